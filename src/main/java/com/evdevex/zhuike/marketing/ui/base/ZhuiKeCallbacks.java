/*
 * Stores lazily built Dagger providers on the ZhuiKe application: one for MoreApi as
 * loginApiProvider, one for LoginSyncPresenter as forceOfflineProvider.
 */
package com.evdevex.zhuike.marketing.ui.base;

import app.api.MoreApi;
import dagger.Lazy;
import app.account.LoginSyncPresenter;

public final class ZhuiKeCallbacks {
    public static void setLoginObserver(ZhuiKe app, Lazy<MoreApi> callback) {
        app.loginApiProvider = callback;
    }

    public static void setConfigObserver(ZhuiKe app, Lazy<LoginSyncPresenter> callback) {
        app.forceOfflineProvider = callback;
    }
}
