/*
 * Streams one page of image data to the printer block by block and tracks printed copies from the
 * printer's status replies. sendPageInfo sends the page start and size while holding printLock,
 * streams the blocks with sendPrintData outside the lock, then sends the page end. Before each
 * block after the first, sendPrintData calls waitProgress. That call refreshes sparePacket and
 * printReplyStatus and counts down the current task's copies as the page counter advances. Every
 * loop stops as soon as printState becomes 0, 3 or 4. pause either ends the job when the state is
 * 4, or sets state 2 and waits for the printer to report paused.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResloveUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class B21C2BZXNewPrintTask extends B21C2BZXPrintTask {
    public static final String TAG = "B21C2BZXNewPrintTask";
    /**
     * Lazily created singleton; volatile lets the double-checked locking in getInstance publish a
     * fully constructed instance to other threads.
     */
    private static volatile B21C2BZXNewPrintTask sB21C2BPrintTask;

    public static B21C2BZXNewPrintTask getInstance() {
        if (sB21C2BPrintTask == null) {
            synchronized (B21C2BZXNewPrintTask.class) {
                if (sB21C2BPrintTask == null) {
                    sB21C2BPrintTask = new B21C2BZXNewPrintTask();
                }
            }
        }
        return sB21C2BPrintTask;
    }

    @Override
    protected int checkLine(int pageLine, PageData.BlockData blockData) {
        // count-- > 0 runs the body exactly ten times (count 10 down to 1). A result of 1 returns
        // at once. A result of 3 resends the whole block and tries again. Any other result uses up
        // an attempt without resending. After ten failed attempts it throws 1539, so a caller only
        // ever sees 1.
        int count = 10;
        //重试10次
        while (count-- > 0) {
            int result;
            // Holding sendDataLock keeps this request/reply exchange from interleaving with other
            // writes on the same streams; the last argument is true only when printState is 0.
            synchronized (DataSend.sendDataLock) {
                result = DataCheck.printCheckDataDataResend(outputStream, inputStream, pageLine, printState.get() == 0);
            }
            PrintLog.info(TAG, "sendPrintData", "result:" + result);
            if (result == 1) {
                return 1;
            } else if (result == 3) {
                // The resend covers every line of the block, not only a damaged one, because the
                // check result does not identify a line.
                for (PageData.LineData lineD : blockData.lines) {
                    sendLineData(lineD);
                }
                continue;
            }
        }
        throw new JCPrinter.PrinterException(1539);
    }

    @Override
    public void pause(InputStream inputStream, OutputStream outputStream) {
        PrintLog.debug(TAG, "pause", "begin");
        // State 4 takes a separate path that does not take printLock. It reports the pending tasks
        // through onError, sends the end-job command and ignores any failure, restarts the
        // heartbeat and reports the pause.
        if (printState.get() == 4) {
            pauseWaitPage();
            needDataCallBack.onError(tasks);
            //发送终止命令
            try {
                DataCheck.checkEndJob(15, outputStream, inputStream, printCallback);
            } catch (Exception e) {
            }
            HeartBeatConstant.getInstance().setBeat(true);
            if (printCallback != null)
                printCallback.onPause(true);
            PrintLog.debug(TAG, "pause", "end, state:" + printState.get());
            return;
        }

        synchronized (printLock) {
            PrintLog.debug(TAG, "pause", "获得printLock锁");
            // State 2 is set before the pause command so the wait loops in sendPrintData see it on
            // their next check.
            printState.set(2);
            try {
                DataSend.sendPauseOrResume(true, outputStream, inputStream, printCallback);
                pauseWaitPage();
                //读取打印机状态，最多循环300次
                for (int i = 0; i < 300; i++) {
                    if (printReplyStatus == 2) {
                        break;
                    }
                    if (printState.get() != 2 || mTotalQuantityOfPrints == 0) {
                        break;
                    }
                    Thread.sleep(50);
                    printLock.wait(5);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (printCallback != null)
                printCallback.onPause(true);
            PrintLog.debug(TAG, "pause", "end, state:" + printState.get());
        }
    }

    @Override
    public void sendPageInfo(PagePrintTask pagePrintTask) {
        synchronized (printLock) {
            PrintLog.debug(TAG, "sendPageInfo", "获得printLock锁");
            // The state is checked here and again after streaming, because sendPrintData runs
            // without printLock and a pause or stop can change printState in between.
            if (printState.get() == 0
                    || printState.get() == 3
                    || printState.get() == 4) {
                PrintLog.debug(TAG, "sendPageInfo", "state： " + printState.get());
                return;
            }
            sendPageStart();
            sendPageSize(pagePrintTask);
        }
        PageData pageData = (PageData) pagePrintTask.pageData;
        sendPrintData(pageData);

        synchronized (printLock) {
            if (printState.get() == 0
                    || printState.get() == 3
                    || printState.get() == 4) {
                PrintLog.debug(TAG, "sendPageInfo", "state： " + printState.get());
                return;
            }
            sendEndPage();
        }
    }

    @Override
    protected void sendPageSize(PagePrintTask pagePrintTask) {
        PageData pageData = (PageData) pagePrintTask.pageData;
        int totalCopies = 0;
        //如果页高度大于maxPacket，则一次只能打印一份
        if (pageData.pageHeight > maxPacket) {
            totalCopies = 1;
        } else {
            totalCopies = pagePrintTask.quantity;
        }

        synchronized (DataSend.sendDataLock) {
            int result = DataSend.sendPageSize(pageData.pageHeight, pageData.pageWidth, totalCopies, outputStream, inputStream, printCallback);

            // Any non-zero reply from the size command aborts the page with a height-send timeout.
            if (result != 0) {
                throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_SEND_HEIGHT_TIMEOUT);
            }
        }
    }

    @Override
    public void sendPrintData(PageData mPageData){
        // 打印图片数据
        int ph = mPageData.pageHeight;
        PrintLog.debug(TAG, "sendPrintData", "pageHeight is " + ph);
        // packetCount numbers the blocks from 1 and is used below to build the cumulative height
        // reported to checkLine.
        int packetCount = 1;
        //按块传输
            for (PageData.BlockData blockData : mPageData.blocks) {

                //被中断时重新等待当前块
                while (true) {
                    // The outer while(true) repeats the space wait for the same block if a sleep
                    // or wait is interrupted, so no block is skipped.
                    try {
                        //空间不足时等待
                        while (true) {
                            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                                PrintLog.debug(TAG, "sendPrintData", "state： " + printState.get());
                                return;
                            }

                            // The first block is sent without waiting for space; isFirstPacket is
                            // cleared once a block goes out.
                            if (isFirstPacket) {
                                break;
                            }

                            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                                PrintLog.debug(TAG, "sendPrintData", "state： " + printState.get());
                                return;
                            }

                            // waitProgress(false) refreshes sparePacket without adding to the
                            // timeout count. The block is sent once sparePacket exceeds any one of
                            // the block's line count, packetSize or page height. Example:
                            // sparePacket 50 with 40 lines, packetSize 64 and height 100 sends,
                            // because 50 > 40.
                            waitProgress(false);
                            //剩余只数超过块行数、包大小或页高度之一时继续发送
                            if (sparePacket > blockData.lines.length || sparePacket > packetSize || sparePacket > mPageData.pageHeight) {
                                break;
                            }

                            PrintLog.debug(TAG, "sendPrintData", "空间不足 " + sparePacket);
                            Thread.sleep(100);
                            synchronized (printLock) {
                                printLock.wait(5);
                            }
                            Thread.sleep(50);
                        }
                        break;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                //暂停等待
                while (printReplyStatus == 2 && printState.get() == 2 && mTotalQuantityOfPrints != 0) {
                    // The loop above this line holds each block back for as long as the printer
                    // reports status 2, the state is 2 and copies remain.
                    try {
                        Thread.sleep(100);
                        synchronized (printLock) {
                            printLock.wait(5);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    PrintLog.debug(TAG, "sendPrintData", "暂停等待中： " + printState.get());
                }

                // Checked once more so that no block is sent after a stop that arrived during the
                // waits.
                if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                    PrintLog.debug(TAG, "sendPrintData", "state： " + printState.get());
                    return;
                }
                // Cleared before sending so that every later block goes through the space wait.
                isFirstPacket = false;
                //发送块数据
                for (PageData.LineData lineData : blockData.lines) {
                    sendLineData(lineData);
                }

                int pageHeight;
                // Example with packetSize 100 and page height 250. Block 1 reports 100 and ph
                // drops to 150. Block 2 reports 200 and ph drops to 50. Block 3 has ph <
                // packetSize, so it reports the full 250.
                if (ph < packetSize) {
                    pageHeight = mPageData.pageHeight;
                } else {
                    pageHeight = packetCount * packetSize;
                }

                // The local estimate drops by a full packetSize per block, whatever the block's
                // line count, until the next status read replaces it.
                sparePacket = sparePacket - packetSize;
                PrintLog.debug(TAG, "sendPrintData", "sparePacket is " + sparePacket + " packetsize:" + packetSize + "   maxPacket:" + maxPacket);
                // 检查块校验和
                if (checkLine(pageHeight, blockData) == 1) {
                    //减去传输数据的高度
                    ph -= packetSize;
                }

                packetCount++;
            }

    }

    @Override
    protected synchronized boolean waitProgress(boolean isCheckTimeout) {
        //状态判断，避免在已停止的状态下读取状态
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return true;
        }

          PrintLog.debug(TAG, "waitProgress", "开始发送数据a3");

        // 读取打印机状态
        byte[] buf = DataSend.printWaitPageNumber(outputStream, inputStream);

        //判断返回数据有效性：如果多次返回空，则报异常
        if (buf == null) {
            Constant.isExceptionExitPrint = true;
            handleException(new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION));
        } else if (Arrays.equals(buf, new byte[30])) {
            emptyCount += 1;
            PrintLog.debug(TAG, "waitProgress", "emptyCount:" + emptyCount);
            if (emptyCount >= 5) {//连续5次返回空数据则报异常
                Constant.isExceptionExitPrint = true;
                handleException(new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION));
                return true;
            }
        } else {
            emptyCount = 0; //有数据返回，清零
        }

        //状态判断
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return false;
        }

        int pStatusStart;
        // The header match is confirmed with the bytes 85, 85, -77. Within the reply, offsets 4–5
        // hold the page counter, 8–9 the spare count, 10 an error code and 11 the reply status.
        // Each field is read only if the buffer is long enough.
        if ((pStatusStart = DataResloveUtil.getByteIndexOf(buf, Constant.QUERY_PRINTER_STATUS_RECEIVE_HEAD_V3)) != -1) {
            if (buf[pStatusStart] == 85 && buf[pStatusStart + 1] == 85 &&
                    buf[pStatusStart + 2] == -77) {
                //补充：剩余只数数据
                if (buf.length >= pStatusStart + 10) {
                    // The high byte is shifted left by 8 and the low byte is added; for example,
                    // bytes 1 and 32 give 256 + 32 = 288.
                    sparePacket = buf[pStatusStart + 8] << 8;
                    sparePacket += ByteUtil.byte2int(buf[pStatusStart + 9]);
                    PrintLog.debug(TAG, "waitProgress", "sparePacket is " + sparePacket);
                }

                //获得当前页数
                if (buf.length >= pStatusStart + 6) {
                    // Any change in the page counter resets timeOutCount. The difference is the
                    // number of copies finished since the last reply; for example, lastPage 3 and
                    // currentPage 5 count two copies.
                    int currentPage = (buf[pStatusStart + 4] << 8) + ByteUtil.byte2int(buf[pStatusStart + 5]);
                    if (currentPage != lastPage) {
                        timeOutCount = 0;
                        PrintLog.info(TAG, "waitProgress", "page:" + currentPage + "   lastPage:" + lastPage + " byte：" + ByteUtil.toHexLog(buf));
                        //计算减掉的份数
                        int page = currentPage - lastPage;
                        lastPage = currentPage;   //记录上一次返回的页码
                        PrintLog.info(TAG, "waitProgress", "   设置lastPage:" + lastPage);
                        if (pagePrintTask != null) {
                            //循环打印成功份数
                            for (int i = 0; i < page && pagePrintTask != null; i++) {
                                pagePrintTask.decrease(); //对应打印任务自减处理
                                --mTotalQuantityOfPrints;
                                PrintLog.info(TAG, "waitProgress", "pagePrintTask:" + pagePrintTask.toString());
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                //进度
                                callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                                // A finished task is removed and the next queued task becomes
                                // current; if none remains, pagePrintTask ends up null and the
                                // loop stops.
                                if (pagePrintTask.isFinish()) {//单页参数打印完成
                                    //删除掉
                                    tasks.remove(pagePrintTask);
                                    if (tasks.size() > 0) {
                                        pagePrintTask = tasks.get(0);
                                    } else {//在锁内再判断一次是否有新增任务
                                        // The queue is checked again under printLock so a task
                                        // added by another thread at this moment is still picked
                                        // up.
                                        synchronized (printLock) {
                                            if (pagePrintTask != null)
                                                pagePrintTask = null;
                                            if (tasks.size() > 0)
                                                pagePrintTask = tasks.get(0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                //打印状态码
                if (buf.length >= pStatusStart + 12) {
                    printReplyStatus = buf[pStatusStart + 11];
                }
                // A positive byte at offset 10 becomes an error code shifted left by 8; for
                // example, 3 gives 768.
                if (buf.length > pStatusStart + 10 && buf[pStatusStart + 10] > 0) { //异常处理
                    handleException(new JCPrinter.PrinterException(buf[pStatusStart + 10] << 8));
                    return true;
                }
            }
        }
        // A separate error reply, confirmed by the bytes 85, 85, -37, carries its code at offset 4
        // and is shifted the same way.
        if ((pStatusStart = DataResloveUtil.getByteIndexOf(buf, Constant.PRINTER_STATUS_ERROR_HEAD)) != -1) {
            if (buf[pStatusStart] == 85 && buf[pStatusStart + 1] == 85 &&
                    buf[pStatusStart + 2] == -37) {//返回异常代码
                handleException(new JCPrinter.PrinterException(buf[pStatusStart + 4] << 8));
                return true;
            }
        }

        //没有返回异常码时，累计超时次数
        if (printState.get() == 1 && isCheckTimeout)
        {
            // Only counts while the state is 1 and the caller asked for timeout checks;
            // sendPrintData passes false, so its waits never add here.
            timeOutCount += 1;
        }
        // More than 200 counted polls without page progress flag an exception exit and throw a
        // quantity-wait timeout.
        if (timeOutCount > 200) { //超时次数过多，抛出异常
            Constant.isExceptionExitPrint = true;
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
        }
        return false;
    }
}
