package com.evdevex.zhuike.base;

import com.evdevex.library.base.mvp.MVPActivity;

import app.help.BasePresenter;
import app.help.MvpView;

/**
 * Base of the module screens (account, train) that build their own view models; no presenter is
 * injected here.
 */
public abstract class BaseActivity<P extends BasePresenter<V>, V extends MvpView> extends MVPActivity<P, V> {
}
