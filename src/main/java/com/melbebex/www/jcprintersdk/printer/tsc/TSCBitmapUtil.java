/*
 * Turns an Android Bitmap into packed one-bit rows. processingBitmapData walks the rows,
 * getGrayPointLine compares each pixel's weighted gray level with the shared sBoundAries, and the
 * packed rows are laid end to end with a CR LF pair appended.
 */
package com.melbebex.www.jcprintersdk.printer.tsc;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.List;

/**
 * Bitmap转TSC点阵数据工具类
 */
public class TSCBitmapUtil {
    
    /**
     * Static threshold shared by every conversion; setBoundAries changes it for all later calls
     * from any caller.
     */
    private static int sBoundAries = 127;

    /**
     * 将近黑色边缘化，得到灰度边界数据。
     *
     * @param bitmap Bitmap图片
     * @param width  宽度
     * @param y      行号
     */
    private static byte[] getGrayPointLine(Bitmap bitmap, int width, int y) {
        byte[] grayPoint = new byte[width];

        int[] pixels = new int[width];
        bitmap.getPixels(pixels, 0, width, 0, y, width, 1);

        for (int x = 0; x < width; x++) {
            int gray = pixels[x];

            int red = ((gray & 0x00FF0000) >> 16);
            int green = ((gray & 0x0000FF00) >> 8);
            int blue = (gray & 0x000000FF);

            // Alpha is masked off, so a fully transparent 0x00000000 pixel counts as gray 0 and
            // becomes 0; pure red gives 76 and also becomes 0.
            gray = (int) ((float) red * 0.3F + (float) green * 0.59F + (float) blue * 0.11F);
            if (gray < sBoundAries) {
                grayPoint[x] = 0;
            } else {
                grayPoint[x] = 1;
            }
        }

        List<Integer> byteList = ByteUtil.getString(grayPoint);

        byte[] grayPointLine = new byte[byteList.size()];
        for (int i = 0, len = grayPointLine.length; i < len; i++) {
            grayPointLine[i] = (byte) ByteUtil.int2ByteArray(byteList.get(i))[3];
        }

        return grayPointLine;
    }

    /**
     * 处理图片数据，每一行都是灰度边界数据。
     */
    public static byte[] processingBitmapData(Bitmap bitmap, int width, int height) {
        int offset = width % 8 == 0 ? 0 : 1;

        // Bytes per row, rounded up: width 30 gives 3 + 1 = 4.
        int byteLine = (width / 8 + offset);

        byte[] bmp = new byte[byteLine * height + 2];

        for (int y = 0; y < height; y++) {
            byte[] p = getGrayPointLine(bitmap, width, y);

            // arraycopy needs the packed row to hold at least byteLine bytes, otherwise it throws
            // IndexOutOfBoundsException.
            System.arraycopy(p, 0, bmp, y * byteLine, byteLine);
        }

        bmp[bmp.length - 2] = 13;
        bmp[bmp.length - 1] = 10;
        return bmp;
    }

    public static void setBoundAries(int boundAries) {
        TSCBitmapUtil.sBoundAries = boundAries;
    }

}
