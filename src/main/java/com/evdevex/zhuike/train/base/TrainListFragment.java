package com.evdevex.zhuike.train.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.train.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.presenter2.PagedListPresenter;

import app.train.databinding.TrainFragmentListBinding;
/**
 * Fragment base for paged lists. onCreateView inflates the list layout, passes its refresh layout
 * to initLoadSir and binds the view model. It returns the view model's LoadSir load layout as the
 * fragment's root view. The view cache is cleared whenever the view is destroyed.
 */
public abstract class TrainListFragment<VM extends PagedListPresenter<?>> extends TrainListFragmentWithActive<VM> {
    protected TrainFragmentListBinding binding;
    public Map<Integer, View> _$_findViewCache;

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    protected final TrainFragmentListBinding getBinding() {
        return this.binding;
    }

    protected final void setBinding(TrainFragmentListBinding trainFragmentListBinding) {
        this.binding = trainFragmentListBinding;
    }

    public TrainListFragment() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        setBinding(DataBindingUtil.inflate(inflater, R.layout.train_fragment_list, container, false));
        // Uses the view's lifecycle, so bindings stop observing when the view is destroyed while
        // the fragment lives on.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        SmartRefreshLayout smartRefreshLayout = getBinding().refreshLayout;
        initLoadSir(smartRefreshLayout);
        getBinding().setViewModel((PagedListPresenter) getViewModel());
        // The root returned is the LoadSir load layout, not binding.getRoot(), so getLoadSir()
        // must be non-null by this point.
        return ((PagedListPresenter) getViewModel()).getLoadSir().getLoadLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's teardown, so each new view starts with an empty cache.
        clearViewCache();
    }
}
