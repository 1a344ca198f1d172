package app.voice;

/*
 * 点播文件发布相关参数
 */
public final class PublishParams {
    //上传签名
    public String signature;
    //视频路径
    public String filePath;
    //视频标题
    public String title;
    //视频封面
    public String coverPath;

    //是否使用加速上传
    public boolean enabled = true;
}
