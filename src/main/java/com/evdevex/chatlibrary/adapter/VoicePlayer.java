/*
 * Extends MediaPlayer with a background thread that polls about every 10 ms and posts progress and
 * play-state changes to the main looper, plus a tag naming what is loaded. The thread starts in
 * the constructor and loops until release clears running. Each poll runs under the player's lock,
 * as does release, so a poll never overlaps release. reset and release both clear the tag.
 */
package com.evdevex.chatlibrary.adapter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class VoicePlayer extends MediaPlayer implements Runnable {
  private volatile boolean running = true;
  private Object tag;
  private Handler handler = new Handler(Looper.getMainLooper());
  private PlaybackListener listener;
  private boolean wasPlaying = false;

  VoicePlayer() {
    new Thread(this).start();
  }

  @Override public void run() {
    while (running) {
      synchronized (this) {
      if (!running) break;
      if (isPlaying() && listener != null) handler.post(this::notifyProgress);

      // wasPlaying is updated before posting, so the listener gets the new state, and only when it
      // changes.
      if (listener != null && wasPlaying != isPlaying()) {
        wasPlaying = isPlaying();
        handler.post(this::notifyPlayingChanged);
      }
      }

      try {
        Thread.sleep(10);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void notifyProgress() {
    try {
      listener.onProgress(getCurrentPosition());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void notifyPlayingChanged() {
    try {
      listener.onPlayingChanged(wasPlaying);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public synchronized void release() {
    running = false;
    listener = null;
    setTag(null);
    super.release();
  }

  @Override public void reset() {
    setTag(null);
    super.reset();
  }

  public Object getTag() {
    return tag;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }

  void setListener(PlaybackListener listener) {
    this.listener = listener;
  }

  public interface PlaybackListener {
    void onProgress(int progress);

    // 非主动触发，这个事件只有在播放状态变化的时候才触发
    void onPlayingChanged(boolean playing);
  }
}
