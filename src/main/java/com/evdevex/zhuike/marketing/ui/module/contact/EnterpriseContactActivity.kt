/*
 * Entry screen for managing the company directory. One click listener routes taps on three layouts
 * to the department manager, the batch-import web page or the join-request list. onCreate also
 * asks ContactsPresenter for links and contact counts. showLinks keeps the links so the import row
 * has its url.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.chat.ContactsPresenter
import app.databinding.EnterpriseContactBinding
import app.injection.ActivityInjector
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.LinksBean
import com.evdevex.zhuike.marketing.data.model.entity.MainContactNums
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity
import com.evdevex.zhuike.marketing.ui.module.contact.StaffDepartmentManageActivity.Companion as StaffDepartmentManageIntents

/**
 * 企业通讯录管理: 组织架构, 批量导入 (网页), 成员申请
 */
class EnterpriseContactActivity : BaseActivity<ContactsPresenter, ContactsPresenter.ContactsView>(),
    ContactsPresenter.ContactsView {

    private lateinit var binding: EnterpriseContactBinding
    private var links: LinksBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_contact)
        // The clicked view is compared against the binding's layouts; a tap on any other view does
        // nothing.
        binding.setClickListener {
            when (it) {
                binding.contactLayout -> startActivity(StaffDepartmentManageIntents.createIntent(this, ""))
                // Does nothing until showLinks has stored the links, or when they carry no import
                // url.
                binding.phoneLayout -> links?.importUrl?.let { url -> startActivity(BaseWebViewActivity.generateIntent(this, url)) }
                binding.emailLayout -> startActivity(Intent(this, ApplyStaffListActivity::class.java))
            }
        }
        // Both requests start together, and each callback hides the loading indicator on its own.
        presenter.loadLinks()
        presenter.loadContactNums()
    }

    override fun showLinks(links: LinksBean) {
        hideLoading()
        this.links = links
    }

    override fun showContactNums(contactNums: MainContactNums) {
        hideLoading()
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectEnterpriseContact(this)
    }
}
