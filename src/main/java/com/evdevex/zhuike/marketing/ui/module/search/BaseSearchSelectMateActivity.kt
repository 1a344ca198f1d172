/*
 * Base activity for searching staff and choosing colleagues, returning the choice to the caller as
 * a "LIST" parcelable extra. Pages loaded through the base list class collect in allStaff, and
 * each new page re-runs the current search text so the adapter only shows matches. The adapter is
 * seeded with the intent's "LIST", and onClick reads its selected staff to build the result.
 */
package com.evdevex.zhuike.marketing.ui.module.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.ListRecyclerAdapter
import app.common.KeyboardUtils
import app.common2.ToastUtils
import app.databinding.ActivityMspSearchPartnerBinding
import app.core.BasePresenter
import app.help.MvpView
import app.marketing.adapter3.StaffAdapter as SelectMateAdapter
import app.util.StringUtil
import com.evdevex.library.widget.RefreshWithEmptyViewLayout
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean
import com.evdevex.zhuike.marketing.ui.base.BaseListActivity

abstract class BaseSearchSelectMateActivity<P, V : MvpView.ListMvpView<T>, T : IStaffBean> : BaseListActivity<P, V, T>(),
        TextWatcher, View.OnClickListener where P : BasePresenter<V> {

    /**
     * Lazy, so the intent extra is read on first use; it uses the same "LIST" key as the result
     * extra.
     */
    private val intentListLazy = lazy { intent.getParcelableArrayListExtra<IStaffBean>("LIST") }

    private val adapterLazy = lazy { SelectMateAdapter(getIntentList()) }

    /**
     * Unfiltered staff from every loaded page; afterTextChanged filters from here, not from the
     * adapter.
     */
    private val allStaff: MutableList<IStaffBean> = mutableListOf()

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // nothing
    }

    override fun afterTextChanged(s: Editable) {
        val list = mutableListOf<IStaffBean>()
        // An empty query shows everyone. Otherwise a case-sensitive substring match on name or
        // phone applies, so "138" keeps anyone whose phone contains 138.
        if (StringUtil.isEmpty(s)) {
            list.addAll(allStaff)
        } else {
            allStaff.forEach {
                if (it.name().contains(s) || it.phone().contains(s)) list.add(it)
            }
        }
        getAdapter().setItems(list)
    }

    /**
     * The loaded staff are the ones the search filters; the intent's LIST is the selection only.
     */
    override fun showList(page: Int, list: List<T>) {
        super.showList(page, list)
        // Page 1 resets the cache so a reload does not duplicate entries.
        if (page == 1) allStaff.clear()
        allStaff.addAll(list)
        // Re-applies the current query so rows from a newly loaded page also respect the filter.
        afterTextChanged(binding.searchEditText.text)
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        KeyboardUtils.hideSoftInput(binding.searchEditText)
        // Returning false leaves the event unconsumed, so the editor's default action still runs
        // after the keyboard hides.
        return false
    }

    /**
     * The list is shown through the adapter attached in onCreate, not one from the base class.
     */
    override fun createAdapter(): ListRecyclerAdapter<*, out T>? {
        return null
    }

    override fun createRefreshLayout(): RefreshWithEmptyViewLayout? {
        return null
    }

    override fun onClick(v: View) {
        val list = getAdapter().getSelectedStaff()
        when (v.id) {
            // Cancel clears the selection and still reports RESULT_OK, so the caller receives an
            // empty LIST.
            R.id.cancel -> {
                list.clear()
                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("LIST", list))
                onBackPressed()
            }
            R.id.sure -> {
                // Confirm requires at least one colleague; otherwise it shows a toast and stays on
                // the screen.
                if (list.isEmpty()) {
                    ToastUtils.showShortToast("请选择同事")
                    return
                }
                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("LIST", list))
                onBackPressed()
            }
        }
    }

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msp_search_partner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.searchEditText.addTextChangedListener(this)
        binding.searchEditText.setOnEditorActionListener { view, actionId, event -> onEditorAction(view, actionId, event) }
        binding.titleView.setOnClickListener(this)
        binding.countView.setOnClickListener(this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = getAdapter()
        // Results arrive in showList, which fills allStaff and applies the filter.
        loadPage(1)
    }

    override fun onDestroy() {
        binding.searchEditText.removeTextChangedListener(this)
        super.onDestroy()
    }

    private lateinit var binding: ActivityMspSearchPartnerBinding

    private fun getAdapter(): SelectMateAdapter = adapterLazy.value

    private fun getIntentList() = intentListLazy.value

}
