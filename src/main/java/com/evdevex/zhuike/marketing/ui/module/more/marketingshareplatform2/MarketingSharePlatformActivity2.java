/*
 * Shows a two-tab screen whose pages are fragments in a ViewPager2: position 0 is
 * SharingContentFragment and position 1 is CooperativeCompanyFragment. A TabLayoutMediator links
 * the TabLayout to the pager and labels each tab through configureTab. Swiping is turned off, so
 * the page changes only when a tab is selected. getPrefsName supplies the preference file name
 * that AppPreferences asks for.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2;

import app.help.MvpView;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.DefaultPresenter;
import app.databinding.ActivityMarketingSharePlatform2Binding;
import app.help.AppPreferences;
import app.injection.ActivityInjector;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.cooperativecompany.CooperativeCompanyFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.sharingcontent.SharingContentFragment;

public final class MarketingSharePlatformActivity2 extends BaseActivity<DefaultPresenter, MvpView> implements AppPreferences {

    private ActivityMarketingSharePlatform2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_share_platform_2);
        // With user input off, the pager cannot be swiped, and the tabs are the only way to move
        // between pages.
        binding.viewPager.setUserInputEnabled(false);

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public int getItemCount() {
                // This count must agree with the positions handled in createFragment and
                // configureTab. Both of those treat every position other than 0 as the company
                // page.
                return 2;
            }

            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return SharingContentFragment.Companion.newInstance();
                } else
                    return CooperativeCompanyFragment.Companion.newInstance();
            }

        });
        // attach() has to come after setAdapter. TabLayoutMediator throws IllegalStateException if
        // the pager has no adapter when it is attached. It then builds one tab per adapter item.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, MarketingSharePlatformActivity2::configureTab).attach();
    }

    @Override
    protected void injectComponent(@NonNull ActivityInjector component) {
        component.injectMarketingSharePlatform2(this);
    }

    @NonNull
    @Override
    public String getPrefsName() {
        return "marketprotal";
    }


    /**
     * Labels the tabs: position 0 is "shared content", and any other position is "partner
     * companies".
     */
    private static void configureTab(@NonNull TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText("共享内容");
        } else {
            tab.setText("合作公司");
        }
    }

}
