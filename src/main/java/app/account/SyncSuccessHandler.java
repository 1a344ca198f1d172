/*
 * Success callback for the relogin-tips request. It ignores the response body and logs a new
 * ImManager into IM with the wholeTagId and im_sign of the LoginInfo captured at construction.
 */
package app.account;

import app.im.ImManager;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SyncSuccessHandler extends Lambda implements Function1 {
    final LoginInfo loginInfo;

    SyncSuccessHandler(LoginInfo loginInfo) {
        super(1);
        this.loginInfo = loginInfo;
    }

    public final void invoke(BaseBean it) {
        (new ImManager()).login(this.loginInfo.wholeTagId(), this.loginInfo.im_sign);
    }

    /**
     * Casts the untyped argument to BaseBean and returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        this.invoke((BaseBean) p1);
        return Unit.INSTANCE;
    }
}
