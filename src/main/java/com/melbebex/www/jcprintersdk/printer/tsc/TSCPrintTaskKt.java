package com.melbebex.www.jcprintersdk.printer.tsc;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (TSCPrintTask.startJob): the file-level
 * state of the TSC task (the page's orientation and its margins in dots), kept for the job between calls.
 */
public final class TSCPrintTaskKt {
    private static int mOrientation;
    private static int mMarginTop;
    private static int mMarginBottom;
    private static int mMarginLeft;
    private static int mMarginRight;

    public static void setMOrientation(int orientation) {
        mOrientation = orientation;
    }

    public static void setMMarginTop(int marginTop) {
        mMarginTop = marginTop;
    }

    public static void setMMarginBottom(int marginBottom) {
        mMarginBottom = marginBottom;
    }

    public static void setMMarginLeft(int marginLeft) {
        mMarginLeft = marginLeft;
    }

    public static void setMMarginRight(int marginRight) {
        mMarginRight = marginRight;
    }
}
