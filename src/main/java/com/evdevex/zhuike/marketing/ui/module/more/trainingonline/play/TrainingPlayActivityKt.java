/*
 * Assigns the given login info directly to the activity's loginInfo field, so that field must be
 * reachable from this package. Nothing is checked for null.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

public final class TrainingPlayActivityKt {
    public static final void setLoginInfo(TrainingPlayActivity trainingPlayActivity, LoginInfo loginInfo) {
        trainingPlayActivity.loginInfo = loginInfo;
    }
}
