/*
 * Shows one of two agreement pages inside the web view of an embedded fragment. onCreate binds the
 * layout, takes the WebView from the fragment's binding and asks the presenter to load the
 * agreement data. The presenter answers through showItem, which picks a URL by the Index extra
 * that Companion.start puts on the launch intent.
 */
package com.evdevex.zhuike.marketing.ui.module.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewFragment;
import com.tencent.smtt.sdk.WebView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.WebViewBinding3;

import app.injection.ActivityInjector;

import app.privacy.PrivacyPresenter;
import app.privacy.PrivacyView;

@Route(path = "/app/privacy")
public final class PrivacyAlertActivity extends BaseActivity<PrivacyPresenter, PrivacyView> implements PrivacyView {
    public static final Companion COMPANION = new Companion();

    private WebViewBinding3 binding;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        // The fragment is looked up by id in the layout set on the line above, so it must be part
        // of that layout. webView is stored here for showItem to use later.
        BaseWebViewFragment fragment = (BaseWebViewFragment) getSupportFragmentManager()
                .findFragmentById(R.id.web_view_fragment);
        webView = fragment.binding.webView;
        // Tapping the title text closes the screen.
        binding.titleText.setOnClickListener(view -> onCloseClicked(this, view));
        //加载协议内容，结果回调 showPrivacyContent
        presenter.loadPrivacyAlert();
    }

    private static void onCloseClicked(PrivacyAlertActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectPrivacyAlert(this);
    }

    @Override
    public void showItem(PrivacyAlertDto data) {
        // Index 0, which is also the value when the extra is absent, loads getUserrules; any other
        // value loads getUseguide.
        int index = getIntent().getIntExtra("Index", 0);
        webView.loadUrl(index == 0 ? data.getUserrules() : data.getUseguide());
    }

    /**
     * Static holder, so callers launch the screen through COMPANION.start without building the
     * intent themselves.
     */
    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, int index) {
            Intent intent = new Intent(context, PrivacyAlertActivity.class)
                    .putExtra("Index", index);
            context.startActivity(intent);
        }
    }

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
}
