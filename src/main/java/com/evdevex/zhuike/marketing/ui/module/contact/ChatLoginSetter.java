/*
 * Assigns a LoginInfo straight into a ChatActivity's loginInfo field from outside that class.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

public final class ChatLoginSetter {
    public static void setLoginInfo(ChatActivity activity, LoginInfo loginInfo) {
        activity.loginInfo = loginInfo;
    }
}
