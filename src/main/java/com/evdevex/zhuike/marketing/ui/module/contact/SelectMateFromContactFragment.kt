/*
 * Lets the user pick colleagues from the contact list. It reuses the base contact screen and adds
 * a search box and a select-all toggle above the list, plus a checkbox on each staff row. The
 * selection and the locked staff both live in the host SelectMateFromContactActivity, so this
 * fragment only edits those lists. Any change to the selection fires selectionObserver, which
 * redraws the list and recomputes the select-all box. Contacts from the presenter are cached in
 * cachedList without buttons or header items. Searches filter that cache on a worker thread and
 * show the results through the base showContacts.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.chat.ContactListPresenter
import app.chat.OwnSectionPresenter
import app.common.KeyboardUtils
import app.databinding.IncludeChatDirectSelectSearchBinding
import app.databinding.IncludeSelectMateCheckAllBinding
import app.databinding.ItemMainContactItemBinding
import app.adapter.BindingRecyclerAdapter
import app.injection.FragmentInjector
import app.span2.SimpleTextWatcher
import density.DensityUtils
import app.util.StringUtil
import binding.visibility.ViewUtils
import adapters.MainContactAdapter
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean
import com.evdevex.zhuike.marketing.ui.module.search.SearchSelectMateFragment

open class SelectMateFromContactFragment : MainContactFragment(), OwnSectionPresenter.OwnSectionView {
    /**
     * 搜索框头布局
     */
    lateinit var searchBinding: IncludeChatDirectSelectSearchBinding
    /**
     * 全选
     */
    lateinit var checkAllBinding: IncludeSelectMateCheckAllBinding

    /**
     * 缓存
     */
    val cachedList: MutableList<Any> = mutableListOf()

    /**
     * 不可选(锁定)职员列表
     */
    private val disabledStaffs: List<IStaffBean> by lazy {
        // Lazy, so the cast runs only on first use after the fragment is attached; the host must
        // be a SelectMateFromContactActivity or the cast throws. These staff stay visible but
        // cannot be toggled.
        val activity = requireActivity()
        (activity as SelectMateFromContactActivity<*, *>).lockedStaff
    }

    /**
     * 列表项被选中或者反选监听
     */
    private val selectionObserver = object : ObservableList.OnListChangedCallback<ObservableList<IStaffBean>>() {
        override fun onChanged(sender: ObservableList<IStaffBean>) {
            // Every change, however small, redraws the whole list, because each row's check mark
            // and the select-all box depend on membership in the whole selection.
            adapter.notifyDataSetChanged()
            updateCheckAllState() // 改变全选状态
        }

        // All ranged callbacks funnel into onChanged, so their positions and counts are ignored.
        override fun onItemRangeChanged(sender: ObservableList<IStaffBean>, positionStart: Int, itemCount: Int) = onChanged(sender)
        override fun onItemRangeInserted(sender: ObservableList<IStaffBean>, positionStart: Int, itemCount: Int) = onChanged(sender)
        override fun onItemRangeMoved(sender: ObservableList<IStaffBean>, fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged(sender)
        override fun onItemRangeRemoved(sender: ObservableList<IStaffBean>, positionStart: Int, itemCount: Int) = onChanged(sender)
    }

    /**
     * 已选择职员列表
     */
    val selectedStaffs: ObservableArrayList<IStaffBean> by lazy {
        // Owned by the host activity rather than by this fragment, which is why the observer must
        // be removed in onDestroyView; it needs the same host type as disabledStaffs.
        val activity = requireActivity()
        (activity as SelectMateFromContactActivity<*, *>).selection
    }

    override fun loadMainContact() = refreshContacts()

    /**
     * 刷新联系人
     */
    override fun refreshContacts() {
        presenter.loadContacts(requireContext())
        // Until a section reaches showSection, organizationSection stays null and the organization
        // button does nothing.
        contactPresenter.loadOwnSection()
    }

    lateinit var contactPresenter: OwnSectionPresenter

    /**
     * 架构信息
     */
    var organizationSection: OrganizationSectionBean? = null
        set(value) {
            field = value
        }

    override fun showSection(section: OrganizationSectionBean) {
        organizationSection = section
    }

    override fun setupRecyclerView() {
        // Assigned before super.setupRecyclerView so the base setup, which runs afterwards, works
        // with this checkbox adapter.
        adapter = MateListAdapter() // 绑定已选择员工适配器
        super.setupRecyclerView()
    }

    /**
     * 底部选择器设置
     */
    override fun setupBottomSheet() {
        // Replaces the base bottom sheet setup: only the scroll listener is kept, and the empty
        // view is hidden.
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.emptyView.visibility = View.GONE
    }

    override fun injectComponent(component: FragmentInjector) {
        super.injectComponent(component)
        component.injectSelectMateFromContactFragment(this)
    }

    override fun showContacts(contacts: MutableList<Any>) {
        // Strips buttons and contact header items so the cache holds only what searching should
        // see; the organization button is added back below.
        contacts.removeAll(HeaderItemPredicate)
        // Locked because staffFilter copies this cache from the filtering worker thread.
        synchronized(cachedList) {
            cachedList.clear()
            cachedList.addAll(contacts)
        }
        addOrganizationHeader(contacts)
        // The list passed on is the one just cached, now with the organization button at index 0.
        super.showContacts(contacts)
        // A new list can change whether every shown staff is covered, so the select-all box is
        // recomputed.
        updateCheckAllState()
    }

    /**
     * 添加头布局
     */
    open fun addOrganizationHeader(contacts: MutableList<Any>): MutableList<Any> {
        // A new button is built on each call; its click does nothing while organizationSection is
        // null.
        val button = ContactListPresenter.ContactButton("组织架构展开", R.drawable.zuzhi) {
            // Adds a SearchSelectMateFragment on top of this one rather than replacing it, with a
            // back stack entry named after the section id, so Back returns to this list.
            organizationSection?.let { section ->
                requireFragmentManager().beginTransaction().setCustomAnimations(
                        R.anim.slide_from_left, R.anim.slide_to_right
                ).add(
                        R.id.fragment_attach_layout,
                        SearchSelectMateFragment.newInstance(section),
                        "Organization"
                ).addToBackStack(
                        section.id.toString()
                ).commit()
            }
        }
        // The caller's list is changed in place and also returned, so showContacts and the filter
        // can use either.
        contacts.add(0, button)
        return contacts
    }

    override fun onDestroyView() {
        // The selection list belongs to the activity and outlives this view, so a callback left
        // registered would keep reaching this fragment's adapter and binding.
        selectedStaffs.removeOnListChangedCallback(selectionObserver)

        // Undoes the attachView and the text listener from onViewCreated before the base teardown
        // runs.
        contactPresenter.detachView()
        searchBinding.searchInput.removeTextChangedListener(searchWatcher)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(false)
        // This picker has no options menu and no pull-to-refresh.
        binding.refreshLayout.setEnableRefresh(false)

        // Paired with detachView in onDestroyView.
        contactPresenter.attachView(this)
        val contentLayout = binding.contentLayout
        searchBinding = DataBindingUtil.inflate<IncludeChatDirectSelectSearchBinding>(
                layoutInflater,
                R.layout.include_chat_direct_select_search,
                contentLayout,
                false
        )
        val searchRoot = searchBinding.root
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.topMargin = DensityUtils.dpToPx(contentLayout.context, 10f)
        lp.bottomMargin = DensityUtils.dpToPx(contentLayout.context, 10f)
        // Inserted at index 0 so the search box sits above everything already in contentLayout,
        // with 10dp above and below.
        contentLayout.addView(searchRoot, 0, lp)
        searchBinding.searchInput.addTextChangedListener(searchWatcher)
        searchBinding.searchInput.hint = "同事姓名"
        // The lambda ignores the action type, so any editor action hides the keyboard.
        searchBinding.searchInput.setOnEditorActionListener { v, actionId, event -> handleSearchAction(v, actionId, event) }

        checkAllBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.include_select_mate_check_all, contentLayout, false)
        // Appended at the end of contentLayout, unlike the search box, which went to the front.
        contentLayout.addView(checkAllBinding.root)
        checkAllBinding.checkAll.setOnClickListener { v -> toggleCheckAll(v) }

        // Registered last, after checkAllBinding exists, because the observer's
        // updateCheckAllState reads it.
        selectedStaffs.addOnListChangedCallback(selectionObserver)
    }

    private fun handleSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        KeyboardUtils.hideSoftInput(searchBinding.searchInput)
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the keyboard is hidden.
        return false
    }

    /**
     * 列表项点击
     * @param staff 点击数据
     */
    override fun invoke(staff: StaffsBean) = this.toggleStaffSelection(staff)

    /**
     * 选择/取消选择联系人
     * @param staff 联系人
     */
    open fun toggleStaffSelection(staff: StaffsBean) {
        when {
            // Locked staff are ignored: a click neither adds nor removes them.
            disabledStaffs.contains(staff) -> {
            }
            // Either branch changes selectedStaffs, which makes selectionObserver redraw the rows
            // and the select-all box.
            selectedStaffs.contains(staff) -> selectedStaffs.remove(staff)
            else -> selectedStaffs.add(staff)
        }
    }

    /**
     * 全选
     */
    private fun toggleCheckAll(v: View) {
        val adapter = adapter
        // Only staff rows now in the adapter count, so after a search select-all acts on the
        // matches alone.
        val staffList = adapter.items.filterIsInstance<StaffsBean>()
        // With no staff shown there is nothing to toggle, and the box is left as it is.
        if (staffList.isEmpty()) {
            return
        }
        val selected = mutableListOf<Any>()
        selected.addAll(selectedStaffs)
        // Locked staff count as covered, so a list whose only unselected staff are locked reads as
        // fully selected.
        selected.addAll(disabledStaffs)
        // Example: shown A, B, C, with B locked and A selected; C is not covered, so C is added.
        // The next click finds A, B and C covered and removes each shown staff; removing B, which
        // was never selected, changes nothing.
        if (selected.containsAll(staffList)) {
            for (staff in staffList) {
                // Each single remove or add fires selectionObserver, so the list redraws once per
                // staff.
                selectedStaffs.remove(staff)
            }
        } else {
            for (staff in staffList) {
                // Skips staff already selected and locked staff, so nothing is added twice and
                // locked staff never join the selection.
                if (!selected.contains(staff)) {
                    selectedStaffs.add(staff)
                }
            }
        }
    }

    /**
     * 更新全选组件状态
     */
    open fun updateCheckAllState() {
        val adapter = adapter
        val staffList = adapter.items.filterIsInstance<StaffsBean>()
        val selected = mutableListOf<Any>()
        selected.addAll(selectedStaffs)
        selected.addAll(disabledStaffs)
        // An empty list leaves the box unchecked even though containsAll is true for it.
        checkAllBinding.checkAll.isChecked = selected.containsAll(staffList) && staffList.isNotEmpty()
    }

    /**
     * 职员列表适配器
     */
    private inner class MateListAdapter : MainContactAdapter(dataList) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingRecyclerAdapter.BindingViewHolder<*> {
            val holder = super.onCreateViewHolder(parent, viewType)
            // View type 4 is the row kind that onBindViewHolder treats as a StaffsBean; only those
            // rows get a checkbox.
            if (viewType == 4) {
                val staffBinding = holder.binding as ItemMainContactItemBinding
                ViewUtils.setViewVisible(staffBinding.badgeView, false)
                val checker = CheckedTextView(staffBinding.root.context)
                checker.setCheckMarkDrawable(R.drawable.select_checkbox)
                // Inserted at index 0 of the row's container so the check mark comes before the
                // row's other content, with a 10dp end margin.
                staffBinding.container.addView(
                        checker,
                        0,
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .apply { marginEnd = DensityUtils.dpToPx(parent.context, 10f) }
                )
                // Kept in the tag because the checkbox is not part of the generated binding;
                // onBindViewHolder reads it from there.
                holder.itemView.tag = checker
            }
            return holder
        }

        override fun onBindViewHolder(holder: BindingRecyclerAdapter.BindingViewHolder<*>, position: Int) {
            super.onBindViewHolder(holder, position)
            val itemViewType = getItemViewType(position)
            if (itemViewType == 4) {
                val staffsBean = items[position] as StaffsBean
                holder.itemView.tag.let {
                    it as CheckedTextView
                    // Locked staff get a disabled check mark. The checked state is read from the
                    // selection on every bind, so recycled rows show the current selection.
                    it.isEnabled = !disabledStaffs.contains(staffsBean)
                    it.isChecked = selectedStaffs.contains(staffsBean)
                }
            }
        }
    }

    /**
     * 搜索监听
     */
    val searchWatcher: TextWatcher = object : SimpleTextWatcher() {
        // Each edit starts a new filter pass; Filter runs performFiltering off the main thread and
        // publishResults on it.
        override fun afterTextChanged(s: Editable?) = staffFilter.filter(s)
    }

    /**
     * 联系人检索
     */
    private val staffFilter: Filter = object : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResult = mutableListOf<Any>()
            // A snapshot is copied under the lock so showContacts can replace the cache while
            // filtering runs.
            val cached = synchronized(cachedList) { cachedList.toMutableList() }
            // An empty query shows the cached list unchanged, headers included. Otherwise, when
            // the cache holds a starred header, items before the first StaffHeader whose name
            // lacks "星标朋友" are dropped. If no such header exists, indexOfFirst gives -1 and every
            // item is kept. The remaining StaffsBean whose name contains the query go to
            // groupByInitial. Example: starred header, A, header "A", A, B with query "A" keeps
            // items from index 2 on and passes just A.
            val filtered =
                    if (StringUtil.isEmpty(constraint)) cached
                    else ContactListPresenter.grouper.groupByInitial(cached.filterIndexed { index, _ ->
                        // 存在分组头时，跳过第一个非星标朋友分组之前的项
                        !cached.contains(ContactListPresenter.StaffHeader.factory.createStarredHeader()) ||
                                index >= cached.indexOfFirst { it is ContactListPresenter.StaffHeader && !it.displayName.contains("星标朋友") }
                    }.filter {
                        // 匹配联系人
                        it is StaffsBean && it.name.contains(constraint)
                    } as MutableList<StaffsBean>)

            filterResult.addAll(filtered)
            val result = FilterResults()
            // The organization button is put in front of search results too, so it stays first in
            // every shown list.
            val contactsWithHeader = addOrganizationHeader(filterResult)
            result.values = contactsWithHeader
            return result
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val displayedList = results.values as MutableList<Any>
            // Calls the base showContacts directly, skipping this class's override, so filtered
            // results neither replace cachedList nor lose their headers.
            super@SelectMateFromContactFragment.showContacts(displayedList)
            updateCheckAllState() // 更改全选状态
        }
    }

    companion object
}
