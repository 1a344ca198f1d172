/*
 * Runs registration end to end against the backend behind AppRunner. Submitting an invite code on
 * InviteCodeActivity starts RegisterActivity carrying that code, and its view model sends an SMS
 * code, fills the form and registers. Sign-in is then checked through AccountUpdateProvider's
 * login model, which asks for an SMS code and then the company list for the same mobile. A second
 * flow skips the invite code and registers with a typed company name, which is checked in the
 * backend's accounts. Results arrive asynchronously, so each step polls with await before
 * asserting.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static start.Screen.await;

import android.content.Intent;

import com.evdevex.zhuike.account.ui.login.InviteCodeActivity;
import com.evdevex.zhuike.account.ui.login.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import account.data.remote.AuthAction;
import account.data.repository.AccountUpdateProvider;
import account.viewmodel.RegisterViewModel;
import kotlin.Unit;
import start.AppRunner;
import start.Screen;

/** Invite code, then registration with an SMS code; the new user can then sign in by SMS code. Without a code, the company typed is applied for. */
@RunWith(AppRunner.class)
public class RegistrationTest {

    @Test
    public void registeredUserCanSignIn() throws Exception {
        Screen screen = Screen.open(InviteCodeActivity.class.getName(), "");
        ((InviteCodeActivity) screen.activity).getViewModel().getInviteCode().set("SAMPLE");
        ((InviteCodeActivity) screen.activity).getViewModel().submitInviteCode();
        // Peeking waits for the start without consuming it; getNextStartedActivity below then
        // takes the intent off Robolectric's queue.
        await(() -> Shadows.shadowOf(screen.activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(screen.activity).getNextStartedActivity();
        // Building from the exact intent the invite screen started passes its extras, including
        // the code, to the new activity; setup() takes it through create, start and resume.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        assertEquals("SAMPLE", register.getViewModel().getInviteCode().get());

        RegisterViewModel model = register.getViewModel();
        model.getMobile().set("13800000009");
        model.sendSmsCode();
        // The condition handed to Screen.smsCode turns true once getSmsCodeData holds a value,
        // which is after sendSmsCode has been answered; its result is typed in as the code.
        model.getSmsCode().set(Screen.smsCode("13800000009", () -> model.getSmsCodeData().getValue() != null));
        model.getRealName().set("赵六");
        model.register(new ArrayList<>());
        // Only a TRUE result ends the wait; null or FALSE keeps polling.
        await(() -> Boolean.TRUE.equals(model.getRegisterResult().getValue()));

        // A fresh provider, initialised with the application, checks sign-in apart from the
        // screens used to register.
        AccountUpdateProvider provider = new AccountUpdateProvider();
        provider.init(RuntimeEnvironment.getApplication());
        AtomicReference<Integer> companies = new AtomicReference<>();
        // The company list is requested only inside the SMS success callback, using the code the
        // backend issued for this mobile. Both error handlers do nothing, so a failure leaves
        // companies null.
        provider.getLoginModel().requestSmsCode("13800000009", AuthAction.LoginAction.INSTANCE, "", e -> Unit.INSTANCE, sms -> {
            provider.getLoginModel().requestCompanyList("13800000009", null, AppRunner.backend.smsCode("13800000009"), 0,
                    e -> Unit.INSTANCE, list -> { companies.set(list.size()); return Unit.INSTANCE; });
            return Unit.INSTANCE;
        });
        await(() -> companies.get() != null);
        // A new user registered through an invite code belongs to exactly one company.
        assertEquals(Integer.valueOf(1), companies.get());

        // without an invite code: the application of the company typed, its account waiting for the review
        Screen form = Screen.open(InviteCodeActivity.class.getName(), "");
        // The cast below relies on form.activity now being the RegisterActivity that this click
        // opened.
        form.act("click:no_invite_code");
        RegisterViewModel applicant = ((RegisterActivity) form.activity).getViewModel();
        applicant.getMobile().set("13800000010");
        applicant.sendSmsCode();
        applicant.getSmsCode().set(Screen.smsCode("13800000010", () -> applicant.getSmsCodeData().getValue() != null));
        applicant.getRealName().set("钱七");
        applicant.getCompanyName().set("新星贸易有限公司");
        // Submitting through the confirm button, rather than calling register, runs the click
        // handler's path that carries the company name.
        form.act("click:tv_confirm");
        await(() -> Boolean.TRUE.equals(applicant.getRegisterResult().getValue()));
        // findFirst().get() throws when no account has this mobile, so a missing account fails the
        // test here.
        assertEquals("新星贸易有限公司", AppRunner.backend.items("accounts").stream().filter(a -> "13800000010".equals(a.get("mobile"))).findFirst().get().get("company_name"));
    }

    @Test
    public void wrongMobileLeavesNoLoadingShown() throws Exception {
        Screen form = Screen.open(InviteCodeActivity.class.getName(), "");
        form.act("click:no_invite_code");
        RegisterViewModel model = ((RegisterActivity) form.activity).getViewModel();
        // A seven-digit mobile; sending the code and confirming are still attempted, and neither
        // may leave loading switched on.
        model.getMobile().set("1380000");
        model.sendSmsCode();
        form.act("click:tv_confirm");
        // Posted main-thread tasks run first, so any loading toggle has settled before the check;
        // null or FALSE both pass.
        ShadowLooper.idleMainLooper();
        assertNotEquals(Boolean.TRUE, model.getLoading().getValue());
    }
}
