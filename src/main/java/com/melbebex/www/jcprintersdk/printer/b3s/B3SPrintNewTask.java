/*
 * Supplies the B3S-specific settings that a ProtocolV2PrinterTask base uses when preparing a page
 * image: a 576-dot line limit, a multiple of 8, and how much to crop from the bottom and right
 * edges. getImageCropData turns the label type, print direction and canvas size into a crop array.
 * imageCrop then applies the right-edge part of that crop through JcImageSdkApi. A single shared
 * instance comes from getInstance.
 */
package com.melbebex.www.jcprintersdk.printer.b3s;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.ProtocolV2PrinterTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.jingchen.jcimagesdk.JcImageSdkApi;

/**
 * b3s打印机任务处理
 */
public class B3SPrintNewTask extends ProtocolV2PrinterTask {

    private static B3SPrintNewTask sB3SPrintTask;

    // 打印机一行像素点数最大极限
    private static final int MAX_LABEL_WIDTH = 576;

    // 底部多余空白裁剪距离
    private static final double BOTTOM_CUTTING_DISTANCE = 6;

    /**
     * 获取唯一实例
     *
     * @return 实例
     */
    public static B3SPrintNewTask getInstance() {
        // Lazily creates the one instance on first call; the second null check under the class
        // lock keeps two racing threads from each building one.
        if (sB3SPrintTask == null) {
            synchronized (B3SPrintNewTask.class) {
                if (sB3SPrintTask == null) {
                    sB3SPrintTask = new B3SPrintNewTask();
                }
            }
        }
        return sB3SPrintTask;
    }

    /**
     * b3s构造
     */
    private B3SPrintNewTask() {
    }

    protected double getBottomCuttingDistance(int labelType) {
        // Only label type 2 gets the 6-unit bottom trim; every other type yields 0, so no bottom
        // crop is requested.
        if (labelType == 2) {
            return BOTTOM_CUTTING_DISTANCE;
        }
        return 0;
    }

    @Override
    protected int getPointLimit() {
        return MAX_LABEL_WIDTH;
    }

    @Override
    protected float getPrinterMultiple() {
        return 8;
    }

    @Override
    protected int[] getImageCropData(int type, int printDirection, double w, double h) {
        // The right-edge trim is worked out from the direction and integer-truncated size against
        // the 576-dot limit.
        int right = BitmapFileUtils.getTrimming(printDirection, (int) w, (int) h, BitmapFileUtils.CUTTING_POSITION_RIGHT, getPointLimit());
        double bottom = getBottomCuttingDistance(type);
        // For 90 and 270 the canvas is rotated, so the bottom trim is checked against the width
        // instead of the height.
        if (printDirection == 90 || printDirection == 270) {
            if (w < bottom) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH);
            }
        } else {
            if (h < bottom) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_HEIGHT);
            }
        }
        // Order is {bottom, 0, 0, right}. For example, type 2 at direction 0 with h = 40 passes
        // the check and gives {mm2Pix(6), 0, 0, right}.
        return new int[]{mm2Pix(bottom), 0, 0, right};
    }

    @Override
    protected byte[] imageCrop(int right, byte[] data) {
        // A right value of 0 skips the crop call and returns the input bytes unchanged.
        if (right != 0) {
            String imgStr = new String(data);
            // The bytes are turned into a String with the platform default charset before
            // cropping, and a null crop result is returned as null.
            data = JcImageSdkApi.imageCrop(imgStr, 0, 0, 0, right);
            if (data == null) {
                return null;
            }
        }
        return data;
    }
}
