/*
 * Drives one label printer over a pair of byte streams. It converts millimetre layouts to printer
 * dots at 11.81 dots per mm and strips blank rows from each rendered page. It then sends the page
 * as a sequence of command exchanges that each check the printer's reply. Work runs through the
 * inherited stepQueue: printPage enqueues start, page and progress steps and drains the queue on
 * its own thread, while pause, cancelJob and waitProgress append further steps that run between
 * those exchanges. The shared printState value gates which commands are sent, and printPage sets
 * it to 4 whenever a PrinterException escapes a step. One lazily created instance is shared
 * through getInstance.
 */
package com.melbebex.www.jcprintersdk.printer.p1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.BitmapUtil;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.IxlebexPrinterTask;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.b32.B32PrintTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class P1PrintTask extends B32PrintTask {

    private static final String TAG = "P1PrintTask";

    /**
     * Passed to BitmapUtil.generatePageData together with the width limit when the page is rebuilt
     * into blocks and lines.
     */
    private static final int CHECK_FOR_200 = 200;
    // 最大打印的点数
    private static final int MAX_LABEL_WIDTH = 664;
    /**
     * In millimetres, not dots: startJob raises any smaller top margin to this value before
     * converting it with mm2Pix.
     */
    private static final int MIN_MARGIN_TOP = 3;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference before
     * construction has finished.
     */
    private static volatile P1PrintTask sP1PrintTask;

    /**
     * Blank rows cut from the head of the page image. They are not sent as image rows;
     * sendMarginTop passes them to the printer as a count instead.
     */
    private int dataBlankMarginTop;
    private int dataBlankMarginEnd;
    /**
     * Printed rows left after head and tail blank rows are removed. sendPageSize, sendPrintData
     * and the ribbon usage report all read it.
     */
    private int dataHeight;
    /**
     * Canvas size in dots set by startJob, and used by startPage and endPage to draw and render
     * the page.
     */
    private int mWidth = 0;
    private int mHeight = 0;

    /**
     * Margins in dots, converted with mm2Pix in startJob.
     */
    int mMarginTop, mMarginLeft, mMarginRight, mMarginBottom;


    private Bitmap mPageBitmap;
    /**
     * Holds only the most recent page bitmap, because endPage clears it before adding.
     */
    private final List<Bitmap> mPrintBitmaps = new ArrayList<>();

    private boolean isCancelJob;
    private int mOrientation;
    /**
     * 总打印数量
     */
    private int mTotalQuantityOfPrints;
    /**
     * 当前打印任务的数量
     */
    private int mCurrentPrintJobQuantity;
    /**
     * 打印的份数
     */
    private int mPrintCopies;
    /**
     * 是否走了 end job 流程
     */
    private final boolean isEndJob;
    private boolean mPrintingProcessCancelJobSuccess;
    private boolean mAllowCancel;
    private CommitJobThread mCommitJobThread;

    /**
     * Reset to zero by startJob and incremented once per valid progress report in waitProgress.
     * sendPrintTimes sends it to the printer as the finished count.
     */
    private int printedQuantity;

    /**
     * Lazily creates the shared instance. The second null check inside the lock keeps two racing
     * threads from each building one.
     */
    public static P1PrintTask getInstance() {
        if (sP1PrintTask == null) {
            synchronized (P1PrintTask.class) {
                if (sP1PrintTask == null) {
                    sP1PrintTask = new P1PrintTask();
                }
            }
        }
        return sP1PrintTask;
    }

    /**
     * Protected so subclasses can build their own instances. The constructor starts with
     * cancelling allowed and the cancel flag marked successful.
     */
    protected P1PrintTask() {
        isEndJob = true;
        mPrintingProcessCancelJobSuccess = true;
        mAllowCancel = true;
    }

    // 从打印机响应中解析已打印的页码（两字节，高位在前），解析失败时为 -1
    private PrintProgress getPrintProgress(byte[] response) {
        PrintLog.info(TAG, "checkPrintQuantity", "SDK-功能测试-解析页码数据-数据为:" + ByteUtil.toHexLog(response));
        // Searches the whole reply for the page index marker, and gets -1 when it is absent.
        int pageIndexPosition = getByteIndexOf(response, Constant.PRINTER_PAGE_INDEX, 0, response.length);
        int quantityIndex = -1;
        if (pageIndexPosition != -1) {
            // The page number follows the marker as two bytes: the high byte at offset 4 and the
            // low byte at offset 5. Checking only the low byte's position also covers the high
            // byte.
            int lowBytePosition = pageIndexPosition + 5;
            if (lowBytePosition < response.length) {
                // Example: bytes 0x01 at offset 4 and 0x2C at offset 5 give 1 * 256 + 44 = 300.
                quantityIndex = ByteUtil.byte2int(response[pageIndexPosition + 4]) * 256 + ByteUtil.byte2int(response[lowBytePosition]);
            }
        }
        PrintLog.info(TAG, "checkPrintQuantity", "SDK-功能测试-解析页码数据-解析完成页码为:" + quantityIndex);
        return new PrintProgress(quantityIndex, new byte[0]);
    }

    /**
     * Stream-based start: after the parent's setup it clears the cancel flag and any leftover
     * queued steps. It also resets printedQuantity so the page count sent by sendPrintTimes starts
     * again from zero.
     */
    @Override
    public void startJob(PrintCallback callback, InputStream inputStream, OutputStream outputStream) {
        super.startJob(callback, inputStream, outputStream);
        isCancelJob = false;
        stepQueue.clear();
        printedQuantity = 0;
    }

    /**
     * Layout start: resets the per-job counters and the global DataSend cancel flag, sets the
     * total to 1 until setTotalQuantityOfPrints changes it, and converts every margin and size
     * from mm to dots.
     */
    @Override
    public void startJob(double qrHeight, double qrWidth, int orientation,
                         double margin_top, double margin_left, double margin_bottom, double margin_right) {
        isCancelJob = false;
        DataSend.sCancelJob = false;
        mPrintingProcessCancelJobSuccess = false;
        mAllowCancel = false;
        mPrintCopies = 0;
        mCurrentPrintJobQuantity = 0;
        mTotalQuantityOfPrints = 1;
        mOrientation = orientation;
        // Example: margin_top 1 mm is raised to 3 mm, and 3 * 11.81 = 35.43 rounds up to 36 dots.
        mMarginTop = mm2Pix(margin_top < MIN_MARGIN_TOP ? MIN_MARGIN_TOP : margin_top);
        mMarginBottom = mm2Pix(margin_bottom);
        mMarginLeft = mm2Pix(margin_left);
        mMarginRight = mm2Pix(margin_right);

        // qrHeight feeds mWidth and qrWidth feeds mHeight, so the canvas is built with the two
        // dimensions exchanged.
        mWidth = mm2Pix(qrHeight);
        mHeight = mm2Pix(qrWidth);
    }


    @Override
    @Deprecated
    public void commitJob(boolean isFirst, int num, int orientation, String jobName, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        LogFileUtils.w(TAG, "call deprecated function:commitJob");
    }

    private void commitJobSync(boolean isFirst, int num, int orientation, int margin_top, int margin_left, int margin_bottom, int margin_right, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {

    }

    /**
     * Renders the finished canvas at the size set by startJob and keeps it as the single entry of
     * mPrintBitmaps.
     */
    @Override
    public void endPage(final int num) {
        mPageBitmap = CommonDraw.endPage(mWidth, mHeight, num);

        mPrintBitmaps.clear();
        mPrintBitmaps.add(mPageBitmap);
    }

    /**
     * Inverse of mm2Pix. It divides by 11.81 and rounds up to two decimals, e.g. 100 dots gives
     * 8.4674 mm, reported as 8.47.
     */
    public double pix2mm(double pix) {
        BigDecimal bigDecimal = new BigDecimal(pix / 11.81);
        return bigDecimal.setScale(2, BigDecimal.ROUND_CEILING).doubleValue();
    }

    /**
     * Read by printPage, which rejects a value of zero or less, and sent to the printer by
     * sendPrintTimes.
     */
    @Override
    public void setTotalQuantityOfPrints(int num) {
        mTotalQuantityOfPrints = num;
    }

    /**
     * Dots per millimetre, the same factor mm2Pix and pix2mm use.
     */
    @Override
    protected float getPrinterMultiple() {
        return 11.81f;
    }

    /**
     * Pauses by cancelling the printer's current run and ending the job, then reports the outcome
     * through onPause. With no queued steps the pause runs at once on the caller's thread.
     * Otherwise it is queued behind the pending steps, so it never interrupts an exchange already
     * in progress.
     */
    @Override
    public void pause(final InputStream is, final OutputStream os) {
        PrintLog.debug(TAG, "pause", "finishedPrintCount:" + finishedPrintCount);
        // An empty queue means no printPage loop is waiting to run a queued step, so the pause
        // must be carried out here.
        if (stepQueue.isEmpty()) {
            PrintLog.debug(P1PrintTask.class.getSimpleName(), "pause", "isEmpty true");
            // After a failure (state 4) there is no running print to cancel, so the job is only
            // ended and the state set to 2.
            if (printState.get() == 4) {
                sendEndJob();
                HeartBeatConstant.getInstance().setBeat(true);
                saveFinishedCount();
                stepQueue.clear();
                printState.set(2);
                if (null != printCallback) {
                    PrintLog.debug(P1PrintTask.class.getSimpleName(), "pause", "success");
                    HeartBeatConstant.getInstance().setBeat(true);
                    printCallback.onPause(true);
                }
            } else {
                // Holding stateLock keeps cancelJob from reading the state between the switch to 2
                // and the end of the pause sequence.
                synchronized (stateLock) {
                    int previousState = printState.get();
                    printState.set(2);
                    try {
                        // Any failure here restores the previous state, so a failed pause leaves
                        // the job as it was.
                        DataSend.cancelPrintInstructionSend(os, is);
                    } catch (Exception e) {
                        // A user-cancel error goes to handleException instead of being reported as
                        // a failed pause.
                        if (e instanceof JCPrinter.PrinterException && ((JCPrinter.PrinterException) e).errorCode == Constant.ErrorCode.USER_CANCEL) {
                            handleException((JCPrinter.PrinterException) e);
                            return;
                        }
                        // Restoring previousState undoes the early switch to 2, because nothing on
                        // the printer changed.
                        printState.set(previousState);
                        if (null != printCallback) {
                            printCallback.onPause(false);
                        }
                        return;
                    }
                    // Reads one last progress report, without waiting for further pages, so the
                    // finished count saved next includes pages printed before the cancel.
                    if (printState.get() != 4) {
                        try {
                            waitProgress(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    sendEndJob();
                    HeartBeatConstant.getInstance().setBeat(true);
                    saveFinishedCount();
                    stepQueue.clear();
                    if (null != printCallback) {
                        PrintLog.debug(P1PrintTask.class.getSimpleName(), "pause", "success");
                        printCallback.onPause(true);
                    }
                }
            }
        } else {
            PrintLog.debug(P1PrintTask.class.getSimpleName(), "pause", "isEmpty false");
            // Queued behind the pending steps, so the printPage loop runs it after the current
            // page exchange instead of interleaving commands on the stream.
            stepQueue.add(new PrintStep("print_pause") {
                @Override
                public void run() {
                    if (cancelPrint()) {
                        if (printState.get() != 4) {
                            try {
                                waitProgress(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        synchronized (stateLock) {
                            printState.set(2);
                            sendEndJob();
                            HeartBeatConstant.getInstance().setBeat(true);
                            saveFinishedCount();
                            stepQueue.clear();
                            if (null != printCallback) {
                                PrintLog.debug(P1PrintTask.class.getSimpleName(), "pause", "success");
                                printCallback.onPause(true);
                            }
                        }
                    } else {
                        printCallback.onPause(false);
                        PrintLog.debug(P1PrintTask.class.getSimpleName(), "pause", "fail");
                    }
                }
            });
        }
        PrintLog.debug(TAG, "pause", "finishedPrintCount:" + finishedPrintCount);
    }

    @Override
    protected void startPrint() {
    }

    /**
     * Reads one progress report and passes it to the page task and the callback. When isContinue
     * is true and the page task is unfinished, it queues itself again, so polling continues
     * through printPage's loop instead of recursion. A null or unparsed report queues nothing,
     * which lets the loop finish.
     */
    @Override
    protected void waitProgress(final boolean isContinue) {
        PrintLog.debug(P1PrintTask.class.getSimpleName(), "waitProgress", "begin" + "isContinue:" + isContinue);
        if (null == pagePrintTask) {
            PrintLog.debug(P1PrintTask.class.getSimpleName(), "waitProgress", "null == pagePrintTask");
            return;
        }
        // A final read (isContinue false) runs in any state. Continued polling runs only while the
        // state is 1.
        if (printState.get() == 1 || !isContinue) {
            final PrintProgress progress = getProgress(isContinue);
            if (null != progress && -1 != progress.quantityIndex) {
                // The printer's page number counts from the start of the job, so pages finished
                // before a pause are subtracted. Example: a reported 5 with finishedPrintCount 2
                // gives progress 3.
                pagePrintTask.setQuantityProgress(progress.quantityIndex - finishedPrintCount);
                HashMap<String, Object> extra = new HashMap<>(1);
                //保存碳带使用量
                extra.put("carbonUsed", pix2mm(dataHeight));
                callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress(), extra);
                //保存碳带使用量
                callRibbonUsed(pix2mm(dataHeight));

                // Counts one more report for the finished number that sendPrintTimes sends with
                // the next start.
                printedQuantity++;
                // A finished page task records its count and stops polling before any exception in
                // the report is looked at.
                if (pagePrintTask.isFinish()) {
                    updateFinishedCount();
                    return;
                }
                if (!isContinue) {
                    return;
                }
                // getProgress stores the matched abnormal reply index here. It is shifted into the
                // high byte to form the error code, e.g. 3 becomes 768.
                if (0 != progress.exception) {
                    Constant.isExceptionExitPrint = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(progress.exception << 8);
                }
                // Re-queued instead of looping here, so a pause or cancel step added meanwhile
                // runs before the next read.
                stepQueue.add(new PrintStep("wait_progress") {
                    @Override
                    public void run() {
                        waitProgress(true);
                    }
                });
            }

        }
    }

    @Override
    public void resume(InputStream is, OutputStream os) {
        super.resume(is, os);
        PrintLog.debug(TAG, "pause", "finishedPrintCount:" + finishedPrintCount);

    }

    /**
     * Sends the end-job exchange and turns the heartbeat back on. A printer error goes to
     * handleException and returns false instead of propagating.
     */
    @Override
    public boolean endJob(OutputStream os, InputStream is, PrintCallback callback) {
        try {
            boolean result = sendEndJob();
            HeartBeatConstant.getInstance().setBeat(true);
            return result;
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
            return false;
        }
    }

    /**
     * Returns whether the job was cancelled. A paused job (state 2) is only reset to 0, and a
     * failed job (state 4) is only ended. Otherwise the state becomes 3 and a cancel step is
     * queued that cancels, reads final progress, ends the job and resets the task and state to 0.
     */
    @Override
    public boolean cancelJob(final OutputStream os, final InputStream is, final PrintCallback callback) {
        PrintLog.debug(B32PrintTask.class.getSimpleName(), "cancelJob", "begin" + "---printState:" + printState);
        try {
            synchronized (stateLock) {
                // Pause has already cancelled and ended the job on the printer, so only the state
                // needs resetting.
                if (printState.get() == 2) {
                    printState.set(0);
                    return true;
                }
            }
            // No printing is running after a failure, so ending the job is enough and no cancel
            // instruction is sent.
            if (printState.get() == 4) {
                boolean result = endJob(os, is, callback);
                printState.set(0);
                HeartBeatConstant.getInstance().setBeat(true);
                return result;
            }
            // State 3 and the global DataSend cancel flag are set before queueing, so steps
            // already running see the cancel request.
            printState.set(3);
            DataSend.sCancelJob = true;
            final AtomicBoolean cancelResult = new AtomicBoolean();
            final CountDownLatch latch = new CountDownLatch(1);
            stepQueue.add(new PrintStep("cancel_job") {
                @Override
                public void run() {
                    if (cancelPrint()) {
                        printState.set(1);
                        if (null != pagePrintTask && !pagePrintTask.isFinish()) {
                            try {
                                waitProgress(false);
                            } catch (JCPrinter.PrinterException ignored) {
                            }
                        }
                        endJob(os, is, callback);

                        HeartBeatConstant.getInstance().setBeat(true);

                        clearTask();
                        pagePrintTask = null;
                        stepQueue.clear();
                        printState.set(0);
                        cancelResult.set(true);
                    } else {
                        cancelResult.set(false);
                    }
                    latch.countDown();
                }
            });
            // If the cancel step is the only entry, no other queued work is waiting, and it runs
            // here on the caller's thread. Otherwise it runs later in printPage's loop.
            Runnable runnable = stepQueue.size() == 1 ? stepQueue.poll() : null;
            if (runnable != null) {
                runnable.run();
            } else {
                try {
                    // Waits at most 5 seconds for the queued step to count down the latch. After a
                    // timeout cancelResult still holds its initial false.
                    latch.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            PrintLog.debug(B32PrintTask.class.getSimpleName(), "cancelJob", "end");
            // The finally block turns the heartbeat back on however the method exits.
            return cancelResult.get();
        } finally {
            HeartBeatConstant.getInstance().setBeat(true);

        }
    }

    /**
     * Prints the current pageData: it trims blank rows, validates sizes, then queues and runs the
     * start, page and progress steps in order on this thread. Any PrinterException from a step
     * sets state 4, discards the remaining steps and goes to handleException instead of
     * propagating.
     */
    @Override
    protected void printPage() {
        DataProcess.setIgnoredErrors(new byte[0]);
        // The heartbeat stays off while the page is sent. sendEndJob, pause and cancelJob turn it
        // back on.
        HeartBeatConstant.getInstance().setBeat(false);
        byte[] imgData = pageData.imgData;
        dataBlankMarginTop = BitmapUtil.getHeadBlankLine(imgData, pageData.pageWidth);
        dataBlankMarginEnd = BitmapUtil.getTailBlankLine(imgData, pageData.pageWidth);
        // Example: a 400-row page with 30 blank rows at the head and 50 at the tail leaves
        // dataHeight 320.
        dataHeight = pageData.pageHeight - dataBlankMarginTop - dataBlankMarginEnd;

        PageData pageDataNew;

        // When every row is blank, the tail count equals the page height. A fixed 60-row blank
        // block, 30 wide, with a top margin of 30 is printed instead.
        if (pageData.pageHeight == dataBlankMarginEnd) {
            List<List<List<Byte>>> data = new ArrayList<>();
            List<List<Byte>> blockData = new ArrayList<>();
            dataHeight = 60;
            blockData.add(BitmapUtil.generateBlankLineData(dataHeight, (byte) 0, (byte) 0));
            data.add(blockData);
            pageDataNew = BitmapUtil.getPageData(data);
            pageDataNew.pageHeight = 60;//如果空行，给一个60的固定长度
            pageDataNew.pageWidth = 30;//如果空行，打印的宽度30
            dataBlankMarginTop = 30;
        } else {
            PrintLog.debug(P1PrintTask.class.getSimpleName(), "printPage", "重新组装打印数据开始");
            pageDataNew = this.generatePrintData(imgData, pageData.pageWidth, pageData.pageHeight, true, true);
            PrintLog.debug(P1PrintTask.class.getSimpleName(), "printPage", "重新组装打印数据结束");

        }

        try {
            wait(10);
        } catch (Exception e) {
        }
        // Rejects blank-row counts larger than the page or a page with no rows left to print.
        if (dataBlankMarginTop > pageData.pageHeight || dataBlankMarginEnd > pageData.pageHeight || dataHeight <= 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_EXCEPTION_HEIGHT);
        }
        if (mTotalQuantityOfPrints <= 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.DATA_ERROR_TOTAL_QUANTITY_OF_PRINTS_ERROR);
        }
        try {
            // A pause that arrived before any step was queued leaves nothing to send.
            if (printState.get() == 2) {
                PrintLog.debug(P1PrintTask.class.getSimpleName(), "printPage", "开始任务之前点击了暂停");
                return;
            }
            // Both sendPrintStart and sendPrintTimes skip their exchange when the state is already
            // 1. sendPrintTimes sets state 1 on success.
            stepQueue.add(new PrintStep("print_start") {
                @Override
                public void run() {
                    PrintLog.debug(P1PrintTask.class.getSimpleName(), "printPage", "print_start Queue :" + printState);
                    sendPrintStart();
                    //传输打印次数
                    sendPrintTimes(printedQuantity, mTotalQuantityOfPrints);
                }
            });
            final PageData pageDataNew1 = pageDataNew;
            // The page exchanges run in this order: page start, head margin, size, copies still
            // remaining, image rows, then page end. Each one throws on a failed reply, which stops
            // the rest.
            stepQueue.add(new PrintStep("print_page") {
                @Override
                public void run() {
                    PrintLog.debug(P1PrintTask.class.getSimpleName(), "printPage", "sendPageStart Queue :" + printState);
                    //发送一页打印开始指令
                    sendPageStart();
                    //发送每页打印边距指令
                    sendMarginTop(dataBlankMarginTop);
                    //发送页尺寸指令
                    sendPageSize(pageDataNew1);
                    //发送指定页打印份数指令
                    sendPageTimes(pagePrintTask.remain);
                    //发送图片打印数据
                    sendPrintData(pageDataNew1);
                    //发送一页打印结束指令
                    sendEndPage();
                }
            });
            // Starts the polling chain, in which waitProgress re-queues itself after each report.
            stepQueue.add(new PrintStep("wait_progress") {
                @Override
                public void run() {
                    PrintLog.debug(P1PrintTask.class.getSimpleName(), "printPage", "wait_progress Queue :" + printState);
                    waitProgress(true);
                }
            });
            // Steps added by pause, cancelJob or waitProgress while this loop runs are executed
            // here in the order they were queued.
            while (!stepQueue.isEmpty()) {
                PrintLog.debug(P1PrintTask.class.getSimpleName(), "printPage", "printState :" + printState);
                stepQueue.poll().run();
            }
        } catch (JCPrinter.PrinterException e) {
            // Clearing the queue drops steps that depended on the failed exchange.
            printState.set(4);
            stepQueue.clear();
            handleException(e);
        }

    }

    /**
     * Rebuilds the page with the width capped at 664 dots. Both boolean flags ask for head and
     * tail blank rows to be removed.
     */
    @Override
    protected PageData generatePrintData(byte[] imgData, int imgWidth, int imgHeight, boolean removeHeadBlankLine, boolean removeTailBlankLine) {
        return BitmapUtil.generatePageData(imgData, imgWidth, imgHeight, CHECK_FOR_200, getPointLimit(), removeHeadBlankLine, removeTailBlankLine);
    }

    /**
     * Sends the finished and total counts only when the state is not 1. Success moves the state to
     * 1, and failure sets state 4 and throws the returned code.
     */
    protected void sendPrintTimes(int finishNum, int totalNum) {
        if (printState.get() != 1) {
            int resultPrintPageNumber = DataSend.printPageNumberInstructionSend(finishNum, totalNum, outputStream, inputStream, printCallback);
            if (resultPrintPageNumber != 0) {
                printState.set(4);
                throw new JCPrinter.PrinterException(resultPrintPageNumber);
            } else {
                printState.set(1);
            }
        }
    }

    /**
     * Skipped once the state is 1, so a job already printing does not get a second start
     * instruction. Failure throws without changing the state.
     */
    @Override
    protected void sendPrintStart() {
        if (printState.get() != 1) {
            int printStartRes = DataSend.printStartInstructionSend(outputStream, inputStream);
            if (printStartRes != 0) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.PRINTER_BUSY_PAPER_PRINT_START);
            } else {
                LogFileUtils.d("PrintCache", "总开始成功");
            }
        }
    }

    /**
     * Returns true only when DataCheck.checkEndJob returns 0. Any other result is also reported
     * through onError. The step queue is cleared either way, and the heartbeat is turned back on
     * even if the check throws.
     */
    @Override
    protected boolean sendEndJob() {
        try {
            int rs = DataCheck.checkEndJob(15, outputStream, inputStream, printCallback);
            // Clearing here drops any polling or page steps still queued, so nothing is sent after
            // the end-job exchange.
            stepQueue.clear();
            if (rs == 0) {
                return true;
            }
            if (null != printCallback) {
                printCallback.onError(5632, 3);
            }
            return false;
        } finally {
            HeartBeatConstant.getInstance().setBeat(true);
        }

    }

    /**
     * Waits for a reply, reads every available byte and parses the page number. If a number is
     * found, the progress is returned with the last matching abnormal reply index (1 to 8) stored
     * as its exception. Without a number, the first matching abnormal reply sets state 4 and
     * throws. With neither, it returns null.
     */
    @Override
    protected PrintProgress getProgress(boolean isContinue) {
        try {
            waitPrintQuantityResponse(0, 0, isContinue);//等待打印进度返回
            // Reads only what is already buffered. After a timeout outside state 1 this may be
            // zero bytes, which parses to -1.
            byte[] response = new byte[inputStream.available()];
            DataSend.readData(inputStream, response);
            PrintProgress progress = getPrintProgress(response);
            boolean noPageNumber = progress.quantityIndex == -1;
            PrintLog.debug(P1PrintTask.class.getSimpleName(), "waitPrintQuantityResponse", "progress is null " + noPageNumber);
            // Later matches overwrite earlier ones, so the highest matching index is kept.
            for (int i = 1; i <= 8; i++) {
                if (DataCheck.isContainData(response, DataGenerator.generateAbnormalResponse(i))) {
                    progress.exception = i;
                }
            }
            // waitProgress raises the recorded exception after reporting the progress.
            if (progress.quantityIndex != -1) {
                LogFileUtils.d(TAG, "P1S打印进度: " + progress.toString());
                return progress;
            }
            // This loop throws on the lowest matching index, e.g. abnormal reply 2 gives code 512.
            for (int i = 1; i <= 8; i++) {
                if (DataCheck.isContainData(response, DataGenerator.generateAbnormalResponse(i))) {
                    Constant.isExceptionExitPrint = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(i << 8);
                }
            }
        } catch (final IOException e) {
            // A stream failure ends the job state and is converted to the communication error
            // code.
            printState.set(4);
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
        PrintLog.debug(P1PrintTask.class.getSimpleName(), "waitPrintQuantityResponse", "progress return null");
        return null;
    }

    /**
     * Polls inputStream.available() every 40 ms until data arrives or 500 checks pass, roughly 20
     * seconds. The first two arguments are the starting counter and byte count.
     */
    protected void waitPrintQuantityResponse(int timeCount, int bufferSize, boolean isWaitForever) throws IOException {
        PrintLog.debug(P1PrintTask.class.getSimpleName(), "waitPrintQuantityResponse", "begin");
        while (true) {
            if (bufferSize != 0) {
                break;
            }
            bufferSize = inputStream.available();
            timeCount++;
            try {
                // A timeout while printing (state 1) sets state 4 and throws. In other states it
                // just stops waiting.
                if (timeCount > 500) {
                    PrintLog.debug(P1PrintTask.class.getSimpleName(), "waitPrintQuantityResponse", "timeout");
                    if (printState.get() == 1) {
                        printState.set(4);
                        throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                    } else {
                        break;
                    }
                }
                Thread.sleep(40);
            } catch (final InterruptedException e) {
                // An interrupt also sets state 4. The interrupt flag is restored so callers can
                // still see it.
                printState.set(4);
                PrintLog.debug(P1PrintTask.class.getSimpleName(), "waitPrintQuantityResponse", "InterruptedException");
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /**
     * 取消当前打印任务
     *
     * @return true-取消成功 false-取消失败
     */
    @Override
    protected boolean cancelPrint() {
        // Any non-zero reply or exception from the cancel instruction counts as failure, and the
        // exception is logged instead of propagated.
        boolean result = true;
        try {
            final int res = DataSend.cancelPrintInstructionSend(outputStream, inputStream);
            if (res != 0) {
                result = false;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * An empty set, so every error code is treated as a failure.
     */
    @Override
    protected HashSet<Integer> getIgnoredErrorCode() {
        return new HashSet<>();
    }

    /**
     * Waits for the printer's end-page reply. Any non-zero result is raised as an end-page timeout
     * without changing the state.
     */
    @Override
    protected void sendEndPage() {
        final int endPageResult = DataCheck.checkEndPage(20, outputStream, inputStream, printCallback);
        PrintLog.info(IxlebexPrinterTask.class.getCanonicalName(), "sendEndPage", "receive response");
        if (endPageResult != 0) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_END_PAGE);
        }
    }

    /**
     * Sends every line of every block in order. After each block, while at least BLOCK_LINE_COUNT
     * printed rows remain, it runs a numbered checkpoint exchange and subtracts that many rows.
     * The final partial block therefore gets no checkpoint. A failed checkpoint sets state 4 and
     * throws.
     */
    @Override
    protected void sendPrintData(PageData pageData) {
        int dataHeightReal = dataHeight;
        int printCheckData200Times = 1;
        PageData.BlockData[] blocks = pageData.blocks;
        int blockCount = blocks.length;

        for (int blockIndex = 0; blockIndex < blockCount; ++blockIndex) {
            final PageData.BlockData blockData = blocks[blockIndex];
            PageData.LineData[] lines = blockData.lines;
            int lineCount = lines.length;
            for (int lineIndex = 0; lineIndex < lineCount; ++lineIndex) {
                final PageData.LineData lineData = lines[lineIndex];

                this.sendLineData(lineData);
            }

            // Counting from dataHeight, not from the number of lines in the blocks, decides how
            // many checkpoints are made.
            if (dataHeightReal >= IxlebexPrinterTask.BLOCK_LINE_COUNT) {
                OutputStream outputStream = this.outputStream;
                InputStream inputStream = this.inputStream;
                int times = printCheckData200Times++;
                // The times counter starts at 1 and rises by one per checkpoint. The last argument
                // tells the exchange whether the state is 0.
                final boolean check200 = DataCheck.printCheckData200(outputStream, inputStream, times, printState.get() == 0);
                dataHeightReal -= IxlebexPrinterTask.BLOCK_LINE_COUNT;
                if (!check200) {
                    this.printState.set(4);
                    throw new JCPrinter.PrinterException(1539);
                }
            }
        }
    }

    /**
     * Sends dataHeight, the height after trimming or the fixed 60 for a blank page, rather than
     * the height stored in pageData. The width comes from pageData.
     */
    @Override
    protected void sendPageSize(PageData pageData) {
        final int ret = DataSend.sendPageSize(dataHeight, pageData.pageWidth, outputStream, inputStream, printCallback);
        if (ret != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(ret);
        }
    }

    /**
     * Failure sets state 4 and throws the code returned by DataSend.
     */
    protected void sendPageTimes(int times) {
        //生成打印数据---传输每页打印次数
        final int ret = DataSend.printTimesInstructionSend(times, outputStream, inputStream, printCallback);
        if (ret != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(ret);
        }
    }

    /**
     * Failure sets state 4 and throws the code returned by DataSend.
     */
    protected void sendMarginTop(int marginTop) {
        //生成打印数据---传输页头耗材的空行数
        final int ret = DataSend.printMarginTopInstructionSend(marginTop, outputStream, inputStream, printCallback);
        if (ret != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(ret);
        }
    }

    @Override
    protected int getPointLimit() {
        return MAX_LABEL_WIDTH;
    }

    @Override
    protected void queryPrinterIdle() {

    }

    /**
     * Asks BitmapFileUtils how much to cut from both sides so the image fits 664 dots. A result of
     * zero or less becomes 0.
     */
    @Override
    protected int[] getImageCropData(int num, int orientation, double height, double width) {
        int printerMarginHeight = 0;
        printerMarginHeight = BitmapFileUtils.getTrimming(orientation, (int) height, (int) width, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
        if (printerMarginHeight <= 0) {//1.不需要切图
            printerMarginHeight = 0;//1.不需要切图,所以各个边都设置为0
        }
        // Only the second and fourth entries carry the trim. The other two are always 0.
        return new int[]{0, printerMarginHeight, 0, printerMarginHeight};

    }

    class CommitJobThread extends Thread {
        boolean mIsPrintFirstPage;
        int mQuantity;
        int mOrientation;
        int mMarginTop;
        int mMarginBottom;
        int mMarginLeft;
        int mMarginRight;
        OutputStream mOutputStream;
        InputStream mInputStream;
        PrintCallback mPrintCallBack;

        CommitJobThread(boolean isFirstPrint, int num, int orientation, int margin_top, int margin_left, int margin_bottom, int margin_right, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
            mIsPrintFirstPage = isFirstPrint;
            mQuantity = num;
            mOrientation = orientation;
            mOutputStream = outputStream;
            mInputStream = inputStream;
            mPrintCallBack = printCallback;
            mMarginTop = margin_top;
            mMarginBottom = margin_bottom;
            mMarginLeft = margin_left;
            mMarginRight = margin_right;
        }

        @Override
        public void run() {
            super.run();
            commitJobSync(mIsPrintFirstPage, mQuantity, mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mOutputStream, mInputStream, mPrintCallBack);
        }
    }

    /**
     * Uses the canvas size set by startJob.
     */
    @Override
    public void startPage(Canvas mCanvas, int orientation) {
        CommonDraw.startPage(mCanvas, mWidth, mHeight, orientation);
    }

    /**
     * Converts millimetres to dots at 11.81 per mm, rounding any fractional part up. A fraction
     * below 1e-10 is treated as exact, so float noise on an exact product does not add a dot.
     */
    @Override
    public int mm2Pix(double mm) {
        double res = mm * 11.81;
        int ret = (int) res;
        double decimal = res - Math.floor(res);
        if (decimal < 1E-10) {
            // 当数据接近1E-10时，按照0处理
            ret = (int) res;
        } else {
            // Example: 1.5 mm gives 17.715, rounded up to 18 dots, and 3 mm gives 35.43, rounded
            // up to 36.
            ret = (int) res + 1;
        }
        return ret;
    }


    @Override
    @Deprecated
    public Bitmap getPreview() {

        return null;
    }

    /**
     * Validates a four-entry "margin" array in mm and rewrites it in place as dots. Without the
     * key, it stores four 18-dot (1.5 mm) margins. Too few entries, a negative entry, or opposite
     * margins that do not leave room on the label all throw SET_MARGIN_FAIL.
     */
    @Override
    protected void setMargin(final int orientation, final JSONObject taskJson, final double height, final double width) throws JSONException {
        if (taskJson.has("margin")) {
            final JSONArray jsonArray = taskJson.getJSONArray("margin");
            if (jsonArray.length() != 4) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                double margin = jsonArray.getDouble(i);
                if (margin < 0) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
                }
            }
            int printerMarginMM;
            // Computes the trim needed to fit the label within 664 dots, in dots despite the MM
            // suffix, from the label size converted to dots.
            printerMarginMM = BitmapFileUtils.getTrimming(orientation, mm2Pix(height), mm2Pix(width), BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
            boolean isRotated;
            // For 90 and 270 degrees, height is compared with entries 0 and 2 and width with
            // entries 1 and 3. For other orientations the two sizes are exchanged.
            if (orientation == 90) {
                isRotated = true;
            } else if (orientation == 270) {
                isRotated = true;
            } else {
                isRotated = false;
            }
            double tempHeight, tempWidth;
            if (isRotated) {
                tempHeight = height;
                tempWidth = width;
            } else {
                tempHeight = width;
                tempWidth = height;
            }
            // The label must be strictly larger than each pair of opposite margins. Example: a 10
            // mm side with margins 5 and 5 is rejected.
            if (tempHeight <= (jsonArray.getDouble(0) + jsonArray.getDouble(2))
                    || tempWidth <= (jsonArray.getDouble(1) + jsonArray.getDouble(3))
            ) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.SET_MARGIN_FAIL);
            }
            // Without trimming, each margin below 1.5 mm is raised to 1.5 mm and converted, e.g.
            // 0.5 mm becomes 18 dots.
            if (printerMarginMM <= 0) {//1.不需要切图
                for (int i = 0; i < jsonArray.length(); i++) {
                    double margin = jsonArray.getDouble(i);
                    if (margin < 1.5) {//如果边距小于1.5mm,按1.5mm处理
                        margin = 1.5;
                    }
                    jsonArray.put(i, mm2Pix(margin));
                }
            } else {//需要切图
                // getInt drops the fraction before the 1.5 mm minimum is applied, so 2.7 mm is
                // converted as 2 mm, giving 24 dots.
                jsonArray.put(0, mm2Pix(Math.max(jsonArray.getInt(0), 1.5)));
                // The side margins must cover the trim plus 18 dots. Example: 2 mm is 24 dots, and
                // a trim of 10 raises it to 28.
                jsonArray.put(1, Math.max(mm2Pix(jsonArray.getInt(1)), printerMarginMM + 18));
                jsonArray.put(2, mm2Pix(Math.max(jsonArray.getInt(2), 1.5)));
                jsonArray.put(3, Math.max(mm2Pix(jsonArray.getInt(3)), printerMarginMM + 18));
            }
        } else {
            // Default margins: four entries of mm2Pix(1.5), which is 18 dots.
            JSONArray marginArr = new JSONArray();
            final int margin15mm = mm2Pix(1.5);
            marginArr.put(margin15mm).put(margin15mm).put(margin15mm).put(margin15mm);
            taskJson.put("margin", marginArr);
        }
    }

}
