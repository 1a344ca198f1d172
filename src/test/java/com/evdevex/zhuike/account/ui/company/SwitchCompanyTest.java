package com.evdevex.zhuike.account.ui.company;

import static org.junit.Assert.assertEquals;
import static start.Screen.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.main.MainActivity;
import com.evdevex.zhuike.marketing.ui.module.more.uniapp.UniAppSpringboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import account.viewmodel.LoginInfoHolder;
import start.AppRunner;
import start.Screen;

/**
 * Switching to the other company of 13800000001 (signed in as 管理员 of the first), with the saved credentials:
 * from the full screen, as a dialog with red dots, and on request of another module.
 */
@RunWith(AppRunner.class)
public class SwitchCompanyTest {

    private static void signIn() throws Exception {
        Screen screen = Screen.open("/account/login", "");
        screen.act("click:login_by_password");
        screen.act("type:et_account=13800000001");
        screen.act("type:et_password=123456");
        screen.act("click:cb_agreement");
        screen.act("click:btn_login");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper();
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "管理员").performClick();
        await(() -> LoginInfo.readFromFile().company_id == 1 && LoginInfoHolder.instance.getValue() != null
                && LoginInfo.readFromFile().token.equals(LoginInfoHolder.instance.getValue().token));
    }

    @Test
    public void fullScreenSwitchSignsInUnderTheOtherCompany() throws Exception {
        signIn();
        SwitchCompanyActivity screen = Robolectric.buildActivity(SwitchCompanyActivity.class).setup().get();
        await(() -> row(screen.getWindow().getDecorView(), "销售") != null && screen.getViewModel().getPNote().getValue() != null);
        // the role signed in is marked
        await(() -> ((CheckedTextView) row(screen.getWindow().getDecorView(), "管理员")).isChecked());
        // The last 销售 row is the role in the second company.
        row(screen.getWindow().getDecorView(), "销售").performClick();
        await(() -> LoginInfo.readFromFile().company_id == 2);
        assertEquals("2", LoginInfo.readFromFile().role_id);
        // The More tab's header reads the company and role signed in.
        Screen main = Screen.open(MainActivity.class.getName(), "");
        main.act("click:tab_more_button");
        com.evdevex.zhuike.train.SignedIn.awaitText(main, "示例贸易有限公司 销售");
    }

    @Test
    public void rowTappedWhileTheListIsRebuiltIsIgnored() throws Exception {
        signIn();
        SwitchCompanyActivity screen = Robolectric.buildActivity(SwitchCompanyActivity.class).setup().get();
        await(() -> row(screen.getWindow().getDecorView(), "销售") != null);
        View sales = row(screen.getWindow().getDecorView(), "销售");
        // A new login info rebuilds every row; a tap before the next layout finds no row position.
        ((RecyclerView) sales.getParent()).getAdapter().notifyDataSetChanged();
        sales.performClick();
        assertEquals(1, LoginInfo.readFromFile().company_id);
    }

    @Test
    public void switchesAfterThePasswordIsChangedInTheSettings() throws Exception {
        signIn();
        java.util.Map<String, Object> account = AppRunner.backend.items("accounts").stream().filter(a -> "13800000001".equals(a.get("mobile"))).findFirst().get();
        Object before = account.get("password");
        try {
            Screen main = Screen.open(MainActivity.class.getName(), "");
            for (String step : new String[]{"click:tab_more_button", "click:rl_setting", "click:modifyPassword", "type:et_tel=123456",
                    "type:=请输入密码=abc12345", "type:=请再次输入密码=abc12345", "click:tv_confirm"}) main.act(step);
            await(() -> !before.equals(account.get("password")));
            // The switch signs in again with the kept note, which now holds the new password: to 销售 and back to 管理员.
            for (String[] role : new String[][]{{"销售", "2"}, {"管理员", "1"}}) {
                Screen screen = Screen.open(SwitchCompanyActivity.class.getName(), "");
                await(() -> ((SwitchCompanyActivity) screen.activity).getViewModel().getPNote().getValue() != null);
                screen.act("click:=" + role[0]);
                await(() -> LoginInfo.readFromFile().company_id == Long.parseLong(role[1]));
            }
        } finally {
            account.put("password", before);
        }
    }

    @Test
    public void dialogShowsRedDotAndSwitches() throws Exception {
        signIn();
        SwitchCompanyActivity host = Robolectric.buildActivity(SwitchCompanyActivity.class).setup().get();
        SwitchCompanyDialogFragment dialog = new SwitchCompanyDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "switch");
        // The second company has an unread notice: its row shows the arrow (red dot).
        await(() -> row(dialog.getView(), "示例贸易有限公司") != null && dialog.getViewModel().getPNote().getValue() != null
                && ((ViewGroup) row(dialog.getView(), "示例贸易有限公司")).getChildAt(3).getVisibility() == View.VISIBLE);
        row(dialog.getView(), "示例贸易有限公司").performClick();
        await(() -> LoginInfo.readFromFile().company_id == 2);
    }

    @Test
    public void anotherModuleRequestsTheSwitch() throws Exception {
        signIn();
        // The mini-program's switch command reaches the springboard, which asks for the transparent switch screen.
        Intent command = new Intent(RuntimeEnvironment.getApplication(), UniAppSpringboardActivity.class).putExtra("type", "SWITCH_COMPANY_ED")
                .putExtra("jsonData", "{\"\": \"21\", \"companyid\": \"2\", \"role_id\": \"2\"}");
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        Robolectric.buildActivity(UniAppSpringboardActivity.class, command).setup();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SwitchCompanyTransparentActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(SwitchCompanyTransparentActivity.class, intent).setup();
        await(() -> LoginInfo.readFromFile().company_id == 2);
        assertEquals("2", LoginInfo.readFromFile().role_id);
    }

    /** The list row (a child of the RecyclerView) of the last view showing text. */
    private static View row(View view, String text) {
        View found = null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found = view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = row(((ViewGroup) view).getChildAt(i), text);
                if (child != null) found = child;
            }
        }
        while (found != null && !(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
        return found;
    }
}
