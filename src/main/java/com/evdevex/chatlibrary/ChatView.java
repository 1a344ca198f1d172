package com.evdevex.chatlibrary;

/**
 * The chat screen's actions that the input bar (ChatInputNewLayout) triggers.
 */
public interface ChatView {
    void selectImage();

    void requestCamera();

    void sendTextMessage();

    void onVoiceRecorded(int duration, String path);
}
