/*
 * Assigns an AudioRepository and a VideoRequester directly into the fields of a given
 * AudioPlayBinder, with no other logic.
 */
package com.evdevex.zhuike.train.ui.play.service;

import app.download.AudioRepository;
import app.download.VideoRequester;

/**
 * 为 {@link AudioPlayBinder} 设置依赖的辅助方法。
 */
public final class AudioPlayBinderHelper {

    public static void setAudioRepository(AudioPlayBinder receiver,
                                          AudioRepository audioRepository) {
        receiver.audioRepoModel = audioRepository;
    }

    public static void setVideoRequester(AudioPlayBinder receiver,
                                         VideoRequester videoRequester) {
        receiver.voiceModel = videoRequester;
    }
}
