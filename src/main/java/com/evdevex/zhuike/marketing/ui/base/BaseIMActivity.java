/*
 * Base for chat activities built on BaseImChatActivity. It injects from a component built from the
 * application's component and creates the loading dialog on first use.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.os.Bundle;

import dialog.LoadingDialog;

import com.evdevex.chatlibrary.BaseImChatActivity;

import app.injection.ActivityInjector;
import app.injection.DaggerActivityComponent;
import app.core.BasePresenter;
import app.help.MvpView;

public abstract class BaseIMActivity<P extends BasePresenter<V>, V extends MvpView> extends BaseImChatActivity<P, V> {

    @Override
    public void showLoading() {
        // Created on the first showLoading and reused afterwards.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        super.showLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and presenter attach run before super.onCreate, so the presenter is ready when
        // the parent's onCreate runs. The component is not kept in a field.
        ActivityInjector component = DaggerActivityComponent.builder()
                .appComponent(((ZhuiKe) getApplication()).applicationComponent())
                .build();
        injectIMComponent(component);
        if (null != presenter) {
            presenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract void injectIMComponent(ActivityInjector component);
}
