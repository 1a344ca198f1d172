/*
 * Shows a voice chat message as an animated speaker icon with a duration label inside the message
 * bubble, and plays its audio when the bubble is tapped. showMessage builds the row and wires the
 * click, which calls playAudio. playAudio first tries isStartVoice. For an SDK sound element,
 * isStartVoice saves the audio to a temp file. For any other first element, it downloads the URL
 * held in the element's JSON. It then plays the file through AudioRecorderManager. When
 * isStartVoice reports onFail, playAudio falls back to AudioPlayerManager with a path taken from
 * the message content. Both playback paths request audio focus before playing and abandon it when
 * playback ends, with pauseOtherMusic and playOtherMusic.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.chatlibrary.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import app.adapter.BindingRecyclerAdapter;
import chat.ChatConfig;
import app.chat.binding.ItemChatMessageBinding;
import app.common2.ToastUtils;
import org.jetbrains.anko.DimensionsKt;
import app.file.FileExtKt;
import binding.visibility.ViewUtils;
import app.helper.AudioPlayerManager;
import json.JsonUtils;
import app.cyvario.PrivacyFileInputStream;
import app.util.AudioRecorderManager;
import density.DensityUtils;
import app.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VoiceMessage extends BaseMessage {

    private static final String TAG = "VoiceMessage";

    /**
     * Obtained once in the constructor and used only for requesting and abandoning audio focus.
     */
    private AudioManager audioManager;
    /**
     * Set lazily in showMessage before the click listener is attached, so it is non-null by the
     * time the fallback in playAudio runs.
     */
    private AudioPlayerManager mediaPlayerUtil;
    /**
     * On versions below O, the same listener instance is passed to both requestAudioFocus and
     * abandonAudioFocus, so focus changes are received and ignored.
     */
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
    };

    public VoiceMessage(MessageItem messageItem) {
        this.messageItem = messageItem;
        // requireNonNull throws a NullPointerException if the audio service is unavailable, so
        // construction fails instead of storing a null manager.
        Object systemService = ChatConfig.getContext().getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(systemService);
        audioManager = (AudioManager) systemService;
    }

    private void pauseOtherMusic() {
        // From O onward, each call builds a fresh AUDIOFOCUS_GAIN request; older versions use the
        // stream-based overload with STREAM_MUSIC.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build();
            audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

    }

    private void playOtherMusic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build();
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        } else {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
    }

    /**
     * 单位为秒的时间长度转换为 12'01"
     */
    private String secondFormat(long time) {
        // Values under a minute show seconds only, so 45 gives 45", while 721 gives 12'1" because
        // 721/60 is 12 and 721%60 is 1, with no zero padding.
        if (time < 60) {
            return String.format(Locale.CHINA, "%d\"", time);
        }

        return String.format(Locale.CHINA, "%d'%d\"", time / 60, time % 60);
    }

    /**
     * Only element 0 of the message is inspected. A null SDK message reports onFail immediately,
     * which makes playAudio fall back to its own player.
     */
    public void isStartVoice(MessageItem item, AnimationDrawable frameAnimatio, GetVoiceLisenter getVoiceLisenter) {
        TIMMessage msg = item.getTimMessage();

        if (msg == null) {
            getVoiceLisenter.onFail();
            return;
        }

        // One temp file is taken per call and shared by both branches, which write the audio into
        // it before playing it from there.
        final File tempAudio = FileUtils.getFile(FileUtils.FileType.AUDIO);

        // Any first element that is not Sound is cast to a custom element whose data is JSON
        // carrying the audio URL in content.
        if (msg.getElement(0).getType() == TIMElemType.Sound) {

            TIMSoundElem e = (TIMSoundElem) msg.getElement(0);
            e.getSoundToFile(tempAudio.getAbsolutePath(), new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    getVoiceLisenter.onFail();
                }

                @Override
                public void onSuccess() {
                    // onSuccess fires before playback is attempted, and any exception from opening
                    // or playing the file is reported through onFail.
                    getVoiceLisenter.onSuccess();
                    try {
                        PrivacyFileInputStream fis = new PrivacyFileInputStream(tempAudio);
                        pauseOtherMusic();
                        AudioRecorderManager.getInstance().play(fis);
                        frameAnimatio.start();
                        // On completion, the animation stops, returns to its first frame and audio
                        // focus is abandoned.
                        AudioRecorderManager.getInstance().setOnCompletion(() -> {
                            frameAnimatio.stop();
                            frameAnimatio.selectDrawable(0);
                            playOtherMusic();
                        });
                    } catch (Exception ignored) {
                        getVoiceLisenter.onFail();
                    }
                }
            });

        } else {
            TIMCustomElem customElem = (TIMCustomElem) msg.getElement(0);
            // The element's bytes are turned into a String with the platform default charset
            // before Gson parses them into TIMCustomElemData.
            TIMCustomElemData messageData = JsonUtils.gson.fromJson(new String(customElem.getData()), TIMCustomElemData.class);
            // An empty URL shows a toast and returns without calling either listener method, so
            // the fallback player in playAudio is not tried.
            if (TextUtils.isEmpty(messageData.content)) {
                ToastUtils.showShortToast("语音文件损坏！");
                return;
            }
            final Request request = new Request.Builder()
                    .url(messageData.content)
                    .build();

            OkHttpClient okHttpClient = new OkHttpClient();
            // enqueue runs this callback on an OkHttp background thread, so the listener calls and
            // the animation start below happen off the main thread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    getVoiceLisenter.onFail();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful() && response.body() != null) {
                        // bytes() reads the whole body into memory and consumes it before it is
                        // written to the temp file.
                        FileExtKt.writeToFile(tempAudio, response.body().bytes());
                        getVoiceLisenter.onSuccess();
                        try {
                            PrivacyFileInputStream fis = new PrivacyFileInputStream(tempAudio);
                            pauseOtherMusic();
                            AudioRecorderManager.getInstance().play(fis);
                            frameAnimatio.start();
                            AudioRecorderManager.getInstance().setOnCompletion(() -> {
                                frameAnimatio.stop();
                                frameAnimatio.selectDrawable(0);
                                playOtherMusic();
                            });
                        } catch (Exception ignored) {
                            getVoiceLisenter.onFail();
                        }
                    } else {
                        // Closes the unsuccessful or bodiless response before reporting failure.
                        response.close();
                        getVoiceLisenter.onFail();
                    }
                }
            });
        }
    }

    @Override
    public void showMessage(BindingRecyclerAdapter.BindingViewHolder<ItemChatMessageBinding> holder, MessageItem item, final Context context) {
        ItemChatMessageBinding binding = holder.binding;
        initBaseMessage(holder, item, context);

        // Only the first content entry is used, and an empty content list just clears the bubble
        // and stops.
        MessageItem.ContentBean content = null;
        if (item.getContent().size() > 0) {
            content = item.getContent().get(0);
        }
        final MessageItem.ContentBean finalContent = content;
        if (finalContent == null) {
            clearView(holder, item);
            return;
        }

        LinearLayout ll = new LinearLayout(ChatConfig.getContext());
        ll.setOrientation(LinearLayout.HORIZONTAL);
        if (item.isSelf()) {
            ll.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        } else {
            ll.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        // The row is a fixed 80dp wide, and its gravity pushes the icon to the end for own
        // messages and to the start for others.
        ll.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dpToPx(80.0F, context), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView iv = new ImageView(ChatConfig.getContext());
        iv.setBackgroundResource(item.isSelf() ? R.drawable.right_voice : R.drawable.left_voice);
        // The background resource is expected to be an AnimationDrawable. This same instance is
        // handed to playback so the tapped row's own icon animates.
        AnimationDrawable frameAnimatio = (AnimationDrawable) iv.getBackground();
        // The icon measures 14dp wide by 18dp tall, converted with the current display metrics.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(w, h);
        TextView tv_second = null;
        // Own messages use the "mine" duration label and give the icon 10dp margins on both sides.
        // Other messages use the "others" label and show the red dot while isread is false.
        if (item.isSelf()) {
            tv_second = binding.voiceDurationMine;
            llp.setMargins(DimensionsKt.dip(ll, 10), 0, DimensionsKt.dip(ll, 10), 0);
            iv.setLayoutParams(llp);
            ll.addView(iv);
        } else {
            tv_second = binding.voiceDurationOthers;
            iv.setLayoutParams(llp);
            ll.addView(iv);
            ViewUtils.setViewVisible(binding.redDot, !item.getContent().get(0).getMsgContent().isread);
        }
        tv_second.setVisibility(View.VISIBLE);
        tv_second.setText(secondFormat(finalContent.getMsgContent().getSecond()));

        // The new row is added to the bubble only after clearView has run for this holder.
        clearView(holder, item);

        RelativeLayout parent = getBubbleView(holder, item);
        parent.addView(ll);

        if (mediaPlayerUtil == null) {
            mediaPlayerUtil = AudioPlayerManager.getInstance();
        }
        String voicePath = "";
        // With a UUID of "abc", the path becomes the base URL plus "/upload/chat/abc.mp3". Without
        // a UUID, the content field is used as it stands.
        if (!TextUtils.isEmpty(finalContent.getMsgContent().UUID)) {
            voicePath = ChatConfig.getBaseUrl() + "/upload/chat/" + finalContent.getMsgContent().UUID + ".mp3";
        } else {
            voicePath = finalContent.getMsgContent().content;
        }

        final String finalVoicePath = voicePath;
        // A tap plays the audio, marks the content read in memory, hides the red dot, and then
        // reports the Sound type and adapter position to any click listener.
        parent.setOnClickListener(v -> {

            playAudio(item, finalContent.getMsgContent(), finalVoicePath, frameAnimatio);
            finalContent.getMsgContent().isread = true;
            binding.redDot.setVisibility(View.GONE);

            if (messgeClickListener != null) {
                messgeClickListener.onMessageClick(TIMElemType.Sound.name(), item, holder.getAdapterPosition());
            }
        });

        showStatus(holder, item);
    }

    /**
     * Success from isStartVoice needs nothing more here, since that path already plays the file.
     * All recovery lives in onFail.
     */
    private void playAudio(MessageItem item, MessageItem.MsgContentBean msgContent, String finalVoicePath, AnimationDrawable frameAnimatio) {
        isStartVoice(item, frameAnimatio, new GetVoiceLisenter() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail() {

                String voicePath = "";
                // The fallback prefers the raw content field and only falls back to the path built
                // in showMessage, which may be the UUID-based URL.
                if (!TextUtils.isEmpty(msgContent.content)) {
                    voicePath = msgContent.content;
                } else {
                    voicePath = finalVoicePath;
                }
                if (TextUtils.isEmpty(voicePath)) {
                    ToastUtils.showShortToast("语音文件损坏！");
                    return;
                }
                // Prepare and start take audio focus and run the animation. Completion and pause
                // give focus back and reset the icon to frame 0.
                mediaPlayerUtil.play(voicePath, new AudioPlayerManager.PlayerListener() {
                    @Override
                    public void onCompleted() {
                        playOtherMusic();
                        frameAnimatio.selectDrawable(0);
                        frameAnimatio.stop();
                    }

                    @Override
                    public void onPrepared() {
                        pauseOtherMusic();
                        frameAnimatio.start();
                    }

                    @Override
                    public void performPause() {
                        playOtherMusic();
                        frameAnimatio.stop();
                        frameAnimatio.selectDrawable(0);
                    }

                    @Override
                    public void performStart() {
                        pauseOtherMusic();
                        frameAnimatio.start();
                    }
                });
            }
        });

    }


    /**
     * Callback from isStartVoice: onSuccess once the audio file is ready, onFail when the message
     * is missing, the download fails or is rejected, or the file cannot be played.
     */
    public interface GetVoiceLisenter {
        void onSuccess();

        void onFail();
    }
}
