/*
 * Runs a print job over a request/response byte stream. A background executor sends the start
 * command and then keeps polling the printer for completed pages, free buffer space and error
 * status, while the caller feeds pages through sendPageData, which writes page start, size, block
 * data and page end. The poller and the sender share sparePacket, lastPage, tasks and the current
 * pagePrintTask: the sender waits on sparePacket before each block after the first, and the poller
 * moves pagePrintTask through tasks as the printer reports finished copies. printState is the
 * common switch (1 after start, 2 while paused, 3 after cancelJob, 4 after an error), and every
 * loop checks it to stop early. printPage reads maxPacket and needDataCallBack, and polling runs
 * only while mTotalQuantityOfPrints is nonzero, so those setters belong before it.
 */
package com.melbebex.www.jcprintersdk.printer;

import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.NeedDataCallBack;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResloveUtil;
import com.melbebex.www.jcprintersdk.util.ThreadUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class ProtocolV3PrinterTask extends IxlebexPrinterTask {
    public static final String TAG = "ProtocolV3PrinterTask";
    /**
     * Asked for the next page through need() after the start command and after each page is sent;
     * given back unsent or unprinted tasks through onError when the job is in state 4.
     */
    protected NeedDataCallBack needDataCallBack;
    /**
     * Single-thread pool that runs the start command and the polling loop; printPage replaces it
     * and cancelJob interrupts it with shutdownNow.
     */
    protected ThreadPoolExecutor progressExecutor;
    /**
     * Reset to false by printPage; when true, each finished copy also reports ribbon use by the
     * page's printed length.
     */
    protected boolean isCallBackRibbonUsed = false;

    /**
     * Pages queued by sendPageData in send order; the head becomes pagePrintTask once the current
     * one finishes.
     */
    protected ArrayList<PagePrintTask> tasks = new ArrayList<>();
    /**
     * Counts polls without progress while printing; a change in page count or percent resets it,
     * and going past maxTimeoutCount throws TIMEOUT_WAIT_PRINT_QUANTITY.
     */
    protected int timeOutCount = 0;
    /**
     * Last completed-page count the printer reported; the difference to a new report is the number
     * of copies to tick off.
     */
    protected volatile int lastPage = 0;
    /**
     * Last print percent seen; a change counts as progress for the timeout.
     */
    protected volatile int lastPagePercent = 0;
    /**
     * Guards the read-and-replace of lastPage, so the pause path and the poller each take a given
     * delta only once.
     */
    private final Object pageCountLock = new Object();
    /**
     * Lets the first block of a job go out without waiting for a space report, because no poll has
     * refreshed sparePacket yet.
     */
    protected boolean isFirstPacket = true;
    /**
     * Written by the poller from reply bytes 8 and 9 and lowered by packetSize for each sent
     * block; volatile because the sender reads it from another thread.
     */
    protected volatile int sparePacket;//剩余包的个数 初始值表示最大值
    /**
     * Consecutive all-zero replies; five in a row end the job with a communication error.
     */
    protected int emptyCount = 0;
    /**
     * Taken from reply byte 11; pause waits for it to reach 2, and sendPrintData holds blocks back
     * while it is 2.
     */
    protected int printReplyStatus = 0;//打印机返回值状态；2-打印机暂停状态
    /**
     * Row budget charged against sparePacket for each block, and the step used to compute the line
     * index that checkLine confirms.
     */
    protected int packetSize = 200;
    /**
     * Printer buffer capacity; sparePacket starts here, and pages taller than it are sent once per
     * copy.
     */
    protected int maxPacket = 0;
    /**
     * A value of 0 is replaced by 200 before any splitting.
     */
    protected int maxLength = 1024;// 数据包最大长度
    protected int interval = 1;// 为0时整包发送，否则分包发送

    /**
     * Copies still to print; decremented for each completed copy, and the polling and sending
     * loops stop when it reaches 0.
     */
    protected int mTotalQuantityOfPrints;
    /**
     * Time of the last resume command; handleException sleeps a second when an error arrives
     * within 1000 ms of it.
     */
    protected long lastResumeTime;

    /**
     * Sets the global cancel flag and state 3 before taking printLock, so loops that check the
     * state drop out. It then sends end-job, interrupts the polling executor, waits a second,
     * re-enables the heartbeat and clears the current task. Errors along the way are printed and
     * ignored, and the result is always true.
     */
    @Override
    public  boolean cancelJob(OutputStream outputStream, InputStream inputStream,PrintCallback printCallback) {
        PrintLog.debug(TAG, "cancelJob", "call method");
        DataSend.sCancelJob = true;
        printReplyStatus = 0;
        printState.set(3);
        // Waits until any holder of printLock, such as a page header or page end in progress,
        // releases it before end-job is sent.
        synchronized (printLock) {
            PrintLog.debug(TAG, "cancelJob", "获得printLock锁");
            try {
                sendEndJob();
                if(progressExecutor != null) {
                    // shutdownNow interrupts the poller's sleeps and waits; its
                    // InterruptedException handlers print and carry on, and the state 3 check then
                    // ends its loop.
                    progressExecutor.shutdownNow();
                }
                Thread.sleep(1000);
            }catch (Exception e){
                e.printStackTrace();
            }
            PrintLog.debug(TAG, "cancelJob", "end "+printState);
            HeartBeatConstant.getInstance().setBeat(true);
            pagePrintTask = null;
            return true;
        }
    }

    /**
     * 分包发送校验
     * @return 1校验成功，10次未成功则抛出异常
     */
    protected int checkLine(int pageHeight,PageData.BlockData blockData){
        // Up to ten rounds. Each round asks the printer to confirm the block ending at line
        // pageHeight: result 1 returns at once, result 3 rewrites the whole block and asks again,
        // and any other result just asks again. After ten rounds without a 1 it throws error 1539,
        // which travels up through sendPrintData to sendPageData's handler.
        for(int i = 0;i<10;i++) {
            int result = DataCheck.printCheckDataDataResend(outputStream, inputStream, pageHeight, printState.get() == 0);
            PrintLog.info(TAG, "checkLine", "result:" + result);
            if(result == 1){
                return 1;
            }
            else if (result == 3) {
                ByteArrayOutputStream bos = null;
                try {
                    bos = new ByteArrayOutputStream();
                    // Joins the block's line bytes in order, so the resend matches what
                    // sendPrintData wrote.
                    for (PageData.LineData l : blockData.lines) {
                        bos.write(l.data);
                    }
                    // 模拟分包
                    byte[] allData = bos.toByteArray();
                    int groups;
                    PrintLog.debug(DataSend.class.getSimpleName(), "writeData",
                            "    allData length:"+allData.length+"     "+String.format("SDK测试-send data %s", ByteUtil.toHexLog(allData)));
                    if (interval == 0) {
                        outputStream.write(allData);// 发送数据
                    } else {
                        if(maxLength == 0){
                            maxLength = 200;
                        }
                        // 计算分包数
                        groups = (int) Math.ceil((float) allData.length/maxLength);
                        // 将数据划分成最大字节数的数据包，不足最大字节数的就为剩余字节数
                        for (int k = 0; k < groups; k++) {
                            // 截取最大字节数的数据包数据发送
                            int start = k*maxLength;
                            int end = (k+1)*maxLength;
                            // The last chunk is clipped to the array end: for 450 bytes the chunks
                            // are [0,200), [200,400) and [400,450).
                            if(end > allData.length){
                                end = allData.length;
                            }
                            byte[] sendData = Arrays.copyOfRange(allData, start, end);
                            PrintLog.debug(DataSend.class.getSimpleName(), "writeData",
                                    "    sendData length:"+sendData.length+"     "+String.format("SDK测试-send data %s", ByteUtil.toHexLog(sendData)));
                            outputStream.write(sendData);
                            // 延时1毫秒后再继续发送数据
                            SystemClock.sleep(1);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }finally {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        throw new JCPrinter.PrinterException(1539);
    }

    /**
     * Drops the current task before the inherited end-job, so a later poll or pause sync finds no
     * task to decrement.
     */
    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream,PrintCallback printCallback) {
        pagePrintTask = null;
        return super.endJob(outputStream, inputStream,printCallback);
    }

    /**
     * Filters errors before passing them on: within a second of a resume it first sleeps a second,
     * errors in state 3 are dropped, and errors arriving while the state is already 4 return
     * without calling super.
     */
    @Override
    protected void handleException(JCPrinter.PrinterException e) {
        if (System.currentTimeMillis() - lastResumeTime < 1000) {
            try {
                Thread.sleep(1000);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if(printState.get() == 3){
            PrintLog.info(TAG, "handleException", "取消后抛异常return:");
            return;
        }
        // The exit flag is set for repeat errors too, before the state-4 check.
        Constant.isExceptionExitPrint = true;
        if (printState.get() == 4) {
            return;
        }
        printState.set(4);
        super.handleException(e);
    }

    /**
     * Two paths. In state 4 it syncs completed copies, returns the queued tasks through onError,
     * checks for end-job and turns the heartbeat back on. Otherwise it sets state 2, sends the
     * pause command, syncs completed copies and waits for the printer to report status 2. Both
     * paths report onPause(true) when a callback is set, even if the command or the wait failed.
     */
    @Override
    public void pause(InputStream inputStream, OutputStream outputStream) {
        PrintLog.debug(TAG, "pause", "begin");
        if (printState.get() == 4) {
            pauseWaitPage();
            needDataCallBack.onError(tasks);
            try {
                DataCheck.checkEndJob(15, outputStream, inputStream,printCallback);
            } catch (Exception e) {
                // ignored
            }
            HeartBeatConstant.getInstance().setBeat(true);
            if(printCallback != null) {
                printCallback.onPause(true);
            }
            PrintLog.debug(TAG, "pause", "end, state:" + printState.get());
            return;
        }
        synchronized (printLock) {
            PrintLog.debug(TAG, "pause", "获得printLock锁");
            printState.set(2);
            try {
                DataSend.sendPauseOrResume(true, outputStream, inputStream,printCallback);
                pauseWaitPage();
                // Up to 300 rounds of a 50 ms sleep plus a 5 ms wait, about 16.5 seconds. The loop
                // ends early once reply byte 11 gives 2, the state leaves 2, or no copies remain.
                int i = 0;
                while (printReplyStatus != 2 && printState.get() == 2 && mTotalQuantityOfPrints != 0) {
                    Thread.sleep(50);
                    // wait releases printLock for 5 ms each round, letting a thread blocked on it
                    // proceed while pause holds it.
                    printLock.wait(5);
                    if(++i >= 300){
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(printCallback != null) {
                printCallback.onPause(true);
            }
            PrintLog.debug(TAG, "pause", "end, state:" + printState.get());
        }
    }

    /**
     * Reads the printer's completed-page count right after a pause command and applies it the way
     * waitProgress does, so tasks reflect what is already printed before they are handed back or
     * resumed. Holds DataSend.sendDataLock so the query does not interleave with a block or page
     * command. Short or malformed replies end parsing quietly through the
     * IndexOutOfBoundsException catch.
     */
    protected void pauseWaitPage() {
        if(pagePrintTask == null){
            return;
        }
        synchronized (DataSend.sendDataLock) {
            // 暂停命令后查询完成数
            byte[] responseData = DataSend.printWaitPageNumber(outputStream, inputStream);
            int startIndex = DataResloveUtil.getByteIndexOf(responseData, Constant.QUERY_PRINTER_STATUS_RECEIVE_HEAD_V3);
            if (startIndex != -1) {
                try {
                    if (responseData.length >= startIndex + 6) {
                        // Page count is big-endian in bytes 4 and 5 after the header, e.g. 0x00
                        // 0x03 gives 3.
                        int responsePage = (responseData[startIndex + 4] << 8) + ByteUtil.byte2int(responseData[startIndex + 5]);
                        // When byte 3 is 0x08, bytes 13 and 14 must both be 0xaa. Incrementing
                        // startIndex reuses the same index expression for byte 14, after
                        // responsePage has already been read.
                        if (responseData[startIndex + 3] == 0x08) {// 数据包完整性校验
                            if(responseData[startIndex + 13] != (byte) 0xaa) {
                                return ;
                            }
                            startIndex++;
                            if(responseData[startIndex + 13] != (byte) 0xaa) {
                                return ;
                            }
                        }
                        if (responsePage != lastPage) {
                            PrintLog.info(TAG, "pauseWaitPage", "page:" + responsePage + "   lastPage:" + lastPage + " byte：" + ByteUtil.toHexLog(responseData));
                            int delta;
                            // Delta and the new lastPage are taken together under pageCountLock,
                            // so the poller running at the same time cannot count the same copies
                            // twice.
                            synchronized (pageCountLock) {
                                delta = responsePage - lastPage;

                                lastPage = responsePage;
                            }
                            PrintLog.info(TAG, "pauseWaitPage", "   设置lastPage:" + lastPage);
                            // Each newly completed copy decrements the current task and the total,
                            // reports progress and possibly ribbon use. A finished task is removed
                            // and the next queued one takes over; an empty queue stops the loop.
                            // Example: lastPage 2 and a report of 5 give delta 3, ticking off
                            // three copies.
                            for (int k = 0; k < delta; k++) {
                                pagePrintTask.decrease();
                                mTotalQuantityOfPrints--;
                                PrintLog.info(TAG, "waitProgress", "pagePrintTask:" + pagePrintTask.toString());
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                                if (isCallBackRibbonUsed) {
                                    PageData pageData = (PageData) pagePrintTask.pageData;
                                    // Pages rotated 90 or 270 use canvasWidth as the printed
                                    // length; others use canvasHeight.
                                    callRibbonUsed(pageData.rotation == 90 || pageData.rotation == 270
                                            ? pageData.canvasWidth : pageData.canvasHeight);
                                }
                                if (pagePrintTask.isFinish()) {
                                    tasks.remove(pagePrintTask);
                                    if (tasks.size() > 0) {
                                        pagePrintTask = tasks.get(0);
                                    } else {
                                        pagePrintTask = null;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    //ignored
                }

            }
        }
    }

    /**
     * Resets the job counters, marks all of maxPacket as free, and starts a fresh single-thread
     * executor. The executor sends the start command, asks for the first page and then polls until
     * the job stops. The method returns right after submitting, so pages arrive through
     * needDataCallBack while the poller runs.
     */
    @Override
    protected void printPage() {
        isCallBackRibbonUsed = false;
        if(outputStream==null){
            SystemClock.sleep(100);
        }
        try {
            // Clears the ignored-error list with an empty array at every print start.
            DataProcess.setIgnoredErrors(new byte[0]);// 清空忽略列表
            // Heartbeat is paused during printing where one exists; cancelJob and the state-4 path
            // of pause turn it back on.
            if (hasHeartbeat()) {
                HeartBeatConstant.getInstance().setBeat(false);
            }
            synchronized (printLock) {
                lastPage = 0;
                lastPagePercent = 0;
                isFirstPacket = true;
                tasks.clear();
                sparePacket = maxPacket;//出始化默认所有空间是空闲的
                // Any previous executor is interrupted and discarded, so only one poller reads
                // replies at a time.
                if(this.progressExecutor != null){
                    try {
                        this.progressExecutor.shutdownNow();
                        this.progressExecutor = null;
                    }catch (Exception e){
                        //ignored
                    }
                }
                // The random suffix gives each job's thread a distinct name.
                this.progressExecutor = ThreadUtil.getSingleThreadPool("CommitDataExecutor-" + UUID.randomUUID());
                progressExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            sendPrintStart();
                            needDataCallBack.need();
                            waitProgressAlways();
                        } catch (JCPrinter.PrinterException e) {
                            // Printer errors from start or polling go through handleException;
                            // other exceptions are only logged, and the poller ends.
                            handleException(e);
                        }catch (Exception e){
                            PrintLog.debug(TAG, "waitProgress", "Exception......... "+e.getMessage());
                        }
                        PrintLog.debug(TAG, "waitProgress", "waitProgress......... end");
                    }
                });
            }
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
        }
        PrintLog.debug(TAG, "printPage", "end state:"+printState);
    }

    /**
     * From state 2 it sends the resume command under printLock, records lastResumeTime and sets
     * state 1 even if the command failed, then reports onResume after a second; the poller, which
     * kept polling during the pause, continues. From any other state it reports onResume, sets
     * state 0 and calls printPage, so sendPrintStart sends a new start command because the state
     * is not 1.
     */
    @Override
    public void resume(InputStream inputStream, OutputStream outputStream) {
        PrintLog.debug(TAG, "resume", "begin");
        // The heartbeat goes off in both branches before any command is sent.
        HeartBeatConstant.getInstance().setBeat(false);
        if (printState.get() == 2) {
            synchronized (printLock) {
                PrintLog.debug(TAG, "resume", "获得printLock锁");
                try {
                    DataSend.sendPauseOrResume(false, outputStream, inputStream,printCallback);
                } catch (Exception e) {
                    // ignore
                } finally {
                    lastResumeTime = System.currentTimeMillis();
                    printState.set(1);
                    PrintLog.debug(TAG, "resume", "end "+printState);
                }
            }
            try {
                Thread.sleep(1000);
                if(printCallback != null) {
                    printCallback.onResume(true);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            if(printCallback != null) {
                printCallback.onResume(true);
            }
            printState.set(0);
            printPage();
        }
    }

    /**
     * Sends and checks the page-end command under the stream lock; any nonzero response code
     * becomes TIMEOUT_END_PAGE.
     */
    @Override
    protected void sendEndPage() {
        synchronized (DataSend.sendDataLock) {
            int responseCode = DataCheck.checkEndPage(15, outputStream, inputStream,printCallback);
            PrintLog.info(IxlebexPrinterTask.class.getSimpleName(), "sendEndPage", "receive response");
            if (responseCode != 0) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_END_PAGE);
            }
        }
    }

    /**
     * Entry point for each page the caller supplies after a need() request. Under printLock it
     * adopts the task as current if none is set, returns on null, hands the task straight back
     * through onError in state 4, and queues it otherwise. Unless the job is stopped, it then
     * sends the page and calls need() for the next one; printer errors go to handleException.
     */
    protected void sendPageData(PagePrintTask printTask) {
        synchronized (printLock) {
            if (pagePrintTask == null) {
                pagePrintTask = printTask;
            }
            if (printTask == null) {
                PrintLog.debug(TAG, "sendPageData", "无数据");
                return;
            }
            PrintLog.debug(TAG, "sendPageData", "printTask:" + printTask.toString() + " page_height:" + ((PageData) printTask.pageData).pageHeight + "   maxPacket:" + maxPacket);
            if(printState.get() == 4){
                ArrayList<PagePrintTask> es = new ArrayList<>();
                es.add(printTask);
                needDataCallBack.onError(new ArrayList<>(es));
                return;
            }
            tasks.add(printTask);
        }
        // State 0 also counts as stopped here, so a page arriving before sendPrintStart sets state
        // 1 is queued but not sent by this call.
        if(printState.get() == 0 || printState.get() == 3 || printState.get() == 4){//如果取消或者异常时，就直接返回，不再发送数据
            return;
        }
        try {
            // Pages taller than maxPacket are sent once per copy, each declared as quantity 1 by
            // sendPageSize; shorter pages are sent once with the full quantity. Example: maxPacket
            // 1000, height 1500 and quantity 3 give three full sends.
            if (((PageData) printTask.pageData).pageHeight > maxPacket) {
                for (int i = 0; i < printTask.quantity; i++) {
                    if(printState.get() == 0 || printState.get() == 3 || printState.get() == 4){//如果取消或者异常时，就直接返回，不再发送数据
                        return;
                    }
                    sendPageInfo(printTask);
                }
            } else {
                sendPageInfo(printTask);
            }
            if(printState.get() == 0 || printState.get() == 3 || printState.get() == 4){//如果取消或者异常时，就直接返回，不再发送数据
                return;
            }
            needDataCallBack.need();
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
        }
    }

    /**
     * Sends one page: page start and size under printLock, block data outside it, and page end
     * under it again. Keeping sendPrintData outside the lock lets pause and cancelJob take it
     * while blocks wait for buffer space. The state is checked again afterwards, so no page end
     * follows a cancel, an error or a restart.
     */
    protected void sendPageInfo(PagePrintTask printTask) {
        synchronized (printLock) {
            PrintLog.debug(TAG, "sendPageInfo", "获得printLock锁");
            if(printState.get() == 0 || printState.get() == 3 || printState.get() == 4){//如果取消或者异常时，就直接返回，不再发送数据
                PrintLog.debug(TAG, "sendPageInfo", "state： "+printState.get());
                return;
            }
            sendPageStart();
            sendPageSize(printTask);
        }
        sendPrintData((PageData) printTask.pageData);
        synchronized (printLock) {
            if(printState.get() == 0 || printState.get() == 3 || printState.get() == 4){//如果取消或者异常时，就直接返回，不再发送数据
                PrintLog.debug(TAG, "sendPageInfo", "state： "+printState.get());
                return;
            }
            sendEndPage();
        }
    }

    /**
     * The declared copy count is 1 for pages taller than maxPacket, because sendPageData repeats
     * those; otherwise it is the task's quantity. A nonzero reply raises
     * TIMEOUT_SEND_HEIGHT_TIMEOUT.
     */
    protected void sendPageSize(PagePrintTask pagePrintTask) {
        PageData pageData = (PageData) pagePrintTask.pageData;
        int totalQuantitys = pageData.pageHeight > maxPacket?1:pagePrintTask.quantity;// 超长的时候，总打印数量默认为1
        synchronized (DataSend.sendDataLock) {
            int ret = DataSend.sendPageSize(pageData.pageHeight, pageData.pageWidth, totalQuantitys, outputStream, inputStream,printCallback);
            if (ret != 0) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_SEND_HEIGHT_TIMEOUT);
            }
        }
    }

    /**
     * Sends the page-start command under the stream lock; a nonzero response code raises
     * TIMEOUT_START_PAGE.
     */
    @Override
    protected void sendPageStart() {
        synchronized (DataSend.sendDataLock) {
            int responseCode = DataSend.printPageStartInstructionSend(outputStream, inputStream,printCallback);
            if (responseCode != 0) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_START_PAGE);
            }
            PrintLog.info(TAG, "sendPageStart", "页开始成功");
        }
    }

    /**
     * Writes the page block by block with flow control. Before each block except the job's first,
     * it polls through waitProgress until sparePacket is large enough, then waits out a
     * printer-side pause. It then writes the block's bytes under the stream lock, charges
     * packetSize against sparePacket and has checkLine confirm the block. It returns early when
     * the job is stopped or no copies remain.
     */
    @Override
    public void sendPrintData(PageData pageData) {
        int pageHeight = pageData.pageHeight;
        PrintLog.debug(TAG, "sendPrintData", "pageHeight is " + pageHeight);
        PageData.BlockData[] blockDatas = pageData.blocks;
        int blockPos = 1;
        for (PageData.BlockData blockData : blockDatas) {
            // Left only by break (first packet, or enough space) or by return (stopped state, or
            // zero copies remaining).
            while (true) {
                try {
                    if (printState.get() == 0 || printState.get() == 3
                            || printState.get() == 4 ||  mTotalQuantityOfPrints == 0) {
                        PrintLog.debug(TAG, "sendPrintData", "state： "+printState.get());
                        return;
                    }
                    if(isFirstPacket){
                        break;
                    }
                    if(printState.get() == 0 || printState.get() == 3
                            || printState.get() == 4){//如果取消或者异常时，就直接返回，不再发送数据
                        PrintLog.debug(TAG, "sendPrintData", "state： "+printState.get());
                        return;
                    }
                    PrintLog.debug(TAG, "sendPrintData", "剩余空间 "+sparePacket);
                    waitProgress(false);
                    // Space counts as enough when it exceeds this block's line count, packetSize
                    // or the page height. E.g. sparePacket 150 with 120 lines, packetSize 200 and
                    // height 500 allows sending, since 150 > 120.
                    if ((sparePacket > blockData.lines.length || sparePacket > packetSize) ||      //防止空间过小造成死锁
                            sparePacket > pageData.pageHeight) {                //当本次页长度小于剩余长度时，直接返回发送
                        break;
                    } else {
                        PrintLog.debug(TAG, "sendPrintData", "空间不足 "+sparePacket);
                        // Otherwise about 155 ms pass before the next poll, with a 5 ms wait on
                        // printLock in between.
                        Thread.sleep(100);
                        synchronized (printLock) {
                            printLock.wait(5);
                        }
                        Thread.sleep(50);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Holds further blocks while both the printer reply (status 2) and the local state (2)
            // show a pause, checking about every 105 ms.
            while (printReplyStatus == 2 && printState.get() == 2
                    &&  mTotalQuantityOfPrints != 0) {//暂停中
                try {
                    Thread.sleep(100);
                    synchronized (printLock) {
                        printLock.wait(5);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                PrintLog.debug(TAG, "sendPrintData", "暂停等待中： "+printState.get());
            }
            if(printState.get() == 0 || printState.get() == 3 ||
                    printState.get() == 4){//如果取消或者异常时，就直接返回，不再发送数据
                PrintLog.debug(TAG, "sendPrintData", "state： "+printState.get());
                return;
            }
            // Cleared only after the first block passes its checks, so later blocks and later
            // pages of this job go through the space wait.
            isFirstPacket = false;
            synchronized (DataSend.sendDataLock) {
                try {
                    PrintLog.debug(TAG, "sendPrintData", "生成包数据前： ");
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    for (PageData.LineData l : blockData.lines) {
                        bos.write(l.data);
                    }
                    PrintLog.debug(TAG, "sendPrintData", "生成包数据后： ");
                    // 模拟分包
                    byte[] allData = bos.toByteArray();
                    int groups;
                    PrintLog.debug(DataSend.class.getSimpleName(), "writeData",
                            "    allData length:"+allData.length+"     "+String.format("SDK测试-send data %s", ByteUtil.toHexLog(allData)));
                    if (interval == 0) {
                        outputStream.write(allData);// 发送数据
                    } else {
                        if(maxLength == 0){
                            maxLength = 200;
                        }
                        // 计算分包数
                        if (allData.length % maxLength == 0) {
                            groups = allData.length / maxLength;
                        } else {
                            groups = (int) Math.ceil((float)allData.length / (float)maxLength);
                        }
                        // 将数据划分成最大字节数的数据包，不足最大字节数的就为剩余字节数
                        for (int k = 0; k < groups; k++) {
                            // 截取最大字节数的数据包数据发送
                            int start = k*maxLength;
                            int end = (k+1)*maxLength;
                            if(end > allData.length){
                                end = allData.length;
                            }
                            byte[] sendData = Arrays.copyOfRange(allData, start, end);
                            PrintLog.debug(DataSend.class.getSimpleName(), "writeData", "start:"+start+"  end:"+end+"    sendData. length:"+sendData.length+"     "+String.format("SDK测试-send data %s", ByteUtil.toHexLog(sendData)));
                            outputStream.write(sendData);
                            // 延时1毫秒后再继续发送数据
                            SystemClock.sleep(1);
                        }
                    }
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // packetIndex is the cumulative line the printer should have reached after this
                // block. With pageHeight 500 and packetSize 200, block 1 gives 200 and pageHeight
                // drops to 300, block 2 gives 400 and pageHeight drops to 100, and block 3, now
                // below packetSize, gives the full page height 500.
                int packetIndex;
                if(pageHeight < packetSize){
                    packetIndex = pageData.pageHeight;
                }else{
                    packetIndex = packetSize * blockPos;
                }
                // packetSize is charged even for a shorter last block; the next poll replaces
                // sparePacket with the printer's own figure.
                sparePacket -= packetSize;
                PrintLog.debug(TAG, "sendPrintData", "sparePacket is " + sparePacket + " packetsize:"+packetSize + "   maxPacket:"+maxPacket);
                // checkLine returns 1 or throws, so the remaining-height counter drops by
                // packetSize after each confirmed block.
                int checkLine = checkLine(packetIndex, blockData);
                switch (checkLine) {
                    case 1://校验成功
                        pageHeight -= packetSize;
                        break;
                    default:
                        break;
                }
            }
            // blockPos counts blocks from 1 and scales packetIndex.
            blockPos += 1;
        } // for blocks end
    }

    /**
     * The start command carries the total copy count and is skipped when the state is already 1.
     * Every call that gets past the check ends in state 1; a nonzero response raises
     * PRINTER_BUSY_PAPER_PRINT_START and leaves the state unchanged.
     */
    @Override
    protected void sendPrintStart() {
        if (printState.get() != 1) {
            int responseCode = DataSend.printStartInstructionSendV3(outputStream, inputStream,mTotalQuantityOfPrints);
            if (responseCode != 0) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.PRINTER_BUSY_PAPER_PRINT_START);
            }
        }
        PrintLog.info(TAG, "startJob", "设置为PRINT_STATE_START");
        printState.set(1);
    }

    /**
     * Coming to the foreground during active printing with a current task triggers one immediate
     * poll instead of waiting out the 2 s background interval.
     */
    @Override
    public void setIsBackground(boolean isBackground) {
        this.isBackground = isBackground;
        if(!isBackground && pagePrintTask != null && printState.get() == 1) {
            waitProgress(false);
        }
    }

    /**
     * maxLength 0 becomes 200; interval 0 sends each block in one write.
     */
    public void setPacketInterval(int maxLength, int interval){
        this.maxLength = maxLength == 0 ? 200 : maxLength;
        this.interval = interval;
    }

    /**
     * maxPacket is the capacity printPage loads into sparePacket; packetSize is charged per block
     * and also used by generatePrintData.
     */
    public void setPacketSize(int maxPacket,int packetSize){
        this.packetSize = packetSize;
        this.maxPacket = maxPacket;
    }

    /**
     * Clears the page and percent counters before the inherited start, so no count from an earlier
     * job feeds into the first delta.
     */
    @Override
    public void startJob(PrintCallback printCallback,InputStream inputStream,OutputStream outputStream) {
        lastPage = 0;
        lastPagePercent = 0;
        PrintLog.debug(TAG, "sendPrintData", "lastPage ="+lastPage);
        super.startJob(printCallback,inputStream,outputStream);
        PrintLog.info(TAG, "waitDataCommitNew", "outputStrem4:" + inputStream + "   ");
    }

    /**
     * 查询打印进度，并更新进度
     */
    protected synchronized boolean waitProgress(boolean isStartPrinting){
        // Sends one status query and updates job state from the reply; synchronized, so only one
        // poll runs at a time. Returns true when the job was already stopped or an error was
        // handled, and false otherwise. Throws TIMEOUT_WAIT_PRINT_QUANTITY once timeOutCount
        // passes maxTimeoutCount.
        if(printState.get() == 0 || printState.get() == 3
                || printState.get() == 4){//如果取消或者异常时，就直接返回，不再发送数据
            return true;
        }
        PrintLog.debug(TAG, "waitProgress", "开始发送数据a3");
        byte[] responseData = DataSend.printWaitPageNumber(outputStream, inputStream);
        // A null reply is treated as a lost connection straight away.
        if (responseData == null) {
            JCPrinter.PrinterException e = new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
            Constant.isExceptionExitPrint = true;
            handleException(e);
            return false;
        }
        // Only a reply of exactly 30 zero bytes counts as empty; five in a row raise a
        // communication error, and any other reply resets the count.
        if (Arrays.equals(responseData, new byte[30])) {
            emptyCount += 1;
            PrintLog.debug(TAG, "waitProgress", "emptyCount:" + emptyCount);
            if (emptyCount >= 5) {
                JCPrinter.PrinterException e = new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
                Constant.isExceptionExitPrint = true;
                handleException(e);
                return true;
            }
        } else {
            emptyCount = 0;
        }

        if(printState.get() == 0 || printState.get() == 3
                || printState.get() == 4){//如果取消或者异常时，就直接返回，不再发送数据
            return false;
        }

        // 打印状态查询
        int startIndex = DataResloveUtil.getByteIndexOf(responseData, Constant.QUERY_PRINTER_STATUS_RECEIVE_HEAD_V3);
        if (startIndex != -1) {
            try {
                // Fields read after this header: bytes 4–5 page count, 6 percent, 8–9 free space,
                // 10 error code, 11 printer status.
                if (responseData[startIndex + 0] == 0x55 && responseData[startIndex + 1] == 0x55 && responseData[startIndex + 2] == (byte) 0xB3) {// 打印数据状态包标头判断
                    if (responseData[startIndex + 3] == 0x08) {// 数据包完整性校验
                        // An incomplete reply is dropped, but it still counts toward the timeout
                        // when it comes from the polling loop while printing.
                        if (responseData[startIndex + 13] != (byte) 0xaa || responseData[startIndex + 14] != (byte) 0xaa) {
                            PrintLog.debug(TAG, "waitProgress", "包不完整：" + ByteUtil.toHexLog(responseData));
                            if (printState.get() == 1) {
                                if (isStartPrinting) {
                                    timeOutCount += 1;
                                }
                            }
                            return false;
                        }
                    }
                    if(responseData.length >= startIndex + 8) {
                        // Free space is big-endian in bytes 8 and 9, e.g. 0x01 0x2C gives 300, and
                        // overwrites the estimate that sendPrintData lowers. A reply ending before
                        // byte 9 raises IndexOutOfBoundsException, which the catch below swallows,
                        // skipping the remaining fields.
                        sparePacket = ByteUtil.byte2int(responseData[startIndex + 8]) << 8;
                        sparePacket += ByteUtil.byte2int(responseData[startIndex + 9]);
                        PrintLog.debug(TAG, "waitProgress", "sparePacket is " + sparePacket);
                    }
                    if (responseData.length >= startIndex + 6) {
                        int responsePage = (responseData[startIndex + 4] << 8) + ByteUtil.byte2int(responseData[startIndex + 5]);
                        int printPercent = ByteUtil.byte2int(responseData[startIndex + 6]);
                        // A new percent or a new page count resets timeOutCount, so only a reply
                        // with neither change moves toward the timeout.
                        if(printPercent != lastPagePercent){
                            lastPagePercent = printPercent;
                            timeOutCount = 0;//设置超时次数为0
                        }
                        if (responsePage != lastPage) {
                            timeOutCount = 0;//设置超时次数为0
                            PrintLog.info(TAG, "waitProgress", "page:" + responsePage + "   lastPage:" + lastPage + " byte：" + ByteUtil.toHexLog(responseData));
                            int delta;
                            // 更新pagePrintTask
                            synchronized (pageCountLock) {
                                delta = responsePage - lastPage;
                                lastPage = responsePage;
                            }
                            PrintLog.info(TAG, "waitProgress", "   设置lastPage:" + lastPage);
                            if(pagePrintTask != null) {
                                // Same per-copy bookkeeping as pauseWaitPage, but the task swap
                                // happens under printLock because sendPageData adds to tasks under
                                // that lock.
                                for (int k = 0; k < delta; k++) {
                                    pagePrintTask.decrease();
                                    mTotalQuantityOfPrints--;
                                    PrintLog.info(TAG, "waitProgress", "pagePrintTask:" + pagePrintTask.toString());
                                    try {
                                        Thread.sleep(10);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                                    if (isCallBackRibbonUsed) {
                                        PageData pageData = (PageData) pagePrintTask.pageData;
                                        callRibbonUsed(pageData.rotation == 90 || pageData.rotation == 270
                                                ? pageData.canvasWidth : pageData.canvasHeight);
                                    }
                                    if (pagePrintTask.isFinish()) {
                                        synchronized (printLock) {
                                        tasks.remove(pagePrintTask);
                                        if (tasks.size() > 0) {
                                            pagePrintTask = tasks.get(0);
                                        } else {
                                            synchronized (printLock) {
                                                if (pagePrintTask != null) {
                                                    pagePrintTask = null;
                                                }
                                                if (tasks.size() > 0) {
                                                    pagePrintTask = tasks.get(0);
                                                }
                                            }
                                        }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (responseData.length >= startIndex + 11) {
                        // Byte 11 is read as a signed byte; pause and sendPrintData wait on the
                        // value 2.
                        printReplyStatus = responseData[startIndex + 11];
                    }
                    if(responseData.length >= startIndex + 10) {
                        // A positive byte 10 is an error code shifted left 8 bits, e.g. 3 becomes
                        // 768, and is passed through the overridable handleProgressException.
                        if (responseData[startIndex + 10] > 0) {
                            JCPrinter.PrinterException e = new JCPrinter.PrinterException(responseData[startIndex + 10] << 8);
                            handleProgressException(e);
                            return true;
                        }
                    }

                }
            } catch (IndexOutOfBoundsException e) {
                //ignored
            }
        }

        // 异常状态
        int failHeadIndex = DataResloveUtil.getByteIndexOf(responseData, Constant.PRINTER_STATUS_ERROR_HEAD);
        // A separate error frame: bytes 0x55 0x55, then 0xDB at byte 2, with the code in byte 4
        // shifted the same way and handled directly by handleException.
        if (failHeadIndex != -1) {
            if (responseData.length > failHeadIndex + 4 && responseData[failHeadIndex+0] == 0x55 && responseData[failHeadIndex+1] == 0x55) {// 打印异常状态包标头判断
                if (responseData[failHeadIndex+2] == (byte) 0xDB) {
                    JCPrinter.PrinterException e = new JCPrinter.PrinterException(responseData[failHeadIndex + 4] << 8);
                    handleException(e);
                    return true;
                }
            }
        }
        // Every poll from waitProgressAlways that reaches here in state 1 adds one, so after a
        // reset the count restarts at 1. Polls from sendPrintData pass false and never add.
        if (printState.get() == 1) {
            if(isStartPrinting) {
                timeOutCount += 1;
            }
        }
        if (timeOutCount > maxTimeoutCount) {
            PrintLog.debug(TAG, "waitProgressAlways", "超时抛出异常：");
            Constant.isExceptionExitPrint = true;
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
        }
        return false;
    }

    /**
     * Polling loop run by the executor. It resets both counters, then polls until the state
     * becomes 0, 3 or 4 or no copies remain. After each poll it waits 1000 ms when paused, 2000 ms
     * in the background and 50 ms otherwise. When the timeout count passes maxTimeoutCount it sets
     * state 4 and throws.
     */
    protected void waitProgressAlways(){
        timeOutCount = 0;
        emptyCount = 0;
        while (printState.get() != 0 && printState.get() != 3
                && printState.get() != 4 &&  mTotalQuantityOfPrints != 0) {
            waitProgress(true);
            try {
                int delayMax = printState.get() == 2?1000:(isBackground?2000:50);
                synchronized (printLock) {
                    printLock.wait(5);
                }
                long preTime = System.currentTimeMillis();
                long gap = 0;
                // Measures the interval by wall clock in 10 ms sleeps, so it ends at the first 10
                // ms step at or past delayMax.
                while (gap < delayMax) {
                    gap = System.currentTimeMillis() - preTime;
                    Thread.sleep(10);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (timeOutCount > maxTimeoutCount) {
                PrintLog.debug(TAG, "waitProgressAlways", "超时抛出异常：");
                Constant.isExceptionExitPrint = true;
                printState.set(4);
                throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
            }
        }
        PrintLog.debug(TAG, "waitProgress", "waitProgress......... end  mTotalQuantityOfPrints:"+ mTotalQuantityOfPrints);
    }

    /**
     * Uses the current packetSize, so setPacketSize should be called before pages are generated.
     */
    @Override
    public PageData generatePrintData(byte[] bitmapData, int pageWidth, int pageHeight, boolean evenNums, boolean reverse) {
        return BitmapUtil.generatePageData(bitmapData, pageWidth, pageHeight, packetSize, getPointLimit(), evenNums,reverse);
    }

    /**
     * Hook for error codes from byte 10 of a status reply; by default it takes the same path as
     * other printer errors.
     */
    protected void handleProgressException(JCPrinter.PrinterException e){
        handleException(e);
    }

    public void setNeedDataCallBack(NeedDataCallBack needDataCallBack) {
        this.needDataCallBack = needDataCallBack;
    }

    /**
     * Must be nonzero before printPage, or the polling loop and sendPrintData stop at once.
     */
    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        mTotalQuantityOfPrints = totalQuantityOfPrints;
    }

}
