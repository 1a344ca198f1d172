/*
 * Loads a video item by id for the base class: setting videoId starts a getVideoRepoDetail request
 * whose result is posted into a fresh LiveData. videoDetail exposes that item cast to
 * VideoRepoDetail. Collection and note changes go to videoRepoModel, and their results are
 * discarded.
 */
package com.evdevex.zhuike.train.ui.play

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.download.DownloadModel
import app.download.TrainRequester
import app.download.VoiceRequester
import com.evdevex.zhuike.train.data.model.bean.VideoRepoDetail

class VideoPlayingViewModel(
        private val videoRepoModel: VoiceRequester, trainModel: TrainRequester
        , downloadModel: DownloadModel
) :
        AbstractPlayingViewModel(trainModel, downloadModel) {

    val videoId = MutableLiveData<String>()

    /**
     * switchMap stops observing the previous id's LiveData, so a late response for an old id is
     * not delivered.
     */
    override val playingData: LiveData<PlayingItem> =
        Transformations.switchMap(videoId) { id ->
            val liveData = MutableLiveData<PlayingItem>()
            videoRepoModel.getVideoRepoDetail(id, { liveData.postValue(it.data) }, errorHandler)
            liveData
        }

    val videoDetail: LiveData<VideoRepoDetail> =
        Transformations.map(playingData) {
            it as VideoRepoDetail
        }

    override fun updateCollection(id: String) {
        videoRepoModel.getVoice(id,  {  }, errorHandler)
    }

    override fun updateNote(id: String, note: String) {
        videoRepoModel.addVoiceComment(id, note, {  }, errorHandler)
    }


}
