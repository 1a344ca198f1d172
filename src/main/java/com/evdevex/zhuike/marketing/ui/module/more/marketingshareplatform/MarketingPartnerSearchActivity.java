package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerManagePresenter;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.ArrayList;

import app.injection.ActivityInjector;
import app.marketing.adapter3.StaffAdapter;

/**
 * 搜索合作伙伴 (手机号) 并多选, 确定后以 "LIST" 返回
 */
public final class MarketingPartnerSearchActivity extends BaseActivity<PartnerManagePresenter, PartnerManagePresenter.PartnerManageView>
        implements PartnerManagePresenter.PartnerManageView {

    private final ArrayList<IStaffBean> selected = new ArrayList<>();
    private final StaffAdapter adapter = new StaffAdapter(selected);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msp_search_partner);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ((EditText) findViewById(R.id.keywords_edit_text)).setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) presenter.searchByMobile(v.getText().toString().trim());
            return false;
        });
        findViewById(R.id.cancel).setOnClickListener(v -> finish());
        findViewById(R.id.sure).setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("LIST", selected));
            finish();
        });
    }

    @Override
    public void onSearchResult(BaseBean<ListBean<MSPPartnerBean>> baseBean) {
        hideLoading();
        adapter.setItems(baseBean.data == null ? null : baseBean.data.list);
    }

    @Override
    public void onStatusUpdated(BaseBean<?> baseBean) {
        hideLoading();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectMarketingPartnerSearch(this);
    }
}
