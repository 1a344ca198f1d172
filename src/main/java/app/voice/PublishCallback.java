/*
 * Callback interface for reporting upload progress and the final publish result.
 */
package app.voice;

public interface PublishCallback {

    // 发布进度的回调
    void onProgress(long uploadBytes, long totalBytes);

    // 发布结果的回调
    void onResult(PublishResult result);
}
