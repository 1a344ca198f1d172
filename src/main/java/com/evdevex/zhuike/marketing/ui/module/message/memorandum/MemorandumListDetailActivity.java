/*
 * Hosts the memo list of one day in a ViewPager with a single page, built from the "date" extra of
 * this activity's intent.
 */
package com.evdevex.zhuike.marketing.ui.module.message.memorandum;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import app.core.BasePresenter;
import app.help.MvpView;
import app.injection.ActivityInjector;

/**
 * 某一天的备忘录列表 (extra "date", yyyy-MM-dd)
 */
public final class MemorandumListDetailActivity extends BaseActivity<BasePresenter<MvpView>, MvpView> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorandum_list_detail);
        ViewPager pager = findViewById(R.id.view_pager);
        // With this behaviour only the shown fragment reaches the resumed state; with one page
        // that is the day list itself.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // FragmentStatePagerAdapter calls this only when it has no saved fragment for the
                // position, and the date is read from the current intent each time.
                return MemorandumListDetailFragment.newInstance(getIntent().getStringExtra("date"));
            }

            @Override
            public int getCount() {
                // One page, so the pager cannot be swiped to another day.
                return 1;
            }
        });
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectMemorandumListDetail(this);
    }
}
