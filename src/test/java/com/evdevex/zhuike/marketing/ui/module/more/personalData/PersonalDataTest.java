/*
 * Robolectric tests of the personal-data screens, signed in as the admin account, checking the
 * result in the in-memory backend's "accounts" list under id 1001. One test picks a gender in a
 * bottom sheet and waits for both the stored "sex" field and the screen's text to read it. The
 * other saves the WeChat QR code screen with no WeChat ID and checks that "weixin" is stored as an
 * empty string. Each check polls through SignedIn.await, since the screens answer asynchronously.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.wechatQRcode.WechatQRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import start.AppRunner;
import start.Screen;

/** Personal data, opened from the mini-program: shows the signed-in staff; a gender chosen in the sheet is saved and shown again. */
@RunWith(AppRunner.class)
public class PersonalDataTest {

    /**
     * Depth-first search for the first TextView whose text equals the given one. From it, the
     * search climbs to the nearest ancestor with a click listener, because a label is often not
     * the view that handles the tap. If no ancestor has one, the topmost View is returned. Returns
     * null when no TextView in the tree matches.
     */
    private static View clickableWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void genderChosenIsSavedAndShown() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open("springboard:UserDataView", "");
        assertTrue(screen.activity instanceof PersonalDataActivity);
        SignedIn.awaitText(screen, "张三");

        screen.act("click:sex");
        // The sheet is taken as the latest dialog right after the tap; idling the main looper then
        // runs the work it has posted.
        Dialog sheet = ShadowDialog.getLatestDialog();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The sheet's options may be filled in after it shows, so this waits until a clickable "男"
        // exists before tapping it.
        SignedIn.await(() -> clickableWithText(sheet.getWindow().getDecorView(), "男") != null);
        clickableWithText(sheet.getWindow().getDecorView(), "男").performClick();
        // The id goes through String.valueOf, so the check matches whether the backend stores 1001
        // as a number or as text.
        SignedIn.await(() -> AppRunner.backend.items("accounts").stream().anyMatch(a -> "1001".equals(String.valueOf(a.get("id"))) && "男".equals(a.get("sex"))));
        SignedIn.awaitText(screen, "男");
    }

    @Test
    public void qrCodeSavedWithoutAWeChatIdKeepsNoNullText() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open(WechatQRCodeActivity.class.getName(), "wxqrcode=upload/u1001.png"); // as personal data opens it: a QR code, no WeChat ID
        screen.act("menu:menu_determine"); // the toolbar overflow's 确定
        // This first waits for the save to add the "weixin" key, so the next line doesn't read the
        // account before the save lands.
        SignedIn.await(() -> AppRunner.backend.items("accounts").stream().anyMatch(a -> "1001".equals(String.valueOf(a.get("id"))) && a.containsKey("weixin")));
        // Only the empty string passes; a stored null or the text "null" would fail.
        assertEquals("", AppRunner.backend.items("accounts").stream().filter(a -> "1001".equals(String.valueOf(a.get("id")))).findFirst().get().get("weixin"));
    }
}
