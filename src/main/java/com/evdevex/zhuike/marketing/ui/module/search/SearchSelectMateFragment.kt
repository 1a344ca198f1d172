/*
 * Shows one organization section with checkboxes and edits a selection list owned by the hosting
 * SelectMateFromContactActivity. A staff click toggles membership in that observable list, and its
 * change callback refreshes the adapter and the check-all box. Staff that the activity reports as
 * locked cannot be toggled, but they count as chosen for check-all. Tapping a sub-organization
 * pushes a new instance of this fragment onto the back stack.
 */
package com.evdevex.zhuike.marketing.ui.module.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import app.adapter.BindingRecyclerAdapter
import app.databinding.IncludeSelectMateCheckAllBinding
import app.databinding.ItemMainContactItemBinding
import adapters.OrganizationStaffAdapter
import binding.visibility.ViewUtils
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean
import com.evdevex.zhuike.marketing.ui.module.contact.SelectMateFromContactActivity
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.OrganizationSelectMateFragment
import org.jetbrains.anko.bundleOf
import density.DensityUtils
import org.jetbrains.anko.wrapContent

class SearchSelectMateFragment : OrganizationSelectMateFragment() {

    companion object {
        fun newInstance(organizationSectionBean: OrganizationSectionBean): SearchSelectMateFragment {
            return SearchSelectMateFragment().apply {
                // The section is stored under "DATA" in the fragment arguments.
                arguments = bundleOf("DATA" to organizationSectionBean)
            }
        }
    }

    /**
     * The host must be a SelectMateFromContactActivity, or the cast throws on first access, which
     * happens in onViewCreated.
     */
    private val selectedLazy = lazy { (requireActivity() as SelectMateFromContactActivity<*, *>).getSelection() }

    private val lockedLazy = lazy { (requireActivity() as SelectMateFromContactActivity<*, *>).getLockedStaff() }

    private fun getLocked() = lockedLazy.value

    private fun getSelected() = selectedLazy.value

    /**
     * Every change to the selection, whatever its range, falls back to a full rebind and a
     * check-all recomputation. No per-position notifications are sent.
     */
    private val dataObserver = object : ObservableList.OnListChangedCallback<ObservableList<IStaffBean>>() {
        override fun onChanged(sender: ObservableList<IStaffBean>) {
            adapter.notifyDataSetChanged()
            updateCheckAllState()
        }

        override fun onItemRangeRemoved(sender: ObservableList<IStaffBean>, positionStart: Int, itemCount: Int) {
            onChanged(sender)
            updateCheckAllState()
        }

        override fun onItemRangeInserted(sender: ObservableList<IStaffBean>, positionStart: Int, itemCount: Int) {
            onChanged(sender)
            updateCheckAllState()
        }

        override fun onItemRangeChanged(sender: ObservableList<IStaffBean>, positionStart: Int, itemCount: Int) {
            onChanged(sender)
            updateCheckAllState()
        }

        override fun onItemRangeMoved(sender: ObservableList<IStaffBean>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            onChanged(sender)
            updateCheckAllState()
        }
    }

    override fun onStaffClick(staffsBean: StaffsBean) {
        // Locked staff ignore clicks. A toggle here only edits the selection, and dataObserver
        // refreshes the rows.
        if (getLocked().contains(staffsBean)) return
        if (getSelected().contains(staffsBean)) {
            getSelected().remove(staffsBean)
        } else {
            getSelected().add(staffsBean)
        }
    }

    override fun onDestroyView() {
        // The selection comes from the activity, so the callback is removed with the view.
        // Otherwise it would keep touching this view's adapter.
        getSelected().removeOnListChangedCallback(dataObserver)
        super.onDestroyView()
    }

    override fun initAdapter() {
        super.initAdapter()
        // Replaces the adapter from super with the inner StaffAdapter, which adds checkboxes.
        adapter = StaffAdapter()
    }

    private fun updateCheckAllState() {
        val list = adapter.getItems()
                .filterIsInstance<StaffsBean>()
        val all = mutableListOf<IStaffBean>()
        all.addAll(getSelected())
        all.addAll(getLocked())
        // The box is checked only when every StaffsBean now in the adapter is selected or locked.
        // For example, if A is locked and B is selected, the box is checked. An empty list leaves
        // it unchecked, even though containsAll is true for it.
        checkAllBinding.checkAll.isChecked = all.containsAll(list) && list.isNotEmpty()
    }

    /**
     * Acts on the whole sectionBean.staffList, not on the search-filtered rows. Take a list of A,
     * B and C, where A is locked and B is selected. The first click adds only C. The next click
     * removes B and C, and A stays locked.
     */
    private fun onCheckAllClick(view: View) {
        // Without a section there is nothing to toggle.
        val sectionBean = sectionBean ?: return
        val list = mutableListOf<IStaffBean>()
        list.addAll(getSelected())
        list.addAll(getLocked())
        if (list.containsAll(sectionBean.staffList)) {
            sectionBean.staffList.forEach { getSelected().remove(it) }
        } else {
            sectionBean.staffList.forEach { if (!list.contains(it)) getSelected().add(it) }
        }
    }

    override fun onSearchUpdated() {
        super.onSearchUpdated()
        // A search changes which rows are shown, so the check-all state must be recomputed.
        updateCheckAllState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is registered before the first updateCheckAllState, so later selection
        // edits keep the box in sync.
        getSelected().addOnListChangedCallback(dataObserver)
        val container = binding.container
        // Inflated without attaching to the parent, then added explicitly to the container.
        checkAllBinding = DataBindingUtil.inflate(layoutInflater, R.layout.include_select_mate_check_all, container, false)
        container.addView(checkAllBinding.root)
        checkAllBinding.checkAll.setOnClickListener { onCheckAllClick(it) }
        updateCheckAllState()
    }

    private lateinit var checkAllBinding: IncludeSelectMateCheckAllBinding

    /**
     * The section id serves as both the fragment tag and the back-stack name, so Back returns to
     * this level.
     */
    override fun onOrganizationClick(sectionBean: OrganizationSectionBean) {
        requireFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_from_left,
                        R.anim.slide_from_left,
                        R.anim.slide_to_right,
                        R.anim.slide_to_right)
                .replace(R.id.fragment_attach_layout, newInstance(sectionBean), sectionBean.id.toString())
                .addToBackStack(sectionBean.id.toString())
                .commit()
    }

    /**
     * Inner class, so binding can read the fragment's locked and selected lists.
     */
    private inner class StaffAdapter() : OrganizationStaffAdapter() {
        override fun onBindViewHolder(holder: BindingRecyclerAdapter.BindingViewHolder<*>, i: Int) {
            super.onBindViewHolder(holder, i)
            val type = getItemViewType(i)
            // Only rows of view type 3 carry a checkbox, and their items are cast to StaffsBean.
            if (type == 3) {
                val staffBean = items[i] as StaffsBean
                val textView = holder.itemView.tag as CheckedTextView
                // Locked staff show a disabled box. The check state mirrors the shared selection
                // at bind time.
                textView.isEnabled = !getLocked().contains(staffBean)
                textView.isChecked = getSelected().contains(staffBean)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): BindingRecyclerAdapter.BindingViewHolder<*> {
            val holder = super.onCreateViewHolder(parent, i)
            val type = i
            // Hides the badge and inserts a CheckedTextView at index 0 with a 10dp end margin. The
            // view is stored in itemView.tag so that onBindViewHolder can find it.
            if (type == 3) {
                val binding = holder.binding as ItemMainContactItemBinding
                ViewUtils.setViewVisible(binding.badgeView, false)
                val textView = CheckedTextView(binding.root.context)
                textView.setCheckMarkDrawable(R.drawable.select_checkbox)
                binding.container.addView(textView, 0, LinearLayout.LayoutParams(wrapContent, wrapContent).apply { marginEnd = DensityUtils.dp2px(requireActivity(), 10f) })
                holder.itemView.tag = textView
            }
            return holder
        }
    }
}
