package com.evdevex.zhuike.marketing.ui.module.contact;

import android.os.Bundle;

import app.help.MvpView;
import app.injection.ActivityInjector;

import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.presenter.MainContactPresenter;

/**
 * The contacts home screen: shows the company directory (MainContactFragment).
 */
public class MainContactActivity extends BaseActivity<MainContactPresenter, MvpView> {

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectMainContact(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MainContactFragment())
                    .commit();
        }
    }
}
