/*
 * Base activity that obtains its view model through ViewModelProviders with an injected factory.
 * It mirrors the view model's loading LiveData into showLoading and hideLoading. On every start it
 * shows or hides the toolbar help button. The factory and the login info are set from outside
 * through TrainBaseActivityAccessor. The factory must be in place before onCreate's provider
 * lambda runs, and getViewModel() is null until injectAll has stored the view model.
 */
package com.evdevex.zhuike.train.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.base.BaseActivity;
import com.evdevex.zhuike.train.di.ViewModelFactory;

import app.help.AppPreferences;
import app.help.BasePresenter;
import app.help.HelpLauncher;
import app.help.MvpView;
import app.presenter2.ViewModelInjector;
import app.viewmodel.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class TrainBaseActivity<VM extends BaseViewModel> extends BaseActivity<BasePresenter<MvpView>, MvpView> implements ViewModelInjector<VM> {
    /**
     * Read by the provider lambda in onCreate when injectAll invokes it.
     */
    private ViewModelFactory component;
    /**
     * Used only to choose the user id for the help check.
     */
    private LoginInfo loginInfo;
    private VM viewModel;
    public Map<Integer, View> _$_findViewCache;

    private static final void onHelpClick(TrainBaseActivity activity, View v) {
        // The cast holds because updateHelpVisibility registers this listener only when the
        // activity implements AppPreferences.
        HelpLauncher.startHelp(activity, ((AppPreferences) activity).getPrefsName());
    }

    private static final void onLoadingChanged(TrainBaseActivity activity, Boolean loading) {
        if (loading) {
            activity.showLoading();
        } else {
            activity.hideLoading();
        }
    }

    protected final ViewModelFactory getComponent() {
        return this.component;
    }

    public final VM getViewModel() {
        return this.viewModel;
    }

    /**
     * Override to return false to hide help on a screen even when the user-level check allows it.
     */
    protected boolean isHelpEnabled() {
        return true;
    }

    protected final void setComponent(ViewModelFactory viewModelFactory) {
        this.component = viewModelFactory;
    }

    protected final void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    @Override
    public void setViewModel(VM vm) {
        this.viewModel = vm;
    }

    @Override
    public void setViewModelStore(ViewModelProvider viewModelProvider) {
        injectViewModel(viewModelProvider);
    }

    /**
     * Passes a supplier to injectAll rather than a built provider, so ViewModelProviders.of runs
     * only when injectAll calls it.
     */
    public void initViewModel(Function0<? extends ViewModelProvider> providerFactory) {
        injectAll(providerFactory);
    }

    // 仅对提供帮助页的界面显示工具栏帮助按钮
    protected void updateHelpVisibility() {
        if (this instanceof AppPreferences) {
            final View helpView = findViewById(com.evdevex.library.R.id.toolbar_help);
            final View helpSpace = findViewById(com.evdevex.library.R.id.toolbar_help_space);
            // Layouts without a help button are left unchanged.
            if (helpView == null) {
                return;
            }
            LoginInfo loginInfo = this.loginInfo;
            // When no login info has been set, -1 is passed as the user id.
            long userId = loginInfo != null ? loginInfo.id : -1L;
            boolean isHelpEnabled = HelpLauncher.isHelpEnabled(userId);
            // The button shows only if both the user-level check and isHelpEnabled() allow it.
            int visibility = (isHelpEnabled && isHelpEnabled()) ? View.VISIBLE : View.GONE;
            helpView.setVisibility(visibility);
            helpSpace.setVisibility(visibility);
            helpSpace.setVisibility(visibility);
            // 0 equals View.VISIBLE, so the click listener is attached only when the button is
            // shown.
            if (visibility == 0) {
                helpView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        TrainBaseActivity.onHelpClick(TrainBaseActivity.this, view);
                    }
                });
            }
        }
    }

    public TrainBaseActivity() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViewModel(() -> ViewModelProviders.of(this, getComponent()));
        // Observed with the activity as owner, so the loading indicator follows the view model
        // until the activity is destroyed.
        getViewModel().getLoading().observe(this, loading -> TrainBaseActivity.onLoadingChanged(TrainBaseActivity.this, loading));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen applies the current login and help
        // state.
        updateHelpVisibility();
    }
}
