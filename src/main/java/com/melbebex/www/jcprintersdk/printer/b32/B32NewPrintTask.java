/*
 * Runs a label print job over paired input and output streams as a singleton task. It prepares and
 * crops each page image, then sends the job, page, optional RFID, size, copy count, data and
 * end-page commands. After that it polls the printer's completed-page counter until the page's
 * copies finish. printPage, waitProgress, pause and cancelJob coordinate through the shared
 * printLock monitor, the integer printState and two flags. isWaitProgress marks a running progress
 * poll, and isUploadExce marks that a pause or cancel has begun, so errors from the interrupted
 * poll are swallowed. Heartbeat stays off while a page prints and is switched back on by pause and
 * cancel.
 */
package com.melbebex.www.jcprintersdk.printer.b32;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.ProtocolV2PrinterTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class B32NewPrintTask extends ProtocolV2PrinterTask {
    private static final String TAG = "B32NewPrintTask";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile B32NewPrintTask sB32NewPrintTask;
    /**
     * Bottom margin in millimetres, applied only when the cut type is 2.
     */
    private final double BOTTOM_CUTTING_DISTANCE = 1D;
    boolean isUploadExce;//用于标记是否正在取消打印

    /**
     * Protected, so callers normally go through getInstance; fixes the page width limit at 864 and
     * starts with both flags cleared.
     */
    protected B32NewPrintTask() {
        MAX_PAGE_WIDTH = 864;
        isUploadExce = false;
        isWaitProgress = false;
    }

    public static B32NewPrintTask getInstance() {
        if (sB32NewPrintTask == null) {
            synchronized (B32NewPrintTask.class) {
                if (sB32NewPrintTask == null) {
                    sB32NewPrintTask = new B32NewPrintTask();
                }
            }
        }
        return sB32NewPrintTask;
    }

    @Override
    protected PageData generatePrintData(byte[] bitmapData, int pageWidth, int pageHeight, boolean isIndentLive, boolean isPageScale) {
        // Ignores the caller's indentation and scaling choices and always passes false for both to
        // the base implementation.
        return super.generatePrintData(bitmapData, pageWidth, pageHeight, false, false);
    }

    @Override
    protected int[] getImageCropData(int cutType, int displayImageWidth, double printWidthMm, double printHeightMm) {
        int[] cropData = new int[4];
        cropData[0] = 0;//影像左边框距离 pix
        // Print width and height are truncated to whole millimetres before trimming, so 40.9 mm
        // becomes 40; the result is capped by getPointLimit, which is 864.
        int bitmapWidth = BitmapFileUtils.getTrimming(displayImageWidth, (int) printWidthMm, (int) printHeightMm, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());//影像右边框距离 pix

        // A non-positive trimmed width sets right edge and label length to 0, while the bottom
        // margin is still applied.
        if (bitmapWidth > 0) {
            cropData[1] = bitmapWidth;//影像右边框距离 pix
            cropData[2] = mm2Pix(getBottomCuttingDistance(cutType));//影像底边边框距离 pix
            cropData[3] = bitmapWidth;//标签长度距离 pix
        } else {
            cropData[1] = 0;//影像右边框距离 pix
            cropData[2] = mm2Pix(getBottomCuttingDistance(cutType));//影像底边边框距离 pix
            cropData[3] = 0;//标签长度距离 pix
        }
        return cropData;
    }

    /**
     * 设置纸张裁剪底部间隔
     *
     * @param shape the shape
     * @return the bottom cutting distance
     */
    protected double getBottomCuttingDistance(int shape) {
        return shape == 2 ? BOTTOM_CUTTING_DISTANCE : 0;
    }

    @Override
    protected int getPointLimit() {
        return MAX_PAGE_WIDTH;
    }

    @Override
    protected float getPrinterMultiple() {
        return 11.81f;
    }

    /**
     * Assigned once in the constructor; also serves as the point limit for trimming.
     */
    private final int MAX_PAGE_WIDTH ;

    @Override
    protected void printPage(){
        PrintLog.debug(TAG, "printPage", "method begin");
        // Each page starts with an empty ignored-error list and heartbeat off; only pause and
        // cancelJob turn heartbeat back on.
        DataProcess.setIgnoredErrors(new byte[]{});
        HeartBeatConstant.getInstance().setBeat(false);//禁止心跳
        // Clearing both flags keeps a pause or cancel from an earlier page from making this page
        // swallow poll errors.
        isUploadExce = false;
        isWaitProgress = false;
        try {
            synchronized (printLock) {
                PrintLog.debug(TAG, "printPage", "start print begin");

                // lastPage is reset only when a job starts in state 0, so progress deltas for
                // later pages count from the previous page's value.
                if (printState.get() == 0) {
                    lastPage = 0;
                    sendPrintStart();
                }

                if (printState.get() == 1) {
                    sendPageStart();

                    byte[] rfid = pagePrintTask.rfid;
                    // RFID data is written only when it is non-empty and the printer type is one
                    // of the two codes checked here, and always before the page size.
                    if(rfid != null && rfid.length >0 && (2050 == JCPrinter.sPrinterType || 2052 == JCPrinter.sPrinterType)){//写rfid
                        sendWriteRFID(pagePrintTask.rfid);
                    }

                    sendPageSize(pageData);
                    sendPrintTimes(pagePrintTask.remain);
                    sendPrintData(pageData);
                    sendEndPage();

                    try {
                        // The flag is set before waiting so a pause entering during the 10 ms
                        // release of printLock sees a poll in progress and sends the cancel
                        // instruction first.
                        isWaitProgress = true;
                        printLock.wait(10L);
                    } catch (Exception e) {
                        /* ignore */
                    }
                    waitProgressResponse();
                } else {
                    PrintLog.error(TAG, "printPage", "failed to send page data cause of wrong state:" + printState.get());
                }
            }
        } catch (JCPrinter.PrinterException e) {
            // Any printer error from sending or polling leaves state 4, which pause handles as its
            // error branch.
            printState.set(4);
            handleException(e);
        }
        PrintLog.debug(TAG, "printPage", "end");
    }

    //控制是否正在监听进度,很重要
    boolean isWaitProgress;
    /**
     * Repeats waitProgress, each call returning after one page-count change, after pause or cancel
     * moves the state to 2 or 3, or by throwing; the loop ends when the page finishes or the state
     * leaves 1.
     */
    private void waitProgressResponse() {
        PrintLog.debug(TAG, "waitProgressResponse", "begin");
        while (pagePrintTask != null && !pagePrintTask.isFinish() && printState.get() == 1) {
            try {
                waitProgress();
            } catch (JCPrinter.PrinterException pe) {
                //提示异常
                PrintLog.debug(TAG, "waitProgressResponse", "error:" + pe.errorCode);
                isWaitProgress = false;
                // Once pause or cancel has set isUploadExce, poll errors are only logged and the
                // loop re-checks the state instead of failing the job.
                if (!isUploadExce) {
                    throw pe;
                }
            } catch (Exception e) {
                isWaitProgress = false;
                PrintLog.debug(TAG, "waitProgressResponse", "error:" + e.getMessage());
                if (!isUploadExce) {
                    throw e;
                }
            }
        }
        isWaitProgress = false;
        PrintLog.debug(TAG, "waitProgressResponse", "end");
    }

    @Override
    protected boolean waitProgress() {
        isWaitProgress = true;
        // At most 300 polls per call with a 100 ms sleep between them, about 30 seconds plus
        // request time; the counter restarts on every call.
        for (int i = 0; ; i++) {
            if (i < 300) {
                byte[] response = DataSend.printWaitPageNumber(outputStream, inputStream);
                // No reply is treated as a timeout and marks the job as failed with state 4.
                if (response == null) {
                    printState.set(4);
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                } else if (printState.get() == 2 || printState.get() == 3) {
                    return false;
                }

                int start = getByteIndexOf(response, Constant.PRINTER_STATUS_ERROR_HEAD);
                if (start != -1) {
                    if (response[start] == 85 && response[start + 1] == 85 && response[start + 2] == (-37)) {//收到异常回复
                        Constant.isExceptionExitPrint = true;
                        printState.set(4);
                        // The device error byte sits four bytes after the header; if the reply is
                        // too short, a timeout code is thrown instead.
                        int error_code_index = start + 4;
                        if(error_code_index<response.length){
                            // Three device codes are rewritten to other values before conversion;
                            // any other code is kept as received.
                            switch (response[error_code_index]){
                                case 0x0A:
                                    response[error_code_index] =0x14;
                                    break;
                                case 0x0E:
                                    response[error_code_index] =0x0D;
                                    break;
                                case 0x0F:
                                    response[error_code_index] =0x0C;
                                    break;
                            }
                            // The device code becomes the high byte of the error, so a byte of
                            // 0x05 gives 0x0500, which is 1280.
                            throw new JCPrinter.PrinterException(response[error_code_index]<<8);
                        }else{
                            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                        }

                    }
                } else {
                    start = getByteIndexOf(response, Constant.QUERY_PRINTER_STATUS_RECEIVE_HEAD);
                    // Requires at least six bytes from the header so that both counter bytes can
                    // be read.
                    if (start != -1
                            && response.length >= start + 6
                            && response[start] == 85
                            && response[start + 1] == 85
                            && response[start + 2] == -77) {//收到新版进度回复
                        // High byte shifted left plus the low byte, so bytes 0x00 and 0x03 give
                        // page 3.
                        int page = (response[start + 4] << 8) + ByteUtil.byte2int(response[start + 5]);
                        // An unchanged count falls through to the sleep and another poll.
                        if (page != lastPage) {
                            PrintLog.info(TAG, "waitProgress", "page:" + page + "   lastPage:" + lastPage);
                            // With lastPage 1 and page 3, delta is 2, giving two decrements, two
                            // progress callbacks and two ribbon reports.
                            int delta = page - lastPage;
                            lastPage = page;
                            for (int j = 0; j < delta; j++) {
                                pagePrintTask.decrease();
                                callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                                int rotation = pageData.rotation;
                                int targetLength = 0;
                                // For 90 or 270 degree rotation, the canvas width is reported as
                                // the ribbon length; otherwise the canvas height is used.
                                if (rotation == 90 || rotation == 270) {
                                    targetLength = (int) pageData.canvasWidth;
                                } else {
                                    targetLength = (int) pageData.canvasHeight;
                                }
                                callRibbonUsed(targetLength);
                            }
                            try {
                                // Here this runs inside printPage's synchronized block; a caller
                                // not holding printLock would get IllegalMonitorStateException,
                                // which this catch does not handle.
                                printLock.wait(10L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                    }
                }
            } else {
                Constant.isExceptionExitPrint = true;
                printState.set(4);

                throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
            }

            //循环查询不频繁
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void pause(InputStream inputStream, OutputStream outputStream) {
        PrintLog.debug(TAG, "pause", "begin, state:" + printState.get());
        // In the error state, pause only finishes the job on the device, then re-enables heartbeat
        // and reports the pause.
        if (printState.get() == 4) {
            synchronized (printLock) {
                try {
                    printState.set(2);
                    DataCheck.checkEndJob(15, outputStream, inputStream, printCallback);
                } catch (Exception e) {
                    /* ignore */
                }
            }
            HeartBeatConstant.getInstance().setBeat(true);//允许心跳
            printCallback.onPause(true);
            return;
        } else {
            synchronized (printLock) {
                if (printState.get() == 1) {
                    // The cancel instruction is sent only while a poll is running, and
                    // isUploadExce is set first so the polling thread swallows the resulting
                    // error.
                    if (isWaitProgress) {
                        try {
                            isUploadExce = true;
                            //发送取消打印指令
                            DataSend.cancelPrintInstructionSend(outputStream, inputStream);
                        } catch (Exception e) {
                            PrintLog.info(TAG, "pause", "取消异常cancel");
                            if (e instanceof JCPrinter.PrinterException) {
                                // A user-cancel error is handed to handleException and returns
                                // early, without re-enabling heartbeat or calling onPause.
                                if(((JCPrinter.PrinterException) e).errorCode == Constant.ErrorCode.USER_CANCEL){
                                    handleException((JCPrinter.PrinterException) e);
                                    return;
                                }
                            }
                        }

                        //等待回复,防止断流
                        try {
                            printLock.wait(10L);
                        } catch (Exception e) {
                            /* ignore */
                        }
                    }

                    try {
                        // State 2 is set before ending the job, so a concurrent poll returns false
                        // instead of counting pages.
                        printState.set(2);
                        sendEndJob();
                        printState.set(6);
                    } catch (Exception e) {
                        PrintLog.info(TAG, "pause", "取消异常EndJob");
                        if (e instanceof JCPrinter.PrinterException) {
                            if(((JCPrinter.PrinterException) e).errorCode == Constant.ErrorCode.USER_CANCEL){
                                handleException((JCPrinter.PrinterException) e);
                                return;
                            }
                        }
                    }
                }
                // A pause outside state 1 also lands in state 6.
                printState.set(6);
            }
            HeartBeatConstant.getInstance().setBeat(true);
            printCallback.onPause(true);
        }
        PrintLog.debug(TAG, "pause", "end, state:" + printState.get());
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        PrintLog.debug(TAG, "cancelJob", " begin");
        // Set before taking printLock, so the polling thread already swallows its errors once this
        // method gets the lock during a 10 ms release.
        isUploadExce = true;
        synchronized (printLock) {
            // An already paused job only gets the end-job check; this path leaves heartbeat
            // unchanged.
            if ((printState.get() == 2) || (printState.get() == 6)) {
                try {
                    DataCheck.checkEndJob(15, outputStream, inputStream, printCallback);
                } catch (Exception e) {
                    /* ignore */
                }
                return true;
            }
        }
        synchronized (printLock) {
            //打印状态下先发送取消打印，再发送endJob
            if (printState.get() == 1) {
                //发送取消打印指令
                DataSend.cancelPrintInstructionSend(outputStream, inputStream);

                //等待回复
                try {
                    printLock.wait(10L);
                    // State 3 makes any remaining poll return false.
                    printState.set(3);
                } catch (Exception e) {
                    /* ignore */
                }
            }
            // The end-job command is sent in every state except 2 and 6 as checked above.
            sendEndJob();
            printState.set(3);
        }
        HeartBeatConstant.getInstance().setBeat(true);//允许心跳
        PrintLog.debug(TAG, "cancelJob", " end");
        return true;
    }

    private void sendWriteRFID(byte[] rfid) {
        PrintLog.debug(TAG,"sendWriteRFID",ByteUtil.toHexLog(rfid));
        try {
            // Status -3 raises error 5120 and 0 means success. Any other status, or an
            // IOException, is only logged as a failure, and printing continues.
            int statusCode = DataSend.sendWriteRFID(rfid,outputStream, inputStream, printCallback);
            if (statusCode == -3) {
                // This exception is not caught here, so it reaches printPage's handler, which sets
                // state 4.
                throw new JCPrinter.PrinterException(5120);
            } else if (statusCode == 0) {
                PrintLog.debug(TAG,"sendWriteRFID","success");
                return;
            }
        }catch (IOException e) { /* ignore */ }
        PrintLog.debug(TAG,"sendWriteRFID","fail");
    }

}
