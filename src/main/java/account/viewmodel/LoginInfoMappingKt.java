/*
 * Converts a LoginInfo into the parcel used by the reset-password screen, passing id and
 * company_id through String.valueOf and copying token and mobile unchanged.
 */
package account.viewmodel;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.ui.login.ResetPasswordLoginInfoParcel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInfoMappingKt {
    /**
     * Throws if the receiver, token or mobile is null; id and company_id cannot fail here, because
     * String.valueOf yields text for any value.
     */
    public static final ResetPasswordLoginInfoParcel toResetPasswordParcel(LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(loginInfo, "<this>");
        String id = String.valueOf(loginInfo.id);
        String token = loginInfo.token;
        Intrinsics.checkNotNullExpressionValue(token, "token");
        String mobile = loginInfo.mobile;
        Intrinsics.checkNotNullExpressionValue(mobile, "mobile");
        String companyId = String.valueOf(loginInfo.company_id);
        return new ResetPasswordLoginInfoParcel(id, token, mobile, companyId);
    }
}
