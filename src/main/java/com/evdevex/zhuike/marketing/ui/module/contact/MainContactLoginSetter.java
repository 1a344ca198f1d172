/*
 * Assigns a LoginInfo straight into a MainContactFragment's loginInfo field from outside that
 * class.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

public final class MainContactLoginSetter {
    public static void setLoginInfo(MainContactFragment fragment, LoginInfo loginInfo) {
        fragment.loginInfo = loginInfo;
    }
}
