/*
 * Shows the offline cache list: the layout binds to the injected DownloadViewModel, whose
 * mediaList feeds the view model's adapter, and taps on items go back into view-model download
 * calls before the player for that item opens. Below Android Q a header shows external storage
 * use; on newer devices it is hidden. The adapter's listener is detached from DownloadPaths'
 * listener manager when the activity stops.
 */
package com.evdevex.zhuike.train.ui.play.offline

import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import app.presenter2.EmptyStateView
import com.evdevex.zhuike.train.R
import com.evdevex.zhuike.train.base.TrainBaseActivity
import com.evdevex.zhuike.train.di.TrainInjector
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity
import com.kingja.loadsir.core.LoadSir
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import app.train.databinding.ActivityOfflineCacheBinding
import download.DownloadViewModel
import app.download3.DownloadPaths
import java.util.Locale
import binding.visibility.ViewUtils

//缓存下载 activity
class OfflineCacheActivity : TrainBaseActivity<DownloadViewModel>() {

    override fun inject(component: TrainInjector) = component.injectOfflineCacheActivity(this)

    private lateinit var binding: ActivityOfflineCacheBinding
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_cache)
        binding.lifecycleOwner = this
        binding.recyclerView.let {
            // Retries go to onRetryClick and every status code maps to EmptyStateView; showSuccess
            // makes the list visible straight away.
            LoadSir.getDefault().register(
                    it,
                    { v -> onRetryClick(v) },
                    { t: Int ->
                        EmptyStateView::class.java
                    }).showSuccess()
        }
        binding.setViewModel(viewModel)
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
        // Each new mediaList value replaces all of the adapter's items, and the lifecycle-bound
        // observer stops receiving values once the activity is destroyed.
        viewModel.mediaList.observe(this) {
            viewModel.adapter.setItems(it)
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val file = PrivacyProxyCall.Proxy.getExternalStorageDirectory()
            binding.statusText.text = String.format(Locale.CHINA, "总空间:%s/剩余%s", Formatter.formatFileSize(this, file.totalSpace), Formatter.formatFileSize(this, file.freeSpace))
            binding.progressBar.isClickable = false
            // Multiplying by 100f before dividing keeps the fraction, e.g. 64 GB total and 16 GB
            // free give 48*100/64 = 75; a zero total gives NaN, which toInt turns into 0.
            binding.progressBar.progress = (((file.totalSpace - file.freeSpace) * 100f) / file.totalSpace).toInt()
        } else {
            ViewUtils.setViewVisible(binding.statusText, false)
            ViewUtils.setViewVisible(binding.progressBar, false)
        }

        viewModel.adapter.setLongClickListener { _, t ->
            AlertDialog.Builder(this)
                    .setMessage("您确定要删除此缓存记录吗")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { dialog, which ->
                        viewModel.startDownload(t)
                    }.show()
        }
        viewModel.adapter.setChildClickListener { _, t ->
            viewModel.cancelDownload(t)
            // Voice items open the audio player with a one-item list; other items open the video
            // player, both keyed by detailId.
            if (!t.isVoiceType) {
                startActivity(PlayingVideoActivity.newIntent(this, t.detailId))
            } else {
                startActivity(PlayingAudioActivity.newIntent(this, listOf(t), t.detailId, null, null))
            }
        }
    }

    override fun onStop() {
        // Detaching here means the adapter gets no download callbacks while the activity is not
        // visible.
        DownloadPaths.INSTANCE.listenerManager.detachListener(viewModel.adapter.listener)
        super.onStop()
    }

    private fun onRetryClick(v: View?) {

    }

}
