/*
 * Runs two password-changing screens against the test backend. The forgot-password test reaches
 * ForgetPasswordActivity through the login screen's links using Screen's "click:" and "type:"
 * actions on view id names. It checks that a five-character password is refused with a toast
 * before a six-character one is accepted. The reset test starts UserResetPasswordActivity directly
 * with a user id and mobile and expects RESULT_OK. In both tests the SMS code is read back with
 * Screen.smsCode only after the send click.
 */
package com.evdevex.zhuike.marketing.ui.module.account.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.Screen.await;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import start.AppRunner;
import start.Screen;

/** Forgot password (from the login screen's link) and reset password: an SMS code, then the new password twice. */
@RunWith(AppRunner.class)
public class PasswordScreensTest {

    @Test
    public void forgotPasswordScreenSetsTheNewPassword() throws Exception {
        // Opens the login route. The two clicks that follow switch to password login and follow
        // its forgotten-password link.
        Screen screen = Screen.open("/account/login", "");
        screen.act("click:login_by_password");
        screen.act("click:tv_login_forget_psw");
        assertTrue(screen.activity instanceof ForgetPasswordActivity);
        screen.act("type:et_find_tel=13800000001");
        screen.act("click:tv_send_code");
        // The code can only be read back after tv_send_code has asked for one for the same number.
        screen.act("type:et_find_code=" + Screen.smsCode("13800000001"));
        screen.act("type:et_find_set_pwd=12345");
        screen.act("type:et_find_set_pwd1=12345");
        screen.act("click:tv_confirm");
        // Five characters is below the minimum, so confirming shows the resource's toast and the
        // screen stays open.
        assertEquals(screen.activity.getString(com.evdevex.zhuike.marketing.R.string.toast_input_password_less_than), ShadowToast.getTextOfLatestToast());
        // Both fields are retyped with six characters, which passes the length check.
        screen.act("type:et_find_set_pwd=123456");
        screen.act("type:et_find_set_pwd1=123456");
        screen.act("click:tv_confirm");
        // Success finishes the screen asynchronously, and the toast is checked only after that.
        await(() -> screen.activity.isFinishing());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetPasswordScreenSetsTheNewPassword() throws Exception {
        // UID goes in as a long, so the screen must read it as a long extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserResetPasswordActivity.class)
                .putExtra("UID", 1001L).putExtra("MOBILE", "13800000001");
        Activity activity = Robolectric.buildActivity(UserResetPasswordActivity.class, intent).setup().get();
        activity.findViewById(com.evdevex.zhuike.marketing.R.id.tv_send_code).performClick();
        type(activity, com.evdevex.zhuike.marketing.R.id.et_verify_code, Screen.smsCode("13800000001"));
        type(activity, com.evdevex.zhuike.marketing.R.id.et_new_pwd, "123456");
        type(activity, com.evdevex.zhuike.marketing.R.id.et_new_pwd_confirm, "123456");
        activity.findViewById(com.evdevex.zhuike.marketing.R.id.tv_confirm).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    /**
     * Sets a field's text, then idles the main looper so any work the change posts runs before the
     * next step.
     */
    private static void type(Activity activity, int id, String text) {
        ((android.widget.TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }
}
