/*
 * Runs account flows against the test backend that AppRunner exposes. Screen.await waits for
 * results that arrive off the main thread. The two session tests first write a LoginInfo to file,
 * then check that the token is cleared and that the login activity is launched next.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.Screen.await;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.zhuike.account.base.ILoginTipService;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import com.evdevex.zhuike.account.ui.login.AccountLoginActivity;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.more.setting.SettingActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder.TrainingVoiceRecorderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.account.presenter.FindPasswordPresenter;
import start.AppRunner;
import start.Screen;

/** Forgot password (SMS code + new password), change password from the settings, the relogin check of the recorder screen and the forced logout of the login-tip service. */
@RunWith(AppRunner.class)
public class PasswordAndSessionTest {

    /**
     * Lets the test drive FindPasswordPresenter without an activity. It owns a LifecycleRegistry
     * as its lifecycle and records the latest onError message, so the test can wait on it. Each
     * anonymous subclass supplies the two success callbacks.
     */
    private abstract static class View implements FindPasswordPresenter.FindPasswordView {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final AtomicReference<String> error = new AtomicReference<>();
        @Override public void hideLoading() { }
        @Override public void showLoading() { }
        @Override public void onError(String message) { error.set(message); }
        @Override public Lifecycle getLifecycle() { return lifecycle; }
    }

    @Test
    public void forgotPasswordSetsTheNewPassword() throws Exception {
        AtomicReference<SmsCodeEntity> sent = new AtomicReference<>();
        AtomicReference<BaseBean<?>> reset = new AtomicReference<>();
        FindPasswordPresenter presenter = new FindPasswordPresenter(((ZhuiKe) RuntimeEnvironment.getApplication()).applicationComponent().userApi());
        View view = new View() {
            @Override public void onSmsCodeSent(SmsCodeEntity result) { sent.set(result); }
            @Override public void onResetSuccess(BaseBean<?> result) { reset.set(result); }
        };
        presenter.attachView(view);
        presenter.sendSmsCode("13800000001");
        // The condition passed here becomes true only once onSmsCodeSent has stored a result.
        String code = Screen.smsCode("13800000001", () -> sent.get() != null);
        // A made-up code is tried first and must fail with the server's message through onError.
        // Only then is the real code sent, so one run checks both outcomes.
        presenter.resetPassword("13800000001", "000000", "123456", "123456");
        await(() -> view.error.get() != null);
        assertEquals("验证码错误", view.error.get());
        presenter.resetPassword("13800000001", code, "123456", "123456");
        await(() -> reset.get() != null);
        assertTrue(reset.get().isSuccess());
    }

    @Test
    public void changePasswordFromSettings() throws Exception {
        SignedIn.admin();
        // Takes the live account map from the test backend; get() fails the test if no account has
        // this mobile. The password change mutates this map, which is why the old value is kept.
        Map<String, Object> account = AppRunner.backend.items("accounts").stream().filter(a -> "13800000001".equals(a.get("mobile"))).findFirst().get();
        Object before = account.get("password");
        try {
            Screen screen = Screen.open(SettingActivity.class.getName(), "");
            screen.act("click:modifyPassword");
            // The fields are found by their binding tags under the content view: binding_1 gets
            // 123456, and binding_4 and binding_5 get the same new value.
            android.view.View form = screen.activity.findViewById(android.R.id.content);
            ((android.widget.TextView) form.findViewWithTag("binding_1")).setText("123456");
            ((android.widget.TextView) form.findViewWithTag("binding_4")).setText("abc12345");
            ((android.widget.TextView) form.findViewWithTag("binding_5")).setText("abc12345");
            screen.act("click:tv_confirm");
            // The form finishes itself on success. The assertion only checks that the stored value
            // changed, not what it became.
            await(screen.activity::isFinishing);
            assertNotEquals(before, account.get("password"));
        } finally {
            // Puts the old password back even when an assertion fails, so later tests can still
            // sign in with it.
            account.put("password", before);
        }
    }

    @Test
    public void recorderScreenSignsOutASessionEndedElsewhere() throws Exception {
        LoginInfo info = new LoginInfo();
        info.id = 1001;
        info.token = "ended";
        info.mobile = "13800000001";
        info.company_id = 1;
        // The recorder screen reads this saved session on start. Its token is one the backend
        // reports as ended, so the screen is expected to sign it out and finish.
        info.save2File();
        // The recorder screen asks the server whether this session was logged out (signed in on another device).
        TrainingVoiceRecorderActivity recorder = Robolectric.buildActivity(TrainingVoiceRecorderActivity.class).setup().get();
        await(recorder::isFinishing);
        assertNull(LoginInfo.readFromFile().token);
        assertEquals(AccountLoginActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forcedLogoutClearsTheSessionAndOpensLogin() throws Exception {
        LoginInfo info = new LoginInfo();
        info.id = 1002;
        info.token = "t";
        info.mobile = "13800000002";
        info.save2File();
        // The service is reached through its ARouter route. Idling the main looper runs any work
        // it queued there before the checks.
        ARouter.getInstance().navigation(ILoginTipService.class).hideLoginTip();
        ShadowLooper.idleMainLooper();
        assertNull(LoginInfo.readFromFile().token);
        android.content.Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AccountLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
