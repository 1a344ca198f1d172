/*
 * Single-choice category picker built on ListActivity. It opens with the category passed under
 * DATA selected and asks the presenter for categories. It drops entries whose id is 0 and shows
 * the rest as page 1. Tapping a category returns it under DATA with RESULT_OK and closes the
 * screen, so the same key carries the choice in and out.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.ui.base.ListActivity;

import app.adapter.ListRecyclerAdapter;
import app.marketing.adapter2.SingleSelectAdapter;
import app.injection.ActivityInjector;
import app.training.ui.CategoryPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;
public class TaskPublishSelectCateActivity extends ListActivity<CategoryPresenter, CategoryPresenter.CategoryView, IdNameBean>
        implements CategoryPresenter.CategoryView {

    private final SingleSelectAdapter singleSelectAdapter = new SingleSelectAdapter();
    public static final IntentFactory INTENT_FACTORY = new IntentFactory();


    @NonNull
    @Override
    protected ListRecyclerAdapter<?, ? extends IdNameBean> createAdapter() {
        return singleSelectAdapter;
    }

    @Override
    protected void loadPage(int page) {
        // The page number is ignored; the whole category list is fetched every time.
        presenter.loadCategories();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectTaskPublishSelectCate(this);
    }

    @Override
    public void showCategories(@NonNull List<? extends IdNameBean> cateList) {
        // entries with id 0 are left out
        final List<IdNameBean> data = new ArrayList<IdNameBean>();
        for (IdNameBean item : cateList) {
            if (item.id != 0) {
                data.add(item);
            }
        }
        // Always passed as page 1, which matches loadPage ignoring its page argument.
        showList(1, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");

        // Null when no DATA extra was given, which leaves nothing selected.
        singleSelectAdapter.setSelectedItem(getIntent().getParcelableExtra("DATA"));
        singleSelectAdapter.setChildClickListener((position, cate) -> returnSelectedCate(TaskPublishSelectCateActivity.this, position, cate));

        // Loads once when the screen is created.
        loadPage(1);
    }

    /**
     * Static, with the activity passed in; position is unused.
     */
    private static final void returnSelectedCate(TaskPublishSelectCateActivity activity, int position, IdNameBean cate) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", cate));
        activity.finish();
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent create(@NonNull Context context, @Nullable IdNameBean checkedItem) {
            return AnkoInternals.createIntent(context, TaskPublishSelectCateActivity.class, new Pair[]{new Pair<>("DATA", checkedItem)});
        }
    }

}
