/*
 * Prints labels on a CPCL Bluetooth printer along two paths. commitJob renders a bitmap from JSON
 * print data and passes it to the printer's drawBitmap once per copy, waiting on printLock between
 * copies. The page path runs generatePageData first: it validates size, orientation and margins in
 * millimetres, converts them at 8 dots per mm and renders the image through JcImageSdkApi.
 * commitData then turns the stored image bytes into a CPCL text job with an EG graphic and writes
 * it to the shared CPCLBluetoothPrinter stream. printState is shared across these calls: startJob
 * sets 1 and stores the callback, cancelJob sets 0, a failed page build sets 3, and printPageCpcl
 * sends only in state 1, so startJob has to run before commitData.
 */
package com.melbebex.www.jcprintersdk.printer.zicox;

import com.melbebex.www.jcprintersdk.Constant;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.bean.PrinterPageImpl;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.factory.printerfactory.CPCLBluetoothPrinter;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.BitmapUtil;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.IxlebexPrinterTask;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;
import com.melbebex.www.jcprintersdk.printer.ThirdPartyPrintTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.jingchen.jcimagesdk.ImageParam;
import com.jingchen.jcimagesdk.JcImageSdkApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zpSDK.zpSDK.PrinterInterface;

/**
 * Cpcl打印任务
 */
public class CPCLPrintTask extends ThirdPartyPrintTask {
    /**
     * 最大打印头大小
     */
    private static final int MAX_PRINTER_HEAD_WIDTH = 74;
    private static final double BOTTOM_CUTTING_DISTANCE = 5;//底部切纸距离
    /**
     * Set by commitData and cleared by cancelJob; getPagePrintTask returns whatever value is
     * current.
     */
    private PagePrintTask pagePrintTask;
    /**
     * The constructor casts the PrinterInterface it receives, so any other implementation fails
     * with ClassCastException at construction.
     */
    private final CPCLBluetoothPrinter printer;
    PrinterPageImpl printerPage;
    public  CPCLPrintTask(PrinterInterface printerManager, Context context) {
        this.printer = (CPCLBluetoothPrinter) printerManager;

        printerPage = new PrinterPageImpl();
    }

    @Override
    public void commitJob(String printData, final String printerInfo, final String requestCode, OutputStream OS, InputStream IS) {
        // Invalid print data or printer info ends the job with error 1540 before any rendering.
        if (!verificationData(printData, printerInfo)) {
            handleException(1540);
            return;
        }
        JSONObject imageProcessingInfo = getJsonMarginCuttingProcessing(printData, printerInfo);
        // A null result returns without any callback from this method.
        if (imageProcessingInfo == null) {
            return;
        }
        final Bitmap dstBmp = BitmapFileUtils.genBitmap(printData, imageProcessingInfo.toString());
        if (dstBmp == null) {
            // A failed bitmap render is reported as error 1538, and nothing is printed.
            printCallback.onError(1538);
            return;
        }

        int quantity = 0;
        try {
            quantity = getQuantity(printerInfo);
        } catch (JSONException e) {
            // An unreadable quantity in printerInfo is reported as 1540. A quantity of 0 skips the
            // loop and goes straight to page complete.
            printCallback.onError(1540);
            return;
        }
        for (int i = 0; i < quantity; i++) {
            // Cancellation is checked only between copies, so a copy already drawn still goes out.
            if (isCancelJob) {
                break;
            }
            synchronized (printLock) {
                printer.drawBitmap(dstBmp, 0, 0, dstBmp.getWidth(), dstBmp.getHeight(), 0, labelType);
                callbackProgress(i);
                try {
                    // The wait releases printLock and lasts at most four milliseconds per bitmap
                    // row unless notified. For example, a 400-row bitmap waits up to 1600 ms
                    // before the next copy.
                    printLock.wait(dstBmp.getHeight() * 4);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored, and the loop carries on with the next copy.
                    Thread.currentThread().interrupt();
                }
            }
        }

        // Reached after the last copy or after a cancel break, so page complete is reported in
        // both cases.
        callbackPageComplete();
    }

    @Override
    public void commitData(PagePrintTask pagePrintTask, String requestCode, String printerInfo) {
        this.pagePrintTask = pagePrintTask;
        // Printing runs synchronously on the calling thread. The call returns once the page has
        // been written, waited for and counted, or skipped.
        printPageCpcl();

    }

    private void printPageCpcl() {
        final PagePrintTask task = pagePrintTask;
        // pageData must be the PageData built by generatePageData, whose imgData holds the raw SDK
        // image bytes.
        PageData pageData = (PageData) task.pageData;
        byte[] src=pageData.imgData;


        PrintLog.debug(CPCLPrintTask.class.getSimpleName(), "printPage", "drawBitmap begin");
        synchronized (printLock) {
            // Only a running job (state 1, set by startJob) sends; after a failed send (4) or a
            // cancel (0) no page goes out.
            if (printState != 1) {
                return;
            }

            // Each zero byte becomes 1 and any nonzero byte becomes 0, inverting the image before
            // packing.
            byte [] newSrc=new byte[src.length];
            for(int i=0;i<src.length;i++)
            {
                newSrc[i]=(byte)(src[i]==0?1:0);
            }
            int size=newSrc.length;
            // Pads with zero bytes to a multiple of 8. For example, 100 bytes gives mod8 = 4 and a
            // 104-byte buffer.
            int mod8=size%8;
            if(mod8!=0){
                ByteBuffer byteBuffer=ByteBuffer.allocate(size+8-mod8);
                byteBuffer.put(newSrc);
                for(int i=0;i<8-mod8;i++){
                    byteBuffer.put((byte)0);
                }
                newSrc=byteBuffer.array();

            }

            List<Integer> ints=ByteUtil.getString(newSrc);
            byte[]b=new byte[ints.size()];
            for(int i=0;i<ints.size();i++){
                 // Each int from ByteUtil.getString is reduced to one byte, index 3 of its
                 // four-byte form.
                 b[i]=ByteUtil.int2ByteArray(ints.get(i))[3];
            }
            // CPCL header: offset 0, a 200 by 200 resolution, the label height in dots and one
            // copy, followed by the page width in dots.
            String datas= String.format("! 0 200 200 %d 1\r\n"
                            +"PAGE-WIDTH %d \r\n"
                    , pageData.pageHeight, pageData.pageWidth);
            // EG takes the width in bytes rather than dots, followed by the height and an origin
            // of 0, 0. For example, a 576-dot page is 72 bytes wide. The hex-encoded bitmap and
            // PRINT then complete the job.
            String command=String.format("%s %d %d %d %d \n", "EG" ,(pageData.pageWidth)/8, pageData.pageHeight, 0, 0);
            datas=datas+command+PrinterPageImpl.byteArrToHex(b)+"\nPRINT\n";

            try {
                // printerPage is recreated at the page size each time and given the same packed
                // bytes. The text in datas is what reaches the printer.
                printerPage.Create(pageData.pageWidth, pageData.pageHeight);
                //EG命令
                printerPage.realDrawBitmapBytes(pageData.pageWidth/8, pageData.pageHeight, b);
                printerPage.GetData(0);
                byte[] pdfData = datas.getBytes();
                PrintLog.debug(CPCLPrintTask.class.getSimpleName(), "printPage", "datas:"+new String(pdfData));
                // The command goes to the shared static stream, not to an OutputStream passed in.
                // An IOException ends the job as a communication error; the page is not counted.
                CPCLBluetoothPrinter.myOutStream.write(pdfData);
            } catch (IOException e) {
                e.printStackTrace();
                handleException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
                return;
            }
            // Holds printLock for templateHeight times 32 ms while the page prints; for example, a
            // template height of 50 blocks for 1.6 s. The 10 ms wait that follows briefly releases
            // the lock.
            SystemClock.sleep(task.templateHeight*32);
            try {
                printLock.wait(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

            PrintLog.debug(CPCLPrintTask.class.getSimpleName(), "printPage", "drawBitmap end");

            // The page is counted only after a successful write, because an IOException returns
            // before this line.
            task.decrease();

            final PagePrintTask tempTask = task;
            // Progress is posted to the main thread with an empty extra-info map. It reads the
            // page index and quantity progress from the task captured here.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    printCallback.onProgress(tempTask.getPageIndex(), tempTask.getQuantityProgress(), new HashMap<String, Object>());
                }
            });
        }
    }


    @Override
    public int getPageIndex() {
        // Always 0 for this task; the progress callback takes its page index from the
        // PagePrintTask.
        return 0;
    }

    @Override
    public PagePrintTask getPagePrintTask() {
        return pagePrintTask;
    }

    /**
     * Reads printerImageProcessingInfo from printerInfo and stores printQuantity in the quantity
     * field. Width and height are in millimetres and must be positive. Orientation defaults to 0
     * and must be 0, 90, 180 or 270. Margins and a crop array are written back into the same JSON,
     * printMultiple is set to 8, and the amended printer info goes to JcImageSdkApi. Any
     * PrinterException, including one raised from a JSON error, sets printState 3, reports its
     * code and returns null.
     */
    @Override
    public Object generatePageData(String printData, String printerInfo, int currentPage) {
        try {
            try {
                JSONObject printerInfoObj = new JSONObject(printerInfo);
                JSONObject imageProcessingInfoObj = printerInfoObj.getJSONObject("printerImageProcessingInfo");
                quantity = imageProcessingInfoObj.getInt("printQuantity");
                double width = imageProcessingInfoObj.getDouble("width");
                double height = imageProcessingInfoObj.getDouble("height");
                if (width <= 0 || height <= 0) {
                    //参数有误宽度小于等于0或高度小于等于0
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
                }
                int rotation = 0;
                if (imageProcessingInfoObj.has("orientation")) {
                    rotation = imageProcessingInfoObj.getInt("orientation");
                }
                if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
                    //旋转角度必须是0, 90, 180, 270
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.ROTATION_PARAMETER_EXCEPTION);
                }
                setMargin(rotation, imageProcessingInfoObj, width, height);
                //获取ImageCrop数据
                int[] imageCropDataInt = getImageCropData(currentPage, rotation, mm2Pix(width), mm2Pix(height));
                imageProcessingInfoObj.put("imageCrop", new JSONArray(imageCropDataInt));
                imageProcessingInfoObj.put("printMultiple", 8);
                PrintLog.debug(IxlebexPrinterTask.class.getSimpleName(), "generatePageData", "SDK测试-开始生成数据，打印数据为:" + printData + ",打印机信息数据为:" + printerInfoObj.toString());
                ImageParam imageParam = JcImageSdkApi.generatePrintData(printData, printerInfoObj.toString());
                if (imageParam == null || imageParam.data == null) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.JSON_PARAMETER_EXCEPTION);
                }
                int imageWidth = imageParam.width;
                int imageHeight = imageParam.height;
                PrintLog.debug(IxlebexPrinterTask.class.getSimpleName(), "generatePageData", "pageHeight is " + imageHeight);
                // A rendered width over getPointLimit, which is 592 dots, is rejected. A zero or
                // negative size is rejected with the same code.
                if (imageWidth > getPointLimit()) {
                    //宽度超出范围
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
                } else if (imageWidth > 0 && imageHeight > 0) {
                    PageData pageData = generatePrintData(imageParam.data, imageWidth, imageHeight, false, true);//生成打印数据
                    pageData.canvasWidth = width;
                    pageData.canvasHeight = height;
                    pageData.rotation = rotation;
                    // imgData is replaced with the raw SDK bytes after generatePrintData runs, and
                    // printPageCpcl inverts and packs exactly these bytes.
                    pageData.imgData=imageParam.data;
                    return pageData;
                } else {
                    //打印数据为空
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
                }
            } catch (JSONException e) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.JSON_PARAMETER_EXCEPTION);
            }
        } catch (JCPrinter.PrinterException printException) {
            // State 3 keeps printPageCpcl from sending, since it sends only in state 1.
            printState = 3;
            printCallback.onError(printException.errorCode);
            return null;
        }
    }

    @Override
    public Object generatePageData(int rotation, Bitmap bitmap, int labelWidth, int labelHeight, int nVersical, int nOffsetH, int nOffsetV, int printerHeight, int invert) {
        double width = labelWidth;
        int widthPix = mm2Pix(width);
        double height = labelHeight;
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, widthPix, mm2Pix(height), true);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        }
        return BitmapFileUtils.getTrimmingData(rotation, mm2Pix(width), mm2Pix(height), scaledBitmap, mm2Pix(nOffsetH), mm2Pix(nOffsetV), mm2Pix(printerHeight),
                mm2Pix(invert), getMultiple(), BitmapFileUtils.MAX_LABEL_WIDTH_B3, BitmapFileUtils.CUTTING_POSITION_RIGHT);
    }
    
    /**
     * Byte-array input is not handled here and yields null.
     */
    @Override
    public Object generatePageData(int mode, byte[] src, int labelWidth, int labelHeight, int nVersical, int nOffsetH, int nOffsetV, int printerHeight, int invert) {
        return null;
    }

    @Override
    public Bitmap getPreview() {
        return null;
    }

    @Override
    public boolean cancelJob(OutputStream OS, InputStream IS, PrintCallback printCallback) {
        // Setting state 0 under printLock means that a printPageCpcl which takes the lock
        // afterwards returns without sending.
        synchronized (printLock) {
            printState = 0;
            super.cancelPrint();
        }
        // Cleared outside the lock, after the state change.
        pagePrintTask = null;
        return true;
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream IS, OutputStream OS) {
        // Must run before commitData or generatePageData, which report through this callback and
        // need state 1 to print.
        this.printCallback = printCallback;
        printState = 1;
    }

    @Override
    public boolean endJob(OutputStream OS, InputStream IS, PrintCallback printCallback) {
        // Nothing is sent at job end, and the call always returns true.
        return true;
    }

    /**
     * 生成pageData
     */

    protected PageData generatePrintData(byte[] img, int width, int height, boolean print, boolean enableTrim) {

        // The width is capped at getPointLimit().
        return BitmapUtil.generatePageData(img, width, height, 200, getPointLimit(), print, enableTrim);
    }

    @Override
    public int mm2Pix(double value) {
        // Converts millimetres to dots at 8 per mm, rounding any fraction up: 50 mm gives 400, and
        // 50.3 mm gives 402.4 and then 403. Fractions below 1e-10 count as zero, so floating-point
        // noise just above a whole number adds no dot.
        int decimal = (int) Math.floor(value * 8);
        double decValue = value * 8 - decimal;
        int decCompensationVal = decValue >= 0.0000000001 ? 1 : 0;
        return (int) (value * 8) + decCompensationVal;
    }

    @Override
    protected int getMultiple() {
        // 8 dots per millimetre, used by mm2Pix and getPointLimit.
        return 8;//倍率为8
    }

    @Override
    protected int[] getImageCropData(int currentPage, int rotation, int width, int height) {
        // The crop array holds four ints: the bottom cutting distance for the current label type,
        // two zeros, and the right-side trimming computed against the 592-dot limit.
        int trimming = BitmapFileUtils.getTrimming(currentPage, rotation, width, BitmapFileUtils.CUTTING_POSITION_RIGHT, getPointLimit());
        int bottomCuttingDistance = (int) getBottomCuttingDistance(labelType);
        int[] imageCropData = new int[4];
        imageCropData[0] = bottomCuttingDistance;
        imageCropData[1] = 0;
        imageCropData[2] = 0;
        imageCropData[3] = trimming;
        return imageCropData;
    }



    /**
     * 获取打印头最大点数
     *
     */

    protected int getPointLimit() {
        // 74 times 8, which is 592 dots.
        return MAX_PRINTER_HEAD_WIDTH * getMultiple();
    }

    protected double getBottomCuttingDistance(int labelType) {
        // Only internal label type 5 gets 40, and every other type gets 0. setLabelType maps the
        // caller's type 2 to 5.
        switch (labelType) {
            case 5:
                return 40;
            default:
                return 0;
        }
    }
    /**
     * 设置margin 有margin字段时校验并转换为像素 否则设置margin[0, 0, 0, 0]
     *
     * @param rotation    旋转角度
     * @param marginCuttingProcessingPrinterData marginCuttingProcessing
     * @param width       宽度
     * @param height      高度
     * @throws JSONException 无字段报错
     */

    protected void setMargin(int rotation, JSONObject marginCuttingProcessingPrinterData, double width, double height) throws JSONException {
        // Margins are in millimetres: elements [0] and [2] are checked against the height, and [1]
        // and [3] against the width. With 90 or 270 rotation the page sides are swapped first.
        // Example: width 50, height 30 and rotation 90 give page width 30 and height 50. A margin
        // of [5, 2, 5, 2] then passes (50 > 10, 30 > 4) and is rewritten in place as dots [40, 16,
        // 40, 16]. A wrong element count, a negative value, or margins that reach a side all throw
        // SET_MARGIN_FAIL.
        double pageWidth = width;
        double pageHeight = height;
        if (marginCuttingProcessingPrinterData.has("margin")) {
            JSONArray marginArray = marginCuttingProcessingPrinterData.getJSONArray("margin");
            if (marginArray.length() != 4) {
                //margin数据错误，应为四个元素
                throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
            }
            for (int i = 0; i < marginArray.length(); i++) {
                if (marginArray.getDouble(i) < 0) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
                }
            }
            if (rotation == 90 || rotation == 270) {
                pageWidth = height;
                pageHeight = width;
            }
            if (pageHeight <= marginArray.getDouble(0) + marginArray.getDouble(2) || pageWidth <= marginArray.getDouble(1) + marginArray.getDouble(3)) {
                //margin数据错误，画布宽需大于左边的距离加右边的距离，画布高需大于上边距离加下边距离
                throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
            }
            for (int j = 0; j < marginArray.length(); j++) {
                marginArray.put(j, mm2Pix(marginArray.getDouble(j)));
            }
        } else {
            JSONArray marginArray = new JSONArray();
            // Without a margin key, four zero margins are stored, so the image SDK always receives
            // one.
            marginArray.put(0).put(0).put(0).put(0);
            marginCuttingProcessingPrinterData.put("margin", marginArray);
        }
    }
    /**
     * Maps the caller's label types 1, 2, 3 and 4 to internal values 1, 5, 0 and 4. Any other
     * value stores -3 and returns -3. Type 2 therefore gets the 40-dot bottom crop.
     */
    public int setLabelType(int labelType){
        switch (labelType)
        {
            case 1:
                this.labelType=1;
                break;
            case 2:
                this.labelType=5;
                break;
            case 3:
                this.labelType=0;
                break;
            case 4:
                this.labelType=4;
                break;
            default:
                this.labelType=-3;
                return -3;
        }
        return 0;

    }

}
