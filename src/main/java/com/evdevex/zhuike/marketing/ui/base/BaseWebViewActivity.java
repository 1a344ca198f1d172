/*
 * Shows a web page in a WebView owned by a fragment declared in this screen's layout, loading the
 * address passed in the "URL" extra that generateIntent builds. Back presses walk the page history
 * before the screen closes. Subclasses can switch in the client that adds the image-viewing
 * JavaScript bridge.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import databinding.ActivityWebViewBinding;
import app.help.BasePresenter;
import app.help.MvpView;
import app.injection.ActivityInjector;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdevex.zhuike.marketing.R;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

@Route(
        path = "/app/webView"
)
public class BaseWebViewActivity<P extends BasePresenter<V>, V extends MvpView> extends BaseActivity<P, V> {
    protected ActivityWebViewBinding binding;

    @SafeVarargs
    public static Intent generateIntent(Context context, String url, Pair<String, String>... extras) {
        return generateIntent(context, BaseWebViewActivity.class, url, extras);
    }

    @SafeVarargs
    public static Intent generateIntent(Context context, Class<? extends BaseWebViewActivity> cls, String url, Pair<String, String>... extras) {
        Intent intent = new Intent(context, cls);
        if (url == null) {
            url = "";
        }

        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();

        for (Pair<String, String> extra : extras) {
            uriBuilder.appendQueryParameter(extra.getFirst(), extra.getSecond());
        }

        intent.putExtra("URL", uriBuilder.toString());
        return intent;
    }

    private void onCloseClick(View v) {
        this.finish();
    }

    protected boolean useCustomWebClient() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history; the activity closes only when there is none
        // left.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    protected WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        // The WebView is taken straight from the fragment's binding, so that fragment must already
        // have created its view here.
        BaseWebViewFragment webViewFragment = (BaseWebViewFragment) this.getSupportFragmentManager().findFragmentById(R.id.web_view_fragment);
        webView = webViewFragment.binding.webView;
        Log.e("Login", "generateIntent: " + this.getIntent().getStringExtra("URL"));
        Map<String, String> additionalHeaders = new HashMap<>();
        additionalHeaders.put("Referer", "");
        // Loads the address from the launching intent, with a Referer entry in the extra headers
        // map.
        this.webView.loadUrl(this.getIntent().getStringExtra("URL"), additionalHeaders);
        binding.titleText.setOnClickListener(v -> {
            this.onCloseClick(v);
        });
        // When a subclass returns true, the JS bridge client replaces whatever client the WebView
        // holds at this point.
        if (this.useCustomWebClient()) {
            this.webView.setWebViewClient(new BaseWebViewFragment.JsBridgeWebViewClient(this));
        }

    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
    }
}
