/*
 * Drives a B3S label printer on the IxlebexPrinterTask flow. It renders each page through
 * CommonDraw and keeps the finished bitmap, then opens pages on the printer through DataSend. It
 * reports the same 576-dot limit, multiple of 8 and bottom/right crop data as the protocol-V2 B3S
 * task. startPage draws onto the canvas at mWidth by mHeight, and endPage must follow with the
 * same page number to collect that page's bitmap. Page-start failures set printState and abort
 * with a PrinterException. A single shared instance comes from getInstance.
 */
package com.melbebex.www.jcprintersdk.printer.b3s;

import com.melbebex.www.jcprintersdk.Constant;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.IxlebexPrinterTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.jingchen.jcimagesdk.JcImageSdkApi;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * B3S打印机任务实现类
 */
public class B3SPrintTask extends IxlebexPrinterTask {
    /**
     * log标记
     */
    private static final String TAG = "B3SPrintTask";

    /**
     * 实例
     */
    private static volatile B3SPrintTask sB3SPrintTask;

    /**
     * B3S打印机任务获取实例
     *
     * @return 唯一实例
     */
    public static B3SPrintTask getInstance() {
        // The field is volatile and is checked again under the class lock, so a thread only sees
        // the instance once it is fully built, and only one instance is created.
        if (sB3SPrintTask == null) {
            synchronized (B3SPrintTask.class) {
                if (sB3SPrintTask == null) {
                    sB3SPrintTask = new B3SPrintTask();
                }
            }
        }
        return sB3SPrintTask;
    }

    /**
     * 宽度,默认为0
     */
    private int mWidth = 0;
    /**
     * 高度,默认为0
     */
    private int mHeight = 0;
    /**
     * 标记为页结束
     */
    private Bitmap mPageBitmap;
    /**
     * 打印的图片集合
     */
    private List<Bitmap> mPrintBitmaps = new ArrayList<>();

    @Override
    public void commitJob(boolean isM2Model, int copies, int concentration, String useRfid,
                          OutputStream mOutputStream, InputStream mInputStream,
                          PrintCallback printCallback) {
    }

    @Override
    protected boolean hasHeartbeat() {
        return true;
    }

    @Override
    public void startPage(Canvas canvas, int pageNumber) {
        CommonDraw.startPage(canvas, mWidth, mHeight, pageNumber);
    }

    @Override
    public void endPage(int pageNumber) {
        // The page drawn since startPage is fetched at the current mWidth and mHeight.
        mPageBitmap = CommonDraw.endPage(mWidth, mHeight, pageNumber);
        // Clearing first means the list holds only the most recent page, never a backlog of
        // earlier pages.
        mPrintBitmaps.clear();
        mPrintBitmaps.add(mPageBitmap);
    }

    @Override
    public void setTotalQuantityOfPrints(int mQuantity) {
        //B3S不需要这个指令
    }

    @Override
    protected void queryPrinterIdle() {

    }

    @Override
    protected void sendPageStart() {
        // Sends the page-start instruction and waits for a status, where 0 is the only success
        // value.
        int response = DataSend.printPageStartInstructionSend(outputStream, inputStream,
                16, printCallback);
        if (response != 0) {
            // printState is set to 4 before the throw, so code watching the state sees the failure
            // even if the exception is caught further up.
            printState.set(4);
            // 页开始出错
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_START_PAGE);
        }
        PrintLog.info(TAG, "sendPageStart", "页开始成功");
    }

    // 打印机一行像素点数最大极限
    private static final int MAX_LABEL_WIDTH = 576;

    // 底部多余空白裁剪距离
    private static final double BOTTOM_CUTTING_DISTANCE = 6;

    protected double getBottomCuttingDistance(int type) {
        // Only type 2 asks for the 6-unit bottom trim; other types return 0.
        if (type == 2) {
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
        // The right trim is derived from the direction and the integer-truncated size, limited by
        // the 576 dots a line can hold.
        int right = BitmapFileUtils.getTrimming(printDirection, (int) w, (int) h,
                BitmapFileUtils.CUTTING_POSITION_RIGHT, getPointLimit());
        double bottom = getBottomCuttingDistance(type);
        // With a 90 or 270 rotation the bottom of the printed image lies along the width, so w is
        // compared. For example, type 2 with w = 5 fails because 5 < 6 and throws the width error.
        if (printDirection == 90 || printDirection == 270) {
            if (w < bottom) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH);
            }
        } else {
            if (h < bottom) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_HEIGHT);
            }
        }
        // The array is {bottom in pixels via mm2Pix, 0, 0, right trim}, and imageCrop later reads
        // the right value.
        return new int[]{mm2Pix(bottom), 0, 0, right};
    }

    @Override
    protected byte[] imageCrop(int right, byte[] data) {
        // When right is 0 no crop is done and the original bytes come back unchanged.
        if (right != 0) {
            String bytesStr = new String(data);
            // The bytes are passed to the crop as a default-charset String, and only the last edge
            // argument is non-zero; a null result is passed back as null.
            data = JcImageSdkApi.imageCrop(bytesStr, 0, 0, 0, right);
            if (data == null) {
                return null;
            }
        }
        return data;
    }
}
