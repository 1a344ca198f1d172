package voice;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import app.voice.PublishCallback;
import app.voice.PublishParams;
import app.voice.PublishResult;

/**
 * Stands in for the Tencent Cloud VOD upload (TXUGCPublish): no cloud is reachable here, so the
 * "upload" checks the local file, reports it as fully sent and answers with the file itself as the
 * video's id (the given name) and URL. Callbacks arrive on the main thread, as the SDK's do.
 */
public final class VideoUploader {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PublishCallback listener;

    public VideoUploader(Context context) {
    }

    public void setListener(PublishCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns 0 when the upload started, -1 when the parameters miss the signature or file.
     */
    public int publishVideo(PublishParams params, String name) {
        if (params.signature == null || params.signature.isEmpty() || params.filePath == null) {
            return -1;
        }
        File file = new File(params.filePath);
        new Thread(() -> {
            PublishResult result = new PublishResult();
            if (file.isFile()) {
                long size = file.length();
                mainHandler.post(() -> {
                    if (listener != null) listener.onProgress(size, size);
                });
                result.retCode = 0;
                result.descMsg = "";
                result.videoId = name;
                result.videoUrl = Uri.fromFile(file).toString();
            } else {
                result.retCode = -1;
                result.descMsg = "file not found: " + params.filePath;
            }
            mainHandler.post(() -> {
                if (listener != null) listener.onResult(result);
            });
        }).start();
        return 0;
    }
}
