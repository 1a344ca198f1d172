package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.ShareTaskPlatFormConfirmInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.databinding.ShareConfirmInfoBinding;
import start.AppRunner;
import start.Screen;

/** Share platform: home lists the platform's tasks (second tab: the company's own); the user's confirm info is kept. */
@RunWith(AppRunner.class)
public class MarketingSharePlatformTest {

    private static Fragment shown(Screen home) {
        return ((FragmentActivity) home.activity).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void homeListsPlatformTasksAndSwitchesTabs() throws Exception {
        SignedIn.admin();
        Screen home = Screen.open(MarketingSharePlatformActivity.class.getName(), "");
        assertEquals(SharePlatformMarketingFragment.class, shown(home).getClass());
        RecyclerView tasks = shown(home).requireView().findViewById(R.id.recycler_view);
        SignedIn.await(() -> tasks.getAdapter().getItemCount() == AppRunner.backend.items("platformtasks").size());
        home.act("click:radio_button_self");
        assertEquals(SharePlatformSelfFragment.class, shown(home).getClass());
    }

    @Test
    public void confirmedInfoIsKept() throws Exception {
        SignedIn.admin();
        Screen confirm = Screen.open(ShareTaskPlatFormConfirmInfoActivity.class.getName(), "");
        ShareConfirmInfoBinding form = DataBindingUtil.getBinding(((ViewGroup) confirm.activity.findViewById(android.R.id.content)).getChildAt(0));
        SignedIn.await(() -> "张三".equals(form.nameInput.getText().toString()));
        form.accountInput.setText("示例科技销售部");
        confirm.act("click:confirm");
        SignedIn.await(() -> !AppRunner.backend.items("confirminfo").isEmpty());
        assertEquals("示例科技销售部", AppRunner.backend.items("confirminfo").get(0).get("descr"));
    }
}
