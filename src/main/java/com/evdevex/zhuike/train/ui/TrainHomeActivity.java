/*
 * Hosts the train home screen, where five tab fragments share one container. Selecting a tab adds
 * that tab's fragment under the tag "fragment" plus its position and hides the others. onCreate
 * sends a logged-out user to the login route and finishes. Otherwise it shows tab 0 and ties red
 * dots on tab 4 and tab 0 to two TaskCountViewModel counts. Every onResume posts to the shared
 * "shuaxingReddot" channel.
 */
package com.evdevex.zhuike.train.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cache.ChannelLiveDataHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainBaseActivity;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.play.doc.TrainDocListFragment;
import com.evdevex.zhuike.train.ui.play.record.TrainPlayRecordFragment;
import com.evdevex.zhuike.train.ui.repo.audio.AudioRepoListFragment;
import com.evdevex.zhuike.train.ui.repo.video.VideoRepoListFragment;
import com.evdevex.zhuike.train.ui.task.TrainHomeTaskFragment;

import app.train.databinding.ActivityTrainHomeBinding;

import app.help.AppPreferences;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import app.taskcount.TaskCountViewModel;

import binding.visibility.ViewUtils;

@Route(path = "/train/home")
public final class TrainHomeActivity extends TrainBaseActivity<TaskCountViewModel> implements TabLayout.OnTabSelectedListener, AppPreferences {
    private ActivityTrainHomeBinding binding;

    public TrainHomeActivity() {
        super();
    }

    @Override
    public String getPrefsName() {
        // Returned as the preferences name that the AppPreferences interface asks this activity
        // for.
        return "train";
    }

    @Override
    public void inject(TrainInjector component) {
        // Hands this activity to the component's member-injection method for it.
        component.injectTrainHomeActivity(this);
    }

    // 优先复用已按 tag 恢复的 Fragment
    private final Lazy fragmentsLazy = LazyKt.lazy(new Function0<List<? extends Fragment>>() {
        @Override
        public final List<Fragment> invoke() {
            // Slot order is the order onTabSelected indexes by; for example, position 2 picks slot
            // 2, the VideoRepoListFragment. After recreation, a fragment that FragmentManager
            // restored under its tag is reused, so no duplicate is added to the container.
            Fragment[] fragments = new Fragment[5];
            Fragment fragment0 = getSupportFragmentManager().findFragmentByTag("fragment0");
            fragments[0] = fragment0 == null ? new TrainHomeTaskFragment() : fragment0;
            Fragment fragment1 = getSupportFragmentManager().findFragmentByTag("fragment1");
            fragments[1] = fragment1 == null ? new AudioRepoListFragment() : fragment1;
            Fragment fragment2 = getSupportFragmentManager().findFragmentByTag("fragment2");
            fragments[2] = fragment2 == null ? new VideoRepoListFragment() : fragment2;
            Fragment fragment3 = getSupportFragmentManager().findFragmentByTag("fragment3");
            fragments[3] = fragment3 == null ? new TrainDocListFragment() : fragment3;
            Fragment fragment4 = getSupportFragmentManager().findFragmentByTag("fragment4");
            fragments[4] = fragment4 == null ? new TrainPlayRecordFragment() : fragment4;
            return CollectionsKt.listOf(fragments);
        }
    });

    /**
     * The first call builds the list; later calls return that same list from the Lazy, so every
     * tab switch works on the same five fragments.
     */
    private final List<Fragment> getFragments() {
        return (List) this.fragmentsLazy.getValue();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // tab.getPosition() both indexes the fragment list and forms the tag; for example, 2 gives
        // "fragment2", the tag checked for the third slot.
        this.showFragment(this.getFragments(), R.id.fragment_attach_layout, tab.getPosition(), "fragment" + tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab does nothing; its fragment stays shown.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    // Shows fragments[index] in the container (added once under its tag) and hides the others.
    private void showFragment(List<Fragment> fragments, int containerId, int index, String tag) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // The tag is set only on the first add, and it is what findFragmentByTag matches when
            // the activity is recreated.
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment, tag);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // The switch goes through even after state has been saved, but a change made then can be
        // lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only an exact 0 hides the dot; a count of 3, or null, keeps it visible.
     */
    private static final void updateRecordRedDot(View redDot, Integer count) {
        ViewUtils.setViewVisible(redDot, count == null || count != 0);
    }

    /**
     * Same rule as the record dot, applied to the total count on the task tab.
     */
    private static final void updateTaskRedDot(View redDot, Integer count) {
        ViewUtils.setViewVisible(redDot, count == null || count != 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_train_home);
        this.binding.tabLayout.addOnTabSelectedListener(this);
        // Login state is reread from file here. When the user is not logged in, the login route
        // receives this class as CALL_ACTIVITY and the activity finishes before any tab or
        // observer is set up.
        if (!LoginInfo.readFromFile().isLogin()) {
            ARouter.getInstance().build("/account/login").withSerializable("CALL_ACTIVITY", TrainHomeActivity.class).navigation();
            this.finish();
        } else {
            TabLayout.Tab fragmentTab = this.binding.tabLayout.getTabAt(0);
            // The first tab is shown by calling onTabSelected directly at start.
            this.onTabSelected(fragmentTab);

            // getTabAt and getCustomView results are used without checks, so tabs 0 and 4 need
            // custom views that contain R.id.red_dot.
            TabLayout.Tab recordTab = this.binding.tabLayout.getTabAt(4);
            View recordTabView = recordTab.getCustomView();
            View recordRedDot = recordTabView.findViewById(R.id.red_dot);
            // Both observers are bound to this activity's lifecycle, so their updates stop once it
            // is destroyed.
            this.getViewModel().getDownloadCount().observe(this, (count) -> {
                updateRecordRedDot(recordRedDot, count);
            });

            TabLayout.Tab taskTab = this.binding.tabLayout.getTabAt(0);
            View taskTabView = taskTab.getCustomView();
            View taskRedDot = taskTabView.findViewById(R.id.red_dot);
            this.getViewModel().getTotalCount().observe(this, (count) -> {
                updateTaskRedDot(taskRedDot, count);
            });
        }

    }

    @Override
    protected void onDestroy() {
        // The listener is removed before super.onDestroy, so no tab callback reaches the destroyed
        // activity.
        this.binding.tabLayout.removeOnTabSelectedListener(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // postValue hands the value 10 to the main thread later, rather than delivering it during
        // this call.
        ChannelLiveDataHolder.INSTANCE.getLiveData("shuaxingReddot").postValue(10);
    }
}
