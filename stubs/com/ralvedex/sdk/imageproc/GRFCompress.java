// Stand-in for the SNBC label-printer SDK's image converter (vendor code, not served): a bitmap as one bit per dot.
package com.ralvedex.sdk.imageproc;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GRFCompress {

    /**
     * Packs the bitmap into rows of whole 32-dot words, most significant bit first, a set bit for a light dot (the
     * caller inverts). Returns 0, or -1 when the buffer is too small.
     */
    public int ImageFormatConvert(Bitmap bitmap, byte[] buffer) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowBytes = ((width + 31) / 32) * 4;
        if (buffer.length < rowBytes * height) {
            return -1;
        }
        int[] pixels = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(pixels, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int color = pixels[x];
                int luminance = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
                if (Color.alpha(color) < 128 || luminance >= 128) {
                    buffer[y * rowBytes + x / 8] |= (byte) (0x80 >>> (x % 8));
                }
            }
        }
        return 0;
    }
}
