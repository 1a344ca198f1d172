package app.mediafactory;

/**
 * 媒体类型提供者
 */
public interface MediaProvider<Image, Video> {
    /**
     * 创建图片提供者
     * @return 返回图片类型
     */
    Image createImage();

    /**
     * 创建视频提供者
     * @return 返回视频类型
     */
    Video createVideo();
}
