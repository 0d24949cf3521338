package com.pellatia.entity;

// Placeholder values: a deployment sets its own.
public class Configure {
    public static final String agent_id = "1";
    public static final String sign_key = "sign-key";
    public static final String vcode_time = "60";
    public static final String news_app_key = "news-app-key";
}
