package com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx;

import com.melbebex.www.jcprintersdk.printer.ProtocolV3PrinterTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (B21C2BFactory, B21C2BZXFactory) and its
 * subclass B21C2BZXNewPrintTask: the B21 C2B ZX on protocol 3 (8 dots per mm, the B21's 384-dot head as
 * B21C2BNewPrintTask), the page trimmed evenly on both sides to the head.
 */
public class B21C2BZXPrintTask extends ProtocolV3PrinterTask {
    private static B21C2BZXPrintTask b21C2BZXPrintTask;

    public static B21C2BZXPrintTask getInstance() {
        if (b21C2BZXPrintTask == null) {
            synchronized (B21C2BZXPrintTask.class) {
                if (b21C2BZXPrintTask == null) {
                    b21C2BZXPrintTask = new B21C2BZXPrintTask();
                }
            }
        }
        return b21C2BZXPrintTask;
    }

    @Override
    protected float getPrinterMultiple() {
        return 8.0f;
    }

    @Override
    protected int getPointLimit() {
        return 384;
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
