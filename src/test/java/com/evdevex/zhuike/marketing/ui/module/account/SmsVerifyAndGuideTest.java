/*
 * Two account flows run on Robolectric screens. One sends an SMS code for a mobile, types the code
 * read back through Screen.smsCode, and expects SmsVerifyActivity to finish with RESULT_OK. The
 * other opens the splash with the privacy terms agreed but no version recorded, so the guide shows
 * and records the version. Clicking the last guide page then sends a user without a session to
 * AccountLoginActivity.
 */
package com.evdevex.zhuike.marketing.ui.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.Screen.await;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.evdevex.zhuike.account.ui.login.AccountLoginActivity;
import com.evdevex.zhuike.marketing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import app.prefs.AppPreferences;
import start.AppRunner;
import start.Screen;

/** SMS verification of a mobile, and the guide pages the splash shows after a new version. */
@RunWith(AppRunner.class)
public class SmsVerifyAndGuideTest {

    @Test
    public void smsVerifyAcceptsTheSentCode() throws Exception {
        // The mobile to verify arrives in the "MOBILE" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmsVerifyActivity.class).putExtra("MOBILE", "13800000002");
        Activity activity = Robolectric.buildActivity(SmsVerifyActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_send_code).performClick();
        // Reads back the code issued for this number. It must be read after the send click, or
        // there is no code yet.
        String code = Screen.smsCode("13800000002");
        // The send button stays disabled after a code is sent.
        assertFalse(activity.findViewById(R.id.btn_send_code).isEnabled());
        ((android.widget.TextView) activity.findViewById(R.id.et_sms_code)).setText(code);
        activity.findViewById(R.id.tv_confirm).performClick();
        // Confirmation completes asynchronously, so the test polls until the activity finishes.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newVersionShowsGuideThenLoginWithoutSession() throws Exception {
        // Only the privacy terms are agreed. Without updateVersion, the version counts as
        // outdated, so the splash shows the guide.
        AppPreferences.getInstance().dismissPrivacy();
        Screen screen = Screen.open("", "");
        assertTrue(screen.activity instanceof GuideActivity);
        // Showing the guide records the current version, so it is no longer outdated.
        assertFalse(AppPreferences.getInstance().isVersionOutdated());
        ViewPager pager = screen.activity.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumping to page index 2, the last of the three, without animation so that its view is
        // laid out after one idle.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // Only the last page is clickable: it runs the session check, which sends a person without a session to sign in.
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Every child with a click listener is clicked, which only works because only the last
            // page's child has one.
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        ShadowLooper.idleMainLooper();
        // The login screen is started for a result, so it is read from the for-result queue and
        // not the plain started-activity queue.
        assertEquals(AccountLoginActivity.class.getName(),
                Shadows.shadowOf(screen.activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertTrue(screen.activity.isFinishing());
    }
}
