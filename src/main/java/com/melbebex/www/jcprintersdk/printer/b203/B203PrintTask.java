/*
 * Sends a page's raster data block by block for the B203 model. sendPrintData waits for buffer
 * space and for pauses to end, then writes each block's lines under DataSend.sendDataLock. It
 * calls checkLine to confirm the printer received the running line count, and checkLine resends
 * the block when asked. The two methods share the inherited stream, printState, sparePacket,
 * packetSize, interval and maxLength fields.
 */
package com.melbebex.www.jcprintersdk.printer.b203;

import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx.B21C2BZXNewPrintTask;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class B203PrintTask extends B21C2BZXNewPrintTask {
    public static final String TAG = "B203PrintTask";

    private static B203PrintTask sB21C2BPrintTask = null;

    public static B203PrintTask getInstance() {
        if (sB21C2BPrintTask == null) {
            synchronized (B203PrintTask.class) {
                if (sB21C2BPrintTask == null) {
                    sB21C2BPrintTask = new B203PrintTask();
                }
            }
        }
        return sB21C2BPrintTask;
    }

    /**
     * Returns 1 or throws. A state of 1 means the lines were accepted, and 3 means the same block
     * must be sent again. Any other state simply retries. After ten attempts without a 1, it
     * throws PrinterException 1539.
     */
    @Override
    protected int checkLine(int pageHeight, PageData.BlockData blockData) {
        int count = 0;
        int state;
        while (count < 10) {
            //数据校验
            state = DataCheck.printCheckDataDataResend(outputStream, inputStream, pageHeight, printState.get() == 0);
            PrintLog.info(TAG, "sendPrintData", "result:" + state);
            if (state == 1) return 1;
            if (state == 3) {
                //图片数据发送
                try {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    for (PageData.LineData lineData : blockData.lines) {
                        os.write(lineData.data);
                    }
                    byte[] allData = os.toByteArray();
                    PrintLog.debug(DataSend.class.getSimpleName(), "writeData", "    allData length:" + allData.length + "     "
                            + String.format("SDK测试-send data %s", ByteUtil.toHexLog(allData)));
                    // An interval of 0 writes the whole block at once. Otherwise the block is
                    // split into maxLength-sized chunks, 200 if unset, with a 1 ms sleep between
                    // them. For example, 450 bytes with maxLength 200 go out as 0–200, 200–400 and
                    // 400–450.
                    if (interval == 0) {
                        outputStream.write(allData);
                    } else {
                        if (maxLength == 0) {
                            maxLength = 200;
                        }
                        int num = (int) Math.ceil((float) allData.length / maxLength);
                        for (int j = 0; j < num; j++) {
                            int start = j * maxLength;
                            int end = (j + 1) * maxLength;
                            if (end > allData.length) {
                                end = allData.length;
                            }
                            byte[] sendData = Arrays.copyOfRange(allData, start, end);
                            PrintLog.debug(DataSend.class.getSimpleName(), "writeData", "    sendData length:" + sendData.length + "     "
                                    + String.format("SDK测试-send data %s", ByteUtil.toHexLog(sendData)));
                            outputStream.write(sendData);
                            SystemClock.sleep(1);
                        }
                    }
                    os.close();
                } catch (IOException e) {
                    // A failed resend is only logged, and the loop still counts it as an attempt.
                    e.printStackTrace();
                }
            }
            count++;
        }
        throw new JCPrinter.PrinterException(1539);
    }

    @Override
    public void sendPrintData(PageData pageData) {
        // count holds the page lines not yet confirmed and shrinks by packetSize after each
        // confirmed block.
        int count = pageData.pageHeight;
        PrintLog.debug(TAG, "sendPrintData", "pageHeight is " + count);
        PageData.BlockData blockData;
        int i = 0;
        int size = pageData.blocks.length;
        int pageIndex = 1;
        int page;
        while (i < size) {
            blockData = pageData.blocks[i];
            //检查空间
            try {
                // Sending stops without error when printState is 0, 3 or 4, or when no prints
                // remain. The states are checked again after the space and pause waits.
                if (printState.get() == 0
                        || printState.get() == 3
                        || printState.get() == 4
                        || mTotalQuantityOfPrints == 0) {
                    PrintLog.debug(TAG, "sendPrintData", "state： " + printState.get());
                    return;
                }
                if (!isFirstPacket) {
                    if (printState.get() == 0
                            || printState.get() == 3
                            || printState.get() == 4) {
                        PrintLog.debug(TAG, "sendPrintData", "state： " + printState.get());
                        return;
                    }
                    PrintLog.debug(TAG, "sendPrintData", "空间 " + sparePacket);
                    // Before the space check, waitProgress(false) is called. The first packet
                    // skips this step.
                    waitProgress(false);
                    // If the spare packet count is too small for this block, the packet size and
                    // the page height, the thread sleeps and loops back without advancing i. The
                    // same block is retried until space frees up.
                    if (sparePacket <= blockData.lines.length && sparePacket <= packetSize) {
                        if (sparePacket <= pageData.pageHeight) {
                            PrintLog.debug(TAG, "sendPrintData", "空间不足 " + sparePacket);
                            Thread.sleep(100);
                            synchronized (printLock) {
                                printLock.wait(5);
                            }
                            Thread.sleep(50);
                            continue;
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // An interrupt during the space wait retries the same block rather than skipping
                // it.
                continue;
            }
            //暂停等待中
            while (printReplyStatus == 2 && printState.get() == 2 && mTotalQuantityOfPrints != 0) {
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
            if (printState.get() == 0
                    || printState.get() == 3
                    || printState.get() == 4) {
                PrintLog.debug(B203PrintTask.TAG, "sendPrintData", "state： " + printState.get());
                return;
            }

            isFirstPacket = false;
            // Holding DataSend.sendDataLock across both the write and checkLine keeps other
            // senders from interleaving bytes with this block or its check.
            synchronized (DataSend.sendDataLock) {
                PrintLog.debug(B203PrintTask.TAG, "sendPrintData", "生成包数据前： ");

                try {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    for (PageData.LineData lineData : blockData.lines) {
                        os.write(lineData.data);
                    }
                    PrintLog.debug(B203PrintTask.TAG, "sendPrintData", "生成包数据后： ");
                    byte[] allData = os.toByteArray();
                    PrintLog.debug(DataSend.class.getSimpleName(), "writeData", "    allData length:" + allData.length + "     "
                            + String.format("SDK测试-send data %s", ByteUtil.toHexLog(allData)));
                    if (interval == 0) {
                        outputStream.write(allData);
                    } else {
                        if (maxLength == 0) {
                            maxLength = 200;
                        }
                        int comp = (allData.length + maxLength - 1) / maxLength; //向上取整
                        int num = (int) Math.ceil((float) allData.length / maxLength);
                        for (int j = 0; j < num; j++) {
                            int start = j * maxLength;
                            int end = (j + 1) * maxLength;
                            if (end > allData.length) {
                                end = allData.length;
                            }
                            byte[] sendData = Arrays.copyOfRange(allData, start, end);
                            PrintLog.debug(DataSend.class.getSimpleName(), "writeData", "start:" + start + "  end:" + end + "    sendData. length:" + sendData.length + "     "
                                    + String.format("SDK测试-send data %s", ByteUtil.toHexLog(sendData)));
                            outputStream.write(sendData);
                            SystemClock.sleep(1);
                        }
                    }
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // page is the cumulative line count to confirm. With pageHeight 250 and packetSize
                // 100, the blocks check 100, then 200, then 250. The last check uses pageHeight
                // because count (50) is below packetSize.
                page = count < packetSize ? pageData.pageHeight : pageIndex * packetSize;
                // Each sent block uses up one packetSize of the space that waitProgress reports.
                sparePacket = sparePacket - packetSize;
                PrintLog.debug(TAG, "sendPrintData", "sparePacket is " + sparePacket + " packetsize:" + packetSize + "   maxPacket:" + maxPacket);
                // checkLine only returns 1 or throws. So count always drops here, and a failure
                // ends the page with the exception.
                if (checkLine(page, blockData) == 1) {
                    count -= packetSize;
                }
                pageIndex++;
            }
            i++;
        }
    }
}
