package com.evdevex.zhuike.marketing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Recording rhythm strip of the voice recorder screen (activity_training_voice_recorder, rhy).
 */
public class RhythmView extends View {

    public RhythmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
