/*
 * Listener that VideoUploader calls while SignCallback's video upload runs. Progress goes to the
 * view as stage 1, and a finished upload either continues the submit chain or reports its error
 * code.
 */
package app.marketing.presenter;

import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity.MarketingVideo;

import app.voice.PublishCallback;
import app.voice.PublishResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UploadCallback implements PublishCallback {
    final Function0<Unit> callback;
    final MarketingPublishPresenter presenter;
    final MarketingVideo video;

    UploadCallback(MarketingPublishPresenter marketingPublishPresenter, MarketingVideo marketingVideo, Function0<Unit> callback) {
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
        // A zero code is success. The returned id and URL replace the video's fields, so its
        // serialized "item" points at the uploaded copy and a later uploadVideo skips it. Any
        // other code stops the chain, and the view sees the error only while attached.
        if (publishResult.retCode == 0) {
            if (this.presenter.isViewAttached()) {
                this.presenter.getView().showUploadStart();
            }
            this.video.fileid = publishResult.videoId;
            this.video.video_path = publishResult.videoUrl;
            this.callback.invoke();
        } else if (this.presenter.isViewAttached()) {
            this.presenter.getView().showUploadError(publishResult.retCode);
        }
    }
}
