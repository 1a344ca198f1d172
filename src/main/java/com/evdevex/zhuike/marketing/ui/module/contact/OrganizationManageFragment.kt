/*
 * Shows one organization section with its sub-sections and staff, plus add-department and
 * add-staff controls. onViewCreated reads the section id from arguments, attaches the
 * SectionDetailPresenter and asks it to load. showSection stores the result, sets the title,
 * reloads the list, adds the permission panel once and refreshes the menu. Clicking a sub-section
 * pushes a new instance for that id. Each add or edit screen is launched with request code 168,
 * and a RESULT_OK reply reloads the same section.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import account.data.repository.UserAccessLiveData
import adapters.OrganizationStaffAdapter
import com.evdevex.library.widget.preference.SingleChoicePreference
import com.evdevex.zhuike.account.data.model.bean.AccessKt.have
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ContactEntity
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.OrganizationSelectMateFragment
import app.databinding.ItemMainContactItemBinding
import app.databinding.OrganizationPermissionBinding
import app.dialog.BottomChoiceDialog
import app.injection.FragmentInjector
import javax.inject.Inject
import org.jetbrains.anko.bundleOf
import app.adapter.BindingRecyclerAdapter
import app.chat.SectionDetailPresenter

/**
 * 公司组织架构管理页
 *
 * @功能
 * 1.获取组织架构详情
 * 2.显示组织列表
 * 3.显示添加部门、添加成员按钮
 */
class OrganizationManageFragment : OrganizationSelectMateFragment(), SectionDetailPresenter.SectionDetailView, View.OnClickListener {
    @Inject
    lateinit var presenter: SectionDetailPresenter
    /**
     * Read from arguments in onViewCreated and reused for every reload.
     */
    private var sectionId: Long? = null
    override fun onOrganizationClick(sectionBean: OrganizationSectionBean) {
        // Uses add, not replace, so the parent fragment stays beneath; the tag and back stack name
        // are both the section id as text.
        fragmentManager?.beginTransaction()
                ?.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_from_left, R.anim.slide_to_right, R.anim.slide_to_right)
                ?.add(R.id.fragment_attach_layout, createFragment(sectionBean.id), sectionBean.id.toString())
                ?.addToBackStack(sectionBean.id.toString())
                ?.commit()
    }

    override fun onStaffClick(staffsBean: StaffsBean) {
        /**
         * 点击成员无处理
         */
    }

    override fun initAdapter() {
        // Swaps in the subclass below so staff rows get an edit badge.
        adapter = StaffListAdapter()
    }

    override fun showSection(detailBean: OrganizationSectionBean) {
        sectionBean = detailBean
        requireActivity().setTitle(detailBean.name)
        loadItems()
        addPermissionView(detailBean)
        // Asks the activity to rebuild its options menu now that the section is known.
        requireActivity().invalidateOptionsMenu()
    }

    override fun injectComponent(component: FragmentInjector) {
        super.injectComponent(component)
        component.injectOrganizationManageFragment(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * 添加或编辑成功后重新加载部门详情
         */
        if (requestCode == 168 && resultCode == Activity.RESULT_OK) {
            // Reloads with the stored id, so an add or edit made from a child screen shows up in
            // the current list.
            presenter.loadSection(sectionId)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The section id may be null here if no section has been shown yet.
            R.id.tv_add_department -> startActivityForResult(AddDepartmentInputActivity.createIntent(requireContext(), sectionBean?.id?.toString()), 168)
            R.id.tv_add_staff -> showAddStaffChooser()
        }
    }

    override fun onDestroyView() {
        // Detaches before the view goes away so presenter callbacks stop reaching this fragment.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sectionId = arguments?.getLong("")
        // Attached before loading so showSection has a view to call back into.
        presenter.attachView(this)
        presenter.loadSection(sectionId)
    }

    inner class StaffListAdapter : OrganizationStaffAdapter() {
        override fun onBindViewHolder(holder: BindingRecyclerAdapter.BindingViewHolder<*>, position: Int) {
            super.onBindViewHolder(holder, position)
            // Only rows of view type 3 are cast to ItemMainContactItemBinding and StaffsBean;
            // other rows keep the base binding.
            if (getItemViewType(position) == 3) {
                val item = holder.binding as ItemMainContactItemBinding
                val staff = items[position] as StaffsBean
                item.badgeView.setImageResource(R.drawable.edit_blue)
                item.badgeView.setOnClickListener { v: View -> onEditClick(this@OrganizationManageFragment, staff, v) }
            }
        }
    }

    /**
     * Guards addPermissionView so repeated showSection calls after reloads add the panel only
     * once; its selected state is computed on the first load only.
     */
    private var permissionInflated = false
    private fun addPermissionView(detailBean: OrganizationSectionBean) {
        if (!permissionInflated) {
            permissionInflated = true
            val permissionBinding = DataBindingUtil.inflate<OrganizationPermissionBinding>(layoutInflater,
                    R.layout.inflate_organization_manage_have_permission, binding.container, false)
            permissionBinding.setClickListener(this)
            permissionBinding.root.findViewById<View>(R.id.tv_add_staff)?.setOnClickListener(this) // the binding's listener reaches only its title (add department)
            // Selected needs both the section's manage flag and the result of have on the current
            // user's book access.
            permissionBinding.setSelected(detailBean.manage
                    && have(UserAccessLiveData.value?.book) { it!!.section })
            binding.container.addView(permissionBinding.root)
        }
    }

    /**
     * 显示添加部门成员的方式
     */
    private fun showAddStaffChooser() {
        // The ids 1 and 2 are not used; onAddStaffChoice branches on the list index instead.
        val options: MutableList<IdNameBean> = ArrayList()
        options.add(IdNameBean(1, getString(R.string.staff_add_import)))
        options.add(IdNameBean(2, getString(R.string.staff_add_invite)))
        val builder = BottomChoiceDialog(requireContext(), options, getString(R.string.staff_add_text))
        builder.setOnItemSelectedListener { index: Int, item: SingleChoicePreference.Choice? -> onAddStaffChoice(this, index, item) }.show()
    }

    /**
     * 显示分享弹窗
     */
    private fun showShareDialog() {
        val title = getString(R.string.staff_add_share_dialog_title)
        val shareDialog = ShareDialog(requireContext(), title)
        shareDialog.fillFromConfig(null)
        shareDialog.show()
    }

    companion object {
        /**
         * Stores the id, null by default, in the arguments that onViewCreated reads back.
         */
        fun createFragment(sectionId: Long? = null): OrganizationManageFragment {
            val fragment = OrganizationManageFragment()
            val args = bundleOf("" to sectionId)
            fragment.arguments = args
            return fragment
        }

        private fun onAddStaffChoice(fragment: OrganizationManageFragment, index: Int, choice: SingleChoicePreference.Choice?) {
            // Index 0 opens AddStaffInputActivity with no staff, prefilled with this section; any
            // other index shows the share dialog. Both paths require sectionBean to be loaded.
            if (index == 0) {
                val info = ContactEntity.SectionInfoBean(fragment.sectionBean!!.id.toString(),
                        fragment.sectionBean!!.name, null)
                fragment.startActivityForResult(AddStaffInputActivity.createIntent(fragment.requireContext(),
                        null, info, null), 168)
            } else {
                fragment.showShareDialog()
            }
        }

        private fun onEditClick(fragment: OrganizationManageFragment, staff: StaffsBean, v: View) {
            // Same section info as adding, but with the clicked staff passed so the input screen
            // edits that member.
            val info = ContactEntity.SectionInfoBean(fragment.sectionBean!!.id.toString(), fragment.sectionBean!!.name, null)
            fragment.startActivityForResult(AddStaffInputActivity.createIntent(
                    fragment.requireContext(), staff, info, null
            ), 168)
        }

    }
}
