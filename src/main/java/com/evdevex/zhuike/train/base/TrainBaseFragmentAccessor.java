/*
 * Static bridge that lets callers outside the hierarchy inject the view-model factory into
 * TrainBaseFragment.
 */
package com.evdevex.zhuike.train.base;

import com.evdevex.zhuike.train.di.ViewModelFactory;

import app.viewmodel.BaseViewModel;

public final class TrainBaseFragmentAccessor<VM extends BaseViewModel> {
    public static <VM extends BaseViewModel> void setComponent(TrainBaseFragment<VM> fragment, ViewModelFactory component) {
        fragment.setComponent(component);
    }
}
