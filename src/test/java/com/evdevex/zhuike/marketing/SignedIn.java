package com.evdevex.zhuike.marketing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import account.data.repository.AccountUpdateProvider;
import account.data.repository.UserAccessLiveData;
import org.robolectric.RuntimeEnvironment;
import start.Screen;

/** Test support: signs the admin seed user (13800000001) in at the stand-in server and keeps the session as the app does. */
public final class SignedIn {

    private SignedIn() {
    }

    public static LoginInfo admin() throws Exception {
        LoginInfo info = com.evdevex.zhuike.train.SignedIn.manager();
        // As the sign-in does: the staff's access rights are fetched and kept.
        AccountUpdateProvider provider = new AccountUpdateProvider();
        provider.init(RuntimeEnvironment.getApplication());
        provider.getLoginModel().fetchAccess(info);
        await(() -> UserAccessLiveData.INSTANCE.getValue() != null);
        return info;
    }

    /** Waits until the screen shows the text; fails with the texts it shows. */
    public static void awaitText(Screen screen, String text) throws InterruptedException {
        com.evdevex.zhuike.train.SignedIn.awaitText(screen, text);
    }

    /** Lets the main looper run until the condition holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        com.evdevex.zhuike.train.SignedIn.await(done);
    }

    /** The share sheet (a plain dialog), once it shows: a finger taps its first target, 微信好友; returns what that started. */
    public static android.content.Intent sendToWeChat(android.app.Activity activity) throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getClass() == android.app.Dialog.class && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView targets = com.evdevex.zhuike.train.SignedIn.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        await(() -> { // laid out as the next frame does
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return targets.getChildCount() > 0;
        });
        org.junit.Assert.assertTrue(Screen.tap(targets.getChildAt(0), "微信好友"));
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the list row that shows the text, once a list of the screen has it (scrolled into view). */
    public static void clickRow(Screen screen, String text) throws InterruptedException {
        for (int tries = 0; tries < 400; tries++) {
            for (RecyclerView list : com.evdevex.zhuike.train.SignedIn.allOf(screen.activity.getWindow().getDecorView(), RecyclerView.class)) {
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 480, 1600);
                    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                    if (row != null && com.evdevex.zhuike.train.SignedIn.viewWithText(row.itemView, text) != null) {
                        row.itemView.performClick();
                        return;
                    }
                }
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); // rows may fill their texts a moment after binding
            Thread.sleep(50);
        }
        throw new AssertionError(text + " not listed");
    }
}
