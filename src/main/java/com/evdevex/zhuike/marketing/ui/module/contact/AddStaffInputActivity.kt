/*
 * Form for adding or editing one staff member. It is filled from the "staff" extra when editing,
 * and from an "apply" join request when approving one. The job field opens
 * StaffPermissionActivity, and the picked job's id is kept in jobId. The save menu hands every
 * field to StaffPresenter.updateStaff, and onStaffUpdated then returns RESULT_OK and closes.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.chat.StaffPresenter
import app.injection.ActivityInjector
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ApplyStaffEntity
import com.evdevex.zhuike.marketing.data.model.entity.ContactEntity
import com.evdevex.zhuike.marketing.data.model.entity.StaffPermissionBean
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
// the Java field Companion (its nested class of the same name would shadow it)
import com.evdevex.zhuike.marketing.ui.module.contact.StaffPermissionActivity.Companion as StaffPermissionIntents

/**
 * 添加成员 (staff 为空) 或编辑成员: 姓名, 手机, 职务, 所在部门 (section)
 */
class AddStaffInputActivity : BaseActivity<StaffPresenter, StaffPresenter.StaffView>(), StaffPresenter.StaffView {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, staff: StaffsBean?, section: ContactEntity.SectionInfoBean?, apply: ApplyStaffEntity?): Intent =
            Intent(context, AddStaffInputActivity::class.java).putExtra("staff", staff).putExtra("section", section).putExtra("apply", apply)
    }

    /**
     * Each extra is read from the intent on first access. An absent "staff" extra gives null,
     * which makes the form add a new member.
     */
    private val staff: StaffsBean? by lazy { intent.getParcelableExtra<StaffsBean>("staff") }
    private val section: ContactEntity.SectionInfoBean? by lazy { intent.getParcelableExtra<ContactEntity.SectionInfoBean>("section") }
    private val apply: ApplyStaffEntity? by lazy { intent.getParcelableExtra<ApplyStaffEntity>("apply") }
    private lateinit var root: View
    /**
     * Starts as the edited staff member's job id, or null for a new member. It changes only when a
     * job is picked.
     */
    private var jobId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_add_input)
        // The form fields carry no id, only their layout tags: name, mobile, job, then the department.
        root = findViewById<View>(android.R.id.content)!!
        staff?.let { showStaffDetail(it) }
        // Runs after the staff fill, so when both extras are present the request's name, mobile
        // and job name win. jobId is never taken from the request.
        apply?.let {
            root.findViewWithTag<EditText>("binding_1").setText(it.name)
            root.findViewWithTag<EditText>("binding_3").setText(it.mobile)
            root.findViewWithTag<EditText>("binding_5").setText(it.job_name)
        }
        root.findViewWithTag<TextView>("binding_4").text = section?.name
        // 职务 is picked from the company's job list (StaffPermissionActivity), which returns it as "permission".
        jobId = staff?.job_id
        // Made non-focusable so a tap opens the job picker instead of the keyboard. Request code
        // 15 is the value onActivityResult checks.
        root.findViewWithTag<EditText>("binding_5").apply { isFocusable = false }.setOnClickListener {
            startActivityForResult(StaffPermissionIntents.createIntent(this, section?.id, jobId), 15)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The as? cast gives null if the extra is missing or of another type, so a cancelled or
        // empty pick changes nothing.
        val job = data?.getSerializableExtra("permission") as? StaffPermissionBean
        if (requestCode == 15 && resultCode == Activity.RESULT_OK && job != null) {
            jobId = job.id
            root.findViewWithTag<EditText>("binding_5").setText(job.name)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // An empty id creates a new member; editing sends the existing id. Example: approving
            // request "7" with no staff extra sends id "" and apply_id "7". Sex comes from the
            // staff, else from the request, else is empty.
            val id = staff?.id ?: ""
            // colleague/createstaff: id (empty = new staff), apply_id, name, mobile, job_id, job_name, section_id, sex, expiredate
            presenter.updateStaff(id, apply?.id ?: "",
                root.findViewWithTag<EditText>("binding_1").text.toString().trim(),
                root.findViewWithTag<EditText>("binding_3").text.toString().trim(),
                jobId ?: "",
                root.findViewWithTag<EditText>("binding_5").text.toString().trim(),
                section?.id ?: "", staff?.sex ?: apply?.sex ?: "", "")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Also the presenter's callback, hence hideLoading. It overwrites name, mobile and job name
     * but leaves jobId unchanged.
     */
    override fun showStaffDetail(staff: StaffsBean) {
        hideLoading()
        root.findViewWithTag<EditText>("binding_1").setText(staff.name)
        root.findViewWithTag<EditText>("binding_3").setText(staff.mobile)
        root.findViewWithTag<EditText>("binding_5").setText(staff.job_name)
    }

    override fun onStaffUpdated(msg: String) {
        hideLoading()
        showToast(msg)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Only reports the message; the screen stays open.
     */
    override fun onNoticeSent(msg: String) {
        hideLoading()
        showToast(msg)
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectAddStaffInput(this)
    }
}
