package com.evdevex.zhuike.marketing.ui.base;

import android.os.Bundle;

import dialog.LoadingDialog;

import com.evdevex.chatlibrary.BaseImChatActivity;

import app.injection.ActivityInjector;
import app.injection.DaggerActivityComponent;
import mvp.BasePresenter;
import app.help.MvpView;

public abstract class BaseIMActivity<P extends BasePresenter<V>, V extends MvpView> extends BaseImChatActivity<P, V> {

    protected ActivityInjector component;

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        super.showLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = DaggerActivityComponent.builder()
                .applicationComponent(((ZhuiKe) getApplication()).applicationComponent())
                .build();
        injectIMComponent(component);
        if (null != presenter) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract void injectIMComponent(ActivityInjector component);
}
