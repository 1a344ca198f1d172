package upload;

import android.os.Handler;
import android.os.Looper;

import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import app.voice.PublishCallback;
import app.voice.PublishParams;
import app.voice.PublishResult;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one recording for publishing (stands in for the cloud video-upload SDK the app used): the
 * file goes as multipart to the app backend's upload endpoint, whose returned file address becomes
 * the result's videoId and whose served URL its videoUrl. Results are delivered on the main thread.
 */
public final class VoiceUploader {
    private final ZhuiKe host;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PublishCallback callback;

    public VoiceUploader(ZhuiKe host) {
        this.host = host;
    }

    public void setCallback(PublishCallback callback) {
        this.callback = callback;
    }

    public void upload(PublishParams params, String fileName) {
        File file = new File(params.filePath);
        new Thread(() -> {
            PublishResult result = new PublishResult();
            try {
                RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("signature", params.signature == null ? "" : params.signature)
                        .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("audio/mpeg"), file))
                        .build();
                Request request = new Request.Builder().url(host.domainUrl() + "common/uploadpicapi").post(body).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    JSONObject json = new JSONObject(response.body() == null ? "{}" : response.body().string());
                    if (json.optInt("status") == 200) {
                        JSONObject data = json.optJSONObject("data");
                        result.retCode = 0;
                        result.videoId = data == null ? "" : data.optString("url");
                        result.videoUrl = data == null ? "" : data.optString("src", result.videoId); // where it is served
                    } else {
                        result.retCode = json.optInt("status", -1);
                        result.descMsg = json.optString("info");
                    }
                }
            } catch (IOException | org.json.JSONException e) {
                result.retCode = -1;
                result.descMsg = e.getMessage();
            }
            mainHandler.post(() -> {
                if (callback != null) {
                    // Progress only for a file that went up (a failed one ends in the result alone).
                    if (result.retCode == 0) {
                        callback.onProgress(file.length(), file.length());
                    }
                    callback.onResult(result);
                }
            });
        }).start();
    }
}
