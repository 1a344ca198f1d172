/*
 * Runs page printing for one printer model on top of D11PrintTask, using its shared printState,
 * printLock, page counters and streams. printState is read here as: 0 before the job starts, 1
 * while printing, 2 when paused, 3 when set by cancelJob, and 4 after an error. printPage sends
 * the page commands in a fixed order while holding printLock, then polls the input stream for
 * page-number replies and counts the page task down until it finishes or printing stops. pause
 * drains the last page replies before cancelling and ending the job; cancelJob resets the state,
 * counters and heartbeat. An abnormal reply with code 1 to 8 sets state 4 and throws a
 * PrinterException carrying the code shifted left by 8.
 */
package com.melbebex.www.jcprintersdk.printer.d110;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrintTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class D110PrintTask extends D11PrintTask {

    private static final String TAG = "D110PrintTask";

    /**
     * Double-checked lazy creation: the outer check skips locking once an instance exists. The
     * inner check, made under the class lock, stops two threads from both creating one.
     */
    public static D11PrintTask getInstance() {
        if (sSMTPrintTask == null) {
            synchronized (D110PrintTask.class) {
                if (sSMTPrintTask == null) {
                    sSMTPrintTask = new D110PrintTask();
                }
            }
        }
        return sSMTPrintTask;
    }

    /**
     * 检测打印完成状态
     *
     * @param inputStream 用作读取响应
     * @return 结束打印标志
     * @throws JCPrinter.PrinterException 异常抛出
     */
    @Override
    protected int waitPrintProgress(InputStream inputStream) {
        int res = -1;//表示没有读到数据
        try {
            // Blocks until bytes are buffered, or until polling gives up on error or pause. It
            // then reads everything available in one go.
            waitPrintQuantityResponse(inputStream, 0, 0);
            byte[] data = new byte[inputStream.available()];
            DataSend.readData(inputStream, data);

            //返回异常状态码 并停止流程继续进行
            for (int i = 1; i <= 8; i++) {
                if (DataCheck.isContainData(data, DataGenerator.generateAbnormalResponse(i))) {
                    Constant.isExceptionExitPrint = true;
                    printState.set(4);
                    // The error code is the abnormal index shifted left by 8: index 3 becomes 768.
                    throw new JCPrinter.PrinterException(i << 8);
                }
            }
            res = checkPrintQuantity(data);
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
        return res;
    }

    @Override
    protected int waitPrintProgressFinaly(InputStream inputStream) {
        int res = -1;//表示没有读到数据
        try {
            // Only IOException is translated here; timeout and abnormal-reply PrinterExceptions
            // pass straight through.
            res = waitPrintQuantityResponseFinaly(inputStream, 0, 0);
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
        return res;
    }

    private void waitPrintQuantityResponse(InputStream inputStream, int count, int length) throws IOException {
        // Polls every 10 ms until available() is non-zero. It returns early with nothing buffered
        // on error state 4, or when paused (state 2) with an empty stream. More than 1000 empty
        // polls, about 10 s, throws the timeout. The thrown PrinterException is not caught by the
        // InterruptedException handler.
        while (length == 0) {
            int state = printState.get();
            if (state == 4) {
                //异常状态时停止进行轮询
                break;
            } else {
                length = inputStream.available();
                if (length == 0 && state == 2) {
                    //如果暂停则不需要考虑page index
                    break;
                }
                count++;
                try {
                    if (count > 1000) {
                        //超时抛异常
                        throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                    }
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    private int waitPrintQuantityResponseFinaly(InputStream inputStream, int count, int length) throws IOException {
        PrintLog.debug(D110PrintTask.class.getSimpleName(), "waitPrintQuantityResponse", "begin");
        while (length == 0) {
            int state = printState.get();
            if (state == 4) {
                //异常状态时停止进行轮询
                break;
            } else {
                PrintLog.debug(D110PrintTask.class.getSimpleName(), "waitPrintQuantityResponse", "currentPage:" + mCurrentPage + "  pausePage:" + mPausePage);
                // After a pause, any page past the recorded pause page ends the drain: with
                // mPausePage 5 and mCurrentPage 6 this returns -1.
                if (mCurrentPage > 0 && mCurrentPage > mPausePage) {
                    return -1;
                }

                length = inputStream.available();

                count++;
                try {
                    // Polls every 100 ms and gives up after 100 attempts, about 10 s.
                    if (count > 100) {
                        //超时抛异常
                        throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                    }
                    Thread.sleep(100);

                    int pageNumber = getPageNumber(inputStream);
                    // A negative page number means no page reply yet. length is reset so the while
                    // condition keeps polling.
                    if (pageNumber < 0) {
                        length = 0;
                        continue;
                    }

                    // Each decoded page becomes the current page, which the pause-page check above
                    // compares on the next call.
                    mCurrentPage = pageNumber;

                    PrintLog.debug(D110PrintTask.class.getSimpleName(), "waitPrintQuantityResponse", "end");
                    return pageNumber;

                } catch (InterruptedException e) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
                }
            }
        }
        PrintLog.debug(D110PrintTask.class.getSimpleName(), "waitPrintQuantityResponse", "end");
        return -1;
    }

    /**
     * 获取页码
     */
    private int getPageNumber(InputStream inputStream) {
        int pageNumber = -1;
        try {
            // Reads all currently buffered bytes and applies the same abnormal-reply scan as
            // waitPrintProgress before decoding a page number.
            byte[] data = new byte[inputStream.available()];
            DataSend.readData(inputStream, data);

            //返回异常状态码 并停止流程继续进行
            for (int i = 1; i <= 8; i++) {
                if (DataCheck.isContainData(data, DataGenerator.generateAbnormalResponse(i))) {
                    Constant.isExceptionExitPrint = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(i << 8);
                }
            }
            pageNumber = checkPrintQuantity(data);

            return pageNumber;
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
    }

    /**
     * 正常等待进度
     */
    private void waitProgressResponse() {
        PrintLog.debug(D11PrintTask.class.getSimpleName(), "waitProgressResponse", "begin");
        // The loop runs only while state is 1, so pause (state 2), cancelJob (state 3) or an error
        // (state 4) ends it after the current poll.
        while (pagePrintTask != null && !pagePrintTask.isFinish() && printState.get() == 1) {
            synchronized (printLock) {
                int pageNumber = waitPrintProgress(inputStream);
                // Only a positive page number counts one copy down and reports progress.
                // Non-positive results just loop again.
                if (pageNumber > 0) {
                    mCurrentPage = pageNumber;

                    PrintLog.debug(TAG, "waitProgressResponse", "收到页码后，剩余张数：" + pagePrintTask.remain);

                    pagePrintTask.decrease();
                    PrintLog.debug(D11PrintTask.class.getSimpleName(), "waitProgressResponse", "onProgress:" + pagePrintTask.getQuantityProgress());
                    callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                }
                try {
                    // printLock.wait releases the monitor fully, even when printPage already holds
                    // it. This lets pause and cancelJob, which also lock printLock, get in between
                    // polls.
                    printLock.wait(10L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Read once into a local because cancelJob can set pagePrintTask to null from another
        // thread.
        PagePrintTask task = pagePrintTask;
        if (task != null) {
            PrintLog.debug(D11PrintTask.class.getSimpleName(), "waitProgressResponse", "剩余张数：" + task.remain + "  当前份数:" + quantity + " 当前页数:" + pageIndex);
        }
        PrintLog.debug(D11PrintTask.class.getSimpleName(), "waitProgressResponse", "end");
    }

    /**
     * 等待最后一个进度页
     */
    private void waitLastProgressResponse() {
        PrintLog.debug(D110PrintTask.class.getSimpleName(), "waitLastProgressResponse", "begin");
        try {
            // Counts down pages the printer still reports after a pause, stopping at the first
            // non-positive result.
            while (pagePrintTask != null && !pagePrintTask.isFinish()) {
                synchronized (printLock) {
                    int pageNumber = waitPrintProgressFinaly(inputStream);
                    if (pageNumber > 0) {
                        pagePrintTask.decrease();
                        PrintLog.debug(D110PrintTask.class.getSimpleName(), "waitLastProgressResponse", "onProgress:" + pagePrintTask.getQuantityProgress());
                        callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                        try {
                            printLock.wait(10L);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    } else {
                        break;
                    }
                }
            }
        } catch (JCPrinter.PrinterException e) {

        }

        PrintLog.debug(D110PrintTask.class.getSimpleName(), "waitLastProgressResponse", "end");
    }

    @Override
    protected void printPage() {
        PrintLog.debug(D11PrintTask.class.getSimpleName(), "printPage", "begin");
        try {
            //屏蔽心跳包
            HeartBeatConstant.getInstance().setBeat(false);

            // Error code 10 is ignored during the job; cancelJob clears this list back to empty.
            DataProcess.setIgnoredErrors(new byte[]{10});

            // The job-start command is sent only from state 0, so later pages of the same job skip
            // it.
            if (printState.get() == 0) {
                //发送启动Job指令
                sendPrintStart();
            }

            if (printState.get() == 1) {
                synchronized (printLock) {//一页一页的运作
                    // The commands go out in this order under printLock: clear, page start, size,
                    // copy count, data, page end. The copy count is the task's remaining copies.
                    sendPrintClear();

                    sendPageStart();

                    sendPageSize(pageData);

                    sendPrintTimes(pagePrintTask.remain);

                    sendPrintData(pageData);

                    sendEndPage();
                    // Blocks here, still holding the lock except during its short waits, until the
                    // page task finishes or the state leaves 1.
                    waitProgressResponse();

                    if (printState.get() == 2 || printState.get() == 3) {
                        try {
                            printLock.wait(10L);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (JCPrinter.PrinterException printerException) {
            // State 4 is set before handling so every polling loop stops on its next check.
            printState.set(4);
            handleException(printerException);
        } finally {
            synchronized (printLock) {
                // Always wakes every thread waiting on printLock, whether the page ended normally
                // or with an error.
                printLock.notifyAll();
            }
            PrintLog.debug(D11PrintTask.class.getSimpleName(), "printPage", "end");
        }
    }

    @Override
    public void pause(InputStream inputStream, OutputStream outputStream) {
        PrintLog.debug(D110PrintTask.class.getSimpleName(), "pause", "begin");
        // From the error state, pausing only switches to state 2, re-enables the heartbeat and
        // reports success, without talking to the printer.
        if (printState.get() == 4) {
            printState.set(2);
            HeartBeatConstant.getInstance().setBeat(true);
            printCallback.onPause(true);
        } else {

            //暂停的时候 记录下暂停的页码
            mPausePage = mCurrentPage;

            if (printState.get() == 2) {
                return;
            }

            // Setting state 2 before taking the lock makes waitProgressResponse leave its loop and
            // release printLock.
            printState.set(2);
            synchronized (printLock) {
                waitLastProgressResponse();
                //发送取消打印
                if (!cancelPrint()) {
                    printCallback.onPause(false);
                } else {
                    if (sendEndJob()) {
                        printCallback.onPause(true);
                        HeartBeatConstant.getInstance().setBeat(true);
                    } else {
                        printCallback.onPause(false);
                    }
                }
            }
        }
        PrintLog.debug(D110PrintTask.class.getSimpleName(), "pause", "end");
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        PrintLog.debug(D11PrintTask.class.getSimpleName(), "cancelJob", "begin");
        boolean val = false;
        try {
            synchronized (printLock) {
                // State 3 and the DataSend cancel flag are set before endPrintWaitPage so the
                // polling loops and the sending code stop.
                printState.set(3);
                DataSend.sCancelJob = true;
                try {
                    val = endPrintWaitPage(outputStream, inputStream);
                } catch (Exception e) {
                    PrintLog.debug(TAG, "cancelJob", "取消任务结束和等待页码抛出异常Constant.ErrorCode.COMMUNICATION_EXCEPTION");
                    // Any failure while ending is rethrown as a communication error. The inner
                    // finally still wakes one waiter on printLock.
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
                } finally {
                    printLock.notify();
                }
                // Returning to state 0 makes the next printPage send a fresh job start.
                printState.set(0);
                mPausePage = 0;
                mCurrentPage = 0;
            }
        } finally {
            //取消过滤的错误
            DataProcess.setIgnoredErrors(new byte[]{});
            pagePrintTask = null;
            //可以发送心跳包
            HeartBeatConstant.getInstance().setBeat(true);
            mPausePage = 0;
            mCurrentPage = 0;
            PrintLog.debug(D11PrintTask.class.getSimpleName(), "cancelJob", "end");
        }
        return val;
    }

}
