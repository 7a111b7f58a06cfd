/*
 * Keeps tracking-page navigation inside the app's WebView: returning false makes it load each
 * clicked link itself rather than hand it to another app.
 */
package com.example.test.postmantracker;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TrackingWebViewClient extends WebViewClient {

    final MyActivity activity;
    TrackingWebViewClient(MyActivity activity){
        this.activity = activity;
    }


    // Все ссылки открываются внутри WebView
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
