/*
 * Inflating with attachToRoot true puts the layout's views inside this frame. Both animation
 * methods act on child 0: a start loads the rotation animation anew on each call, and a stop
 * clears it.
 */
package widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.evdevex.zhuike.train.R;

/**
 * 音频播放悬浮按钮: the float window's content; its icon turns while audio plays.
 */
public final class AudioFloatView extends FrameLayout {

    public AudioFloatView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_audio_service_float_window, this, true);
    }

    public void startPlayAnimation() {
        getChildAt(0).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotation));
    }

    public void stopPlayAnimation() {
        getChildAt(0).clearAnimation();
    }
}
