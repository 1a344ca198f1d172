/*
 * Completes a successful login by tagging analytics with the user id and phone and writing the
 * login info to a file. It then copies the user id and token as cookies into both the Android
 * WebView and the Tencent smtt cookie stores, closes every activity and routes to /app/main with
 * StartType set to re-login. All of this runs in one try block, so if save2File throws an
 * IOException the cookies, activity cleanup and navigation are skipped and only a short failure
 * toast appears.
 */
package account.ui.company;

import android.webkit.CookieManager;

import app.common2.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.quick.qt.analytics.QtTrackAgent;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public interface LoginNavigator {

    final class LoginNavigatorHelper {
        public static void onLoginSuccess(LoginNavigator navigator, LoginInfo loginInfo) {
            Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
            try {
                Map<String, Object> globalProperties = new LinkedHashMap<>();
                globalProperties.put("user_id", loginInfo.id);
                String mobile = loginInfo.mobile;
                Intrinsics.checkNotNullExpressionValue(mobile, "loginInfo.mobile");
                globalProperties.put("user_ph", mobile);
                QtTrackAgent.registerGlobalProperties(
                        LibraryApplication.application,
                        globalProperties
                );
                loginInfo.save2File();
                syncCookies(navigator, loginInfo);
                LibraryApplication.application.finishAllActivity();
                ARouter.getInstance().build("/app/main")
                        .withString("StartType", "re-login")
                        .navigation();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShortToast("创建配置文件失败，请稍候再试");
            }
        }

        /**
         * Both stores get the same userid and usertoken cookies for one host, and flush writes
         * each store to persistent storage before the next screen opens.
         */
        private static void syncCookies(LoginNavigator navigator, LoginInfo loginInfo) {
            CookieManager systemManager = CookieManager.getInstance();
            systemManager.setAcceptCookie(true);
            systemManager.setCookie("host.example", "userid=" + loginInfo.id);
            systemManager.setCookie("host.example", "usertoken=" + loginInfo.token);
            systemManager.flush();

            com.tencent.smtt.sdk.CookieManager tencentManager = com.tencent.smtt.sdk.CookieManager.getInstance();
            tencentManager.setAcceptCookie(true);
            tencentManager.setCookie("host.example", "userid=" + loginInfo.id);
            tencentManager.setCookie("host.example", "usertoken=" + loginInfo.token);
            tencentManager.flush();
        }

    }
}
