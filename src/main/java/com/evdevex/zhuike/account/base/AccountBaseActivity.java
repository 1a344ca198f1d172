/*
 * Base activity for account screens that hold one view model of type VM. In onCreate it hands
 * initViewModelProvider a supplier of a ViewModelProvider built from this activity and the stored
 * factory, then shows or hides the loading indicator as the view model's loading flag changes.
 * createViewModel finds the view model class from the subclass's type argument and stores the
 * instance through bindViewModel. The view model must be bound before onCreate reaches the loading
 * observer, or getViewModel throws.
 */
package com.evdevex.zhuike.account.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.evdevex.zhuike.base.BaseActivity;

import account.di.AccountComponent;
import account.di.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.help.BasePresenter;
import app.help.MvpView;

import app.viewmodel.BaseViewModel;
import app.viewmodel.ViewModelHost;

public abstract class AccountBaseActivity<VM extends BaseViewModel> extends BaseActivity<BasePresenter<MvpView>, MvpView>
        implements ViewModelHost<VM> {
    private ViewModelFactory binder;
    private VM viewModel;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override public void bindViewModel(VM vm) { viewModel = vm; }

    // Throws when the view model has not been set yet
    public final VM getViewModel() {
        VM vm = viewModel;
        if (vm != null) return vm;
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override public AccountComponent getAccountComponent() { return ViewModelHost.DefaultImpls.getAccountComponent(this); }
    @Override public void initViewModelProvider(Function0<? extends ViewModelProvider> supplier) { ViewModelHost.DefaultImpls.initViewModelProvider(this, supplier); }

    /**
     * The view model class is the type argument the screen gives this class.
     */
    @SuppressWarnings("unchecked")
    @Override public void createViewModel(ViewModelProvider provider) {
        // Works only when the runtime class's direct superclass is parameterized with a concrete
        // class. Otherwise the ParameterizedType cast fails, or the argument found is not a Class.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        bindViewModel(provider.get((Class<VM>) type));
    }

    protected final ViewModelFactory getBinder() { return binder; }
    protected final void setBinder(ViewModelFactory binder) { this.binder = binder; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewModelProvider(new Function0<ViewModelProvider>() {
            @Override public ViewModelProvider invoke() {
                // getBinder is read when the supplier is invoked, not when it is created, so the
                // factory only has to be set before the provider is first requested.
                return ViewModelProviders.of(AccountBaseActivity.this, getBinder());
            }
        });

        getViewModel().getLoading().observe(this, it -> {
            if (it) showLoading(); else hideLoading();
        });
    }
}
