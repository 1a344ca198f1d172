package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPMyQrCodeBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.Collections;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.marketing.adapter3.ArticleAdapter;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean;

/**
 * 搜索本公司发布到共享平台的任务 (关键字, 时间段)
 */
public final class MspSearchMarketingSelfFragment
        extends BaseSearchFragment<app.marketing.presenter2.QrCodePresenter, app.marketing.presenter2.QrCodePresenter.QrCodeView, MSPTaskSelfBean>
        implements app.marketing.presenter2.QrCodePresenter.QrCodeView {

    private final ArticleAdapter adapter = new ArticleAdapter(false);

    @Override
    @SuppressWarnings("unchecked")
    protected ListRecyclerAdapter<?, ? extends MSPTaskSelfBean> createAdapter() {
        // The rows are shown through their Article2 side, which MSPTaskSelfBean implements.
        return (ListRecyclerAdapter) adapter;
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
        component.injectMspSearchMarketingSelfFragment(this);
    }
}
