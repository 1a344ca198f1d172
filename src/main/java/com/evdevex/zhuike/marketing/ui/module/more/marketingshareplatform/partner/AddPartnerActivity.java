/*
 * Entry screen for adding a partner. Tapping the search layout opens the shared search activity
 * hosting SearchPartnerFragment, and the phone-number lookup and the add request happen there. The
 * activity is wired as a partner view, but its list and detail callbacks only clear the loading
 * indicator, so nothing from the presenter is drawn on this screen.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import android.os.Bundle;

import com.evdevex.zhuike.base.widget.SearchLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.adapter.PartnerNewAdapter;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;

import app.injection.ActivityInjector;

/**
 * 添加合作伙伴: 按手机号搜索 (搜索页), 我的二维码, 扫码
 */
public final class AddPartnerActivity extends BaseActivity<PartnerPresenter, PartnerPresenter.PartnerView>
        implements PartnerPresenter.PartnerView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_partner);
        ((SearchLayout) findViewById(R.id.search_layout)).setOnViewClickListener(v ->
                startActivity(BaseSearchActivity.generateIntent(this, SearchPartnerFragment.class)));
    }

    /**
     * The page number and list are ignored here; only the loading state is cleared.
     */
    @Override
    public void showList(int page, List<? extends PartnerNewAdapter.IPartnerNew> list) {
        hideLoading();
    }

    /**
     * Detail results are dropped the same way, with no UI change beyond hiding the loading
     * indicator.
     */
    @Override
    public void showDetail(BaseBean<?> bean) {
        hideLoading();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectAddPartner(this);
    }
}
