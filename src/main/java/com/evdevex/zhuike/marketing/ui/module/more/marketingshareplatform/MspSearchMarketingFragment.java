package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPMyQrCodeBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.Collections;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.marketing.adapter3.ShareItemAdapter;

/**
 * 搜索共享平台的营销任务 (关键字, 时间段)
 */
public final class MspSearchMarketingFragment
        extends BaseSearchFragment<SharePlatformPresenter, SharePlatformPresenter.SharePlatformView, ShareItemAdapter.ShareItem>
        implements SharePlatformPresenter.SharePlatformView {

    private final ShareItemAdapter adapter = new ShareItemAdapter();

    @Override
    protected ListRecyclerAdapter<?, ShareItemAdapter.ShareItem> createAdapter() {
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        presenter.searchTasks(getSearchBinding().searchInput.getEditableText().toString(), getStartTime(), getEndTime(), Collections.emptyList());
    }

    @Override
    public void showQrCode(MSPMyQrCodeBean qrCode) {
    }

    @Override
    public void showPartners(BaseBean<ListBean<MSPPartnerBean>> partners) {
    }

    @Override
    public boolean isStaffFilterVisible() {
        return false;
    }

    @Override
    public boolean isTimeFilterVisible() {
        return true;
    }

    @Override
    public String getSearchScope() {
        return null;
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectMspSearchMarketingFragment(this);
    }
}
