/*
 * Provides a chat input bar with a text field, a send button and four checkable tabs (voice,
 * image, camera, emoji). The tabs toggle a record panel or an emoji panel and hide or show the
 * keyboard. Tapping the record panel starts recording in voiceRecordView. A long enough recording
 * switches to voicePlayView for preview, and cancel or send returns to the idle panel. Every
 * change in recording state goes through updateRecordPlayState, which reports visibility to the
 * listener and toggles the cover view. setChatView must be called before send, image, camera or
 * voice-send actions, because those dereference chatActions directly.
 */
package com.evdevex.chatlibrary.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdevex.chatlibrary.ChatView;

import com.evdevex.chatlibrary.R;

import binding.visibility.ViewUtils;
import app.common2.ToastUtils;
import app.common.KeyboardUtils;
import app.span2.SimpleTextWatcher;

public class ChatInputNewLayout extends FrameLayout {

    /**
     * Receives the input field in bindViews so the emoji panel can work on the same EditText.
     */
    private com.evdevex.chatlibrary.ui.EmotionLayout emotionLayout;

    private EditText inputEdit;
    private View sendButton;

    private RadioGroup radioGroup;
    private CheckedTextView voiceRadio;
    private CheckedTextView imageRadio;
    private CheckedTextView cameraRadio;
    private CheckedTextView emojiRadio;
    private ChatRecordLayout recordLayout;

    private ChatVoiceRecordView voiceRecordView;
    private ChatVoicePlayView voicePlayView;
    private View coverView;
    private OnRecordPlayListener recordPlayListener;
    /**
     * Null until setChatView is called.
     */
    private ChatView chatActions;

    public ChatInputNewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInputNewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated first, because bindViews looks the children up and both listener
        // setups use the fields it fills.
        inflate(context, R.layout.layout_chat_input_new, this);

        bindViews();
        bindModeClickListeners();
        bindInputListeners();
    }

    private void bindViews() {
        radioGroup = findViewById(R.id.chat_radio_group);
        sendButton = findViewById(R.id.btn_send);
        inputEdit = findViewById(R.id.input);

        recordLayout = findViewById(R.id.chat_record);

        voiceRadio = findViewById(R.id.chat_radio_voice);
        imageRadio = findViewById(R.id.chat_radio_image);
        cameraRadio = findViewById(R.id.chat_radio_camera);
        emojiRadio = findViewById(R.id.chat_radio_emoji);

        emotionLayout = findViewById(R.id.emoticon_panel);
        coverView = findViewById(R.id.cover_view);
        voiceRecordView = findViewById(R.id.record_view);
        voicePlayView = findViewById(R.id.record_play_view);

        emotionLayout.setInputEdit(inputEdit);
    }

    private void bindModeClickListeners() {
        OnClickListener modeClickListener = v -> onModeClicked(v);

        voiceRadio.setOnClickListener(modeClickListener);
        imageRadio.setOnClickListener(modeClickListener);
        cameraRadio.setOnClickListener(modeClickListener);
        emojiRadio.setOnClickListener(modeClickListener);
    }

    /**
     * Behaves like a radio group that can be toggled off. The tapped tab flips and all others are
     * unchecked. For example, with emoji checked, tapping voice checks voice and clears emoji;
     * tapping voice again leaves none checked.
     */
    private void onModeClicked(View v) {
        boolean isCheckedAnyRadio = false;
        final int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = radioGroup.getChildAt(i);
            // Children of the group that are not CheckedTextView are skipped.
            if (!(view instanceof CheckedTextView)) continue;

            CheckedTextView checkedView = (CheckedTextView) view;
            checkedView.setChecked(checkedView == v && !checkedView.isChecked());
            if (checkedView.isChecked()) isCheckedAnyRadio = true;
        }

        //  更新布局状态
        ViewUtils.setViewVisible(recordLayout, voiceRadio.isChecked());
        ViewUtils.setViewVisible(emotionLayout, emojiRadio.isChecked());

        // The keyboard is hidden while any tab is checked and shown again when the last one is
        // unchecked.
        if (isCheckedAnyRadio) {
            KeyboardUtils.hideKeyboard(inputEdit);
        } else {
            KeyboardUtils.showKeyboard(inputEdit);
        }


        // Image and camera taps also ask the chat view to pick an image or take a photo.
        if (v == imageRadio) {
            chatActions.selectImage();
        } else if (v == cameraRadio) {
            chatActions.requestCamera();
        }
    }

    private void bindInputListeners() {
        inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the field holds at least one character.
                sendButton.setEnabled(s.length() != 0);
            }
        });
        inputEdit.setOnTouchListener((v, event) -> onInputTouch(v, event));
        sendButton.setOnClickListener(v -> onSendClick(v));
        recordLayout.setOnClickListener(v -> onVoiceRecordClick(v));

        voiceRecordView.setOnStopRecordListener((path, duration) -> onRecordStopped(path, duration));
        findViewById(R.id.button_cancel).setOnClickListener(v -> onRecordCancel(v));
        findViewById(R.id.button_send).setOnClickListener(v -> onRecordSend(v));
    }

    /**
     * Hides the keyboard and closes the voice and emoji panels. Returning false lets the EditText
     * still handle the touch itself.
     */
    private boolean onInputTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboard(inputEdit);
        //  更新布局状态
        voiceRadio.setChecked(false);
        emojiRadio.setChecked(false);
        ViewUtils.setViewVisible(recordLayout, false);
        ViewUtils.setViewVisible(emotionLayout, false);
        return false;
    }

    private void onSendClick(View v) {
        // 发送消息
        chatActions.sendTextMessage();
        // Clearing the field after sending also disables the send button through the text watcher.
        inputEdit.getEditableText().clear();
    }

    private void onVoiceRecordClick(View v) {
        // Taps are ignored while the record or play view is showing, so an ongoing recording is
        // not restarted.
        if (voiceRecordView.isShown() || voicePlayView.isShown()) return;
        //  录音开始
        voiceRecordView.setVisibility(VISIBLE);
        voiceRecordView.requestPermissionsAndStart();
        // The record panel's first child stays hidden during recording and is shown again on a
        // short recording, cancel or send.
        recordLayout.getChildAt(0).setVisibility(GONE);

        updateRecordPlayState();
    }

    private void onRecordStopped(String path, float duration) {
        // A duration below 1000, as reported by the record view, discards the recording with a
        // toast and returns to the idle panel.
        if (duration >= 1000) {
            voiceRecordView.setVisibility(GONE);
            voicePlayView.setVisibility(VISIBLE);
            voicePlayView.setFilePath(path);
        } else {
            // 时间太短
            ToastUtils.showShortToast("语音时长太短，请重新录制");
            voiceRecordView.setVisibility(GONE);
            voicePlayView.setVisibility(GONE);

            recordLayout.getChildAt(0).setVisibility(VISIBLE);
        }
        updateRecordPlayState();
    }

    private void onRecordCancel(View v) {
        voiceRecordView.setVisibility(GONE);
        voicePlayView.setVisibility(GONE);
        recordLayout.getChildAt(0).setVisibility(VISIBLE);
        updateRecordPlayState();
    }

    private void onRecordSend(View v) {

        // Passes the duration in seconds and the saved file path to the chat view, then resets to
        // the idle panel.
        chatActions.onVoiceRecorded(voiceRecordView.getDurationSecond(), voiceRecordView.getSaveFile().getPath());

        voiceRecordView.setVisibility(GONE);
        voicePlayView.setVisibility(GONE);
        recordLayout.getChildAt(0).setVisibility(VISIBLE);
        updateRecordPlayState();
    }

    private void updateRecordPlayState() {
        // With no listener set, the cover view is not updated either.
        if (recordPlayListener != null) {
            boolean isVisible = isRecordShowing();
            recordPlayListener.onRecordPlayStateChanged(isVisible);
            ViewUtils.setViewVisible(coverView, isVisible);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Centers each tab's left compound drawable with left padding. For example, a 120px tab
        // with a 48px drawable gets (120-48)/2 = 36px of padding.
        final int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = radioGroup.getChildAt(i);
            if (!(view instanceof TextView)) continue;

            TextView checkedView = (TextView) view;
            Drawable drawable = checkedView.getCompoundDrawables()[0];

            if (drawable != null) {
                final int orgWidth = drawable.getIntrinsicWidth();
                checkedView.setPadding((checkedView.getWidth() - orgWidth) / 2, 0, 0, 0);
            }
        }
    }

    // ================================ public api ===========================

    public CharSequence getText() {
        // Returns the field's live Editable, so later edits show through the returned value.
        return inputEdit.getEditableText();
    }

    public boolean isRecordShowing() {
        // isShown is true only when the view and all of its ancestors are visible.
        return voiceRecordView.isShown()
                || voicePlayView.isShown();
    }

    public void setOnRecordPlayListener(OnRecordPlayListener listener) {
        recordPlayListener = listener;
    }

    public interface OnRecordPlayListener {

        void onRecordPlayStateChanged(boolean isVisible);
    }

    public void setChatView(ChatView chatView) {
        this.chatActions = chatView;
    }
}
