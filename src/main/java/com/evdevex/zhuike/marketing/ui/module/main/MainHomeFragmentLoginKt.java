/*
 * Hands a login record to the given home fragment through its setter, as a static helper other
 * code can call.
 */
package com.evdevex.zhuike.marketing.ui.module.main;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

public final class MainHomeFragmentLoginKt {
    public static void bindLogin(MainHomeFragment mainHomeFragment, LoginInfo loginInfo) {
        mainHomeFragment.setLoginInfo(loginInfo);
    }
}
