/*
 * Lets the user pick training videos from a list the caller passes in, then returns the chosen
 * list. The passed list fills both the adapter's items and the selection, so every item starts
 * selected. Row taps and the select-all checkbox edit the selection. Each edit then refreshes the
 * rows, the checkbox and, through invalidateOptionsMenu and onPrepareOptionsMenu, the menu title.
 * The menu item returns the selection with RESULT_OK only within the limit, while back returns it
 * with code 55.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task

import app.model.TrainingVideoAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import app.databinding.ActivityChangeVideoBinding
import app.injection.ActivityInjector
import app.help.BasePresenter
import app.help.MvpView
import org.jetbrains.anko.intentFor

class ChangeVideoActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {
    companion object {
        /**
         * The list is copied into an ArrayList so it can be stored as a list extra, and a null
         * list stores a null extra. A limit of -1 means no limit.
         */
        fun createIntent(context: Context, videos: List<TrainingVideoInfo>?, limit: Int): Intent =
            context.intentFor<ChangeVideoActivity>("DATA" to videos?.let { ArrayList(it) }, "limitVideoNum" to limit)
    }

    /**
     * Falls back to -1 when the extra is missing, and every check treats -1 as unlimited.
     */
    private val videoLimit by lazy { intent.getIntExtra("limitVideoNum", -1) }
    /**
     * Stays null when no "DATA" extra was sent, and then every ?. edit below does nothing.
     */
    private var selectedVideos: MutableList<TrainingVideoInfo>? = null
    private lateinit var adapter: TrainingVideoAdapter
    private lateinit var binding: ActivityChangeVideoBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_video)
        selectedVideos = intent.getParcelableArrayListExtra("DATA")

        binding.refreshLayout.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.refreshLayout.setEnableRefresh(false)
        val itemAnim = binding.refreshLayout.recyclerView.itemAnimator as DefaultItemAnimator
        // With change animations off, notifyItemChanged redraws a toggled row without a
        // cross-fade.
        itemAnim.supportsChangeAnimations = false
        val decoration = DividerItemDecoration(this, RecyclerView.VERTICAL)
        binding.refreshLayout.recyclerView.addItemDecoration(decoration)

        adapter = TrainingVideoAdapter(this).apply {
            setChildClickListener { position: Int, item: TrainingVideoInfo ->
                toggleVideoSelection(position, item)
            }
            setSelectItems(selectedVideos ?: mutableListOf())
        }

        binding.selectCheck.setOnClickListener(::selectAllVideos)
        binding.refreshLayout.recyclerView.adapter = adapter
        adapter.setItems(selectedVideos)
        // The checkbox is checked only when the selection and the shown items have equal sizes,
        // for example 3 selected of 3.
        binding.selectCheck.isChecked = selectedVideos?.size == adapter.items.size
        binding.refreshLayout.updateEmptyViewVisibility()

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.select_num, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_select -> {
                // A null or empty selection makes the menu item do nothing.
                if (selectedVideos.isNullOrEmpty()) return super.onOptionsItemSelected(item)
                val selectNum = selectedVideos?.size ?: -1
                // For example, with a limit of 2 and 3 videos selected, the user gets a toast and
                // stays on this screen. A limit of -1 never blocks.
                if (selectNum > videoLimit && videoLimit != -1) {//超出视频上传数量
                    showToast(getString(R.string.traintask_video_limit_toast, videoLimit))
                } else {
                    if (selectedVideos != null) {
                        setResult(
                            RESULT_OK,
                            Intent().putExtra(
                                "videos",
                                selectedVideos as ArrayList<TrainingVideoInfo>
                            )
                        )
                        finish()
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The title is blank for an empty selection and otherwise shows the selected count.
        menu.findItem(R.id.menu_select)?.title =
            if (selectedVideos?.isEmpty() == true) "" else getString(
                R.string.traintask_compelete_select,
                selectedVideos?.size
            )
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Adds the item if it is absent and removes it if present. Going over the limit only shows a
     * toast and leaves the selection as it is, so the limit takes effect only at the menu action.
     */
    private fun toggleVideoSelection(position: Int, item: TrainingVideoInfo) {
        if (selectedVideos?.contains(item) == true) {
            selectedVideos?.remove(item)
        } else {
            selectedVideos?.add(item)
        }
        if (videoLimit != -1)
            if ((selectedVideos?.size ?: 0) > videoLimit) {
                showToast(getString(R.string.traintask_video_limit_toast, videoLimit))
            }

        binding.selectCheck.isChecked = selectedVideos?.size == adapter.items.size
        adapter.notifyItemChanged(position)
        invalidateOptionsMenu()
    }

    private fun selectAllVideos(view: View) {
        val list = adapter.items
        // If every shown item is already selected, the selection is cleared. Otherwise it is
        // replaced by all the shown items, so the checkbox works as a toggle.
        var isSelectedAll = selectedVideos?.containsAll(list) ?: false
        if (isSelectedAll) {
            selectedVideos?.clear()
        } else {
            selectedVideos?.clear()
            selectedVideos?.addAll(list)
        }

        if (videoLimit != -1)
            if ((selectedVideos?.size ?: 0) > videoLimit) {
                showToast(getString(R.string.traintask_video_limit_toast, videoLimit))
            }
        // A full refresh is needed because any row's selected state may have changed.
        adapter.notifyDataSetChanged()
        binding.selectCheck.isChecked = selectedVideos?.size == adapter.items.size
        invalidateOptionsMenu()
    }

    override fun injectComponent(component: ActivityInjector) {
    }

    override fun onBackPressed() {
        // Returns the selection with no limit check, using result code 55 instead of RESULT_OK.
        setResult(55, Intent().putExtra("videos", selectedVideos as ArrayList<TrainingVideoInfo>?)) //需要上传的视频列表
        finish()
    }
}
