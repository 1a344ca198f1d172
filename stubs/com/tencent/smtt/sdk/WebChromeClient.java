// Stand-in for the Tencent X5 (TBS) SDK com.tencent.smtt.sdk.WebChromeClient (com.tencent.tbs:tbssdk, not served): the
// X5 WebView stand-in forwards its android.webkit.WebChromeClient calls here. Only members called or overridden.
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;

public class WebChromeClient {
    /** What a page's file input asks for; reads the android.webkit params it wraps. */
    public abstract static class FileChooserParams {
        public abstract int getMode();

        public abstract String[] getAcceptTypes();

        public abstract boolean isCaptureEnabled();

        public abstract CharSequence getTitle();

        public abstract String getFilenameHint();

        public abstract Intent createIntent();
    }

    /** False: the page's file input is not handled, and the callback is not to be called. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
