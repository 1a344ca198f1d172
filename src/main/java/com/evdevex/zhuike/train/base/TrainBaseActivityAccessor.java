/*
 * Static bridge to TrainBaseActivity's protected setters, letting callers outside its subclasses
 * inject the view-model factory and the login info.
 */
package com.evdevex.zhuike.train.base;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.train.di.ViewModelFactory;

import app.viewmodel.BaseViewModel;

public final class TrainBaseActivityAccessor<VM extends BaseViewModel> {
    public static <VM extends BaseViewModel> void setComponent(TrainBaseActivity<VM> activity, ViewModelFactory component) {
        activity.setComponent(component);
    }

    public static <VM extends BaseViewModel> void setLoginInfo(TrainBaseActivity<VM> activity, LoginInfo loginInfo) {
        activity.setLoginInfo(loginInfo);
    }
}
