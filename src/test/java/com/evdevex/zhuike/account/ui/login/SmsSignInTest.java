/*
 * Walks the login screen's SMS path. Sending a code opens a captcha web view, and the test calls
 * the page's success callback directly. It then enters the code the backend holds for the number
 * and picks a role in the role dialog. Success is read from the login info saved to file.
 */
package com.evdevex.zhuike.account.ui.login;

import static org.junit.Assert.assertEquals;
import static start.Screen.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import start.AppRunner;
import start.Screen;

/** SMS-code sign-in: the captcha page guards the code, then the code signs in under the role picked for the other company. */
@RunWith(AppRunner.class)
public class SmsSignInTest {

    @Test
    public void captchaThenCodeSignsIn() throws Exception {
        Screen screen = Screen.open("/account/login", "");
        screen.act("click:login_by_code");
        screen.act("type:et_mobile=13800000001");
        screen.act("click:cb_agreement");
        screen.act("click:btn_send_code");
        VerifyWebViewFragment captcha = (VerifyWebViewFragment) ((FragmentActivity) screen.activity).getSupportFragmentManager()
                .findFragmentByTag("VerifyWebViewFragment");
        // The captcha fragment's web view must have loaded the bundled asset page.
        ShadowWebView page = Shadows.shadowOf(captcha.binding.webView.getView());
        assertEquals("file:///android_asset/captcha/index.html", page.getLastLoadedUrl());
        // The page reports a passed check through the app's JS bridge.
        Object bridge = page.getJavascriptInterface("App");
        // Reflection with setAccessible reaches the bridge method even if the bridge class is not
        // public; calling it plays the part of the page's script.
        Method verified = bridge.getClass().getMethod("verifySuccess", String.class);
        verified.setAccessible(true);
        verified.invoke(bridge, "ok");
        screen.act("type:et_code=" + Screen.smsCode("13800000001"));
        screen.act("click:btn_login");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // One more pass of the main looper lets the dialog's role list bind its rows before they
        // are searched.
        ShadowLooper.idleMainLooper();
        // The last role row belongs to the second company.
        View row = lastWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "销售", null);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        await(() -> LoginInfo.readFromFile().company_id == 2);
        assertEquals("2", LoginInfo.readFromFile().role_id);
    }

    /**
     * A pre-order walk that overwrites found at each match. It returns the last matching TextView
     * in depth-first order, or the passed-in found (null at the top call) when nothing matches.
     */
    private static View lastWithText(View view, String text, View found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found = view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found = lastWithText(((ViewGroup) view).getChildAt(i), text, found);
        }
        return found;
    }
}
