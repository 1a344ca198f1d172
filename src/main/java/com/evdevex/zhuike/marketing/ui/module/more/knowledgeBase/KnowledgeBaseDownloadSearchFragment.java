/*
 * Searches the documents of one knowledge-base section and lets the user narrow them by category.
 * The section arrives as the "DATA" argument in onViewCreated, which puts an all-categories entry
 * at the front of its subs and selects it. A category label added above the list opens a picker,
 * and the picked entry becomes checkedItem, which loadPage sends to presenter.search together with
 * the typed keyword. Tapping a row opens its download screen, and an OK result from that screen
 * replaces the row in place.
 */
package com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseBean;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;
import com.evdevex.zhuike.marketing.ui.base.SelectTypeActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.marketing3.KnowledgeBaseListAdapter;
import app.injection.FragmentInjector;
import app.knowledge.KnowledgeSearchPresenter;
import app.adapter.ListRecyclerAdapter;
import util.ScreenUtils;

public final class KnowledgeBaseDownloadSearchFragment
        extends BaseSearchFragment<KnowledgeSearchPresenter, KnowledgeSearchPresenter.KnowledgeSearchView, KnowledgeBaselistBean.ListBean>
        implements KnowledgeSearchPresenter.KnowledgeSearchView {

    public static final Companion Companion = new Companion();

    private static final int REQ_DETAIL = 355;
    private static final int REQ_CATEGORY = 566;

    /**
     * Handed to the base class through createAdapter, so the rows the base class loads and the
     * rows replaced after the download screen share one list.
     */
    private final KnowledgeBaseListAdapter adapter = new KnowledgeBaseListAdapter();
    private KnowledgeBaseBean.ListBean listBean;
    private TextView cateFilter;
    private IdNameBean checkedItem;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * This screen offers neither the time nor the staff filter, and getSearchScope returns null.
     */
    @Override
    public boolean isTimeFilterVisible() {
        return false;
    }

    @Override
    public boolean isStaffFilterVisible() {
        return false;
    }

    @Override
    protected void injectComponent(@NonNull FragmentInjector component) {
        component.injectKnowledgeBaseDownloadSearchFragment(this);
    }

    @NonNull
    @Override
    protected ListRecyclerAdapter<?, KnowledgeBaselistBean.ListBean> createAdapter() {
        return adapter;
    }

    /**
     * The all-categories entry is recognised by sharing the section's id, so with section id 7,
     * checkedItem id 7 sends "", while checkedItem id 12 sends "12".
     */
    @Override
    protected void loadPage(int page) {
        // Selecting the "all categories" entry sends an empty category id
        presenter.search(page, String.valueOf(listBean.id),
                checkedItem != null && listBean.id == checkedItem.id ? ""
                        : (checkedItem == null ? null : Long.valueOf(checkedItem.id).toString()),
                getSearchBinding().searchInput.getEditableText().toString());
    }

    @Nullable
    @Override
    public String getSearchScope() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_DETAIL:
                if (resultCode == Activity.RESULT_OK) {
                    List<KnowledgeBaselistBean.ListBean> list = adapter.getItems();
                    // indexOf matches by the bean's equals, so the returned copy takes the slot of
                    // the row that was opened.
                    KnowledgeBaselistBean.ListBean item = data.getParcelableExtra("DATA");
                    int index = list.indexOf(item);
                    list.set(index, item);
                    adapter.notifyItemChanged(index);
                }
                break;
            case REQ_CATEGORY:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        checkedItem = data.getParcelableExtra("DATA");
                        cateFilter.setText(checkedItem == null ? null : checkedItem.name);
                    }
                } else {
                    // A cancelled picker falls back to the all-categories entry at index 0 and
                    // clears the label, so the next load is unfiltered.
                    checkedItem = listBean.subs.get(0);
                    cateFilter.setText(null);
                }
                // This runs after both outcomes, so the list is reloaded with whatever filter is
                // now in place.
                getBinding().refreshLayout.getRefreshLayout().autoRefresh();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The "DATA" argument must hold the section: loadPage and the category click read listBean
        // without a null check.
        if (bundle != null) {
            KnowledgeBaseBean.ListBean bean = bundle.getParcelable("DATA");
            if (bean != null) {
                listBean = bean;
                // This mutates the subs list of the unparcelled bean, giving the picker and
                // loadPage the synthetic entry at index 0.
                listBean.subs.add(0, new IdNameBean(listBean.id, "全部分类"));
                checkedItem = listBean.subs.get(0);
            }
        }

        cateFilter = createHintTextView("分类");
        // Index 0 places the category label ahead of the container's other children, at full
        // screen width.
        getBinding().container.addView(cateFilter, 0, new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(),
                LinearLayout.LayoutParams.WRAP_CONTENT));

        cateFilter.setOnClickListener(v -> {
            SelectTypeActivity.Builder builder = new SelectTypeActivity.Builder();
            builder.setList(listBean.subs);
            builder.setCheckedItem(checkedItem);
            Intent intent = builder.build(requireContext());
            startActivityForResult(intent, REQ_CATEGORY);
        });

        // Started for REQ_DETAIL, so an OK result with the updated bean under "DATA" refreshes
        // this row.
        adapter.setChildClickListener((position, item) -> {
            Intent intent = DocumentDownloadActivity.Companion.createIntent(requireContext(), item);
            startActivityForResult(intent, REQ_DETAIL);
        });
    }


    @Override
    public void clearViews() {
        viewCache.clear();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewCache is emptied whenever the view is torn down.
        clearViews();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
