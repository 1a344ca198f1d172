/*
 * Shows one organization section as a list of its subsections and staff, with a search box that
 * narrows both. Opening a subsection adds a new instance of this fragment on top in the same
 * container and back stack, so back returns to the parent level. Tapping a staff member opens a
 * chat. loadItems and SearchFilter build the grouped list that OrganizationStaffAdapter receives
 * through setItems, and the divider view shows only when that list is empty.
 */
package com.evdevex.zhuike.marketing.ui.module.contact.selectmate

import adapters.OrganizationStaffAdapter
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean
import com.evdevex.zhuike.marketing.ui.base.BaseFragment
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity
import app.databinding.FragmentOrganizationSelectMateBinding
import app.injection.FragmentInjector
import app.core.BasePresenter
import app.help.MvpView
import app.util.StringUtil
import binding.visibility.ViewUtils
import app.span2.SimpleTextWatcher

open class OrganizationSelectMateFragment : BaseFragment<BasePresenter<MvpView>, MvpView>(), OrganizationStaffAdapter.OnSectionItemClickListener {

    lateinit var binding: FragmentOrganizationSelectMateBinding
    /**
     * Read from the DATA argument in onViewCreated; the activity reads it to set its title.
     */
    var sectionBean: OrganizationSectionBean? = null
    lateinit var adapter: OrganizationStaffAdapter
    private val searchFilter = SearchFilter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_organization_select_mate, container, false)
        return binding.root
    }

    override fun injectComponent(component: FragmentInjector) {
    }

    override fun onDestroyView() {
        // Paired with the addTextChangedListener in onViewCreated, so a destroyed view's box no
        // longer drives the filter.
        binding.titleBar!!.searchInput.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sectionBean = arguments!!.getParcelable("DATA")
        initAdapter()
        // The divider layout holds the empty-state text shown when the list has no items.
        binding.divider!!.findViewById<TextView>(R.id.text)!!.setText("\u6ca1\u6709\u6210\u5458")
        binding.titleBar!!.searchInput.setHint("\u540c\u4e8b\u59d3\u540d/\u90e8\u95e8\u540d\u79f0")
        adapter.setSectionItemClickListener(this)
        binding.recyclerView.adapter = adapter
        binding.titleBar!!.searchInput.addTextChangedListener(textWatcher)
        loadItems()
    }

    /**
     * Open so subclasses can supply a different adapter; it must be set before the following lines
     * of onViewCreated use it.
     */
    open fun initAdapter() {
        adapter = OrganizationStaffAdapter()
    }

    fun loadItems() {
        // A placeholder item heads each group; the staff group ends with its size
        val data = mutableListOf<Any>()
        sectionBean?.apply {
            // For example, two subsections and three staff give [marker, S1, S2, marker, P1, P2,
            // P3, 3]. With neither, the list is empty and the divider shows.
            if (sectionlist.isNotEmpty()) {
                data.add(Any())
                data.addAll(sectionlist)
            }
            if (staffList.isNotEmpty()) {
                data.add(Any())
                data.addAll(staffList)
                data.add(staffList.size)
            }
        }
        adapter.setItems(data)
        ViewUtils.setViewVisible(binding.divider, data.isEmpty())
    }

    override fun onOrganizationClick(sectionBean: OrganizationSectionBean) {
        // Tag and back stack name are both the subsection id. The new fragment covers this one
        // instead of replacing it, so popping reveals this level unchanged.
        fragmentManager?.beginTransaction()
                ?.setCustomAnimations(R.anim.slide_from_left,
                        R.anim.slide_from_left,
                        R.anim.slide_to_right,
                        R.anim.slide_to_right)
                ?.add(R.id.fragment_attach_layout, newInstance(sectionBean), "${sectionBean.id}")
                ?.addToBackStack("${sectionBean.id}")
                ?.commit()
    }

    override fun onStaffClick(bean: StaffsBean) {
        startActivity(ChatActivity.generateIntent(requireContext(), bean.id, bean.icon, bean.name, false))
    }

    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Without a section, typing does nothing.
            if (sectionBean != null) {
                searchFilter.filter(s)
            }
        }
    }

    inner class SearchFilter : Filter() {

        /**
         * Runs on a filter thread and reads sectionBean directly; the !! calls rely on the
         * watcher's null check.
         */
        override fun performFiltering(text: CharSequence?): FilterResults {
            val outputList = mutableListOf<Any>()
            val sources = this@OrganizationSelectMateFragment
            // Empty text rebuilds the same list as loadItems.
            if (StringUtil.isEmpty(text)) {
                sources.sectionBean.also {
                    if (it!!.sectionlist.isNotEmpty()) {
                        outputList.add(Any())
                        outputList.addAll(it.sectionlist)
                    }
                }
                sources.sectionBean.also {
                    if (it!!.staffList.isNotEmpty()) {
                        outputList.add(Any())
                        outputList.addAll(it.staffList)
                        outputList.add(it.staffList.size)
                    }
                }
            } else {
                // Matching here is case-sensitive and on name only. Matched staff also get no
                // trailing size entry, unlike the unfiltered list: searching "Li" over staff [Li
                // A, Wang B] gives [marker, Li A].
                val sectionList = sources.sectionBean!!.sectionlist.filter {
                    it.name.contains(text!!)
                }
                val staffList = sources.sectionBean!!.staffList.filter {
                    it.name.contains(text!!)
                }
                if (sectionList.isNotEmpty()) {
                    outputList.add(Any())
                    outputList.addAll(sectionList)
                }
                if (staffList.isNotEmpty()) {
                    outputList.add(Any())
                    outputList.addAll(staffList)
                }
            }
            val filterResults = FilterResults()
            filterResults.values = outputList
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val outputList = results?.values as List<Any>
            adapter.setItems(outputList)
            ViewUtils.setViewVisible(binding.divider, outputList.isEmpty())
            // Hook for subclasses, called after each search result reaches the adapter.
            this@OrganizationSelectMateFragment.onSearchUpdated()
        }
    }

    open fun onSearchUpdated() {

    }

    companion object {

        /**
         * Passes the section as the DATA argument, which onViewCreated reads. A recreated fragment
         * gets the section back from its arguments.
         */
        fun newInstance(sectionBean: OrganizationSectionBean): OrganizationSelectMateFragment {
            val fragment = OrganizationSelectMateFragment()
            fragment.arguments = bundleOf("DATA" to sectionBean)
            return fragment
        }
    }
}
