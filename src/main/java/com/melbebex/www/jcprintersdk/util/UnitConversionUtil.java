package com.melbebex.www.jcprintersdk.util;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers.
 * Millimetres to printer dots and back, at `multiple` dots per millimetre (8 for 203 dpi, 12 for 300 dpi).
 */
public class UnitConversionUtil {
    public static int mm2pix(double mm, int multiple) {
        return (int) Math.round(mm * multiple);
    }

    public static double pix2mm(int pix, int multiple) {
        return (double) pix / multiple;
    }
}
