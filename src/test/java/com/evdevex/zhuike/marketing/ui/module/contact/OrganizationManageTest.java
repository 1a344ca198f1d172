package com.evdevex.zhuike.marketing.ui.module.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.data.model.entity.ApplyStaffEntity;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import start.AppRunner;
import start.Screen;

/** Organisation management: the company's departments are listed and opening one lists its staff; a join application is agreed into a new staff entry. */
@RunWith(AppRunner.class)
public class OrganizationManageTest {

    @Test
    public void departmentsListAndADepartmentShowsItsStaff() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open(OrganizationManageActivity.class.getName(), "");
        OrganizationManageActivity activity = (OrganizationManageActivity) screen.activity;
        OrganizationManageFragment root = (OrganizationManageFragment) activity.getSupportFragmentManager().findFragmentByTag("root");
        List<?> items = ((app.adapter.ListRecyclerAdapter<?, ?>) root.binding.recyclerView.getAdapter()).getItems();
        SignedIn.await(() -> items.stream().anyMatch(item -> item instanceof OrganizationSectionBean && "销售部".equals(((OrganizationSectionBean) item).name)));

        RecyclerView list = root.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        int sales = 0;
        while (!(items.get(sales) instanceof OrganizationSectionBean) || !"销售部".equals(((OrganizationSectionBean) items.get(sales)).name)) sales++;
        list.findViewHolderForAdapterPosition(sales).itemView.performClick();
        ShadowLooper.idleMainLooper();
        OrganizationManageFragment section = (OrganizationManageFragment) activity.getSupportFragmentManager().findFragmentByTag("1");
        List<?> staff = ((app.adapter.ListRecyclerAdapter<?, ?>) section.binding.recyclerView.getAdapter()).getItems();
        SignedIn.await(() -> staff.stream().anyMatch(item -> item instanceof StaffsBean));
        assertTrue(staff.stream().anyMatch(item -> item instanceof StaffsBean && "王五".equals(((StaffsBean) item).name)));
        assertEquals("销售部", activity.getTitle().toString());
    }

    @Test
    public void agreeingToAJoinApplicationOpensTheStaffFormWithTheApplicant() throws Exception {
        SignedIn.admin();
        ApplyStaffEntity apply = new ApplyStaffEntity();
        apply.id = "7";
        apply.name = "赵六";
        apply.status = "0";
        apply.links = AppRunner.backend.url() + "static/apply.html";
        Intent intent = ApplyPersonDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), apply);
        ApplyPersonDetailActivity detail = Robolectric.buildActivity(ApplyPersonDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.tv_agree).performClick();
        Intent form = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(AddStaffInputActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("赵六", ((ApplyStaffEntity) form.getParcelableExtra("apply")).name);
    }
}
