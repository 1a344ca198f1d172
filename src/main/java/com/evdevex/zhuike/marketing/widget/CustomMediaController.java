package com.evdevex.zhuike.marketing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

/**
 * Play controls laid out in the help page (activity_help, media_controller).
 */
public class CustomMediaController extends MediaController {

    public CustomMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
