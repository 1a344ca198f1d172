package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Drives the app as a person would: opens a screen, types and clicks by view id, follows the screens it starts. */
public class Screen {

    public Activity activity;

    public static Screen open(String target, String extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        if (target.startsWith("/")) {
            Postcard postcard = ARouter.getInstance().build(target);
            for (String[] kv : pairs(extras)) postcard.withString(kv[0], kv[1]);
            postcard.navigation(app);
            ShadowLooper.idleMainLooper();
            intent = Shadows.shadowOf(app).getNextStartedActivity();
            if (intent == null) throw new IllegalStateException("no screen opened for " + target);
        } else {
            intent = target.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent(app, Class.forName(target.startsWith("springboard:")
                    ? "com.evdevex.zhuike.marketing.ui.module.more.uniapp.UniAppSpringboardActivity" : target));
            if (target.startsWith("springboard:")) intent.putExtra("type", target.substring(12));
            for (String[] kv : pairs(extras)) intent.putExtra(kv[0], kv[1]);
        }
        Screen screen = new Screen();
        screen.show(intent);
        return screen;
    }

    private static List<String[]> pairs(String extras) {
        List<String[]> list = new ArrayList<>();
        for (String kv : extras.split(",")) if (kv.contains("=")) list.add(kv.split("=", 2));
        return list;
    }

    /** Starts the activity for the intent, lets its timers run, and follows any screen it opens in turn. */
    void show(Intent intent) throws Exception {
        for (int hops = 0; intent != null && hops < 5; hops++) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = settle();
        }
    }

    private Intent settle() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the main looper run until done holds (400 rounds of 50 ms at most); fails otherwise. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, () -> null);
    }

    /** As await(done), failing with the message. */
    public static void await(BooleanSupplier done, Supplier<String> message) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(message.get(), done.getAsBoolean());
    }

    /** Waits until the app says the SMS code was sent, then gives the code the stand-in sent to the mobile. */
    public static String smsCode(String mobile) throws InterruptedException {
        return smsCode(mobile, () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until sent holds, then gives the code the stand-in sent to the mobile. */
    public static String smsCode(String mobile, BooleanSupplier sent) throws InterruptedException {
        await(sent);
        return AppRunner.backend.smsCode(mobile);
    }

    /** "type:id=text" or "click:id". */
    public void act(String step) throws Exception {
        if (step.isEmpty()) return;
        String[] parts = step.split(":", 2);
        String[] idText = parts[1].split("=", 2);
        int id = activity.getResources().getIdentifier(idText[0], "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) view = activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view with id " + idText[0]);
        if (parts[0].equals("type")) ((TextView) view).setText(idText[1]);
        else view.performClick();
        Intent next = settle();
        if (next != null) show(next);
    }

    /** The visible texts of the screen, then of the dialog it shows, if any. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        if (dialog() != null) {
            collect(dialog().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The dialog this screen shows, if any (Robolectric keeps the dialog of a screen left behind showing; on a device it goes with its screen). */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context context = dialog == null || !dialog.isShowing() ? null : dialog.getContext();
        while (context instanceof ContextWrapper && context != activity) context = ((ContextWrapper) context).getBaseContext();
        return context == activity ? dialog : null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    public void shot(File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
