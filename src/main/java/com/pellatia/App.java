package com.pellatia;

import android.app.Application;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

public class App extends Application {
    private static RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        requestQueue = Volley.newRequestQueue(this, new HurlStack(new HurlStack.UrlRewriter() {
            // percent-encodes what a URL can't carry raw (spaces, non-ASCII text as UTF-8), as Android's stack does
            @Override
            public String rewriteUrl(String originalUrl) {
                return Uri.encode(originalUrl, "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~");
            }
        }));
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
