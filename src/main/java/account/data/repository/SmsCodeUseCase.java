/*
 * Requests an SMS verification code from UserApi and passes the outcome to the given callbacks.
 * sendSmsCode checks that every argument is non-null, builds the call through
 * UserApi.UserApiDefaults.sendSms, and hands it to DeferredKt.responses with onSuccess and onFail.
 */
package account.data.repository;

import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;

import app.net.extension.DeferredKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import account.data.remote.AuthAction;
import account.data.remote.UserApi;

public final class SmsCodeUseCase {
    private final UserApi userService;

    public SmsCodeUseCase(UserApi userService) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        this.userService = userService;
    }

    public final void sendSmsCode(String mobile, AuthAction action, String companyId, final Function1<? super Throwable,Unit> onFail,final Function1<? super SmsCodeEntity,Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Only mobile, action and companyId come from the caller; the last three arguments are
        // fixed. onSuccess receives an SmsCodeEntity.
        DeferredKt.responses(UserApi.UserApiDefaults.sendSms(this.userService, mobile, action, companyId, null, 8, null), onSuccess, onFail);
    }
}
