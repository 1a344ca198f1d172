/*
 * Partner detail page with an approve action. The intent carries the partner id and, optionally, a
 * page url. onCreate loads that url, requests the detail by id, and makes the title approve the
 * partner. A finished status update sets RESULT_OK so the opener can refresh, but the page itself
 * stays open.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.databinding.AddPartnerDetailBinding;
import app.injection.ActivityInjector;

/**
 * 合作伙伴详情 (网页 "url"); 标题按钮通过申请
 */
public final class AddPartnerDetailActivity extends BaseActivity<PartnerManagePresenter, PartnerManagePresenter.PartnerManageView>
        implements PartnerManagePresenter.PartnerManageView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The one-argument form adds no "url", so the web view stays empty and only the
         * presenter's detail request runs.
         */
        public Intent createIntent(Context context, long partnerId) {
            return new Intent(context, AddPartnerDetailActivity.class).putExtra("id", partnerId);
        }

        public Intent createIntent(Context context, long partnerId, String url) {
            return createIntent(context, partnerId).putExtra("url", url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddPartnerDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_partner_detail);
        // A missing "id" falls back to 0, and that 0 is still sent to both loadDetailJson and
        // markApproved.
        long id = getIntent().getLongExtra("id", 0L);
        String url = getIntent().getStringExtra("url");
        if (url != null) binding.webView.loadUrl(url);
        // Each title tap sends a new approval request. Nothing here disables the title after the
        // first one.
        binding.textTitle.setOnClickListener(v -> presenter.markApproved(id));
        presenter.loadDetailJson(id);
    }

    @Override
    public void onSearchResult(BaseBean<ListBean<MSPPartnerBean>> baseBean) {
        hideLoading();
    }

    @Override
    public void onStatusUpdated(BaseBean<?> baseBean) {
        hideLoading();
        // Marks the result as changed for a caller that started this page for a result. finish()
        // is not called.
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectAddPartnerDetail(this);
    }
}
