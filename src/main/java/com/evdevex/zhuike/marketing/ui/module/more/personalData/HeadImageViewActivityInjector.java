package com.evdevex.zhuike.marketing.ui.module.more.personalData;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

public final class HeadImageViewActivityInjector {

  /**
   * Assigns the screen's own login-info field directly; the base field is set separately.
   */
  public static void injectLoginInfo(PersonDataHeadImageViewActivity activity, LoginInfo loginInfo) {
    activity.loginInfo = loginInfo;
  }
}
