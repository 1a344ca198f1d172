/*
 * Shared print task for this printer model, built on IxlebexPrinterTask. Every drawing call takes
 * lengths in millimetres, converts each one with mm2Pix, and passes the pixel values to
 * CommonDraw. For output, sendPageStart opens a page and fails the job if the printer does not
 * confirm it. sendData then streams the rows of bytes one at a time. getImageCropData and
 * imageCrop trim the rendered image to this model's 384-point limit and apply an optional 1 mm
 * bottom cut. Several job and page hooks are empty overrides.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp;

import com.melbebex.www.jcprintersdk.Constant;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.IxlebexPrinterTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;
import com.jingchen.jcimagesdk.JcImageSdkApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class B21PrintTask extends IxlebexPrinterTask {

    private static final String TAG = "B21PrintTask";
    /**
     * Lazily created single instance returned by getInstance; the constructor is protected, so
     * other code is expected to go through getInstance.
     */
    private static B21PrintTask sB21PrintTask;
    /**
     * Point limit for this model, returned by getPointLimit and passed to
     * BitmapFileUtils.getTrimming as the maximum printable width.
     */
    protected static final int MAX_LABEL_WIDTH = 384;

    //图片底部剪切的距离(mm)
    private final double BOTTOM_CUTTING_DISTANCE = 1;

    //画布对象
    private Bitmap mPageBitmap;

    private List<Bitmap> mPrintBitmaps = new ArrayList<>();

    int mMarginLeft;
    int mMarginTop;
    int mMarginRight;
    int mMarginBottom;
    private int mTotalQuantityOfPrints;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * class lock, stops two threads that both saw null from creating two instances.
     */
    public static B21PrintTask getInstance() {
        if (sB21PrintTask == null) {
            synchronized (B21PrintTask.class) {
                if (sB21PrintTask == null) {
                    sB21PrintTask = new B21PrintTask();
                }
            }
        }
        return sB21PrintTask;
    }

    protected B21PrintTask() {

    }

    @Override
    protected float getPrinterMultiple() {
        // Scale factor of 8 that this model reports to the base class.
        return 8;
    }

    @Override
    protected void sendPageStart() {
        // A return value of 0 means the printer confirmed the page start. Any other value sets
        // printState to 4 and throws TIMEOUT_START_PAGE, which aborts the rest of the page flow in
        // the caller.
        if (DataSend.printPageStartInstructionSend(outputStream, inputStream, 16, printCallback) == 0) {
            PrintLog.info(TAG, "sendPageStart", "页开始成功");
        } else {
            printState.set(4);
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_START_PAGE);
        }
    }

    @Override
    protected int getPointLimit() {
        return MAX_LABEL_WIDTH;
    }

    /**
     * Each inner list is one row of bytes. Each row is unboxed into a byte array, logged in hex,
     * written and followed by a 1 ms pause before the next row. An empty outer list writes
     * nothing, and an IOException from write propagates to the caller.
     */
    protected void sendData(List<List<Byte>> bytes, OutputStream outputStream) throws IOException {
        try {
            for (int i = 0, length = bytes.size(); i < length; i++) {
                byte[] bytes1 = new byte[bytes.get(i).size()];
                for (int j = 0, length1 = bytes1.length; j < length1; j++) {
                    bytes1[j] = bytes.get(i).get(j);
                }

                LogFileUtils.d(TAG, "line " + i + ":" + ByteUtil.toHexLog(bytes1));
                outputStream.write(bytes1);
                Thread.sleep(1);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        mTotalQuantityOfPrints = totalQuantityOfPrints;
    }

    /**
     * Returns four ints, {0, 0, imageLeft, trimming}. trimming comes from getTrimming with a
     * right-side cutting position and the 384-point limit. imageLeft is the pixel value of
     * getBottomCuttingDistance(pageCount): for example, pageCount 2 gives mm2Pix(1), and any other
     * value gives mm2Pix(0).
     */
    @Override
    protected int[] getImageCropData(int pageCount, int width, double height, double labelWidth) {
        int trimming = BitmapFileUtils.getTrimming(width, (int) height, (int) labelWidth, BitmapFileUtils.CUTTING_POSITION_RIGHT, getPointLimit());
        int imageLeft = mm2Pix(getBottomCuttingDistance(pageCount));
        return new int[]{0,
                0,
                imageLeft,
                trimming};
    }

    @Override
    public void endPage(int i) {

    }

    @Override
    public void startJob(double width, double height, int copies, double marginLeft, double marginTop, double marginRight, double marginBottom) {
    }

    @Override
    public void startPage(Canvas canvas, int i) {

    }

    @Override
    public void drawBarCode(Canvas canvas, String content, int align, double posX, double posY, double width, double height,
                            double fontHeight, double fontMarginTop, int fontAlign, int fontType) {
    }

    @Deprecated
    @Override
    public void commitJob(boolean isCalibration, int copies, int density, String content, OutputStream outputStream, InputStream inputStream,
                          PrintCallback printCallback) {
        // Sends nothing to the printer; the call only logs a warning.
        LogFileUtils.w(TAG, "call deprecated function:commitJob");
    }

    @Deprecated
    public List<List<List<Byte>>> generatePageData(int width, int height, int pageCount, int labelType, int density, Bitmap image) {
        throw new RuntimeException("call deprecated function");
    }

    @Override
    public Bitmap getPreview() {
        // Callers get no preview bitmap from this task.
        return null;
    }

    @Override
    protected byte[] imageCrop(int mBottomCuttingDistance, byte[] dataBytes) {
        // A distance of 0 returns the input array unchanged, without calling the image library.
        if (mBottomCuttingDistance != 0) {
            // The bytes are turned into a String with the platform default charset before
            // cropping. Only the last crop argument is non-zero. A null result from the library is
            // returned to the caller as null.
            byte[] bytes = JcImageSdkApi.imageCrop(new String(dataBytes), 0, 0,
                    0, mBottomCuttingDistance);
            if (bytes == null) {
                return null;
            } else {
                return bytes;
            }
        } else {
            return dataBytes;

        }
    }

    /**
     * Only type 2 gets the 1 mm bottom cut; every other value gives 0, which makes imageCrop a
     * pass-through.
     */
    protected double getBottomCuttingDistance(int printerType) {
        if (printerType == 2) {
            return BOTTOM_CUTTING_DISTANCE;
        }
        return 0;
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap source, double posX, double posY, double width, double height,
                           int align) {
        // All position and size arguments are millimetres and go through mm2Pix, while align
        // passes through unchanged. The other drawing overrides below follow the same pattern.
        CommonDraw.drawBitmap(canvas, source, mm2Pix(posX), mm2Pix(posY), mm2Pix(width), mm2Pix(height), align);
    }

    @Override
    public void drawCircle(Canvas canvas, double cx, double cy, double radius, double thickness, int fill) {
        CommonDraw.drawCircle(canvas, mm2Pix(cx), mm2Pix(cy), mm2Pix(radius), mm2Pix(thickness), fill);
    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double stopX, double stopY, double thickness, int fill) {
        CommonDraw.drawLine(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(stopX), mm2Pix(stopY), mm2Pix(thickness), fill);
    }

    @Override
    public void drawOval(Canvas canvas, double left, double top, double right, double bottom, double thickness,
                         int fillMode, int fill) {
        CommonDraw.drawOval(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(right), mm2Pix(bottom), mm2Pix(thickness),
                fillMode, fill);
    }

    @Override
    public void drawQrCode(Canvas canvas, String content, double left, double top, double corner, int size) {
        CommonDraw.drawQrCode(canvas, content, mm2Pix(left), mm2Pix(top), mm2Pix(corner), size);
    }

    @Override
    public void drawRectangle(Canvas canvas, double left, double top, double right, double bottom, double thickness,
                              int radius, int fill) {
        // In this overload radius is passed to CommonDraw as given, not through mm2Pix, unlike
        // radiusX in drawRoundRect.
        CommonDraw.drawRectangle(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(right), mm2Pix(bottom), mm2Pix(thickness), radius, fill);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double left, double top, double right, double bottom, double thickness,
                              double radiusX, int fillMode, int fill) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(right), mm2Pix(bottom), mm2Pix(thickness),
                mm2Pix(radiusX), fillMode, fill);
    }

    @Override
    public void drawText(Canvas canvas, String content, double posX, double posY, double width, double height, double lineInterval,
                         double wordInterval, float fontHeight, byte alignmentMode, int weight, int align, boolean italic, String fileName) {
        // fontHeight, alignmentMode, weight and align are passed unconverted; only positions,
        // sizes and intervals go through mm2Pix.
        CommonDraw.drawText(canvas, content, mm2Pix(posX), mm2Pix(posY), mm2Pix(width), mm2Pix(height),
                mm2Pix(lineInterval), mm2Pix(wordInterval), fontHeight, alignmentMode, weight, align, italic, fileName);
    }

    @Override
    public void drawCircle(Canvas canvas, double cx, double cy, double radius, double thickness,
                           double innerDashInterval, double outerDashInterval, int fill) {
        // The dashed-outline overloads also convert both dash intervals to pixels.
        CommonDraw.drawCircle(canvas, mm2Pix(cx), mm2Pix(cy), mm2Pix(radius), mm2Pix(thickness),
                mm2Pix(innerDashInterval), mm2Pix(outerDashInterval), fill);
    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double stopX, double stopY, double thickness,
                         double innerDashInterval, double outerDashInterval, int fill) {
        CommonDraw.drawLine(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(stopX), mm2Pix(stopY), mm2Pix(thickness),
                mm2Pix(innerDashInterval), mm2Pix(outerDashInterval), fill);
    }

    @Override
    public void drawOval(Canvas canvas, double left, double top, double right, double bottom, double thickness,
                         double innerDashInterval, double outerDashInterval, int fill, int fillMode) {
        CommonDraw.drawOval(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(right), mm2Pix(bottom), mm2Pix(thickness),
                mm2Pix(innerDashInterval), mm2Pix(outerDashInterval), fill, fillMode);
    }

    @Override
    public void drawRectangle(Canvas canvas, double left, double top, double right, double bottom,
                              double thickness, double innerDashInterval, double outerDashInterval, int fill, int fillMode) {
        CommonDraw.drawRectangle(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(right), mm2Pix(bottom), mm2Pix(thickness),
                mm2Pix(innerDashInterval), mm2Pix(outerDashInterval), fill, fillMode);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double left, double top, double right, double bottom, double thickness, double radiusX,
                              double innerDashInterval, double outerDashInterval, int fill, int fillMode) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(right), mm2Pix(bottom), mm2Pix(thickness),
                mm2Pix(radiusX), mm2Pix(innerDashInterval), mm2Pix(outerDashInterval), fill, fillMode);
    }

    @Override
    public void drawText(Canvas canvas, String content, double posX, double posY, double width, double height, double lineInterval,
                         double wordInterval, float fontHeight, byte alignmentMode, int weight, int align, boolean italic,
                         Typeface typeface) {
        CommonDraw.drawText(canvas, content, mm2Pix(posX), mm2Pix(posY), mm2Pix(width), mm2Pix(height),
                mm2Pix(lineInterval), mm2Pix(wordInterval), fontHeight, alignmentMode, weight, align, italic, typeface);
    }

    private class CommitJobThread implements Runnable {

        @Override
        public void run() {
        }
    }
}
