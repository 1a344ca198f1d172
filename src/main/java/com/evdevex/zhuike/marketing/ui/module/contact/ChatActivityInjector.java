package com.evdevex.zhuike.marketing.ui.module.contact;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

/**
 * Sets ChatActivity's injected login info (its @Inject field).
 */
public final class ChatActivityInjector {
    private ChatActivityInjector() {
    }

    public static void injectLoginInfo(ChatActivity activity, LoginInfo loginInfo) {
        activity.loginInfo = loginInfo;
    }
}
