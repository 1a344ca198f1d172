/*
 * Lets the user pick group members to remove from a list passed in by the caller, then returns
 * their ids. createDeleteIntent converts the members to StaffsBean and stores them in the intent.
 * showContactFragment hands them to GroupMemberDeleteFragment as arguments, and that fragment
 * lists them without refresh and filters them by name. Confirming with a non-empty selection
 * returns the ids as a JSON array under "ids" with RESULT_OK.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Filter
import app.help.MvpView
import app.core.BasePresenter
import org.jetbrains.anko.bundleOf
import app.span2.SimpleTextWatcher
import app.util.StringUtil
import com.google.gson.Gson
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.Gender
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean

class GroupMemberDeleteActivity : SelectMateFromContactActivity<BasePresenter<MvpView>, MvpView>() {

    companion object Launcher {
        fun createDeleteIntent(context: Context, originalList: List<IStaffBean>): Intent {
            // Each IStaffBean is copied field by field into a StaffsBean so the list can travel as
            // a parcelable extra.
            val staffList: List<StaffsBean> = originalList.map {
                StaffsBean().apply {
                    id = it.id().toString()
                    name = it.name().toString()
                    icon = it.headImageUrl()

                    birthday_show = "-1"
                    sex = if (it.gender() == Gender.Female) "" else ""
                    job_name = it.section()
                    mobile = it.phone()
                }
            }

            // The base builder makes the intent with empty lists; setClass then points it at this
            // activity and keeps its extras.
            return SelectMateFromContactActivity.builder.createIntent(context, emptyList(), emptyList())
                .putExtra("DATA", ArrayList(staffList))
                .setClass(context, GroupMemberDeleteActivity::class.java)
        }
    }

    private fun onConfirmDelete(view: View) {
        // An empty selection shows a toast and keeps the screen open.
        if (selection.isEmpty()) {
            showToastById(R.string.group_delete_no_mate_toast)
            return
        }
        // 返回结果
        val resultIntent = Intent()
        val ids = selection.map { it.id() }
        // The ids are serialized with Gson, so the caller must parse the "ids" string as a JSON
        // array.
        resultIntent.putExtra("ids", Gson().toJson(ids))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.group_delete_staff_title))
        // Here the cancelButton view acts as the delete confirmation.
        binding.cancelButton.setOnClickListener(::onConfirmDelete)
    }


    override fun showContactFragment() {
        // A missing extra gives an empty list, so the fragment shows no members and does not fail.
        val function = intent.getParcelableArrayListExtra<StaffsBean>("DATA") ?: arrayListOf()
        val fragment = GroupMemberDeleteFragment.createInstance(function)
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_attach_layout, fragment, "contact")
                .commit()
    }

    class GroupMemberDeleteFragment : SelectMateFromContactFragment() {

        private val staffArgs by lazy { arguments?.getParcelableArrayList<StaffsBean>("DATA") ?: arrayListOf() }

        companion object FragmentFactory {
            fun createInstance(staffList: List<IStaffBean>): GroupMemberDeleteFragment {
                val fragment = GroupMemberDeleteFragment()
                fragment.arguments = bundleOf("DATA" to staffList)
                return fragment
            }
        }


        override fun refreshContacts() {
            // Nothing is fetched: the refresh indicator closes at once and the members from the
            // arguments are shown.
            binding.refreshLayout.finishRefresh()

            showContacts(staffArgs.toMutableList<Any>())
        }

        override fun showContacts(list: MutableList<Any>) {
            // cachedList is locked because the filter reads it on a background thread.
            synchronized(cachedList) {
                cachedList.clear()
                cachedList.addAll(list)
            }
            adapter.setItems(list)
        }

        private val filter = object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // Only StaffsBean entries are searched; an empty query keeps them all, otherwise
                // the match is a case-sensitive substring test on name.
                var original = synchronized(cachedList) { cachedList.filterIsInstance<StaffsBean>() }
                if (!StringUtil.isEmpty(constraint)) {
                    original = original.filter { staff ->
                        staff.name.contains(constraint)
                    }
                }
                return FilterResults().apply {
                    values = original
                }
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                val filtered = results.values as MutableList<Any>
                adapter.setItems(filtered)
                // Re-evaluates the select-all state because the visible set has changed.
                updateCheckAllState()
            }
        }

        private val searchTextWatcher: TextWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                filter.filter(editable)
            }
        }


        override fun onDestroyView() {
            searchBinding.searchInput.removeTextChangedListener(searchTextWatcher)
            super.onDestroyView()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
            // Replaces the base class's search watcher so typing goes through this fragment's
            // filter.
            searchBinding.searchInput.removeTextChangedListener(searchWatcher)
            searchBinding.searchInput.addTextChangedListener(searchTextWatcher)
        }
    }

}
