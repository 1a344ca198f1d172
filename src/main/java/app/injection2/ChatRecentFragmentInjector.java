/*
 * Sets the fragment's loginInfo field from outside the fragment, as a plain field injector.
 */
package app.injection2;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatDirectSelectRecentFragment;

public final class ChatRecentFragmentInjector {
  public static void injectLoginInfo(ChatDirectSelectRecentFragment fragment, LoginInfo loginInfo) {
    fragment.loginInfo = loginInfo;
  }
}
