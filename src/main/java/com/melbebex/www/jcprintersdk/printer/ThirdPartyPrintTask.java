/*
 * Base for print tasks of printers driven through another maker's library: it checks the engine
 * JSON and the printer parameters, renders the label with the image SDK, and reports progress,
 * page completion and errors to a PrintCallback on the main thread. The intended order is
 * startJob(PrintCallback) to store the callback, verificationData, then generatePageData, which
 * runs getJsonMarginCuttingProcessing itself before rendering. The threads share isCancelJob and
 * printState; handleException sets both, and cancelPrint sets isCancelJob. Subclasses supply the
 * head geometry (getMultiple, getImageCropData) and may override pausePrint; the canvas drawing
 * and paging methods do nothing here.
 */
package com.melbebex.www.jcprintersdk.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.jingchen.jcimagesdk.ImageParam;
import com.jingchen.jcimagesdk.JcImageSdkApi;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Part of the JC printer SDK that the tree lacked; written from its subclasses (ZicoxPrintTask, CPCLPrintTask,
 * DetongPrintTask): the print task of printers driven through another maker's library. The label arrives as
 * engine JSON plus the printer parameters; the drawing board is empty, as in IxlebexPrinterTask.
 */
public abstract class ThirdPartyPrintTask implements PrintTask {
    /**
     * Every report is posted to the main looper, so the callback runs on the UI thread whichever
     * thread prints.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final Object printLock = new Object();
    /**
     * Volatile so that a write from cancelPrint or handleException on one thread is seen by other
     * threads without taking printLock.
     */
    protected volatile boolean isCancelJob;
    /**
     * Nothing shown here writes a value other than 4, which handleException sets on any error.
     */
    protected volatile int printState;
    protected PrintCallback printCallback;
    protected int labelType;
    protected int printIndex;
    protected int quantity;

    /**
     * The engine data must be present and the printer parameters must carry printerImageProcessingInfo.
     */
    protected boolean verificationData(String printData, String printParam) {
        // A null or empty string fails here, before any parsing, so JSONObject is never built from
        // null.
        if (printData == null || printData.isEmpty() || printParam == null || printParam.isEmpty()) {
            return false;
        }
        try {
            // Only the key's presence is checked; its width, height and orientation are checked
            // later in getJsonMarginCuttingProcessing.
            return new JSONObject(printParam).has("printerImageProcessingInfo");
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * The printer parameters with the page checked as IxlebexPrinterTask.generatePageData checks it (size above 0,
     * rotation 0/90/180/270); on a wrong page the error is reported and null comes back.
     */
    protected JSONObject getJsonMarginCuttingProcessing(String printData, String printParam) {
        try {
            JSONObject printInfoJson = new JSONObject(printParam);
            JSONObject info = printInfoJson.getJSONObject("printerImageProcessingInfo");
            // getDouble throws when width or height is missing, which ends in code 6656; a present
            // value of 0 or below gives 6147.
            if (info.getDouble("width") <= 0 || info.getDouble("height") <= 0) {
                handleException(6147);
                return null;
            }
            // A missing orientation counts as 0; a value such as 45 is rejected with 6400.
            int rotation = info.has("orientation") ? info.getInt("orientation") : 0;
            if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
                handleException(6400);
                return null;
            }
            // The whole parameter object comes back, not only printerImageProcessingInfo, because
            // the image SDK is given all of it.
            return printInfoJson;
        } catch (JSONException e) {
            handleException(6656);
            return null;
        }
    }

    /** Dots per millimetre of the printer. */
    protected abstract int getMultiple();

    /** Dots to cut {top, left, bottom, right} off the page for the printer's head. */
    protected abstract int[] getImageCropData(int rotation, int width, int height, int orientation);

    /** Stops the job: the printing loop ends before its next copy. */
    protected boolean cancelPrint() {
        isCancelJob = true;
        return true;
    }

    /**
     * The label rendered by the image SDK (grey dots) and handed to the task's pixel form (4 bytes a dot, the grey in
     * each) without margins; on an error the code is reported and null comes back.
     */
    @Override
    public Object generatePageData(String printData, String printerInfo, int pCode) {
        JSONObject printInfoJson = getJsonMarginCuttingProcessing(printData, printerInfo);
        if (printInfoJson == null) {
            return null;
        }
        try {
            // A null image or null dot array is reported as 6656, the same code as unreadable
            // JSON.
            ImageParam image = JcImageSdkApi.generatePrintData(printData, printInfoJson.toString());
            if (image == null || image.data == null) {
                handleException(6656);
                return null;
            }
            // Each grey byte becomes four bytes: Arrays.fill covers the first three (the end index
            // is exclusive) and the fourth is -1, that is 0xFF; a dot 0x40 becomes 40 40 40 FF.
            byte[] rgba = new byte[image.data.length * 4];
            for (int i = 0; i < image.data.length; i++) {
                Arrays.fill(rgba, i * 4, i * 4 + 3, image.data[i]);
                rgba[i * 4 + 3] = -1;
            }
            // optInt gives the same default of 0 as the has/getInt check above, so the rotation
            // passed on is the one already checked.
            int rotation = printInfoJson.getJSONObject("printerImageProcessingInfo").optInt("orientation", 0);
            return generatePageData(rotation, rgba, image.width, image.height, 0, 0, 0, 0, 0);
        } catch (JSONException e) {
            handleException(6656);
        } catch (JCPrinter.PrinterException e) {
            handleException(e.errorCode);
        }
        return null;
    }

    protected int getQuantity(String printParam) throws JSONException {
        // getInt throws JSONException when printQuantity is missing, and the caller decides what
        // that means.
        return new JSONObject(printParam).getJSONObject("printerImageProcessingInfo").getInt("printQuantity");
    }

    /**
     * Copy index (from 0) of the current page has been printed.
     */
    protected void callbackProgress(final int copyIndex) {
        // The page index is read now, so a change to printIndex before the runnable runs does not
        // change the page reported.
        final int pageIndex = printIndex;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is read when the runnable runs, not when it is posted; if none is
                // set by then, the report is dropped.
                if (printCallback != null) {
                    // copyIndex counts from 0 and the report from 1: copyIndex 0 is reported as
                    // copy 1.
                    printCallback.onProgress(pageIndex, copyIndex + 1, new HashMap<String, Object>());
                }
            }
        });
    }

    protected void callbackPageComplete() {
        final int pageIndex = printIndex;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (printCallback != null) {
                    printCallback.onPrintPageCompleted(pageIndex);
                }
            }
        });
    }

    protected void handleException(final int errorCode) {
        // An error marks the state and cancels the job at once, on the calling thread; only the
        // onError call waits for the main thread.
        printState = 4;
        isCancelJob = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (printCallback != null) {
                    printCallback.onError(errorCode);
                }
            }
        });
    }

    @Override
    public void startJob(PrintCallback printCallback) {
        // Until this is called printCallback is null, so every progress, completion and error
        // report is silently dropped.
        this.printCallback = printCallback;
    }

    @Override
    public void startJob(double pageWidth, double pageHeight, int paperType, double gapHeight, double gapOffset, double printWidth, double printHeight) {
    }

    @Override
    public void commitJob(boolean autoPrint, int printWidth, int printHeight, String editorInfo, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
    }

    @Override
    public void pause(InputStream inputStream, OutputStream outputStream) {
        // The streams are ignored; pausePrint is empty here, so pausing does nothing unless a
        // subclass overrides it.
        pausePrint();
    }

    /** Pauses the printing loop; the printers that can pause override it. */
    protected void pausePrint() {
    }

    @Override
    public void resume(InputStream inputStream, OutputStream outputStream) {
    }

    /** These tasks keep no preview. */
    @Override
    public Bitmap getPreview() {
        // Null for every task of this kind; a caller must check for it before drawing a preview.
        return null;
    }

    @Override
    public void startPage(Canvas canvas, int pageIndex) {
    }

    @Override
    public void endPage(int pageIndex) {
    }

    @Override
    public void setTotalQuantityOfPrints(int quantity) {
    }

    @Override
    public void drawQrCode(Canvas canvas, String content, double width, double height, double x, int y) {
    }

    @Override
    public void drawBarCode(Canvas canvas, String content, int rotated, double widthValue, double heightValue, double startX, double startY, double barCodeWidth, double canvasWidth, int canvasHeight, int barcodeType) {
    }

    @Override
    public void drawCircle(Canvas canvas, double x, double y, double captainX, double captainY, double captainSize, double lineWidth, int lineColor) {
    }

    @Override
    public void drawCircle(Canvas canvas, double left, double top, double right, double bottom, int paintColor) {
    }

    @Override
    public void drawOval(Canvas canvas, double left, double top, double right, double bottom, double lineWidth, double captainLineWidth, double x, int paintColor, int fillColor) {
    }

    @Override
    public void drawOval(Canvas canvas, double x1, double y1, double x2, double y2, double lineWidth, int ovalColor, int fillColor) {
    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double lineWidth, double dashWidth, double dashGap, int lineColor) {
    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double lineWidth, int lineColor) {
    }

    @Override
    public void drawRectangle(Canvas canvas, double left, double top, double right, double bottom, double captainRight, double captainBottom, double width, int height, int color) {
    }

    @Override
    public void drawRectangle(Canvas canvas, double left, double top, double right, double bottom, double lineWidth, int paintColor, int fillColor) {
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, double x, double y, double width, double height, int canvasWidth) {
    }

    @Override
    public void drawRoundRect(Canvas canvas, double left, double top, double right, double bottom, double cx, double cy, double paintWidth, double paintHeight, int canvasWidth, int canvasHeight) {
    }

    @Override
    public void drawRoundRect(Canvas canvas, double left, double top, double right, double bottom, double rx, double ry, int paintColor, int fillColor) {
    }

    @Override
    public void drawText(Canvas canvas, String content, double width, double height, double x, double y, double strokeSize, double textSize, float rotationAngle, byte textColor, int lineSpacing, int marginLeft, boolean marginTop, Typeface typeface) {
    }

    @Override
    public void drawText(Canvas canvas, String content, double width, double height, double x, double y, double strokeSize, double textSize, float rotationAngle, byte textColor, int lineSpacing, int marginLeft, boolean marginTop, String fontPath) {
    }
}
