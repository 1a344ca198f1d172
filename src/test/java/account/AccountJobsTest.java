package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.Screen.await;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;
import com.evdevex.zhuike.account.ui.login.ResetPasswordActivity;
import com.tencent.imsdk.TIMManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.zhuike.account.data.model.IProviderUpdateAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.ref.Reference;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import account.data.repository.AccountUpdateProvider;
import account.data.repository.UserAccessLiveData;
import account.viewmodel.LoginInfoHolder;
import app.livedata.UrlUtilKt;
import start.AppRunner;
import start.Screen;

/**
 * Sign-in as a person does it, against the backend stand-in: 13800000001 / 123456 belongs to two companies (a role is picked),
 * 13800000002 / 654321 has one role and must change its password after the first sign-in.
 */
@RunWith(AppRunner.class)
public class AccountJobsTest {

    private static Screen signIn(String account, String password) throws Exception {
        Screen screen = Screen.open("/account/login", "");
        screen.act("click:login_by_password");
        screen.act("type:et_account=" + account);
        screen.act("type:et_password=" + password);
        screen.act("click:cb_agreement");
        while (Shadows.shadowOf(screen.activity).getNextStartedActivityForResult() != null) ;
        // Clicked without following the screens it opens: the reply comes later, off the main thread.
        screen.activity.findViewById(R.id.btn_login).performClick();
        return screen;
    }

    /** Signs 13800000001 in and picks its role 管理员 in the dialog, until the session is saved. */
    private static Screen signInAsAdmin() throws Exception {
        Screen screen = signIn("13800000001", "123456");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper();
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "管理员");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        await(() -> LoginInfo.readFromFile().token != null && !LoginInfo.readFromFile().token.isEmpty());
        return screen;
    }

    @Test
    public void passwordSignInWithRoleChoiceSavesSession() throws Exception {
        signInAsAdmin();
        assertEquals("13800000001", LoginInfo.readFromFile().mobile);
        assertEquals("1", LoginInfo.readFromFile().role_id);
        // The login history row is written to account.db off the main thread, where Room allows reads.
        await(() -> historyCount("13800000001") == 1);
        // The access rights of the signed-in role are kept; other modules refresh them through the provider's route.
        await(() -> LoginInfoHolder.instance.getValue() != null && "1".equals(LoginInfoHolder.instance.getValue().role_id));
        File access = new File(RuntimeEnvironment.getApplication().getFilesDir(), "access");
        await(() -> access.length() > 0);
        ShadowLooper.idleMainLooper();
        assertTrue(UserAccessLiveData.INSTANCE.getValue().getMarkettask().getUpdate());
        access.delete();
        ARouter.getInstance().navigation(IProviderUpdateAccess.class).refreshAccess();
        await(() -> access.length() > 0);
        ShadowLooper.idleMainLooper();
        assertTrue(UserAccessLiveData.INSTANCE.getValue().getMarkettask().getUpdate());
    }

    @Test
    public void imSignsInAfterSignInAndAgainWhenForcedOffline() throws Exception {
        // From the start: agreeing to the privacy terms starts the SDKs, the IM with the app as its user-status listener.
        Screen.open("", "").act("click:btn_yes");
        TIMManager.getInstance().logout(null);
        Screen screen = signInAsAdmin();
        // Signed in, the app goes on to the main screen and signs the IM in with the stored login.
        await(() -> LoginInfo.readFromFile().wholeTagId().equals(TIMManager.getInstance().getLoginUser()));
        // The IM service drops the user (signed in elsewhere); the server still knows the session, so the app signs the IM in again.
        TIMManager.getInstance().logout(null);
        TIMManager.getInstance().getUserConfig().getUserStatusListener().onForceOffline();
        await(() -> LoginInfo.readFromFile().wholeTagId().equals(TIMManager.getInstance().getLoginUser()));
        Reference.reachabilityFence(screen.activity); // the sync's view is the screen on top, held weakly
    }

    @Test
    public void firstSignInGoesThroughThePasswordChange() throws Exception {
        Screen screen = signIn("13800000002", "654321");
        await(() -> Shadows.shadowOf(screen.activity).peekNextStartedActivityForResult() != null);
        Intent change = Shadows.shadowOf(screen.activity).getNextStartedActivityForResult().intent;
        assertEquals(ResetPasswordActivity.class.getName(), change.getComponent().getClassName());
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, change).setup().get();
        reset.findViewById(R.id.tv_send_code).performClick();
        type(reset, R.id.et_code, Screen.smsCode("13800000002"));
        type(reset, R.id.et_new_password, "654321");
        type(reset, R.id.et_confirm_password, "654321");
        reset.findViewById(R.id.tv_confirm).performClick();
        await(reset::isFinishing);
        // The new token comes back to the login screen, which then completes the sign-in with it.
        String token = Shadows.shadowOf(reset).getResultIntent().getStringExtra("token");
        Shadows.shadowOf(screen.activity).receiveResult(change, Activity.RESULT_OK, Shadows.shadowOf(reset).getResultIntent());
        await(() -> token.equals(LoginInfo.readFromFile().token));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int historyCount(String mobile) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (Cursor cursor = AccountRoomDatabase.Companion.getDatabase().query("SELECT uid FROM LoginHistory WHERE mobile = ?", new Object[]{mobile})) {
                    return cursor.getCount();
                }
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        signIn("13800000002", "000000");
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LoginInfo.readFromFile().token == null || LoginInfo.readFromFile().token.isEmpty());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        signIn("13800000002", "");
        ShadowLooper.idleMainLooper();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keyboardSignInNeedsTheAgreement() throws Exception {
        Screen screen = Screen.open("/account/login", "");
        screen.act("click:login_by_password");
        screen.act("type:et_account=13800000002");
        screen.act("type:et_password=000000");
        ((TextView) screen.activity.findViewById(R.id.et_password)).onEditorAction(EditorInfo.IME_ACTION_DONE); // the agreement not ticked
        ShadowLooper.idleMainLooper();
        assertEquals("请阅读并同意《用户协议》《隐私政策》", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companyListNeedsTheRightPassword() throws Exception {
        // The access-rights provider is how other modules reach the account models.
        AccountUpdateProvider provider = new AccountUpdateProvider();
        provider.init(RuntimeEnvironment.getApplication());
        AtomicReference<String> failure = new AtomicReference<>();
        AtomicReference<Integer> companies = new AtomicReference<>();
        provider.getLoginModel().requestCompanyList("13800000002", UrlUtilKt.md5Of("654321"), null, null,
                e -> { failure.set(e.getMessage()); return kotlin.Unit.INSTANCE; },
                list -> { companies.set(list.size()); return kotlin.Unit.INSTANCE; });
        await(() -> companies.get() != null || failure.get() != null);
        assertEquals(Integer.valueOf(1), companies.get());
    }
}
