/*
 * Lists recorded training voices in a refreshable bottom-sheet fragment; the base class asks for
 * pages through loadPage, which calls the presenter's loadVoices. Tapping a voice opens the audio
 * player with every item currently in the adapter plus the tapped id. The recorder menu item opens
 * the recorder, the search bar opens a screen hosting VoiceSearchFragment, and the manage bar
 * opens voice management. The recorder item and the manage bar appear only when the user's voice
 * access has update set. A result from the player reloads the current page, a result from the
 * recorder triggers onRefresh, and every result is also handed to the hosting activity.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.FragmentVoiceBinding
import app.injection.FragmentInjector
import app.main.HomeViewModel
import app.training.voice.TrainingVoiceAdapter
import app.training.voice.TrainingVoicePresenter
import binding.visibility.ViewUtils
import account.data.repository.UserAccessLiveData
import com.evdevex.zhuike.account.data.model.bean.AccessKt
import com.evdevex.zhuike.base.widget.BottomManageLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice
import com.evdevex.zhuike.marketing.ui.base.BaseBottomSheetBehaviorFragment
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingTaskManageActivity
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder.TrainingVoiceRecorderActivity
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity
import org.jetbrains.anko.intentFor

/**
 * 培训在线 录音库
 */
class VoiceFragment
    : BaseBottomSheetBehaviorFragment<TrainingVoicePresenter, TrainingVoicePresenter.TrainingVoiceView, TrainingVoice>(),
    TrainingVoicePresenter.TrainingVoiceView {

    override fun injectComponent(component: FragmentInjector) {
        component.injectVoiceFragment(this@VoiceFragment)
    }

    // Request code for the audio player, matched again in onActivityResult.
    private val requestCode = 492
    private lateinit var binding: FragmentVoiceBinding
    private lateinit var viewModel: HomeViewModel
    private val adapter = TrainingVoiceAdapter()
    // Returns true for every item id, not only recorder, so every selection counts as handled
    // here.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.recorder -> {
                // 168: result of the voice recorder screen
                startActivityForResult(
                    requireContext().intentFor<TrainingVoiceRecorderActivity>(),
                    168
                )
            }
        }
        return true
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_to_voice_recorder, menu)
    }

    // Runs each time the menu is prepared, so the recorder item follows the current voice access,
    // unlike the manage bar, whose visibility is set once in onViewCreated.
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.recorder).isVisible = AccessKt.have(UserAccessLiveData.value?.voice) { it!!.update }
    }

    // Example: a return from the player arrives with 492 and reloads the base class's current
    // page; a return from the recorder arrives with 168 and goes through onRefresh.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The parameter shadows the field, so this.requestCode is needed to compare against
            // the player's code.
            this.requestCode -> presenter.loadVoices(page)
            168 -> onRefresh(binding.refreshLayout.refreshLayout)
        }
        // Runs for every request code, so the hosting activity always receives this result,
        // including from the player.
        requireActivity().setResult(resultCode, data)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_voice, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call onCreateOptionsMenu and onPrepareOptionsMenu are not invoked and the
        // recorder item never appears.
        setHasOptionsMenu(true)
        viewModel = ViewModelProviders.of(requireActivity()).get(HomeViewModel::class.java)
        binding.refreshLayout.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        (binding.refreshLayout.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.bottomManage.setOnClickListener {
            startActivity(Intent(requireContext(), MarketingTaskManageActivity::class.java))
        }
        binding.refreshLayout.refreshLayout.autoRefresh()

        binding.bottomManage.setOnClickListener(this::openVoiceManage)
        // Checked once when the view is created, so later changes in voice access do not update
        // the bar.
        ViewUtils.setViewVisible(
            binding.bottomManage,
            AccessKt.have(UserAccessLiveData.value?.voice) { it!!.update }
        )

        binding.searchLayout.setOnViewClickListener(this::openSearch)
        // The adapter reports a child click with the item's position and data, which playVoice
        // uses to start the player.
        adapter.setChildClickListener(this::playVoice)

    }

    private fun openVoiceManage(view: View) {
        startActivity(Intent(requireContext(), VoiceManageActivity::class.java))
    }

    private fun openSearch(view: View) {
        startActivity(BaseSearchActivity.generateIntent(requireContext(), VoiceSearchFragment::class.java))
    }


    override fun createAdapter() = adapter
    override fun createRefreshLayout() = binding.refreshLayout
    override fun loadPage(pageIndex: Int) {
        presenter.loadVoices((pageIndex))
    }

    // Passes a reference to adapter.items at the moment of the tap, so the player gets the whole
    // loaded list; its result returns under requestCode.
    private fun playVoice(position: Int, data: TrainingVoice) {
        startActivityForResult(
            PlayingAudioActivity.createIntent(
                requireContext(), adapter.items, data.id
            ), requestCode
        )
    }

    // BottomSheetBehavior.from throws unless bottomManage sits in a CoordinatorLayout with a
    // bottom-sheet behavior.
    override fun createBottomSheetBehavior(): BottomSheetBehavior<*> =
        BottomSheetBehavior.from<BottomManageLayout>(
            binding.bottomManage
        )
}
