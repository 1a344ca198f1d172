/*
 * Creates and binds voice-message rows for the chat list and drives playback through one shared
 * VoicePlayer. The player's tag holds the message being played. Every bind, click and callback
 * compares a row's message to that tag by identity to choose between live animation and progress
 * or a reset look. A click goes to playVoice, which either toggles pause for the tagged message or
 * resets the player, loads the new file and prepares it asynchronously, then refreshes the whole
 * list. bindVoiceListeners reattaches progress, seek and completion listeners on each bind, and
 * onActivityDestroy releases the player and ends its polling thread on ON_DESTROY.
 */
package com.evdevex.chatlibrary.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.chat.binding.IncludeMessageVoiceOthersBinding;
import app.chat.binding.ItemChatMessageOthersBinding;
import app.common2.ToastUtils;
import density.DensityUtils;
import chat.emoji.ChatMessageBinder;

import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.library.base.LibraryApplication;

import java.io.IOException;
import java.util.Locale;

/**
 * @description 显示语音消息的列表项
 */
public class MessageVoiceAdapter extends ChatMessageBinder implements LifecycleObserver {

  /**
   * Seek bar width limits in pixels, computed once at class load from the application's density;
   * rows scale between them by duration.
   */
  private static final int maxVoiceWidth = DensityUtils.dpToPx(LibraryApplication.application, 150);
  private static final int minVoiceWidth = DensityUtils.dpToPx(LibraryApplication.application, 60);

  // 拖动进度条时不触发点击
  private View.OnTouchListener touchListener = new View.OnTouchListener() {
    // One flag is shared by every row and cleared on each ACTION_DOWN, so it only tracks the
    // current gesture.
    private boolean moved = false;

    @Override public boolean onTouch(View v, MotionEvent event) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          moved = false;
          break;

        case MotionEvent.ACTION_MOVE:
          moved = true;
          break;

        // A tap with no movement becomes a click on the bar; returning true keeps the seek bar's
        // own handling from seeing this up event.
        case MotionEvent.ACTION_UP:
          if (!moved) {
            v.performClick();
            return true;
          }
          break;
      }
      // Drags and all other events return false, so the seek bar handles them normally.
      return false;
    }
  };

  MessageVoiceAdapter(ListRecyclerAdapter<?, BaseMessage> adapter) {
    super(adapter);
  }

  /**
   * A single player serves all voice rows, so only one voice can be loaded at a time.
   */
  private VoicePlayer player = new VoicePlayer();

  /**
   * True between prepareAsync and the prepared callback; while set, a click on the current message
   * does not call start.
   */
  private boolean preparing;

  @Keep
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onActivityDestroy() {
    player.reset();
    player.release();
  }

  /**
   * Adds the inflated voice controls and the duration label to the base row holder;
   * createViewHolder fills both.
   */
  private static final class VoiceViewHolder extends BindingRecyclerAdapter.BindingViewHolder<ItemChatMessageOthersBinding> {
    private IncludeMessageVoiceOthersBinding voiceBinding;
    private TextView durationView;

    private VoiceViewHolder(ItemChatMessageOthersBinding binding) {
      super(binding);
    }
  }

  /**
   * 播放完成的回调：如果是当前的消息，就重置动画和进度，否则刷新列表
   */
  private void onPlaybackCompleted(BaseMessage message, IncludeMessageVoiceOthersBinding binding, MediaPlayer mp) {
    // Messages are compared by identity with the player's tag. If this row is not the current
    // message, the player is reset and the whole list is refreshed so every row redraws reset.
    if (message == player.getTag()) {
      // The tag is kept, so a later click takes the start branch in playVoice and replays from the
      // beginning while the row shows frame 0 and zero progress.
      AnimationDrawable anim = ((AnimationDrawable) binding.itemVoiceAnim.getDrawable());
      anim.stop();
      anim.selectDrawable(0);
      binding.itemVoiceSeekBar.setProgress(0);
    } else {
      player.reset();
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Runs from the prepared callback: starts the audio, then the row animation, then hides the
   * loading spinner.
   */
  private static void startPlayback(IncludeMessageVoiceOthersBinding binding, MediaPlayer mp) {
    mp.start();
    ((AnimationDrawable) binding.itemVoiceAnim.getDrawable()).start();
    binding.itemLoading.setVisibility(View.GONE);

  }

  /**
   * 同一条消息就切换暂停和播放，否则加载并播放这条语音
   */
  private void playVoice(IncludeMessageVoiceOthersBinding binding, BaseMessage message) {
    // The voice file path is the content field of the message's first content entry.
    MessageItem.MsgContentBean msgContent = message.getMessageItem().getContent().get(0).getMsgContent();

    // Compared by identity: clicking the playing message toggles between pause and resume.
    if (player.getTag() == message) {
      if (player.isPlaying()) {
        player.pause();
      } else if (!preparing) {
        player.start();
      }
    } else {
      // Clears the old source and tag before loading another message, so the previous row stops.
      player.reset();

      try {
        String voicePath = msgContent.content;
        // A null path returns after reset, so the earlier voice stays stopped and the list is
        // refreshed before returning.
        if (voicePath == null) {
          ToastUtils.showShortToast("语音文件丢失");
          adapter.notifyDataSetChanged();
          return;
        }
        // setDataSource may throw IOException, caught below; the tag is set only after it
        // succeeds.
        player.setDataSource(voicePath);
        player.setTag(message);

        player.setOnPreparedListener(mp -> {
          preparing = false;
          startPlayback(binding, mp);
        });
        // The flag is set before prepareAsync so a click that lands before the callback sees it.
        preparing = true;
        player.prepareAsync();
        binding.itemLoading.setVisibility(View.VISIBLE);

        // Rebinding now that the tag equals this message is what attaches the progress listener to
        // this row.
        bindVoiceListeners(binding, message);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    // Refreshes every row so each redraws from the new player state.
    adapter.notifyDataSetChanged();
  }

  /**
   * Under 60 seconds prints seconds only, e.g. 45 gives 45"; otherwise minutes and seconds without
   * zero padding, e.g. 125 gives 2'5".
   */
  private String formatDuration(long durationSecond) {
    if (durationSecond < 60) {
      return String.format(Locale.CHINA, "%d\"", durationSecond);
    } else {
      int minutes = (int) (durationSecond / 60);
      return String.format(Locale.CHINA, "%d'%d\"", minutes, durationSecond % 60);
    }
  }

  @Override public void bindViewHolder(BindingRecyclerAdapter.BindingViewHolder<ItemChatMessageOthersBinding> holder, int position) {
    // The base binder sets up the shared row parts before the voice views are filled in.
    super.bindViewHolder(holder, position);

    // Holders reaching here come from createViewHolder below, which always returns a
    // VoiceViewHolder.
    VoiceViewHolder viewHolder = (VoiceViewHolder) holder;
    IncludeMessageVoiceOthersBinding binding = viewHolder.voiceBinding;
    BaseMessage message = adapter.getItems().get(position);
    // The root's tag records which message this recycled view now shows; progress updates check it
    // so a reused view ignores another message's progress.
    binding.getRoot().setTag(message);
    MessageItem item = message.getMessageItem();

    long second = item.getContent().get(0).getMsgContent().getSecond();
    viewHolder.durationView.setText(formatDuration(second));

    // 设置布局大小
    ViewGroup.LayoutParams layoutParams = binding.itemVoiceSeekBar.getLayoutParams();
    int width;
    final long divide = 1 * 60;
    final long maxDuration = 300;
    if (second < divide) {
      width = minVoiceWidth;
    } else if (second > maxDuration) {
      width = maxVoiceWidth;
    } else {
      // Width is linear from 60 s to 300 s, with shorter clips at the minimum and longer ones at
      // the maximum. For example, 180 s gives (180 - 60) / 240 = 0.5, so the width is halfway
      // between the two limits.
      width = (int) ((maxVoiceWidth - minVoiceWidth) * ((second - divide) * 1.f / (maxDuration - divide))) + minVoiceWidth;
    }
    layoutParams.width = width;
    binding.itemVoiceSeekBar.setLayoutParams(layoutParams);

    // The animation icon, the seek bar and the whole row all trigger the same play or pause
    // toggle.
    View.OnClickListener listener = v -> onVoiceClick(binding, message, v);
    binding.itemVoiceAnim.setOnClickListener(listener);
    binding.itemVoiceSeekBar.setOnClickListener(listener);
    binding.getRoot().setOnClickListener(listener);

    AnimationDrawable anim = ((AnimationDrawable) binding.itemVoiceAnim.getDrawable());

    // Reattaches seek and completion listeners for this message, and the progress listener only
    // when it is the playing one.
    bindVoiceListeners(binding, message);

    // 按当前的播放状态恢复复用视图的动画和进度
    if (message == player.getTag()) {
      if (player.isPlaying()) {
        anim.start();
      } else {
        // The current message, when paused or preparing, keeps its frame and progress; other
        // messages are rewound to frame 0 and zero.
        anim.stop();
      }
    } else {
      anim.stop();
      anim.selectDrawable(0);
      binding.itemVoiceSeekBar.setProgress(0);
    }
  }

  /**
   * The player holds one progress listener and one completion listener, so the most recent call
   * decides which row they update.
   */
  private void bindVoiceListeners(IncludeMessageVoiceOthersBinding binding, BaseMessage message) {
    if (message == player.getTag()) {
      player.setListener(new VoicePlayer.PlaybackListener() {
        @Override public void onPlayingChanged(boolean playing) {
        }

        @Override public void onProgress(int progress) {
          // A true tag means the user is dragging the bar; player progress is skipped then so the
          // thumb is not pulled back.
          Boolean tracking = (Boolean) binding.itemVoiceSeekBar.getTag();
          boolean selfMessage = binding.getRoot().getTag() == message;
          if (tracking == null || !tracking) {
            // A zero duration is skipped so the bar never gets setMax(0).
            if (selfMessage && player.getDuration() != 0) {
              binding.itemVoiceSeekBar.setMax(player.getDuration());
              binding.itemVoiceSeekBar.setProgress((progress));
            }
          }
        }
      });

    }
    binding.itemVoiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {
        if (message == player.getTag()) {
          // Only the playing message marks tracking; dragging another row's bar sets no flag.
          seekBar.setTag(true);
        }
      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {
        // On the playing message, release seeks to the chosen position in the player's units; on
        // any other message, playVoice resets the player and starts that message.
        seekBar.setTag(false);
        if (message == player.getTag()) {
          player.seekTo(seekBar.getProgress());
        } else {
          playVoice(binding, message);
        }
      }
    });

    // Set on every bind, so completion reports to the most recently bound row; if that row is not
    // the playing message, onPlaybackCompleted resets the player instead.
    player.setOnCompletionListener(mp -> onPlaybackCompleted(message, binding, mp));
  }

  private void onVoiceClick(IncludeMessageVoiceOthersBinding binding, BaseMessage message, View v) {
    playVoice(binding, message);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override public BindingRecyclerAdapter.BindingViewHolder<ItemChatMessageOthersBinding> createViewHolder(ViewGroup parent, int viewType) {
    BindingRecyclerAdapter.BindingViewHolder<ItemChatMessageOthersBinding> holder = super.createViewHolder(parent, viewType);
    // The voice controls are inflated straight into the base row's main layout with attach set to
    // true.
    IncludeMessageVoiceOthersBinding voiceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
        , R.layout.include_message_voice_others, holder.binding.itemMessageMainLayout, true);

    ConstraintLayout.LayoutParams textLayoutParams = new ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
    // The duration label aligns with the bottom of the main layout; its side is chosen below.
    textLayoutParams.bottomToBottom = R.id.item_message_main_layout;

    // The low bit from getItemViewType marks the user's own message: the animation is pinned to
    // the parent end, the bar sits before it, the controls are tinted white, and the label goes
    // left of the bubble.
    if ((viewType & 1) == 1) {
      voiceBinding.itemVoiceAnim.setImageResource(R.drawable.right_voice);

      // 自己发送的语音：调整动画、进度条和加载控件的约束
      {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) voiceBinding.itemVoiceAnim.getLayoutParams();
        params.startToStart = ConstraintLayout.LayoutParams.UNSET;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        voiceBinding.itemVoiceAnim.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) voiceBinding.itemVoiceSeekBar.getLayoutParams();
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
        params.endToStart = R.id.item_voice_anim;
        voiceBinding.itemVoiceSeekBar.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) voiceBinding.itemLoading.getLayoutParams();
        params.startToStart = R.id.item_loading;
        voiceBinding.itemLoading.setLayoutParams(params);
      }

      voiceBinding.itemVoiceSeekBar.setThumbTintList(ColorStateList.valueOf(Color.WHITE));
      voiceBinding.itemVoiceSeekBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
      voiceBinding.itemLoading.getIndeterminateDrawable().setTint(Color.WHITE);

      textLayoutParams.endToStart = R.id.item_message_main_layout;
      textLayoutParams.rightMargin = DensityUtils.viewDpToPx(parent, 5);
    } else {
      textLayoutParams.startToEnd = R.id.item_message_main_layout;
      textLayoutParams.leftMargin = DensityUtils.viewDpToPx(parent, 5);
    }
    // 动态创建显示语音时长的TextView
    TextView tvDuration = new TextView(parent.getContext());
    // The size is in sp, the default unit of setTextSize.
    tvDuration.setTextSize(12);
    holder.binding.rootLayout.addView(tvDuration, textLayoutParams);

    // A new holder wraps the same binding so the extra views can be stored; the base holder is not
    // returned.
    VoiceViewHolder viewHolder = new VoiceViewHolder(holder.binding);
    viewHolder.voiceBinding = voiceBinding;
    viewHolder.durationView = tvDuration;
    // The shared touch listener turns taps on the bar into clicks and lets drags seek.
    viewHolder.voiceBinding.itemVoiceSeekBar.setOnTouchListener(touchListener);
    return viewHolder;
  }
}
