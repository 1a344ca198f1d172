/*
 * Renders label pages and runs the printer-side progress, cancel and end handshakes for one
 * printer model, on top of D11PrintTask. startJob passes the page size and margins through mm2Pix
 * and stores them, and resets the page counters. The draw overloads convert their own arguments
 * the same way and hand them to CommonDraw, and endPage captures the finished page bitmap.
 * getPreview sends that bitmap through three JcImageSdkApi stages: margin padding, a symmetric
 * side crop that enforces getPointLimit(), and a threshold. Replies read from the input stream are
 * searched for byte headers with getByteIndexOf and turned into page counts, error codes or
 * acknowledgements. printState, printLock and pagePrintTask from the base class are shared by the
 * wait, cancel and end paths, and state 4 halts the waits.
 */
package com.melbebex.www.jcprintersdk.printer.fust;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrintTask;
import com.melbebex.www.jcprintersdk.util.Base64BitmapUtil;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.jingchen.jcimagesdk.JcImageSdkApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FustPrintTask extends D11PrintTask {
    private static final String TAG = "D11PrintTask";
    /**
     * The single shared instance is volatile so that getInstance's double-checked locking hands
     * other threads a fully constructed object.
     */
    protected static volatile FustPrintTask sSMTPrintTask;
    /**
     * Page width and height after mm2Pix, set by startJob. startPage, drawBarCode, endPage and
     * calculateCrop all read them, so startJob must run first.
     */
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * The margins after mm2Pix are read only by getPreview, which pads the page with them.
     */
    private int mMarginTop;
    private int mMarginBottom;
    private int mMarginLeft;
    private int mMarginRight;
    /**
     * Holds the bitmap of the most recently ended page, which getPreview works from, so endPage
     * must come before a preview.
     */
    private Bitmap mPageBitmap;
    /**
     * The image direction from startJob, which getPreview passes to calculateCrop to choose which
     * dimension is trimmed.
     */
    private int mOrientation;
    /**
     * Never holds more than the latest page, because endPage clears it before adding.
     */
    private List<Bitmap> mPrintBitmaps = new ArrayList<>();

    protected FustPrintTask() {
    }

    /**
     * The unsynchronized test skips the lock once the instance exists. The second test inside the
     * lock stops two racing threads from each creating one.
     */
    public static FustPrintTask getInstance() {
        if (sSMTPrintTask == null) {
            synchronized (FustPrintTask.class) {
                if (sSMTPrintTask == null) {
                    sSMTPrintTask = new FustPrintTask();
                }
            }
        }
        return sSMTPrintTask;
    }

    /**
     * Returns the first position i in the range from index up to toLength where every byte of find
     * matches source from i on, or -1 if there is none. toLength is clamped to source.length, and
     * null or empty arrays give -1.
     */
    @Override
    public int getByteIndexOf(byte[] source, byte[] find, int index, int toLength) {
        //非法输入
        if (source == null || find == null || source.length == 0 || find.length == 0) {
            return -1;
        }
        //最大范围限制
        if (toLength > source.length) {
            toLength = source.length;
        }
        for (int i = index; i < toLength; i++) {
            if (source[i] == find[0]) {
                //原始数据不够长，没有继续查找的必要了
                if (i + find.length > toLength) {
                    return -1;
                }
                boolean isFinded = true;
                for (int j = 1; j < find.length; j++) {
                    if (source[i + j] != find[j]) {
                        isFinded = false;
                        break;
                    }
                }

                if (isFinded) {
                    return i;
                }
            }
        }
        return -1;
    }


    @Override
    public void startJob(double pageWidth, double pageHeight, int imageDirection, double marginTop, double marginLeft, double marginBottom, double marginRight) {
        // Clears the cancel flag that cancelJob sets, so a new job does not start out cancelled.
        DataSend.sCancelJob = false;
        mOrientation = imageDirection;
        mMarginTop = mm2Pix(marginTop);
        mMarginBottom = mm2Pix(marginBottom);
        mMarginLeft = mm2Pix(marginLeft);
        mMarginRight = mm2Pix(marginRight);
        mWidth = mm2Pix(pageWidth);
        mHeight = mm2Pix(pageHeight);
        // Page counters restart with each job.
        mCurrentPage = 0;
        mPausePage = 0;

    }

    @Override
    public void commitJob(boolean supportPageStrategy, int quantity, int concentration, String b16Image, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {

    }

    @Override
    protected float getPrinterMultiple() {
        return 8f;
    }

    @Override
    protected int getPointLimit() {
        // Width limit in dots. calculateCrop and getImageCropData trim anything wider than this
        // equally from both sides.
        return 96;
    }

    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {

    }

    @Override
    public void startPage(Canvas canvas, int direction) {
        // Sizes the page from the pixel dimensions stored by startJob.
        CommonDraw.startPage(canvas, mWidth, mHeight, direction);
    }

    /**
     * Like the other draw overloads, this converts position, size and line arguments with mm2Pix
     * and delegates to CommonDraw. Colors, style flags and font size pass through unchanged.
     */
    @Override
    public void drawRectangle(Canvas canvas, double x, double y, double width, double height, double lineWidth, int lineColor, int fillColor) {
        CommonDraw.drawRectangle(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(lineWidth), lineColor, fillColor);
    }

    @Override
    public void drawOval(Canvas canvas, double x, double y, double width, double height, double lineWidth, int lineColor, int fillColor) {
        CommonDraw.drawOval(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(lineWidth), lineColor, fillColor);
    }

    @Override
    public void drawText(Canvas canvas, String textContent, double x, double y, double rotate, double fontHeight, double textFontDistance, double charFontDistance, float fontSize, byte style, int textColor, int align, boolean horizontal, String fontName) {
        CommonDraw.drawText(canvas, textContent, mm2Pix(x), mm2Pix(y), mm2Pix(rotate), mm2Pix(fontHeight), mm2Pix(textFontDistance), mm2Pix(charFontDistance), fontSize, style, textColor, align, horizontal, fontName);

    }

    @Override
    public void drawBarCode(Canvas canvas, String textContent, int codeType, double x, double y, double width, double height, double rotate, double margin, int textColor, int position) {
        // Unlike the other shapes, it also hands CommonDraw the page pixel size from startJob.
        CommonDraw.drawBarCode(canvas, textContent, codeType, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(rotate), mm2Pix(margin), textColor, position, this.mWidth, this.mHeight);

    }


    /**
     * Returns how many pixels to cut from each side so the checked dimension ends up at
     * getPointLimit(). That dimension is the height when direction is 90 or 270 and the width for
     * any other value. Example: a width of 120 gives (120-96)/2 = 12 per side. A width of 101
     * gives 2 per side through integer division, leaving 97. A width of 96 or less gives 0.
     */
    private int calculateCrop(int direction) {
        if ((direction == 90) || (direction == 270)) {
            if (mHeight > getPointLimit()) {
                return (mHeight - getPointLimit()) / 2;
            }
        } else if (mWidth > getPointLimit()) {
            return (mWidth - getPointLimit()) / 2;
        }
        return 0;
    }


    /**
     * The non-preview form of the pipeline below.
     */
    private byte[] getTrimmingData(int direction, int topBottom, int left, int bottom, int right, Bitmap src) {
        return getTrimmingData(direction, topBottom, left, bottom, right, src, false);
    }

    /**
     * Each JcImageSdkApi stage's byte result is turned into a String with the platform charset and
     * fed to the next stage. A null from any stage makes the whole result null. The final bytes
     * are Base64 image text, which is how getPreview decodes them.
     */
    private byte[] getTrimmingData(int direction, int topBottom, int left, int bottom, int right, Bitmap src, boolean isPreview) {
        byte[] resultByte;
        //添加白边
        byte[] imageMarginPro = JcImageSdkApi.imageMarginPro(Base64BitmapUtil.bitmapToBase64(src), topBottom, left, bottom, right);
        if (null != imageMarginPro) {
            resultByte = imageMarginPro;
        } else {
            return null;
        }
        //系统裁剪
        int cropLength = calculateCrop(direction);
        if (cropLength != 0) {
            // The crop length goes in the second and fourth slots, the ones that receive left and
            // right in the margin call, with zero in the others. This stage is skipped entirely
            // when calculateCrop gives 0.
            byte[] cropImage = JcImageSdkApi.imageCrop(new String(resultByte), 0, cropLength, 0, cropLength);
            if (null != cropImage) {
                resultByte = cropImage;
            } else {
                return null;
            }
        }
        //阈值处理
        byte[] threshold = JcImageSdkApi.thresholdImageProcess(new String(resultByte), false, 1.0, 127, isPreview);
        if (null != threshold) {
            resultByte = threshold;
        } else {
            return null;
        }
        return resultByte;
    }

    @Override
    public void drawLine(Canvas canvas, double x1, double y1, double x2, double y2, double lineWidth, double startLength, double endLength, int color) {
        CommonDraw.drawLine(canvas, mm2Pix(x1), mm2Pix(y1), mm2Pix(x2), mm2Pix(y2), mm2Pix(lineWidth), mm2Pix(startLength), mm2Pix(endLength), color);
    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double stopX, double stopY, double lineWidth, int color) {
        CommonDraw.drawLine(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(stopX), mm2Pix(stopY), mm2Pix(lineWidth), color);
    }

    @Override
    public void drawCircle(Canvas canvas, double x, double y, double width, double height, double lineWidth, double angle, int lineColor) {
        CommonDraw.drawCircle(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(lineWidth), mm2Pix(angle), lineColor);
    }

    @Override
    public void drawCircle(Canvas canvas, double centerX, double centerY, double height, double width, int lineColor) {
        CommonDraw.drawCircle(canvas, mm2Pix(centerX), mm2Pix(centerY), mm2Pix(height), mm2Pix(width), lineColor);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double x, double y, double width, double height, double lineWidth, double angle, int lineColor, int fillColor) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(width), mm2Pix(height), mm2Pix(lineWidth), mm2Pix(angle), lineColor, fillColor);
    }

    @Override
    public void drawRectangle(Canvas canvas, double startX, double startY, double width, double height, double strokeWidth, double rotated, double angle, int color, int style) {
        CommonDraw.drawRectangle(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(strokeWidth), mm2Pix(rotated), mm2Pix(angle), color, style);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double startX, double startY, double width, double height, double strokeWidth, double rotated, double angle, double cx, int color, int style) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(strokeWidth), mm2Pix(rotated), mm2Pix(angle), mm2Pix(cx), color, style);
    }

    @Override
    public void drawOval(Canvas canvas, double startX, double startY, double width, double height, double strokeWidth, double rotated, double angle, int color, int style) {
        CommonDraw.drawOval(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(width), mm2Pix(height), mm2Pix(strokeWidth), mm2Pix(rotated), mm2Pix(angle),color, style);
    }

    @Override
    public void drawText(Canvas canvas, String textContent, double startX, double startY, double rotate, double height, double lineSpacing, double textSpacing, float fontSize, byte textAlign, int color, int fontStyle, boolean fontWeight, Typeface typeface) {
        CommonDraw.drawText(canvas, textContent, mm2Pix(startX), mm2Pix(startY), mm2Pix(rotate), mm2Pix(height), mm2Pix(lineSpacing), mm2Pix(textSpacing), fontSize, textAlign, color, fontStyle, fontWeight, typeface);
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, double startX, double startY, double rotate, double angle, int color) {
        CommonDraw.drawBitmap(canvas, bitmap, mm2Pix(startX), mm2Pix(startY), mm2Pix(rotate), mm2Pix(angle), color);
    }

    @Override
    public void drawQrCode(Canvas canvas, String content, double startX, double startY, double rotate, int level) {
        CommonDraw.drawQrCode(canvas, content, mm2Pix(startX), mm2Pix(startY), mm2Pix(rotate), level);
    }

    @Override
    public void endPage(int time) {
        // Replaces both the stored page and the print list with this page's bitmap, so only one
        // page is held at a time.
        mPageBitmap = CommonDraw.endPage(mWidth, mHeight, time);
        mPrintBitmaps.clear();
        mPrintBitmaps.add(mPageBitmap);
    }


    @Override
    protected void sendPageStart() {
        // A nonzero status sets printState to 4, which makes the wait loops stop, and aborts with
        // TIMEOUT_START_PAGE.
        int code = DataSend.printPageStartInstructionSend(outputStream, inputStream, 16, printCallback);
        if (code != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_START_PAGE);
        } else {
            PrintLog.info(TAG, "sendPageStart", "页开始成功");
        }
    }


    @Override
    protected boolean cancelPrint() {
        // Succeeds only when the cancel instruction send returns 0.
        if (DataSend.cancelPrintInstructionSend(outputStream, inputStream) != 0) {
            return false;
        } else {
            return true;
        }
    }




    @Override
    public void sendPrintClear() {
        // Only -3 and -1 abort, with the status itself as the error code. Any other value,
        // including the 0 returned for hardware below 3.0, lets printing continue.
        int allowReceiveState = getAllowPrintClearReceiveValue(hardwareVersion, outputStream, inputStream, printCallback);
        if (allowReceiveState == -3 || allowReceiveState == -1) {
            throw new JCPrinter.PrinterException(allowReceiveState);
        }
    }

    @Override
    public int checkPrintQuantity(byte[] buffer) {
        PrintLog.info(TAG, "checkPrintQuantity", "SDK-功能测试-解析页码数据-数据为:" + ByteUtil.toHexLog(buffer));
        int bufferLen = buffer.length;
        int returnRes = -1;
        // Finds the page-index header and reads a 16-bit count from the bytes 4 and 5 past its
        // start, high byte first. Example: if those bytes convert to 1 and 2, the result is
        // 1*256+2 = 258. Returns -1 when the header is absent or the buffer ends before offset 5.
        int indexRes = getByteIndexOf(buffer, Constant.PRINTER_PAGE_INDEX, 0, buffer.length);
        if (indexRes != -1 && indexRes + 5 < buffer.length) {
            returnRes = ByteUtil.byte2int(buffer[indexRes + 5]);
            returnRes += ByteUtil.byte2int(buffer[indexRes + 4]) * 256;
        }
        PrintLog.info(TAG, "checkPrintQuantity", "SDK-功能测试-解析页码数据-解析完成页码为:" + returnRes);
        return returnRes;
    }


    @Override
    protected int getAllowPrintClearReceiveValue(String hardwareVersion, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        // A hardwareVersion that does not parse as a number throws NumberFormatException. Version
        // 3.0 and above gets the allow-clear instruction; older versions skip it and report 0.
        if (Double.parseDouble(hardwareVersion) >= 3.0) {
            return DataSend.allowPrintClearInstructionSend(outputStream, inputStream, callback);
        } else {
            return 0;
        }
    }

    @Override
    public Bitmap getPreview() {
        // Combines the bitmap from endPage with the margins and direction from startJob, running
        // the threshold in preview mode. A null from any stage gives a null preview.
        byte[] data = getTrimmingData(mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mPageBitmap, true);
        if (data == null) {
            return null;
        }
        return Base64BitmapUtil.base64ToBitmap(new String(data));
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, final PrintCallback printCallback) {
        // Page numbering restarts at 1 before the base class finishes the job.
        pageIndex = 1;
        return super.endJob(outputStream, inputStream, printCallback);
    }

    private void waitProgressResponse() {
        PrintLog.debug(FustPrintTask.class.getSimpleName(), "waitProgressResponse", "begin");
        while (pagePrintTask != null && !pagePrintTask.isFinish() && printState.get() == 1) {
            synchronized (printLock) {
                int pageIndex = waitPrintProgress(inputStream);
                if (pageIndex > 0) {
                    mCurrentPage = pageIndex;
                    pagePrintTask.decrease();
                    PrintLog.debug(FustPrintTask.class.getSimpleName(), "waitProgressResponse", "onProgress:" + pagePrintTask.getQuantityProgress());
                    callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                }
                try {
                    printLock.wait(10);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        PrintLog.debug(FustPrintTask.class.getSimpleName(), "waitProgressResponse", "end");
    }

    @Override
    protected int waitPrintProgress(InputStream inputStream) {
        try {
            // Blocks until bytes arrive or the print state calls for a stop, then reads everything
            // available into one buffer. If the wait ended with nothing to read, the buffer is
            // empty, getByteIndexOf fails, and checkPrintQuantity yields -1.
            waitPrintQuantityResponse(inputStream, 0, 0);
            byte[] buffer = new byte[inputStream.available()];
            DataSend.readData(inputStream, buffer);
            // Checks the buffer for each of the eight abnormal replies generated for indexes 1 to
            // 8. The first match sets the global exit flag and state 4, then throws with the index
            // moved into the high byte; for example, index 3 gives 3<<8 = 768.
            for (int i = 1; i <= 8; i++) {
                byte[] abnormalResponse = DataGenerator.generateAbnormalResponse(i);
                if (DataCheck.isContainData(buffer, abnormalResponse)) {
                    Constant.isExceptionExitPrint = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(i << 8);
                }
            }
            return checkPrintQuantity(buffer);

        } catch (IOException e) {
            // An IOException during the wait or read becomes COMMUNICATION_EXCEPTION.
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
    }

    /**
     * Polls available() every 10 ms, starting from the given counters. It stops when state is 4,
     * when bytes are waiting, or when nothing is waiting and state is 2 or 3. Starting from a
     * totalTime of 0, more than 1000 polls (at least about 10 seconds) throws
     * TIMEOUT_WAIT_PRINT_QUANTITY.
     */
    private void waitPrintQuantityResponse(InputStream inputStream, int totalTime, int receivedNumber) throws IOException {
        while (receivedNumber == 0) {
            int printerState = printState.get();
            if (printerState == 4) {
                break;
            }
            receivedNumber = inputStream.available();
            if (receivedNumber == 0) {
                if (printerState == 2 || printerState == 3) {
                    break;
                }
            }
            totalTime++;
            if (totalTime > 1000) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {

            }
        }
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        PrintLog.debug(FustPrintTask.class.getSimpleName(), "cancelJob", "begin");
        boolean result;
        try {
            // Setting state 3 and the cancel flag under printLock before the handshake lets
            // waitPrintQuantityResponse stop once no data is pending. Any exception from the
            // handshake, including interruption, becomes COMMUNICATION_EXCEPTION.
            synchronized (printLock) {
                printState.set(3);
                DataSend.sCancelJob = true;
                //取消任务
                result = false;
                try {
                    result = endPrintWaitPage(outputStream, inputStream);
                } catch (Exception e) {
                    PrintLog.debug(TAG, "cancelJob", "取消任务结束和等待页码抛出异常Constant.ErrorCode.COMMUNICATION_EXCEPTION");
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
                }
                // 重置使用的数据
                mCurrentPage = 0;
                mPausePage = 0;
                return result;
            }

        } finally {
            // Runs whether the handshake succeeded, failed or threw. It clears the ignored errors,
            // drops the page task, sets the heartbeat flag to true and zeroes the counters.
            DataProcess.setIgnoredErrors(new byte[]{});
            pagePrintTask = null;
            HeartBeatConstant.getInstance().setBeat(true);
            mCurrentPage = 0;
            mPausePage = 0;
            PrintLog.debug(FustPrintTask.class.getSimpleName(), "cancelJob", "end");
        }
    }

    @Override
    public boolean endPrintWaitPage(OutputStream outputStream, InputStream inputStream) throws InterruptedException {
        PrintLog.debug(TAG, "endPrintWaitPage", "begin");


        byte[] cancelReceive;
        boolean isCancelSuccess = false;
        // A cancel counts as acknowledged when a reply holds 55 55 D0 with the byte 4 past the
        // header equal to 1, which ends the loop early. Any exception while checking that reply is
        // swallowed, so the attempt counts as unacknowledged.
        for (int i = 0; i < 2; i++) {
            cancelReceive = DataSend.printCancelInstructionSendWaitPageNumber(outputStream, inputStream);
            if (cancelReceive != null) {
                int startIndex = getByteIndexOf(cancelReceive, Constant.PRINTER_PAGE_INDEX, 0, cancelReceive.length);
                if (startIndex != -1 && cancelReceive[startIndex] == (byte) 0x55 && cancelReceive[startIndex + 1] == (byte) 0x55 && cancelReceive[startIndex + 2] == (byte) 0xE0) {
                    pagePrintTask.decrease();
                    PrintLog.debug(TAG, "endPrintWaitPage", "onProgress:" + pagePrintTask.getQuantityProgress());
                    callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                }
                try {
                    int index = getByteIndexOf(cancelReceive, Constant.GET_CANCEL_PRINT_HEAD, 0, cancelReceive.length);
                    if (index != -1 && cancelReceive[index] == 0x55 && cancelReceive[index + 1] == 0x55 && cancelReceive[index + 2] == (byte) 0xD0) {
                        if (cancelReceive[index + 4] == 0x01) {
                            isCancelSuccess = true;
                            break;
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // An unacknowledged cancel is only logged; the end phase runs regardless.
        if (!isCancelSuccess) {
            PrintLog.debug(TAG, "endPrintWaitPage", "取消失败:");
        }

        //结束任务
        byte[] endPrintReceive;
        boolean isQueryPrintCompleted = false;
        // Sleeps 100 ms before each end request, so 100 attempts wait at least 10 seconds in
        // total. A reply holding 55 55 F4 with the byte 4 past the header equal to 1 marks the job
        // complete.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            endPrintReceive = DataSend.printEndInstructionSendWaitPageNumber(outputStream, inputStream);

            if (endPrintReceive != null) {
                int startIndex = getByteIndexOf(endPrintReceive, Constant.PRINTER_PAGE_INDEX, 0, endPrintReceive.length);
                if (startIndex != -1 && endPrintReceive[startIndex] == (byte) 0x55 && endPrintReceive[startIndex + 1] == (byte) 0x55 && endPrintReceive[startIndex + 2] == (byte) 0xE0) {

                    pagePrintTask.decrease();
                    PrintLog.debug(TAG, "endPrintWaitPage", "onProgress:" + pagePrintTask.getQuantityProgress());
                    callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                }
                int index = getByteIndexOf(endPrintReceive, Constant.GET_END_PRINT_HEAD, 0, endPrintReceive.length);
                if (index != -1 && index + 4 < endPrintReceive.length && endPrintReceive[index] == 0x55 && endPrintReceive[index + 1] == 0x55 && endPrintReceive[index + 2] == (byte) 0xF4) {

                    if (endPrintReceive[index + 4] == 0x01) {
                        isQueryPrintCompleted = true;
                        break;
                    }
                }
            }
        }

        // Without completion, reports error 5632 with the current state, unless state is already
        // 4, and returns false.
        if (!isQueryPrintCompleted) {
            PrintLog.debug(TAG, "endPrintWaitPage", "end");

            if (printState.get() != 4) {
                printCallback.onError(5632, printState.get());
            }

            return false;
        }
        PrintLog.debug(TAG, "endPrintWaitPage", "end");
        return true;
    }


    @Override
    protected void startPrint() {

    }

    @Override
    protected int[] getImageCropData(int imageDirection, int widthOffset, double printRealWidth, double printRealHeight) {
        // The per-side trim comes from BitmapFileUtils.getTrimming for both-sides cutting against
        // getPointLimit(), with the real width and height truncated to int first. The result has
        // the same layout as the crop in getTrimmingData: the edge in the second and fourth slots
        // and zeros elsewhere. An edge of zero or less gives all zeros.
        int edge = BitmapFileUtils.getTrimming(widthOffset, (int) printRealWidth, (int) printRealHeight, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
        int[] imageCropInts;
        if (edge > 0) {
            imageCropInts = new int[4];
            imageCropInts[0] = 0;
            imageCropInts[1] = edge;
            imageCropInts[2] = 0;
            imageCropInts[3] = edge;
        } else {
            imageCropInts = new int[4];
            imageCropInts[0] = 0;
            imageCropInts[1] = 0;
            imageCropInts[2] = 0;
            imageCropInts[3] = 0;
        }
        return imageCropInts;
    }
}
