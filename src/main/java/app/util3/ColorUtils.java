/*
 * Helpers for integer ARGB colours: compositing one colour over another and replacing a colour's
 * alpha byte.
 */
package app.util3;

import android.graphics.Color;

public final class ColorUtils {
    private static final ThreadLocal<double[]> tmpBuffer = new ThreadLocal<>();

    /**
     * color1 is drawn over color2: its channels keep full weight, while color2's are scaled by 255
     * minus color1's alpha. For example, white at alpha 128 over opaque black gives alpha 255 and
     * channels 128.
     */
    public static int blendColors(int color1, int color2) {
        int fgAlpha = Color.alpha(color2);
        int bgAlpha = Color.alpha(color1);
        int finalAlpha = combineAlpha(bgAlpha, fgAlpha);
        return Color.argb(finalAlpha,
                blendChannel(Color.red(color1), bgAlpha, Color.red(color2), fgAlpha, finalAlpha),
                blendChannel(Color.green(color1), bgAlpha, Color.green(color2), fgAlpha, finalAlpha),
                blendChannel(Color.blue(color1), bgAlpha, Color.blue(color2), fgAlpha, finalAlpha));
    }

    private static int combineAlpha(int color1, int color2) {
        return 0xFF - ((0xFF - color2) * (0xFF - color1) / 0xFF);
    }

    private static int blendChannel(int color1, int alpha1, int color2, int alpha2, int finalAlpha) {
        // Final alpha is zero only when both alphas are zero; returning 0 here avoids a division
        // by zero.
        if (finalAlpha == 0) {
            return 0;
        }
        return (0xFF * color1 * alpha1 + color2 * alpha2 * (0xFF - alpha1)) / (finalAlpha * 0xFF);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // For example, colour 0xFF123456 with alpha 0x80 becomes 0x80123456.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

}
