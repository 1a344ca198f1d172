/*
 * Interpolator with an exponential curve. Progress is stretched eightfold, one formula covers the
 * first eighth and another covers the rest, and the result is scaled so that input 1 maps to 1.
 */
package app.util3;

import android.view.animation.Interpolator;

public class ExponentialEaseInterpolator implements Interpolator {

    private final static float easeScale = 1.0f / exponentialEase(1.0f);
    private final static float easeOffset = 1.0f - easeScale * exponentialEase(1.0f);

    public ExponentialEaseInterpolator() {}

    private static float exponentialEase(float progress) {
        final float scaledProgress = progress * 8;
        if (scaledProgress < 1) {
            return scaledProgress - (1.0f - (float)Math.exp(-scaledProgress));
        }

        final float value = 0.36787944117144232f + (1.0f - (float)Math.exp(1 - scaledProgress)) * 0.63212055882855768f;
        return value;
    }

    @Override
    public float getInterpolation(float progress) {
        float value = easeScale * exponentialEase(progress);
        // Input 0 yields 0 from the curve and skips the offset, so it stays 0.
        if (value > 0) {
            value = value + easeOffset;
        }
        return value;
    }
}
