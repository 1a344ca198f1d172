package com.evdevex.zhuike.train.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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

import mi.p_2;

import app.taskcount.TaskCountViewModel;

import binding.visibility.ViewUtils;

@Route(path = "/train/home")
public final class TrainHomeActivity extends TrainBaseActivity<TaskCountViewModel> implements TabLayout.d_2, AppPreferences {
    private ActivityTrainHomeBinding binding;

    public TrainHomeActivity() {
        super();
    }

    @Override
    public String getPrefsName() {
        return "train";
    }

    @Override
    public void inject(TrainInjector component) {
        component.injectTrainHomeActivity(this);
    }

    // 优先复用已按 tag 恢复的 Fragment
    private final Lazy fragmentsLazy = LazyKt.lazy(new Function0<List<? extends Fragment>>() {
        @Override
        public final List<Fragment> invoke() {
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
            return p_2.j(fragments);
        }
    });

    private final List<Fragment> getFragments() {
        return (List) this.fragmentsLazy.getValue();
    }

    @Override
    public void j0(TabLayout.g_2 tab) {
        // tab.g() both indexes the fragment list and forms the tag; for example, 2 gives
        // "fragment2", the tag checked for the third slot.
        this.showFragment(this.getFragments(), R.id.fragment_attach_layout, tab.g(), "fragment" + tab.g());
    }

    @Override
    public void S0(TabLayout.g_2 tab) {
    }

    @Override
    public void q1(TabLayout.g_2 tab) {
    }

    private static final void updateRecordRedDot(View redDot, Integer it) {
        // Hidden only for a count of 0; null or any other value, such as 3, shows the dot.
        ViewUtils.setViewVisible(redDot, it == null || it != 0);
    }

    private static final void updateTaskRedDot(View redDot, Integer it) {
        ViewUtils.setViewVisible(redDot, it == null || it != 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before the login check, so onDestroy can still use it after an
        // early finish().
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_train_home);
        this.binding = (ActivityTrainHomeBinding) binding;
        this.binding.tabLayout.c(this);
        if (!LoginInfo.readFromFile().isLogin()) {
            // Passes this class as CALL_ACTIVITY before finishing. The tabs and red dots below are
            // set up only when logged in.
            ARouter.getInstance().build("/account/login").withSerializable("CALL_ACTIVITY", TrainHomeActivity.class).navigation();
            this.finish();
        } else {
            TabLayout.g_2 fragmentTab = this.binding.tabLayout.y(0);
            // The first tab is shown by calling j0 directly at start.
            this.j0(fragmentTab);

            TabLayout.g_2 recordTab = this.binding.tabLayout.y(4);
            // Each red dot is looked up in its own tab's view. Tab 4 follows the download count
            // and tab 0 the total count.
            View recordTabView = recordTab.e();
            View recordRedDot = recordTabView.findViewById(R.id.red_dot);
            ((TaskCountViewModel) this.getViewModel()).getDownloadCount().h(this, (it) -> {
                updateRecordRedDot(recordRedDot, it);
            });

            TabLayout.g_2 taskTab = this.binding.tabLayout.y(0);
            View taskTabView = taskTab.e();
            View taskRedDot = taskTabView.findViewById(R.id.red_dot);
            ((TaskCountViewModel) this.getViewModel()).getTotalCount().h(this, (it) -> {
                updateTaskRedDot(taskRedDot, it);
            });
        }

    }

    @Override
    protected void onDestroy() {
        this.binding.tabLayout.E(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation.
        ChannelLiveDataHolder.INSTANCE.getLiveData("shuaxingReddot").o(10);
    }
}
