/*
 * Sets the head-image activity's injected loginInfo field directly, which works because that field
 * is package-private and this class shares its package.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

public final class PersonDataActivityHelper {
    public static void setLoginInfo(
            PersonDataHeadImageViewActivity activity,
            final LoginInfo injectLoginInfo) {
        activity.loginInfo = injectLoginInfo;
    }
}
