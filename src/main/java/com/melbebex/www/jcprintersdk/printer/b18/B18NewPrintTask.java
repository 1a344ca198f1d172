/*
 * Extends the B16 print task for the B18 model and replaces how print progress is tracked.
 * waitProgress polls the printer for its page count through DataSend. Each time the count
 * advances, it decrements the shared pagePrintTask, reports progress and ribbon use, and clears
 * isWaitProgress once the task finishes. Error-status replies, repeated empty replies and running
 * out of polls all set Constant.isExceptionExitPrint, move printState to 4 and throw a
 * PrinterException.
 */
package com.melbebex.www.jcprintersdk.printer.b18;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.ProtocolV2PrinterTask;
import com.melbebex.www.jcprintersdk.printer.b16.B16NewPrintTask;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.Arrays;

public class B18NewPrintTask extends B16NewPrintTask {

    protected static final String TAG = "B18NewPrintTask";
    private static final byte CMD_BLANK_MODE = (byte) 0x84;

    private static volatile B18NewPrintTask sB18printTask = null;

    /**
     * Lazily creates one shared instance using double-checked locking on the class. The volatile
     * field makes a fully built instance visible to other threads.
     */
    public static B18NewPrintTask getInstance() {
        if (sB18printTask == null) {
            synchronized (B18NewPrintTask.class) {
                if (sB18printTask == null) {
                    sB18printTask = new B18NewPrintTask();
                }
            }
        }
        return sB18printTask;
    }


    /**
     * Returns true once the printed page count has advanced, and false if printState is 2 or 3
     * when a non-empty reply arrives. Otherwise it throws. There are at most 300 polls, and each
     * poll that changes nothing sleeps 100 ms, so the loop gives up after roughly 30 seconds plus
     * read time.
     */
    @Override
    public boolean waitProgress() {
        // emptyCount counts consecutive all-zero replies within this call only, so it starts from
        // zero on each call.
        emptyCount = 0;
        byte[] data;
        for (int i = 0; i < 300; i++) {
            data = DataSend.printWaitPageNumber(outputStream, inputStream);
            if (data == null) {
                Constant.isExceptionExitPrint = true;
                printState.set(4);
                throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
            } else {
                // A 30-byte reply of all zeros counts as empty. Five in a row end the wait with a
                // timeout, and any other reply resets the count.
                if (Arrays.equals(data, new byte[30])) {
                    emptyCount++;
                    if (emptyCount == 5) {
                        Constant.isExceptionExitPrint = true;
                        printState.set(4);
                        throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                    }
                } else {
                    emptyCount = 0;
                    if (printState.get() == 2 || printState.get() == 3) {
                        return false;
                    }
                    //status error
                    int statusErrorIndex = ProtocolV2PrinterTask.getByteIndexOf(data, Constant.PRINTER_STATUS_ERROR_HEAD);
                    if (statusErrorIndex != -1) {
                        if (data[statusErrorIndex] == (byte) 0x55
                                && data[statusErrorIndex + 1] == (byte) 0x55
                                && data[statusErrorIndex + 2] == (byte) 0xDB) {
                            Constant.isExceptionExitPrint = true;
                            printState.set(4);
                            // The status code byte sits four bytes after the start of the matched
                            // header. If the reply is too short to hold it, the code reports a
                            // timeout instead of reading past the array.
                            int statusCodePosition = statusErrorIndex + 4;
                            if (statusCodePosition >= data.length) {
                                throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                            }
                            if (data[statusCodePosition] == (byte) 0x11) {
                                data[statusCodePosition] = (byte) 0x0F;
                            }
                            // The code byte becomes the error code by shifting it left 8 bits. For
                            // example, 0x0F gives 3840, which is also the value a code of 0x11
                            // ends up with after the remap above.
                            throw new JCPrinter.PrinterException(data[statusCodePosition] << 8);
                        }
                    } else {
                        //page normal
                        int pageIndex = ProtocolV2PrinterTask.getByteIndexOf(data, Constant.QUERY_PRINTER_STATUS_RECEIVE_HEAD);
                        if (pageIndex != -1 && data[pageIndex] == (byte) 0x55 && data[pageIndex + 1] == (byte) 0x55 && data[pageIndex + 2] == (byte) 0xB3) {
                            // The page count occupies bytes 4 and 5 after the header, so the reply
                            // must reach at least pageIndex + 6.
                            if (data.length >= pageIndex + 6) {
                                // The page count is a high byte and a low byte. The high byte is
                                // shifted left 8 and the low byte goes through ByteUtil.byte2int.
                                // For example, 0x01 and 0x2C give 256 + 44 = 300.
                                int page = (data[pageIndex + 4] << 8) + ByteUtil.byte2int(data[pageIndex + 5]);
                                if (page != lastPage) {
                                    //ribbon used
                                    PrintLog.info(TAG, "waitProgress", "page:" + page + "   lastPage:" + lastPage);
                                    // One reply can cover several pages. With lastPage 2 and page
                                    // 5, n is 3, so there are three decrements and three sets of
                                    // callbacks. If page drops below lastPage, n is negative and
                                    // the loop body is skipped, but lastPage still moves to the
                                    // new value.
                                    int n = page - lastPage;
                                    lastPage = page;
                                    for (int j = 0; j < n; j++) {
                                        pagePrintTask.decrease();
                                        //progress callback
                                        callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress());
                                        // When the canvas is rotated by 90 or 270 degrees, the
                                        // canvas width runs along the feed direction. So the
                                        // width, not the height, is reported as ribbon used per
                                        // page.
                                        if (pageData.rotation == 90 || pageData.rotation == 270) {
                                            callRibbonUsed(pageData.canvasWidth);
                                        } else {
                                            callRibbonUsed(pageData.canvasHeight);
                                        }
                                        if (pagePrintTask.isFinish()) {
                                            isWaitProgress = false;
                                        }
                                    }
                                    try {
                                        // Object.wait requires the calling thread to hold
                                        // printLock's monitor. Without it, this throws
                                        // IllegalMonitorStateException, so callers must hold the
                                        // lock.
                                        printLock.wait(10L);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                    // Polls that bring no page change, including unmatched or short replies, pause
                    // 100 ms before the next query.
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // All 300 polls ended without a page change, an error status or a stop state, so the wait
        // counts as a timeout.
        Constant.isExceptionExitPrint = true;
        printState.set(4);
        throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
    }

}
