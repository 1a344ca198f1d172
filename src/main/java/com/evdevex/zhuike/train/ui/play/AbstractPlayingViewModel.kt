/*
 * Base view model for a playing screen. A subclass supplies playingData, the current PlayingItem,
 * and the shared members derive their state from it. cachedMedia and collection follow playingData
 * through switchMap and map. toggleCollection edits the item and then calls the subclass hook.
 * download checks the cache on Dispatchers.IO, then enqueues a task whose listener is tracked
 * under a lock so onCleared can detach it. The submit and report methods send nothing until
 * playingData holds an item, and they route failures to errorHandler.
 */
package com.evdevex.zhuike.train.ui.play

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.download.DownloadModel
import app.download.TrainRequester
import app.download3.DownloadPaths
import app.train.api.TrainApi
import app.viewmodel.BaseViewModel
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import com.evdevex.zhuike.train.data.model.entity.CachedMediaType
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class AbstractPlayingViewModel(
        private val trainModel: TrainRequester,
        private val downloadModel: DownloadModel
) :
        BaseViewModel() {
    companion object {}

    /**
     * Item types are mutated in place: isCollection is a var, which toggleCollection flips.
     * VideoPlayingViewModel casts items back to VideoRepoDetail.
     */
    interface PlayingItem {
        val id: String
        val title: String
        var isCollection: Boolean
        var note: String
        val descr: String
        val path: String?
        val duration: Long
        val fileSize: Long
        val download: Int?
        val showcollection: Int?
        val shownote: Int?
        val mediaUrls: List<String>
        /**
         * Sent by submitRecord and reportStudyTime next to the caller's own id.
         */
        val instanceId: String
    }

    /**
     * Holds the listeners that download has attached, so onCleared can detach them. The list is
     * also the lock for listenersCleared.
     */
    private val downloadListeners = ArrayList<DownloadListener>()

    /**
     * Set by onCleared; guarded by downloadListeners.
     */
    private var listenersCleared = false


    /**
     * Lazy because playingData is an abstract property set by the subclass initializer, so it is
     * still unset while this base constructor runs.
     */
    val cachedMedia by lazy {
        Transformations.switchMap(playingData) { downloadModel.findByUrls(it.mediaUrls) }
    }

    //everything  need playing data
    abstract val playingData: LiveData<PlayingItem>


    /**
     * As a map of playingData, each new item resets it to that item's flag. The cast holds because
     * Transformations.map returns a MediatorLiveData.
     */
    val collection: MutableLiveData<Boolean> by lazy {
        Transformations.map(playingData) { it.isCollection } as MutableLiveData<Boolean>
    }
    val collectionFlag = MutableLiveData<Boolean>(false)

    abstract fun updateNote(id: String,note: String)
    protected abstract fun updateCollection(id:String)

    /**
     * The flag and the detaching share download's lock, so a listener registered concurrently is
     * either detached here or detached by download itself.
     */
    override fun onCleared() {
        synchronized(downloadListeners) {
            listenersCleared = true
            downloadListeners.forEach { DownloadPaths.INSTANCE.listenerManager.detachListener(it) }
            downloadListeners.clear()
        }
        super.onCleared()
    }



    /**
     * Returns silently when no item is loaded; otherwise it passes id unchanged to
     * deleteTrainRecord.
     */
    fun requestById(id: Long, callback: (BaseBean<Any>) -> Unit) {
        playingData.value ?: return
        trainModel.deleteTrainRecord(id, callback, errorHandler)
    }

    /**
     * Example: an item with isCollection false becomes true, collection emits true, and then the
     * subclass receives item.id. playingData itself does not emit again.
     */
    fun toggleCollection() {
        val item = playingData.value ?: return
        item.isCollection = !item.isCollection
        collection.value = item.isCollection
        updateCollection(item.id)

    }



    /**
     * Nothing is downloaded when url is already among the cached urls or when item is null. The
     * cache lookup runs on Dispatchers.IO.
     */
    fun download(
            cachedMediaType: CachedMediaType,
            url: String,
            thumb: String,
            item: PlayingItem?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val list = downloadModel.listCachedAsync().map { it.url }
            if (list.contains(url)) return@launch
            item ?: return@launch
            val file = DownloadPaths.INSTANCE.trainFileFor(url)
            // Uses one connection, with progress callbacks at most every 200 ms.
            val task = DownloadTask.Builder(url, file)
                    .setMinIntervalMillisCallbackProcess(200)
                    .setConnectionCount(1)
                    .build()

            val taskListener = object : DownloadListener2() {
                override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?) {
                    // An ended task frees its id for the next task, whose start must not reach this listener.
                    DownloadPaths.INSTANCE.listenerManager.detachListener(this)
                    if (cause == EndCause.COMPLETED) showToast("\u4e0b\u8f7d\u5b8c\u6210")
                }

                // The cache record is written when the task starts, not when it completes, using
                // the item's title, id, duration and fileSize.
                override fun taskStart(task: DownloadTask) {
                    downloadModel.createNewRecord(
                            cachedMediaType,
                            thumb,
                            item.title,
                            url,
                            item.id,
                            item.duration,
                            item.fileSize
                    )
                    showToast("\u5f00\u59cb\u4e0b\u8f7d")
                }
            }
            DownloadPaths.INSTANCE.listenerManager.enqueueTaskWithUnifiedListener(task, taskListener)
            // Kept so onCleared can detach it; detached at once if onCleared has already run.
            synchronized(downloadListeners) {
                if (listenersCleared) DownloadPaths.INSTANCE.listenerManager.detachListener(taskListener)
                else downloadListeners.add(taskListener)
            }

        }
    }

    /**
     * 提交训练记录
     */
    fun submitRecord(
             id: String, valueType: TrainApi.ValueType, time: Long, callback: (BaseBean<Any>) -> Unit
    ) {
        // The instanceId comes from the current item, while id, valueType and time come from the
        // caller.
        val item = playingData.value ?: return
        trainModel.recordVideoPlay(id, valueType, item.instanceId, time, callback, errorHandler)
    }

    /**
     * 提交学习记录
     */
    fun submitLearningRecord(
             courseType:Int,
            courseid:String,
            task_id:String,
            courseitemid: String,
             materialid: String,
             startTime:Long,
             endTime:Long,
             comfrom: String,
             callback: (BaseBean<Any>) -> Unit
    ) {
        // The loaded item only gates the call; every value sent comes from the arguments.
        val item = playingData.value ?: return
        trainModel.submitStudyProgress(
                courseType ,
                courseid,
                task_id,
                courseitemid,
                materialid,
                startTime,
                endTime,
                comfrom,
                callback,
                errorHandler
        )
    }

    /**
     * 上报学习时间
     */
    fun reportStudyTime(id: String, valueType: TrainApi.ValueType, time: Long) {
        val item = playingData.value ?: return
        // The empty callback discards the result, but failures still reach errorHandler.
        trainModel.playVideo(id, valueType, item.instanceId, time, {}, errorHandler)
    }

    /**
     * 上报课程学习时间
     */
    fun reportCourseTime(
             courseType:Int,
            courseid:String,
            task_id:String,
            courseitemid: String,
             materialid: String,
             startTime:Long,
             endTime:Long,
             comfrom: String
    ) {
        // Works like submitLearningRecord through saveLearnProgress, but discards the result.
        val item = playingData.value ?: return
        trainModel.saveLearnProgress(
                courseType ,
                courseid,
                task_id,
                courseitemid,
                materialid,
                startTime,
                endTime,
                comfrom,
                {  },
                errorHandler
        )


    }
}
