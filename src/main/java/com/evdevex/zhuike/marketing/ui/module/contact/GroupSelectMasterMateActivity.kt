/*
 * Shows a list of mates passed in through the launching intent and lets the user confirm one of
 * them, returning that mate's id to the caller. createIntent stores the list under "DATA".
 * onCreate loads it into the adapter, adds a search box whose text feeds a MateFilter built over
 * that adapter, and registers the activity as the row click listener. A row click opens a confirm
 * dialog. Confirming sets RESULT_OK and finishes.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import adapters.MateAdapter
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.MateEntity
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.module.contact.selectmate.BaseSelectMateActivity
import app.databinding.ActivitySelectMateBinding
import app.databinding.IncludeChatDirectSelectSearchBinding
import app.injection.ActivityInjector
import app.core.BasePresenter
import app.help.MvpView
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import app.adapter.ListRecyclerAdapter
import app.span2.SimpleTextWatcher

/**
 * @目标
 * 群聊选择群主界面
 */
open class GroupSelectMasterMateActivity : BaseActivity<BasePresenter<MvpView>, MvpView>(), ListRecyclerAdapter.ChildClickListener<MateEntity> {

    protected lateinit var binding: ActivitySelectMateBinding
    private lateinit var searchBinding: IncludeChatDirectSelectSearchBinding
    /**
     * Created with the activity; the same instance is given to the MateFilter and to the
     * RecyclerView.
     */
    protected val adapter = MateAdapter()
    lateinit var filter: BaseSelectMateActivity.MateFilter


    override fun injectComponent(component: ActivityInjector) {
    }

    /**
     * Passes the whole text to the filter after each edit; it is added to the search input in
     * onCreate and removed in onDestroy.
     */
    private val searchWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            filter.filter(editable)
        }
    }

    /**
     * Runs when a row is clicked; the mate's name is formatted into the confirm message, and both
     * buttons send their which code to onDialogButtonClicked.
     */
    override fun dispatchChildClick(position: Int, entity: MateEntity) {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.group_selete_master_notice, entity.name))
                .setPositiveButton(R.string.confirm) { dialogInterface, i ->
                    onDialogButtonClicked(this, entity, dialogInterface, i)
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, i ->
                    onDialogButtonClicked(this, entity, dialogInterface, i)
                }
                .show()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_mate)
        setTitle(R.string.group_selete_master_title)
        val container = binding.container
        // Inflated with attachToRoot false so it can be added below with explicit params: full
        // width, content height, 10dp above and below.
        searchBinding = DataBindingUtil.inflate(layoutInflater, R.layout.include_chat_direct_select_search, container, false)
        val root = searchBinding.root
        val params = LinearLayout.LayoutParams(matchParent, wrapContent)
        params.topMargin = container.dip(10)
        params.bottomMargin = container.dip(10)
        container.addView(root, params)
        searchBinding.searchInput.addTextChangedListener(searchWatcher)
        filter = BaseSelectMateActivity.MateFilter(adapter)
        binding.checkedText.setVisibility(View.GONE)
        binding.refreshLayout.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        val animator = binding.refreshLayout.recyclerView.itemAnimator
        (animator as DefaultItemAnimator).supportsChangeAnimations = false
        // Refresh and load-more are both off since the whole list comes from the intent.
        binding.refreshLayout.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.recyclerView.adapter = adapter
        // Reads the list under the same "DATA" key that createIntent writes.
        adapter.setItems(getIntent().getParcelableArrayListExtra("DATA"))
        adapter.setChildClickListener(this)
        // The filter gets its own copy of the list as loaded, not the adapter's list object.
        filter.setSourceList(ArrayList(adapter.items))
    }

    override fun onDestroy() {
        searchBinding.searchInput.removeTextChangedListener(searchWatcher)
        super.onDestroy()
    }

    companion object {
        /**
         * 按钮点击事件
         */
        private fun onDialogButtonClicked(activity: GroupSelectMasterMateActivity, entity: MateEntity, dialog: DialogInterface, which: Int) {
            // Positive puts the mate's id as a string extra, sets RESULT_OK and finishes; negative
            // only dismisses, so no result is set.
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    val intent = Intent()
                    intent.putExtra("", entity.id.toString())
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }

        /**
         * The list is copied into an ArrayList because the parcelable list extra takes one.
         */
        fun createIntent(context: Context, staffList: List<MateEntity>): Intent {
            return context.intentFor<GroupSelectMasterMateActivity>().putParcelableArrayListExtra("DATA", ArrayList(staffList))
        }
    }
}
