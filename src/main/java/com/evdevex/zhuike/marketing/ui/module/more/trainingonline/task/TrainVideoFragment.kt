/*
 * Lists training videos in a refreshable, searchable list and lets the user check videos into a
 * selection that lives in an activity-scoped view model, so the checked set survives paging,
 * searching and other screens of the same activity. Item taps and the select-all box both edit
 * that shared list in place, reassign it to the LiveData and then resync the select-all box and
 * the adapter. A keyboard search stores a keyword, and a type popup stores a type id; loadPage
 * hands both to the presenter on every reload. Type options are fetched once through the
 * presenter, which calls back into showTypes.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task

import utils.ActivityUtils
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.ListRecyclerAdapter
import app.databinding.TrainVideoBinding
import app.injection.FragmentInjector
import app.model.TrainingVideoAdapter
import app.training.ui.TrainingVideoPresenter
import com.evdevex.library.widget.RefreshWithEmptyViewLayout
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo
import com.evdevex.zhuike.marketing.ui.base.BaseListFragment
import ui.dialog.SelectPopup

class TrainVideoFragment : BaseListFragment<TrainingVideoPresenter, TrainingVideoPresenter.TrainingVideoView, TrainingVideoInfo>(),
    TrainingVideoPresenter.TrainingVideoView, View.OnClickListener {
    
    companion object
    
    private lateinit var binding: TrainVideoBinding
    private lateinit var checkVideoModel: TrainChangeVideoActivity.CheckVideoViewModel
    private lateinit var adapter: TrainingVideoAdapter
    private var searchKeyword: String? = null
    private var videoSearchPopup: SelectPopup? = null
    private var videoSearchList: List<IdNameBean>? = null
    private var selectedSearchId: String? = null
    /**
     * Read from the fragment arguments once, on first use; -1, whether passed or missing, means no
     * cap, so the limit toast never shows.
     */
    private val limitVideoNum: Int by lazy { arguments?.getInt("limitVideoNum", -1) ?: -1 }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_video, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = TrainingVideoAdapter(requireContext())
        // The adapter is assigned before the super call because createAdapter returns this
        // lateinit field, which throws if it is read before assignment.
        super.onViewCreated(view, savedInstanceState)
        (binding.refreshLayout.recyclerView.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
        binding.refreshLayout.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Scoped to the activity, so every fragment of that activity gets the same view model and
        // the same checked list.
        checkVideoModel = ViewModelProviders.of(requireActivity()).get(TrainChangeVideoActivity.CheckVideoViewModel::class.java)
        adapter.setChildClickListener(::onVideoItemClick)
        val checkVideos = checkVideoModel._checkedVideos.value
        // Hands the shared checked list to the adapter, or an empty list if the view model has
        // none yet.
        adapter.setSelectItems(checkVideos ?: ArrayList())
        binding.includedBinding!!.clearButton.setOnClickListener(this)
        view.findViewById<View>(R.id.iv_type)?.setOnClickListener(this)
        binding.selectCheck.setOnClickListener(::onSelectAllClick)
        binding.includedBinding!!.searchInput.setOnEditorActionListener(::onSearchEditorAction)
        binding.refreshLayout.refreshLayout.autoRefresh()
    }
    
    private fun onVideoItemClick(index: Int, item: TrainingVideoInfo) {
        val checkVideos = checkVideoModel._checkedVideos.value
        // Toggles the item's membership; if the shared list is null, nothing is changed.
        if (checkVideos?.contains(item) == true) checkVideos.remove(item)
        else checkVideos?.add(item)
        // With a limit of 3 and a fourth video checked, the size is 4 > 3, so the toast shows; the
        // item stays checked.
        if (this.limitVideoNum != -1 && (checkVideos?.size ?: 0) > this.limitVideoNum) {
            val string = getString(R.string.traintask_video_limit_toast, this.limitVideoNum)
            Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
        }
        // Setting the same mutated list again still notifies LiveData observers of the change.
        checkVideoModel._checkedVideos.value = checkVideos
        // Ticks the box only when every loaded item is among the checked videos.
        val isAllSelect = checkVideos != null && adapter.items.isNotEmpty() && checkVideos.containsAll(adapter.items)
        binding.selectCheck.isChecked = isAllSelect
        adapter.notifyItemChanged(index)
    }
    
    private fun onSelectAllClick(view: View) {
        val checkVideos = checkVideoModel._checkedVideos.value
        val items = adapter.items
        // If every loaded item is already checked, the loaded items are unchecked; otherwise the
        // missing loaded items are added. Videos from other pages or searches stay checked.
        if (checkVideos?.containsAll(items) == true) checkVideos.removeAll(items)
        else checkVideos?.apply {
            addAll(items.filterNot { contains(it) })
        }
        if (this.limitVideoNum != -1 && (checkVideos?.size ?: 0) > this.limitVideoNum) {
            val string = getString(R.string.traintask_video_limit_toast, this.limitVideoNum)
            Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
        }
        checkVideoModel._checkedVideos.value = checkVideos
        adapter.notifyDataSetChanged()
        val isAllSelect = checkVideos != null && adapter.items.isNotEmpty() && checkVideos.containsAll(adapter.items)
        binding.selectCheck.isChecked = isAllSelect
    }
    
    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search key triggers a reload; returning false leaves the editor's default
        // handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ActivityUtils.setSoftInputVisible(requireActivity(), false)
            searchKeyword = binding.includedBinding!!.searchInput.text.toString()
            binding.refreshLayout.refreshLayout.autoRefresh()
        }
        return false
    }
    
    protected override fun injectComponent(component: FragmentInjector) {
        component.injectTrainVideoFragment(this)
    }
    
    private fun refreshSelectAllState() {
        val checkVideos = checkVideoModel._checkedVideos.value
        val isAllSelect = checkVideos != null && adapter.items.isNotEmpty() && checkVideos.containsAll(adapter.items)
        binding.selectCheck.isChecked = isAllSelect
    }
    
    private fun onSearchIdSelected(value: String, id: Long) {
        // Stored as text so loadPage can send it as the type filter on the next load.
        selectedSearchId = "" + id
        onRefresh(null)
    }
    
    override fun showTypes(typeList: List<IdNameBean>) {
        videoSearchList = typeList
        showVideoSearchPopup(binding.includedBinding!!.root, videoSearchList)
    }
    
    override fun showList(page: Int, list: List<TrainingVideoInfo>?) {
        super.showList(page, list)
        // A new page changes the loaded item count, so the select-all state is recomputed.
        refreshSelectAllState()
    }
    
    override fun onClick(v: View) {
        if (v.id == R.id.iv_type) {
            // Load the types once; afterwards just show the popup again
            if (videoSearchList == null) {
                presenter.loadTypes()
            } else {
                showVideoSearchPopup(binding.includedBinding!!.root, videoSearchList)
            }
        } else if (v == binding.includedBinding!!.clearButton) {
            binding.includedBinding!!.searchInput.setText("")
            searchKeyword = null
            binding.refreshLayout.refreshLayout.autoRefresh()
        }
    }
    
    fun showVideoSearchPopup(v: View, typeList: List<IdNameBean>?) {
        if (videoSearchPopup == null) {
            // Created once with the list passed on the first call; later calls only toggle it.
            videoSearchPopup = SelectPopup(context, typeList, ::onSearchIdSelected)
        }
        videoSearchPopup?.toggle(v)
    }
    
    override fun createAdapter(): ListRecyclerAdapter<*, out TrainingVideoInfo> {
        return adapter
    }
    
    override fun createRefreshLayout(): RefreshWithEmptyViewLayout {
        return binding.refreshLayout
    }
    
    override fun loadPage(page: Int) {
        // Both filters stay null until a search or a type choice sets them, so the first load is
        // unfiltered.
        presenter.loadVideos(page, selectedSearchId, searchKeyword)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
