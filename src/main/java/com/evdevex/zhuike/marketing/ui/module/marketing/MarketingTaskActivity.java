/*
 * Hosts a MainMarketingFragment in the activity's fragment container and passes an optional status
 * filter on to it. The status intent extra is copied into the fragment's arguments only when it is
 * non-empty, so an absent or blank status leaves the fragment with no arguments. Each time the
 * activity resumes, it posts the value 10 to a shared live-data channel so observers elsewhere can
 * react.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing;

import app.help.MvpView;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.help.AppPreferences;
import app.injection.ActivityInjector;
import app.marketing.DefaultPresenter;

import cache.ChannelLiveDataHolder;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingTaskActivity extends BaseActivity<DefaultPresenter, MvpView> implements AppPreferences {
    public Map<Integer, View> viewCache;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_marketing_task);
        Fragment mainMarketingFragment = new MainMarketingFragment();
        String status = getIntent().getStringExtra("status");
        // Null and empty are treated alike: in both cases no Bundle is attached.
        if (!(status == null || status.length() == 0)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("status", status);
            mainMarketingFragment.setArguments(bundle2);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, mainMarketingFragment, "MainMarketingFragment").show(mainMarketingFragment).commit();
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, "component");
        activityInjector.injectMarketingTask(this);
    }

    @Override
    public String getPrefsName() {
        // Returned to AppPreferences as this activity's preferences name.
        return "market";
    }

    public MarketingTaskActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, not only after creation.
        ChannelLiveDataHolder.INSTANCE.getLiveData("shuaxingReddot").postValue(10);
    }
}
