// Stand-in for the Tencent X5 (TBS) SDK com.tencent.smtt.sdk.WebViewClient (com.tencent.tbs:tbssdk, not served): the
// X5 WebView stand-in forwards its android.webkit.WebViewClient calls here. Only members called or overridden.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {
    /** False lets the WebView load the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
