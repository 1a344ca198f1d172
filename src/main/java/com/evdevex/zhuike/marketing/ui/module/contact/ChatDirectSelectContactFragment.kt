/*
 * Shows the staff list with a search box for picking who receives a forwarded message. Contacts
 * from the parent class are cut down to staff entries and section headers, and the staff entries
 * are kept for filtering. Typing runs a name filter that rebuilds the grouped list. Tapping a
 * staff entry asks ChatDirectSelectActivity to confirm a one-to-one send.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import app.chat.ContactListPresenter.StaffHeader
import app.databinding.IncludeChatDirectSelectSearchBinding
import app.span2.SimpleTextWatcher
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean

class ChatDirectSelectContactFragment : MainContactFragment() {

    /**
     * Unfiltered staff source for the search filter, refilled on every showContacts call.
     */
    private val staffs = ArrayList<StaffsBean>()

    private lateinit var searchBinding: IncludeChatDirectSelectSearchBinding

    private val searchTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            staffFilter.filter(s)
        }
    }

    private val staffFilter = object : Filter() {

        // Runs off the main thread; an empty query returns the whole list, otherwise the match is
        // a case-sensitive substring test on name.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            var list: Collection<StaffsBean> = staffs
            if (!TextUtils.isEmpty(constraint)) {
                val filteredList = ArrayList<StaffsBean>()
                for (bean in list) {
                    if (bean.name.contains(constraint)) {
                        filteredList.add(bean)
                    }
                }
                list = filteredList
            }
            val filterResults = FilterResults()
            filterResults.values = list
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val sortedList = results.values as List<StaffsBean>? ?: return
            val target = ArrayList<Any>()
            // LinkedHashMap keeps groups in first-seen order: staff with first_name L, W, L become
            // header L, both L staff, then header W and its staff.
            val buckets = sortedList.groupByTo(LinkedHashMap()) { value ->
                value.first_name
            }.mapKeys { entry ->
                StaffHeader(entry.key)
            }
            for (bucket in buckets) {
                target.add(bucket.key)
                target.addAll(bucket.value)
            }
            adapter.setItems(target)
        }
    }

    fun onStaffSelected(staffsBean: StaffsBean) {
        // The cast requires this fragment to be hosted by ChatDirectSelectActivity; "chat" makes
        // the send one-to-one.
        val selectActivity = requireActivity() as ChatDirectSelectActivity
        selectActivity.confirmSendTo(staffsBean.id, staffsBean.name, "chat")
    }

    override fun invoke(staffsBean: StaffsBean) {
        onStaffSelected(staffsBean)
    }

    override fun showContacts(list: MutableList<Any>) {
        // Drops every item that is neither a staff entry nor a header before the base class shows
        // the list.
        list.removeAll(NonStaffPredicate)

        staffs.clear()
        for (bean in list) {
            if (bean is StaffsBean) {
                staffs += bean
            }
        }
        super.showContacts(list)
    }

    override fun onDestroy() {
        searchBinding.searchInput.removeTextChangedListener(searchTextWatcher)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.include_chat_direct_select_search, binding.contentLayout, false
        )
        // Index 0 puts the search box above the existing content.
        binding.contentLayout.addView(searchBinding.root, 0)
        searchBinding.searchInput.addTextChangedListener(searchTextWatcher)

        binding.titleText.visibility = View.GONE
    }


}
