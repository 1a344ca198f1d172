/*
 * Draws the record panel as a duration label, a button image and a bottom hint, with
 * setRecordState choosing one of three looks. State 1 shows the second button image with orange
 * hint text. State 2 shows the duration with the third image and hides the hint. Any other value
 * falls to the default look, which shows a grey "tap to record" hint. Initialisation only ever
 * applies state 0, so the panel starts and stays in that default look.
 */
package com.evdevex.chatlibrary.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.chatlibrary.R;

public class ChatRecordLayout extends FrameLayout {

    private TextView bottomText;
    private TextView recordDuration;
    private ImageView recordButton;

    public ChatRecordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_chat_record, this);
        bindViews();
        // Any value other than 1 or 2, including 0, hits the default branch.
        setRecordState(0);
    }

    private void bindViews() {
        recordDuration = findViewById(R.id.record_duration);
        recordButton = findViewById(R.id.record_button);
        bottomText = findViewById(R.id.bottom_text);
    }

    private void setRecordState(int state) {
        switch (state) {
            default:
                recordDuration.setVisibility(GONE);
                recordButton.setImageResource(R.drawable.radio_caozuo01);

                bottomText.setText("点击录音");
                bottomText.setTextColor(0xFF999999);
                bottomText.setVisibility(VISIBLE);
                break;
            case 1:
                recordDuration.setVisibility(GONE);
                recordButton.setImageResource(R.drawable.radio_caozuo02);

                bottomText.setText("555");
                bottomText.setTextColor(0xFFFE8729);
                bottomText.setVisibility(VISIBLE);
                break;
            case 2:
                recordDuration.setVisibility(VISIBLE);
                recordButton.setImageResource(R.drawable.radio_caozuo03);

                bottomText.setVisibility(GONE);
                break;
        }
    }
}
