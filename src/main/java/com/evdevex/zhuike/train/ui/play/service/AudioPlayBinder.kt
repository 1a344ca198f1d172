/*
 * Runs an audio playback service behind an AIDL interface on a single MediaPlayer, over a list of
 * items whose playable source is looked up asynchronously by item type. playByIndex resets the
 * player and asks the matching resolver for a source. When the resolver calls back, the binder
 * sets that source and prepares the player. The prepared listener then applies any pending seek,
 * starts playback and broadcasts state. On completion the binder reports the finished item, then
 * steps the index forward or backward and either pauses or plays on. State changes are pushed to
 * the registered remote callbacks as an AudioPlayInitInfo snapshot built from the current fields.
 */
package com.evdevex.zhuike.train.ui.play.service

import android.media.MediaPlayer
import android.os.RemoteCallbackList
import app.download.AudioRepository
import app.download.VideoRequester
import app.download3.DownloadPaths
import com.evdevex.zhuike.train.IAudioPlayAidlInterface
import com.evdevex.zhuike.train.base.InitService
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayCallback
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayInitInfo
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayList
import com.evdevex.zhuike.train.di.TrainComponent
import com.evdevex.zhuike.train.di.TrainModule
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.alibaba.android.arouter.launcher.ARouter
import javax.inject.Inject

/**
 * Receives either the local downloaded file path or the remote URL, whichever the resolver chose.
 */
typealias OnGetDataSource = (url: String) -> Unit

class AudioPlayBinder : IAudioPlayAidlInterface.Stub() {
    @Inject
    lateinit var voiceModel: VideoRequester
    @Inject
    lateinit var audioRepoModel: AudioRepository
    /**
     * Seek position requested before the player was prepared; the prepared listener applies it and
     * then clears it.
     */
    private var pendingSeekPosition = 0
    /**
     * False from each reset in playByIndex until the prepared callback; while false, duration and
     * progress queries return 0 instead of asking the player.
     */
    private var prepared = false
    /**
     * When true, completion moves to the previous item instead of the next.
     */
    private var reversed = false
    private val mediaPlayer = MediaPlayer()
    private var playList: MutableList<AudioPlayList> = mutableListOf()

    private val callbacks = RemoteCallbackList<AudioPlayCallback>()
    @Synchronized
    fun notifyCallback(block: (AudioPlayCallback) -> Unit) {
        // Walks the broadcast items from the last down to index 0; beginBroadcast and
        // finishBroadcast must always be paired, and the method lock keeps two broadcasts from
        // overlapping.
        var count = callbacks.beginBroadcast()
        while (count > 0) {
            count--
            block(callbacks.getBroadcastItem(count))
        }
        callbacks.finishBroadcast()
    }

    private var autoPlayNext = true
    private var playIndex = 0
    /**
     * Incremented by every playByIndex call; a resolver callback only proceeds if its captured
     * value still matches, so a slow lookup for an earlier item cannot replace a later selection.
     */
    @Volatile
    private var playRequestId = 0


    /**
     * Keyed by AudioPlayList.audioType; an item whose type has no entry never receives a data
     * source, so the player stays reset and silent.
     */
    private val dataSourceResolvers: Map<Int, (id: String, OnGetDataSource) -> Unit> = mapOf(
        //观看课程视频
        1 to { id, onGetDataSource ->
            audioRepoModel.getAudioDetail(id, {
                // If the download of this URL to its train file is complete, the local path is
                // played; otherwise the URL is streamed.
                val path = DownloadPaths.INSTANCE.trainFileFor(it.data.video_path)
                val status =
                    StatusUtil.getStatus(DownloadTask.Builder(it.data.video_path, path).build())
                if (status == StatusUtil.Status.COMPLETED) {
                    onGetDataSource(path.path)
                } else {
                    onGetDataSource(it.data.video_path)
                }
                // The learned mark is sent whichever source was chosen, and its outcome is
                // ignored.
                audioRepoModel.markVideoLearned(it.data.id, it.data.instanceId, {
                }, {
                })
            }, {})
        },
        //语音
        2 to { id, onGetDataSource ->
            voiceModel.getVoiceDetail(id, {
                val path = DownloadPaths.INSTANCE.trainFileFor(it.data.file)
                val status = StatusUtil.getStatus(DownloadTask.Builder(it.data.file, path).build())
                if (status == StatusUtil.Status.COMPLETED) {
                    onGetDataSource(path.path)
                } else {
                    onGetDataSource(it.data.file)
                }
                //记录语音播放记录
                voiceModel.reportVideoWatch(it.data.id, it.data.instanceId, { }, {})
            }, {})
        }
    )

    private var courseInfo: Map<String, String>? = null
    private var trainTaskId: Long? = null
    /**
     * Injection has to finish before any resolver or report runs, because they use the lateinit
     * repositories.
     */
    init {
        val service: InitService =
            ARouter.getInstance().build("/train/serviceInit").navigation() as InitService
        TrainComponent.newBuilder().applicationModule(service.appService)
            .networkModule(service.dataService).trainModule(TrainModule()).build()
            .injectAudioPlayBinder(this)

        // Reports the finished item at the old index before stepping. Example: with 3 items,
        // finishing index 2 sets playIndex to 3, playByIndex rejects it and playback simply ends,
        // while playIndex stays 3.
        mediaPlayer.setOnCompletionListener { mediaPlayer ->
            updatePlayingRecord(playIndex)
            if (reversed) {
                playIndex--
            } else {
                playIndex++
            }
            if (!autoPlayNext) {
                pause()
            } else {
                playByIndex(playIndex)
            }
        }
        mediaPlayer.setOnPreparedListener { mediapPlayer ->
            prepared = true
            // A pending value of exactly 0 is treated as no seek.
            if (pendingSeekPosition != 0) {
                mediapPlayer.seekTo(pendingSeekPosition)
                pendingSeekPosition = 0
            }
            mediapPlayer.start()
            // Listeners learn the real duration only here, after preparation.
            notifyCallback { it.onGetInitInfo(getPlayInitInfo()) }
        }
    }

    override fun getPlayList(): MutableList<AudioPlayList> {
        return playList
    }

    override fun isReversed(): Boolean {
        return reversed
    }

    override fun getCurrentPlayDuration(): Int {
        return if (prepared) {
            mediaPlayer.duration
        } else {
            0
        }
    }

    override fun getCurrentPlayProgress(): Int {
        return if (prepared) {
            mediaPlayer.currentPosition
        } else {
            0
        }
    }

    override fun getPlayIndex(): Int {
        return playIndex
    }

    override fun isPlaying(): Boolean {
        return mediaPlayer.isPlaying
    }

    override fun getPlayInitInfo(): AudioPlayInitInfo {
        // The id is empty when playIndex is outside the list, such as after running past the end.
        return AudioPlayInitInfo(
            id = playList.getOrNull(playIndex)?.id ?: "",
            duration = if (prepared) mediaPlayer.duration else 0,
            isPlaying = mediaPlayer.isPlaying,
            playList = getPlayList(),
            isReverse = isReversed(),
        )
    }

    override fun pause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
        // Broadcasts even when nothing was playing.
        notifyCallback { it.onGetInitInfo(getPlayInitInfo()) }
    }

    override fun playByIndex(playIndex: Int) {
        // An out-of-range index leaves the current item, player and index untouched.
        if (playIndex >= playList.size || playIndex < 0) return
        this.playIndex = playIndex
        // reset returns the player to idle so a new data source can be set.
        mediaPlayer.reset()
        prepared = false
        val item = playList[playIndex]
        val requestId = ++playRequestId
        dataSourceResolvers[item.audioType]?.invoke(item.id) {
            if (requestId != playRequestId) return@invoke
            mediaPlayer.setDataSource(it)
            mediaPlayer.prepareAsync()
        }
    }

    override fun playOrPause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            // On pause, position and duration are reported in whole seconds with status 0, but
            // only if course info was set; resuming reports nothing.
            if (courseInfo != null) {
                audioRepoModel.reportTaskProgress(
                    2, courseInfo?.get("CourseId") ?: "",
                    courseInfo?.get("TaskId") ?: "",
                    courseInfo?.get("CourseItemId") ?: "",
                    playList.getOrNull(playIndex)?.id ?: "",
                    mediaPlayer.currentPosition.toLong() / 1000,
                    mediaPlayer.duration.toLong() / 1000,
                    courseInfo?.get("comfrom") ?: "",
                    0, {}, {})
            }
        } else {
            mediaPlayer.start()
        }
        notifyCallback { it.onGetInitInfo(getPlayInitInfo()) }
    }

    override fun registerCallback(callback: AudioPlayCallback) {
        callbacks.register(callback)
    }

    override fun seekTo(progress: Int) {
        if (prepared) {
            mediaPlayer.seekTo(progress)
        } else {
            // Kept until the next prepared callback; a second call before then overwrites it.
            pendingSeekPosition = progress
        }
    }

    override fun setAutoPlayNext(autoPlayNext: Boolean) {
        this.autoPlayNext = autoPlayNext
    }

    override fun setCourseInfo(courseInfo: MutableMap<String, String>?) {
        this.courseInfo = courseInfo
    }

    override fun setTrainTaskId(taskId: Long) {
        trainTaskId = taskId
    }

    override fun setPlayList(list: MutableList<AudioPlayList>) {
        // Only the list reference is replaced; playIndex and the current playback are left as they
        // are.
        playList = list
        notifyCallback { it.onGetInitInfo(getPlayInitInfo()) }
    }

    override fun setReversed(reversed: Boolean) {
        this.reversed = reversed
        notifyCallback { it.onGetInitInfo(getPlayInitInfo()) }
    }

    override fun unregisterCallback(callback: AudioPlayCallback) {
        callbacks.unregister(callback)
    }

    //上报播放完成记录
    fun updatePlayingRecord(currentIndex: Int) {
        // Runs only after a task id was set. The item id is resolved to its details, then progress
        // is reported, and onPlayFinish is broadcast on success. This branch and the course branch
        // below can both broadcast onPlayFinish for the same item.
        trainTaskId?.let { taskId ->
            audioRepoModel.getAudioDetail(playList[currentIndex].id, {
                audioRepoModel.reportVideoProgress(
                    it.data.id, it.data.instanceId, taskId, {
                        notifyCallback {
                            it.onPlayFinish()
                        }
                    }
                ) {}
            },{

            })
        }
        // The completion report uses status 1 with zero position and duration.
        if (courseInfo != null) {
            audioRepoModel.reportTaskProgress(
                2, courseInfo?.get("CourseId") ?: "",
                courseInfo?.get("TaskId") ?: "",
                courseInfo?.get("CourseItemId") ?: "",
                playList[currentIndex].id,
                0,
                0,
                courseInfo?.get("comfrom") ?: "",
                1,
                {
                    notifyCallback {
                        it.onPlayFinish()
                    }
                },
                {

                })
        }
    }

    fun destroy(){
        // After release the player is unusable, so no other method of this binder should be called
        // afterwards.
        mediaPlayer.release()
    }

}
