/*
 * Shows a URL in a web view hosted by an embedded fragment and keeps a share id. The static
 * generateIntent methods build the launch intent, adding query pairs to the url and storing url
 * and id as extras. onCreate reads them back, takes the WebView from the fragment's binding and
 * loads the url. Back presses step back through web history before closing the activity.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.CollectionWebViewBinding;

import com.evdevex.zhuike.marketing.R;
import com.tencent.smtt.sdk.WebView;

import app.injection.ActivityInjector;

import kotlin.Pair;

public class BaseCollectionShareWebViewActivity extends BaseActivity {

    protected CollectionWebViewBinding binding;
    protected WebView webView;
    /**
     * Read from the "ID" extra in onCreate, and null if that extra is absent.
     */
    private String shareId = "";

    /**
     * Appends each pair to url as an encoded query parameter, using pair.getFirst() as the name and
     * pair.getSecond() as the value. With no pairs the url is unchanged.
     */
    @SafeVarargs
    public static Intent generateIntent(Context context, String url, String shareId, Pair<String, String>... query) {
        return generateIntent(context, BaseCollectionShareWebViewActivity.class, url, shareId, query);
    }

    @SafeVarargs
    public static Intent generateIntent(Context context, Class<? extends BaseCollectionShareWebViewActivity> clazz, String url, String shareId, Pair<String, String>... query) {
        Intent intent = new Intent(context, clazz);
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Pair<String, String> pair: query) {
            builder.appendQueryParameter(pair.getFirst(), pair.getSecond());
        }
        intent.putExtra("URL", builder.toString());
        intent.putExtra("ID", shareId);
        return intent;
    }

    /**
     * Left empty, so no presenter is injected and BaseActivity attaches nothing.
     */
    @Override
    protected void injectComponent(ActivityInjector component) {

    }

    @Override
    public void onBackPressed() {
        // Web history is used up first, and back closes the activity only when there is none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_web_view);

        // Looked up by container id in the layout just set. It must be a BaseWebViewFragment whose
        // binding is already available at this point.
        BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.web_view_fragment);

        shareId = getIntent().getStringExtra("ID");

        webView = baseWebViewFragment.binding.webView;
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
