/*
 * Plays one training video inside the shared playing screen. Setting viewModel.videoId leads to
 * the detail whose observer fills the title and player streams. Player events seek to the start
 * point and submit a record when a task id was given. Each pause reports the position as course
 * time or as study time.
 */
package com.evdevex.zhuike.train.ui.play

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.train.api.TrainApi
import app.train.databinding.FragmentTrainPlayVideoBinding
import com.evdevex.videoplayer.tencentplayer.SuperVideoPlayer
import com.evdevex.zhuike.train.R
import com.evdevex.zhuike.train.data.model.entity.CachedMediaType
import com.evdevex.zhuike.train.di.TrainInjector

/**
 * 视频播放: plays a training video by id, reports study time on pause and, in task mode, the
 * finished video with its task id.
 */
class PlayingVideoActivity : AbstractPlayingActivity<VideoPlayingViewModel>() {
    private lateinit var playBinding: FragmentTrainPlayVideoBinding

    /**
     * A missing id extra becomes an empty id.
     */
    private val videoId: String by lazy { intent.getStringExtra("id") ?: "" }
    /**
     * -1 means no task: newIntent stores -1 when taskId is null or not a number, so "42" gives 42
     * but "abc" gives -1.
     */
    private val trainTaskId: Long by lazy { intent.getLongExtra("TrainTaskId", -1L) }

    override fun inject(injector: TrainInjector) {
        injector.injectPlayingVideoActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached into the base layout's topFrame, so the player sits inside the shared playing
        // screen.
        playBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_train_play_video, binding.topFrame, true)
        playBinding.videoPlayer.setVideoPlayCallback(object : SuperVideoPlayer.VideoPlayCallback {
            override fun onPlayFinish() {
                if (trainTaskId >= 0) {
                    viewModel.submitRecord(videoId, TrainApi.ValueType.ValueOne.INSTANCE, trainTaskId) {}
                }
            }

            override fun onPrepared() {
                val seekTo = intent.getIntExtra("seekTo", 0)
                // The extra is scaled by 1000 before seeking, so 90 becomes 90000; zero or a
                // missing extra skips the seek.
                if (seekTo > 0) playBinding.videoPlayer.seekTo(seekTo * 1000)
            }

            override fun onSwitchPageType() {
            }
        })
        viewModel.videoDetail.observe(this) { detail ->
            binding.titleText.text = detail.title
            playBinding.videoPlayer.loadVideos(ArrayList(detail.stream))
        }
        // Hands the id to the view model; the observer registered above turns its videoDetail into
        // the title and streams.
        viewModel.videoId.value = videoId
    }

    override fun onPause() {
        super.onPause()
        // Pauses before reading the position, so the reported seconds match where playback
        // stopped.
        playBinding.videoPlayer.pause()
        val seconds = (playBinding.videoPlayer.txplayer.currentPlaybackTime).toLong()
        val courseId = intent.getStringExtra("CourseId")
        // A CourseId extra, set only by createCourseIntent, switches the report to course time
        // with its ids and the known duration (0 if there is no playing data); otherwise plain
        // study time is reported for the video id.
        if (courseId != null) {
            viewModel.reportCourseTime(1, courseId, intent.getStringExtra("TaskId") ?: "",
                    intent.getStringExtra("CourseItemId") ?: "", intent.getStringExtra("MaterialId") ?: "",
                    seconds, viewModel.playingData.value?.duration ?: 0L, intent.getStringExtra("comfrom") ?: "")
        } else {
            viewModel.reportStudyTime(videoId, TrainApi.ValueType.ValueOne.INSTANCE, seconds)
        }
    }

    override fun onResume() {
        super.onResume()
        playBinding.videoPlayer.resume()
    }

    override fun onDestroy() {
        playBinding.videoPlayer.release()
        super.onDestroy()
    }

    override fun downloadMedia() {
        // Nothing is downloaded until playing data exists; the first media URL is used, and the
        // cover falls back to an empty string.
        val item = viewModel.playingData.value ?: return
        viewModel.download(CachedMediaType.CachedMediaTypeVideo, item.mediaUrls[0], viewModel.videoDetail.value?.pic ?: "", item)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, id: String, seekTo: Int = 0, taskId: String? = null, link: String? = null): Intent =
                Intent(context, PlayingVideoActivity::class.java)
                        .putExtra("id", id)
                        .putExtra("seekTo", seekTo)
                        .putExtra("TrainTaskId", taskId?.toLongOrNull() ?: -1L)
                        .putExtra("QnLink", link)

        @JvmStatic
        fun createIntent(context: Context, id: String): Intent = newIntent(context, id)

        @JvmStatic
        fun createCourseIntent(context: Context, id: String, courseId: String, taskId: String, courseItemId: String,
                               materialId: String, comfrom: String, duration: Int): Intent =
                newIntent(context, id, duration)
                        .putExtra("CourseId", courseId)
                        .putExtra("TaskId", taskId)
                        .putExtra("CourseItemId", courseItemId)
                        .putExtra("MaterialId", materialId)
                        .putExtra("comfrom", comfrom)
    }
}
