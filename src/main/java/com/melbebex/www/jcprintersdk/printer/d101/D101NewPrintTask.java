/*
 * Adapts the B16 print pipeline for a printer with a 192-point print limit. It provides a shared
 * lazily created instance. Page size goes out as height then width, and any non-zero reply aborts
 * the job as a timeout. The image is trimmed equally on both sides.
 */
package com.melbebex.www.jcprintersdk.printer.d101;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.b16.B16NewPrintTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class D101NewPrintTask extends B16NewPrintTask {
    protected final String TAG = "D101NewPrintTask";
    private static D101NewPrintTask sSMTPrintTask;

    /**
     * Double-checked creation: the lock is taken only while the instance is null.
     */
    public static D101NewPrintTask getInstance() {
        if (sSMTPrintTask == null) {
            synchronized (D101NewPrintTask.class) {
                if (sSMTPrintTask == null) {
                    sSMTPrintTask = new D101NewPrintTask();
                }
            }
        }
        return sSMTPrintTask;
    }


    @Override
    public void sendPageSize(PageData pageData) {
        // Any non-zero status from DataSend ends the print job with a PrinterException.
        if (DataSend.sendPageSize(pageData.pageHeight, pageData.pageWidth, outputStream, inputStream, printCallback) != 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_SEND_HEIGHT_TIMEOUT);
        }
    }

    @Override
    public int[] getImageCropData(int printerModel, int rotation, double printerMaxHeight, double printerMaxWidth) {
        // Trim for content wider than 192 points, split across both sides of the image.
        int cropLeftRight = BitmapFileUtils.getTrimming(rotation, (int) printerMaxHeight, (int) printerMaxWidth, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
        if (cropLeftRight > 0) {
            // The same amount fills slots 1 and 3. For example, a trim of 10 gives {0, 10, 0, 10}.
            return new int[]{0, cropLeftRight, 0, cropLeftRight};
        }
        // A trim of zero or less means no cropping in any slot.
        return new int[]{0, 0, 0, 0};
    }

    @Override
    protected int getPointLimit() {
        return 192;
    }
}
