/*
 * Print-task singleton for this printer built on B21PrintTask. It caps the page width at 384 px
 * before sending the page size, and throws on any non-zero reply. It builds the crop array the
 * same way as the V2 task, but uses the bottom-distance and point-limit values inherited from
 * B21PrintTask.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrintTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class B21C2BPrintTask extends B21PrintTask {

    private static volatile B21C2BPrintTask sB21C2BPrintTask;

    /**
     * Declared to return the base type, so callers see a B21PrintTask; double-checked locking on
     * the volatile field yields one shared instance.
     */
    public static B21PrintTask getInstance() {
        if (sB21C2BPrintTask == null) {
            synchronized (B21C2BPrintTask.class) {
                if (sB21C2BPrintTask == null) {
                    sB21C2BPrintTask = new B21C2BPrintTask();
                }
            }
        }
        return sB21C2BPrintTask;
    }

    @Override
    protected int[] getImageCropData(int labelType, int imageCrossCottingSetting, double scaleImageHeight, double scaleImageWidth) {
        // 计算两侧裁切量与底部预留
        int finalMargin = BitmapFileUtils.getTrimming(imageCrossCottingSetting, (int) scaleImageHeight, (int) scaleImageWidth, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
        // Non-positive trimming is clamped to 0, and the same value fills both the top and bottom
        // slots.
        int topMarign = 0;
        if (finalMargin > 0) {
            topMarign = finalMargin;
        }
        int bottomMargin = 0;
        if (finalMargin > 0) {
            bottomMargin = finalMargin;
        }

        // The third slot is the inherited bottom cutting distance for this label type, converted
        // to pixels.
        return new int[]{0, topMarign, mm2Pix(getBottomCuttingDistance(labelType)), bottomMargin};
    }

    @Override
    protected void sendPageSize(PageData pageData) {
        // The 384 px cap is a literal here, e.g. pageWidth 500 is sent as 384.
        int labelWidth = Math.min(384, pageData.pageWidth);
        int responseCode = DataSend.sendPageSize(
                pageData.pageHeight,
                labelWidth,
                outputStream, inputStream, printCallback);
        if (responseCode != 0) {
            // A non-zero response stops the print by throwing PrinterException with the
            // height-timeout code.
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_SEND_HEIGHT_TIMEOUT);
        }
    }
}
