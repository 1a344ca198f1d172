package com.evdevex.videoplayer.tencentplayer;

/**
 * Types shared by the video player module: the page mode and what a playable source offers.
 */
public final class MediaController {
    private MediaController() {
    }

    /** 播放器页面模式: 全屏 (EXPAND) 或小窗 (SHRINK) */
    public enum PageType {
        EXPAND, SHRINK
    }

    /** 可播放的视频源 */
    public interface VideoSource {
        String bitrateText();

        String videoUrl();
    }

    /** 一路码流 (清晰度 + 地址) */
    public interface StreamItem extends VideoSource {
    }
}
