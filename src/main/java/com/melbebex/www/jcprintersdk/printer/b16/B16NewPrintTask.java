/*
 * Drives one B16 print job over the printer's output and input streams, on top of the protocol-V2
 * base task. Holding printLock, printPage sends the job start when printState is 0, and in state 1
 * it sends the clear, page-start, size, copies, data and page-end commands and then polls for page
 * progress. waitProgress reads page-number replies, counts newly printed pages down on
 * pagePrintTask, and throws a PrinterException on timeouts or error replies. pause and cancelJob
 * take the same printLock, set isUploadExce so that polling errors caused by their interrupt are
 * tolerated, and move printState to 2, 3 or 6; resume clears that flag.
 */
package com.melbebex.www.jcprintersdk.printer.b16;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.IxlebexPrinterTask;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.ProtocolV2PrinterTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class B16NewPrintTask extends ProtocolV2PrinterTask {
    protected static final String TAG = "B16NewPrintTask";

    /**
     * Lazily created shared instance; volatile so the double-checked locking in getInstance
     * publishes a fully built object to other threads.
     */
    private static volatile B16NewPrintTask sB16printTask;

    //和新手柄一样使用公共留白数据
    private static final byte CMD_BLANK_MODE = (byte) 0x84;
    /**
     * True only while waitProgressResponse is polling for page numbers; pause reads it to choose
     * between sending the end-job check directly and sending an interrupt first.
     */
    protected boolean isWaitProgress;
    /**
     * Set by pause and cancelJob before they interrupt the printer, so that errors thrown while
     * waiting for progress are swallowed instead of ending the job; printPage and resume reset it.
     */
    boolean isUploadExce = false;//仿新手柄 - 当前打印任务上传中断

    /**
     * The second null test inside the class lock keeps two racing callers from each creating an
     * instance.
     */
    public static B16NewPrintTask getInstance() {
        if (null == sB16printTask) {
            synchronized (B16NewPrintTask.class) {
                if (null == sB16printTask) {
                    sB16printTask = new B16NewPrintTask();
                }
            }
        }
        return sB16printTask;
    }

    /**
     * Derives a delay from a line packet: byte 6 when byte 2 is CMD_BLANK_MODE, otherwise byte 9,
     * then halved plus one unless it is exactly 1, so 20 gives 11 and 0 gives 1; the packet must
     * be long enough for the byte read.
     */
    private long getSleepTime(PageData.LineData lineData) {
        long sleepTime;
        byte[] lines = lineData.data;
        if (lines[2] == CMD_BLANK_MODE) {
            sleepTime = ByteUtil.byte2int(lines[6]);
        } else {
            sleepTime = ByteUtil.byte2int(lines[9]);
        }
        if (sleepTime != 1) {
            sleepTime = sleepTime / 2 + 1;
        }
        return sleepTime;
    }


    @Override
    protected void printPage() {
        PrintLog.debug(TAG, "printPage", "begin");
        try {
            // waitProgressResponse rethrows printer errors only while this flag is false.
            isUploadExce = false;//仿新手柄 每次打印任务前，默认没有中断
            isWaitProgress = false;
            // Heartbeat stays off for the job; pause and cancelJob switch it back on.
            HeartBeatConstant.getInstance().setBeat(false);
            DataProcess.setIgnoredErrors(new byte[]{(byte) 0x0A});
            boolean isTrue = false;
            // All commands go out while holding printLock, so pause and cancelJob, which
            // synchronize on the same lock, can only get in when waitProgress gives it up through
            // printLock.wait or when this block ends.
            synchronized (printLock) {
                // isTrue is never set, so the body runs once per call.
                do {
                    // lastPage is reset here because waitProgress counts printed pages as the
                    // difference from it.
                    if (printState.get() == 0) {
                        //发送总开始打印指令
                        lastPage = 0;
                        sendPrintStart();
                    }
                    // Tested again instead of using else, so if sendPrintStart leaves the state at
                    // 1 the first page follows in the same call.
                    if (printState.get() == 1) {
                        //发送清除打印数据指令
                        sendPrintClear();
                        //发送开始页打印指令
                        sendPageStart();
                        //发送设置页面大小指令
                        sendPageSize(pageData);

                        sendPrintTimes(pagePrintTask.remain);

                        //发送页打印数据指令
                        sendPrintData(pageData);

                        //发送结束页打印指令
                        sendEndPage();
                        //打印进度获取
                        isWaitProgress = true;//标识页码等待打印
                        // Blocks until pagePrintTask is finished or printState leaves 1.
                        waitProgressResponse();
                    }
                } while (isTrue);
            }

        } catch (JCPrinter.PrinterException e) {
            //设置打印状态
            printState.set(4);
            //通讯异常处理
            handleException(e);
        } finally {

            // Runs on every exit path, including the error path that sets state 4, and wakes any
            // thread waiting on printLock.
            synchronized (printLock) {
                printLock.notifyAll();
            }
            PrintLog.debug(TAG, "printPage", "end");
        }
    }

    /**
     * Polls through waitProgress until the page task is finished. Returning early when printState
     * is not 1 lets a pause or cancel end the wait by changing the state. While isUploadExce is
     * set, errors are dropped and polling goes on, so after an interrupt the state check is what
     * ends the loop.
     */
    private void waitProgressResponse() {
        PrintLog.debug(TAG, "waitProgressResponse", "begin");
        while (pagePrintTask != null && !pagePrintTask.isFinish()) {
            if (printState.get() != 1) {
                isWaitProgress = false;
                PrintLog.debug(TAG, "waitProgressResponse", "end");
                return;
            }

            //根据读取数据是否返回异常或页码，上传中断时忽略异常继续等待
            try {
                waitProgress();
            } catch (JCPrinter.PrinterException printerException) {
                if (!isUploadExce) {
                    isWaitProgress = false;
                    throw printerException;
                }
            } catch (Exception e) {
                if (!isUploadExce) {
                    isWaitProgress = false;
                    throw e;
                }
            }
        }
        isWaitProgress = false;
        PrintLog.debug(TAG, "waitProgressResponse", "end");
    }

    /**
     * B16新手柄取消打印
     *
     * @param outStream   输出流
     * @param inStream    输入流
     * @param printResult 打印结果
     */
    @Override
    public boolean cancelJob(OutputStream outStream, InputStream inStream, PrintCallback printResult) {
        PrintLog.debug(TAG, "cancelJob", " begin");
        // Raised before taking the lock, so a polling call that fails because of the interrupt
        // keeps looping instead of reporting an error.
        isUploadExce = true;
        // A paused job in state 2 or 6 has no page in flight, so only the end-job check is sent
        // and the state becomes 3.
        synchronized (printLock) {
            // 1.打印暂停阶段处理
            if (printState.get() == 2 || printState.get() == 6) {
                //发送打印数据结束指令
                DataCheck.checkEndJob(15, outStream, inStream, printResult);
                //标识命令执行结束
                printState.set(3);
                return true;
            }
        }
        // In state 1 the interrupt command goes first and a 10 ms timed wait briefly gives up
        // printLock. In every state that reaches here, the end-job command is then sent and the
        // state set to 3.
        synchronized (printLock) {
            // 2.打印中情况
            if (printState.get() == 1) {
                /***发送中断数据*/
                DataSend.cancelPrintInstructionSend(outStream, inStream);
                //等待打印总结束指令应答
                try {
                    printLock.wait(10);
                    printState.set(3);
                } catch (Exception e) {
                }
            }
            // 3.发送总结束
            sendEndJob();
            printState.set(3);
        }
        // Heartbeat resumes once the job is over, matching the switch-off in printPage.
        HeartBeatConstant.getInstance().setBeat(true);
        PrintLog.debug(TAG, "cancelJob", " end");
        return true;
    }


    /**
     * B16获取页头和页尾的打印偏移，两侧同时裁剪。
     *
     * @param scale            打印密度定位 0 中密度
     * @param labelType        标签纸类型 0 热敏
     * @param printWidth       打印宽度
     * @param printWidthMargin 打印边距
     * @return 页头页尾偏移 int[4]
     */
    @Override
    protected int[] getImageCropData(int scale, int labelType, double printWidth, double printWidthMargin) {

        //获取裁剪偏移
        int offsetX = BitmapFileUtils.getTrimming(labelType, (int) printWidth, (int) printWidthMargin, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
        // Both sides are trimmed by the same offset, so a trimming of 12 gives {0, 12, 0, 12}; a
        // zero or negative result gives no crop. scale is not consulted.
        if (offsetX > 0) {
            return new int[]{0, offsetX, 0, offsetX};
        }
        return new int[]{0, 0, 0, 0};
    }


    /**
     * 暂停
     *
     * @param inStream  输入流
     * @param outStream 输出流
     */
    @Override
    public void pause(InputStream inStream, OutputStream outStream) {
        PrintLog.debug(IxlebexPrinterTask.class.getSimpleName(), "pause", "begin, state:" + printState.get());
        // A job already in state 4 after an error is marked 2 and sent the end-job check, with
        // failures ignored, and onPause(true) is still reported.
        if (printState.get() == 4) {
            synchronized (printLock) {
                try {
                    //标识命令执行结束
                    printState.set(2);
                    //发送打印数据结束指令
                    DataCheck.checkEndJob(15, outStream, inStream, printCallback);
                } catch (Exception e) {

                }
            }
            HeartBeatConstant.getInstance().setBeat(true);
            printCallback.onPause(true);
            return;
        }
        synchronized (printLock) {
            // 1.打印中暂停
            if (printState.get() == 1) {
                /***B16新手柄的暂停 发送中断 */
                isUploadExce = true;
                // Without a page-number wait in progress there is no page to interrupt, so the
                // state is set to 2 and the end-job check sent directly.
                if (!isWaitProgress) {
                    //不在等待页码时点暂停
                    PrintLog.debug(TAG, "pause", "未等页码时点暂停直接发总结束");
                    try {
                        //标识命令执行结束
                        printState.set(2);
                        //发送打印数据结束指令
                        DataCheck.checkEndJob(15, outStream, inStream, printCallback);
                    } catch (Exception e) {

                    }
                } else {
                    //正在等待页码
                    try {
                        /***发送中断数据*/
                        DataSend.cancelPrintInstructionSend(outStream, inStream);
                    } catch (Exception e) {
                        PrintLog.info(TAG, "pause", "取消异常cancel");
                        // A USER_CANCEL error from the interrupt goes to handleException, and
                        // pause returns without calling onPause; other failures are only logged
                        // and the pause carries on.
                        if (e instanceof JCPrinter.PrinterException) {
                            if (((JCPrinter.PrinterException) e).errorCode == Constant.ErrorCode.USER_CANCEL) {
                                handleException((JCPrinter.PrinterException) e);
                                return;
                            }
                        }
                    }
                    //等待打印总结束指令应答
                    try {
                        // The timed wait gives up printLock for up to 10 ms before the end-job
                        // command is sent; it must run inside the synchronized block or wait
                        // throws.
                        printLock.wait(10);
                    } catch (Exception e) {
                    }
                    // State 2 is set before sendEndJob so that waitProgress, which returns on 2 or
                    // 3, and waitProgressResponse, which stops outside 1, quit polling; 6
                    // afterwards marks the job as paused.
                    try {
                        //标识命令执行结束
                        printState.set(2);
                        //发送命令执行结束
                        sendEndJob();
                        //标识命令结束为暂停
                        printState.set(6);
                    } catch (Exception e) {
                        PrintLog.info(TAG, "pause", "取消异常EndJob");
                        if (e instanceof JCPrinter.PrinterException) {
                            if (((JCPrinter.PrinterException) e).errorCode == Constant.ErrorCode.USER_CANCEL) {
                                handleException((JCPrinter.PrinterException) e);
                                return;
                            }
                        }
                    }
                }
            }
            // Every path reaching this point ends in state 6 and reports onPause(true), even when
            // printState was neither 1 nor 4 and no command was sent.
            printState.set(6);

        }//synchronized结束
        HeartBeatConstant.getInstance().setBeat(true);
        printCallback.onPause(true);
        PrintLog.debug(IxlebexPrinterTask.class.getSimpleName(), "pause", "end, state:" + printState.get());
    }

    /**
     * 获取返回打印页码
     *
     * @return 是否找到匹配数据
     */
    @Override
    protected boolean waitProgress() {
        // Counts consecutive replies equal to a zero-filled 30-byte array; it starts fresh on each
        // call and any other reply resets it.
        emptyCount = 0;
        // At most 300 polls per call. Only replies that are neither zero-filled nor a changed page
        // sleep 100 ms, so the limit is not a fixed time.
        int count = 0;
        //打印进度等待
        while (count < 300) {

            // 发送查询打印进度指令
            byte[] res = DataSend.printWaitPageNumber(outputStream, inputStream);
            //无返回数据
            if (res == null) {
                // No reply at all ends the wait at once with state 4 and a timeout error.
                Constant.isExceptionExitPrint = true;
                printState.set(4);
                throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
            }

            //根据返回数据处理
            byte[] expect = new byte[30];
            if (Arrays.equals(res, expect)) {
                emptyCount++;
                // Five zero-filled replies in a row count as a timeout.
                if (emptyCount == 5) {
                    Constant.isExceptionExitPrint = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                }
            } else {
                emptyCount = 0;
                //状态处于暂停或取消
                if (printState.get() == 2 || printState.get() == 3) {
                    // A pause or cancel has already set state 2 or 3, so the reply is not parsed.
                    return false;
                }
                //判断报错，说明不是查询而是发送打印指令时出错，直接跳转异常工况
                int index = ProtocolV2PrinterTask.getByteIndexOf(res, Constant.PRINTER_STATUS_ERROR_HEAD);
                if (index != -1) {
                    // An error reply must match the head and these three bytes. The byte four past
                    // the head, shifted left by 8, becomes the error code, so 0x03 gives 768. A
                    // reply too short for that byte gives the timeout code instead.
                    if (res[index] == (byte) 0x55 && res[index + 1] == (byte) 0x55 && res[index + 2] == (byte) 0xDB) {
                        Constant.isExceptionExitPrint = true;
                        //打印进度错误查询返回判断
                        printState.set(4);
                        int errorIndex = index + 4;
                        if (errorIndex < res.length) {
                            throw new JCPrinter.PrinterException((int) res[errorIndex] << 8);
                        }
                        throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                    }
                } else {
                    index = ProtocolV2PrinterTask.getByteIndexOf(res, Constant.QUERY_PRINTER_STATUS_RECEIVE_HEAD);
                    if (index != -1 && res[index] == 0x55 && res[index + 1] == 0x55 && res[index + 2] == (byte) 0xB3) {
                        if (res.length >= index + 6) {
                            // The page number is big-endian: a high byte of 0x01 and a low byte of
                            // 0x02 give 258.
                            int page = (res[index + 4] << 8) + ByteUtil.byte2int(res[index + 5]);
                            if (page != lastPage) {
                                PrintLog.info(TAG, "waitProgress", "page:" + page + "   lastPage:" + lastPage);
                                //计算变化页
                                int add = page - lastPage;
                                // Moving from lastPage 255 to page 258 gives add = 3, so the task
                                // is decreased and progress reported three times. A page below
                                // lastPage gives a negative add, skips the loop, and still updates
                                // lastPage.
                                lastPage = page;
                                for (int i = 0; i < add; i++) {
                                    //打印进度查询
                                    pagePrintTask.decrease();
                                    //进度返回
                                    callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                                    //页张状态判断处理
                                    if (pagePrintTask.isFinish()) {
                                        // Cleared once the last copy is counted, so a later pause
                                        // takes the direct end-job path.
                                        isWaitProgress = false;
                                    }
                                }
                                try {
                                    // Legal only because printPage holds printLock; the 10 ms wait
                                    // lets a caller blocked on printLock in pause or cancelJob run
                                    // between pages.
                                    printLock.wait(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // Returns true only when the page count changed; an unchanged page
                                // falls through to the 100 ms sleep and another poll.
                                return true;
                            }
                        }
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            count++;
        }
        // Running out of 300 polls is reported like the other timeouts.
        Constant.isExceptionExitPrint = true;
        //打印进度错误查询返回判断
        printState.set(4);
        throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
    }

    @Override
    public void resume(InputStream inputStream, OutputStream outputStream) {
        // Cleared before resuming, so errors during the resumed printing are thrown again instead
        // of ignored.
        isUploadExce = false;
        super.resume(inputStream, outputStream);
    }

    public void sendPrintClear() {
        /*仿新手柄发送命令 */
        int allowPrintClearReceiveValue = getAllowPrintClearReceiveValue(hardwareVersion, outputStream, inputStream, printCallback);

        // Only -1 and -3 abort the job; any other value from the clear-permission exchange lets
        // printing go on.
        if (allowPrintClearReceiveValue == -3 || allowPrintClearReceiveValue == -1) {
            // 异常退出打印
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
    }

    protected int getAllowPrintClearReceiveValue(String hardwareVersion, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        return DataSend.allowPrintClearInstructionSend(outputStream, inputStream, printCallback);//仿新手柄 打印清除前控制 有响应
    }

    @Override
    protected float getPrinterMultiple() {
        return 8.0f;
    }

    @Override
    protected int getPointLimit() {
        // Point limit handed to BitmapFileUtils.getTrimming in getImageCropData.
        return 96;
    }

    /**
     * 打印尺寸发送
     */
    @Override
    protected void sendPageSize(PageData pageData) {
        super.sendPageSize(pageData);

    }


}
