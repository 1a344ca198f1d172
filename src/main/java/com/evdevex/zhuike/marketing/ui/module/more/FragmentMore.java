/*
 * Runs the tab that shows the user's profile data, H5 shortcut entries, training tasks and
 * marketing tasks, with a click handler that launches the matching screen. The presenter is asked
 * to reload profile data and tasks on every resume, whenever the fragment is unhidden, and after
 * an OK result for request code 244. It answers through showMore and showTasks, which push data
 * into the data binding and the three adapters. Header clicks and list-item clicks then read that
 * adapter and binding state to pick the target activity and its extras. The notice count is
 * observed from the shared OfflineCacheManager singleton.
 */
package com.evdevex.zhuike.marketing.ui.module.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.data.dao.OfflineCacheManager;
import app.databinding.MainMoreBinding;
import app.injection.FragmentInjector;
import app.presenter.H5Adapter;
import app.presenter.HomeMorePresenter;
import app.presenter.MarketingTaskAdapter;
import app.presenter.TrainTaskAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;
import com.evdevex.zhuike.marketing.data.model.entity.MoreBean;
import com.evdevex.zhuike.marketing.data.model.entity.MoreMarketingTaskListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MoreTaskBean;
import com.evdevex.zhuike.marketing.data.model.entity.MoreTrainTaskListBean;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.collect.CollectActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.MarketingSharePlatformActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.ShareTaskPlatFormConfirmInfoActivity;
import com.evdevex.zhuike.marketing.ui.module.more.notificationcenter.NotificationCenterActivity;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.PersonalDataActivity;
import com.evdevex.zhuike.marketing.ui.module.more.setting.SettingActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WxArticleListActivity;
import com.evdevex.zhuike.train.data.model.bean.TrainTask;
import com.evdevex.zhuike.train.ui.task.TrainingTaskListActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Fragment: 更多/我的
 */
public final class FragmentMore extends BaseFragment<HomeMorePresenter, HomeMorePresenter.HomeMoreView>
        implements View.OnClickListener, HomeMorePresenter.HomeMoreView {

    /**
     * Adapters are created once per fragment instance, so they keep their items if the view is
     * recreated. They are attached to the lists in onViewCreated.
     */
    private final H5Adapter h5Adapter = new H5Adapter();
    private final TrainTaskAdapter trainTaskAdapter = new TrainTaskAdapter();
    private final MarketingTaskAdapter marketingTaskAdapter = new MarketingTaskAdapter();

    /**
     * Starts as an empty bean so it is never null, and is replaced on each showMore call.
     */
    @NonNull
    private MoreBean moreBean = new MoreBean();
    /**
     * Assigned in onCreateView; showTasks, showMore and the click handlers dereference it, so they
     * rely on the view already existing.
     */
    private MainMoreBinding binding;

    /**
     * Holds the last non-null count delivered by the observer in onNoticeCountChanged.
     */
    private int noticeCount;

    private final OfflineCacheManager appState = OfflineCacheManager.getInstance();

    @Override
    protected void injectComponent(@NonNull FragmentInjector component) {
        component.injectFragmentMore(this);
    }

    @Override
    public void showTasks(@NonNull MoreTaskBean moreTaskBean) {
        MoreMarketingTaskListBean marketTaskList = moreTaskBean.getMarketTaskList();
        // The divider is shown only when the notice count is above zero.
        binding.divider.setVisibility(moreTaskBean.getNoticenums() > 0 ? View.VISIBLE : View.GONE);
        if (marketTaskList != null) {
            // A count of 3 yields "3条未执行", and a count of 0 yields the placeholder text. If the
            // list bean is null, the text and adapter keep their previous contents.
            String marketTaskStatus = marketTaskList.getNums() == 0 ? "暂无未执行" : marketTaskList.getNums() + "条未执行";
            binding.statusText.setText(marketTaskStatus);
            marketingTaskAdapter.setItems(marketTaskList.getRs());
        }
        MoreTrainTaskListBean trainTaskList = moreTaskBean.getTrainTaskList();
        if (trainTaskList != null) {
            String trainTaskStatus = trainTaskList.getNums() == 0 ? "暂无未执行" : trainTaskList.getNums() + "条未执行";
            binding.remarkText.setText(trainTaskStatus);
            trainTaskAdapter.setItems(trainTaskList.getRs());
        }
    }

    @Override
    public void showMore(@NonNull MoreBean moreBean) {
        // The field and the binding both receive the new bean; onH5ItemClick reads the binding's
        // copy.
        this.moreBean = moreBean;
        binding.setMoreBean(moreBean);
        // The H5 groups are flattened into the adapter before the views are refreshed.
        flattenH5Items(moreBean);
        refreshViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share-platform confirm screen is started with request code 6, so its result does not
        // match this check.
        if (requestCode == 244 && resultCode == Activity.RESULT_OK) {
            presenter.loadMoreAndTasks();
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) { // @formatter:off
            case R.id.iv_icon:// 跳转个人中心
                startActivity(new Intent(requireContext(), PersonalDataActivity.class));
                break;

            case R.id.nav_train_task:// 培训任务
                // Slots 0, 1 and 2 count tasks whose button status is 1, 2 and 3; any other status
                // is not counted.
                int[] status = new int[]{0, 0, 0};
                for (TrainTask trainTask : trainTaskAdapter.getItems()) {
                    if(trainTask.getBtn_task_status() == 1){
                        status[0]++;
                    }
                    if(trainTask.getBtn_task_status() == 2){
                        status[1]++;
                    }
                    if(trainTask.getBtn_task_status() == 3){
                        status[2]++;
                    }
                }
                // Takes the first slot with a non-zero count. Statuses [2, 3, 3] give counts {0,
                // 1, 2}, so the position is 1. With no items, or none in statuses 1–3, it stays -1
                // and is clamped to 0 below.
                int statusPosition = -1;
                for (int i = 0; i < 3; i++) {
                    if (status[i] > 0) {
                        statusPosition = i;
                        break;
                    }
                }
                AnkoInternals.internalStartActivity(requireContext(), TrainingTaskListActivity.class,
                        new Pair[]{new Pair<>("StatusPosition", Math.max(statusPosition, 0))});
                break;

            case R.id.nav_marketing_task:// 营销任务
                // With no marketing tasks loaded, the list opens without extras; otherwise it is
                // asked to show unfinished tasks.
                if(marketingTaskAdapter.getItems().size() == 0){
                    AnkoInternals.internalStartActivity(requireContext(), MarketingTaskActivity.class, new Pair[0]);
                }else {
                    AnkoInternals.internalStartActivity(requireContext(), MarketingTaskActivity.class, new Pair[]{new Pair<>("status", "unfinish")});
                }
                break;

            case R.id.to_collect:
                AnkoInternals.internalStartActivity(requireContext(), CollectActivity.class, new Pair[0]);
                break;

            case R.id.to_notice:
                AnkoInternals.internalStartActivity(requireContext(), NotificationCenterActivity.class, new Pair[0]);
                break;

            case R.id.rl_setting: // 设置
                startActivity(new Intent(requireContext(), SettingActivity.class));
                break;
            // 跳转名片
            case R.id.to_card:
                // Login info is read from file on each click, and its id is passed as a string.
                startActivity(CardShareWebViewActivity.IntentFactory.createIntent(requireContext(), String.valueOf(LoginInfo.readFromFile().id), false));
                break;
            default:
                // ignore
        } // @formatter:on
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_more, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Skips the reload while the presenter is still null; the onResume path has no such check.
        if ((presenter != null) && !hidden) {
            presenter.loadMoreAndTasks();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from any launched screen refreshes the
        // data.
        presenter.loadMoreAndTasks();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);

        binding.gridList.setAdapter(h5Adapter);
        binding.shortcutList.setAdapter(trainTaskAdapter);
        binding.menuList.setAdapter(marketingTaskAdapter);

        setHasOptionsMenu(true);

        // Each callback receives the clicked position and its item.
        h5Adapter.setChildClickListener(this::onH5ItemClick);
        trainTaskAdapter.setChildClickListener(this::onTrainTaskClick);
        marketingTaskAdapter.setChildClickListener(this::onMarketingTaskClick);
        // The observer is bound to the fragment's own lifecycle rather than the view's.
        appState.getUserCount().observe(this, this::onNoticeCountChanged);
    }

    private void onH5ItemClick(int position, @NonNull MoreBean.H5Bean item) {
        // Entries are routed by their types string: the share platform, WeChat articles, and
        // otherwise a web page.
        if("protalmarket".equals(item.types)){
            // 营销分享平台
            if(binding.getMoreBean().protal_checked){
                startActivity(AnkoInternals.createIntent(requireContext(), MarketingSharePlatformActivity.class, new Pair[0]));
            }else {
                startActivityForResult(AnkoInternals.createIntent(requireContext(), ShareTaskPlatFormConfirmInfoActivity.class, new Pair[0]), 6);
            }
        }else if("wxnews".equals(item.types)){
            // 微信文章
            startActivity(new Intent(requireContext(), WxArticleListActivity.class));
        }else {
            // 跳转别的地方
            String url = item.url;
            // Any other type opens the entry's url in the web view activity as given.
            startActivity(BaseWebViewActivity.generateIntent(requireContext(), url));
        }
    }

    private void onTrainTaskClick(int position, @NonNull TrainTask item) {
        // Opens the training detail route by path, passing the task id under the key "ID".
        ARouter.getInstance().build("/app/trainDetail")
                .withString("ID", item.getId())
                .navigation();
    }

    private void onMarketingTaskClick(int position, @NonNull MarketingTaskWrapper.MarketingTaskEntity item) {
        // The numeric id is turned into a string by concatenation before being put as an extra.
        Intent intent = new Intent(requireContext(), MarketingTaskDetailActivity.class).putExtra("id", item.id + "");
        startActivity(intent);
    }

    private void onNoticeCountChanged(@Nullable Integer count) {
        // A null emission is ignored and the previous count is kept.
        if (count != null) {
            noticeCount = count;
            refreshViews();
        }
    }

    private void refreshViews() {
    }

    /**
     * Joins the groups in order into one list for the H5 adapter, setting showLine on the first
     * bean of each non-empty group. Null or empty groups are skipped. Groups [[a, b], [], [c]]
     * become [a, b, c], with a and c flagged. The flag is set on the beans themselves.
     */
    private void flattenH5Items(@NonNull MoreBean moreBean) {
        final ArrayList<MoreBean.H5Bean> moreList = new ArrayList<>();
        final List<List<MoreBean.H5Bean>> h5List = moreBean.h5;

        if (h5List != null && h5List.size() > 0) {
            for (final List<MoreBean.H5Bean> moreBeans : h5List) {
                if (moreBeans != null && moreBeans.size() > 0) {
                    MoreBean.H5Bean h5 = moreBeans.get(0);
                    h5.setShowLine(true);
                    moreList.addAll(moreBeans);
                }
            }
        }
        // The adapter gets a new list even when there are no groups, so an empty list clears it.
        h5Adapter.setItems(moreList);
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public void clearViewCache() {
        viewCache.clear();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared whenever the view is destroyed, so no entries outlive their
        // view.
        clearViewCache();
    }
}
