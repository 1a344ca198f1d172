/*
 * Runs one label printer's job as a single shared instance: drawing calls convert millimetres to
 * pixels and render through CommonDraw, and endPage keeps the finished page bitmap for getPreview,
 * which applies margins, cuts the width down to the 96-pixel limit and thresholds the image.
 * printPage sends a fixed series of page instructions over the stored streams and then polls the
 * input stream for page-number replies, reducing pagePrintTask's remaining count and reporting
 * progress for each page. pause and cancelJob stop a running page from another thread, and
 * coordinate with it through the shared printState value and printLock. startJob must run before
 * any drawing, because it sets the page size and margins that every other step reads.
 */
package com.melbebex.www.jcprintersdk.printer.d11;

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
import com.melbebex.www.jcprintersdk.printer.IxlebexPrinterTask;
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

public class D11PrintTask extends IxlebexPrinterTask {
    private static final String TAG = D11PrintTask.class.getSimpleName();

    /**
     * Singleton slot; volatile lets the unlocked null check in getInstance see a fully built
     * instance from another thread.
     */
    protected static volatile D11PrintTask sSMTPrintTask;

    /**
     * Page layout in pixels, set only by startJob; width and height stay 0 until then and feed
     * drawing, preview trimming and calculateCrop.
     */
    private int mOrientation;
    private int mMarginTop;
    private int mMarginBottom;
    private int mMarginLeft;
    private int mMarginRight;
    private int mWidth = 0;
    private int mHeight = 0;

    /**
     * Never holds more than one bitmap, because endPage clears it before adding the page it just
     * rendered.
     */
    private List<Bitmap> mPrintBitmaps = new ArrayList<>();
    /**
     * Latest page rendered by endPage and read by getPreview; null until the first endPage.
     */
    private Bitmap mPageBitmap;
    /**
     * Monitor held while a page is sent and while replies are read, so pause and cancelJob cannot
     * write to the streams in the middle of that exchange; the 10 ms waits on it release it for
     * them.
     */
    protected final Object printLock = new Object();

    /**
     * Protected so that instances come from getInstance or from subclasses.
     */
    protected D11PrintTask() {
    }

    /**
     * Double-checked locking: only the first caller pays for the class lock, and the inner check
     * stops two racing threads from building two instances.
     */
    public static D11PrintTask getInstance() {
        if (sSMTPrintTask == null) {
            synchronized (D11PrintTask.class) {
                if (sSMTPrintTask == null) {
                    sSMTPrintTask = new D11PrintTask();
                }
            }
        }
        return sSMTPrintTask;
    }

    @Override
    public void startJob(double width, double height, int orientation, double marginTop, double marginLeft, double marginBottom, double marginRight) {
        // Clears the flag that cancelJob sets, so a cancel from an earlier job does not mark the
        // new one as cancelled.
        DataSend.sCancelJob = false;
        this.mOrientation = orientation;
        this.mMarginTop = mm2Pix(marginTop);
        this.mMarginBottom = mm2Pix(marginBottom);
        this.mMarginLeft = mm2Pix(marginLeft);
        this.mMarginRight = mm2Pix(marginRight);
        this.mWidth = mm2Pix(width);
        this.mHeight = mm2Pix(height);
        // Counters restart so the check in waitPrintQuantityResponseFinaly that compares current
        // and paused pages does not reuse pages from an earlier job.
        mCurrentPage = 0;
        mPausePage = 0;
    }

    @Override
    public void commitJob(boolean isSplice, int copies, int qualities, String deviceMac, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
    }

    @Override
    protected void printPage() {
        // When state is 0, the start instruction is sent first. The page itself is sent only if
        // state is 1 after that, so a start that leaves another state sends nothing.
        PrintLog.debug(TAG, "printPage", "begin");
        try {
            // Heartbeat stays off while a page is printing; pause and cancelJob turn it back on.
            HeartBeatConstant.getInstance().setBeat(false);
            // Error code 10 is ignored for the duration of printing; cancelJob resets the list to
            // empty.
            DataProcess.setIgnoredErrors(new byte[]{10});
            if (printState.get() == 0) {
                sendPrintStart();
            }
            if (printState.get() == 1) {
                // The whole page exchange runs under printLock: clear, page start, size, copies
                // left, image data, end page, then reading progress until the task finishes or the
                // state leaves 1.
                synchronized (printLock) {
                    sendPrintClear();
                    sendPageStart();
                    sendPageSize(pageData);
                    // Asks only for the copies still outstanding, so a resumed task does not print
                    // again the ones already counted.
                    sendPrintTimes(pagePrintTask.remain);
                    sendPrintData(pageData);
                    sendEndPage();
                    waitProgressResponse();

                    // If the page was paused (2) or cancelled (3) meanwhile, a short wait releases
                    // printLock and lets that thread finish its commands.
                    if (printState.get() == 2
                            || printState.get() == 3) {
                        try {
                            printLock.wait(10);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        } catch (JCPrinter.PrinterException ex) {
            // State 4 is set before handleException, so loops that test for state 4 stop on their
            // next check.
            printState.set(4);
            handleException(ex);
        } finally {
            // Runs on every exit, including failures, and wakes any thread waiting on printLock.
            synchronized (printLock) {
                printLock.notifyAll();
            }
            PrintLog.debug(TAG, "printPage", "end");
        }
    }

    public void sendPrintClear() {
        // A return of -3 is passed on as the error code and -1 becomes a communication error. Any
        // other value, including the 0 returned for older hardware, lets the page continue.
        int result = getAllowPrintClearReceiveValue(hardwareVersion, outputStream, inputStream, printCallback);
        if (result == -3)
            throw new JCPrinter.PrinterException(result);
        else if (result == -1) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
    }

    /**
     * 硬件版本不低于3.0时发送允许打印清除指令，否则返回0
     * @param hardwareVersion 硬件版本
     * @param outputStream    输出流
     * @param inputStream     输入流
     * @param callback        回调
     */
    protected int getAllowPrintClearReceiveValue(String hardwareVersion, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        // Compares the version as a number: "2.9" returns 0 without sending anything, while "3.0"
        // and above send the instruction. A non-numeric or null string throws here.
        double version = Double.parseDouble(hardwareVersion);
        if (version >= 3.0) {
            return DataSend.allowPrintClearInstructionSend(outputStream, inputStream, callback);
        }
        return 0;
    }

    @Override
    protected boolean cancelPrint() {
        // Reports success only when the send returns 0.
        return DataSend.cancelPrintInstructionSend(outputStream, inputStream) == 0;
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream,
                          PrintCallback callback) {
        // Page numbering restarts at 1 before the shared end-of-job handling runs.
        pageIndex = 1;
        return super.endJob(outputStream, inputStream, callback);
    }

    @Override
    public void endPage(int rotate) {
        // Renders the finished page at the job's pixel size and the given rotation, and makes it
        // the only page kept.
        mPageBitmap = CommonDraw.endPage(mWidth, mHeight, rotate);
        mPrintBitmaps.clear();
        mPrintBitmaps.add(mPageBitmap);
    }

    @Override
    public Bitmap getPreview() {
        // Uses the same trimming as the print path but with the colour reversal flag set to true.
        // It returns null when there is no page yet or when any image step fails.
        byte[] bytes = getTrimmingData(mOrientation, mMarginTop,
                mMarginLeft, mMarginBottom, mMarginRight, mPageBitmap, true);
        if (bytes == null) {
            return null;
        }
        // The image library returns base64 text as bytes, so the bytes are turned back into a
        // string before decoding.
        return Base64BitmapUtil.base64ToBitmap(new String(bytes));
    }

    @Override
    protected void sendPageStart() {
        // Any non-zero reply puts the task into error state 4 and aborts the page with the
        // start-page timeout code.
        int result = DataSend.printPageStartInstructionSend(outputStream, inputStream,
                16, printCallback);
        if (result != 0) {
            // 发送打印失败
            printState.set(4);
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_START_PAGE);
        } else
            PrintLog.info(TAG, "sendPageStart", "页开始成功");
    }

    @Override
    public void pause(InputStream inputStream, OutputStream outputStream) {
        PrintLog.debug(TAG, "pause", "begin");
        // A pause while in error state 4 only switches to paused and reports it; there is no page
        // left to drain or cancel.
        if (printState.get() == 4) {
            printState.set(2);
            HeartBeatConstant.getInstance().setBeat(true);
            printCallback.onPause(true);
            PrintLog.debug(TAG, "pause", "end");
            return;
        }
        // The page reached is recorded before the already-paused check, so a repeated pause still
        // updates it. The recorded page is later used to stop draining replies.
        mPausePage = mCurrentPage;
        if (printState.get() == 2) {
            return;
        }
        // State 2 is set before taking printLock, so waitProgressResponse stops at its next check;
        // its 10 ms wait releases the lock to this thread.
        printState.set(2);
        synchronized (printLock) {
            try {
                // Collects replies for pages already in flight before the cancel instruction, so
                // progress counts include them.
                waitLastProgressResponse();
                DataSend.cancelPrintInstructionSendAndExceptionProcessing(outputStream, inputStream);
            } catch (JCPrinter.PrinterException ex) {
                PrintLog.info(TAG, "pause", "cancel jcex:" + ex.errorCode);
                // Only a user-cancel error goes through handleException; other printer errors here
                // are just logged and the pause goes on.
                if (ex.errorCode == Constant.ErrorCode.USER_CANCEL) {
                    handleException(ex);
                }
            } catch (Exception ex) {
                PrintLog.info(TAG, "pause", "cancel 异常");
            }
            // Set again because the drain can set state 4 when the printer reports an error
            // response.
            printState.set(2);
            try {
                // A failure to end the job is logged and swallowed, so onPause and the heartbeat
                // still run.
                sendEndJob();
            } catch (Exception ex) {
                PrintLog.info(TAG, "pause", "sendEndJob 异常");
            }
            printCallback.onPause(true);
            HeartBeatConstant.getInstance().setBeat(true);
        }
        PrintLog.debug(TAG, "pause", "end");
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        PrintLog.debug(TAG, "cancelJob", "begin");
        boolean result;
        try {
            synchronized (printLock) {
                // State 3 and the cancel flag are set under printLock, so a page in progress sees
                // them when it gets the lock back.
                printState.set(3);
                DataSend.sCancelJob = true;
                try {
                    result = endPrintWaitPage(outputStream, inputStream);
                } catch (Exception e) {
                    PrintLog.debug(TAG, "cancelJob",
                            "取消任务结束和等待页码抛出异常Constant.ErrorCode.COMMUNICATION_EXCEPTION");
                    // Any failure while cancelling, including an interrupted sleep, is reported as
                    // a communication error.
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
                }
                mCurrentPage = mPausePage = 0;
            }
        } finally {
            // This cleanup runs even when the cancel throws: it empties the ignored-error list,
            // drops the page task so both progress loops stop, and restarts the heartbeat and page
            // counters.
            DataProcess.setIgnoredErrors(new byte[]{});
            pagePrintTask = null;
            HeartBeatConstant.getInstance().setBeat(true);
            mCurrentPage = mPausePage = 0;
            PrintLog.debug(TAG, "cancelJob", "end");
        }
        return result;
    }

    @Override
    protected float getPrinterMultiple() {
        return (float) 8.0;
    }

    @Override
    protected void startPrint() {
    }

    @Override
    public void setTotalQuantityOfPrints(int count) {
    }

    @Override
    protected int getPointLimit() {
        // Widest printable line in pixels; calculateCrop and getImageCropData trim anything beyond
        // it.
        return 96;
    }

    @Override
    protected int[] getImageCropData(int orientation, int remainder, double labelMMWidth, double labelMMHeight) {
        // The trim amount goes into positions 1 and 3 and the others stay 0, the same 0, crop, 0,
        // crop pattern passed to imageCrop. The result is all zeros when there is nothing to trim.
        int cropNum = BitmapFileUtils.getTrimming(remainder, (int) labelMMWidth, (int) labelMMHeight, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
        if (cropNum > 0) {
            return new int[]{0, cropNum, 0, cropNum};
        }
        return new int[]{0, 0, 0, 0};
    }

    /**
     * For 90 and 270 degrees the page height becomes the print line, so height is checked instead
     * of width. Example: width 120 gives (120 - 96) / 2 = 12 per side; width 121 also gives 12,
     * leaving 97 pixels.
     */
    private int calculateCrop(int orientation) {
        int crop = 0;
        if (orientation == 90
                || orientation == 270) {
            if (mHeight > getPointLimit()) {
                crop = (mHeight - getPointLimit()) / 2;
            }
        } else if (mWidth > getPointLimit()) {
            crop = (mWidth - getPointLimit()) / 2;
        }
        return crop;
    }

    /**
     * 获取裁切完成的数据 byte[]
     */
    private byte[] getTrimmingData(int orientation, int top, int left, int bottom, int right, Bitmap bitmap) {
        return getTrimmingData(orientation, top, left, bottom, right, bitmap, false);
    }

    /**
     * 获取裁切完成的数据 byte[]
     */
    private byte[] getTrimmingData(int orientation, int top, int left, int bottom, int right, Bitmap bitmap, boolean isReverseColor) {
        // Margins are applied first, then the width crop, then a threshold at 127. A null from any
        // image step makes the whole result null.
        byte[] m = JcImageSdkApi.imageMarginPro(Base64BitmapUtil.bitmapToBase64(bitmap), top, left, bottom, right);
        if (m == null) {
            return null;
        }
        int crop = calculateCrop(orientation);
        if (crop != 0) {
            m = JcImageSdkApi.imageCrop(new String(m), 0, crop, 0, crop);
            if (m == null) {
                return null;
            }
        }
        return JcImageSdkApi.thresholdImageProcess(new String(m), false, 1.0, 127, isReverseColor);
    }

    /**
     * 解析返回数据中的页码，未找到时返回-1
     */
    public int checkPrintQuantity(byte[] bytes) {
        PrintLog.info(TAG, "checkPrintQuantity", "SDK-功能测试-解析页码数据-数据为:" + ByteUtil.toHexLog(bytes));
        // A null array would fail at the log call above before this search runs.
        int index = getByteIndexOf(bytes, Constant.PRINTER_PAGE_INDEX, 0, bytes.length);
        int pageNumber = -1;
        // The page number is read big-endian from the two bytes at offsets 4 and 5 after the
        // marker. Example: bytes 0x01 and 0x02 give 1 * 256 + 2 = 258. A marker too near the end
        // leaves -1.
        if (index != -1 && index + 5 < bytes.length) {
            pageNumber = ByteUtil.byte2int(bytes[index + 4]) * 256 + ByteUtil.byte2int(bytes[index + 5]);
        }
        PrintLog.info(TAG, "checkPrintQuantity", "SDK-功能测试-解析页码数据-解析完成页码为:" + pageNumber);
        return pageNumber;
    }

    protected int waitPrintProgress(InputStream inputStream) {
        try {
            // Blocks until at least one byte is available or the state becomes 4; 1000 polls of 10
            // ms, about 10 seconds, end in a timeout error.
            waitPrintQuantityResponse(inputStream, 0, 0);
            // If the wait ended because of state 4 with nothing to read, the array is empty and
            // the parse returns -1.
            byte[] bytes = new byte[inputStream.available()];
            DataSend.readData(inputStream, bytes);
            // Checks for the eight error responses; a match marks an exception exit, sets state 4
            // and throws the index shifted into the high byte, for example 3 gives 768.
            for (int i = 0x01; i <= 0x08; i++) {
                byte[] hadErrorResponse = DataGenerator.generateAbnormalResponse(i);
                if (DataCheck.isContainData(bytes, hadErrorResponse)) {
                    Constant.isExceptionExitPrint = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(i << 8);
                }
            }
            return checkPrintQuantity(bytes);
        } catch (IOException ex) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
    }


    /**
     * Used while pausing; returns -1 instead of a page number when nothing new arrives or a page
     * past the pause point has been seen.
     */
    protected int waitPrintProgressFinaly(InputStream inputStream) {
        try {
            return waitPrintQuantityResponseFinaly(inputStream, 0, 0);
        } catch (IOException ex) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
    }

    private int waitPrintQuantityResponseFinaly(InputStream inputStream, int waitCount, int count) throws IOException {
        // 等待读取pageNumber
        PrintLog.debug(TAG, "waitPrintQuantityResponse", "begin");
        while (count == 0 && printState.get() != 4) {
            PrintLog.debug(TAG, "waitPrintQuantityResponse", "currentPage:" + mCurrentPage + "  pausePage:" + mPausePage);
            // Stops once a page beyond the pause point has been reported. Example: paused at 3,
            // the first call reads page 4 and returns it, and the next call sees 4 > 3 and returns
            // -1.
            if (mCurrentPage > 0 && mCurrentPage > mPausePage)
                return -1;
            count = inputStream.available();
            waitCount++;
            try {
                // At most 100 polls of 100 ms, about 10 seconds, before a timeout error; each poll
                // sleeps before reading.
                if (waitCount > 100) {
                    // 无返回打印机已经离线请关闭程序
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                }
                Thread.sleep(100);
                int pageNumber = getPageNumber(inputStream);
                // No page marker yet, so count is reset to keep the loop going even if bytes were
                // read.
                if (pageNumber < 0) {
                    count = 0;
                } else {
                    mCurrentPage = pageNumber;
                    PrintLog.debug(TAG, "waitPrintQuantityResponse", "end");
                    return pageNumber;
                }
            } catch (InterruptedException ex) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
            }
        }
        PrintLog.debug(TAG, "waitPrintQuantityResponse", "end");
        return -1;
    }

    private void waitPrintQuantityResponse(InputStream inputStream, int waitCount, int count) throws IOException {
        // 等待读取pageNumber
        while (count == 0 && printState.get() != 4) {
            count = inputStream.available();
            waitCount++;
            try {
                if (waitCount > 1000) {
                    // 无返回打印机已经离线请关闭程序
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                }
                Thread.sleep(10);
            } catch (InterruptedException ex) {
            }
        }
    }

    /**
     * Reads whatever is already buffered, without waiting, and handles it the same way as
     * waitPrintProgress. Error responses throw, and an empty read gives -1.
     */
    private int getPageNumber(InputStream inputStream) {
        try {
            byte[] bytes = new byte[inputStream.available()];
            DataSend.readData(inputStream, bytes);
            for (int i = 0x01; i <= 0x08; i++) {
                byte[] hadErrorResponse = DataGenerator.generateAbnormalResponse(i);
                if (DataCheck.isContainData(bytes, hadErrorResponse)) {
                    Constant.isExceptionExitPrint = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(i << 8);
                }
            }
            return checkPrintQuantity(bytes);
        } catch (IOException ex) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
    }

    private void waitProgressResponse() {
        PrintLog.debug(TAG, "waitProgressResponse", "begin");
        // Runs only while state is 1, so pause (2), cancel (3) or an error (4) ends it after the
        // current read. Replies of 0 or -1 do not change the count.
        while (pagePrintTask != null && !pagePrintTask.isFinish() && printState.get() == 1) {
            synchronized (printLock) {
                int pageNumber = waitPrintProgress(inputStream);
                if (pageNumber > 0) {
                    mCurrentPage = pageNumber;
                    pagePrintTask.decrease();
                    PrintLog.debug(TAG, "waitProgressResponse", "onProgress:" + pagePrintTask.getQuantityProgress());
                    callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                }
                try {
                    printLock.wait(10);
                } catch (InterruptedException ignored) {
                    // Sets the interrupt flag again so code further up can still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                }
            }
        }
        PrintLog.debug(TAG, "waitProgressResponse", "end");
    }

    private void waitLastProgressResponse() {
        PrintLog.debug(TAG, "waitLastProgressResponse", "begin");
        // Unlike waitProgressResponse it ignores the state, because it runs during a pause. It
        // ends on the first reply that has no positive page number.
        while (pagePrintTask != null && !pagePrintTask.isFinish()) {
            synchronized (printLock) {
                int quantity = waitPrintProgressFinaly(inputStream);
                if (quantity > 0) {
                    pagePrintTask.decrease();
                    PrintLog.debug(TAG, "waitLastProgressResponse", "onProgress:" + pagePrintTask.getQuantityProgress());
                    callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                } else {
                    break;
                }
                try {
                    printLock.wait(10);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        PrintLog.debug(TAG, "waitLastProgressResponse", "end");
    }

    /**
     * 等待命令结束-取消
     */
    public boolean endPrintWaitPage(OutputStream outputStream, InputStream inputStream) throws InterruptedException {
        PrintLog.debug(TAG, "endPrintWaitPage", "begin");
        boolean isCancelSuccess = false;
        boolean isEndPrintSuccess = false;
        for (int i = 0; i < 2; i++) {
            //取消打印
            byte[] bytes = DataSend.printCancelInstructionSendWaitPageNumber(outputStream, inputStream);
            if (bytes != null) {
                int index = getByteIndexOf(bytes, Constant.PRINTER_PAGE_INDEX, 0, bytes.length);
                if (index != -1 && bytes[index] == 0x55 && bytes[index + 1] == 0x55) {
                    if (bytes[index + 2] == (byte) 0xe0) {
                        pagePrintTask.decrease();
                        PrintLog.debug(TAG, "endPrintWaitPage", "onProgress:" + pagePrintTask.getQuantityProgress());
                        callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                    }
                }
                index = getByteIndexOf(bytes, Constant.GET_CANCEL_PRINT_HEAD, 0, bytes.length);
                try {
                    // A reply too short for these offsets throws inside this try and is ignored,
                    // so the next attempt is made.
                    if (index != -1 && bytes[index] == 0x55 && bytes[index + 1] == 0x55) {
                        if (bytes[index + 2] == (byte) 0xd0) {
                            if (bytes[index + 4] == (byte) 0x01) {
                                isCancelSuccess = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    //数组越界下一个
                }
            }
        }
        if (!isCancelSuccess) {
            PrintLog.debug(TAG, "endPrintWaitPage", "取消失败:");
        }
        //结束打印
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            byte[] bytes = DataSend.printEndInstructionSendWaitPageNumber(outputStream, inputStream);
            if (bytes != null) {
                int index = getByteIndexOf(bytes, Constant.PRINTER_PAGE_INDEX, 0, bytes.length);
                if (index != -1 && bytes[index] == 0x55 && bytes[index + 1] == 0x55) {
                    if (bytes[index + 2] == (byte) 0xe0) {
                        pagePrintTask.decrease();
                        PrintLog.debug(TAG, "endPrintWaitPage", "onProgress:" + pagePrintTask.getQuantityProgress());
                        callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                    }
                }
                index = getByteIndexOf(bytes, Constant.GET_END_PRINT_HEAD, 0, bytes.length);
                // Checks the length before reading offset 4, so a short reply is skipped instead
                // of throwing.
                if (index != -1 && index + 4 < bytes.length && bytes[index] == 0x55 && bytes[index + 1] == 0x55) {
                    if (bytes[index + 2] == (byte) 0xf4) {
                        if (bytes[index + 4] == (byte) 0x01) {
                            isEndPrintSuccess = true;
                            break;
                        }
                    }
                }
            }
        }
        if (!isEndPrintSuccess) {
            PrintLog.debug(TAG, "endPrintWaitPage", "end");
            // The failure is reported through onError with code 5632 unless the state is already
            // 4.
            if (printState.get() != 4) {
                printCallback.onError(5632, printState.get());
            }
            return false;
        } else {
            PrintLog.debug(TAG, "endPrintWaitPage", "end");
            return true;
        }
    }

    @Override
    public int getByteIndexOf(byte[] source, byte[] search, int fromIndex, int maxIndex) {
        if (source == null || search == null || source.length == 0 || search.length == 0)
            return -1;
        // A maxIndex past the end is clamped to the array length, and a match that would run past
        // the range ends the search.
        if (maxIndex > source.length)
            maxIndex = source.length;
        for (int i = fromIndex; i < maxIndex; i++) {
            if (source[i] == search[0]) {
                if (i + search.length > maxIndex)
                    break;
                int j = 1;
                while (j < search.length && source[i + j] == search[j])
                    j++;
                if (j == search.length)
                    return i;
            }
        }
        return -1;
    }

    @Override
    public void startPage(Canvas canvas, int rotate) {
        // Sets up the canvas at the pixel size from startJob, so startJob has to come first.
        CommonDraw.startPage(canvas, mWidth, mHeight, rotate);
    }

    @Override
    public void drawText(Canvas canvas, String text, double left, double top, double width, double height, double letter, double line, float fontSize, byte alignment, int isBold, int isItalic, boolean isUnderLine, String fontFamily) {
        // Position, size, letter and line spacing are converted from millimetres to pixels;
        // fontSize is passed on unchanged.
        CommonDraw.drawText(canvas, text, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(letter), mm2Pix(line), fontSize, alignment, isBold, isItalic, isUnderLine, fontFamily);
    }

    @Override
    public void drawText(Canvas canvas, String text, double left, double top, double width, double height, double letter, double line, float fontSize, byte alignment, int isBold, int isItalic, boolean isUnderLine, Typeface typeface) {
        CommonDraw.drawText(canvas, text, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(letter), mm2Pix(line), fontSize, alignment, isBold, isItalic, isUnderLine, typeface);
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, double left, double top, double width, double height, int options) {
        CommonDraw.drawBitmap(canvas, bitmap, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), options);
    }

    @Override
    public void drawBarCode(Canvas canvas, String text, int barcodeType, double left, double top, double width, double height, double narrowWidth, double barHeight, int showText, int orientation) {
        // Also gets the page size in pixels, which the other shape methods do not.
        CommonDraw.drawBarCode(canvas, text, barcodeType, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(narrowWidth), mm2Pix(barHeight), showText, orientation, mWidth, mHeight);
    }

    @Override
    public void drawLine(Canvas canvas, double left, double top, double width, double height, double line, int direction) {
        CommonDraw.drawLine(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(line), direction);
    }

    @Override
    public void drawLine(Canvas canvas, double left, double top, double width, double height, double line, double dashLength, double gapLength, int direction) {
        CommonDraw.drawLine(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(line), mm2Pix(dashLength), mm2Pix(gapLength), direction);
    }

    @Override
    public void drawRectangle(Canvas canvas, double left, double top, double width, double height, double line, int orientation, int fill) {
        CommonDraw.drawRectangle(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(line), orientation, fill);
    }

    @Override
    public void drawRectangle(Canvas canvas, double left, double top, double width, double height, double line, double dashLength, double gapLength, int orientation, int fill) {
        CommonDraw.drawRectangle(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(line), mm2Pix(dashLength), mm2Pix(gapLength), orientation, fill);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double left, double top, double width, double height, double line, double arc, int isFill, int fillColor) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(line), mm2Pix(arc), isFill, fillColor);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double left, double top, double width, double height, double line, double arc, double dashLength, double gapLength, int isFill, int fillColor) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(line), mm2Pix(arc), mm2Pix(dashLength), mm2Pix(gapLength), isFill, fillColor);
    }

    @Override
    public void drawOval(Canvas canvas, double left, double top, double width, double height, double line, int orientation, int fill) {
        CommonDraw.drawOval(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(line), orientation, fill);
    }

    @Override
    public void drawOval(Canvas canvas, double left, double top, double width, double height, double line, double dashLength, double gapLength, int orientation, int fill) {
        CommonDraw.drawOval(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(line), mm2Pix(dashLength), mm2Pix(gapLength), orientation, fill);
    }

    @Override
    public void drawCircle(Canvas canvas, double left, double top, double width, double height, int fill) {
        CommonDraw.drawCircle(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), fill);
    }

    @Override
    public void drawCircle(Canvas canvas, double left, double top, double width, double height, double dashLength, double gapLength, int fill) {
        CommonDraw.drawCircle(canvas, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(dashLength), mm2Pix(gapLength), fill);
    }

    @Override
    public void drawQrCode(Canvas canvas, String content, double width, double height, double size, int errorCorrectionLevel) {
        // Only width, height and module size are converted; content and error correction level
        // pass through unchanged.
        CommonDraw.drawQrCode(canvas, content, mm2Pix(width), mm2Pix(height), mm2Pix(size), errorCorrectionLevel);
    }

}
