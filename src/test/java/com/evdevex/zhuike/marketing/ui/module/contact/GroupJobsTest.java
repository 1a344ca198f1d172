package com.evdevex.zhuike.marketing.ui.module.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import start.AppRunner;
import start.Screen;

/** Groups: colleagues picked for a new group are sent to the server, and my groups then lists the new group. */
@RunWith(AppRunner.class)
public class GroupJobsTest {

    @Test
    public void createdGroupShowsInMyGroups() throws Exception {
        SignedIn.admin();
        Screen groups = Screen.open(MyGroupActivity.class.getName(), "");
        MyGroupActivity.MyGroupFragment fragment = (MyGroupActivity.MyGroupFragment)
                ((MyGroupActivity) groups.activity).getSupportFragmentManager().findFragmentById(R.id.my_group_fragment);
        SignedIn.await(() -> fragment.getAdapter().getItemCount() > 0);
        int before = fragment.getAdapter().getItemCount();

        Screen pick = Screen.open(CreateGroupSelectMemberActivity.class.getName(), "");
        CreateGroupSelectMemberActivity create = (CreateGroupSelectMemberActivity) pick.activity;
        for (String id : new String[]{"1002", "1003"}) {
            StaffsBean staff = new StaffsBean();
            staff.id = id;
            create.getSelection().add(staff);
        }
        create.getBinding().cancelButton.performClick();
        SignedIn.await(create::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(create).getResultCode());

        fragment.onActivityResult(44, Activity.RESULT_OK, null);
        SignedIn.await(() -> fragment.getAdapter().getItemCount() == before + 1);
        assertTrue(fragment.getAdapter().getItems().get(0).id != null);
    }
}
