/*
 * Lists marketing tasks for management in three status tabs and loads pages through the injected
 * presenter. Reloads happen when a tab is selected, a category is picked, a delete succeeds, or a
 * screen started with request code 33 returns RESULT_OK. The selected tab's tag and the chosen
 * category id are the only state that loadPage reads. The search screen is started with the
 * current tab's status. The options menu opens the photo, video and link publish screens.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.manage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityMarketingTaskManageBinding;
import app.help.AppPreferences;
import app.injection.ActivityInjector;
import app.marketing.adapter.IdNameSelectAdapter;
import app.marketing.adapter.MarketingManageAdapter;
import app.marketing.presenter.MarketingListPresenter;

import account.data.repository.StatisticsConfigLiveData;

import com.altador.zhuike.uniapp.UniAppSplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.data.model.bean.StatisticsConfig;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingManageEntity;
import com.evdevex.zhuike.marketing.ui.base.BaseListActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;

import java.util.List;

/**
 * Acts as its own presenter view and tab listener, and supplies loadPage, createRefreshLayout and
 * createAdapter to BaseListActivity.
 */
public final class MarketingTaskManageActivity extends BaseListActivity<MarketingListPresenter, MarketingListPresenter.MarketingListView, MarketingManageEntity>
        implements MarketingListPresenter.MarketingListView, TabLayout.OnTabSelectedListener, AppPreferences {
    public static final Companion Companion = new Companion();

    /**
     * Set in initLayout; onCreate reads it right after super.onCreate, so initLayout must have run
     * by then or the first access throws NullPointerException.
     */
    private ActivityMarketingTaskManageBinding binding;
    private final MarketingManageAdapter adapter = new MarketingManageAdapter();

    /**
     * Holds the categories delivered by showCategories and backs the filter popup, which also
     * reads its selectedItem.
     */
    private final IdNameSelectAdapter cateAdapter = new IdNameSelectAdapter();
    /**
     * Zero means no category filter, and loadPage then passes null; any other value is sent as the
     * category id.
     */
    private long cateId;

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public void showCategories(@NonNull List<? extends IdNameBean> list) {
        // The popup reads this adapter each time it opens, so categories that arrive late still
        // show up on the next open.
        cateAdapter.replaceItems(list);
    }

    @Override
    public void onTabReselected(@NonNull TabLayout.Tab tab) {
        // Reselecting the current tab only scrolls back to the top and does not reload.
        binding.refreshLayout.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void onTabSelected(@NonNull TabLayout.Tab tab) {
        // The reload goes through loadPage, which reads the newly selected tab's tag, so the list
        // switches to that status.
        binding.refreshLayout.getRefreshLayout().autoRefresh();
    }

    @Override
    public void onTabUnselected(@NonNull TabLayout.Tab tab) {
    }

    @Override
    public void showDeleteSuccess() {
        // Reloads after presenter.deleteItem succeeds so the deleted row leaves the list.
        binding.refreshLayout.getRefreshLayout().autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 33 is used for the detail screen and for all three publish screens; only
        // RESULT_OK refreshes, and other results leave the list as it is.
        switch (requestCode) {
            case 33:
                if (resultCode == RESULT_OK) {
                    binding.refreshLayout.getRefreshLayout().autoRefresh();
                    break;
                }
                break;
        }
    }

    @Override
    public String getPrefsName() {
        return "marketmanage";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each tab carries the status key used when loading the list
        TabLayout tabLayout = binding.tabLayout;
        // The tag strings become the status argument in loadPage and the "status" extra for
        // search; TabLayout selects the first tab added, so the first load uses "unfinish".
        tabLayout.addTab(tabLayout.newTab().setText(R.string.marketing_tab_executing).setTag("unfinish"));
        tabLayout.addTab(tabLayout.newTab().setText("待发布").setTag("waitshow"));
        tabLayout.addTab(tabLayout.newTab().setText("所有人完成").setTag("finish"));
        // The listener is registered after the tabs are added, so the automatic first selection
        // does not call onTabSelected; the explicit autoRefresh at the end of onCreate does the
        // first load.
        tabLayout.addOnTabSelectedListener(this);

        RecyclerView recycler = binding.refreshLayout.getRecyclerView();
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter.setChildClickListener((pos, item) -> {
            // Marks the row read locally and redraws it before opening the detail screen, so the
            // change shows without a reload.
            item.setIsread(true);
            adapter.notifyItemChanged(pos);
            startActivityForResult(ManageMarketingTaskDetailActivity.Companion.createIntent(this, item.getId()), 33);
        });

        View view = binding.backImage;
        // Visibility is computed once here; if the statistics config arrives after onCreate, the
        // image stays hidden.
        boolean visibility = StatisticsConfigLiveData.INSTANCE.getValue() != null ? true : false;
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        binding.backImage.setOnClickListener(c -> {
            StatisticsConfigLiveData liveData = StatisticsConfigLiveData.INSTANCE;
            // The manage type is saved before the config is read; nothing is launched when the
            // config or its appId is null.
            liveData.saveManageType(getApplicationContext());
            StatisticsConfig config = liveData.getValue();
            if (config == null) return;
            String appId = config.getAppId();
            if (appId != null)
                UniAppSplashActivity.stater(this, appId, config.getVersion(), config.getSrc(), config.getMarketTaskPath());
        });

        binding.searchLayout.setOnViewClickListener(c -> {
            switch (c.getId()) {
                case R.id.iv_search_select:
                    // Category filter popup
                    ListPopupWindow popupWindow = new ListPopupWindow(this, null, R.attr.list_popup_window_attr);
                    // ListPopupWindow passes the adapter's getItemId for the row as id, which
                    // becomes the filter; selectedItem marks the choice for the adapter.
                    popupWindow.setOnItemClickListener((parent, view1, pos, id) -> {
                        cateId = id;
                        cateAdapter.selectedItem = cateAdapter.getItem(pos);
                        binding.refreshLayout.getRefreshLayout().autoRefresh();
                        popupWindow.dismiss();
                    });
                    popupWindow.setAdapter(cateAdapter);
                    // The popup is full-width, anchored to the tapped search icon, and modal, so
                    // outside taps dismiss it without selecting.
                    popupWindow.setWidth(ListPopupWindow.MATCH_PARENT);
                    popupWindow.setAnchorView(c);
                    popupWindow.setModal(true);
                    popupWindow.show();
                    break;
                case R.id.to_search:
                    Intent intent = BaseSearchActivity.generateIntent(this, MarketingTaskManageSearchFragment.class);
                    String status = null;
                    // Status is null when no tab is selected or the tab has no tag; it reaches the
                    // search fragment as its "status" argument.
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition());
                    if (tab != null) {
                        Object tag = tab.getTag();
                        if (tag != null) {
                            status = tag.toString();
                        }
                    }
                    // Started without a result code, so returning from search does not refresh
                    // this list.
                    startActivity(intent.putExtra("status", status));
                    break;
            }
        });

        adapter.setLongClickListener((position, entity) -> {
                    LoginInfo loginInfo = LoginInfo.readFromFile();
                    // Deletion is offered only when the task's uid equals the logged-in user's id;
                    // for other tasks a long press does nothing.
                    if (entity.getUid() == loginInfo.id) {
                        new AlertDialog.Builder(this)
                                .setMessage("您确定要删除这条营销任务吗")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", (dialog, which) -> presenter.deleteItem(entity.getId() + "")).show();
                    }
                }
        );

        // The first load and the category fetch; the filter popup stays empty until showCategories
        // delivers the categories.
        binding.refreshLayout.getRefreshLayout().autoRefresh();
        presenter.loadCategories();
    }

    @Override
    protected void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_task_manage);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectMarketingTaskManage(this);
    }

    @Override
    protected void loadPage(int page) {
        // All tags set in onCreate are Strings, so the cast holds.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition());
        // Mask 188 leaves every argument but page, status and category at its default
        MarketingListPresenter.loadList$default(presenter, page,
                tab != null ? (String) tab.getTag() : null
                , null, null, null, null,
                cateId == 0 ? null : new IdNameBean(cateId, ""), null, 188, null
        );
    }

    /**
     * Returns the same layout whose refresh control the listeners above trigger.
     */
    @Override
    protected RefreshWithEmptyViewLayout createRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected MarketingManageAdapter createAdapter() {
        return adapter;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        ((MenuBuilder) menu).setOptionalIconsVisible(true);
        // setOptionalIconsVisible on the line above makes icons show for overflow items; the cast
        // relies on the menu being a MenuBuilder.
        getMenuInflater().inflate(R.menu.share_task_manage, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share_photo:
                // Each publish screen is started with request code 33, so a RESULT_OK return
                // refreshes the list.
                startActivityForResult(MarketingPublishAlbumActivity.Companion.createIntent(this, 0L, false), 33);
                break;
            case R.id.share_video:
                startActivityForResult(MarketingPublishVideoActivity.createIntent(this, 0L, false), 33);
                break;
            case R.id.share_link:
                startActivityForResult(MarketingPublishLinkActivity.Companion.createIntent$default(MarketingPublishLinkActivity.Companion, this, null, null, 6, null), 33);
                break;
        }
        // Returns the superclass result even when one of the share items was handled above.
        return super.onOptionsItemSelected(item);
    }
}
