package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.zhuike.train.ui.play.service.AudioPlayService;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Drives the app as a person would: opens a screen, types and clicks by view id, follows the screens it starts. */
public class Screen {

    public Activity activity;

    /** The screens this one has shown, the newest last: a screen that finishes uncovers the one under it. */
    private final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

    /** The steps whose view a finger could not reach (they were clicked directly). */
    public final List<String> unreachable = new ArrayList<>();

    public static Screen open(String target, String extras) throws Exception {
        Screen screen = new Screen();
        screen.show(intent(target, extras));
        return screen;
    }

    /** The intent that opens the screen: an activity class, an ARouter path or "springboard:TYPE" (nothing: the launcher). */
    private static Intent intent(String target, String extras) throws Exception {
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
        return intent;
    }

    private static List<String[]> pairs(String extras) {
        List<String[]> list = new ArrayList<>();
        for (String kv : extras.split(",")) if (kv.contains("=")) list.add(kv.split("=", 2));
        return list;
    }

    /** Starts the activity for the intent, lets its timers run, and follows any screen of the app it opens in turn (not a
     *  system one, such as a permission request). As on a device, the screen it covers is paused, and stopped once it shows. */
    void show(Intent intent) throws Exception {
        for (int hops = 0; intent != null && hops < 5; hops++) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                intent = allow();
                continue;
            }
            if (intent.getComponent() == null) break;
            ActivityController<? extends Activity> under = resumed();
            if (under != null) under.pause();
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            if (under != null) under.stop();
            activity = opened.get();
            shown.add(opened);
            intent = settle();
        }
    }

    /** After a tap made by hand: follows what it started, as act does (a permission request is allowed, a screen shown). */
    public void follow() throws Exception {
        Intent next = settle();
        if (next != null) show(next);
    }

    /** The system's permission dialog, the user allowing: what the screen asked for is granted and the answer handed back
     *  as the system does (the activity's request then ends, so it may ask again). */
    private Intent allow() {
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.requestedPermissions.length]);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode), org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, answer));
        return settle();
    }

    private Intent settle() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The screen shown, if this one started it and it is resumed (one a test set itself is left alone). */
    private ActivityController<? extends Activity> resumed() {
        for (ActivityController<? extends Activity> screen : shown) if (screen.get() == activity && activity.isResumed()) return screen;
        return null;
    }

    /** As a device does on bindService, the app's audio service is created and hands over its binder; its players take
     *  every source as a minute of sound (the host decodes no audio). */
    public static AudioPlayService bindAudioService() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent audio = new Intent(app, AudioPlayService.class);
        AudioPlayService service = Robolectric.setupService(AudioPlayService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(audio, audio.getComponent(), service.onBind(audio));
        return service;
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

    /** "type:id=text" (a binding_N tag for an id; "type:=hint=text": the box showing the hint; "=sms:MOBILE": the code sent to it), "click:id" (a finger's tap; "click:id=text": the one showing text, "click:=text": any view showing it), "drag:id" (a finger's drag up the view, or up the list holding it), "menu:title" (a toolbar overflow's item, by title or id), "back" (the back key) or "open:screen" (as open does). */
    public void act(String step) throws Exception {
        uncover();
        if (step.isEmpty()) return;
        if (step.equals("back")) { // the device's back key
            activity.onBackPressed();
            follow();
            return;
        }
        if (step.startsWith("menu:")) { // a toolbar's overflow: a finger taps its button, then the row is chosen as its list does
            androidx.appcompat.widget.Toolbar[] bar = new androidx.appcompat.widget.Toolbar[1];
            android.view.MenuItem[] item = new android.view.MenuItem[1];
            await(uncovering(() -> (bar[0] = first(activity.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class)) != null && (item[0] = item(bar[0].getMenu(), step.substring(5))) != null),
                    () -> "no menu item " + step.substring(5));
            View more = first(bar[0], View.class, "OverflowMenuButton");
            if (more == null || !tap(more, "overflow")) unreachable.add(step);
            bar[0].hideOverflowMenu();
            bar[0].getMenu().performIdentifierAction(item[0].getItemId(), 0);
            follow();
            return;
        }
        String[] parts = step.split(":", 2);
        if (parts[0].equals("open")) {
            show(intent(parts[1], ""));
            return;
        }
        String[] idText = (parts[0].equals("type") && parts[1].startsWith("=") ? parts[1].substring(1) : parts[1]).split("=", 2); // "type:=hint=text": the box showing the hint
        if (idText.length > 1 && idText[1].startsWith("sms:")) idText[1] = AppRunner.backend.smsCode(idText[1].substring(4)); // "type:id=sms:MOBILE": the code the stand-in sent to it
        int id = activity.getResources().getIdentifier(idText[0], "id", activity.getPackageName());
        String text = parts[0].equals("click") && idText.length > 1 ? idText[1] : id == 0 ? idText[0] : null;
        View[] view = new View[1];
        await(uncovering(() -> (view[0] = find(id, text)) != null || id == 0 && (view[0] = activity.getWindow().getDecorView().findViewWithTag(idText[0])) != null), // or a layout's binding_N tag
                () -> "no view with id " + parts[1]);
        if (parts[0].equals("type")) ((TextView) view[0]).setText(idText[1]);
        else if (parts[0].equals("drag")) drag(list(view[0].isShown() ? view[0] : shown(activity.getWindow().getDecorView(), id))); // the one a finger sees (a hidden tab's is not)
        else if (!tap(view[0], parts[1])) unreachable.add(parts[1]);
        follow();
    }

    /** Lets replies in flight come back (2 s), then shows what the user sees; a screen uncovered so has its reload come back too. */
    public void rest() throws Exception {
        Activity before;
        do {
            before = activity;
            replies();
            uncover();
        } while (activity != before);
    }

    /** Lets replies in flight come back: the main looper runs for 2 s. */
    private static void replies() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** As Android does, a screen that finished is paused, hands its result to the one it was started from, which shows again:
     *  restarted and resumed, unless it finished too (and may open another); then it is stopped and destroyed. */
    private void uncover() throws Exception {
        while (activity.isFinishing() && shown.size() > 1) {
            ActivityController<? extends Activity> finished = shown.remove(shown.size() - 1);
            Activity done = finished.get();
            if (done.isResumed()) finished.pause();
            ActivityController<? extends Activity> under = shown.get(shown.size() - 1);
            activity = under.get();
            boolean stopped = !activity.isFinishing() && !activity.isResumed();
            if (stopped) under.restart();
            try {
                Shadows.shadowOf(activity).receiveResult(done.getIntent(), Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // it was started without asking for a result
            }
            if (stopped) {
                under.resume();
                replies(); // what it reloads on resuming comes back before a finger taps its rows
            }
            finished.stop().destroy();
            follow();
        }
    }

    /** As done, moving past a screen that finished meanwhile (as one does when the reply to its save comes back). */
    private BooleanSupplier uncovering(BooleanSupplier done) {
        return () -> {
            try {
                uncover();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return done.getAsBoolean();
        };
    }

    /** The view with the id (showing the text, if given) in the dialog shown, else in the screen. */
    private View find(int id, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), id, text) : null;
        return view != null ? view : find(activity.getWindow().getDecorView(), id, text);
    }

    private static View find(View view, int id, String text) {
        if ((view.getId() == id || id == 0 && text != null) && (text == null || view instanceof TextView && view.isShown() && (text.contentEquals(((TextView) view).getText()) || text.contentEquals(String.valueOf(((TextView) view).getHint()))))) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first shown view with the id under the view, or null. */
    private static View shown(View view, int id) {
        View found = view.getId() == id && view.isShown() ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found = shown(((ViewGroup) view).getChildAt(i), id);
        return found;
    }

    /** The list that holds the view (a finger on a row drags its list), else the view. */
    private static View list(View view) {
        for (View in = view; in != null; in = in.getParent() instanceof View ? (View) in.getParent() : null) if (in instanceof androidx.recyclerview.widget.RecyclerView) return in;
        return view;
    }

    /** The shown item of the menu with the id name or title. */
    private android.view.MenuItem item(android.view.Menu menu, String name) {
        for (int i = 0; i < menu.size(); i++) {
            android.view.MenuItem item = menu.getItem(i);
            if (item.isVisible() && (name.contentEquals(String.valueOf(item.getTitle())) || item.getItemId() == activity.getResources().getIdentifier(name, "id", activity.getPackageName()))) return item;
        }
        return null;
    }

    /** The first shown view of the type (whose class name holds the word, if given) under the view. */
    private static <T extends View> T first(View view, Class<T> type, String... word) {
        if (type.isInstance(view) && view.isShown() && (word.length == 0 || view.getClass().getName().contains(word[0]))) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type, word);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger's tap: DOWN and UP at the view's centre, dispatched to its window's root, after swiping a scrolling parent till
     *  the view shows. A view of 0 px, hidden, off the window or under another that takes the touch is reported as not reachable,
     *  then clicked directly. */
    public static boolean tap(View view, String name) {
        View root = view.getRootView();
        root.requestLayout();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888))); // a frame, as a device draws: a scroll under way (a page turning) ends
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true); // swiped into sight where a parent scrolls
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View taker = view.getWidth() > 0 && view.getHeight() > 0 ? taker(root, x, y) : null;
        if (!view.isShown() || taker == null || !(taker == view || isAncestor(taker, view) || isAncestor(view, taker))) {
            System.out.println("== not reachable by a finger: " + name + " (" + view.getWidth() + "x" + view.getHeight() + " at " + x + "," + y + (view.isShown() ? "" : ", hidden")
                    + ", window " + root.getWidth() + "x" + root.getHeight() + (taker == null ? "" : ", under " + taker.getClass().getSimpleName()) + "); clicked directly");
            view.performClick();
            return false;
        }
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        return true;
    }

    /** A finger's drag up the view, from near its bottom to near its top. */
    private static void drag(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, from = at[1] + view.getHeight() * 0.9f, to = at[1] + view.getHeight() * 0.1f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            MotionEvent event = MotionEvent.obtain(time, time + i * 16, i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The view a touch at x, y of the window goes to: the topmost clickable one there. */
    private static View taker(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View taker = taker(((ViewGroup) view).getChildAt(i), x, y);
            if (taker != null) return taker;
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isAncestor(View ancestor, View view) {
        while (view.getParent() instanceof View && (view = (View) view.getParent()) != ancestor) { }
        return view == ancestor;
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
