/*
 * Replaces RxJava's computation scheduler with a TestScheduler so the delay can be stepped by
 * hand, signs in as the admin, and drives the ILoginTipService that ARouter supplies. After
 * showLoginTip the alias appears in the preferences file the test reads only once ten seconds have
 * passed, and after hideLoginTip it is gone once the main looper has run.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.zhuike.account.base.ILoginTipService;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import start.AppRunner;

/** Push alias: ten seconds after sign-in the device is bound to the user's company_user alias; logging out unbinds it. */
@RunWith(AppRunner.class)
public class PushAliasTest {

    @After
    public void resetSchedulers() {
        // Restores the default schedulers so the test clock does not leak into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void aliasIsBoundAfterTenSecondsAndRemovedOnLogout() throws Exception {
        TestScheduler clock = new TestScheduler();
        // The handler must be in place before showLoginTip schedules its delay, or the delay would
        // run on the real computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        LoginInfo me = SignedIn.admin();
        SharedPreferences push = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        ILoginTipService tips = ARouter.getInstance().navigation(ILoginTipService.class);

        tips.showLoginTip(me);
        // At nine seconds nothing is bound yet; the tenth second fires the delayed bind.
        clock.advanceTimeBy(9, TimeUnit.SECONDS);
        assertNull(push.getString("alias", null));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("1_1001", push.getString("alias", null));

        tips.hideLoginTip();
        // The unbind goes through the main looper, so its queued tasks are run before the check.
        ShadowLooper.idleMainLooper();
        assertNull(push.getString("alias", null));
    }
}
