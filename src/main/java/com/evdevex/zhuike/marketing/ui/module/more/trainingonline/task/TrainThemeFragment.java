/*
 * A list fragment that takes its paging from the base class: it supplies the adapter and the
 * refresh layout, and loadPage forwards the page number to the presenter. A tap opens the theme
 * detail screen by theme id. A confirmed long press asks the presenter to delete the theme, and
 * onThemeDeleted then drops that row locally instead of reloading. Loading starts with an
 * automatic refresh once the view exists.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainTheme;
import com.evdevex.zhuike.marketing.ui.base.BaseListFragment;

import app.adapter.ListRecyclerAdapter;
import app.databinding.FragmentTrainThemeBinding;
import app.injection.FragmentInjector;
import app.model.TrainThemeAdapter;
import app.training.ui.ThemeListPresenter;

/**
 * 培训主题列表: themes paged; a tap opens the theme, a long press deletes it.
 */
public final class TrainThemeFragment extends BaseListFragment<ThemeListPresenter, ThemeListPresenter.ThemeListView, TrainTheme>
        implements ThemeListPresenter.ThemeListView {
    private FragmentTrainThemeBinding binding;
    private final TrainThemeAdapter themeAdapter = new TrainThemeAdapter();

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectTrainThemeFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // createRefreshLayout reads binding.refreshLayout, so it relies on this inflate having
        // already run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_theme, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        themeAdapter.setChildClickListener((position, item) ->
                startActivity(TrainThemeDetailActivity.Companion.createIntent(requireContext(), item.id, null, false, -1)));
        themeAdapter.setLongClickListener((position, item) -> new AlertDialog.Builder(requireContext())
                .setMessage("是否确定删除该主题?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> presenter.deleteTheme(position, item.id))
                .show());
        // Starts the first load through the refresh layout rather than by calling loadPage
        // directly.
        refreshLayout.getRefreshLayout().autoRefresh();
    }

    @Override
    public void onThemeDeleted(int position, String info) {
        // Removes by position and notifies only that row, then lets the refresh layout show its
        // empty view if that was the last theme.
        themeAdapter.getItems().remove(position);
        themeAdapter.notifyItemRemoved(position);
        refreshLayout.updateEmptyViewVisibility();
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends TrainTheme> createAdapter() {
        return themeAdapter;
    }

    @Override
    protected RefreshWithEmptyViewLayout createRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected void loadPage(int page) {
        presenter.loadThemes(page);
    }
}
