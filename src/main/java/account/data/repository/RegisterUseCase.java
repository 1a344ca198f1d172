/*
 * Sends a password reset request through UserApi and routes the outcome to callbacks supplied by
 * the caller. The constructor and register both reject null arguments up front. register then
 * hands the pending call to DeferredKt.responses together with the success and failure functions.
 */
package account.data.repository;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.Map;

import app.net.extension.DeferredKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import account.data.remote.UserApi;

public final class RegisterUseCase {
    private final UserApi userService;

    public RegisterUseCase(UserApi userService) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        this.userService = userService;
    }

    public final void register(final String uid, String token, String mobile, String password, String confirmPassword, String verifyCode, String password_code, final Function1<? super Throwable,Unit> onFail,final Function1<? super BaseBean<Map<String, String>>,Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        Intrinsics.checkNotNullParameter(password_code, "password_code");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The seven strings go to resetPassword in parameter order. The returned call goes to
        // DeferredKt.responses with onSuccess, which takes a BaseBean wrapping a string map, and
        // onFail, which takes a Throwable.
        DeferredKt.responses(this.userService.resetPassword(uid,token,mobile,password,confirmPassword,verifyCode,password_code), onSuccess, onFail);
    }
}
