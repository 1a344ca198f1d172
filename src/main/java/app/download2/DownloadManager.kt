/*
 * Starts offline downloads of training videos with okdownload and saves an OfflineCache record for
 * each one. startDownload checks external storage and builds a task from the stream URL, or the
 * video URL, plus a per-user file path. It then either enqueues the task with a
 * DownloadLogListener or, for a task okdownload already knows, copies the stored record's id onto
 * the new record. The dao and listenerManager are shared by all calls.
 */
package app.download2

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LifecycleOwner
import app.common2.ToastUtils
import app.cyvario.PrivacyFile
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.marketing.data.model.entity.TrainingDetail
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo
import com.evdevex.zhuike.marketing.data.model.entity.VideoStream
import com.evdevex.zhuike.marketing.data.model.entity.local.OfflineCache
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.UnifiedListenerManager
import java.io.File

object DownloadManager {
    /**
     * Resolved when the object first loads; the application must be a ZhuiKe or the cast throws.
     */
    val dao = (LibraryApplication.application as ZhuiKe).applicationComponent().appDatabase().offlineCacheManager()

    private fun createDownloadFile(
        context: Context,
        trainingDetail: TrainingDetail,
        video: TrainingVideo
    ): File {
        val info =
            (LibraryApplication.application as ZhuiKe).applicationComponent().loginInfo()

        // The relative path is mobile/company_id/training name/video title, e.g. m/7/Intro/Part 1.
        return PrivacyFile(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "${info.mobile}/${info.company_id}/${trainingDetail.name}/${video.title}"
        )
    }


    private fun copyCacheId(cache: OfflineCache, stored: OfflineCache?) {
        // With no stored record nothing is saved; otherwise the new record takes the stored id
        // before being saved.
        if (stored != null) {
            cache.id = stored.id
            dao.saveCacheAsync(cache)
        }
    }

    fun startDownload(
        context: Context,
        trainingDetail: TrainingDetail,
        trainingVideo: TrainingVideo,
        stream: VideoStream?,
        source: String?
    ) {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            ToastUtils.showShortToast("下载失败:外部SD卡不可用")
            return
        }
        // Progress callbacks arrive at most once every 200 ms.
        val task = DownloadTask.Builder(
            if (stream == null) trainingVideo.url else stream.url, createDownloadFile(
                context,
                trainingDetail,
                trainingVideo
            )
        )
            .setMinIntervalMillisCallbackProcess(200)
            .build()

        val cache = OfflineCache.buildWhenDownloadComplete(trainingVideo, task, source)
        // Any status but UNKNOWN or IDLE means okdownload already has this URL and file, so nothing
        // is enqueued. The context must also be a LifecycleOwner here, or the cast throws.
        val status = StatusUtil.getStatus(task)
        if (status != StatusUtil.Status.UNKNOWN && status != StatusUtil.Status.IDLE) {
            ToastUtils.showShortToast("已经缓存过！")
            // The observer stays registered for the owner's lifetime, so each new emission saves
            // the record again.
            dao.queryByUrls(listOf(task.url)).observe(context as LifecycleOwner) {
                copyCacheId(cache, it)
            }
            return
        }
        // The record is saved before the task is enqueued and so before any listener callback
        // runs.
        dao.saveCacheAsync(cache)

        val downloadListener = DownloadLogListener(trainingVideo)

        listenerManager.enqueueTaskWithUnifiedListener(task, downloadListener)
    }

    fun startDownloadWithoutStream(
        context: Context,
        trainingDetail: TrainingDetail,
        trainingVideo: TrainingVideo,
        source: String?
    ) {
        startDownload(context, trainingDetail, trainingVideo, null, source)
    }

    /**
     * Initialized along with the object, before any startDownload call can use it.
     */
    private val listenerManager = UnifiedListenerManager()
}
