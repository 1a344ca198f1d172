/*
 * Stores a view model factory on an account activity, which its provider supplier reads in
 * onCreate to build view models.
 */
package com.evdevex.zhuike.account.base;

import account.di.ViewModelFactory;

import app.viewmodel.BaseViewModel;

public final class ActivityBinderHelper<VM extends BaseViewModel> {
    public static <VM extends BaseViewModel> void bindActivity(AccountBaseActivity<VM> activity,
                                                               ViewModelFactory binder) {
        activity.setBinder(binder);
    }
}
