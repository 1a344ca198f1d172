/*
 * Drives the avatar crop end to end. A signed-in admin with storage permissions opens the
 * head-image screen, and ImageCropper starts the Durban crop activity, which the test builds from
 * that intent and confirms through its OK menu item. The result file's bounds must be square and
 * at most 500 px. Handing the result back to the head-image screen and tapping tv_update must then
 * close that screen. cropView searches the decor view depth-first for a crop view that already
 * holds a drawable.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.PersonDataHeadImageViewActivity;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.durban.DurbanActivity;
import com.yanzhenjie.durban.view.GestureCropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import start.AppRunner;
import start.Screen;

/**
 * Avatar crop: the picked picture is cropped square to at most 500 x 500 and uploaded.
 * NATIVE graphics: Durban computes its crop frame off the decoded bitmap, which LEGACY graphics doesn't really decode
 * (BitmapFactory.decodeFile on its background loader is why surefire's argLine opens java.base/java.io).
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropperTest {

    @Test
    public void avatarIsCroppedSquareAndUploaded() throws Exception {
        SignedIn.admin();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screen screen = Screen.open(PersonDataHeadImageViewActivity.class.getName(), "");
        // A 1200 x 800 landscape source, so a square result shows that cropping took place, not
        // just scaling.
        ImageCropper.cropImage(screen.activity, ImageCompressCallbackTest.picture(screen.activity, 1200, 800).getPath(), 200);
        // Robolectric records the started intent rather than launching it, so the crop activity is
        // built by hand from it.
        Intent crop = Shadows.shadowOf(screen.activity).getNextStartedActivity();
        DurbanActivity durban = Robolectric.buildActivity(DurbanActivity.class, crop).setup().get();
        SignedIn.await(() -> cropView(durban.getWindow().getDecorView()) != null); // the picture is loaded into the crop view
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the picture settles into the crop frame
        Shadows.shadowOf(durban).clickMenuItem(R.id.menu_action_ok);
        // Pressing OK does not finish the activity at once, so the test polls for it.
        SignedIn.await(durban::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(durban).getResultCode());
        Intent result = Shadows.shadowOf(durban).getResultIntent();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(Durban.parseResult(result).get(0), bounds);
        assertTrue(bounds.outWidth == bounds.outHeight && bounds.outWidth <= 500);

        // Delivers the crop result as the answer to the head-image activity's original request.
        Shadows.shadowOf(screen.activity).receiveResult(crop, Activity.RESULT_OK, result);
        screen.act("click:tv_update");
        SignedIn.await(screen.activity::isFinishing);
    }

    /**
     * Returns null both for views that are not crop views and for a crop view whose picture hasn't
     * loaded yet, which is how the await above tells a loaded picture from one still loading.
     */
    private static GestureCropImageView cropView(View view) {
        if (view instanceof GestureCropImageView) return ((GestureCropImageView) view).getDrawable() != null ? (GestureCropImageView) view : null;
        // A leaf view fails the instanceof test, so the loop body never runs and null is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GestureCropImageView found = cropView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
