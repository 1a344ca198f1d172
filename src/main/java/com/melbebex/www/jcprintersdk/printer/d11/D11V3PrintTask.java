package com.melbebex.www.jcprintersdk.printer.d11;

import com.melbebex.www.jcprintersdk.printer.ProtocolV3PrinterTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (D11Factory, B18V3PrintTask): the D11 on protocol 3 (203 dpi, 8 dots per mm, 96-dot head, as D11PrintTask), the page trimmed evenly on both sides to the head.
 */
public class D11V3PrintTask extends ProtocolV3PrinterTask {
    private static D11V3PrintTask d11V3PrintTask;

    public static D11V3PrintTask getInstance() {
        if (d11V3PrintTask == null) {
            synchronized (D11V3PrintTask.class) {
                if (d11V3PrintTask == null) {
                    d11V3PrintTask = new D11V3PrintTask();
                }
            }
        }
        return d11V3PrintTask;
    }

    @Override
    protected float getPrinterMultiple() {
        return 8.0f;
    }

    @Override
    protected int getPointLimit() {
        return 96;
    }

    @Override
    protected int[] getImageCropData(int orientation, int remainder, double labelMMWidth, double labelMMHeight) {
        int cropNum = BitmapFileUtils.getTrimming(remainder, (int) labelMMWidth, (int) labelMMHeight, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
        if (cropNum > 0) {
            return new int[]{0, cropNum, 0, cropNum};
        }
        return new int[]{0, 0, 0, 0};
    }
}
