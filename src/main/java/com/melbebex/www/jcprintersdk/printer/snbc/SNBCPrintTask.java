/*
 * Prints label pages on SNBC printers through their SDK's BarPrinter. generatePageData turns a
 * rendered label into a black-and-white Bitmap, rotated and checked against the head width.
 * commitData then prints that Bitmap once per copy until the page task finishes or the job stops.
 * startJob, cancelJob and endJob drive the job through printState and isCancelJob, and printLock
 * keeps a cancel from landing between the image and print commands of one copy.
 */
package com.melbebex.www.jcprintersdk.printer.snbc;

import com.melbebex.www.jcprintersdk.Constant;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;
import com.melbebex.www.jcprintersdk.printer.ThirdPartyPrintTask;
import com.ralvedex.sdk.barcode.BarInstructionImpl.BarPrinter;
import com.ralvedex.sdk.barcode.enumeration.PaperMode;
import com.ralvedex.sdk.connect.connectImpl.BluetoothConnect;
import com.ralvedex.sdk.exception.BarFunctionNoSupportException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (SNBCFactory, JCPrinter) and its twin
 * ZicoxPrintTask: the print task of SNBC label printers (T2, BTP), driven through the SNBC SDK's label commands.
 * A page is a bitmap (8 dots per mm, the dark dots of the rendered label); each copy is the image at the origin
 * followed by one print command.
 */
public class SNBCPrintTask extends ThirdPartyPrintTask {
    /**
     * In millimetres, times getMultiple: the widest Bitmap accepted is 104 × 8 = 832 dots.
     */
    private static final int MAX_PRINTER_HEAD_WIDTH = 104;
    private final BarPrinter printer;
    private PagePrintTask pagePrintTask;

    /** The connection is the printer's own (the SNBC SDK writes through it). */
    public SNBCPrintTask(BarPrinter printer, BluetoothConnect bluetoothConnect) {
        this.printer = printer;
    }

    /** Gap types 1 gap, 2 black mark, 3 continuous; -3 for any other, -1 when the printer cannot be told. */
    public int setLabelType(int gapType) {
        PaperMode mode = gapType == 1 ? PaperMode.WebSensing : gapType == 2 ? PaperMode.MarkSensing : gapType == 3 ? PaperMode.Continue : null;
        if (mode == null) {
            return -3;
        }
        try {
            printer.labelConfig().setPaperMode(mode);
            return 0;
        } catch (IOException | BarFunctionNoSupportException | InterruptedException e) {
            return -1;
        }
    }

    /**
     * True once the SDK accepted the density; an IOException or an interrupt gives false.
     */
    public boolean setSNBCDensity(int density) {
        try {
            printer.labelConfig().setPrintDensity(density);
            return true;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream) {
        this.printCallback = printCallback;
        isCancelJob = false;
        // commitData prints only while printState is 1, so startJob must come before it.
        printState = 1;
    }

    @Override
    public void commitJob(String printData, String printParam, String jobId, OutputStream outputStream, InputStream inputStream) {
        // This task takes no string job; each call reports error 1540 and prints nothing.
        handleException(1540);
    }

    @Override
    public void commitData(PagePrintTask pagePrintTask, String softwareVersion, String hardwareVersion) {
        this.pagePrintTask = pagePrintTask;
        Bitmap bitmap = (Bitmap) pagePrintTask.pageData;
        // The loop re-reads this.pagePrintTask, which cancelJob sets to null, so a cancel ends
        // printing after the copy in progress.
        while (this.pagePrintTask != null && !pagePrintTask.isFinish() && printState == 1 && !isCancelJob) {
            synchronized (printLock) {
                try {
                    // Image at the origin, then one print command make one copy per pass; on error
                    // the method returns at once with 0x1600 and no page-complete callback.
                    printer.labelEdit().printImage(0, 0, bitmap);
                    printer.labelControl().print(1, 1);
                } catch (IOException | InterruptedException | IllegalArgumentException e) {
                    handleException(0x1600);
                    return;
                }
            }
            pagePrintTask.decrease();
            callbackProgress(pagePrintTask.getQuantityProgress() - 1);
        }
        callbackPageComplete();
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        synchronized (printLock) {
            // Taken under printLock, so it waits for any copy being sent; the loop then exits at
            // its next check.
            printState = 0;
            cancelPrint();
        }
        pagePrintTask = null;
        return true;
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        printState = 0;
        return true;
    }

    /** The grey dots (4 bytes each, the grey in the second) to a black-and-white bitmap, turned by rotation. */
    @Override
    public Object generatePageData(int rotation, byte[] rgba, int width, int height, int marginTop, int marginLeft, int marginBottom, int marginRight, int reserved) {
        if (rgba.length < width * height * 4) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.JSON_PARAMETER_EXCEPTION);
        }
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length; i++) {
            // Threshold 128: a grey byte of 100 prints black, 200 prints white.
            colors[i] = (rgba[i * 4 + 1] & 0xFF) < 128 ? Color.BLACK : Color.WHITE;
        }
        // The margins are not applied; the Bitmap goes through the Bitmap form for rotation and
        // the width check.
        return generatePageData(rotation, Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888), 0, 0, 0, 0, 0, 0, 0);
    }

    @Override
    public Object generatePageData(int rotation, Bitmap bitmap, int widthMm, int heightMm, int reserved, int topMarginMm, int leftMarginMm, int bottomMarginMm, int rightMarginMm) {
        // An unrotated Bitmap no wider than 832 dots passes unchanged; a null one passes as null.
        if (bitmap == null || (rotation == 0 && bitmap.getWidth() <= MAX_PRINTER_HEAD_WIDTH * getMultiple())) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Checked after turning: a 900 × 400 Bitmap turned by 90 becomes 400 wide and passes,
        // while one 900 wide at rotation 0 is turned by 0 and throws.
        if (turned.getWidth() > MAX_PRINTER_HEAD_WIDTH * getMultiple()) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
        }
        return turned;
    }

    @Override
    protected int getMultiple() {
        return 8;
    }

    @Override
    protected int[] getImageCropData(int rotation, int width, int height, int orientation) {
        // No trimming: the page is sent at its full size.
        return new int[]{0, 0, 0, 0};
    }

    @Override
    public Bitmap getPreview() {
        return null;
    }

    @Override
    public PagePrintTask getPagePrintTask() {
        return pagePrintTask;
    }

    @Override
    public int getPageIndex() {
        // 0 before the first commitData and after a cancel.
        return pagePrintTask == null ? 0 : pagePrintTask.getPageIndex();
    }

    @Override
    public int mm2Pix(double mm) {
        // Dots per mm is 8; the small epsilon keeps a product that floating point leaves just
        // above a whole number from rounding up, while 0.3 mm still gives ceil(2.4) = 3 dots.
        return (int) Math.ceil(mm * getMultiple() - 1.0E-10);
    }
}
