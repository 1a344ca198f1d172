/*
 * Shows a bundled captcha page in a WebView and tells a caller-supplied callback when the page
 * reports success. onCreateView inflates the binding, then onViewCreated configures the WebView,
 * loads the local page and exposes a Java object to its script under the name "App". The WebView
 * is paused and resumed with the fragment and destroyed when the view or fragment goes away.
 */
package com.evdevex.zhuike.account.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevex.zhuike.account.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import account.binding.FragmentVerifyWebViewBinding;

public class VerifyWebViewFragment extends Fragment {
    public FragmentVerifyWebViewBinding binding;

    /**
     * May be null, and a passed verification is then dropped without effect.
     */
    public VerifyCallback callback;

    /**
     * The framework recreates fragments through this constructor, which leaves callback null.
     */
    public VerifyWebViewFragment() {
    }

    public VerifyWebViewFragment(VerifyCallback callback) {
        this.callback = callback;
    }

    private void setupWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        String ua = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgent(ua + " isZKAPP");

        // Use the nested client so that links followed by the page open inside this WebView.
        webView.setWebViewClient(new VerifyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // A transparent colour plus alpha 0 makes the WebView transparent, so the fragment's layout
        // shows behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        webView.loadUrl("file:///android_asset/captcha/index.html");
        // Called from the captcha page once verification has passed
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void verifySuccess(String generateValidate) {
                if (callback != null) {
                    callback.onVerified();
                }
            }
        }, "App");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_web_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (binding.webView != null){
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        binding.webView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        binding.webView.onResume();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup waits until here because binding only exists once onCreateView has run.
        setupWebView(binding.webView);
    }

    /**
     * Callers subclass this to learn that the captcha passed; onVerified takes no data.
     */
    public static abstract class VerifyCallback {
        public abstract void onVerified();
    }

    public static class VerifyWebViewClient extends WebViewClient {

        /**
         * Loading the URL in the same view and returning true keeps every navigation inside the
         * WebView instead of handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }


}
