package com.evdevex.zhuike.marketing.ui.module.marketing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import app.livedata.resolveUrl

/**
 * 播放营销任务或素材中的视频, extra "url" 为视频地址
 */
class VideoPayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setMediaController(MediaController(this))
        videoView.setVideoURI(Uri.parse((intent.getStringExtra("url") ?: "").resolveUrl()))
        videoView.start()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, VideoPayActivity::class.java).putExtra("url", url)
    }
}
