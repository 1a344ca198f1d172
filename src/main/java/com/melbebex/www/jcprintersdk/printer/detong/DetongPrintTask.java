/*
 * Drives a third-party label printer through the PrinterTypes object given to the constructor,
 * turning label bitmaps into startJob, drawBitmap and commitPrint calls. commitJob renders data
 * and commits every copy in one pass. commitData instead runs printPage, a loop that commits a
 * page and then waits on printLock until a callback or control method wakes it. The fields
 * printState, isPrint, needCommitNewData and allowCancel are shared between that loop and the
 * methods that wake it from other threads; startJob must set printState to 1 first, or the loop
 * never runs. handleException maps printer status names to SDK error codes. The RGBA
 * generatePageData overload builds a black-and-white bitmap, while the Bitmap overload pads,
 * rotates and trims through BitmapFileUtils.
 */
package com.melbebex.www.jcprintersdk.printer.detong;

import com.melbebex.www.jcprintersdk.Constant;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;

import app.printer.PrinterTypes;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.IxlebexPrinterTask;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;
import com.melbebex.www.jcprintersdk.printer.ThirdPartyPrintTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.melbebex.www.jcprintersdk.util.UnitConversionUtil;
import com.jingchen.jcimagesdk.ImageParam;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DetongPrintTask extends ThirdPartyPrintTask {
    private static final String TAG = "DetongPrintTask";
    /**
     * Printer API that receives every job, draw, commit, cancel and end call; it also supplies
     * printWidth for getPointLimit.
     */
    private PrinterTypes lpapi;

    /**
     * Set only by onPrintSuccess and cleared when a job starts; cancelPrint polls it to decide its
     * return value.
     */
    private boolean allowCancel;
    /**
     * Sentinel meaning no density was set, so commits leave out PRINT_DENSITY; setPrinterDensity
     * replaces it with a value from 0 to 14.
     */
    private static final int INVALID_DENSITY = -100;
    private int printDensity = INVALID_DENSITY;

    /**
     * Pixels per millimetre used by mm2Pix and the pix2mm calls; 8 unless setMultiple changes it.
     */
    private int multiple = 8;
    /**
     * Page being printed by printPage; cancelPrint sets it to null so the loop condition fails.
     */
    private PagePrintTask pagePrintTask = null;


    /**
     * Gap type is added only when labelType is non-negative, so a negative value sends an empty
     * bundle.
     */
    private Bundle getPrintQuantityParam(int labelType) {
        Bundle bundle = new Bundle();
        if (labelType >= 0) {
            int gapType = labelType;
            bundle.putInt("GAP_TYPE", gapType);
        }
        return bundle;
    }

    /**
     * Adds PRINT_DENSITY only for a non-negative density; this overload is used only after
     * setPrinterDensity, and every value it stores (0 to 14) passes.
     */
    private Bundle getPrintQuantityParam(int labelType, int printDensity) {
        Bundle bundle = new Bundle();
        if (labelType >= 0) {
            int gapType = labelType;
            bundle.putInt("GAP_TYPE", gapType);
        }
        if (printDensity >= 0) {
            bundle.putInt("PRINT_DENSITY", printDensity);

        }
        return bundle;
    }

    /**
     * Forwards a final SDK error code, and drops it when no callback is set.
     */
    private void handleErrorCode(int errorCode) {
        if (printCallback != null) {
            printCallback.onError(errorCode);
        }
    }

    public DetongPrintTask(PrinterTypes lpapi) {
        this.lpapi = lpapi;
    }

    /**
     * True when the next loop pass must call commitPrint. A success or error sets it again, and a
     * wait that ends with the page still in flight clears it, so a timed-out wait does not
     * resubmit the page.
     */
    boolean needCommitNewData = true;

    /**
     * Draws the current page once, then alternates commit and wait until the task reports
     * finished, printState leaves 1 or the task is removed. The caller, commitData, is blocked for
     * the whole page.
     */
    private void printPage() {
        Bitmap page = (Bitmap) pagePrintTask.pageData;
        int width = (int) UnitConversionUtil.pix2mm(page.getWidth(), getMultiple());
        int height = (int) UnitConversionUtil.pix2mm(page.getHeight(), getMultiple());
        // Only negative sizes are rejected; a zero size still starts a job.
        if (width < 0 || height < 0) {
            handleException(1540);
            return;
        }
        lpapi.startJob(width, height, 0);
        lpapi.drawBitmap(page, 0, 0, width, height);
        needCommitNewData = true;
        PagePrintTask loopTask;
        // Re-reads pagePrintTask on each pass because cancelPrint may set it to null from another
        // thread.
        while ((loopTask = pagePrintTask) != null && !loopTask.isFinish() && printState == 1) {
            PrintLog.debug(DetongPrintTask.class.getSimpleName(), "printPage", "begin");
            synchronized (printLock) {
                // printState can change between the loop test and taking the lock; a pause seen
                // here wakes one other waiter and leaves the loop.
                if (printState == 2) {
                    printLock.notify();
                    break;
                }
                // 1 marks a page committed and awaiting a reply; onPrintSuccess sets it to 2 and
                // handleException to 0.
                isPrint = 1;
                // Skipped after a wait that ended with isPrint still 1, so the same copy is not
                // submitted twice.
                if (needCommitNewData) {
                    if (printDensity != INVALID_DENSITY) {
                        lpapi.commitPrint(getPrintQuantityParam(labelType, printDensity));
                    } else {
                        lpapi.commitPrint(getPrintQuantityParam(labelType));
                    }
                }
                PrintLog.debug(DetongPrintTask.class.getSimpleName(), "printPage", "wait for progress  needCommitNewData:" + needCommitNewData);
                // Woken by onPrintSuccess, pause, resume or cancel
                try {
                    // Times out after 30 seconds; the loop then re-checks its condition and waits
                    // again without committing.
                    printLock.wait(30000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Still 1 means no success or error arrived during the wait.
                if (isPrint == 1) {
                    needCommitNewData = false;
                }
            }
            PrintLog.debug(DetongPrintTask.class.getSimpleName(), "printPage", "end");

        }
        PrintLog.debug(DetongPrintTask.class.getSimpleName(), "printPage", "exit print loop");
    }
    /**
     * 0 when idle or after an error, 1 when committed and waiting, 2 after a success; pausePrint
     * waits while it is 1.
     */
    int isPrint = 0;


    @Override
    protected boolean cancelPrint() {
        super.cancelPrint();
        lpapi.cancel();
        printState = 0;

        pagePrintTask = null;
        int timeout = 1000;
        boolean assertFlag = false;
        long flag = 10;
        long times = timeout / flag;
        for (int i = 0; i < times; ++i) {
            if (allowCancel) {
                assertFlag = true;
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {

            }
        }
        // Set again after the polling window, during which resume or startJob could have set it
        // back to 1.
        printState = 0;
        synchronized (printLock) {
            printLock.notifyAll();
        }
        PrintLog.debug(DetongPrintTask.class.getSimpleName(), "cancelPrint", "end");
        return assertFlag;
    }


    @Override
    public void commitData(PagePrintTask pagePrintTask, String data, String par) {
        this.pagePrintTask = pagePrintTask;
        printPage();
    }

    @Override
    public void commitJob(String data, String par, String tag, OutputStream outputStream, InputStream inputStream) {
        allowCancel = false;
        printIndex = 0;
        if (!verificationData(data, par)) {
            handleException(1540);
            return;
        }
        JSONObject json = getJsonMarginCuttingProcessing(data, par);
        if (json == null) {
            return;
        }
        Bitmap bitmap = BitmapFileUtils.genBitmap(data, json.toString());
        if (bitmap == null) {
            handleException(1538);
            return;
        }
        int width = (int) UnitConversionUtil.pix2mm(bitmap.getWidth(), getMultiple());
        int height = (int) UnitConversionUtil.pix2mm(bitmap.getHeight(), getMultiple());
        if (width < 0 || height < 0) {
            handleException(1540);
            return;
        }

        try {
            lpapi.startJob(width, height, 0);
            for (int i = 0; i < getQuantity(par) && !isCancelJob; i++) {
                lpapi.drawBitmap(bitmap, 0, 0, width, height);
                if (printDensity != INVALID_DENSITY) {
                    lpapi.commitPrint(getPrintQuantityParam(labelType, printDensity));
                } else {
                    lpapi.commitPrint(getPrintQuantityParam(labelType));
                }
            }
        } catch (JSONException e) {
            // Reports 1540 straight to printCallback, bypassing handleException and its state
            // reset.
            printCallback.onError(1540);
            return;
        }

    }

    @Override
    public boolean endJob(OutputStream os, InputStream is, PrintCallback printCallback) {
        lpapi.endJob();
        printState = 0;
        return true;
    }

    @Override
    public Object generatePageData(int rotation, byte[] rgba, int widthPix, int heightPix, int mt,
                                   int ml, int mb, int mr, int threshold) {
        // Requires 4 bytes per pixel; for example, 100 by 50 pixels need at least 20000 bytes.
        if (rgba.length < 4 * widthPix * heightPix) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.JSON_PARAMETER_EXCEPTION);
        }
        // getImageCropData fills only index 1, so every row is kept along with columns trimming[1]
        // to widthPix - 1. For widthPix 400 and trimming[1] 16, that is 384 columns.
        int[] trimming = getImageCropData(rotation, 0, widthPix, heightPix);
        int widthPixTrimming = widthPix - trimming[3];
        int heightPixTrimming = heightPix - trimming[2];

        PrintLog.debug(IxlebexPrinterTask.class.getSimpleName(), "generatePageData", "data ： " + new String(rgba));
        // One byte per kept pixel, written row by row in the order of the loop below.
        ByteBuffer pixel = ByteBuffer.allocate((widthPixTrimming - trimming[1]) * (heightPixTrimming - trimming[0]));
        // Margins are converted to dots before the test; at multiple 8, ml 30 and mr 25 give 240 +
        // 200 = 440 dots, which fails for a 384-dot wide image.
        if (mm2Pix(ml) + mm2Pix(mr) > widthPix || mm2Pix(mt) + mm2Pix(mb) > heightPix
                || mt < 0 || ml < 0 || mb < 0 || mr < 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
        }

        for (int y1 = 0; y1 < heightPix; y1++) {
            for (int x1 = 0; x1 < widthPix; x1++) {
                if (trimming[1] <= x1 && x1 < widthPixTrimming && trimming[0] <= y1 && y1 < heightPixTrimming) {
                    boolean isInMargin;
                    // A pixel counts as margin unless it lies inside the kept region shrunk by
                    // each margin in dots; margin pixels are written as 255.
                    isInMargin = !(trimming[1] + mm2Pix(ml) <= x1 && x1 < widthPixTrimming - mm2Pix(mr)
                            && trimming[0] + mm2Pix(mt) <= y1 && y1 < heightPixTrimming - mm2Pix(mb));
                    // Offset of the pixel's first byte in the RGBA buffer; the byte at pos + 1 is
                    // the value copied for non-margin pixels.
                    int pos = (y1 * widthPix + x1) * 4;
                    byte alpha = (byte) 255;
                    try {
                        alpha = rgba[pos + 1];
                    } catch (Exception ignored) {

                    }
                    byte r = rgba[pos];

                    if (isInMargin) {
                        pixel.put((byte) 255);
                    } else {
                        pixel.put(alpha);
                    }

                }
            }
        }

        ImageParam imageParam = new ImageParam();
        imageParam.width = widthPix - trimming[1] - trimming[3];
        imageParam.height = heightPix - trimming[0] - trimming[2];
        imageParam.data = pixel.array();
        PrintLog.debug(IxlebexPrinterTask.class.getSimpleName(), "generatePageData", "pageHeight is " + imageParam.height);
        // Width in dots may not exceed printWidth times multiple.
        if (imageParam.width > getPointLimit()) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
        }

        if (imageParam.width <= 0 || imageParam.height <= 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
        }
        int size = imageParam.data.length;
        int r, g, b;
        int[] color = new int[size];
        // Each byte becomes one pixel: 0 turns black and any other value white, so margin bytes
        // (255, which is -1 as a signed byte) print white.
        for (int i = 0; i < size; ++i) {
            if (imageParam.data[i] == 0) {
                r = 0;
                g = 0;
                b = 0;
            } else {
                r = 255;
                g = 255;
                b = 255;
            }
            color[i] = Color.rgb(r, g, b);
        }
        return Bitmap.createBitmap(color, imageParam.width, imageParam.height, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected int[] getImageCropData(int rotation, int threshold, int widthPix, int heightPix) {
        return new int[]{
                0,
                BitmapFileUtils.getTrimming(rotation, threshold, widthPix, BitmapFileUtils.CUTTING_POSITION_RIGHT, getPointLimit()),
                0,
                0
        };
    }


    /**
     * Resets the commit state and sets printState to 4, which stops the printPage loop and sends
     * pausePrint down its early branch, even when no callback is set. The status name from
     * errorInfo.toString() is first mapped to an intermediate code, then to the SDK code sent to
     * onError; for example, "No_Paper" gives 9 and then 514. Any other text, including integer
     * arguments such as 1540, falls to the default and reports 65280.
     */
    public void handleException(Object errorInfo) {
        needCommitNewData = true;
        isPrint = 0;
        printState = 4;
        if (printCallback == null) {
            return;
        }
        PrintLog.info(TAG, "handleException", "on errorInfo " + errorInfo.toString());
        int errCode = -1;
        switch (errorInfo.toString()) {
            case "Cancelled":
                errCode = 14;
                break;
            case "Unmatched_Ribbon":
                errCode = 11;
                break;
            case "VolTooLow":
                errCode = 2;
                break;
            case "IsPrinting":
                errCode = 0;
                break;
            case "Other":
                errCode = 16;
                break;
            case "Usedup_Ribbon2":
                errCode = 13;
                break;
            case "Timeout":
                errCode = 15;
                break;
            case "TphOpened":
                errCode = 7;
                break;
            case "TphTooHot":
                errCode = 5;
                break;
            case "Usedup_Ribbon":
                errCode = 12;
                break;
            case "No_Paper":
                errCode = 9;
                break;
            case "IsRotating":
                errCode = 1;
                break;
            case "VolTooHigh":
                errCode = 3;
                break;
            case "CoverOpened":
                errCode = 8;
                break;
            case "TphNotFound":
                errCode = 4;
                break;
            case "TphTooCold":
                errCode = 6;
                break;
            default:
                errCode = -1;
                break;
            case "No_Ribbon":
                errCode = 10;
                break;
        }

        switch (errCode) {
            case 13:
            // Both used-up variants share one SDK code.
            case 12:
                handleErrorCode(3842);
                break;
            case 11:
                handleErrorCode(3584);
                break;
            case 10:
                handleErrorCode(3330);
                break;
            case 9:
                handleErrorCode(514);
                break;
            case 8:
                handleErrorCode(256);
                break;
            case 7:
                handleErrorCode(3074);
                break;
            case 6:
                handleErrorCode(2818);
                break;
            case 5:
                handleErrorCode(1794);
                break;
            case 4:
                handleErrorCode(2562);
                break;
            case 3:
                handleErrorCode(1026);
                break;
            case 2:
                handleErrorCode(770);
                break;
            case 1:
                handleErrorCode(2305);
                break;
            case 0:
                handleErrorCode(2307);
                break;
            case 14:
                PrintLog.debug(DetongPrintTask.class.getSimpleName(), "handleException", "user cancel");
                // 1280 is reported only if no earlier error or cancel has already marked the job,
                // because the flag is set at the end of every call.
                if (!isCancelJob) {
                    handleErrorCode(1280);
                }
                isCancelJob = true;
                break;
            case 15:
                handleErrorCode(5632);
                break;
            default:
                handleErrorCode(65280);
                break;
        }
        isCancelJob = true;
    }

    @Override
    public int mm2Pix(double mm) {

        double pix = mm * getMultiple();
        if (pix - Math.floor(pix) < 0.0000000001) {
            return (int) pix;
        } else {
            return (int) pix + 1;
        }
    }

    @Override
    public int getPageIndex() {
        return 0;
    }

    /**
     * Lets cancelPrint succeed, marks the wait as answered so printPage commits again, decrements
     * the current task and reports its progress, then wakes the waiting loop. If a cancel has
     * already removed the task, only the flags change and the wake-up happens.
     */
    public void onPrintSuccess() {
        PrintLog.info(TAG, "onPrintSuccess", "onPrintSuccess");
        allowCancel = true;
        isPrint = 2;
        needCommitNewData = true;
        PagePrintTask task = this.pagePrintTask;
        if (task != null) {
            task.decrease();
            if (printCallback != null) {
                PrintLog.info(TAG, "onPrintSuccess", "detong print task onProgress " + task.toString());
                printCallback.onProgress(
                        task.getPageIndex(),
                        task.getQuantityProgress()
                        , new HashMap<>());
            }
        }
        synchronized (printLock) {
            PrintLog.info(TAG, "onPrintSuccess", "notify");
            printLock.notify();
        }
    }

    @Override
    public PagePrintTask getPagePrintTask() {
        return pagePrintTask;
    }

    /**
     * Maximum page width in dots: the printer's printWidth times multiple.
     */
    protected int getPointLimit() {
        return lpapi.getPrinterInfo().printWidth * multiple;
    }

    @Override
    protected void pausePrint() {
        if (printState == 4) {
            printState = 2;
            synchronized (printLock) {
                printLock.notify();
            }
            needCommitNewData = true;
            if (printCallback != null) {
                printCallback.onPause(true);
            }
            return;
        }

        int times = 0;
        while (true) {
            if (isPrint != 1) {
                break;
            } else {
                ++times;
                if (times > 3000) {
                    break;
                }
                try {
                    Thread.sleep(10);
                } catch (Exception ignored) {

                }
            }
        }


        printState = 2;
        PrintLog.debug(TAG, "pausePrint", "pause  begin");
        synchronized (printLock) {
            PrintLog.debug(TAG, "pausePrint", "pause  true");
            if (printCallback != null) {
                printCallback.onPause(true);
            }
        }
    }

    @Override
    public void resume(InputStream inputStream, OutputStream outputStream) {
        // When already printing, it only repeats the resume report. Otherwise the state is set to
        // 1 before the notify, so the woken loop sees it; only one waiter on printLock is woken.
        if (printState == 1) {
            if (printCallback != null) {
                printCallback.onResume(true);
            }
            return;
        }
        printState = 1;
        if (printCallback != null) {
            printCallback.onResume(true);
        }
        PrintLog.debug(TAG, "resume", "resume  true");
        synchronized (printLock) {
            PrintLog.debug(TAG, "resume", "resume  notify");
            printLock.notify();
        }

    }

    /**
     * 设置浓度（范围1-15）
     *
     * @param density 浓度
     * @return 0
     */
    public int setPrinterDensity(int density) {
        // Maps the 1 to 15 scale onto 0 to 14 and clamps: 1 gives 0, 15 gives 14, 20 gives 14 and
        // 0 gives 0.
        density = Math.max(Math.min(density - 1, 14), 0);
        printDensity = density;
        return 0;
    }

    /**
     * 设置标签类型
     *
     * @param labelType 标签类型 1、2、3
     * @return 0：设置成功，-3：不支持该类型
     */
    public int setLabelType(int labelType) {
        // Public type 1 becomes gap type 2, 2 becomes 3 and 3 becomes 0; any other value returns
        // -3 and keeps the previous labelType.
        switch (labelType) {
            case 1:
                labelType = 2;
                break;
            case 2:
                labelType = 3;
                break;
            case 3:
                labelType = 0;
                break;
            default:
                return -3;
        }
        this.labelType = labelType;
        return 0;
    }

    @Override
    public void startJob(PrintCallback printCallback) {
        // Resets the per-job flags after the parent setup; printState 1 is what lets printPage
        // run.
        super.startJob(printCallback);
        allowCancel = false;
        printState = 1;
        isCancelJob = false;
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream is, OutputStream os) {
        // This variant skips the parent startJob and only stores the callback; the streams are not
        // used.
        this.printCallback = printCallback;
        allowCancel = false;
        printState = 1;
        isCancelJob = false;
    }

    public void setMultiple(int multiple) {
        // Changes both unit conversions and getPointLimit, so it must be set before page data is
        // generated.
        this.multiple = multiple;
    }

    @Override
    public int getMultiple() {
        return multiple;
    }

    @Override
    public Object generatePageData(int rotation, Bitmap bitmap, int labelWidth, int labelHeight,
                                   int threshold, int ml, int mt, int mr, int mb) {
        // A margin error is reported as 6144 directly through printCallback and yields null; a
        // null bitmap yields null without a report. The bitmap is drawn at the origin of a
        // transparent, label-sized canvas, so larger images are cropped. The canvas is rotated as
        // a whole when rotation is non-zero, then trimmed with a right-side cut.
        int labelWidthPix = mm2Pix(labelWidth);
        int labelHeightPix = mm2Pix(labelHeight);
        if (CommonDraw.marginError(rotation, ml, mt, mr, mb, labelWidthPix, labelHeightPix)) {
            printCallback.onError(6144);
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        Bitmap newBitmap = Bitmap.createBitmap(mm2Pix(labelWidth), mm2Pix(labelHeight), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            newBitmap = Bitmap.createBitmap(
                    newBitmap, 0, 0, newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);
        }
        return BitmapFileUtils.getTrimmingData(rotation, mm2Pix(labelWidth),
                mm2Pix(labelHeight), newBitmap,
                mm2Pix(ml), mm2Pix(mt), mm2Pix(mr), mm2Pix(mb),
                BitmapFileUtils.MAX_LABEL_WIDTH_B11_B50, getMultiple(), BitmapFileUtils.CUTTING_POSITION_RIGHT);
    }

    @Override
    public boolean cancelJob(OutputStream os, InputStream is, PrintCallback printCallback) {
        return cancelPrint();
    }

}
