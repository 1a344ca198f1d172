/*
 * Forwards the view's own animation start and end events to one optional
 * Animation.AnimationListener, passing the animation currently attached to the view. Repeat events
 * are not forwarded.
 */
package ui.widget;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;

public class AnimationListenerImageView extends ImageView {
    private Animation.AnimationListener animationListener;

    @Override public void onAnimationEnd() {
        super.onAnimationEnd();
        // A listener is optional, and without one only the superclass handling runs.
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    public AnimationListenerImageView(Context context) {
        super(context);
    }

    public void setAnimationListener(Animation.AnimationListener animationListener) {
        this.animationListener = animationListener;
    }
}
