/*
 * ARouter provider interface that hands out the app-level component and the network component.
 */
package com.evdevex.zhuike.train.base;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.injection.AppComponent;
import net.NetComponent;

/**
 * 提供 appService 和 dataService
 */
public interface InitService extends IProvider {

    public AppComponent getAppService();

    public NetComponent getDataService();
}
