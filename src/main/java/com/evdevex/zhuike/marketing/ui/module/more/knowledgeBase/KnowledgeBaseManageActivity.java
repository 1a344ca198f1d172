/*
 * Lists the entries of one knowledge-base section for management, paged by status tab and by
 * pull-to-refresh. The section comes from the "DATA" extra. Tabs, refresh and load-more all call
 * presenter.filterList with the section id, keyword and status, and showFiltered feeds each page
 * to the adapter. Rows open an edit, publish or detail screen depending on their audit value and
 * the section style. Long-pressing a row whose audit is "2" offers deletion. An OK result from any
 * screen started here, a tab change or onRefreshDone reloads from page 1. The search bar opens a
 * separate search fragment with the current status.
 */
package com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.altador.zhuike.uniapp.UniAppSplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.evdevex.zhuike.account.data.model.bean.StatisticsConfig;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseBean;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeItemBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.marketing3.KnowledgeBaseListAdapter;
import app.databinding.ActivityKnowledgeBaseMineBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.injection.ActivityInjector;
import app.knowledge.KnowledgeManagePresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import account.data.repository.StatisticsConfigLiveData;

public final class KnowledgeBaseManageActivity
        extends BaseActivity<KnowledgeManagePresenter, KnowledgeManagePresenter.KnowledgeManageView>
        implements KnowledgeManagePresenter.KnowledgeManageView, TabLayout.OnTabSelectedListener, OnRefreshLoadMoreListener {

    public static final Companion Companion = new Companion();

    /**
     * Delegates to Companion, which stores the section under "DATA", the key onCreate reads.
     */
    public static final Intent createIntent(Context context, KnowledgeBaseBean.ListBean listBean) {
        return Companion.createIntent(context, listBean);
    }

    private static final int UPDATE_REQ_CODE = 347;

    private ActivityKnowledgeBaseMineBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private List<KnowledgeItemBean> categories = new ArrayList<KnowledgeItemBean>();
    private KnowledgeBaseBean.ListBean listBean;
    private KnowledgeBaseListAdapter adapter = new KnowledgeBaseListAdapter();
    private String keyword = "";
    /**
     * Last page requested, 1-based; every request pre-increments it, so page 0 means nothing is
     * loaded yet.
     */
    private int page;
    /**
     * Holds 0 until a tab is selected, then tab position plus one.
     */
    private int status;

    /**
     * Resetting to 0 and pre-incrementing makes the request ask for page 1, the same as onRefresh.
     */
    private void refreshList() {
        page = 0;
        presenter.filterList(++page, String.valueOf(listBean.id),null, keyword, status);
    }

    @Override
    public void showFiltered(int page, @NonNull KnowledgeBaselistBean knowledgeBaselistBean) {
        // Passing page == 1 lets the adapter tell a fresh first page from a further one.
        adapter.updateItems(page == 1, knowledgeBaselistBean.list);
        binding.refreshLayout.updateEmptyViewVisibility();
    }

    @Override
    public void showLoading() {
    }

    /**
     * Both animations are finished because either a refresh or a load-more may be the call that
     * ended.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.getRefreshLayout().finishRefresh();
        binding.refreshLayout.getRefreshLayout().finishLoadMore();
    }

    @Override
    public void onRefreshDone() {
        showToast("删除成功");
        refreshList();
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        page = 0;
        onLoadMore(event);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        presenter.filterList(++page, String.valueOf(listBean.id),null, keyword, status);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The first tab, at position 0, sends status 1.
        status = tab.getPosition() + 1;
        refreshList();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with an OK result reloads; every screen started for result here uses
        // UPDATE_REQ_CODE.
        if (resultCode == RESULT_OK) {
            refreshList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listBean = getIntent().getParcelableExtra("DATA");

        // The listener is set before autoRefresh, so the automatic refresh goes through onRefresh
        // and loads page 1.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_base_mine);
        binding.refreshLayout.getRecyclerView().setAdapter(adapter);
        binding.refreshLayout.getRefreshLayout().setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.getRefreshLayout().autoRefresh();

        // Shown only when a statistics config is loaded and the section style is "talk".
        binding.backImage.setVisibility((StatisticsConfigLiveData.INSTANCE.getValue() != null
                && Objects.equals(listBean.style, "talk")) ? View.VISIBLE : View.GONE);
        binding.backImage.setOnClickListener(v -> {
            StatisticsConfigLiveData config = StatisticsConfigLiveData.INSTANCE;
            Context context = getApplicationContext();
            // The manage type is saved before the config is read. Nothing launches if the config
            // is null or has no app id.
            config.saveManageType(context);
            StatisticsConfig statistics = config.getValue();
            if (statistics == null) return;
            String h5_version = statistics.getAppId();
            if (h5_version != null) {
                UniAppSplashActivity.stater(this, h5_version, statistics.getVersion(), statistics.getSrc(), statistics.getArticlePath());
            }
        });

        setTitle(listBean.name);
        binding.tabLayout.addOnTabSelectedListener(this);
        // The list starts with an all-types entry whose id is empty, followed by one entry per
        // sub, each with its numeric id turned into a string.
        KnowledgeItemBean allType = new KnowledgeItemBean();
        allType.name = "全部类型";
        allType.id = "";
        categories.add(allType);
        for (int i = 0; i < listBean.subs.size(); i++) {
            KnowledgeItemBean knowledgeItem = new KnowledgeItemBean();
            knowledgeItem.name = listBean.subs.get(i).name;
            knowledgeItem.id = String.valueOf(listBean.subs.get(i).id);
            categories.add(knowledgeItem);
        }
        // Rows whose audit is not "0" open the edit screen for the "talk" style or the publish
        // screen otherwise. Rows with audit "0" open the detail screen with their fields as
        // extras. Each is started for UPDATE_REQ_CODE so an OK result reloads the list.
        adapter.setChildClickListener((position, item) -> {
            if (!Objects.equals(item.audit, "0")) {
                if(Objects.equals(listBean.style, "talk")){
                    startActivityForResult(KnowlegeBaseManageEditActivity.Companion.createIntent(
                            this, item.id,listBean),UPDATE_REQ_CODE);
                } else {
                    startActivityForResult(KnowlegeBaseManagePublishActivity.Companion.createIntent(
                            this, item.id,listBean),UPDATE_REQ_CODE);
                }
            } else {
                Intent intent = new Intent(this, KnowledgeBaseDetailActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("cid", item.cid);
                intent.putExtra("point", item.point);
                intent.putExtra("url", item.url);
                intent.putExtra("type", listBean.style);
                intent.putExtra("name", item.name);
                startActivityForResult(intent, UPDATE_REQ_CODE);
            }
        });
        // Only rows with audit "2" react to a long press. One listener serves both buttons: it
        // always dismisses the dialog and deletes only on the positive button.
        adapter.setLongClickListener((position, item) -> {
            if (Objects.equals(item.audit, "2")) {
                DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        presenter.deleteItem(item.id);
                    }
                };
                new AlertDialog.Builder(this).setMessage("确定删除这条" + listBean.name + "数据？")
                        .setPositiveButton(R.string.confirm, onClickListener)
                        .setNegativeButton(R.string.cancel, onClickListener)
                        .show();
            }
        });

        // The search screen gets the section and the current status, so its results can match the
        // selected tab. It is started without a result, so returning does not reload this list.
        binding.searchLayout.setOnViewClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA", listBean);
            bundle.putInt("status", status);
            startActivity(BaseSearchActivity.generateIntent(this, KnowledgeBaseManageSearchFragment.class).putExtras(bundle));
        });
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The empty id passed to the edit or publish screen marks a new entry rather than an
        // existing one.
        if (item.getItemId() == R.id.menu_add) {
            if(Objects.equals(listBean.style, "talk")){
                startActivityForResult(KnowlegeBaseManageEditActivity.Companion.createIntent(
                        this, "",listBean),UPDATE_REQ_CODE);
            }else {
                startActivityForResult(KnowlegeBaseManagePublishActivity.Companion.createIntent(
                        this, "",listBean),UPDATE_REQ_CODE);
            }
        }
        // The base handling runs for every menu item, including the add item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectComponent(@NonNull ActivityInjector component) {
        component.injectKnowledgeBaseManage(this);
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public final Intent createIntent(@NonNull Context context, @NonNull KnowledgeBaseBean.ListBean listBean) {
            Intent intent = new Intent(context, KnowledgeBaseManageActivity.class);
            intent.putExtra("DATA", listBean);
            return intent;
        }
    }
}
