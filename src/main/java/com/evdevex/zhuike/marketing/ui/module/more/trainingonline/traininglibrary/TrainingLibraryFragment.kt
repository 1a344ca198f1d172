/*
 * Shows the training library as a refreshable list inside a bottom-sheet fragment: the base class
 * asks for pages through loadPage, which forwards the page index to the presenter, and the single
 * adapter created here shows the results. Tapping an item opens the player on that item's first
 * video. The search bar opens a search screen that hosts TrainingLibrarySearchFragment. The bottom
 * manage bar opens the theme screen and is shown only when the user's train access passes its
 * check flag. Load-more is turned off, so the list is only ever loaded by refreshing.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.traininglibrary

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.FragmentTrainingLibraryBinding
import app.injection.FragmentInjector
import app.main.HomeViewModel
import app.training.TrainingRepositoryAdapter
import app.training.TrainingRepositoryPresenter
import binding.visibility.ViewUtils
import account.data.repository.UserAccessLiveData
import com.evdevex.zhuike.account.data.model.bean.AccessKt
import com.evdevex.zhuike.base.widget.BottomManageLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean
import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository
import com.evdevex.zhuike.marketing.ui.base.BaseBottomSheetBehaviorFragment
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivity
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainThemeActivity

/**
 * 培训在线 培训库
 */
class TrainingLibraryFragment
    : BaseBottomSheetBehaviorFragment<TrainingRepositoryPresenter, TrainingRepositoryPresenter.View2, TrainingRepository>(),
    TrainingRepositoryPresenter.View2,
    TrainingRepositoryAdapter.OnItemClickListener
    , View.OnClickListener {

    private lateinit var viewModel: HomeViewModel
    private val requestCode = 492
    override fun injectComponent(component: FragmentInjector) {
        component.injectTrainingLibraryFragment(this@TrainingLibraryFragment)
    }

    // Items whose videos list is empty do nothing on tap; otherwise only videos[0] goes to the
    // player, and the player's result comes back under requestCode.
    override fun onItemClick(trainingRepositoryListItem: TrainingRepository.TrainingRepositoryListItem) {
        if (trainingRepositoryListItem.videos.isNotEmpty()) {
            startActivityForResult(
                TrainingPlayActivity.generateIntent(
                    requireContext(),
                    trainingRepositoryListItem.videos[0],
                    null
                ), requestCode
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    // Assigned in onCreateView, so createRefreshLayout and createBottomSheetBehavior must not be
    // called before the view is inflated.
    private lateinit var binding: FragmentTrainingLibraryBinding
    // Created with the fragment and returned by createAdapter, so the list and the item click
    // listener set in onViewCreated use this same instance.
    private val adapter = TrainingRepositoryAdapter()
    private var idNameList: List<IdNameBean>? = null
    // Each call replaces the stored list rather than adding to it.
    override fun showIdNames(idNameBean: MutableList<IdNameBean>) {
        idNameList = idNameBean
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_training_library, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Scoped to the activity, so the same HomeViewModel instance is shared with other
        // fragments of that activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(HomeViewModel::class.java)
        // Adds dividers between rows; the next statement turns off change animations so that a
        // rebound row updates in place instead of cross-fading.
        binding.refreshLayout.recyclerView.addItemDecoration(

            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        (binding.refreshLayout.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // The access value is read once when the view is created, so a later change in access does
        // not show or hide the manage bar.
        ViewUtils.setViewVisible(
            binding.bottomManageLayout,
            AccessKt.have(UserAccessLiveData.value?.train) { it!!.check }
        )
        // autoRefresh starts the first load; with load-more disabled, later pages are only fetched
        // if the base class asks for them another way.
        binding.refreshLayout.refreshLayout.autoRefresh()
        binding.refreshLayout.refreshLayout.setEnableLoadMore(false)

        binding.bottomManageLayout.setOnClickListener { openTrainTheme(it) }

        binding.searchLayout.setOnClickListener(this@TrainingLibraryFragment)
        adapter.setItemOnClickListener(this)
        // The id/name list is delivered back through showIdNames.
        presenter.loadIdNames()
        binding.searchLayout.setOnViewClickListener(this::openSearch)


    }

    private fun openSearch(view: View) {
        startActivity(BaseSearchActivity.generateIntent(requireContext(), TrainingLibrarySearchFragment::class.java))
    }

    private fun openTrainTheme(view: View) {
        startActivity(Intent(requireContext(), TrainThemeActivity::class.java))
    }

    override fun createAdapter() = adapter
    override fun createRefreshLayout() = binding.refreshLayout
    override fun loadPage(pageIndex: Int) {
        presenter.loadTrainingRepository(pageIndex)
    }

    // BottomSheetBehavior.from throws if the manage layout is not a child of a CoordinatorLayout
    // with a bottom-sheet behavior.
    override fun createBottomSheetBehavior(): BottomSheetBehavior<*> =
        BottomSheetBehavior.from<BottomManageLayout>(
            binding.bottomManageLayout
        )
}
