package com.evdevex.zhuike.marketing.ui.module.marketing.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean
import com.yanzhenjie.album.Album
import app.injection.ActivityInjector
import org.jetbrains.anko.internals.AnkoInternals
import java.io.File

/**
 * 发布视频: 选一个视频, 上传后发布 (taskId 不为 0 时编辑)
 */
class MarketingPublishVideoActivity : AbstractMarketingPublishActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, l: Long? = 0L, boolean: Boolean? = false): Intent {
            return AnkoInternals.createIntent(context, MarketingPublishVideoActivity::class.java, arrayOf("taskId" to l, "republish" to boolean))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(if (publishTaskId != 0L && !isRepublish) R.string.edit else R.string.publish))
        binding.publishMode?.setType("video")
        if (publishTaskId != 0L) {
            presenter.loadDetail(publishTaskId)
        }
    }

    override fun onSelectPicClick(view: View) {
        Album.video(this).singleChoice().columnCount(3).onResult { result ->
            val mode = binding.publishMode ?: return@onResult
            if (result.isEmpty()) return@onResult
            val file = result[0]
            mode.videos.clear()
            mode.videos.add(ManageMarketingTaskDetailEntity.MarketingVideo().apply {
                video_path = file.path
                name = File(file.path).name
                duration = file.duration
                size = file.size
                pic = file.thumbPath
            })
            binding.setPublishMode(mode)
        }.start()
    }

    override fun submitPublish() {
        val mode = binding.publishMode ?: return
        val category = mode.category.get() ?: return showToastById(R.string.toast_select_task_cate)
        if (category.id == 0L) return showToastById(R.string.toast_select_task_cate)
        if (mode.videos.isEmpty()) return
        presenter.submitEntity(mode, publishTaskId == 0L || isRepublish, isInvoke)
    }

    /** The task's video is kept: the chain skips uploading a video with a fileid and a cover that is no local file. */
    override fun showItem(item: ManageMarketingTaskDetailEntity) {
        item.video?.let { binding.publishMode?.videos?.apply { clear(); add(it) } }
        super.showItem(item)
    }

    override fun showUploadStart() {
    }

    override fun showUploadProgress(index: Int, current: Long, total: Long) {
    }

    override fun showUploadError(code: Int) {
        showToast("视频文件上传失败,错误码:$code")
    }

    override fun showLinkContent(urlInfo: SelfPublishLocalBean.LinkContentBySelfMarketing) {
    }

    override fun injectComponent(appComponent: ActivityInjector) {
        appComponent.injectMarketingPublishVideo(this)
    }
}
