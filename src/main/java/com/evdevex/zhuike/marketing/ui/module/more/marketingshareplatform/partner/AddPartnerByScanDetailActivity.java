/*
 * Shows the partner found from a scanned code. Callers build the launch intent with
 * Companion.createIntent, which stores the scanned text under "DATA". onCreate passes that text to
 * presenter.scanQrCode, and onScanResult fills the title and web view from the first partner
 * returned. The my-QR-code callback only hides loading.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPMyQrCodeBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.databinding.ActivityAddPartnerByScanDetailBinding;
import app.injection.ActivityInjector;

/**
 * 扫码添加合作伙伴: 按扫到的内容 ("DATA") 查出伙伴并显示其介绍页
 */
public final class AddPartnerByScanDetailActivity extends BaseActivity<PartnerQrPresenter, PartnerQrPresenter.PartnerQrView>
        implements PartnerQrPresenter.PartnerQrView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the scanned text under "DATA", the same key onCreate reads back, so the two must
         * change together.
         */
        public Intent createIntent(Context context, String qrContent) {
            return new Intent(context, AddPartnerByScanDetailActivity.class).putExtra("DATA", qrContent);
        }
    }

    private ActivityAddPartnerByScanDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field because onScanResult, which arrives later, writes into
        // the nested scanDetail views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_partner_by_scan_detail);
        String content = getIntent().getStringExtra("DATA");
        // Without a "DATA" extra no lookup is started, and the page stays with its empty layout.
        if (content != null) presenter.scanQrCode(content);
    }

    @Override
    public void onMyQrCodeLoaded(MSPMyQrCodeBean bean) {
        hideLoading();
    }

    @Override
    public void onScanResult(BaseBean<ListBean<MSPPartnerBean>> baseBean) {
        hideLoading();
        // Only the first partner of a non-empty list is shown. A null data, a null list or an
        // empty list leaves the title and web page untouched, and nothing tells the user.
        if (baseBean.data != null && baseBean.data.list != null && !baseBean.data.list.isEmpty()) {
            MSPPartnerBean partner = baseBean.data.list.get(0);
            binding.scanDetail.titleText.setText(partner.name());
            binding.scanDetail.webView.loadUrl(partner.previewUrl());
        }
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectAddPartnerByScanDetail(this);
    }
}
