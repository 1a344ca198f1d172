/*
 * Holds the outcome of a publish: return code, message, video ID, and storage URLs for the video
 * and its cover.
 */
package app.voice;

public final class PublishResult {
    public int retCode; // 返回码
    public String descMsg; // 描述信息
    public String videoId; // 视频 ID

    public String videoUrl; // 视频的存储地址
    public String coverUrl; // 视频封面的存储地址

    @Override
    public String toString() {
        // The label text reads TXPublishResult, videoURL and coverURL, which differ from the Java
        // field names.
        return "TXPublishResult{" +
                "retCode=" + retCode +
                ", descMsg='" + descMsg + '\'' +
                ", videoId='" + videoId + '\'' +
                ", videoURL='" + videoUrl + '\'' +
                ", coverURL='" + coverUrl + '\'' +
                '}';
    }
}
