package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPMyQrCodeBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingSharePlatformTaskBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityMspMarketingManageDetailBinding;
import app.injection.ActivityInjector;
import app.marketing.adapter3.ShareItemAdapter;
import app.marketing.adapter3.StaffAdapter;

/**
 * 共享任务管理详情 ("DATA" 任务): 任务名和说明, 下方为合作伙伴
 */
public final class ManageTaskDetailActivity extends BaseActivity<SharePlatformPresenter, SharePlatformPresenter.SharePlatformView>
        implements SharePlatformPresenter.SharePlatformView {

    private final StaffAdapter adapter = new StaffAdapter(new ArrayList<>());
    private ActivityMspMarketingManageDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msp_marketing_manage_detail);
        MarketingSharePlatformTaskBean task = getIntent().getParcelableExtra("DATA");
        if (task != null) {
            binding.tvName.setText(task.name());
            binding.tvStatus.setText(task.descr);
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(() -> presenter.searchPartners(""));
        presenter.searchPartners("");
    }

    @Override
    public void showPartners(BaseBean<ListBean<MSPPartnerBean>> partners) {
        hideLoading();
        binding.refreshLayout.setRefreshing(false);
        List<IStaffBean> list = new ArrayList<>();
        if (partners.data != null && partners.data.list != null) list.addAll(partners.data.list);
        adapter.setItems(list);
    }

    @Override
    public void showList(int page, List<? extends ShareItemAdapter.ShareItem> list) {
        hideLoading();
    }

    @Override
    public void showQrCode(MSPMyQrCodeBean qrCode) {
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectManageTaskDetail(this);
    }
}
