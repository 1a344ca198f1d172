package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerActivity;

import app.databinding.ActivityMarketingSharePlatformBinding;
import app.injection.ActivityInjector;

/**
 * 营销共享平台首页: 第一个标签为平台营销任务, 第二个为自有任务; 打开时刷新平台红点 (含合作伙伴的), 菜单进入合作伙伴
 */
public final class MarketingSharePlatformActivity extends BaseActivity<RedDotPresenter, RedDotPresenter.RedDotView>
        implements RedDotPresenter.RedDotView {
    private ActivityMarketingSharePlatformBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_share_platform);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            Fragment fragment = checkedId == binding.radioSecond.getId() ? new SharePlatformSelfFragment() : new SharePlatformMarketingFragment();
            getSupportFragmentManager().beginTransaction().replace(binding.frameContainer.getId(), fragment).commit();
        });
        if (savedInstanceState == null) {
            binding.radioFirst.setChecked(true);
        }
        presenter.loadRedDot();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_platform_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.partner) {
            startActivity(new Intent(this, PartnerActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectMarketingSharePlatform(this);
    }
}
