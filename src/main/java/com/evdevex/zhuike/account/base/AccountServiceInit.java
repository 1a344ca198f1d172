/*
 * init must run before either getter. It takes the app component from the application, builds a
 * base component around the application, and builds a network component on top of that. The
 * getters only return what init stored, so they return null before init.
 */
package com.evdevex.zhuike.account.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import app.injection.AppComponent;
import common.BaseComponent;
import common.BaseModule;
import common.DaggerBaseComponent;
import json.JsonUtils;
import net.DaggerNetComponent;
import net.NetComponent;

/**
 * Gives the account module the app component and a network component built on it.
 */
@Route(path = "/account/serviceInit")
public final class AccountServiceInit implements InitService {
    private AppComponent appComponent;
    private NetComponent netComponent;

    @Override
    public void init(Context context) {
        // Throws ClassCastException if the application is not ZhuiKe.
        ZhuiKe application = (ZhuiKe) context.getApplicationContext();
        appComponent = application.applicationComponent();
        BaseComponent baseComponent = DaggerBaseComponent.builder().baseModule(new BaseModule(application)).build();
        // The network component is built from the base component, so the base component has to
        // exist first.
        netComponent = DaggerNetComponent.builder().baseComponent(baseComponent).jsonUtils(new JsonUtils()).build();
    }

    @Override
    public AppComponent getStorage() {
        return appComponent;
    }

    @Override
    public NetComponent getNetworkConfig() {
        return netComponent;
    }
}
