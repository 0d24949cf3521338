package com.pellatia;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.nio.charset.StandardCharsets;

public class App extends Application {
    private static RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        requestQueue = Volley.newRequestQueue(this, new HurlStack(new HurlStack.UrlRewriter() {
            // percent-encodes what a URL can't carry raw (spaces, non-ASCII text as UTF-8), as Android's stack does
            @Override
            public String rewriteUrl(String originalUrl) {
                StringBuilder url = new StringBuilder();
                for (byte b : originalUrl.getBytes(StandardCharsets.UTF_8)) {
                    if (b > ' ' && b < 0x7f) {
                        url.append((char) b);
                    } else {
                        url.append(String.format("%%%02X", b & 0xff));
                    }
                }
                return url.toString();
            }
        }));
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
