package com.melbebex.www.jcprintersdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.jingchen.jcimagesdk.ImageParam;
import com.jingchen.jcimagesdk.JcImageSdkApi;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers: fitting a page to the print head
 * (widest row in dots per printer family) and rendering a label for the printers driven as bitmaps.
 */
public class BitmapFileUtils {
    /** Cut the excess width off the right side. */
    public static final int CUTTING_POSITION_RIGHT = 1;
    /** Cut the excess width off both sides equally. */
    public static final int CUTTING_POSITION_BOTH_SIDES = 2;

    /** Widest rows in dots: B3S as B3SPrintTask's MAX_LABEL_WIDTH; the B3 and B11/B50 heads as their widths (72 and 48 mm at 8 dots). */
    public static final int MAX_LABEL_WIDTH_B3S = 576;
    public static final int MAX_LABEL_WIDTH_B3 = 576;
    public static final int MAX_LABEL_WIDTH_B11_B50 = 384;

    /**
     * Dots to cut so the row fits the head: at 90 and 270 degrees the page height runs across the head, otherwise its
     * width. Cutting on both sides gives the cut of one side.
     */
    public static int getTrimming(int direction, int width, int height, int cuttingPosition, int pointLimit) {
        int across = direction == 90 || direction == 270 ? height : width;
        int excess = across - pointLimit;
        if (excess <= 0) {
            return 0;
        }
        return cuttingPosition == CUTTING_POSITION_BOTH_SIDES ? excess / 2 : excess;
    }

    /**
     * The page bitmap with the margins (dots) whitened and the width cut to maxWidth dots (scaled from 8 dots per mm
     * to the printer's multiple) on the given side.
     */
    public static Bitmap getTrimmingData(int orientation, int width, int height, Bitmap bitmap, int top, int left, int bottom, int right,
                                         float multiple, int maxWidth, int cuttingPosition) {
        Bitmap page = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(page);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        int w = page.getWidth();
        int h = page.getHeight();
        canvas.drawRect(0, 0, w, top, white);
        canvas.drawRect(0, h - bottom, w, h, white);
        canvas.drawRect(0, 0, left, h, white);
        canvas.drawRect(w - right, 0, w, h, white);
        int limit = Math.round(maxWidth * multiple / 8f);
        if (w <= limit) {
            return page;
        }
        int cut = w - limit;
        int start = cuttingPosition == CUTTING_POSITION_BOTH_SIDES ? cut / 2 : 0;
        return Bitmap.createBitmap(page, start, 0, limit, h);
    }

    /** The label rendered by the image SDK as a black and white bitmap; null when it cannot be rendered. */
    public static Bitmap genBitmap(String printData, String printerInfo) {
        ImageParam param = JcImageSdkApi.generatePrintData(printData, printerInfo);
        if (param == null || param.data == null || param.width <= 0 || param.height <= 0) {
            return null;
        }
        int[] pixels = new int[param.width * param.height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (param.data[i] & 0xFF) < 128 ? Color.BLACK : Color.WHITE;
        }
        Bitmap bitmap = Bitmap.createBitmap(param.width, param.height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, param.width, 0, 0, param.width, param.height);
        return bitmap;
    }
}
