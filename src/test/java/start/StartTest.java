package start;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.evdevex.zhuike.marketing.ui.module.account.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Begun behind the signature check, the app starts and its launcher shows the first screen: the privacy dialog. */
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
}
