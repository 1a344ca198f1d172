/*
 * Reports a video download's start and end as short toasts with the video title, and on end
 * updates that task's stored status.
 */
package app.download2

import app.common2.ToastUtils
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2

class DownloadLogListener constructor(
    private val video: TrainingVideo
) : DownloadListener2() {

    override fun taskStart(task: DownloadTask) {
        ToastUtils.showShortToast("任务开始:${video.title}")
    }

    override fun taskEnd(task: DownloadTask, cause: EndCause, e: java.lang.Exception?) {
        ToastUtils.showShortToast("任务结束:${video.title}")
        // Runs for every end cause, including errors and cancels, and sets the status for task.id
        // to false.
        DownloadManager.dao.updateStatusAsync(task.id, false)
    }

}
