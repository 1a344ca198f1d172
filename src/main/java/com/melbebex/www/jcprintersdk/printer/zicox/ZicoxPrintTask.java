/*
 * Drives a Bluetooth label printer from the SDK's print-task flow by rendering pages to bitmaps
 * and handing each one to printer.drawBitmap. commitJob turns JSON print data into one bitmap and
 * prints it once per requested copy. Calling startJob and then commitData prints a PagePrintTask's
 * bitmap repeatedly until the task finishes or printState leaves 1. Both paths draw while holding
 * printLock, and cancelJob takes the same lock, so a cancel lands between pages. The two
 * generatePageData overloads build the monochrome page bitmap that commitData later reads as
 * pageData.
 */
package com.melbebex.www.jcprintersdk.printer.zicox;

import com.melbebex.www.jcprintersdk.Constant;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.IxlebexPrinterTask;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;
import com.melbebex.www.jcprintersdk.printer.ThirdPartyPrintTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.jingchen.jcimagesdk.ImageParam;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import zpSDK.zpSDK.zpBluetoothPrinter;

public class ZicoxPrintTask extends ThirdPartyPrintTask {

    private static final double TOP_CUTTING_DISTANCE = 5.0;

    //最大打印宽度 单位mm
    private static final int MAX_PRINTER_HEAD_WIDTH = 74;

    //打印机
    private final zpBluetoothPrinter printer;

    //单个打印任务
    private PagePrintTask pagePrintTask;

    /**
     * Keeps the SDK printer object, through which every draw call in this class goes.
     */
    public ZicoxPrintTask(zpBluetoothPrinter printer,Context context) {
        this.printer = printer;
    }

    @Override
    protected int[] getImageCropData(int rotation, int width, int height, int orientation) {
        // Right-side trimming comes from BitmapFileUtils with the dot limit from getPointLimit;
        // the array order is top, left, bottom, right, and only top and right can be non-zero.
        int right = BitmapFileUtils.getTrimming(rotation, width, height, BitmapFileUtils.CUTTING_POSITION_RIGHT, getPointLimit());
        //裁切距离：上、左、下、右
        return new int[]{(int) getBottomCuttingDistance(labelType), 0, 0, right};
    }

    /**
     * 74 mm times 8 dots per mm gives 592 dots, the widest cropped page generatePageData accepts.
     */
    protected int getPointLimit() {
        return MAX_PRINTER_HEAD_WIDTH * getMultiple();
    }


    @Override
    public void commitJob(String printData, String printParam, String jobId, OutputStream out, InputStream in) {
        //1.验证数据
        if (verificationData(printData, printParam)) {
            //2.if success,裁剪并生成图片
            JSONObject jsonObject = getJsonMarginCuttingProcessing(printData, printParam);
            // A null result from margin processing ends the job with neither an error nor a
            // page-complete callback from this method.
            if (jsonObject == null) {
                return;
            }
            Bitmap bitmap = BitmapFileUtils.genBitmap(printData, jsonObject.toString());
            if (bitmap == null) {
                //获取bitmap失败
                printCallback.onError(1538);
                return;
            }
                //3.if success, call print , for(x) { print }  x 为打印份数解析printParam
                try {
                    int quantity = getQuantity(printParam);
                    // isCancelJob is checked before each copy, so a cancel only stops the copies
                    // not yet started.
                    for (int i = 0; i < quantity && !isCancelJob; i++) {
                        synchronized (printLock) {
                            printer.drawBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), 0, labelType);
                            callbackProgress(i);
                            try {
                                // Waiting releases printLock for up to height*4 ms (for example
                                // 1280 ms for a 320-row bitmap), giving cancelJob a chance to take
                                // the lock between copies.
                                printLock.wait(bitmap.getHeight() * 4);
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // getQuantity failing to parse printParam reports 1540 without a page-complete
                    // callback.
                    printCallback.onError(1540);
                    return;
                }


            //完成
            callbackPageComplete();
        } else {
            //if fail 返回错误
            handleException(1540);
        }
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream in, OutputStream out) {
        this.printCallback = printCallback;
        // printState 1 is the value printPage's loop requires; cancelJob sets it to 0.
        printState = 1;
    }

    @Override
    public void commitData(PagePrintTask pagePrintTask, String printParam, String printData) {
        this.pagePrintTask = pagePrintTask;
        // Printing runs synchronously on the caller's thread; printParam and printData are not
        // read here.
        printPage();
    }

    /**
     * 打印页
     */
    private void printPage() {
        // pageData must already be a Bitmap, such as one returned by generatePageData; it is read
        // once, before the loop.
        Bitmap bitmap = (Bitmap) pagePrintTask.pageData;
        while (pagePrintTask != null && !pagePrintTask.isFinish() && printState == 1) {
            PrintLog.debug(ZicoxPrintTask.class.getSimpleName(), "printPage", "drawBitmap begin");
            synchronized (printLock) {
                PrintLog.debug(ZicoxPrintTask.class.getSimpleName(), "printPage", "bitmap width:" + bitmap.getWidth() + " ,height: " + bitmap.getHeight() + "labelType:" + labelType);
                printer.drawBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), 0, labelType);
                //标签高度*32 毫秒 适配打印机
                SystemClock.sleep(pagePrintTask.templateHeight*32);
                try {
                    // This short wait briefly releases printLock, the only point in each loop pass
                    // where cancelJob can acquire it.
                    printLock.wait(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            PrintLog.debug(ZicoxPrintTask.class.getSimpleName(), "printPage", "drawBitmap end");
            // A local copy is taken because cancelJob may null the field from another thread, and
            // the posted Runnable needs a stable reference.
            PagePrintTask tempTask = pagePrintTask;
            if (tempTask == null) {
                break;
            }
            // Counting down a copy moves the task toward isFinish, which ends the loop.
            tempTask.decrease();
            // Progress is delivered on the main thread through mainHandler.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    printCallback.onProgress(tempTask.getPageIndex(), tempTask.getQuantityProgress(), new HashMap<>());
                }
            });
        }
    }

    @Override
    protected int getMultiple() {
        // 8 dots per millimetre, used by getPointLimit and passed to the trimming helper.
        return 8;
    }

    @Override
    public Object generatePageData(int rotation, byte[] bitmapData, int width, int height, int topDistance, int leftDistance, int bottomDistance, int rightDistance, int separationDistance) {
        // The input is RGBA, 4 bytes per pixel, so a shorter array cannot hold width*height
        // pixels.
        if (bitmapData.length < width * 4 * height) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.JSON_PARAMETER_EXCEPTION);
        } else {
            // Only crop top and right can be non-zero, so xLen is width minus the right trim and
            // yLen equals height.
            int[] cropParams = getImageCropData(rotation, width, height, rotation);
            int xLen = width - cropParams[3];
            int yLen = height - cropParams[2];
            PrintLog.debug(IxlebexPrinterTask.class.getSimpleName(), "generatePageData", "data ： " + new String(bitmapData));
            // One byte per kept pixel: the kept width times the kept height.
            ByteBuffer bmpData = ByteBuffer.allocate((xLen - cropParams[1]) * (yLen - cropParams[0]));
            //边距超出页面或为负数
            if (mm2Pix(leftDistance) + mm2Pix(rightDistance) > width
                    || mm2Pix(topDistance) + mm2Pix(bottomDistance) > height
                    || topDistance < 0 || leftDistance < 0 || bottomDistance < 0 || rightDistance < 0) {
                // Margins arrive in millimetres and are compared in dots after rounding up by
                // mm2Pix.
                throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
            }
            byte b;
            byte first;
            // In these loops x is the row and y is the column.
            for (int x = 0; x < height; x++) {
                for (int y = 0; y < width; y++) {
                    if ((y < cropParams[1] || y >= xLen || x < cropParams[0] || x >= yLen)) {
                        continue;
                    }
                    // test1 is true when the pixel falls inside a margin band, measured inward
                    // from the cropped edges.
                    boolean test1 = !((cropParams[1] + mm2Pix(leftDistance)) <= y && y < (xLen - mm2Pix(rightDistance))
                            && (cropParams[0] + mm2Pix(topDistance)) <= x && x < (yLen - mm2Pix(bottomDistance)));
                    int index = (width * x + y) * 4;
                    b = -1;
                    try {
                        // Byte offset 1 of each RGBA pixel, the green channel, becomes the
                        // one-byte mono value.
                        b = bitmapData[index + 1];
                    } catch (Exception e) {
                    }
                    first = bitmapData[index];
                    //边距区域填充空白
                    if (test1) {
                        // -1 (0xFF) is non-zero, so margin pixels turn white in the colour pass
                        // below.
                        bmpData.put((byte) -1);
                    } else {
                        bmpData.put(b);
                    }
                }
            }
            ImageParam imageParam = new ImageParam();
            imageParam.width = width - cropParams[1] - cropParams[3];
            imageParam.height = height - cropParams[0] - cropParams[2];
            imageParam.data = bmpData.array();
            PrintLog.debug(IxlebexPrinterTask.class.getSimpleName(), "generatePageData", "pageHeight is " + imageParam.height);
            // The cropped width must fit the 592-dot limit; zero or negative sizes are rejected
            // next.
            if (imageParam.width > getPointLimit()) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
            } else if (imageParam.width <= 0 || imageParam.height <= 0) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
            } else {
                int length = imageParam.data.length;
                int[] colors = new int[length];
                for (int i = 0; i < length; i++) {
                    // Only a zero byte becomes black; every other value becomes white.
                    colors[i] = imageParam.data[i] == 0 ? Color.rgb(0, 0, 0) : Color.rgb(255, 255, 255);
                }
                return Bitmap.createBitmap(colors, imageParam.width, imageParam.height, Bitmap.Config.ARGB_8888);
            }
        }
    }

    //设置标签类型
    public int setLabelType(int labelType) {
        // Maps the caller's label type to the printer's code: 1→1, 2→5, 3→0, 4→4; any other value
        // stores -3 and returns -3.
        switch (labelType) {
            case 1:
                this.labelType = 1;
                break;
            case 2:
                this.labelType = 5;
                break;
            case 3:
                this.labelType = 0;
                break;
            case 4:
                this.labelType = 4;
                break;
            default:
                this.labelType = -3;
                return -3;
        }
        return 0;
    }

    @Override
    public boolean cancelJob(OutputStream out, InputStream in, PrintCallback cb) {
        // Taking printLock makes the state change wait until any draw in progress releases the
        // lock.
        synchronized (printLock) {
            printState = 0;
            super.cancelPrint();
        }
        pagePrintTask = null;
        return true;
    }

    @Override
    public boolean endJob(OutputStream out, InputStream in, PrintCallback cb) {
        return true;
    }

    @Override
    public Bitmap getPreview() {
        return null;
    }

    @Override
    public int getPageIndex() {
        return 0;
    }

    @Override
    public PagePrintTask getPagePrintTask() {
        return this.pagePrintTask;
    }

    protected double getBottomCuttingDistance(int labelType) {
        // 40 dots is 5 mm at 8 dots per mm; it becomes the top crop in getImageCropData.
        if (labelType == 5) {
            return 40;
        }
        return 0;
    }

    @Override
    public int mm2Pix(double mm) {
        double dots = 8d * mm;
        // Any fraction above 1e-10 rounds up: 2.3 mm gives 18.4 dots, which becomes 19, while 2 mm
        // gives exactly 16.
        return (int) ((dots - Math.floor(dots)) >= 1.0E-10 ? (int) dots + 1 : dots);
    }

    @Override
    public Object generatePageData(int rotation, Bitmap bitmap, int pageWidth, int pageHeight, int labelType, int leftDistance, int topDistance, int rightDistance, int bottomDistance) {
        if (bitmap==null){
            return null;
        }
        //按页面尺寸绘制，旋转后再裁切
         Bitmap bit = Bitmap.createBitmap(mm2Pix(pageWidth), mm2Pix(pageHeight), Bitmap.Config.ARGB_8888);
         // The canvas is the page size in dots (50×30 mm gives 400×240), and the source is drawn
         // at the origin, so any overflow is clipped.
         Canvas canvas=new Canvas(bit);
         canvas.drawBitmap(bitmap,0,0,null);
         Bitmap rotatebitmap=bit;
         if (rotation!=0){
             Matrix matrix = new Matrix();
             matrix.setRotate(rotation);
             // A 90 or 270 degree rotation swaps the width and height of the page bitmap before
             // trimming.
             rotatebitmap = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);
         }
        // Margins are passed in dots, and trimming uses the B11/B50 width limit with right-side
        // cutting.
        return BitmapFileUtils.getTrimmingData(rotation,mm2Pix(pageWidth), mm2Pix(pageHeight), rotatebitmap,mm2Pix(leftDistance),mm2Pix(topDistance)
                ,mm2Pix(rightDistance),mm2Pix(bottomDistance), BitmapFileUtils.MAX_LABEL_WIDTH_B11_B50, getMultiple(), BitmapFileUtils.CUTTING_POSITION_RIGHT);
    }

}
