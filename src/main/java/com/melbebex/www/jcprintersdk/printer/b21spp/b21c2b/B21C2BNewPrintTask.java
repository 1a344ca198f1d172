/*
 * Print-task singleton for this printer on the V2 protocol base. It caps the page width at 384 px
 * before sending the page size, and builds the image crop array. In that array, the both-sides
 * trimming fills the top and bottom slots, and a bottom reserve converted from millimetres to
 * pixels fills the third slot. Only label type 2 gets a non-zero reserve.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.ProtocolV2PrinterTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class B21C2BNewPrintTask extends ProtocolV2PrinterTask {

    /**
     * Lazily created shared instance; volatile so the double-checked locking in getInstance
     * publishes a fully constructed object to other threads.
     */
    private static volatile B21C2BNewPrintTask sB21C2BPrintTask;

    public static B21C2BNewPrintTask getInstance() {
        if (sB21C2BPrintTask == null) {
            synchronized (B21C2BNewPrintTask.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (sB21C2BPrintTask == null) {
                    sB21C2BPrintTask = new B21C2BNewPrintTask();
                }
            }
        }
        return sB21C2BPrintTask;
    }

    protected static final int MAX_LABEL_WIDTH = 384;// px 标签最大宽度

    private final double BOTTOM_CUTTING_DISTANCE = 1;

    @Override
    protected int[] getImageCropData(int labelType, int imageCrossCottingSetting, double scaleImageHeight,
                                     double scaleImageWidth) {
        // 计算两侧裁切量与底部预留
        int finalMargin = BitmapFileUtils.getTrimming(imageCrossCottingSetting, (int) scaleImageHeight,
                (int) scaleImageWidth, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
        // Trimming results of zero or below are clamped to 0, e.g. getTrimming returning -5 gives
        // top and bottom margins of 0, while 12 gives 12 for both.
        int topMarign = 0;
        if (finalMargin > 0) {
            topMarign = finalMargin;
        }
        int bottomMargin = 0;
        if (finalMargin > 0) {
            bottomMargin = finalMargin;
        }

        // Slot order is {0, trim, bottom reserve in pixels, trim}; for label type 2 the third slot
        // is mm2Pix(1.0), for any other type mm2Pix(0).
        return new int[]{0, topMarign, mm2Pix(getBottomCuttingDistance(labelType)), bottomMargin};
    }


    @Override
    protected void sendPageSize(PageData pageData) {
        // Widths above the limit are clamped, e.g. pageWidth 400 is sent as 384 while 300 is sent
        // unchanged; height is passed first, then width.
        int labelWidth = Math.min(MAX_LABEL_WIDTH, pageData.pageWidth);
        int responseCode = DataSend.sendPageSize(
                pageData.pageHeight,
                labelWidth,
                outputStream, inputStream, printCallback);
        // Any non-zero reply aborts the job by throwing, reported with the height-timeout error
        // code whatever the actual cause.
        if (responseCode != 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_SEND_HEIGHT_TIMEOUT);
        }
    }

    /**
     * Returns 1 mm only when labelType is 2 and 0 for every other value; the result is in
     * millimetres and is converted by mm2Pix in getImageCropData.
     */
    protected double getBottomCuttingDistance(int labelType) {
        double bottomDistance = 0;
        if (labelType == 2) {
            // 底部预留设置
            bottomDistance = BOTTOM_CUTTING_DISTANCE;
        }
        return bottomDistance;
    }

    @Override
    protected int getPointLimit() {
        // Same value as MAX_LABEL_WIDTH; getImageCropData passes it to getTrimming as the point
        // limit.
        return 384;
    }

    /**
     * 打印机倍率
     */
    @Override
    protected float getPrinterMultiple() {
        return 8;
    }

}
