package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.evdevex.zhuike.marketing.ui.module.account.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Begun behind the signature check, the app starts and its launcher shows the first screen: the privacy dialog; a screen
 *  covered by another is stopped, and resumed once that one closes. */
@RunWith(AppRunner.class)
public class StartTest {

    @Test
    public void launcherShowsPrivacyDialogOnFirstStart() throws Exception {
        Screen screen = Screen.open("", "");
        assertTrue(screen.activity instanceof SplashActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(dialog.getClass().getSimpleName().equals("PrivacyDialog"));
    }

    /** A screen covered by another is stopped, and resumed once that one closes, as on a device (a list reloads then). */
    @Test
    public void screenUncoveredIsResumed() throws Exception {
        Screen screen = Screen.open("/account/login", "");
        Activity login = screen.activity;
        screen.act("click:login_by_password");
        screen.act("click:tv_login_forget_psw");
        assertEquals(Lifecycle.State.CREATED, ((LifecycleOwner) login).getLifecycle().getCurrentState());
        screen.act("back");
        screen.act("");
        assertTrue(screen.activity == login);
        assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) login).getLifecycle().getCurrentState());
    }
}
