package voice;

import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import app.voice.PublishCallback;
import app.voice.PublishParams;
import upload.VoiceUploader;

/**
 * Stands in for the Tencent Cloud VOD upload (TXUGCPublish): no cloud is reachable here, so the
 * video is handed on to VoiceUploader, which puts it on the app backend's upload endpoint; the
 * result carries the stored file as the video's id and its served address as its URL.
 */
public final class VideoUploader {

    private final VoiceUploader uploader;

    public VideoUploader(ZhuiKe host) {
        this.uploader = new VoiceUploader(host);
    }

    public void setListener(PublishCallback listener) {
        uploader.setCallback(listener);
    }

    /**
     * Returns 0 when the upload started, -1 when the parameters miss the signature or file.
     */
    public int publishVideo(PublishParams params, String name) {
        if (params.signature == null || params.signature.isEmpty() || params.filePath == null) {
            return -1;
        }
        uploader.upload(params, name);
        return 0;
    }
}
