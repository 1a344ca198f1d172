/*
 * Holds the print settings for one printer family and supplies them to the ProtocolV3PrinterTask
 * pipeline. It sets the dot limit and the scale multiple. It also works out the crop margins for
 * each page and crops image bytes through the native image library. A single instance is created
 * lazily and shared through getInstance.
 */
package com.melbebex.www.jcprintersdk.printer.b3s_zx;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.ProtocolV3PrinterTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.jingchen.jcimagesdk.JcImageSdkApi;

public class B3SZXPrintTask extends ProtocolV3PrinterTask {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static B3SZXPrintTask sB3SZXPrintTask;
    protected static final String TAG = "B3SZXPrintTask";
    //纸张最大宽度
    private static final int MAX_LABEL_WIDTH = 576;
    /**
     * Bottom trim in millimetres, used only for printer model 2.
     */
    private static final double BOTTOM_CUTTING_DISTANCE = 6.0;


    /**
     * Double-checked creation: the lock is taken only while the instance is still null, so calls
     * after the first skip the synchronized block.
     */
    public static B3SZXPrintTask getInstance() {
        if (sB3SZXPrintTask == null) {
            synchronized (B3SZXPrintTask.class) {
                if (sB3SZXPrintTask == null) {
                    sB3SZXPrintTask = new B3SZXPrintTask();
                }
            }
        }
        return sB3SZXPrintTask;
    }

    @Override
    protected int[] getImageCropData(int printerModel, int rotation, double printerMaxHeight, double printerMaxWidth) {
        // The right-side trim comes from the rotated page size measured against the 576-point
        // limit.
        int cropLeftRight = BitmapFileUtils.getTrimming(rotation, (int) printerMaxHeight, (int) printerMaxWidth, BitmapFileUtils.CUTTING_POSITION_RIGHT, getPointLimit());
        double bottomCroppingDistance = getBottomCuttingDistance(printerModel);
        // For 0 or 180 degrees the bottom trim is checked against the width, and for 90 or 270
        // against the height. For example, model 2 at rotation 0 with width 5.0 fails, because 5.0
        // < 6.0.
        if (rotation != 90 && rotation != 270) {
            if (printerMaxWidth < bottomCroppingDistance) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_HEIGHT);
            }
        } else if (printerMaxHeight < bottomCroppingDistance) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH);
        }
        // The first slot holds the bottom trim converted to pixels and the last slot holds the
        // right-side trim. The middle slots stay 0.
        return new int[]{mm2Pix(bottomCroppingDistance), 0, 0, cropLeftRight};
    }

    /**
     * Any model other than 2 gets 0.0, so only negative page sizes can fail the check in
     * getImageCropData.
     */
    protected double getBottomCuttingDistance(int printerModel) {
        if (printerModel == 2) {
            return BOTTOM_CUTTING_DISTANCE;
        }
        return 0.0;
    }


    @Override
    protected int getPointLimit() {
        return MAX_LABEL_WIDTH;
    }

    @Override
    protected float getPrinterMultiple() {
        return 8f;
    }

    @Override
    protected byte[] imageCrop(int cropData, byte[] imgData) {
        // A crop value of 0 returns the input bytes unchanged and skips the native call.
        if (cropData != 0) {
            //Jni crop
            imgData = JcImageSdkApi.imageCrop(new String(imgData), 0, 0, 0, cropData);
            if (null == imgData) {
                // A null result from the native crop is passed on to the caller as failure.
                return null;
            }
        }
        return imgData;
    }
}
