/*
 * Sends rendered label pages to a printer over the given output and input streams, with dimensions
 * supplied in millimetres and converted to printer dots by mm2Pix. startJob sets the page size and
 * margins and resets the counters, CommonDraw draws onto the Canvas, and endPage captures the page
 * bitmap for the next commit. commitJob starts a CommitJobThread that runs commitJobSync: it
 * checks the margins, optionally sends the print-start instruction, then splits each page into
 * packets and sends them once per copy through sentPageData, reporting progress to the callback.
 * cancelJob and the worker thread coordinate through volatile flags: the worker sets mAllowCancel
 * and mPrintingProcessCancelJobSuccess when it stops, and cancelJob waits for them before ending
 * the job. A second group of protected overrides serves the parent class's PageData flow and turns
 * each nonzero printer status into a PrinterException.
 */
package com.melbebex.www.jcprintersdk.printer.b21wifi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheckWiFi;
import com.melbebex.www.jcprintersdk.data.DataSendWiFi;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.IxlebexPrinterTask;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.util.Base64BitmapUtil;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only one instance exists, reached through getInstance, so job state in the fields below is
 * shared by every caller and by the worker thread.
 */
public class B21WiFiPrintTask extends IxlebexPrinterTask {
    /**
     * Log tag used in every LogFileUtils call in this class.
     */
    private static final String TAG = "B21WiFiPrintTask";

    /**
     * 切割距离，单位：mm
     */
    private static final double BOTTOM_CUTTING_DISTANCE = 1;

    /**
     * 判断是否200行进行校验
     */
    private static final int CHECK_FOR_200 = 200;

    /**
     * 最大标签宽度（点）
     */
    private static final int MAX_LABEL_WIDTH = 384;
    /**
     * 创建任务线程对象
     */
    private CommitJobThread mCommitJobThread;

    /**
     * Page size in dots, set by startJob. It sizes the canvas, and one of the two values is passed
     * as the feed length to sentPageData: mWidth when the orientation is 90 or 270, mHeight
     * otherwise.
     */
    private int mWidth = 0;
    private int mHeight = 0;

    /**
     * Singleton holder; volatile so the double-checked locking in getInstance hands other threads
     * the fully built instance.
     */
    private static volatile B21WiFiPrintTask sB21WiFiPrintTask;
    /**
     * Bitmap of the last page produced by endPage; getPreview reads it as well.
     */
    private Bitmap mPageBitmap;

    /**
     * endPage clears this list before adding, so after each endPage it holds exactly one bitmap;
     * generateAndSendPageData walks it and an empty list means nothing is sent.
     */
    private List<Bitmap> mPrintBitmaps = new ArrayList<>();

    /**
     * Orientation stored by startJob and read only by getPreview; commitJob uses its own direction
     * argument instead.
     */
    private int mOrientation;
    /**
     * Margins in dots, set by startJob and handed by commitJob to the worker thread.
     */
    int mMarginTop;
    int mMarginBottom;
    int mMarginLeft;
    int mMarginRight;
    /**
     * Set by cancelJob and polled by the worker between steps. endJob clears it again when ending
     * fails, so a later cancel can run.
     */
    private volatile boolean isCancelJob;
    /**
     * True once the job has already ended (margin error, most failed start instructions,
     * successful endJob); cancelJob then returns at once instead of calling endJob.
     */
    private volatile boolean isEndJob;
    /**
     * Reset to 1 by startJob and replaced through setTotalQuantityOfPrints.
     */
    private int mTotalQuantityOfPrints;
    /**
     * Copies committed since startJob, summed over every commitJob call; together with the next
     * two counters it forms the running progress number.
     */
    private int mPrintCopies;
    /**
     * Copies requested by the commit in progress; subtracted from mPrintCopies to get the copies
     * that earlier commits already counted.
     */
    private int mCurrentPrintJobQuantity;
    /**
     * Copies sent successfully within the commit in progress; reset to 0 at the start of
     * commitJobSync.
     */
    private int mStartPrintQuantity;
    /**
     * True while no send is in progress or once the worker has stopped; cancelJob waits until it
     * turns true before finishing.
     */
    private volatile boolean mPrintingProcessCancelJobSuccess = true;
    /**
     * While false, each poll in cancelJob sleeps 10 ms; the worker sets it true whenever it
     * reaches a point where it stops.
     */
    private volatile boolean mAllowCancel = true;

    /**
     * Protected so that instances come from getInstance.
     */
    protected B21WiFiPrintTask() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the first check from each building one.
     */
    public static B21WiFiPrintTask getInstance() {
        if (sB21WiFiPrintTask == null) {
            synchronized (B21WiFiPrintTask.class) {
                if (sB21WiFiPrintTask == null) {
                    sB21WiFiPrintTask = new B21WiFiPrintTask();
                }
            }
        }
        return sB21WiFiPrintTask;
    }

    /**
     * Overload that does nothing; job setup happens in the millimetre-based overload below.
     */
    @Override
    public void startJob(PrintCallback printCallback) {
    }

    /**
     * Starts a new job: clears both cancel flags and marks the job busy, so a cancelJob before
     * commitJob keeps polling until commitJob sees the cancel and marks it done.
     */
    @Override
    public void startJob(double pageWidth, double pageHeight, int direction, double marginTop, double marginLeft, double marginBottom,
                         double marginRight) {
        isCancelJob = false;
        // The static flag in DataSendWiFi is cleared alongside the instance flag because cancelJob
        // tests both.
        DataSendWiFi.sCancelJob = false;
        mPrintingProcessCancelJobSuccess = false;
        mAllowCancel = false;
        // Copy counters start from zero for each job, so progress counts across every commit of
        // this job only.
        mPrintCopies = 0;
        mCurrentPrintJobQuantity = 0;
        mTotalQuantityOfPrints = 1;
        mOrientation = direction;
        // All stored geometry is in dots from here on; the drawing and sending code never sees
        // millimetres.
        mMarginTop = mm2Pix(marginTop);
        mMarginBottom = mm2Pix(marginBottom);
        mMarginLeft = mm2Pix(marginLeft);
        mMarginRight = mm2Pix(marginRight);
        mWidth = mm2Pix(pageWidth);
        mHeight = mm2Pix(pageHeight);
    }

    @Override
    public void setTotalQuantityOfPrints(int total) {
        // Replaces the default of 1 that startJob set.
        mTotalQuantityOfPrints = total;
    }

    @Override
    public void startPage(Canvas canvas, int height) {
        // Prepares the canvas at the page size in dots computed by startJob; startJob must run
        // first or both sizes are 0.
        CommonDraw.startPage(canvas, mWidth, mHeight, height);
    }

    @Override
    public void endPage(int dpi) {
        // Renders the page and makes it the only bitmap waiting to be sent, replacing any page
        // from an earlier endPage.
        mPageBitmap = CommonDraw.endPage(mWidth, mHeight, dpi);
        mPrintBitmaps.clear();
        mPrintBitmaps.add(mPageBitmap);
    }

    @Override
    public void commitJob(boolean isPrintFirstPage, int quantity, int direction, String printMode, OutputStream outputStream, InputStream inputStream,
                          PrintCallback printCallback) {
        // A cancel that came before the commit marks the job stopped and returns without starting
        // a thread, which lets the cancelJob poll finish.
        if (isCancelJob) {
            mPrintingProcessCancelJobSuccess = true;
            mAllowCancel = true;
            return;
        }
        // Marks the job busy before the thread starts, so a cancelJob that arrives right after
        // waits for the worker instead of seeing the idle state.
        mPrintingProcessCancelJobSuccess = false;
        mAllowCancel = false;
        // Margins come from startJob, not from this call; only direction, quantity, streams and
        // callback are taken from the arguments.
        mCommitJobThread = new CommitJobThread(isPrintFirstPage, quantity, direction, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight
                , outputStream, inputStream, printCallback);
        mCommitJobThread.start();
    }

    /**
     * 超出打印宽度的点数
     */
    private int calculateCrop(int orientation) {
        // Dots by which the page's across-the-head dimension exceeds the 384-dot limit: the width,
        // or the height when rotated 90 or 270. For example, mWidth 400 at orientation 0 gives 16
        // and mWidth 300 gives 0.
        if (orientation != 90 && orientation != 270) {
            return Math.max(0, mWidth - MAX_LABEL_WIDTH);
        }
        return Math.max(0, mHeight - MAX_LABEL_WIDTH);
    }

    /**
     * isPrintFirstPage为true时先发送打印开始指令，再发送页面数据
     */
    private void commitJobSync(boolean isPrintFirstPage, int quantity, int orientation, int marginTop, int marginLeft, int marginBottom,
                               int marginRight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // Per-commit counter restarts while the total copy count keeps growing, so progress keeps
        // counting upward across several commits.
        mStartPrintQuantity = 0;
        mPrintCopies = mPrintCopies + quantity;
        mCurrentPrintJobQuantity = quantity;

        // With invalid margins the job ends before anything is sent; isEndJob is set so a later
        // cancelJob returns without calling endJob.
        boolean marginError = CommonDraw.marginError(orientation, marginTop, marginLeft, marginBottom, marginRight, mWidth, mHeight);
        if (marginError) {
            isEndJob = true;
            mAllowCancel = true;
            mPrintingProcessCancelJobSuccess = true;
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        } else {
            // The HeartBeatConstant beat flag stays false while data is being sent; the early
            // exits below set it back to true.
            HeartBeatConstant.getInstance().setBeat(false);
        }

        if (isPrintFirstPage) {
            // The print-start instruction goes only before the first page; later commits skip
            // straight to page data.
            int printStartInstructionFlag = DataSendWiFi.printStartInstructionSend(outputStream, inputStream, printCallback);

            // A cancel is honoured even if the start instruction succeeded, and it is checked
            // before the returned flag.
            if (isCancelJob) {
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            } else if (printStartInstructionFlag == -4) {
                isEndJob = true;
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            } else if (printStartInstructionFlag == -3) {
                isEndJob = true;
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                Constant.isExceptionExitPrint = true;
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            } else if (printStartInstructionFlag == -2) {
                isEndJob = true;
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            } else if (printStartInstructionFlag == -1) {
                isEndJob = false;
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            } else {
                //检测个数
                int printByteArraySize = mPrintBitmaps.size();
                // Any other flag counts as success; with no page from endPage the worker just
                // marks itself stopped without sending.
                if (printByteArraySize != 0) {
                    isEndJob = false;
                    generateAndSendPageData(quantity, orientation, marginTop, marginLeft, marginBottom, marginRight, outputStream, inputStream,
                            printCallback, printByteArraySize);
                } else {
                    isEndJob = false;
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    HeartBeatConstant.getInstance().setBeat(true);
                }
            }
        } else {
            // Later pages send no start instruction, so only the cancel flag is checked before the
            // page data.
            if (isCancelJob) {
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            }
            //检测个数
            int printByteArraySize = mPrintBitmaps.size();
            if (printByteArraySize != 0) {
                generateAndSendPageData(quantity, orientation, marginTop, marginLeft, marginBottom, marginRight, outputStream, inputStream,
                        printCallback, printByteArraySize);
            } else {
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                HeartBeatConstant.getInstance().setBeat(true);
            }
        }
    }

    /**
     * Sends every stored page quantity times. The two branches differ only in the feed length
     * passed to sentPageData: mWidth for 90 or 270 degree rotation, mHeight otherwise. The
     * labelled break leaves both loops on a cancel or a failed send, which also skips
     * onPrintPageCompleted for that page.
     */
    private void generateAndSendPageData(int quantity, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight,
                                         OutputStream outputStream, InputStream inputStream, PrintCallback printCallback, int printByteArraySize) {
        if (orientation == 90 || orientation == 270) {
            outer:
            for (int i = 0; i < printByteArraySize; i++) {
                Bitmap bitmap = mPrintBitmaps.get(i);
                long startTime = System.currentTimeMillis();
                // Packets are built once per bitmap and reused for each copy, so the image work is
                // not repeated per copy.
                List<List<List<Byte>>> packetsListList = generatePageData(orientation, marginTop, marginLeft, marginBottom, marginRight, bitmap);
                LogFileUtils.e(TAG, "SDK-功能测试-图片处理-开始时间:" + startTime + "\nDK-功能测试-图片处理结束-时间:" + startTime + "\nDK-功能测试-图片处理-总时间" +
                        ":" + (System.currentTimeMillis() - startTime));
                boolean sentPageDataFlag = false;
                for (int printTimes = 0; printTimes < quantity; printTimes++) {
                    sentPageDataFlag = sentPageData(mWidth, packetsListList, outputStream, inputStream, printCallback);
                    if (sentPageDataFlag && printCallback != null) {
                        // Progress counts this commit's sent copies plus copies from earlier
                        // commits; for example, commits of 3 then 2 copies give mPrintCopies 5 and
                        // mCurrentPrintJobQuantity 2, so the first copy of the second commit
                        // reports 1 + 3 = 4.
                        printCallback.onPrintProgress(++mStartPrintQuantity + (mPrintCopies - mCurrentPrintJobQuantity));
                    }
                    if (isCancelJob || !sentPageDataFlag) {
                        mAllowCancel = true;
                        mPrintingProcessCancelJobSuccess = true;
                        break outer;
                    }
                }
                // After each page the worker marks itself stopped, so a cancel requested between
                // pages can finish; the completion callback fires only if the last copy was sent.
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                if (sentPageDataFlag && printCallback != null) {
                    printCallback.onPrintPageCompleted(0);
                    // Re-enables exception reporting in DataCheckWiFi once a page has completed.
                    DataCheckWiFi.sAllowReportException = true;
                }
            }
        } else {
            outer:
            for (int i = 0; i < printByteArraySize; i++) {
                Bitmap bitmap = mPrintBitmaps.get(i);
                long startTime = System.currentTimeMillis();
                List<List<List<Byte>>> packetsListList = generatePageData(orientation, marginTop, marginLeft, marginBottom, marginRight, bitmap);
                LogFileUtils.e(TAG, "SDK-功能测试-图片处理-开始时间:" + startTime + "\nDK-功能测试-图片处理结束-时间:" + startTime + "\nDK-功能测试-图片处理-总时间" +
                        ":" + (System.currentTimeMillis() - startTime));
                boolean sentPageDataFlag = false;
                for (int printTimes = 0; printTimes < quantity; printTimes++) {
                    // Unrotated pages feed along their height, so mHeight is the number of lines
                    // announced to the printer.
                    sentPageDataFlag = sentPageData(mHeight, packetsListList, outputStream, inputStream, printCallback);
                    if (sentPageDataFlag && printCallback != null) {
                        printCallback.onPrintProgress(++mStartPrintQuantity + (mPrintCopies - mCurrentPrintJobQuantity));
                    }
                    if (isCancelJob || !sentPageDataFlag) {
                        mAllowCancel = true;
                        mPrintingProcessCancelJobSuccess = true;
                        break outer;
                    }
                }
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                if (sentPageDataFlag && printCallback != null) {
                    printCallback.onPrintPageCompleted(0);
                    DataCheckWiFi.sAllowReportException = true;
                }
            }
        }
    }

    /**
     * Bytes per line are ceil(width / 8) for widths up to 384 dots and 48 above that. For width
     * 300: 3000 / 8 = 375 by integer division, 375 / 10.0 = 37.5, ceil gives 38. For width 384:
     * 480 / 10.0 = 48.
     */
    private List<List<List<Byte>>> generatePageData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap bitmap) {
        //裁切数据
        if (orientation == 90 || orientation == 270) {
            byte[] bytes = getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, bitmap);
            // When rotated, the page height runs across the print head and mWidth gives the line
            // count.
            return B21WiFiBitmapUtil.getPacketData(bytes, mHeight <= MAX_LABEL_WIDTH ? (int) Math.ceil(mHeight * 10 / 8 / 10.0f) : 48, mWidth);
        } else {
            byte[] bytes = getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, bitmap);
            return B21WiFiBitmapUtil.getPacketData(bytes, mWidth <= MAX_LABEL_WIDTH ? (int) Math.ceil(mWidth * 10 / 8 / 10.0f) : 48, mHeight);
        }
    }

    /**
     * Copies each packet's Byte list into a byte array and writes it, waiting 1 ms between
     * packets. An IOException reaches the caller; an interrupt is printed and ends the remaining
     * writes for this list without an error.
     */
    private void sendData(List<List<Byte>> packetsList, OutputStream outputStream) throws IOException {
        try {
            int packetListSize = packetsList.size();
            for (int i = 0; i < packetListSize; i++) {
                int onePackSize = packetsList.get(i).size();
                byte[] onePackBuf = new byte[onePackSize];
                for (int j = 0; j < onePackSize; j++) {
                    onePackBuf[j] = packetsList.get(i).get(j);
                }
                outputStream.write(onePackBuf);
                //发送数据间隔等待
                Thread.sleep(1L);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送每页内容打印数据内容
     *
     * @param printWidth:   打印出纸方向宽度
     * @param packetsListList:数据包集合
     * @param outputStream: 打印发送数据对象
     * @param inputStream:  打印接收响应数据对象
     * @return 返回是否成功发送
     */
    private boolean sentPageData(int printWidth, List<List<List<Byte>>> packetsListList, OutputStream outputStream, InputStream inputStream,
                                 PrintCallback printCallback) {
        // Sends one copy of a page: page start, page height, then the packets in 200-line blocks
        // with a check after each full block, then a wait for the page report. Returns false on
        // any failure or cancel, and a -3 from an instruction also sets
        // Constant.isExceptionExitPrint.
        int printPageStartInstructionFlag = DataSendWiFi.printPageStartInstructionSend(outputStream, inputStream, printCallback);
        if (printPageStartInstructionFlag == -3) {
            Constant.isExceptionExitPrint = true;
            return false;
        }
        //判断是否继续发送图片打印数据
        if (printPageStartInstructionFlag != -1) {
            // printWidth is the page length along the feed in lines, announced before any line
            // data.
            int printPageHeightFlag = DataSendWiFi.printPageHeightInstructionSend(printWidth, outputStream, inputStream, printCallback);
            if (printPageHeightFlag == -3) {
                Constant.isExceptionExitPrint = true;
                return false;
            }
            //判断是否继续发送图片打印数据
            if (printPageHeightFlag != -1) {
                // Block count is printWidth / 200 rounded up. For example, 450 lines gives 3
                // blocks, the last of 50 lines with no block check; 400 lines gives 2 full blocks,
                // each checked.
                boolean last200;
                if (printWidth % CHECK_FOR_200 == 0) {
                    last200 = true;
                } else {
                    last200 = false;
                }
                int packetsListListSize;
                if (last200) {
                    packetsListListSize = printWidth / CHECK_FOR_200;
                } else {
                    packetsListListSize = printWidth / CHECK_FOR_200 + 1;
                }
                try {
                    //如果数据只有1包，认为只有最后一包数据
                    if (packetsListListSize == 1) {
                        List<List<Byte>> onePackList = packetsListList.get(0);
                        //发送每包数据
                        sendData(onePackList, outputStream);
                        LogFileUtils.e(TAG, "SDK-B21-发送完200行数据");
                        //判断最后一包是否符合200行的标准，是否需要发送最后一包200行检测
                        if (last200) {
                            // The block check is numbered 1; after it, checkResponseData waits for
                            // the printer's page report.
                            boolean checkLastData200 = DataCheckWiFi.printCheckData200(outputStream, inputStream, printCallback, 1, isCancelJob);
                            if (!checkLastData200) {
                                return false;
                            }
                            // If the page report fails while a cancel is pending, the worker marks
                            // itself stopped so cancelJob can go on.
                            boolean mPrintReportEvent = DataCheckWiFi.checkResponseData(15, 1, outputStream, inputStream, printCallback, isCancelJob);
                            if (!mPrintReportEvent) {
                                if (isCancelJob) {
                                    mAllowCancel = true;
                                    mPrintingProcessCancelJobSuccess = true;
                                }
                                return false;
                            }
                            return true;
                        } else {
                            boolean mPrintReportEvent = DataCheckWiFi.checkResponseData(15, 1, outputStream, inputStream, printCallback, isCancelJob);
                            if (!mPrintReportEvent) {
                                if (isCancelJob) {
                                    mAllowCancel = true;
                                    mPrintingProcessCancelJobSuccess = true;
                                }
                                return false;
                            }
                            return true;
                        }
                    } else {
                        // Numbers the block checks in sending order, starting at 1.
                        int readCount = 0;//数据标识
                        // Every block but the last is full, so each is followed by a numbered
                        // block check before the next is written.
                        for (int i = 0; i < packetsListListSize - 1; i++) {
                            List<List<Byte>> onePackList = packetsListList.get(i);
                            sendData(onePackList, outputStream);
                            LogFileUtils.e(TAG, "SDK-B21-发送完第" + i + "包200行数据");
                            readCount++;
                            boolean checkData200Flag = DataCheckWiFi.printCheckData200(outputStream, inputStream, printCallback, readCount, isCancelJob);
                            if (!checkData200Flag) {
                                if (isCancelJob) {
                                    mAllowCancel = true;
                                    mPrintingProcessCancelJobSuccess = true;
                                }
                                return false;
                            }
                        }
                        //最后一包数据发送
                        List<List<Byte>> onePackList = packetsListList.get(packetsListListSize - 1);
                        sendData(onePackList, outputStream);
                        LogFileUtils.e(TAG, "SDK-B21-发送完最后包-200行数据");
                        //判断最后一包是否符合200行的标准，是否需要发送最后一包200行检测
                        if (last200) {
                            // A full last block gets the next check number after the loop's
                            // checks.
                            boolean checkLastData200 = DataCheckWiFi.printCheckData200(outputStream, inputStream, printCallback, ++readCount,
                                    isCancelJob);
                            if (!checkLastData200) {
                                if (isCancelJob) {
                                    mAllowCancel = true;
                                    mPrintingProcessCancelJobSuccess = true;
                                }
                                return false;
                            }
                            boolean mprintReportEvent = DataCheckWiFi.checkResponseData(15, 1, outputStream, inputStream, printCallback,
                                    isCancelJob);
                            if (!mprintReportEvent) {
                                if (isCancelJob) {
                                    mAllowCancel = true;
                                    mPrintingProcessCancelJobSuccess = true;
                                }
                                return false;
                            }
                            return true;
                        } else {
                            boolean mprintReportEvent = DataCheckWiFi.checkResponseData(15, 1, outputStream, inputStream, printCallback,
                                    isCancelJob);
                            if (!mprintReportEvent) {
                                if (isCancelJob) {
                                    mAllowCancel = true;
                                    mPrintingProcessCancelJobSuccess = true;
                                }
                                return false;
                            }
                            return true;
                        }
                    }
                } catch (IOException e) {
                    // A write failure ends this copy with false; without a cancel, the heartbeat
                    // flag is set only when a callback was given.
                    if (isCancelJob) {
                        mAllowCancel = true;
                        mPrintingProcessCancelJobSuccess = true;
                    } else {
                        if (printCallback != null) {
                            LogFileUtils.e(TAG, "SDK-功能测试-打印发送数据io异常-打印机断开连接");
                            HeartBeatConstant.getInstance().setBeat(true);
                        }
                    }
                    return false;
                }
            } else {
                // Page-height instruction answered -1: the copy fails and the heartbeat flag is
                // set back to true; with a cancel pending the worker also marks itself stopped.
                if (isCancelJob) {
                    mAllowCancel = true;
                    mPrintingProcessCancelJobSuccess = true;
                    HeartBeatConstant.getInstance().setBeat(true);
                } else {
                    HeartBeatConstant.getInstance().setBeat(true);
                }
                return false;
            }
        } else {
            // Page-start instruction answered -1: same handling as the page-height failure above.
            if (isCancelJob) {
                mAllowCancel = true;
                mPrintingProcessCancelJobSuccess = true;
                HeartBeatConstant.getInstance().setBeat(true);

            } else {
                HeartBeatConstant.getInstance().setBeat(true);
            }
            return false;
        }
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, double dx, double dy, double dw, double dh, int mode) {
        // Each drawing override converts every millimetre argument to dots with mm2Pix and passes
        // mode and flag ints through unchanged before delegating to CommonDraw.
        CommonDraw.drawBitmap(canvas, bitmap, mm2Pix(dx), mm2Pix(dy), mm2Pix(dw), mm2Pix(dh), mode);
    }

    @Override
    public void drawBarCode(Canvas canvas, String content, int type, double left, double top, double width, double height, double lineWidth, double
            margin, int res, int alpha) {
        // Barcodes also receive the page size in dots.
        CommonDraw.drawBarCode(canvas, content, type, mm2Pix(left), mm2Pix(top), mm2Pix(width), mm2Pix(height), mm2Pix(lineWidth), mm2Pix(margin),
                res, alpha, mWidth, mHeight);
    }

    @Override
    public void drawQrCode(Canvas canvas, String content, double x, double y, double width, int mode) {
        CommonDraw.drawQrCode(canvas, content, mm2Pix(x), mm2Pix(y), mm2Pix(width), mode);
    }

    @Override
    public void drawCircle(Canvas canvas, double cx, double cy, double radius, double width, int mode) {
        CommonDraw.drawCircle(canvas, mm2Pix(cx), mm2Pix(cy), mm2Pix(radius), mm2Pix(width), mode);
    }

    @Override
    public void drawCircle(Canvas canvas, double cx, double cy, double radius, double width, double borderMode, double dashMode, int mode) {
        // borderMode and dashMode are converted by mm2Pix like the other lengths.
        CommonDraw.drawCircle(canvas, mm2Pix(cx), mm2Pix(cy), mm2Pix(radius), mm2Pix(width), mm2Pix(borderMode), mm2Pix(dashMode), mode);
    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double width, int mode) {
        CommonDraw.drawLine(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(endX), mm2Pix(endY), mm2Pix(width), mode);
    }

    @Override
    public void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double width, double Transverse, double vertical, int
            mode) {
        CommonDraw.drawLine(canvas, mm2Pix(startX), mm2Pix(startY), mm2Pix(endX), mm2Pix(endY), mm2Pix(width), mm2Pix(Transverse), mm2Pix(vertical),
                mode);
    }

    @Override
    public void drawOval(Canvas canvas, double x, double y, double Long, double short1, double width, int markType, int model) {
        CommonDraw.drawOval(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(Long), mm2Pix(short1), mm2Pix(width), markType, model);
    }

    @Override
    public void drawOval(Canvas canvas, double x, double y, double Long, double short1, double width, double borderMode, double mode, int markType,
                         int model) {
        // The double-typed mode and borderMode are scaled by mm2Pix; markType and model are passed
        // as given.
        CommonDraw.drawOval(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(Long), mm2Pix(short1), mm2Pix(width), mm2Pix(borderMode), mm2Pix(mode), markType,
                model);
    }

    @Override
    public void drawRectangle(Canvas canvas, double x, double y, double Long, double short1, double width, int markType, int model) {
        CommonDraw.drawRectangle(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(Long), mm2Pix(short1), mm2Pix(width), markType, model);
    }

    @Override
    public void drawRectangle(Canvas canvas, double x, double y, double Long, double short1, double width, double borderMode, double mode, int
            markType, int model) {
        CommonDraw.drawRectangle(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(Long), mm2Pix(short1), mm2Pix(width), mm2Pix(borderMode), mm2Pix(mode),
                markType, model);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double x, double y, double Long, double short1, double width, double radius, int markType,
                              int model) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(Long), mm2Pix(short1), mm2Pix(width), mm2Pix(radius), markType, model);
    }

    @Override
    public void drawRoundRect(Canvas canvas, double x, double y, double Long, double short1, double width, double borderMode, double radius, double
            mode, int markType, int model) {
        CommonDraw.drawRoundRect(canvas, mm2Pix(x), mm2Pix(y), mm2Pix(Long), mm2Pix(short1), mm2Pix(width), mm2Pix(borderMode), mm2Pix(radius),
                mm2Pix(mode), markType, model);
    }

    @Override
    public void drawText(Canvas canvas, String textContent, double x, double y, double short1, double textWidth, double textHeight, double width,
                         float fontSize, byte rotate, int textMode, int alignMode, boolean textFlag, String fontName) {
        // fontSize is passed as given, without mm2Pix, while positions and sizes are converted.
        CommonDraw.drawText(canvas, textContent, mm2Pix(x), mm2Pix(y), mm2Pix(short1), mm2Pix(textWidth), mm2Pix(textHeight), mm2Pix(width),
                fontSize, rotate, textMode, alignMode, textFlag, fontName);
    }

    @Override
    public void drawText(Canvas canvas, String textContent, double x, double y, double short1, double textWidth, double textHeight, double width,
                         float fontSize, byte rotate, int textMode, int alignMode, boolean textFlag, Typeface font) {
        CommonDraw.drawText(canvas, textContent, mm2Pix(x), mm2Pix(y), mm2Pix(short1), mm2Pix(textWidth), mm2Pix(textHeight), mm2Pix(width),
                fontSize, rotate, textMode, alignMode, textFlag, font);
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // Waits for the printer's job-end response with mode 2, where per-page waits in
        // sentPageData use 1.
        boolean printReportEvent = DataCheckWiFi.checkResponseData(15, 2, outputStream, inputStream, printCallback,
                isCancelJob);
        // Success marks the job ended, so a later cancelJob returns at once.
        if (printReportEvent) {
            isEndJob = true;
            LogFileUtils.e(TAG, "SDK-功能测试-进入endJob方法-是否结束成功：true");
            return isEndJob;
        } else {
            //设置点击取消任务为false
            isCancelJob = false;
            DataSendWiFi.sCancelJob = false;
            LogFileUtils.e(TAG, "SDK-功能测试-进入打印endJob方法-是否结束成功：false");
            return false;
        }
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // A repeated cancel returns true at once without waiting.
        if (isCancelJob || DataSendWiFi.sCancelJob) {
            return true;
        }
        // Flags are set before polling so the worker sees the cancel at its next check.
        isCancelJob = true;
        DataSendWiFi.sCancelJob = true;
        // Polls up to 300 times, sleeping 10 ms only while mAllowCancel is false, so a busy worker
        // is waited on for about 3 seconds before this returns false.
        for (int i = 0; i < 300; i++) {
            try {
                if (!mAllowCancel) {
                    Thread.sleep(10);
                }
                // Once the worker has stopped: if the job already ended, only the heartbeat flag
                // is set; otherwise endJob closes it and its result is returned.
                if (mPrintingProcessCancelJobSuccess) {
                    if (isEndJob) {
                        HeartBeatConstant.getInstance().setBeat(true);
                        return true;
                    } else {
                        LogFileUtils.e(TAG, "SDK-功能测试-进入退出打印cancel方法-退出成功");
                        return endJob(outputStream, inputStream, printCallback);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    @Override
    protected void queryPrinterIdle() {
        // Uses the stream fields inherited from the parent class; a busy printer raises
        // PrinterException with code 22.
        if (!DataSendWiFi.getPrinterQueryIsFree(outputStream, inputStream)) {
            throw new JCPrinter.PrinterException(22);
        }
    }

    @Override
    protected void sendPrintStart() {
        // Any nonzero status becomes a PrinterException carrying that status.
        int printState = DataSendWiFi.printStartInstructionSend(outputStream, inputStream, printCallback);
        if (printState != 0) {
            throw new JCPrinter.PrinterException(printState);
        }
        // Records in the inherited printState that the print-start instruction succeeded.
        this.printState.set(1);
    }


    @Override
    protected void sendPrintData(PageData pageData) {
        // Check numbers start at 1 and rise by one for each check sent.
        int checkIndex = 1;
        // Lines not yet covered by a check; each check subtracts BLOCK_LINE_COUNT. If
        // BLOCK_LINE_COUNT were 200, a 450-line page would get checks after blocks one and two
        // (450 to 250 to 50) and none after block three.
        int lineCount = pageData.pageHeight;
        for (PageData.BlockData block : pageData.blocks) {
            for (PageData.LineData line : block.lines) {
                sendLineData(line);
                // Waits 1 ms between lines, in addition to the 1 ms sleep inside sendLineData.
                SystemClock.sleep(1L);
            }
            if (lineCount >= BLOCK_LINE_COUNT) {
                boolean checkData200Flag = DataCheckWiFi.printCheckData200(outputStream, inputStream, printCallback, checkIndex++, isCancelJob);
                lineCount -= BLOCK_LINE_COUNT;
                if (!checkData200Flag) {
                    // A failed block check aborts the page with code 1539.
                    throw new JCPrinter.PrinterException(1539);
                }
            }
        }
    }

    @Override
    protected void sendLineData(PageData.LineData lineData) {
        // Logs each line as hex before writing it.
        LogFileUtils.d(TAG, "line " + lineData.lineNumber + ":" + ByteUtil.toHexLog(lineData.data));
        byte[] readBuf = new byte[512];
        Arrays.fill(readBuf, (byte) 0);
        try {
            // Writes the line bytes as given; an IOException is only logged, so the caller goes on
            // to the next line.
            outputStream.write(lineData.data);
            SystemClock.sleep(1L);
            Arrays.fill(readBuf, (byte) 0);
        } catch (IOException e) {
            LogFileUtils.w(TAG, "exception in LineData " + e.getMessage());
        }
    }

    @Override
    protected void sendPageStart() {
        // Nonzero status from the page-start instruction aborts with that status.
        int printState = DataSendWiFi.printPageStartInstructionSend(outputStream, inputStream, printCallback);
        if (printState != 0) {
            throw new JCPrinter.PrinterException(printState);
        }
    }

    @Override
    protected void sendPageSize(PageData pageData) {
        // Announces the page height in lines from PageData before any line data.
        int printState = DataSendWiFi.printPageHeightInstructionSend(pageData.pageHeight, outputStream, inputStream, printCallback);
        if (printState != 0) {
            throw new JCPrinter.PrinterException(printState);
        }
    }

    @Override
    protected void sendEndPage() {
        // Waits for the page-end response; nonzero status aborts.
        int printState = DataCheckWiFi.checkEndPage(15, outputStream, inputStream, printCallback);
        if (printState != 0) {
            throw new JCPrinter.PrinterException(printState);
        }
    }

    @Override
    protected boolean sendEndJob() {
        // Returns true only on status 0; any other status throws instead of returning false.
        int printState = DataCheckWiFi.checkEndJob(15, outputStream, inputStream, printCallback);
        if (printState != 0) {
            throw new JCPrinter.PrinterException(printState);
        }
        return true;
    }

    @Override
    protected int getPointLimit() {
        // 384 dots is the widest printable line, used by getImageCropData as the trimming limit.
        return MAX_LABEL_WIDTH;
    }

    @Override
    protected float getPrinterMultiple() {
        // Fixed multiple of 8 reported to the parent class.
        return 8f;
    }

    @Override
    protected int[] getImageCropData(int orientation, int columsPix, double height, double width) {
        // Right-side trim from BitmapFileUtils, limited to the 384-dot printable width.
        int rightCut = BitmapFileUtils.getTrimming(columsPix, (int) height, (int) width, BitmapFileUtils.CUTTING_POSITION_RIGHT, getPointLimit());

        // Only orientation 2 also trims the bottom, by BOTTOM_CUTTING_DISTANCE converted to dots;
        // the other positions of the array stay 0.
        if (orientation == 2) {
            return new int[]{0, 0, mm2Pix(getBottomCuttingDistance(orientation)), rightCut};
        }
        return new int[]{0, 0, 0, rightCut};
    }

    /**
     * 获取裁切底部的距离
     *
     * @param orientation 方向，为2时裁切底部
     * @return 裁切距离，单位：mm
     */
    protected double getBottomCuttingDistance(int orientation) {
        // Returns millimetres; callers convert with mm2Pix.
        if (orientation == 2) {
            return BOTTOM_CUTTING_DISTANCE;
        }
        return 0;
    }

    @Override
    public Bitmap getPreview() {
        // Uses the orientation and margins stored by startJob and the page from the last endPage,
        // reads the trimmed bytes as Base64 text and decodes them into a Bitmap.
        byte[] bytes = getTrimmingData(mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mPageBitmap, true);
        String base64 = new String(bytes);
        return Base64BitmapUtil.base64ToBitmap(base64);
    }

    /**
     * 获取裁剪后的数据
     */
    private byte[] getTrimmingData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap bitmap) {
        // Print path: the same trimming with the preview flag off.
        return getTrimmingData(orientation, marginTop, marginLeft, marginBottom, marginRight, bitmap, false);
    }

    private byte[] getTrimmingData(int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight, Bitmap bitmap,
                                   boolean isPreview) {
        return null;
    }

    /**
     * Holds a copy of the commit arguments so commitJobSync runs off the caller's thread; as an
     * inner class it updates the outer instance's flags and counters directly.
     */
    class CommitJobThread extends Thread {
        boolean mIsPrintFirstPage;
        int mQuantity;
        int mOrientation;
        int mMarginTop;
        int mMarginBottom;
        int mMarginLeft;
        OutputStream mOutputStream;
        int mMarginRight;
        PrintCallback mPrintCallBack;
        InputStream mInputStream;

        CommitJobThread(boolean isPrintFirstPage, int quantity, int orientation, int marginTop, int marginLeft, int marginBottom, int marginRight,
                        OutputStream outputStream, InputStream inputStream, PrintCallback printCallBack) {
            mIsPrintFirstPage = isPrintFirstPage;
            mQuantity = quantity;
            mOrientation = orientation;
            mOutputStream = outputStream;
            mInputStream = inputStream;
            mPrintCallBack = printCallBack;
            mMarginTop = marginTop;
            mMarginBottom = marginBottom;
            mMarginLeft = marginLeft;
            mMarginRight = marginRight;
        }

        @Override
        public void run() {
            super.run();
            // Both branches make the same call; the literal flag equals mIsPrintFirstPage.
            if (mIsPrintFirstPage) {
                commitJobSync(true, mQuantity, mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mOutputStream, mInputStream,
                        mPrintCallBack);
            } else {
                commitJobSync(false, mQuantity, mOrientation, mMarginTop, mMarginLeft, mMarginBottom, mMarginRight, mOutputStream, mInputStream,
                        mPrintCallBack);
            }
        }
    }
}
