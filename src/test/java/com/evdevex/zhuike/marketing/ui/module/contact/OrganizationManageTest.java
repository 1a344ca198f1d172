/*
 * Exercises organisation management against the backend held by AppRunner.backend. Every test
 * signs in as admin, opens or builds screens with Robolectric, and then checks the intents
 * started, the items in a list's adapter, or records stored on the backend. Department lists are
 * OrganizationManageFragment instances found by tag: "root" for the company, and the department id
 * as text for a department. Their items come from the ListRecyclerAdapter and are scanned for
 * OrganizationSectionBean or StaffsBean entries. Forms save through menu_save, and each test waits
 * for the form to finish before reopening a list. The move-department tests pass section trees
 * built by department() to onSectionOpened.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.data.model.entity.ApplyStaffEntity;
import com.evdevex.zhuike.marketing.data.model.entity.ContactEntity;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.util.List;

import start.AppRunner;
import start.Screen;

/** Organisation management: the enterprise contact screen's rows open the organisation, the batch import page and the applications; the company's departments are listed, add department / add staff answer, and opening one lists its staff; a join application is agreed (from the list's 同意) into a new staff entry;
 * departments and staff are added, a new staff's job is picked from the job list and kept, and staff moved in a batch to another department. */
@RunWith(AppRunner.class)
public class OrganizationManageTest {

    @Test
    public void enterpriseContactRowsOpenTheirScreens() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open(EnterpriseContactActivity.class.getName(), "");
        // The test waits for the import row's label before reading the binding, so the layout is
        // already inflated.
        SignedIn.awaitText(screen, screen.activity.getString(R.string.enterprise_contact_import));
        // The screen's data binding is recovered from the first child of the content view.
        app.databinding.EnterpriseContactBinding binding = androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) screen.activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.contactLayout.performClick();
        assertEquals(StaffDepartmentManageActivity.class.getName(), Shadows.shadowOf(screen.activity).getNextStartedActivity().getComponent().getClassName());
        binding.emailLayout.performClick();
        assertEquals(ApplyStaffListActivity.class.getName(), Shadows.shadowOf(screen.activity).getNextStartedActivity().getComponent().getClassName());
        SignedIn.await(() -> { // the import page's link comes with the screen's data
            // The click runs inside the condition, so each retry starts a new intent, until one
            // carries the import page link in its extras.
            binding.phoneLayout.performClick();
            Intent page = Shadows.shadowOf(screen.activity).getNextStartedActivity();
            return page != null && String.valueOf(page.getExtras()).contains("static/import.html");
        });
    }

    @Test
    public void departmentsListAndADepartmentShowsItsStaff() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open(OrganizationManageActivity.class.getName(), "");
        OrganizationManageActivity activity = (OrganizationManageActivity) screen.activity;
        // The company list is the fragment tagged root.
        OrganizationManageFragment root = (OrganizationManageFragment) activity.getSupportFragmentManager().findFragmentByTag("root");
        // items is fetched once and rescanned by the await, so it must be the adapter's own item
        // list and not a copy.
        List<?> items = ((app.adapter.ListRecyclerAdapter<?, ?>) root.binding.recyclerView.getAdapter()).getItems();
        SignedIn.await(() -> items.stream().anyMatch(item -> item instanceof OrganizationSectionBean && "销售部".equals(((OrganizationSectionBean) item).name)));

        assertTrue(root.getView().findViewById(R.id.tv_add_department).isShown()); // the admin manages departments
        root.getView().findViewById(R.id.tv_add_department).performClick();
        assertEquals(AddDepartmentInputActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        root.getView().findViewById(R.id.tv_add_staff).performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // import or invite

        RecyclerView list = root.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        int sales = 0;
        while (!(items.get(sales) instanceof OrganizationSectionBean) || !"销售部".equals(((OrganizationSectionBean) items.get(sales)).name)) sales++;
        list.findViewHolderForAdapterPosition(sales).itemView.performClick();
        // This runs the fragment transaction the click committed, so the department fragment is
        // attached before the lookup.
        ShadowLooper.idleMainLooper();
        // A department's fragment is tagged with its id, and the sales department is id 1.
        OrganizationManageFragment section = (OrganizationManageFragment) activity.getSupportFragmentManager().findFragmentByTag("1");
        List<?> staff = ((app.adapter.ListRecyclerAdapter<?, ?>) section.binding.recyclerView.getAdapter()).getItems();
        SignedIn.await(() -> staff.stream().anyMatch(item -> item instanceof StaffsBean));
        assertTrue(staff.stream().anyMatch(item -> item instanceof StaffsBean && "王五".equals(((StaffsBean) item).name)));
        // The activity title switches to the opened department's name.
        assertEquals("销售部", activity.getTitle().toString());
    }

    @Test
    public void agreeingToAJoinApplicationOpensTheStaffFormWithTheApplicant() throws Exception {
        SignedIn.admin();
        com.evdevex.zhuike.train.SignedIn.post("user/sendsms", "action=register&mobile=13800000011"); // 赵六 applies with the company's invite code, from his phone
        // The SMS code for the same number is read from the backend, and registration then
        // completes with the invite code, job and URL-encoded name.
        com.evdevex.zhuike.train.SignedIn.post("common/register", "mobile=13800000011&chkcode=" + AppRunner.backend.smsCode("13800000011") + "&invitecode=SAMPLE&position=" + URLEncoder.encode("销售", "UTF-8") + "&realname=" + URLEncoder.encode("赵六", "UTF-8"));
        Screen screen = Screen.open(ApplyStaffListActivity.class.getName(), "");
        screen.act("click:tv_apply"); // the row's 同意 opens the application
        screen.act("click:tv_agree");
        // screen.activity is read after the clicks; its intent must name the staff form and carry
        // the applicant under apply.
        Intent form = screen.activity.getIntent();
        assertEquals(AddStaffInputActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("赵六", ((ApplyStaffEntity) form.getParcelableExtra("apply")).name);
    }

    @Test
    public void addedDepartmentAndStaffShowInTheDepartment() throws Exception {
        SignedIn.admin();
        AddDepartmentInputActivity department = Robolectric.buildActivity(AddDepartmentInputActivity.class,
                AddDepartmentInputActivity.createIntent(RuntimeEnvironment.getApplication(), "0")).setup().get(); // under the company
        ((EditText) department.findViewById(R.id.edit_depart_name)).setText("客服组");
        department.findViewById(R.id.menu_save).performClick(); // the toolbar's 保存
        SignedIn.await(department::isFinishing);
        // This keeps the activity strongly reachable up to this point, so it cannot be reclaimed
        // while the wait above checks it.
        java.lang.ref.Reference.reachabilityFence(department);

        Intent intent = AddStaffInputActivity.createIntent(RuntimeEnvironment.getApplication(), null,
                new ContactEntity.SectionInfoBean("1", "销售部", null), null);
        AddStaffInputActivity form = Robolectric.buildActivity(AddStaffInputActivity.class, intent).setup().get();
        View root = form.findViewById(android.R.id.content);
        ((EditText) root.findViewWithTag("binding_1")).setText("钱七");
        ((EditText) root.findViewWithTag("binding_3")).setText("13800000007");
        form.findViewById(R.id.menu_save).performClick(); // the toolbar's 保存
        SignedIn.await(form::isFinishing);
        java.lang.ref.Reference.reachabilityFence(form);

        Screen screen = Screen.open(OrganizationManageActivity.class.getName(), "");
        // The department fragment is created and attached directly under tag 1, the same tag a tap
        // on its row would give.
        OrganizationManageFragment section = OrganizationManageFragment.Companion.createFragment(1L);
        ((OrganizationManageActivity) screen.activity).getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_attach_layout, section, "1").commitNow();
        List<?> staff = ((app.adapter.ListRecyclerAdapter<?, ?>) section.binding.recyclerView.getAdapter()).getItems();
        SignedIn.await(() -> staff.stream().anyMatch(item -> item instanceof StaffsBean && "钱七".equals(((StaffsBean) item).name)));
        // The company list, attached with the screen, must then also show the new department.
        OrganizationManageFragment company = (OrganizationManageFragment) ((OrganizationManageActivity) screen.activity).getSupportFragmentManager().findFragmentByTag("root");
        List<?> sections = ((app.adapter.ListRecyclerAdapter<?, ?>) company.binding.recyclerView.getAdapter()).getItems();
        SignedIn.await(() -> sections.stream().anyMatch(item -> item instanceof OrganizationSectionBean && "客服组".equals(((OrganizationSectionBean) item).name)));
    }

    @Test
    public void jobPickedForANewStaffIsKept() throws Exception {
        SignedIn.admin();
        Intent intent = AddStaffInputActivity.createIntent(RuntimeEnvironment.getApplication(), null,
                new ContactEntity.SectionInfoBean("1", "销售部", null), null);
        AddStaffInputActivity form = Robolectric.buildActivity(AddStaffInputActivity.class, intent).setup().get();
        View root = form.findViewById(android.R.id.content);
        ((EditText) root.findViewWithTag("binding_1")).setText("孙八");
        ((EditText) root.findViewWithTag("binding_3")).setText("13800000008");
        // Tapping the job field binding_5 opens the job list for a result.
        root.findViewWithTag("binding_5").performClick();
        // The intent is kept so the result below can be matched to this request.
        Intent pick = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        Screen jobs = new Screen();
        jobs.activity = Robolectric.buildActivity(StaffPermissionActivity.class, pick).setup().get();
        SignedIn.clickRow(jobs, "客服");
        // Whatever result code and data the job list set are passed back to the form unchanged.
        Shadows.shadowOf(form).receiveResult(pick, Shadows.shadowOf(jobs.activity).getResultCode(), Shadows.shadowOf(jobs.activity).getResultIntent());
        assertEquals("客服", ((EditText) root.findViewWithTag("binding_5")).getText().toString());

        form.findViewById(R.id.menu_save).performClick(); // the toolbar's 保存
        SignedIn.await(form::isFinishing);
        java.lang.ref.Reference.reachabilityFence(form);
        // The saved record must hold the name, job id 3 and the job name; job_id goes through
        // String.valueOf so that a number and a string compare alike.
        assertTrue(AppRunner.backend.items("staff").stream().anyMatch(staff -> "孙八".equals(staff.get("name"))
                && "3".equals(String.valueOf(staff.get("job_id"))) && "客服".equals(staff.get("job_name"))));
    }

    @Test
    public void staffMovedInBatchShowsInTheOtherDepartment() throws Exception {
        SignedIn.admin();
        // 李四 (1002) of 市场部 is moved to 销售部
        Screen move = Screen.open(BatchesOperateMoveDepartmentActivity.class.getName(), "uids=[\"1002\"]");
        SignedIn.clickRow(move, "销售部");
        move.act("click:confirm");
        // Picking the target row and confirming must end with the move screen finishing.
        SignedIn.await(move.activity::isFinishing);

        Screen screen = Screen.open(OrganizationManageActivity.class.getName(), "");
        // The sales department list is attached under tag 1, the same pattern as in the add test.
        OrganizationManageFragment section = OrganizationManageFragment.Companion.createFragment(1L);
        ((OrganizationManageActivity) screen.activity).getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_attach_layout, section, "1").commitNow();
        List<?> staff = ((app.adapter.ListRecyclerAdapter<?, ?>) section.binding.recyclerView.getAdapter()).getItems();
        // The moved colleague must then appear among the sales department's staff.
        SignedIn.await(() -> staff.stream().anyMatch(item -> item instanceof StaffsBean && "李四".equals(((StaffsBean) item).name)));
    }

    /** A department as the organisation tree brings it, with its sub-departments. */
    private static OrganizationSectionBean department(long id, String name, boolean manage, OrganizationSectionBean... children) {
        // Children are appended in argument order to getSectionlist(), which must be non-null on a
        // new bean.
        OrganizationSectionBean section = new OrganizationSectionBean();
        section.id = id;
        section.name = name;
        section.manage = manage;
        section.getSectionlist().addAll(java.util.Arrays.asList(children));
        return section;
    }

    @Test
    public void backFromASubDepartmentListReturnsToItsParent() throws Exception {
        SignedIn.admin();
        Screen move = Screen.open(BatchesOperateMoveDepartmentActivity.class.getName(), "uids=[\"1002\"]");
        // The wait for the top-level list means onSectionOpened runs on a loaded screen.
        SignedIn.awaitText(move, "销售部");
        BatchesOperateMoveDepartmentActivity activity = (BatchesOperateMoveDepartmentActivity) move.activity;
        // The tap handler is called directly with a department that has one sub-department, which
        // adds a sub-list fragment.
        activity.onSectionOpened(department(10, "华南区", true, department(11, "广州组", true))); // a department with sub-departments, tapped
        // This lets the pending fragment transaction run.
        ShadowLooper.idleMainLooper();
        move.act("click:close"); // the back control the sub-list shows
        // Closing must pop the sub-list and leave zero back stack entries, without finishing the
        // activity.
        assertFalse(activity.isFinishing());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void subDepartmentListRunsItsHeaderBinding() throws Exception {
        SignedIn.admin();
        Screen move = Screen.open(BatchesOperateMoveDepartmentActivity.class.getName(), "uids=[\"1002\"]");
        SignedIn.awaitText(move, "销售部");
        BatchesOperateMoveDepartmentActivity activity = (BatchesOperateMoveDepartmentActivity) move.activity;
        activity.onSectionOpened(department(10, "华南区", true, department(11, "广州组", true)));
        ShadowLooper.idleMainLooper();
        app.databinding.FragmentSelectSectionListBinding list = androidx.databinding.DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentByTag("华南区").requireView());
        assertFalse(list.header.hasPendingBindings()); // the header's binding ran with the list's
        list.header.invalidateAll();
        assertTrue(list.hasPendingBindings()); // and the list counts the header's pending work
    }

    @Test
    public void subDepartmentWithoutManageRightIsNotSelectedByItsRow() throws Exception {
        SignedIn.admin();
        Screen move = Screen.open(BatchesOperateMoveDepartmentActivity.class.getName(), "uids=[\"1002\"]");
        SignedIn.awaitText(move, "销售部");
        BatchesOperateMoveDepartmentActivity activity = (BatchesOperateMoveDepartmentActivity) move.activity;
        // The sub-department 深圳组 is built with manage false.
        activity.onSectionOpened(department(10, "华南区", true, department(12, "深圳组", false)));
        SignedIn.clickRow(move, "深圳组");
        // Tapping a row without the manage right must leave the selection empty.
        assertTrue(activity.getSelectedSections().isEmpty());
    }
}
