package com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ContentbyurlBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import app.injection.ActivityInjector;
import app.marketing2.ContentUrlPresenter;
import app.util.ClipboardUtil;

/**
 * 填写微信文章链接 (剪贴板的链接由 "DATA" 带入), 取到文章后进入写文章
 */
public final class SelfMarketingFillWeChat extends BaseActivity<ContentUrlPresenter, ContentUrlPresenter.ContentUrlView>
        implements ContentUrlPresenter.ContentUrlView {

    private EditText urlEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_marketing_fill_we_chat);
        // The link box is the first child of the layout, before the fetch button.
        urlEdit = (EditText) ((ViewGroup) findViewById(R.id.fetch_article).getParent()).getChildAt(0);
        urlEdit.setText(getIntent().getStringExtra("DATA"));
        // The link is taken over: the clipboard no longer sends each resumed screen here.
        ClipboardUtil.clearClipboard();
        findViewById(R.id.fetch_article).setOnClickListener(v -> {
            String url = urlEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(url)) {
                showLoading();
                presenter.loadContentByWxUrl(url);
            }
        });
    }

    @Override
    public void showContent(ContentbyurlBean data) {
        hideLoading();
        startActivity(SelfMarketingWriteArticleActivity.Companion.createIntent(this, urlEdit.getText().toString().trim()));
        finish();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectSelfMarketingFillWeChat(this);
    }
}
