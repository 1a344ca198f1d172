/*
 * Adapts the D11 print pipeline for a printer with a 192-point print limit. It sends page height
 * and width together and trims the image equally on both sides. A shared instance is handed out
 * through getInstance.
 */
package com.melbebex.www.jcprintersdk.printer.d101;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrintTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class D101PrintTask extends D11PrintTask {

    protected static final String TAG = "D101PrintTask";

    /**
     * sSMTPrintTask is inherited rather than declared here. A D101PrintTask is created only when
     * that inherited field is still null when this is called.
     */
    public static D11PrintTask getInstance() {
        if (sSMTPrintTask == null) {
            synchronized (D101PrintTask.class) {
                if (sSMTPrintTask == null) {
                    sSMTPrintTask = new D101PrintTask();
                }
            }
        }
        return sSMTPrintTask;
    }


    @Override
    protected void sendPageSize(PageData pageData) {
        // A non-zero status from the page-size send aborts the job with a timeout
        // PrinterException.
        if (DataSend.sendPageSize(pageData.pageHeight, pageData.pageWidth, outputStream, inputStream, printCallback) != 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_SEND_HEIGHT_TIMEOUT);
        }
    }

    @Override
    protected int[] getImageCropData(int printerModel, int rotation, double printerMaxHeight, double printerMaxWidth) {
        // Trim beyond the 192-point limit, applied to both sides.
        int cropLeftRight = BitmapFileUtils.getTrimming(rotation, (int) printerMaxHeight, (int) printerMaxWidth, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
        if (cropLeftRight > 0) {
            // The same trim goes into slots 1 and 3. For example, a trim of 8 gives {0, 8, 0, 8}.
            return new int[]{0, cropLeftRight, 0, cropLeftRight};
        }
        // A trim of zero or less leaves every slot at 0.
        return new int[]{0, 0, 0, 0};
    }

    @Override
    protected int getPointLimit() {
        return 192;
    }
}
