/*
 * Base for MVP fragments. onCreate builds a component from the application's component, lets the
 * subclass inject into it, then attaches this view to the presenter if one was injected.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.os.Bundle;

import com.evdevex.library.base.mvp.MVPFragment;

import app.injection.FragmentInjector;
import app.injection.MarketingComponent;
import app.core.BasePresenter;
import app.help.MvpView;

public abstract class BaseFragment<P extends BasePresenter<V>, V extends MvpView> extends MVPFragment<P, V> {
    protected FragmentInjector component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireContext throws when the fragment is detached, but onCreate runs after attachment.
        component = MarketingComponent.builder()
                .module(((ZhuiKe) requireContext().getApplicationContext()).applicationComponent())
                .build();
        injectComponent(component);

        if (null != presenter) {
            // The cast is unchecked, so the subclass must implement V.
            presenter.attachView((V) this);
        }
    }

    /**
     * Must set presenter for it to be attached in onCreate.
     */
    protected abstract void injectComponent(FragmentInjector component);
}
