package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase;
import com.evdevex.zhuike.account.ui.login.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import account.data.repository.AccountUpdateProvider;
import app.livedata.UrlUtilKt;
import start.AppRunner;
import start.Screen;

/**
 * Sign-in as a person does it, against the backend stand-in: 13800000001 / 123456 belongs to two companies (a role is picked),
 * 13800000002 / 654321 has one role and must change its password after the first sign-in.
 */
@RunWith(AppRunner.class)
public class AccountJobsTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Screen signIn(String account, String password) throws Exception {
        Screen screen = Screen.open("/account/login", "");
        screen.act("click:login_by_password");
        screen.act("type:et_account=" + account);
        screen.act("type:et_password=" + password);
        screen.act("click:cb_agreement");
        screen.act("click:btn_login");
        return screen;
    }

    @Test
    public void passwordSignInWithRoleChoiceSavesSession() throws Exception {
        signIn("13800000001", "123456");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "管理员");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        await(() -> LoginInfo.readFromFile().token != null && !LoginInfo.readFromFile().token.isEmpty());
        assertEquals("13800000001", LoginInfo.readFromFile().mobile);
        assertEquals("1", LoginInfo.readFromFile().role_id);
        // The login history row is written to account.db off the main thread, where Room allows reads.
        await(() -> historyCount("13800000001") == 1);
    }

    @Test
    public void firstSignInOpensThePasswordChange() throws Exception {
        Screen screen = signIn("13800000002", "654321");
        await(() -> Shadows.shadowOf(screen.activity).peekNextStartedActivityForResult() != null);
        assertEquals(ResetPasswordActivity.class.getName(),
                Shadows.shadowOf(screen.activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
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
