/*
 * The activity seeds a shared view model with the videos passed in under "DATA". It then shows one
 * picker fragment at a time for the selected tab, giving that fragment the tab's type string and
 * the "limit" extra. Fragments that get the view model from this activity's scope read and change
 * the same checked list, so checks made under one tab are kept when the user switches to the
 * other. On back press the current list is copied into the result.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import app.databinding.TrainChangeVideoBinding
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo
import com.google.android.material.tabs.TabLayout

/**
 * 选择培训视频: library videos and library audio in two tabs share one checked list; leaving the
 * screen hands the checked videos back under "videos".
 */
class TrainChangeVideoActivity : AppCompatActivity(), TabLayout.OnTabSelectedListener {

    /** The checked videos, shared by every picker fragment of this activity. */
    class CheckVideoViewModel : ViewModel() {
        /**
         * Starts as an empty list rather than null; onCreate replaces it with the intent's list
         * when "DATA" is present.
         */
        val _checkedVideos = MutableLiveData<MutableList<TrainingVideoInfo>>(ArrayList())
        val checkedVideos: MutableLiveData<MutableList<TrainingVideoInfo>> get() = _checkedVideos
    }

    class IntentFactory {
        fun createIntent(context: Context, videos: List<TrainingVideoInfo>, limit: Int): Intent =
                Intent(context, TrainChangeVideoActivity::class.java)
                        .putParcelableArrayListExtra("DATA", ArrayList(videos))
                        .putExtra("limit", limit)
    }

    companion object {
        @JvmField
        val factory = IntentFactory()
    }

    private lateinit var binding: TrainChangeVideoBinding
    private lateinit var checkVideoModel: CheckVideoViewModel
    /**
     * Indexed by tab position: tab 0 ("视频") maps to "video" and tab 1 ("音频") to "voice". This
     * order must match the order of the addTab calls in onCreate.
     */
    private val types = arrayOf("video", "voice")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_change_video)
        checkVideoModel = ViewModelProviders.of(this).get(CheckVideoViewModel::class.java)
        intent.getParcelableArrayListExtra<TrainingVideoInfo>("DATA")?.let { checkVideoModel._checkedVideos.value = it }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("视频"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("音频"))
        binding.tabLayout.addOnTabSelectedListener(this)
        // Adding the first tab to an empty TabLayout selects it before the listener is attached,
        // so onTabSelected never fires for tab 0 and this call shows it instead. On recreation the
        // fragment manager restores the last fragment, so the call is skipped then.
        if (savedInstanceState == null) showType(0)
    }

    private fun showType(position: Int) {
        // The limit defaults to Int.MAX_VALUE when the extra is absent. Each call builds a new
        // fragment and replaces the old one, so the checks must live in the view model rather than
        // in the fragment.
        val fragment = TrainingVideoLibrarySelectFragment.newInstance(types[position], intent.getIntExtra("limit", Int.MAX_VALUE))
        supportFragmentManager.beginTransaction().replace(binding.videoContainer.id, fragment).commit()
    }

    override fun onTabSelected(tab: TabLayout.Tab) = showType(tab.position)

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onBackPressed() {
        // The list is copied into a new ArrayList for the Parcelable extra, and a null value
        // yields an empty list.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("videos", ArrayList(checkVideoModel._checkedVideos.value ?: mutableListOf())))
        super.onBackPressed()
    }
}
