/*
 * One-argument callback run when the relogin-tips request fails. Whatever the Throwable, it looks
 * up ILoginTipService through ARouter and hides the login tip.
 */
package app.account;

import com.evdevex.zhuike.account.base.ILoginTipService;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SyncErrorHandler extends Lambda implements Function1 {
    public static final SyncErrorHandler INSTANCE = new SyncErrorHandler();

    public final void invoke(Throwable it) {
        ARouter.getInstance().navigation(ILoginTipService.class).hideLoginTip();
    }

    SyncErrorHandler() {
        super(1);
    }

    /**
     * Untyped Function1 entry point: it casts the argument to Throwable and returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        this.invoke((Throwable) p1);
        return Unit.INSTANCE;
    }
}
