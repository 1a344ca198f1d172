package com.melbebex.www.jcprintersdk.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.melbebex.www.jcprintersdk.data.DataSend;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (IxlebexPrinterTask.generatePrintData,
 * P1PrintTask) and Constant.EMPTY_ROW_DATA_HEADER: turns a rendered page (one grey byte per dot, 0 black) into the
 * line frames the printer takes.
 * A printed row is frame 0x85: row number (2 bytes), the black dots in the three thirds of the row (1 byte each),
 * repeat count (1), then the row's dots, 8 per byte, first dot in the high bit. A run of blank rows is frame 0x84:
 * row number (2 bytes) and the number of rows (1 byte). Frames are grouped in blocks of blockLineCount rows, after
 * each of which the printer reports (DataCheck.printCheckData200).
 */
public class BitmapUtil {
    static final int PRINT_ROW = 0x85;
    static final int BLANK_ROWS = 0x84;

    /**
     * @param data           grey dots of the page, row by row
     * @param blockLineCount rows per checked block
     * @param pointLimit     widest row the head prints, in dots
     * @param printBright    lighter print: only dots darker than 96 (instead of 128) are black
     * @param floydSteinberg dither the greys instead of a plain threshold
     */
    public static PageData generatePageData(byte[] data, int width, int height, int blockLineCount, int pointLimit,
                                            boolean printBright, boolean floydSteinberg) {
        boolean[] black = binarize(data, width, height, printBright ? 96 : 128, floydSteinberg);
        int rowWidth = Math.min(width, pointLimit);
        List<List<List<Byte>>> blocks = new ArrayList<>();
        List<List<Byte>> block = new ArrayList<>();
        int blockRows = 0;
        int y = 0;
        while (y < height) {
            if (blockRows == blockLineCount) {
                blocks.add(block);
                block = new ArrayList<>();
                blockRows = 0;
            }
            if (isBlank(black, width, y, rowWidth)) {
                int run = 1;
                while (y + run < height && run < 255 && blockRows + run < blockLineCount && isBlank(black, width, y + run, rowWidth)) {
                    run++;
                }
                block.add(generateBlankLineData(run, (byte) (y >> 8), (byte) y));
                y += run;
                blockRows += run;
            } else {
                block.add(rowFrame(black, width, y, rowWidth));
                y++;
                blockRows++;
            }
        }
        if (!block.isEmpty()) {
            blocks.add(block);
        }
        PageData pageData = getPageData(blocks);
        pageData.pageWidth = rowWidth;
        pageData.pageHeight = height;
        pageData.imgData = data;
        return pageData;
    }

    /** Frame for count blank rows starting at row (high, low). */
    public static List<Byte> generateBlankLineData(int count, byte rowHigh, byte rowLow) {
        return toList(DataSend.frame(BLANK_ROWS, rowHigh, rowLow, (byte) count));
    }

    /** Blocks of line frames to page data (its sizes are the caller's to set). */
    public static PageData getPageData(List<List<List<Byte>>> blocks) {
        PageData pageData = new PageData();
        pageData.blocks = new PageData.BlockData[blocks.size()];
        int lineNumber = 0;
        for (int b = 0; b < blocks.size(); b++) {
            PageData.BlockData blockData = new PageData.BlockData();
            for (List<Byte> line : blocks.get(b)) {
                byte[] bytes = new byte[line.size()];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = line.get(i);
                }
                blockData.add(new PageData.LineData(lineNumber++, bytes));
            }
            pageData.blocks[b] = blockData;
        }
        return pageData;
    }

    /** Leading rows without a black dot (grey below 128). */
    public static int getHeadBlankLine(byte[] data, int width) {
        int rows = data.length / width;
        int y = 0;
        while (y < rows && isBlankGrey(data, width, y)) {
            y++;
        }
        return y;
    }

    /** Trailing rows without a black dot; the page height when all are blank. */
    public static int getTailBlankLine(byte[] data, int width) {
        int rows = data.length / width;
        int count = 0;
        while (count < rows && isBlankGrey(data, width, rows - 1 - count)) {
            count++;
        }
        return count;
    }

    /** Black and white copy: grey below 128 black, else white (transparent counts as white). */
    public static Bitmap gray2Binary(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = grey(pixels[i]) < 128 ? Color.BLACK : Color.WHITE;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Pixels as A, R, G, B bytes, row by row. */
    public static byte[] bitmap2ARGB(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] argb = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            argb[i * 4] = (byte) (pixels[i] >>> 24);
            argb[i * 4 + 1] = (byte) (pixels[i] >> 16);
            argb[i * 4 + 2] = (byte) (pixels[i] >> 8);
            argb[i * 4 + 3] = (byte) pixels[i];
        }
        return argb;
    }

    private static int grey(int pixel) {
        int alpha = pixel >>> 24;
        int grey = (((pixel >> 16) & 0xFF) * 30 + ((pixel >> 8) & 0xFF) * 59 + (pixel & 0xFF) * 11) / 100;
        return 255 - (255 - grey) * alpha / 255;
    }

    private static boolean[] binarize(byte[] data, int width, int height, int threshold, boolean floydSteinberg) {
        boolean[] black = new boolean[width * height];
        if (!floydSteinberg) {
            for (int i = 0; i < black.length && i < data.length; i++) {
                black[i] = (data[i] & 0xFF) < threshold;
            }
            return black;
        }
        float[] value = new float[width * height];
        for (int i = 0; i < value.length && i < data.length; i++) {
            value[i] = data[i] & 0xFF;
        }
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                black[i] = value[i] < threshold;
                float error = value[i] - (black[i] ? 0 : 255);
                if (x + 1 < width) value[i + 1] += error * 7 / 16;
                if (y + 1 < height && x > 0) value[i + width - 1] += error * 3 / 16;
                if (y + 1 < height) value[i + width] += error * 5 / 16;
                if (y + 1 < height && x + 1 < width) value[i + width + 1] += error / 16;
            }
        }
        return black;
    }

    private static boolean isBlank(boolean[] black, int width, int y, int rowWidth) {
        for (int x = 0; x < rowWidth; x++) {
            if (black[y * width + x]) {
                return false;
            }
        }
        return true;
    }

    private static boolean isBlankGrey(byte[] data, int width, int y) {
        for (int x = 0; x < width; x++) {
            if ((data[y * width + x] & 0xFF) < 128) {
                return false;
            }
        }
        return true;
    }

    private static List<Byte> rowFrame(boolean[] black, int width, int y, int rowWidth) {
        byte[] row = new byte[(rowWidth + 7) / 8];
        int[] thirds = new int[3];
        for (int x = 0; x < rowWidth; x++) {
            if (black[y * width + x]) {
                row[x / 8] |= (byte) (0x80 >> (x % 8));
                thirds[Math.min(2, x * 3 / rowWidth)]++;
            }
        }
        byte[] data = new byte[6 + row.length];
        data[0] = (byte) (y >> 8);
        data[1] = (byte) y;
        data[2] = (byte) Math.min(255, thirds[0]);
        data[3] = (byte) Math.min(255, thirds[1]);
        data[4] = (byte) Math.min(255, thirds[2]);
        data[5] = 1;
        System.arraycopy(row, 0, data, 6, row.length);
        return toList(DataSend.frame(PRINT_ROW, data));
    }

    private static List<Byte> toList(byte[] bytes) {
        List<Byte> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add(b);
        }
        return list;
    }
}
