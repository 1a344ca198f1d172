/*
 * Lets the user pick mates from a list loaded by MaterialListPresenter and hands the picks back to
 * the caller as an activity result. The adapter held in selectionHolder is both the list shown on
 * screen and the store of selected items. MateFilter swaps that adapter's items for a text-matched
 * subset of the last loaded list. Earlier picks arrive in the DATA extra, and the confirmed
 * selection leaves in the same extra. Each selection change refreshes the select-all box and the
 * confirm title, and the companion builds the launching intent.
 */
package com.evdevex.zhuike.marketing.ui.module.contact.selectmate

import adapters.SectionedMateAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import com.evdevex.library.widget.RefreshWithEmptyViewLayout
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean
import com.evdevex.zhuike.marketing.data.model.entity.MateEntity
import com.evdevex.zhuike.marketing.ui.base.BaseListActivity
import com.evdevex.zhuike.marketing.ui.module.contact.SelectMateFromContactActivity
import com.evdevex.zhuike.marketing.widget.DividerDecoration
import app.databinding.ActivitySelectMateBinding
import app.databinding.ItemSelectMateBinding
import app.injection.ActivityInjector
import marketing.material.MaterialListPresenter
import app.adapter.ListRecyclerAdapter

open class BaseSelectMateActivity : BaseListActivity<MaterialListPresenter, MaterialListPresenter.MaterialListView, MateEntity>(), MaterialListPresenter.MaterialListView {

    protected lateinit var binding: ActivitySelectMateBinding
    /**
     * Also returned by createAdapter, so the base list class and this activity work on one adapter
     * instance.
     */
    protected val selectionHolder = SectionedMateAdapter<ItemSelectMateBinding>()

    lateinit var filter: MateFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here because it wraps the adapter, and showList feeds it each loaded list. binding
        // must already be set by initLayout when super.onCreate returns, or the lateinit reads
        // below throw.
        filter = MateFilter(selectionHolder)
        binding.refreshLayout.recyclerView.addItemDecoration(DividerDecoration(this, 1, 105))
        (binding.refreshLayout.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Paging is off because loadPage ignores pageIndex and asks the presenter for the whole
        // list at once.
        binding.refreshLayout.refreshLayout.setEnableLoadMore(false)
        val data = intent.getParcelableArrayListExtra<MateEntity>("DATA")
        // These are the preselected mates; a missing extra adds nothing.
        selectionHolder.selectedItems.addAll(data ?: arrayListOf())
        val canNotUnCheck = intent.getParcelableArrayListExtra<MateEntity>("CAN_NOT_UN_CHECK")
        // Mates from CAN_NOT_UN_CHECK go into the adapter's allItems rather than selectedItems.
        selectionHolder.allItems.addAll(canNotUnCheck ?: arrayListOf())
        binding.checkedText.setOnClickListener { selectionHolder.selectAll() }
        selectionHolder.setOnChangedListener {
            // The box is checked only when the listener's list has as many entries as the adapter
            // shows, e.g. 5 of 5. invalidateOptionsMenu then reruns onPrepareOptionsMenu to
            // refresh the count.
            binding.checkedText.isChecked = it.size == selectionHolder.items.size
            invalidateOptionsMenu()
        }
        binding.refreshLayout.refreshLayout.autoRefresh()
    }

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_mate)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_mate, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.sure) {
            confirmSelection()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // With nothing selected the title is the plain confirm text, otherwise the counted form;
        // e.g. 3 selected gives sure_with_count filled with 3.
        menu.findItem(R.id.sure)?.title = if (selectionHolder.selectedItems.isEmpty())
            getString(R.string.sure) else getString(R.string.sure_with_count, selectionHolder.selectedItems.size)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun injectComponent(component: ActivityInjector) {
        component.injectBaseSelectMate(this)
    }

    override fun loadPage(pageIndex: Int) {
        presenter.loadMaterials()
    }

    override fun createAdapter() = selectionHolder

    override fun createRefreshLayout(): RefreshWithEmptyViewLayout = binding.refreshLayout

    /**
     * Open so subclasses can change what confirming does. An empty selection keeps the screen open
     * and shows a toast instead of returning a result.
     */
    open fun confirmSelection() {
        if (selectionHolder.selectedItems.isNotEmpty()) {
            setResult(Activity.RESULT_OK, Intent().putExtra("DATA", selectionHolder.selectedItems as ArrayList<MateEntity>))
            finish()
        } else {
            showToastById(R.string.toast_not_select_mate)
        }
    }

    override fun showList(pageIndex: Int, data: List<MateEntity>?) {
        super.showList(pageIndex, data)
        data?.also {
            // Each load replaces the filter's source, so searches run over the newest list. The
            // box is checked when every loaded mate is selected; an empty load also checks it,
            // since containsAll of nothing is true.
            filter.setSourceList(it)
            binding.checkedText.isChecked = selectionHolder.selectedItems.containsAll(it)
        }
    }

    /**
     * Android runs performFiltering off the main thread and publishResults on it, and the results
     * go straight into the wrapped adapter.
     */
    class MateFilter constructor(private val adapter: ListRecyclerAdapter<*, MateEntity>) : Filter() {

        private var sourceList: List<MateEntity>? = null

        override fun performFiltering(text: CharSequence?): FilterResults {
            val results = FilterResults()
            // Null or empty text restores the full source list. A null source yields null values,
            // which publishResults passes on to setItems.
            if (text == null || "" == text) {
                results.values = sourceList
            } else {
                // Matches a case-insensitive substring in name, section or first; e.g. "an" keeps
                // a mate whose section contains "AN".
                results.values = sourceList?.filter {
                    matchesText(text, it.name) || matchesText(text, it.section)
                            || matchesText(text, it.first)
                }
            }
            return results
        }

        private fun matchesText(text: CharSequence, textSource: String?): Boolean {
            // A null field never matches.
            return textSource?.contains(text, true) ?: false
        }

        fun setSourceList(list: List<MateEntity>?) {
            sourceList = list
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            adapter.setItems(results?.values as MutableList<MateEntity>?)
        }

    }

    companion object {

        /**
         * Mates found in both lists are dropped from the checked list by equals, so they travel
         * only as locked ones. For example, checked [A, B] with locked [B] sends [A] as checked
         * and [B] as locked.
         */
        fun createIntent(context: Context, checkedList: List<IStaffBean>, canNotUnCheckList: List<IStaffBean>): Intent {
            val list: List<IStaffBean> = mutableListOf<IStaffBean>().also {
                for (staffBean in checkedList) {
                    if (!canNotUnCheckList.contains(staffBean)) {
                        (it).add(staffBean)
                    }
                }
            }
            return SelectMateFromContactActivity.builder.createIntent(context, list, canNotUnCheckList)
        }

    }
}
