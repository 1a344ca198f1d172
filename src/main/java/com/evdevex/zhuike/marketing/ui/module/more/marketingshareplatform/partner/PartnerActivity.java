/*
 * Partner hub with three tabs that swap list fragments into one container: my partners, new
 * partners and released partners. The options menu opens AddPartnerActivity. The activity's own
 * partner view callbacks only hide loading; each tab's fragment does its own loading and drawing.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.adapter.PartnerNewAdapter;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.databinding.ActivityPartnerBinding;
import app.injection.ActivityInjector;

/**
 * 合作伙伴: 我的伙伴 / 新的伙伴 / 已解除 三个标签; 菜单添加伙伴
 */
public final class PartnerActivity extends BaseActivity<PartnerPresenter, PartnerPresenter.PartnerView>
        implements PartnerPresenter.PartnerView {

    private ActivityPartnerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner);
        // Tab order is what show() relies on: position 0 is my partners, 1 is new partners and 2
        // is released partners. Reordering these lines means changing show() too.
        binding.tabs.addTab(binding.tabs.newTab().setText("我的伙伴"));
        binding.tabs.addTab(binding.tabs.newTab().setText("新的伙伴"));
        binding.tabs.addTab(binding.tabs.newTab().setText("已解除"));
        // The listener is attached after the tabs are added. The automatic selection of the first
        // tab therefore fires no callback, and onCreate has to call show(0) itself.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Only on a first launch. After recreation the fragment manager restores the fragment that
        // was last shown, and calling show(0) again would replace it with the first tab.
        if (savedInstanceState == null) show(0);
    }

    private void show(int position) {
        // Example: position 2 gives PartnerRelieveFragment, and any value other than 1 or 2 falls
        // back to PartnerListFragment. A fresh fragment is created on every selection, so
        // switching tabs back reloads from page 1.
        Fragment fragment = position == 1 ? new PartnerNewFragment() : position == 2 ? new PartnerRelieveFragment() : new PartnerListFragment();
        getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the add item is handled here; other items, such as home/up, go to the base class.
        if (item.getItemId() == R.id.menu_add) {
            startActivity(new Intent(this, AddPartnerActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showList(int page, List<? extends PartnerNewAdapter.IPartnerNew> list) {
        hideLoading();
    }

    @Override
    public void showDetail(BaseBean<?> bean) {
        hideLoading();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectPartner(this);
    }
}
