/*
 * Sets a MainMessageFragment's login info field directly, from outside that fragment's package.
 */
package app.message;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.message.MainMessageFragment;

public final class MessageFragmentHelper {
    public static void injectLoginInfo(MainMessageFragment frag, LoginInfo loginInfo) {
        frag.loginInfo = loginInfo;
    }
}
