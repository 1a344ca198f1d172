package app.marketing.presenter;

import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity.MarketingVideo;

import voice.PublishListener;
import app.voice.PublishResult;

import li.v_2;

import xi.a_2;

/**
 * Listens to the video upload. Progress is reported as stage 1, and success continues the submit
 * chain.
 */
public final class UploadCallback implements PublishListener {
    final a_2<v_2> callback;
    final MarketingPublishPresenter presenter;
    final MarketingVideo video;

    UploadCallback(MarketingPublishPresenter marketingPublishPresenter, MarketingVideo marketingVideo, a_2<v_2> callback) {
        this.presenter = marketingPublishPresenter;
        this.video = marketingVideo;
        this.callback = callback;
    }

    @Override
    public void onProgress(long uploaded, long total) {
        if (this.presenter.isViewAttached()) {
            this.presenter.getView().showUploadProgress(1, uploaded, total);
        }
    }

    @Override
    public void onResult(PublishResult publishResult) {
        // A retCode of 0 means success. The returned id and URL are stored on the video, so a
        // later submit skips the upload. Any other code goes to showUploadError and the chain
        // stops.
        if (publishResult.retCode == 0) {
            if (this.presenter.isViewAttached()) {
                this.presenter.getView().showUploadStart();
            }
            this.video.fileid = publishResult.videoId;
            this.video.video_path = publishResult.videoUrl;
            this.callback.G();
        } else if (this.presenter.isViewAttached()) {
            this.presenter.getView().showUploadError(publishResult.retCode);
        }
    }
}
