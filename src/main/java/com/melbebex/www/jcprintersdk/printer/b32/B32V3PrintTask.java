/*
 * Runs print jobs for one printer model over the version-3 protocol and supplies that model's
 * settings: a scale factor, a maximum width of 864 dots and crop margins. sendPageInfo sends each
 * page as start, size, an optional RFID write, image data and end commands, mostly under
 * printLock. waitProgress and pauseWaitPage then ask the printer for its status and parse the page
 * counter from the reply. For each newly printed copy they decrement the shared pagePrintTask,
 * move through the tasks list and fire progress and ribbon callbacks. The inherited fields
 * lastPage, lastPagePercent, timeOutCount and emptyCount are shared by both polling methods, and
 * getInstance hands out one instance.
 */
package com.melbebex.www.jcprintersdk.printer.b32;

import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;
import com.melbebex.www.jcprintersdk.printer.ProtocolV3PrinterTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResloveUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

public class B32V3PrintTask extends ProtocolV3PrinterTask {

    protected final static String TAG = "B32V3PrintTask";

    /**
     * 最大打印宽度
     */
    private static final int MAX_LABEL_WIDTH = 864;

    // 底部切刀多走的距离
    private static final double BOTTOM_CUTTING_DISTANCE = 1.0; // mm

    /**
     * Extra bottom distance in millimetres: 1.0 when the value passed is 2 and 0 for any other
     * value; getImageCropData passes the printer type here.
     */
    protected double getBottomCuttingDistance(int version) {
        double distance = 0;
        switch (version) {
            case 2:
                distance = BOTTOM_CUTTING_DISTANCE;
                break;
        }
        return distance;
    }

    @Override
    protected int[] getImageCropData(int printerType, int pixelNum, double width, double height) {
        // The trim is computed for both sides against the 864-dot limit, and the same amount is
        // cropped on the left and right. The third array entry carries the bottom distance
        // converted to pixels, and the first entry is 0 in both branches.
        int left = BitmapFileUtils.getTrimming(pixelNum, (int) width, (int) height, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
        if (left > 0) {
            int right = left;
            return new int[]{0, left, mm2Pix(getBottomCuttingDistance(printerType)), right};
        }
        return new int[]{0, 0, mm2Pix(getBottomCuttingDistance(printerType)), 0};
    }

    /**
     * volatile makes a thread that skips the synchronized block see a fully built instance in the
     * double-checked locking below.
     */
    private static volatile B32V3PrintTask b32V3PrintTask;

    /**
     * The null test is done twice: once without the lock for speed, and again inside the lock so
     * two racing threads cannot both construct an instance.
     */
    public static B32V3PrintTask getInstance() {
        if (b32V3PrintTask == null) {
            synchronized (B32V3PrintTask.class) {
                if (b32V3PrintTask == null) {
                    b32V3PrintTask = new B32V3PrintTask();
                }
            }
        }
        return b32V3PrintTask;
    }

    @Override
    protected float getPrinterMultiple() {
        // A fixed scale factor that the base task reads for this model; it does not depend on any
        // type value.
        return 11.81f;
    }

    @Override
    protected int getPointLimit() {
        // The same 864 limit also serves as the trim limit in getImageCropData.
        return MAX_LABEL_WIDTH;
    }

    @Override
    protected void handleProgressException(JCPrinter.PrinterException exception) {
        // Four device codes are mapped to other codes before the shared handler runs, and any
        // other code passes through unchanged. Each case breaks, so a mapped code is not mapped
        // again: 4352 becomes 3840 and stays 3840, even though 3840 has a case of its own.
        switch (exception.errorCode) {
            case 4352:
                exception.errorCode = 3840;
                break;
            case 3584:
                exception.errorCode = 3328;
                break;
            case 3840:
                exception.errorCode = 3072;
                break;
            case 2560:
                exception.errorCode = 5120;
                break;
        }
        handleException(exception);
    }

    @Override
    protected synchronized boolean waitProgress(boolean isLoopReceiveRibbonUsed) {

        // States 0, 3 and 4 end the wait at once with true, and nothing is sent to the printer.
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return true;
        }

        PrintLog.debug(TAG, "waitProgress", "开始发送数据a3");

        byte[] bytes;
        // Sends the page-number query and reads the reply; a null reply is reported as a
        // communication exception.
        bytes = DataSend.printWaitPageNumber(outputStream, inputStream);
        if (bytes == null) {
            Constant.isExceptionExitPrint = true;
            handleException(new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION));
        } else {
            // A reply of 30 zero bytes counts as empty. Five empty replies in a row abort with a
            // communication exception, and any other reply resets the count.
            if (Arrays.equals(bytes, new byte[30])) {
                emptyCount += 1;
                PrintLog.debug(TAG, "waitProgress", "emptyCount:" + emptyCount);
                if (emptyCount >= 5) {
                    Constant.isExceptionExitPrint = true;
                    handleException(new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION));
                    return true;
                }
            } else {
                emptyCount = 0;
            }
        }
        // The state is checked again because it can change during the exchange or inside
        // handleException; here the method returns false instead of true.
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return false;
        }
        int index = DataResloveUtil.getByteIndexOf(bytes, Constant.QUERY_PRINTER_STATUS_RECEIVE_HEAD_V3);
        if (index != -1) {
            try {
                // The status packet starts 0x55 0x55 0xB3, and its payload length is at index+3.
                // The tail 0xAA 0xAA is expected at index+length+5. Example: with length 8 at
                // index 0, the tail must sit at bytes 13 and 14.
                if (bytes[index] == 0x55 && bytes[index + 1] == 0x55 && bytes[index + 2] == (byte) 0xB3) {
                    int length = bytes[index + 3];
                    // packet tail position, counted from the packet header
                    int validLength = index + length + 5;
                    if (bytes[validLength] != (byte) 0xAA || bytes[validLength + 1] != (byte) 0xAA) {
                        PrintLog.debug(TAG, "waitProgress", "包不完整：" + ByteUtil.toHexLog(bytes));
                        // An incomplete packet counts toward the timeout only while the state is 1
                        // and the caller is looping.
                        if (printState.get() == 1 && isLoopReceiveRibbonUsed) {
                            timeOutCount++;
                        }
                        return false;
                    }
                    // remaining packet count
                    if (bytes.length >= index + 8) {
                        // The remaining-packet count is big-endian in bytes index+8 and index+9;
                        // for example, 0x01 0x02 gives 258.
                        int sp1 = ByteUtil.byte2int(bytes[index + 8]) << 8;
                        int sp2 = ByteUtil.byte2int(bytes[index + 9]);
                        sparePacket = sp1 + sp2;
                        PrintLog.debug(TAG, "waitProgress", "sparePacket is " + sparePacket);
                    }
                    if (bytes.length >= index + 6) {
                        // The page counter is index+4 as the high byte and index+5 as the unsigned
                        // low byte; for example, 0x00 0x05 gives page 5. Byte index+6 holds the
                        // percentage.
                        int page = (bytes[index + 4] << 8) + ByteUtil.byte2int(bytes[index + 5]);
                        int percentage = ByteUtil.byte2int(bytes[index + 6]);
                        // A change in either the percentage or the page resets timeOutCount, so
                        // the timeout below only fires while the printer reports no progress.
                        if (percentage != lastPagePercent) {
                            lastPagePercent = percentage;
                            timeOutCount = 0;
                        }
                        if (page != lastPage) {
                            timeOutCount = 0;
                            PrintLog.info(TAG, "waitProgress", "page:" + page + "   lastPage:" + lastPage + " byte：" + ByteUtil.toHexLog(bytes));
                            // One step is taken per page the printer advanced. Example: a jump
                            // from lastPage 3 to page 5 gives pageDiff 2, so the task is
                            // decremented twice and two progress callbacks are fired.
                            int pageDiff = page - lastPage;
                            lastPage = page;
                            PrintLog.info(TAG, "waitProgress", "   设置lastPage:" + lastPage);
                            if (pagePrintTask != null) {
                                // The loop checks pagePrintTask on each pass because the finish
                                // branch below can set it to null.
                                for (int i = 0; i < pageDiff && pagePrintTask != null; i++) {
                                    pagePrintTask.decrease();
                                    // 更新打印总量
                                    mTotalQuantityOfPrints--;
                                    PrintLog.info(TAG, "waitProgress", "pagePrintTask:" + pagePrintTask.toString());
                                    try {
                                        Thread.sleep(10);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    // For types 2050 and 2052, any bytes beyond the first 8
                                    // payload bytes are read as RFID data starting at index+12.
                                    // Example: length 12 copies the 4 bytes at index+12 through
                                    // index+15. The map stays empty when no RFID string results.
                                    if (2050 == JCPrinter.sPrinterType ||
                                            2052 == JCPrinter.sPrinterType) {
                                        String rfids = "";
                                        if (length > 8) {
                                            rfids = ByteUtil.convertRFIDBytesToString(Arrays.copyOfRange(bytes, index + 9 + 3, index + 9 + 3 + length - 8));
                                            PrintLog.info(TAG, "waitProgress", "   rfids:" + rfids);
                                        }
                                        HashMap<String, Object> hashMap = new HashMap<>(2);
                                        if (!TextUtils.isEmpty(rfids)) {
                                            hashMap.put("rfid", rfids);
                                            hashMap.put("carbonUsed", ((PageData) pagePrintTask.pageData).canvasHeight);
                                        }
                                        callbackProgress(pagePrintTask.getPageIndex(),
                                                pagePrintTask.getQuantityProgress(), hashMap);
                                    } else {
                                        callbackProgress(pagePrintTask.getPageIndex(),
                                                pagePrintTask.getQuantityProgress());
                                    }
                                    if (isCallBackRibbonUsed) {
                                        // Ribbon use is reported as the canvas width when the page
                                        // is rotated 90 or 270 degrees, and as the canvas height
                                        // otherwise.
                                        callRibbonUsed(((PageData) pagePrintTask.pageData).rotation == 90 || ((PageData) pagePrintTask.pageData).rotation == 270 ?
                                                ((PageData) pagePrintTask.pageData).canvasWidth : ((PageData) pagePrintTask.pageData).canvasHeight);
                                    }
                                    // A finished task is removed and the next queued task becomes
                                    // current. When the queue is empty, tasks is read again inside
                                    // printLock, so a task present at that moment becomes current
                                    // instead of leaving null.
                                    if (pagePrintTask.isFinish()) {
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
                    int korePos = index + 11;
                    if (bytes.length >= korePos) {
                        // Byte index+11 is stored as the printer's reply status whenever the reply
                        // reaches that far.
                        printReplyStatus = bytes[korePos];
                    }
                    // 捕获异常
                    if (bytes.length >= index + 10) {
                        // A positive byte at index+10 is an error, shifted left 8 bits to form the
                        // code. For example, 0x0E gives 3584, which handleProgressException then
                        // maps to 3328. Returning true ends the wait.
                        if (bytes[index + 10] > 0) {
                            JCPrinter.PrinterException exception = new JCPrinter.PrinterException(bytes[index + 10] << 8);
                            handleProgressException(exception);
                            return true;
                        }
                    }
                }
            } catch (IndexOutOfBoundsException e) {
            }
        }

        // A separate error packet starts 0x55 0x55 0xDB, and its code is byte errorIndex+4 shifted
        // left 8 bits; for example, 0x11 gives 4352. That code goes straight to handleException
        // without the mapping above.
        int errorIndex = DataResloveUtil.getByteIndexOf(bytes, Constant.PRINTER_STATUS_ERROR_HEAD);
        if (errorIndex != -1) {
            if (bytes.length > errorIndex + 4 && bytes[errorIndex] == 0x55 && bytes[errorIndex + 1] == 0x55 && bytes[errorIndex + 2] == (byte) 0xDB) {
                handleException(new JCPrinter.PrinterException(bytes[errorIndex + 4] << 8));
                return true;
            }
        }
        if (printState.get() == 1 && isLoopReceiveRibbonUsed) {
            timeOutCount++;
        }
        // Once timeOutCount exceeds maxTimeoutCount, the print is flagged as stopped by an error
        // and a timeout exception is thrown to the caller.
        if (timeOutCount > maxTimeoutCount) {
            PrintLog.debug(TAG, "waitProgressAlways", "超时抛出异常：");
            // 超时
            Constant.isExceptionExitPrint = true;
            throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
        }

        // false tells the caller the wait is not over yet.
        return false;
    }


    /**
     * 重写该方法
     * 暂停打印等待完成的一页的进度
     */
    @Override
    protected void pauseWaitPage() {
        // sendDataLock is held around the query and parsing, so no other send through DataSend
        // that takes the same lock can interleave with this reply.
        if (pagePrintTask == null) return;
        byte[] bytes;
        synchronized (DataSend.sendDataLock) {
            bytes = DataSend.printWaitPageNumber(outputStream, inputStream);
            int index = DataResloveUtil.getByteIndexOf(bytes, Constant.QUERY_PRINTER_STATUS_RECEIVE_HEAD_V3);
            if (index != -1) {
                try {
                    // A reply too short to hold the page counter leaves all state unchanged.
                    if (bytes.length < index + 6) return;
                    int page = (bytes[index + 4] << 8) + ByteUtil.byte2int(bytes[index + 5]);
                    int length = bytes[index + 3];
                    // a short packet without its tail is incomplete
                    if (length == 0x08 && !(bytes[index + 13] == (byte) 0xAA &&
                            bytes[index + 14] == (byte) 0xAA)) {
                        return;
                    }
                    // The page step below works like the one in waitProgress. The difference is
                    // that when the queue empties here, pagePrintTask keeps pointing at the
                    // finished task.
                    if (page != lastPage) {
                        PrintLog.info(TAG, "pauseWaitPage", "page:" + page + "   lastPage:" + lastPage + " byte：" + ByteUtil.toHexLog(bytes));
                        int pageDiff = page - lastPage;
                        lastPage = page;
                        PrintLog.info(TAG, "pauseWaitPage", "   设置lastPage:" + lastPage);
                        for (int i = 0; i < pageDiff; i++) {
                            pagePrintTask.decrease();
                            // 更新打印总量
                            mTotalQuantityOfPrints--;
                            PrintLog.info(TAG, "waitProgress", "pagePrintTask:" + pagePrintTask.toString());
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (2050 == JCPrinter.sPrinterType ||
                                    2052 == JCPrinter.sPrinterType) {
                                String rfids = "";
                                if (length > 8) {
                                    rfids = ByteUtil.convertRFIDBytesToString(Arrays.copyOfRange(bytes, index + 9 + 3, index + 9 + 3 + length - 8));
                                    PrintLog.info(TAG, "waitProgress", "   rfids:" + rfids);
                                }
                                HashMap<String, Object> hashMap = new HashMap<>(2);
                                if (!TextUtils.isEmpty(rfids)) {
                                    hashMap.put("rfid", rfids);
                                    hashMap.put("carbonUsed", ((PageData) pagePrintTask.pageData).canvasHeight);
                                }
                                callbackProgress(pagePrintTask.getPageIndex(),
                                        pagePrintTask.getQuantityProgress(), hashMap);
                            } else {
                                callbackProgress(pagePrintTask.getPageIndex(),
                                        pagePrintTask.getQuantityProgress());
                            }
                            if (isCallBackRibbonUsed) {
                                callRibbonUsed(((PageData) pagePrintTask.pageData).rotation == 90 || ((PageData) pagePrintTask.pageData).rotation == 270 ?
                                        ((PageData) pagePrintTask.pageData).canvasWidth : ((PageData) pagePrintTask.pageData).canvasHeight);
                            }
                            if (pagePrintTask.isFinish()) {
                                tasks.remove(pagePrintTask);
                                if (tasks.size() > 0) {
                                    pagePrintTask = tasks.get(0);
                                }
                            }
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
    }

    private void sendWriteRFID(byte[] rfids) {

        PrintLog.debug(TAG, "sendWriteRFID", ByteUtil.toHexLog(rfids));
        try {
            // -3 is turned into a printer exception with code 5120 and 0 is logged as success. Any
            // other result, or an IOException, is only logged as a failure, and the page
            // continues.
            int success = DataSend.sendWriteRFID(rfids, outputStream, inputStream, printCallback);
            if (success == -3) throw new JCPrinter.PrinterException(5120);
            if (success == 0) PrintLog.debug(TAG, "sendWriteRFID", "success");
            else PrintLog.debug(TAG, "sendWriteRFID", "fail");
        } catch (IOException e) {
            PrintLog.debug(TAG, "sendWriteRFID", "fail");
        }
    }

    @Override
    protected void sendPageInfo(PagePrintTask task) {
        // Setting this flag makes each copy counted by waitProgress or pauseWaitPage also report
        // ribbon use.
        isCallBackRibbonUsed = true;
        synchronized (printLock) {
            PrintLog.debug(TAG, "sendPageInfo", "获得printLock锁");
            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                PrintLog.debug(TAG, "sendPageInfo", "state： " + printState.get());
                return;
            }
            sendPageStart();
            sendPageSize(task);
            // The RFID bytes come from the current pagePrintTask, not from the task argument, and
            // are written only for types 2050 and 2052 after the page size.
            if (pagePrintTask.rfid != null && pagePrintTask.rfid.length > 0 && (2050 == JCPrinter.sPrinterType || 2052 == JCPrinter.sPrinterType)) {
                sendWriteRFID(pagePrintTask.rfid);
            }
        }
        // Image data is sent without holding printLock, so the lock covers only the short command
        // exchanges. The state is then checked again, so a print that stopped during the transfer
        // gets no end-page command.
        sendPrintData((PageData) task.pageData);
        synchronized (printLock) {
            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                PrintLog.debug(TAG, "sendPageInfo", "state： " + printState.get());
                return;
            }
            sendEndPage();
        }
    }
}
