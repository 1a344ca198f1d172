/*
 * Lets the user pick one category from a single-select list and returns it to the caller. onCreate
 * marks the caller's current choice from the "DATA" extra, wires item clicks to finish with the
 * tapped item, then calls loadPage(1), which asks the presenter for categories; a list reaching
 * showCategories is shown without its id-0 entries.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.ui.base.ListActivity;

import app.adapter.ListRecyclerAdapter;

import app.marketing.adapter2.SingleSelectAdapter;

import app.marketing.presenter.CategoryPresenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Pair;

import app.injection.ActivityInjector;

import org.jetbrains.anko.internals.AnkoInternals;

public class MarketingPublishSelectCateActivity extends ListActivity<CategoryPresenter, CategoryPresenter.CategoryView, IdNameBean> implements CategoryPresenter.CategoryView  {
    public static final MarketingPublishSelectCateActivity.Companion Companion = new MarketingPublishSelectCateActivity.Companion();

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context, IdNameBean selected) {
            return AnkoInternals.createIntent(context, MarketingPublishSelectCateActivity.class, new Pair[]{});
        }
    }

    /**
     * Returns the tapped category to the caller under the "DATA" extra with RESULT_OK and closes
     * the picker.
     */
    private static void finishWithCate(MarketingPublishSelectCateActivity marketingPublishSelectCateActivity, int position, IdNameBean idNameBean) {
        marketingPublishSelectCateActivity.setResult(RESULT_OK, new Intent().putExtra("DATA", idNameBean));
        marketingPublishSelectCateActivity.finish();
    }

    @Override
    public void showCategories(List<? extends IdNameBean> categories) {
        // Drops every entry whose id is 0, so ids [0, 3, 5] become [3, 5] before being shown as
        // page 1.
        List<IdNameBean> filtered = categories.stream().filter(e -> e.id != 0).collect(Collectors.toList());

        showList(1, filtered);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle("");
        selectAdapter.setSelectedItem((IdNameBean) getIntent().getParcelableExtra("DATA"));
        // Selection and click handling are set before loadPage(1) triggers the first load.
        selectAdapter.setChildClickListener((position, idNameBean) -> finishWithCate(this, position, idNameBean));
        loadPage(1);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectMarketingPublishSelectCate(this);
    }

    public MarketingPublishSelectCateActivity() {
        viewCache = new LinkedHashMap<>();
    }
    public Map<Integer, View> viewCache;

    @Override
    protected ListRecyclerAdapter<?, ? extends IdNameBean> createAdapter() {
        return selectAdapter;
    }

    private final SingleSelectAdapter selectAdapter = new SingleSelectAdapter();

    @Override
    protected void loadPage(int page) {
        presenter.loadCategories();
    }
}
