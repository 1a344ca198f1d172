/*
 * Fragment version of the base: onCreate obtains the view model through ViewModelProviders with
 * the injected factory, and the loading LiveData drives showLoading and hideLoading. The factory
 * arrives through TrainBaseFragmentAccessor and must be set before the provider lambda runs. The
 * view cache is emptied whenever the view is destroyed. There is no help-button handling here.
 */
package com.evdevex.zhuike.train.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.evdevex.zhuike.base.BaseFragment;
import com.evdevex.zhuike.train.di.ViewModelFactory;

import app.help.BasePresenter;
import app.help.MvpView;
import app.presenter2.ViewModelInjector;
import app.viewmodel.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class TrainBaseFragment<VM extends BaseViewModel> extends BaseFragment<BasePresenter<MvpView>, MvpView> implements ViewModelInjector<VM> {
    /**
     * Read by the provider lambda in onCreate.
     */
    private ViewModelFactory component;
    private VM viewModel;
    public Map<Integer, View> _$_findViewCache;

    private static final void onLoadingChanged(TrainBaseFragment fragment, Boolean loading) {
        if (loading.booleanValue()) {
            fragment.showLoading();
        } else {
            fragment.hideLoading();
        }
    }

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    protected final ViewModelFactory getComponent() {
        return this.component;
    }

    public final VM getViewModel() {
        return this.viewModel;
    }

    protected final void setComponent(ViewModelFactory viewModelFactory) {
        this.component = viewModelFactory;
    }

    @Override
    public void setViewModel(VM vm) {
        this.viewModel = vm;
    }

    @Override
    public void setViewModelStore(ViewModelProvider viewModelProvider) {
        injectViewModel(viewModelProvider);
    }

    public void initViewModel(Function0<? extends ViewModelProvider> providerFactory) {
        injectAll(providerFactory);
    }

    public TrainBaseFragment() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViewModel(() -> ViewModelProviders.of(this, getComponent()));
        // The owner is the fragment, not getViewLifecycleOwner(), so this observer survives view
        // recreation and lasts until the fragment is destroyed.
        getViewModel().getLoading().observe(this, loading -> TrainBaseFragment.onLoadingChanged(TrainBaseFragment.this, loading));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's teardown, so a recreated view starts with an empty cache.
        clearViewCache();
    }
}
