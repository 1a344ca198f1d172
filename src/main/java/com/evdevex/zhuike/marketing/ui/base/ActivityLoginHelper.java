/*
 * Sets the loginInfo field of a BaseActivity from outside the activity through one static method;
 * the two type parameters only mirror the activity's presenter and view types.
 */
package com.evdevex.zhuike.marketing.ui.base;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import app.help.BasePresenter;
import app.help.MvpView;

public final class ActivityLoginHelper<P extends BasePresenter<V>, V extends MvpView> {

    // Injects the login info into the activity.
    public static <P extends BasePresenter<V>, V extends MvpView> void setLoginInfo(BaseActivity<P, V> baseActivity, LoginInfo loginInfo) {
        baseActivity.loginInfo = loginInfo;
    }
}
