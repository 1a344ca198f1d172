/*
 * Turns a label image into printer page data, then sends it to a printer over the task's input and
 * output streams. Each generatePageData overload takes its own kind of input: a JSON render job, a
 * Bitmap, or raw 4-byte-per-pixel data. Each one crops the image, applies margins and builds a
 * PageData through BitmapUtil. commitData stores that page and runs printPage, which sends print
 * start once, then for each copy sends page start, page height, line data with a check after each
 * 200-line block, and page end. The AtomicInteger printState is shared by startJob, commitData,
 * printPage, pause, resume, cancelJob and endJob, and decides which of these steps may run.
 * printLock makes the page loop and pause or cancel take turns, and callbacks are posted to the
 * main thread.
 */
package com.melbebex.www.jcprintersdk.printer;

import com.melbebex.www.jcprintersdk.Constant;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.util.Base64BitmapUtil;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.jingchen.jcimagesdk.ImageParam;
import com.jingchen.jcimagesdk.JcImageSdkApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the dot width limit, the millimetre-to-pixel multiple and the crop margins for
 * each paper type and rotation. They may also override hasHeartbeat and getIgnoredErrorCode to
 * change how printing and error reporting behave.
 */
public abstract class IxlebexPrinterTask implements PrintTask {

    private static final String TAG = "IxlebexPrinterTask";
    protected String softwareVersion;
    protected String hardwareVersion;
    /**
     * Copies requested; the JSON overload of generatePageData sets it from printQuantity.
     */
    protected int quantity = 0;

    protected PrintCallback printCallback;
    /**
     * Bound to the main looper, so every progress and ribbon callback posted through it runs on
     * the UI thread, not on the thread that is printing.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The Bitmap overload of generatePageData passes this to getImageCropData as the paper type;
     * this class assigns it only here.
     */
    protected int paperType = -1;
    /**
     * Reset to 1 each time a job starts with new streams, and returned by getPageIndex.
     */
    protected int pageIndex = 1;
    /**
     * Job state. startJob, resume and endJob set 0; a sent print start sets 1; pause sets 2 while
     * ending the job and 6 once done; cancel and failed page generation set 3; failures while
     * sending set 4. commitData acts only in states 0, 1 and 5.
     */
    protected AtomicInteger printState = new AtomicInteger();
    /**
     * Used only by waitPrinterEndJob as a timed-wait monitor.
     */
    private final Object lock = new Object();
    protected PageData pageData;
    /**
     * Set by commitData and cleared by cancelJob; printPage copies it to a local first, so
     * clearing it does not disturb a loop that is already running.
     */
    protected PagePrintTask pagePrintTask;
    protected final Object stateLock = new Object();

    public InputStream inputStream;

    public OutputStream outputStream;
    /**
     * pause copies mCurrentPage here, and resume and cancelJob set both back to 0.
     */
    public int mPausePage = 0;
    public int mCurrentPage = 0;
    protected int maxTimeoutCount = 200;

    /**
     * Held by the printPage loop and by pause and cancelJob. A pause or cancel therefore waits for
     * the page being sent to finish, and it gets in during the loop's short wait between copies.
     */
    protected final Object printLock = new Object();

    protected boolean isBackground = false;

    /**
     * Only used as throwaway work in sendLineData's busy wait, then set back to null.
     */
    protected StringBuffer stringBuffer;

    /**
     * Number of lines after which sendPrintData asks the printer to confirm a block.
     */
    protected static int BLOCK_LINE_COUNT = 200;

    public void setIsBackground(boolean isBackground) {
        this.isBackground = isBackground;
    }

    /**
     * 根据纸张类型和旋转角度，获取图片的裁切数据
     *
     * @param paperType 纸张类型
     * @param rotation  旋转度
     * @return 返回裁切数据（上、左、下、右）
     */
    protected abstract int[] getImageCropData(int paperType, int rotation, double width, double height);

    /**
     * Returns half of the pixels by which the image's printed width goes over getPointLimit. For
     * 90 or 270 degrees it measures the bitmap height, because that side becomes the print width
     * after rotation. With a limit of 384 and a width of 400 it returns 8; within the limit it
     * returns 0.
     */
    private int calculateCrop(Bitmap srcBitmap, int rotation) {
        if (rotation == 90 || rotation == 270) {
            if (srcBitmap.getHeight() > getPointLimit()) {
                return (srcBitmap.getHeight() - getPointLimit()) / 2;
            }
        } else {
            if (srcBitmap.getWidth() > getPointLimit()) {
                return (srcBitmap.getWidth() - getPointLimit()) / 2;
            }
        }

        return 0;
    }

    /**
     * Cuts cropVal pixels from both the left and the right of a base64 image, keeping the top,
     * left, bottom, right order used by the image SDK. A cropVal of 0 returns the input as it is;
     * a failed SDK crop returns null.
     */
    protected byte[] imageCrop(int cropVal, byte[] data) {
        if (cropVal != 0) {
            byte[] cropBase64 = JcImageSdkApi.imageCrop(new String(data), 0, cropVal, 0, cropVal);
            if (null == cropBase64) {
                return null;
            } else {
                data = cropBase64;
            }
        }
        return data;
    }


    /**
     * Encodes as PNG, which is lossless, so the quality argument of 100 has no effect on the
     * bytes.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    //画布位图按列转字节
    private byte[] getBytesFromBitmap(Bitmap bitmap) {
        byte[] result = new byte[bitmap.getWidth() * bitmap.getHeight() / 8];
        int index = 0;
        int[] bit = new int[8];

        for (int w = bitmap.getWidth() - 1; w >= 0; w--) {
            for (int i = 0; i < bitmap.getHeight() / 8; i++) {
                for (int b = 0; b < 8; b++) {
                    bit[b] = bitmap.getPixel(w, i * 8 + b);
                }
                result[index++] = ByteUtil.pixelsToByte(bit);
            }
        }

        return result;
    }


    protected abstract int getPointLimit();

    protected abstract float getPrinterMultiple();

    /**
     * Returns true whatever sendEndJob reports; a failed end-job is only seen through the error
     * callback inside sendEndJob.
     */
    protected boolean cancelPrint() {
        sendEndJob();
        return true;
    }

    /**
     * Rounds the scaled value up to the next whole pixel. The 1e-10 tolerance keeps exact products
     * from being pushed up by floating-point noise. With a multiple of 8, 2.5 mm gives 20.0, which
     * stays 20, and 2.51 mm gives 20.08, which becomes 21.
     */
    @Override
    public int mm2Pix(double mm) {
        double data = mm * getPrinterMultiple();
        if (data - Math.floor(data) >= 1e-10) {
            return (int) data + 1;
        } else {
            return (int) data;
        }
    }


    /**
     * 在此对图片进行裁切扩展等操作，使图片的大小符合打印要求。
     *
     * @param srcBitmap 源bitmap
     * @param rotation  旋转角度
     * @param topMm     上边距
     * @param leftMm    左边距
     * @param bottomMm  下边距
     * @param rightMm   右边距
     * @param crop      裁切数据
     * @return 返回符合打印要求的数据
     */
    private ImageParam getTrimmingData(int rotation, int topMm, int leftMm, int bottomMm, int rightMm, Bitmap srcBitmap, int[] crop) {
        byte[] tempBase64 = JcImageSdkApi.imageMarginPro(Base64BitmapUtil.bitmapToBase64(srcBitmap), topMm, leftMm, bottomMm, rightMm);
        if (tempBase64 == null) return null;

        byte[] base64 = JcImageSdkApi.imageCrop(new String(tempBase64), crop[0], crop[1], crop[2], crop[3]);
        if (base64 == null) return null;

        ImageParam result = new ImageParam();
        srcBitmap = Base64BitmapUtil.base64ToBitmap(new String(base64));
        result.height = srcBitmap.getHeight();
        result.width = srcBitmap.getWidth();
        result.data = base64;

        srcBitmap = BitmapUtil.gray2Binary(srcBitmap);// 二值化
        byte[] rgbArr = BitmapUtil.bitmap2ARGB(srcBitmap);
        // Holds exactly one byte per pixel, filled row by row, so its backing array can be handed
        // over as the page image.
        ByteBuffer buffer = ByteBuffer.allocate(result.height * result.width);

        for (int y = 0; y < result.height; y++) {
            for (int x = 0; x < result.width; x++) {
                // Takes the byte at offset 1 of each 4-byte pixel; for width 10, pixel (2,1) reads
                // index (1*10+2)*4+1 = 49.
                int index = (y * result.width + x) * 4 + 1;
                byte b;

                try {
                    b = rgbArr[index];
                }
                catch (Exception ex) {
                    // Any pixel that cannot be read becomes 0xff, so a short array leaves padding
                    // instead of throwing.
                    b = (byte) 0xff;
                }
                buffer.put(b);
            }
        }

        result.data = buffer.array();

        return result;
    }

    /**
     * The callback runs later on the main thread and reads printCallback at that time, so the
     * field must still be set when the Runnable runs.
     */
    protected void callRibbonUsed(final double ribbonUse) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                printCallback.onRibbonUsed(ribbonUse);
            }
        });
    }

    /**
     * Sends an empty property map, so callers of onProgress never receive null for it.
     */
    protected void callbackProgress(final int totalPage, final int curPage) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                printCallback.onProgress(totalPage, curPage, new HashMap<String, Object>());
            }
        });
    }

    protected void callbackProgress(final int totalPage, final int curPage, final HashMap<String, Object> props) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                printCallback.onProgress(totalPage, curPage, props);
            }
        });
    }

    /**
     * Empty hook; nothing in this class calls it.
     */
    protected void startPrint() {
    }

    /**
     * 将图片数据转化成打印组件模块能够识别的位图数据
     *
     * @param data          图片数据
     * @param width         宽度
     * @param height        高度
     * @param printBright   是否加亮
     * @param floydSteinber 是否抖动
     * @return 页数据
     */
    protected PageData generatePrintData(byte[] data, int width, int height, boolean printBright, boolean floydSteinber) {
        // Passes the fixed value 200 and this printer's point limit to BitmapUtil along with the
        // one-byte-per-pixel image, and returns its page unchanged.
        PageData pageData = BitmapUtil.generatePageData(
                data,
                width,
                height,
                200,
                getPointLimit(),
                printBright,
                floydSteinber);
        return pageData;
    }


    /**
     * 查询打印机是否空闲
     */
    protected void queryPrinterIdle() {
        // Sends the idle query through DataSend on the current streams; any reply other than free
        // becomes a busy error.
        if (DataSend.getPrinterQueryIsFree(outputStream, inputStream)) {
            return;
        } else {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.PRINTER_BUSY_PAPER_PRINT_START);
        }
    }

    /**
     * 设置边界
     */
    protected void setMargin(int rotation, int topMm, int leftMm, int bottomMm, int rightMm, int ptWidth, int ptHeight) throws JSONException {
        if (topMm < 0 || leftMm < 0 || bottomMm < 0 || rightMm < 0)
            throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
        if (rotation != 90 && rotation != 270) {
            int temp = ptHeight;
            ptHeight = ptWidth;
            ptWidth = temp;
        }
        if (ptWidth <= topMm + bottomMm || ptHeight <= leftMm + rightMm) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
        }
    }

    /**
     * Checks the four millimetre margins in the JSON with the same swap rule as the pixel
     * overload, then replaces each one in place with its mm2Pix value. If "margin" is missing,
     * [0,0,0,0] is written in. For rotation 0, a 50x30 mm page and margins [2,3,2,3]: 30 > 4 and
     * 50 > 6 pass, and with a multiple of 8 the array becomes [16,24,16,24].
     */
    protected void setMargin(int rotation, JSONObject printInfoJson, double ptWidth, double ptHeight) throws JSONException {
        double width = ptWidth;
        double height = ptHeight;
        if (printInfoJson.has("margin")) {
            JSONArray jsonArray = printInfoJson.getJSONArray("margin");
            if (jsonArray.length() != 4)
                throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getDouble(i) < 0)
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
            }
            if (rotation != 90 && rotation != 270) {
                double temp = height;
                height = width;
                width = temp;
            }
            if (width <= jsonArray.getDouble(0) + jsonArray.getDouble(2) || height <= jsonArray.getDouble(1) + jsonArray.getDouble(3)) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonArray.put(i, mm2Pix(jsonArray.getDouble(i)));
            }
        } else {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(0).put(0).put(0).put(0);
            printInfoJson.put("margin", jsonArray);
        }
    }

    @Override
    public PagePrintTask getPagePrintTask() {
        return pagePrintTask;
    }

    /**
     * Returns the first index i from sourceOffset onward where all of match lies inside the range
     * ending at sourceCount, or -1. A null or empty array also returns -1, and sourceCount is
     * first clamped to source.length.
     */
    public int getByteIndexOf(byte[] source, byte[] match, int sourceOffset, int sourceCount) {
        if (source == null || match == null || source.length == 0 || match.length == 0) {
            return -1;
        }
        if (sourceCount > source.length) {
            sourceCount = source.length;
        }
        for (int i = sourceOffset; i < sourceCount; ++i) {
            // sourceCount is an end index, not a length. A position is tried only if match.length
            // + i <= sourceCount, so a match may end at the last byte of the range. With
            // sourceCount 4 and a 2-byte match, i = 2 is tried.
            if (source[i] == match[0] && (match.length + i <= sourceCount)) {
                int j;
                for (j = 1; j < match.length && source[i + j] == match[j]; ++j) {
                }
                if (j == match.length) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * When true, printPage stops the heartbeat before sending, so heartbeat traffic does not mix
     * with print commands.
     */
    protected boolean hasHeartbeat() {
        return true;
    }

    /**
     * Always logs. It reports the code to the callback only when a callback is set, the job is not
     * being cancelled (state 3), and the code is not in getIgnoredErrorCode.
     */
    protected void handleException(JCPrinter.PrinterException exception) {
        PrintLog.logException(IxlebexPrinterTask.class.getSimpleName(), "handleException", exception);
        if (printCallback != null && !isInCancelJob() && !getIgnoredErrorCode().contains(exception.errorCode)) {
            printCallback.onError(exception.errorCode);
        }
    }

    protected boolean isInCancelJob() {
        return printState.get() == 3;
    }

    protected boolean needWaitAfterEndJob() {
        return false;
    }

    @Override
    public void startJob(PrintCallback printCallback) {
        mPausePage = 0;
        this.printCallback = printCallback;
        DataSend.sCancelJob = false;
        try {
            sendPrintStart();
        } catch (JCPrinter.PrinterException exception) {
            handleException(exception);
        }
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream) {
        mPausePage = 0;
        this.pageIndex = 1;
        this.inputStream = inputStream;
        this.outputStream = outputStream;
        this.printCallback = printCallback;
        PrintLog.info(TAG, "startJob", "inputStream:" + inputStream + "  this:" + IxlebexPrinterTask.this);
        DataSend.sCancelJob = false;
        try {
            HeartBeatConstant.getInstance().setBeat(false);
            printState.set(0);
            PrintLog.info(TAG, "startJob", "设置为PRINT_STATE_IDLE");
        } catch (JCPrinter.PrinterException exception) {

            handleException(exception);
        }
    }

    @Override
    public void startJob(double pageWidth, double pageHeight, int paperType, double gapHeight, double gapOffset,
                         double density, double compensation) {

    }

    @Override
    public void commitJob(boolean autoPrint, int printWidth, int printHeight, String editorInfo, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
    }

    @Override
    public void startPage(Canvas canvas, int pageIndex) {


    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public synchronized void commitData(PagePrintTask pagePrintTask, String softwareVersion, String hardwareVersion) {

        int state = printState.get();
        if (state != 0 &&
                state != 1 &&
                state != 5
        ) {
            return;
        }
        this.pagePrintTask = pagePrintTask;
        PrintLog.debug(TAG, "commitData", "task is " + pagePrintTask.toString());
        this.softwareVersion = softwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.pageData = (PageData) pagePrintTask.pageData;
        try {
            printPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps one byte per pixel, taken from bits 16–23 of the ARGB int, which is the red channel;
     * 0xFF336699 gives 0x33.
     */
    public byte[] bitmap2RGBData(Bitmap bitmap) {

        final int width = bitmap.getWidth(), height = bitmap.getHeight(); // 得到图片的宽，高
        final int area = width * height;
        int[] pixels_arr = new int[area]; // 接受位图内像素数据的数组
        bitmap.getPixels(pixels_arr, 0, width, 0, 0, width, height); // 得到位图内的数据
        byte[] data_arr = new byte[area]; // 接受位图压缩数据的数组
        for (int i = 0; i < area; i++) {
            data_arr[i] = (byte) (pixels_arr[i] >> 16 & 0xFF);
        }

        return data_arr;
    }

    protected void sendPrintStart() {
        // Sends print start only if it has not already been sent (state 1). A non-zero reply sets
        // state 4 and throws a busy error, so later commitData calls are ignored until the state
        // is reset.
        if (printState.get() != 1) {
            if (DataSend.printStartInstructionSend(outputStream, inputStream) != 0) {
                printState.set(4);
                throw new JCPrinter.PrinterException(Constant.ErrorCode.PRINTER_BUSY_PAPER_PRINT_START);
            }
        }
        PrintLog.info(TAG, "startJob", "设置为PRINT_STATE_START");
        printState.set(1);
    }

    protected void sendPrintTimes(int times) {
        // A result of -1 becomes a communication error; any other non-zero result is thrown as the
        // error code itself.
        int resultCode = DataSend.printTimesInstructionSend(times, outputStream, inputStream, printCallback);
        if (resultCode != 0) {
            if (resultCode == -1) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
            } else {
                throw new JCPrinter.PrinterException(resultCode);
            }

        }
    }


    protected void sendPageStart() {
        // On failure, sets state 4 before throwing, so the state stops the page loop whichever way
        // the exception is handled.
        int resultCode = DataSend.printPageStartInstructionSend(outputStream, inputStream, printCallback);
        if (resultCode != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_START_PAGE);
        }
        PrintLog.info(TAG, "sendPageStart", "页开始成功");
    }

    protected void sendPageSize(PageData pageData) {
        // Sends only the page height in lines; the width is not part of this command.
        int resultCode = DataSend.printPageHeightInstructionSend(pageData.pageHeight, outputStream, inputStream, printCallback);
        if (resultCode != 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_SEND_HEIGHT_TIMEOUT);
        }
    }

    /**
     * A block is checked only while at least 200 lines remained before it, and blocks are numbered
     * from 1. For pageHeight 450, block 1 is checked (450 to 250), block 2 is checked (250 to 50),
     * and block 3 is not. The last argument tells DataCheck whether the state is 0.
     */
    protected void sendPrintData(PageData pageData) {

        int leftHeight = pageData.pageHeight;
        PrintLog.debug(TAG, "sendPrintData", "pageHeight is " + leftHeight);
        int blockNum = 1;
        for (PageData.BlockData blockData : pageData.blocks) {

            for (PageData.LineData lineData : blockData.lines) {
                sendLineData(lineData);
            }
            if (leftHeight >= BLOCK_LINE_COUNT) {
                boolean checkResult = DataCheck.printCheckData200(outputStream, inputStream, blockNum++, printState.get() == 0);
                leftHeight -= BLOCK_LINE_COUNT;
                if (!checkResult) {
                    throw new JCPrinter.PrinterException(1539);
                }
            }
        }

    }

    /**
     * Each line is written with no reply awaited. A failed write ends the page with a
     * communication error.
     */
    protected void sendLineData(PageData.LineData lineData) {
        try {
            DataSend.writeData(outputStream, lineData.data);
            // 忙等约1ms后再发送下一行
            long time0 = System.currentTimeMillis();
            stringBuffer = new StringBuffer();
            // Spins until the millisecond clock moves on, so the real gap before the next line is
            // at most about 1 ms.
            while (System.currentTimeMillis() - time0 < 1) {
                stringBuffer.append("1111111111");
            }
            stringBuffer = null;
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }

    }

    protected void sendEndPage() {
        // Waits for the end-page reply through DataCheck, passing 15; any non-zero result is
        // thrown as an end-page timeout.
        int resultCode = DataCheck.checkEndPage(15, outputStream, inputStream, printCallback);
        PrintLog.info(TAG, "sendEndPage", "receive response");
        if (resultCode != 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_END_PAGE);
        }
    }

    /**
     * Does not throw for a failed reply. It reports error 5632 with 3 to the callback, if one is
     * set, and returns false; a success returns true.
     */
    protected boolean sendEndJob() {
        PrintLog.debug(TAG, "sendEndJob", "begin");
        try {
            if (DataCheck.checkEndJob(15, outputStream, inputStream, printCallback) == 0) {
                return true;
            }
            if (printCallback != null) {
                printCallback.onError(5632, 3);
            }
        } finally {
            PrintLog.debug(TAG, "sendEndJob", "end");
        }
        return false;
    }


    /**
     * The loop prints one copy per pass: page start, height, line data, page end, then decrease
     * the task and report progress. It stops when the task finishes or the state leaves 1. Pause
     * and cancel take printLock during the 10 ms wait, so at most one page is sent after they are
     * called. A PrinterException sets state 4 and is reported through handleException.
     */
    protected void printPage() {
        PagePrintTask task = pagePrintTask;
        try {
            DataProcess.setIgnoredErrors(new byte[0]);
            if (hasHeartbeat()) {
                HeartBeatConstant.getInstance().setBeat(false);
            }

            synchronized (printLock) {
                PrintLog.debug(TAG, "printPage", "begin state:"+printState);
                // A paused or cancelled job must not restart just because another page was
                // committed.
                if (printState.get() == 2 || printState.get() == 3) {
                    return;
                }
                PrintLog.info("IxlebexPrinterTask", "startJob", "printPage");
                if (printState.get() == 0) {
                    // 发送打印开始指令
                    sendPrintStart();
                }
                while(!task.isFinish() && printState.get() == 1){
                    PrintLog.debug(TAG, "printPage", "send PageData begin");
                    sendPageStart();
                    sendPageSize(pageData);
                    sendPrintData(pageData);
                    sendEndPage();
                    task.decrease();
                    // Passes the task's page index as the total and its quantity progress as the
                    // current page, in the order onProgress declares.
                    callbackProgress(task.getPageIndex(), task.getQuantityProgress());
                    if (task.remain <= 0 && printState.get() == 2) {
                        PrintLog.debug(TAG, "startPrint", "pagePrintTask.remain is" + task.remain + "----print state is " + printState);
                        break;
                    }
                    try {
                        // wait releases printLock for up to 10 ms, which is when a pause or cancel
                        // on another thread can change the state before the next copy.
                        printLock.wait(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    PrintLog.debug(TAG, "printPage", "send PageData end, state:"+printState.get());
                }
            }
        } catch (JCPrinter.PrinterException exception) {
            printState.set(4);
            handleException(exception);
        }
        PrintLog.debug(TAG, "printPage", "end state:" + printState);
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {

        try {
            if (this.outputStream == null) {
                this.outputStream = outputStream;
            }
            if (this.inputStream == null) {
                this.inputStream = inputStream;
            }
            int state = printState.get();
            if (state != 6 && state != 3) {
                sendEndJob();
            }
            printState.set(0);
        } catch (JCPrinter.PrinterException exception) {
            handleException(exception);
            return false;
        }finally {
            HeartBeatConstant.getInstance().setBeat(true);
        }
        return true;
    }

    /**
     * Blocks the caller for up to 500 ms on lock, or less if lock is notified or the thread is
     * interrupted.
     */
    private void waitPrinterEndJob() {
        synchronized (lock) {
            try {
                lock.wait(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void pause(InputStream inputStream, OutputStream outputStream) {
        PrintLog.debug(TAG, "pause", "begin, state:" + printState.get());
        synchronized (printLock) {
            mPausePage = mCurrentPage;
            printState.set(2);
            sendEndJob();
            printState.set(6);//作用于不在pause不执行printPage
        }
        HeartBeatConstant.getInstance().setBeat(true);
        printCallback.onPause(true);
        PrintLog.debug(TAG, "pause", "end, state:" + printState.get());
    }

    /**
     * 当处于暂停状态时，恢复打印机到可打印状态
     * @param inputStream 当前输入流
     * @param outputStream 当前输出流
     */
    @Override
    public void resume(InputStream inputStream, OutputStream outputStream) {

        PrintLog.debug(TAG, "resume", "begin");
        mPausePage = 0;
        mCurrentPage = 0;
        printState.set(0);
        if (printCallback != null) {
            printCallback.onResume(true);
        }
        PrintLog.debug(TAG, "resume", "end "+printState);
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {

        PrintLog.debug(TAG, "cancelJob", "call method");
        DataSend.sCancelJob = true;
        pagePrintTask = null;
        synchronized (printLock) {
            if (printState.get() == 6) {
                //如果是暂停的情况下，打印机其实已经回到idel状态，这时不需要在发指令了
                mPausePage = 0;
                mCurrentPage = 0;
                return true;
            }
            sendEndJob();
        }
        printState.set(3);
        HeartBeatConstant.getInstance().setBeat(true);
        mPausePage = 0;
        mCurrentPage = 0;
        return true;
    }

    /**
     * Returns a new empty set on each call, so no error code is ignored unless a subclass
     * overrides this.
     */
    protected HashSet<Integer> getIgnoredErrorCode() {
        return new HashSet<>();
    }

    @Override
    public void commitJob(String imgData, String printerInfo, String enginVer, OutputStream outputStream, InputStream inputStream) {}

    @Override
    public void endPage(int pageIndex) {}

    /**
     * 根据打印数据和打印机信息生成页数据对象
     *
     * @param engineInfo  打印数据
     * @param printerInfo 打印机信息
     * @param pCode       纸张标识
     * @return 返回生成后的结果
     */
    @Override
    public Object generatePageData(String engineInfo, String printerInfo, int pCode) {
        // Reads size, copies and orientation (0 if missing) from printerImageProcessingInfo,
        // converts margins to pixels, and adds imageCrop and printMultiple. The whole JSON then
        // goes to the image SDK. On any failure it sets state 3, reports the code and returns
        // null; printCallback must already be set.
        try {
            try {
                JSONObject printInfoJson = new JSONObject(printerInfo);

                JSONObject printerImageProcessInfo = printInfoJson.getJSONObject("printerImageProcessingInfo");
                quantity = printerImageProcessInfo.getInt("printQuantity");
                double width = printerImageProcessInfo.getDouble("width");
                double height = printerImageProcessInfo.getDouble("height");
                if (width <= 0 || height <= 0) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
                }
                int rotation;
                if (printerImageProcessInfo.has("orientation")) {
                    rotation = printerImageProcessInfo.getInt("orientation");
                } else {
                    rotation = 0;
                }

                if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.ROTATION_PARAMETER_EXCEPTION);
                }
                setMargin(rotation, printerImageProcessInfo, width, height);
                // The crop is worked out from whole-pixel page sizes from mm2Pix, not from the raw
                // millimetre values.
                int[] crops = getImageCropData(pCode, rotation, mm2Pix(width), mm2Pix(height));
                printerImageProcessInfo.put("imageCrop", new JSONArray(crops));
                printerImageProcessInfo.put("printMultiple", getPrinterMultiple());
                PrintLog.debug(TAG, "generatePageData", "SDK测试-开始生成数据，打印数据为:" + engineInfo + ",打印机信息数据为:" + printInfoJson.toString());
                ImageParam imageParam = JcImageSdkApi.generatePrintData(engineInfo, printInfoJson.toString());
                if (imageParam == null || imageParam.data == null) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.JSON_PARAMETER_EXCEPTION);
                }
                int printWidth = imageParam.width;
                int printHeight = imageParam.height;
                PrintLog.debug(TAG, "generatePageData", "pageHeight is " + printHeight);
                // The rendered width may not be wider than the print head allows, or lines would
                // be too long for the printer.
                if (printWidth > getPointLimit()) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
                }
                if (printWidth <= 0 || printHeight <= 0) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
                }
                // Page data is built with brightening off and dithering on.
                PageData page = generatePrintData(imageParam.data,
                        printWidth,
                        printHeight, false, true);
                page.canvasWidth = width;
                page.canvasHeight = height;
                page.rotation = rotation;
                page.imgData = imageParam.data;
                return page;
            } catch (JSONException jsonException) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.JSON_PARAMETER_EXCEPTION);
            }
        } catch (JCPrinter.PrinterException e) {
            this.printState.set(3);
            printCallback.onError(e.errorCode);
        }
        return null;

    }

    /**
     * 根据引擎的渲染结果生成页面打印数据，传入bitmap作为图片的模式
     *
     * @param rotation       图片 0 90 180 270旋转
     * @param sourceBmp      传入的图片
     * @param widthMm        宽度
     * @param heightMm       高度
     * @param topMarginMm    上边距
     * @param leftMarginMm   左边距
     * @param bottomMarginMm 下边距
     * @param rightMarginMm  右边距
     */
    @Override
    public Object generatePageData(int rotation, Bitmap sourceBmp, int widthMm, int heightMm, int reserved, int topMarginMm, int leftMarginMm, int bottomMarginMm, int rightMarginMm) {
        // Converts margins and size to pixels and checks them. The source is drawn onto a white
        // canvas of page size, so transparent areas print white and anything larger is clipped.
        // The canvas is rotated, then margins are added and the image cropped through
        // getTrimmingData. Failures set state 3, report the code and return null.
        try {
            try {
                int[] crops;
                ImageParam param;

                if (rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270) {
                    // 设置边距
                    int top = mm2Pix(topMarginMm);
                    int left = mm2Pix(leftMarginMm);
                    int bottom = mm2Pix(bottomMarginMm);
                    int right = mm2Pix(rightMarginMm);
                    int width = mm2Pix(widthMm);
                    int height = mm2Pix(heightMm);
                    setMargin(rotation, top, left, bottom, right, width, height);
                    // With a multiple of 8, a 40x30 mm page gives a 320x240 canvas; a 90-degree
                    // turn makes it 240x320.
                    Bitmap bitmapAlpha = Bitmap.createBitmap(mm2Pix(widthMm), mm2Pix(heightMm), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmapAlpha);
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(sourceBmp, 0, 0, null);
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.setRotate(rotation);
                        // The filter flag smooths the resample, and a rotated createBitmap returns
                        // the turned size, so later steps see the rotated width.
                        bitmapAlpha = Bitmap.createBitmap(bitmapAlpha, 0, 0, bitmapAlpha.getWidth(), bitmapAlpha.getHeight(), matrix, true);
                    }
                    /* 裁切图片，以及图片的边距，以及其他信息 */
                    crops = getImageCropData(paperType, rotation, mm2Pix(widthMm), mm2Pix(heightMm));
                    param = getTrimmingData(
                            rotation,
                            mm2Pix(topMarginMm),
                            mm2Pix(leftMarginMm),
                            mm2Pix(bottomMarginMm),
                            mm2Pix(rightMarginMm),
                            bitmapAlpha, crops);
                    if (widthMm <= 0 || heightMm <= 0) {
                        throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
                    }
                } else {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.ROTATION_PARAMETER_EXCEPTION);
                }

                // getTrimmingData can return null when an SDK step fails, so param must be
                // non-null here.
                PageData page = generatePrintData(
                        param.data,
                        param.width,
                        param.height, false, true);

                page.canvasWidth = widthMm;
                page.canvasHeight = heightMm;
                page.pageHeight = param.height;
                page.pageWidth = param.width;
                page.rotation = rotation;
                return page;
            } catch (JSONException jsonException) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.JSON_PARAMETER_EXCEPTION);
            }
        } catch (JCPrinter.PrinterException e) {
            this.printState.set(3);
            printCallback.onError(e.errorCode);
        }

        return null;
    }


    /**
     * 根据引擎的渲染结果生成页面打印数据，传入image原始像素数据的模式
     *
     * @param pCode        纸张标识
     * @param imgData      imageData 数据
     * @param printWidth   打印的页宽度
     * @param printHeight  打印的页高度
     * @param marginTop    上边距
     * @param marginLeft   左边距
     * @param marginBottom 下边距
     * @param marginRight  右边距
     * @param rotation     图片旋转角度
     * @return 返回生成的pageData的结果对象
     */
    @Override
    public Object generatePageData(int pCode, byte[] imgData, int printWidth, int printHeight, int marginTop, int marginLeft, int marginBottom, int marginRight, int rotation) {
        // Expects 4 bytes per pixel, row by row; shorter data is rejected before any index is
        // used.
        if (imgData.length < printWidth * 4 * printHeight) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.JSON_PARAMETER_EXCEPTION);
        }
        // Crops are asked for with rotation 0 whatever rotation is passed in, and the page's
        // rotation is also set to 0 below.
        int[] crops = getImageCropData(pCode, 0, printWidth, printHeight);
        int rightMax = printWidth - crops[3];
        int bottomMax = printHeight - crops[2];

        // Sized for the crop window alone. Only pixels inside it are written below, row by row, so
        // the buffer fills exactly.
        ByteBuffer buffer = ByteBuffer.allocate((rightMax - crops[1]) * (bottomMax - crops[0]));
        if (marginLeft + marginRight > printWidth || marginTop + marginBottom > printHeight || marginTop < 0 || marginLeft < 0 || marginBottom < 0 || marginRight < 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
        }
        for (int h = 0; h < printHeight; ++h) {
            for (int w = 0; w < printWidth; ++w) {
                // 只保留裁切区域内的像素
                if ((h >= crops[0] && w >= crops[1] && h < bottomMax && w < rightMax)) {
                    int index = (h * printWidth + w) * 4;
                    // Margins are measured from the crop window's edges, not the full image. With
                    // printWidth 400, crops [0,8,0,8] and marginLeft 16, columns 8–23 become white
                    // and 24–391 keep their pixel.
                    boolean margin = w >= marginLeft + crops[1] && w < rightMax - marginRight && h >= marginTop + crops[0] && h < bottomMax - marginBottom ? false : true;

                    byte r = -1;
                    try {
                        r = imgData[index + 1];
                    } catch (Exception e) {
                    }
                    byte a = imgData[index];

                    // 边距内填充白色
                    if (margin) {
                        buffer.put((byte) -1);
                    } else {
                        buffer.put(r);
                    }
                }
            }
        }

        ImageParam param = new ImageParam();
        // Matches the window size used for the buffer: 400 - 8 - 8 = 384 for the example above.
        param.width = printWidth - crops[1] - crops[3];
        param.height = printHeight - crops[0] - crops[2];
        param.data = buffer.array();
        PrintLog.debug(TAG, "generatePageData", "pageHeight is " + param.height);
        if (param.width > getPointLimit()) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
        }

        if (param.width <= 0 || param.height <= 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_WIDTH_HEIGHT);
        }
        PageData page = generatePrintData(param.data, param.width, param.height, false, true);

        // Integer division by 8, so a 400-pixel width gives 50 and any remainder is dropped.
        page.canvasWidth = printWidth / 8;
        page.canvasHeight = printHeight / 8;
        page.pageHeight = param.height;
        page.pageWidth = param.width;

        page.imgData = param.data;

        page.rotation = 0;
        return page;

    }

    @Override
    public Bitmap getPreview() {
        return null;
    }

    @Override
    public void drawQrCode(Canvas canvas, String content, double width, double height, double x, int y) {

    }

    @Override
    public void drawBarCode(Canvas canvas, String content, int rotated, double widthValue, double heightValue, double startX, double startY, double barCodeWidth, double canvasWidth, int canvasHeight, int barcodeType) {

    }

    @Override
    public void drawCircle(Canvas canvas, double x, double y, double captainX, double captainY, double captainSize, double lineWidth, int lineColor) {

    }

    @Override
    public void drawCircle(Canvas canvas, double left, double top, double right, double bottom, int paintColor) {

    }

    @Override
    public void drawOval(Canvas canvas, double left, double top, double right, double bottom, double lineWidth, double captainLineWidth, double x, int paintColor, int fillColor) {

    }

    @Override
    public void drawOval(Canvas canvas, double x1, double y1, double x2, double y2, double lineWidth, int ovalColor, int fillColor) {

    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double lineWidth, double dashWidth, double dashGap, int lineColor) {

    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double lineWidth, int lineColor) {

    }

    @Override
    public void drawRectangle(Canvas canvas, double left, double top, double right, double bottom, double captainRight, double captainBottom, double width, int height, int color) {

    }

    @Override
    public void drawRectangle(Canvas canvas, double left, double top, double right, double bottom, double lineWidth, int paintColor, int fillColor) {

    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, double x, double y, double width, double height, int canvasWidth) {

    }

    @Override
    public void drawRoundRect(Canvas canvas, double left, double top, double right, double bottom, double cx, double cy, double paintWidth, double paintHeight, int canvasWidth, int canvasHeight) {

    }

    @Override
    public void drawRoundRect(Canvas canvas, double left, double top, double right, double bottom, double rx, double ry, int paintColor, int fillColor) {

    }

    @Override
    public void drawText(Canvas canvas, String content, double width, double height, double x, double y, double strokeSize, double textSize, float rotationAngle, byte textColor, int lineSpacing, int marginLeft, boolean marginTop, Typeface typeface) {

    }

    @Override
    public void drawText(Canvas canvas, String content, double width, double height, double x, double y, double strokeSize, double textSize, float rotationAngle, byte textColor, int lineSpacing, int marginLeft, boolean marginTop, String fontPath) {

    }
}
