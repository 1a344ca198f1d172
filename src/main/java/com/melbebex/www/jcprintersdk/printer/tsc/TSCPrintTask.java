/*
 * Renders a label page for TSC printers by converting every millimetre measurement into dots at 8
 * per millimetre and handing it to CommonDraw. A job runs in order: startJob fixes the margins and
 * the canvas size in dots, startPage prepares the canvas at that size, the draw methods paint on
 * it, and endPage keeps the finished bitmap. One shared instance comes from Companion.get. Job
 * counters and flags live in static fields, so every caller shares them.
 */
package com.melbebex.www.jcprintersdk.printer.tsc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.util.CommonDraw;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * TSC打印机的打印任务类
 */
public final class TSCPrintTask implements PrintTask {

    /**
     * Holds at most one bitmap, because endPage clears the list before adding the newest page.
     */
    private ArrayList<Bitmap> mPrintBitmaps = new ArrayList<Bitmap>();
    /**
     * Canvas width and height in dots, set by startJob; both stay 0 until it runs, and startPage,
     * endPage and drawBarCode read them.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Static flag that startJob clears and cancelJob sets.
     */
    private static boolean isCancelJob;
    /**
     * Created lazily by Companion.getSInstance.
     */
    private static TSCPrintTask sInstance;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Starts true and is set false by every startJob.
     */
    private static boolean mAllowSendCancelCommand = true;
    /**
     * startJob resets the copy count to 0 and the total to 1.
     */
    private static int mPrintCopies = 0;
    private static int mTotalQuantityOfPrints;

    @Override
    public void commitData(PagePrintTask task, String softwareVersion, String hardwareVersion) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(softwareVersion, "softwareVersion");
        Intrinsics.checkNotNullParameter(hardwareVersion, "hardwareVersion");
        throw (new NotImplementedError("An operation is not implemented: " + "Not yet implemented"));
    }
    
    @Override
    public void commitJob(String printData, String printerInfo, String hardwareVersion, OutputStream outputStream, InputStream inputStream) {
        Intrinsics.checkNotNullParameter(printData, "printData");
        Intrinsics.checkNotNullParameter(printerInfo, "printerInfo");
        Intrinsics.checkNotNullParameter(hardwareVersion, "hardwareVersion");
        Intrinsics.checkNotNullParameter(outputStream, "outputStream");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        throw (new NotImplementedError("An operation is not implemented: " + "Not yet implemented"));
    }
    
    @Override
    public void commitJob(boolean isJpg, int size, int width, String printerInfo, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        throw (new NotImplementedError("An operation is not implemented: " + "Not yet implemented"));
    }
    
    @Override
    public void drawBarCode(Canvas canvas, String content, int rotated, double widthValue, double heightValue, double startX, double startY, double barCodeWidth, double canvasWidth, int canvasHeight, int barcodeType) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(content, "content");
        // Every double is converted to dots, while canvasHeight and barcodeType pass through
        // unchanged; the current canvas size from startJob is appended.
        CommonDraw.drawBarCode(canvas, content, rotated, this.mm2Pix(widthValue), this.mm2Pix(heightValue), this.mm2Pix(startX), this.mm2Pix(startY), this.mm2Pix(barCodeWidth), this.mm2Pix(canvasWidth), canvasHeight, barcodeType, this.mWidth, this.mHeight);
    }
    
    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, double x, double y, double width, double height, int canvasWidth) {
        // canvasWidth is passed through unconverted; position and size are converted from
        // millimetres.
        CommonDraw.drawBitmap(canvas, bitmap, this.mm2Pix(x), this.mm2Pix(y), this.mm2Pix(width), this.mm2Pix(height), canvasWidth);
    }
    
    @Override
    public void drawCircle(Canvas canvas, double x, double y, double captainX, double captainY, double captainSize, double lineWidth, int lineColor) {
        CommonDraw.drawCircle(canvas, this.mm2Pix(x), this.mm2Pix(y), this.mm2Pix(captainX), this.mm2Pix(captainY), this.mm2Pix(captainSize), this.mm2Pix(lineWidth), lineColor);
    }
    
    @Override
    public void drawCircle(Canvas canvas, double left, double top, double right, double bottom, int paintColor) {
        CommonDraw.drawCircle(canvas, this.mm2Pix(left), this.mm2Pix(top), this.mm2Pix(right), this.mm2Pix(bottom), paintColor);
    }
    
    @Override
    public void drawLine(Canvas canvas, double startXa, double startYb, double endXc, double endYd, double lineWidth, int lineColor) {
        // Line width is converted like the coordinates, so 0.5 mm becomes 4 dots.
        CommonDraw.drawLine(canvas, this.mm2Pix(startXa), this.mm2Pix(startYb), this.mm2Pix(endXc), this.mm2Pix(endYd), this.mm2Pix(lineWidth), lineColor);
    }
    
    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double lineWidth, double dashWidth, double dashGap, int lineColor) {
        CommonDraw.drawLine(canvas, this.mm2Pix(startX), this.mm2Pix(startY), this.mm2Pix(endX), this.mm2Pix(endY), this.mm2Pix(lineWidth), this.mm2Pix(dashWidth), this.mm2Pix(dashGap), lineColor);
    }
    
    @Override
    public void drawOval(Canvas canvas, double x1, double y1, double x2, double y2, double lineWidth, int ovalColor, int fillColor) {
        CommonDraw.drawOval(canvas, this.mm2Pix(x1), this.mm2Pix(y1), this.mm2Pix(x2), this.mm2Pix(y2), this.mm2Pix(lineWidth), ovalColor, fillColor);
    }
    
    @Override
    public void drawRectangle(Canvas canvas, double left, double top, double right, double bottom, double lineWidth, int paintColor, int fillColor) {
        CommonDraw.drawRectangle(canvas, this.mm2Pix(left), this.mm2Pix(top), this.mm2Pix(right), this.mm2Pix(bottom), this.mm2Pix(lineWidth), paintColor, fillColor);
    }
    
    @Override
    public void drawRectangle(Canvas canvas, double left, double top, double right, double bottom, double captainRight, double captainBottom, double width, int height, int color) {
        // height is an int and passes through unconverted; the other measurements are converted.
        CommonDraw.drawRectangle(canvas, this.mm2Pix(left), this.mm2Pix(top), this.mm2Pix(right), this.mm2Pix(bottom), this.mm2Pix(captainRight), this.mm2Pix(captainBottom), this.mm2Pix(width), height, color);
    }
    
    @Override
    public void drawRoundRect(Canvas canvas, double left, double top, double right, double bottom, double rx, double ry, int paintColor, int fillColor) {
        CommonDraw.drawRoundRect(canvas, this.mm2Pix(left), this.mm2Pix(top), this.mm2Pix(right), this.mm2Pix(bottom), this.mm2Pix(rx), this.mm2Pix(ry), paintColor, fillColor);
    }
    
    @Override
    public void drawText(Canvas canvas, String content, double width, double height, double x, double y, double strokeSize, double textSize, float rotationAngle, byte textColor, int lineSpacing, int marginLeft, boolean marginTop, String marginBottom) {
        // Geometry, stroke size and text size are converted; rotation angle, colour, line spacing,
        // marginLeft, marginTop and marginBottom pass through as given.
        CommonDraw.drawText(canvas, content, this.mm2Pix(width), this.mm2Pix(height), this.mm2Pix(x), this.mm2Pix(y), this.mm2Pix(strokeSize), this.mm2Pix(textSize), rotationAngle, textColor, lineSpacing, marginLeft, marginTop, marginBottom);
    }

    @Override
    public void drawText(Canvas canvas, String content, double width, double height, double x, double y, double strokeSize, double textSize, float rotationAngle, byte textColor, int lineSpacing, int marginLeft, boolean marginTop, Typeface marginBottom) {
        CommonDraw.drawText(canvas, content, this.mm2Pix(width), this.mm2Pix(height), this.mm2Pix(x), this.mm2Pix(y), this.mm2Pix(strokeSize), this.mm2Pix(textSize), rotationAngle, textColor, lineSpacing, marginLeft, marginTop, marginBottom);
    }

    @Override
    public void drawQrCode(Canvas canvas, String content, double width, double height, double x, int y) {
        // Only width, height and x are converted; the int y is passed through as given, unlike the
        // other coordinates.
        CommonDraw.drawQrCode(canvas, content, this.mm2Pix(width), this.mm2Pix(height), this.mm2Pix(x), y);
    }
    
    @Override
    public void endPage(int pageIndex) {
        // Renders the page at the canvas size fixed by startJob, then replaces any earlier page
        // bitmap with it.
        Bitmap printBitmap = CommonDraw.endPage(mWidth, mHeight, pageIndex);
        this.mPrintBitmaps.clear();
        this.mPrintBitmaps.add(printBitmap);
    }
    
    @Override
    public PagePrintTask getPagePrintTask() {
        throw (new NotImplementedError("An operation is not implemented: " + "Not yet implemented"));
    }
    
    @Override
    public int getPageIndex() {
        throw (new NotImplementedError("An operation is not implemented: " + "Not yet implemented"));
    }
    
    /**
     * 毫米转像素，每毫米8点，有小数部分时向上取整
     */
    @Override
    public int mm2Pix(double mm) {
        double pix = mm * (double) (float) 8;
        // Example: 2.3 mm gives 18.4 dots, rounded up to 19; 12.5 mm gives exactly 100 and stays
        // 100. The 1e-10 tolerance keeps a product that lands a hair above a whole number from
        // being pushed up.
        return pix - Math.floor(pix) >= 1.0E-10 ? (int) pix + 1 : (int) pix;
    }
    
    private double pix2mm(int pix) {
        return pix / 8.0;
    }
    
    @Override
    public Bitmap getPreview() {
        return null;
    }
    
    @Override
    public Object generatePageData(String printData, String printerInfo, int availableHeight) {
        throw (new NotImplementedError("An operation is not implemented: " + "Not yet implemented"));
    }
    
    @Override
    public void setTotalQuantityOfPrints(int quantity) {
        // Static and overwritten by startJob, which resets it to 1, so set it after startJob for
        // the value to stick.
        mTotalQuantityOfPrints = quantity;
    }

    @Override
    public void pause(InputStream inputStream, OutputStream outputStream) {
        throw (new NotImplementedError("An operation is not implemented: " + "Not yet implemented"));
    }

    @Override
    public void resume(InputStream inputStream, OutputStream outputStream) {
        throw (new NotImplementedError("An operation is not implemented: " + "Not yet implemented"));
    }

    /**
     * Private, so instances come only through the marker constructor that Companion uses.
     */
    private TSCPrintTask() {
    }

    public TSCPrintTask(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public void startJob(PrintCallback printCallback) {
        Intrinsics.checkNotNullParameter(printCallback, "printCallback");
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream) {
        Intrinsics.checkNotNullParameter(printCallback, "printCallback");
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * 记录边距，按打印方向计算画布像素尺寸，画布宽度超过100毫米时按100毫米计算
     **/
    @Override
    public void startJob(double canvasWidth, double canvasHeight, int orientation, double availableHeight, double y, double availableWidth, double x) {
        // Resets the shared static counters and flags so a new job does not inherit the last job's
        // state.
        mAllowSendCancelCommand = false;
        mPrintCopies = 0;
        mTotalQuantityOfPrints = 1;
        TSCPrintTaskKt.setMOrientation(orientation);
        // The arguments map to margins by position, not by name: availableHeight becomes the top
        // margin, y the bottom, availableWidth the left and x the right, each converted to dots
        // and stored through the static TSCPrintTaskKt setters.
        TSCPrintTaskKt.setMMarginTop(this.mm2Pix(availableHeight));
        TSCPrintTaskKt.setMMarginBottom(this.mm2Pix(y));
        TSCPrintTaskKt.setMMarginLeft(this.mm2Pix(availableWidth));
        TSCPrintTaskKt.setMMarginRight(this.mm2Pix(x));
        isCancelJob = false;
        switch(orientation) {
        case 0:
        case 180:
            // Example: a 120 x 50 mm canvas at 0 degrees gives 800 x 400 dots, the width capped at
            // 100 mm.
            this.mWidth = this.mm2Pix(canvasWidth > (double)100.0F ? (double)100.0F : canvasWidth);
            this.mHeight = this.mm2Pix(canvasHeight);
            break;
        case 90:
        case 270:
            // For 90 and 270 the height runs across the print head, so the width is kept uncapped
            // and the height takes the cap instead: 120 x 50 mm gives 960 x 400 dots, while
            // 80 x 120 mm gives 640 x 800.
            this.mWidth = this.mm2Pix(canvasWidth);
            this.mHeight = canvasHeight > (double)100.0F ? this.mm2Pix((double)100.0F) : this.mm2Pix(canvasHeight);
            break;
        default:
            // Any other orientation value is sized like 0 degrees.
            this.mWidth = this.mm2Pix(canvasWidth > (double)100.0F ? (double)100.0F : canvasWidth);
            this.mHeight = this.mm2Pix(canvasHeight);
        }

    }

    @Override
    public void drawRoundRect(Canvas canvas, double left, double top, double right, double bottom, double cx, double cy, double paintWidth, double paintHeight, int canvasWidth, int canvasHeight) {
        // canvasWidth and canvasHeight are passed through as given; every double is converted.
        CommonDraw.drawRoundRect(canvas, this.mm2Pix(left), this.mm2Pix(top), this.mm2Pix(right), this.mm2Pix(bottom), this.mm2Pix(cx), this.mm2Pix(cy), this.mm2Pix(paintWidth), this.mm2Pix(paintHeight), canvasWidth, canvasHeight);
    }

    @Override
    public void startPage(Canvas canvas, int y) {
        // Prepares the canvas at the dot size fixed by startJob, so startJob must run first.
        CommonDraw.startPage(canvas, mWidth, mHeight, y);
    }

    @Override
    public void drawOval(Canvas canvas, double left, double top, double right, double bottom, double lineWidth, double captainLineWidth, double x, int paintColor, int fillColor) {
        CommonDraw.drawOval(canvas, this.mm2Pix(left), this.mm2Pix(top), this.mm2Pix(right), this.mm2Pix(bottom), this.mm2Pix(lineWidth), this.mm2Pix(captainLineWidth), this.mm2Pix(x), paintColor, fillColor);
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        // Only records the cancel in the static flag; nothing is written to the stream, and the
        // result is always false.
        isCancelJob = true;
        return false;
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        // Always reports success without using the streams or the callback.
        return true;

    }

    @Override
    public Object generatePageData(int type, byte[] data, int top, int bottom, int left, int right, int canvasWidth, int canvasHeight, int availableHeight) {
        throw (new NotImplementedError("An operation is not implemented: " + "Not yet implemented"));
    }

    @Override
    public Object generatePageData(int type, Bitmap bitmap, int top, int bottom, int left, int right, int canvasWidth, int canvasHeight, int availableHeight) {
        throw (new NotImplementedError("An operation is not implemented: " + "Not yet implemented"));
    }

    public final static class Companion {
        /**
         * Not synchronized by itself, but its only caller get holds the Companion's lock, so the
         * lazy creation runs at most once.
         */
        private final TSCPrintTask getSInstance() {
            if (sInstance == null) {
                sInstance = new TSCPrintTask((DefaultConstructorMarker) null);
            }

            return sInstance;
        }

        /**
         * Synchronizes on this Companion and returns the one shared task.
         */
        public final synchronized TSCPrintTask get() {
            TSCPrintTask instance = this.getSInstance();
            if (instance == null) {
                Intrinsics.throwNpe();
            }

            return instance;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final void setSInstance(TSCPrintTask task) {
            sInstance = task;
        }
    }
}
