/*
 * ARouter provider contract that hands out an app component and a network component.
 */
package com.evdevex.zhuike.account.base;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.injection.AppComponent;
import net.NetComponent;

public interface InitService extends IProvider {
    AppComponent getStorage();
    NetComponent getNetworkConfig();
}
