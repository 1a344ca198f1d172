package com.evdevex.zhuike.account.base;

import com.alibaba.android.arouter.facade.template.IProvider;

import core.AppComponent;
import network.NetComponent;

/**
 * ARouter provider that gives this module the app storage component and the network configuration.
 */
public interface InitService extends IProvider {
    AppComponent getStorage();
    NetComponent getNetworkConfig();
}
