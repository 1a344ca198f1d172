/*
 * Runs a label print job for this printer family one page at a time over the given stream pair,
 * reusing the B21 task and overriding its command and progress handling. printPage holds stateLock
 * while it sends the job and page commands, an optional RFID write, the page size, the copy count,
 * the image data and the end-of-page command. It then polls the input stream for progress frames
 * that update the current PagePrintTask and fire progress callbacks until the page finishes. The
 * integer printState is shared with cancelJob, pause and endJob, which take the same lock to send
 * cancel and end commands before resetting it. The printer's cumulative copy count becomes
 * per-task progress by subtracting finishedPrintCount, and heartbeats are switched off while a
 * page prints and back on when a job ends, pauses or is cancelled.
 */
package com.melbebex.www.jcprintersdk.printer.b32;

import android.os.SystemClock;
import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.data.IxlebexSppPacket;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.IxlebexFrame;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrintTask;
import com.melbebex.www.jcprintersdk.printer.p1.P1PrintTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class B32PrintTask extends B21PrintTask {
    private static final int RFID_RETRY_TIMES = 3;
    private static final String TAG = "B32PrintTask";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile B32PrintTask sB32PrintTask;
    /**
     * Returned by getPointLimit and used as the point limit when getImageCropData computes the
     * side trimming.
     */
    private final int MAX_PAGE_WIDTH = 856;
    /**
     * Tasks whose progress has already been added to finishedPrintCount, so a task reaching its
     * finish through both waitProgress and parseProgress is counted once.
     */
    private final HashSet<PagePrintTask> finishedTaskSet;
    /**
     * Subtracted from the printer's cumulative quantityIndex to get the current task's progress: a
     * report of 7 after a finished task of 5 gives 2. After a pause it is negative, so counts
     * restart on top of what was already done.
     */
    protected int finishedPrintCount;
    /**
     * Cleared when the page data cannot be sent and when a job is cancelled.
     */
    protected LinkedBlockingDeque<PrintStep> stepQueue;



    /**
     * Protected so callers go through getInstance; both counters start empty, as after startJob.
     */
    protected B32PrintTask() {
        finishedTaskSet = new HashSet<>();
        finishedPrintCount = 0;
        stepQueue = new LinkedBlockingDeque<>();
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
     * Waits via waitProgressResponse, then reads every byte available in one go. Abnormal
     * responses throw through parseException before any progress is parsed. Returns null when
     * nothing arrived or no usable progress frame was found, and turns IOException into
     * COMMUNICATION_EXCEPTION. isContinuous is passed on as the checkCancel flag.
     */
    protected PrintProgress getProgress(boolean isContinuous) {
        try {
            waitProgressResponse(0, 0, isContinuous);
            PrintProgress progress = null;

            if (inputStream.available() > 0) {
                byte[] data = new byte[inputStream.available()];
                DataSend.readData(inputStream, data);
                parseException(data);
                progress = byteToProgress(data);

            }
            return progress;

        } catch (IOException e) {
            e.printStackTrace();
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
    }

    /**
     * Each pass first checks whether the page task has finished: if so it records the count, sets
     * state 5 and returns, which ends printPage. Otherwise it tries up to three reads for one
     * progress report. A read in state 1 that times out throws rather than returning null.
     */
    protected void waitProgress(boolean isContinuous) {
        // 等待获取器打印计数
        PrintLog.debug(TAG, "waitProgressResponse", "begin isContinue:" + isContinuous);
        while (true) {
        if (pagePrintTask == null) {
            return;
        }
        if (pagePrintTask.isFinish()) {
            updateFinishedCount();
            synchronized (stateLock) {
                printState.set(5);
            }
            return;
        }
        // Counts reads that returned no progress; three in one pass end the pass without a
        // callback.
        int trigger = 0;

        // States 3 and 4 are set by cancelJob and by error handling, so polling stops as soon as
        // either appears.
        while (trigger < 3 && printState.get() != 3 &&
                printState.get() != 4) {

            PrintProgress progress = getProgress(isContinuous);

            if (progress == null) {
                ++trigger;
                continue;
            }

            PrintLog.debug(TAG, "waitProgressResponse", "progress:" + progress.toString());

            // The printer count is cumulative across tasks, so the offset turns it into this
            // task's copies, as in updateFinishedCount.
            pagePrintTask.setQuantityProgress(progress.quantityIndex - finishedPrintCount);

            PrintLog.debug(TAG, "waitProgressResponse", "progress response:" + progress.quantityIndex + ", task remain quantity:" + pagePrintTask.remain);
            int rotation = pageData.rotation;
            // Ribbon use is the page length along the feed: canvasHeight normally, canvasWidth
            // when the page is rotated 90 or 270 degrees.
            double usedCarbonLength = rotation != 90 && rotation != 270 ? pageData.canvasHeight : pageData.canvasWidth;

            callRibbonUsed(usedCarbonLength);
            HashMap<String, Object> options = new HashMap<>(1);
            if(!TextUtils.isEmpty(progress.rfid)) {
                options.put("rfid", progress.rfid);
            }
            options.put("carbonUsed", usedCarbonLength);
            callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress(), options);

            break;
        }
        // In continuous mode polling repeats, one pass per progress report, for as long as
        // the state stays 1.
        if (!isContinuous || printState.get() != 1) {
            return;
        }
        }
    }

    /**
     * Polls inputStream.available() every 50 ms by waiting on stateLock, so a notify on that lock
     * wakes it early. With checkCancel set, states 2, 3 and 4 end the wait only after 50 tries,
     * about 2.5 s. After 150 tries, about 7.5 s, it throws TIMEOUT_WAIT_PRINT_QUANTITY if still
     * printing (state 1); otherwise it returns quietly with nothing to read. A nonzero available
     * skips the loop.
     */
    protected void waitProgressResponse(int tryTimes, int available, boolean checkCancel) throws IOException {
        PrintLog.debug(TAG, "waitPrintQuantityResponse", "wait begin, printState: " + printState);
        while (available == 0) {
            int state = printState.get();
            if ((state == 3 || state == 2 ||
                    state == 4) && checkCancel && tryTimes >= 50) {
                PrintLog.debug(TAG, "waitPrintQuantityResponse", "wait interrupt, printState: " + printState);
                break;
            }
            available = inputStream.available();
            if (++tryTimes > 150) {
                if (printState.get() == 1) {
                    PrintLog.debug(TAG, "waitPrintQuantityResponse", "wait timeout");
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.TIMEOUT_WAIT_PRINT_QUANTITY);
                }
                break;
            }
            synchronized (stateLock) {
                try {
                    stateLock.wait(50L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        PrintLog.debug(TAG, "waitPrintQuantityResponse", "wait end, printState: " + printState);
    }


    /**
     * Double-checked locking: the unsynchronised check avoids the lock once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static B32PrintTask getInstance() {
        if (sB32PrintTask == null) {
            synchronized (B32PrintTask.class) {
                if (sB32PrintTask == null) {
                    sB32PrintTask = new B32PrintTask();
                }
            }
        }
        return sB32PrintTask;
    }


    /**
     * Resets the finished-task bookkeeping so the new job's printer counts are not offset by an
     * earlier job.
     */
    @Override
    public void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream) {
        super.startJob(printCallback, inputStream, outputStream);
        finishedTaskSet.clear();
        finishedPrintCount = 0;
    }

    /**
     * Clears ignored errors and stops heartbeats before touching the printer. A pause before the
     * first page (state 2) makes this return without sending anything. Any PrinterException moves
     * the state to 4 and is passed to handleException.
     */
    @Override
    protected void printPage() {

        PrintLog.debug(TAG, "printPage", "method begin");
        DataProcess.setIgnoredErrors(new byte[0]);
        HeartBeatConstant.getInstance().setBeat(false);
        if (printState.get() == 2) {
            PrintLog.debug(P1PrintTask.class.getSimpleName(), "printPage", "开始任务之前点击了暂停");
            return;
        }
        try {
            synchronized (stateLock) {
                PrintLog.debug(TAG, "printPage", "start print begin");
                int state = printState.get();
                // Only an idle job (0) or one whose previous page finished (5) may start a page.
                // Only state 0 sends the job-start command, so later pages go straight to page
                // commands.
                if (state != 0 && state != 5) {
                    PrintLog.error(TAG, "printPage", "failed to start print cause of wrong state:" + state);
                    return;
                }
                if (printState.get() == 0) {
                    sendPrintStart();
                }

                printState.set(1);

                PrintLog.debug(TAG, "printPage", "send page data begin");
                state = printState.get();
                if (state == 1) {
                    sendPageStart();

                    // The RFID payload is written before the page size and data, and only on the
                    // two RFID printer types.
                    if (pagePrintTask.rfid != null && pagePrintTask.rfid.length > 0) {
                        if ((JCPrinter.sPrinterType == Constant.B32_PRINTER_R || JCPrinter.sPrinterType == Constant.Z401_PRINTER_R)) {
                            sendWriteRFID(pagePrintTask.rfid);
                        }
                    }

                    sendPageSize(pageData.pageWidth, pageData.pageHeight);

                    // Sends the copies still left on the task, so a resumed task asks only for the
                    // rest.
                    sendPrintTimes(pagePrintTask.remain);

                    sendPrintData(pageData);

                    sendEndPage();

                    // wait releases stateLock for up to 10 ms, letting a waiting cancelJob or
                    // pause take the lock before progress polling starts.
                    try {
                        stateLock.wait(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }

                    PrintLog.debug(TAG, "printPage", "send page data end");
                } else {
                    PrintLog.error(TAG, "printPage", "failed to send page data cause of wrong state:" + state);
                    stepQueue.clear();
                }
            }
            // Polls continuously outside the lock so cancel and pause can change the state while
            // this thread waits for counts.
            if (printState.get() == 1) {
                waitProgress(true);
            }
        } catch (JCPrinter.PrinterException pe) {
            printState.set(4);
            handleException(pe);
        }
        PrintLog.debug(TAG, "printPage", "end");
    }

    /**
     * DataSend takes height before width. A result of -3 maps to CANVAS_PARAMETER_ERROR; any other
     * nonzero result is thrown as the raw code.
     */
    private void sendPageSize(int width, int height) {
        int result = DataSend.sendPageSize(height, width, outputStream, inputStream, printCallback);
        if (result == -3) {
            throw new JCPrinter.PrinterException(Constant.ErrorCode.CANVAS_PARAMETER_ERROR);
        } else if (result != 0) {
            throw new JCPrinter.PrinterException(result);
        }
    }


    /**
     * An empty set, so no printer error code is ignored for this model.
     */
    @Override
    protected HashSet<Integer> getIgnoredErrorCode() {
        return new HashSet<>();
    }

    /**
     * The job-start command is sent from printPage when the state is 0.
     */
    @Override
    protected void startPrint() {
        // do nothing
    }

    /**
     * Sends the end-print command up to 20 times until a -12 packet with first data byte 1
     * acknowledges it. A first byte of 0 waits 500 ms and stops scanning that batch before the
     * next attempt. Error packets (-37) may throw, and progress packets (-32, the 0xE0 frames read
     * by byteToProgress) are applied along the way. Returns false if no acknowledgement comes.
     */
    @Override
    protected boolean sendEndJob() {
        for (int i = 0; i < 20; i++) {
            try {
                IxlebexSppPacket[] ixlebexSppPackets = DataSend.sendRequest(10, outputStream, inputStream, Constant.END_PRINT);
                boolean success = false;
                if (ixlebexSppPackets.length == 0) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
                }
                for (IxlebexSppPacket packet : ixlebexSppPackets) {
                    if (packet.getCommandWord() == -37) {
                        parseException(packet.toBytes());
                    }

                    if (packet.getCommandWord() == -32) {
                        parseProgress(packet);
                    }
                    if (packet.getCommandWord() == -12) {
                        byte[] packetData = packet.getData();
                        if (packetData != null) {
                            if (packetData[0] == 0) {
                                SystemClock.sleep(500);
                                break;
                            } else if (packetData[0] == 1) {
                                success = true;
                            }
                        }
                    }
                }
                if (success) {
                    return true;
                }
            } catch (IOException e) { // 输出流写入失败
                throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
            }
        }
        return false;
    }

    /**
     * Same exchange as sendEndJob for the end-of-page command, with 10 attempts and -28 as the
     * acknowledging command word. It returns silently if none of them succeed.
     */
    @Override
    protected void sendEndPage() {
        for (int i = 0; i < 10; i++) {
            try {
                IxlebexSppPacket[] ixlebexSppPackets = DataSend.sendRequest(10, outputStream, inputStream, Constant.END_PAGE_PRINT);
                boolean success = false;
                if (ixlebexSppPackets.length == 0) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
                }
                for (IxlebexSppPacket packet : ixlebexSppPackets) {
                    if (packet.getCommandWord() == -37) {
                        parseException(packet.toBytes());
                    }
                    if (packet.getCommandWord() == -32) {
                        parseProgress(packet);
                    }
                    if (packet.getCommandWord() == -28) {
                        byte[] packetData = packet.getData();
                        if (packetData != null) {
                            if (packetData[0] == 0) {
                                SystemClock.sleep(500);
                                break;
                            } else if (packetData[0] == 1) {
                                success = true;
                            }
                        }
                    }
                }
                if (success) {
                    return;
                }
            } catch (IOException e) { // 输出流写入失败
                throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
            }
        }
    }

    /**
     * Under the lock an active print is cancelled on the printer and marked 3. State 6, reached
     * only by a finished pause, just resets to 0 since that pause already ended the job. States 4
     * and 5 end the job. State 3 first drains one more progress pass, ignoring errors, so the
     * final count is reported before ending. Always returns true and drops the task.
     */
    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        PrintLog.debug(TAG, "cancelJob", "begin");
        int state;
        synchronized (stateLock) {
            PrintLog.debug(TAG, "cancelJob", "synchronized begin");
            state = printState.get();
            if (state == 1) {
                cancelPrint();
                printState.set(3);
                PrintLog.debug(TAG, "cancelJob", "set state:PRINT_STATE_CANCEL");
            }
            PrintLog.debug(TAG, "cancelJob", "synchronized end");
        }
        if (state == 6) {
            printState.set(0);
        } else if (printState.get() == 4 || printState.get() == 5) {
            endJob(outputStream, inputStream, printCallback);
            printState.set(0);
        } else if (printState.get() == 3) {
            if (pagePrintTask != null && !pagePrintTask.isFinish()) {
                try {
                    waitProgress(false);
                } catch (JCPrinter.PrinterException ignored) {
                }
            }
            endJob(outputStream, inputStream, printCallback);
            printState.set(0);
        }
        clearTask();
        HeartBeatConstant.getInstance().setBeat(true);
        stepQueue.clear();
        PrintLog.debug(TAG, "cancelJob", "end");
        return true;
    }

    /**
     * Sends the cancel command with the same retry and acknowledgement scheme as sendEndJob, 10
     * attempts and -48 as the acknowledging command word. Returns false when no acknowledgement
     * arrives.
     */
    @Override
    protected boolean cancelPrint() {
        PrintLog.info(TAG, "cancelPrint", "call method");
        for (int i = 0; i < 10; i++) {
            try {
                IxlebexSppPacket[] ixlebexSppPackets = DataSend.sendRequest(10, outputStream, inputStream, Constant.CANCEL_PRINT_JOB);
                boolean success = false;
                if (ixlebexSppPackets.length == 0) {
                    throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
                }
                for (IxlebexSppPacket packet : ixlebexSppPackets) {
                    if (packet.getCommandWord() == -37) {
                        parseException(packet.toBytes());
                    }

                    if (packet.getCommandWord() == -32) {
                        parseProgress(packet);
                    }
                    if (packet.getCommandWord() == -48) {
                        byte[] packetData = packet.getData();
                        if (packetData != null) {
                            if (packetData[0] == 0) {
                                SystemClock.sleep(500);
                                break;
                            } else if (packetData[0] == 1) {
                                success = true;
                            }
                        }
                    }
                }
                if (success) {
                    return true;
                }
            } catch (IOException e) { // 输出流写入失败
                throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
            }
        }
        return false;
    }

    /**
     * Nothing to end when the state is already 0. A failure is passed to handleException and
     * leaves the state unchanged, but heartbeats are switched back on in every case.
     */
    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {

        synchronized (stateLock) {
            int state = printState.get();
            if (state == 0) {
                return true;
            }
        }
        try {
            boolean result = sendEndJob();
            printState.set(0);
            return result;
        } catch (JCPrinter.PrinterException pe) {
            handleException(pe);
            return false;
        } finally {
            HeartBeatConstant.getInstance().setBeat(true);
        }
    }

    /**
     * A pause while printing cancels the current print on the printer and marks state 2. Pausing
     * an idle job reports success and sets 2, which makes the next printPage return early. States
     * 3 and 6 report failure. Otherwise the remaining progress is drained, the job is ended,
     * finishedPrintCount is set for resuming and the state becomes 6.
     */
    @Override
    public void pause(InputStream inputStream, OutputStream outputStream) {
        // 停止接收
        synchronized (stateLock) {
            int state = printState.get();
            if (state == 1) {
                cancelPrint();
                printState.set(2);
            }
        }
        int state = printState.get();
        if (state == 6 || state == 3 || state == 0) {
            if (state == 0) {
                printCallback.onPause(true);
                printState.set(2);
            } else {
                if (printCallback != null) {
                    printCallback.onPause(false);
                }
                PrintLog.error(TAG, "pause", "fail to pause cause of wrong state: state" + state);
            }
        } else {
            if (state == 2) {
                if (pagePrintTask != null && !pagePrintTask.isFinish()) {
                    try {
                        waitProgress(false);
                    } catch (JCPrinter.PrinterException ignored) {
                    }
                }
            }
            PrintLog.debug(TAG, "pause", "send endJob state: state " + state);
            synchronized (stateLock) {
                if (state == 1) {
                    // Waits one non-continuous pass for a final progress report before the end-job
                    // command when the state is still 1.
                    waitProgress(false);
                }
                endJob(outputStream, inputStream, printCallback);
                HeartBeatConstant.getInstance().setBeat(true);
                saveFinishedCount();
                printState.set(6);
                if (printCallback != null) {
                    printCallback.onPause(true);
                }
                PrintLog.debug(TAG, "pause", "end");
            }
        }
    }

    /**
     * The second and fourth entries hold the side trimming from BitmapFileUtils.getTrimming at the
     * 856-point limit, set to 0 when it is not positive. The third is the bottom cutting distance
     * for count, converted from mm to pixels, and the first is 0. The page size in mm is truncated
     * to whole mm first.
     */
    @Override
    protected int[] getImageCropData(int count, int trimmingX, double pageWidthMm, double pageHeightMm) {
        int pointLimit = BitmapFileUtils.getTrimming(trimmingX, (int) pageWidthMm, (int) pageHeightMm,
                BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPointLimit());
        if (pointLimit > 0) {
            return new int[]{0, pointLimit, mm2Pix(getBottomCuttingDistance(count)), pointLimit};
        } else {
            return new int[]{0, 0, mm2Pix(getBottomCuttingDistance(count)), 0};
        }
    }

    /**
     * One progress report: the printer's cumulative copy count plus, when the frame carries it,
     * the RFID written for that copy.
     */
    public static class PrintProgress {
        public int exception = 0;

        public int quantityIndex;
        public String rfid;

        public PrintProgress(int quantityIndex, byte[] rfid) {
            this.quantityIndex = quantityIndex;
            this.rfid = ByteUtil.convertRFIDBytesToString(rfid);
        }

        @Override
        public String toString() {
            return "index:" + quantityIndex + "rfid:" + rfid;
        }
    }

    /**
     * Scans the frames in the buffer and returns the first 0xE0 frame whose content is 2 or 14
     * bytes long; other sizes and frames are skipped. The count is big-endian, so content bytes
     * 0x01 0x02 give (1 << 8) + 2 = 258. 0xC6 frames are only logged, and null means no usable
     * report.
     */
    private PrintProgress byteToProgress(byte[] data) {
        for (IxlebexFrame frame : IxlebexFrame.fetchFrames(data)) {
            byte commandWord = frame.commandWord;
            if (commandWord == (byte) 0xE0) {
                if (frame.content.length == 0x02) {
                    byte[] rfid = pagePrintTask.rfid;

                    if (rfid != null && rfid.length > 0 && (JCPrinter.sPrinterType == Constant.B32_PRINTER_R || JCPrinter.sPrinterType == Constant.Z401_PRINTER_R)) {
                        // short progress frames are skipped while an RFID is being written
                        return null;
                    } else {
                        int quantityIndex = (ByteUtil.byte2int(frame.content[0]) << 8) + ByteUtil.byte2int(frame.content[1]);

                        return new PrintProgress(quantityIndex, new byte[0]);
                    }
                } else if (frame.content.length == 0x0e) {
                    // two bytes of quantity followed by twelve bytes of RFID
                    int quantityIndex = (ByteUtil.byte2int(frame.content[0]) << 8) + ByteUtil.byte2int(frame.content[1]);
                    return new PrintProgress(quantityIndex, Arrays.copyOfRange(frame.content, 2, 14));
                }
            } else if (commandWord == (byte) 0xC6) {
                PrintLog.debug(B32PrintTask.class.getSimpleName(), "byteToProgress", "reset timeout");
            }
        }
        return null;
    }

    /**
     * Checks the buffer against the abnormal-response patterns in a fixed order and throws for the
     * first match after setting state 4. Codes 1 to 8 become error i << 8 (code 3 gives 768) and
     * also set Constant.isExceptionExitPrint. Codes 10, 14 and 15 map to their own error codes.
     */
    private void parseException(byte[] data) {
        for (int i = 1; i <= 8; i++) {
            if (DataCheck.isContainData(data, DataGenerator.generateAbnormalResponse(i))) {
                printState.set(4);
                Constant.isExceptionExitPrint = true;
                throw new JCPrinter.PrinterException(i << 8);
            }
        }
        if (DataCheck.isContainData(data, DataGenerator.generateAbnormalResponse(10))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(5120);
        }
        if (DataCheck.isContainData(data, DataGenerator.generateAbnormalResponse(14))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(Constant.ErrorCode.NO_RIBBON);
        }
        if (DataCheck.isContainData(data, DataGenerator.generateAbnormalResponse(15))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(Constant.ErrorCode.PRINTER_HEAD_LOOSE);
        }
    }

    /**
     * Dropping the task makes waitProgress return at once and stops later cancel or pause calls
     * from draining progress for it.
     */
    protected void clearTask() {
        finishedTaskSet.clear();
        finishedPrintCount = 0;
        pagePrintTask = null;
    }

    /**
     * The set add returns false for a task already counted, so repeated finish handling does not
     * inflate the offset. A task finished at 5 copies makes a later printer report of 7 read as 2
     * for the next task.
     */
    protected void updateFinishedCount() {
        if (pagePrintTask != null) {
            if (finishedTaskSet.add(pagePrintTask)) {
                finishedPrintCount += pagePrintTask.getQuantityProgress();
            }
        }
        PrintLog.debug(B32PrintTask.class.getSimpleName(), "updateFinishedCount", "finishedPrintCount: " + finishedPrintCount);
    }

    /**
     * Called by pause after the job is ended. With 3 copies of an unfinished task done, the offset
     * becomes -3, so a report of 2 after resuming gives 2 - (-3) = 5 for the task. A finished or
     * absent task leaves the offset at 0.
     */
    protected void saveFinishedCount() {
        PrintLog.debug(B32PrintTask.class.getSimpleName(), "saveFinishedCount", "begin");
        finishedTaskSet.clear();
        finishedPrintCount = 0;
        if (pagePrintTask != null && !pagePrintTask.isFinish()) {
            finishedPrintCount = -pagePrintTask.getQuantityProgress();
        }
        PrintLog.debug(B32PrintTask.class.getSimpleName(), "saveFinishedCount", "finishedPrintCount is" + finishedPrintCount);
        PrintLog.debug(B32PrintTask.class.getSimpleName(), "saveFinishedCount", "end");
    }

    /**
     * Applies a progress report found among command replies the same way waitProgress does. It
     * also marks the task finished and moves to state 5 when the report completes it, so the
     * polling loop then returns.
     */
    private void parseProgress(IxlebexSppPacket packet) {
        PrintProgress progress = byteToProgress(packet.toBytes());

        if (progress == null) {
            return;
        }
        pagePrintTask.setQuantityProgress(progress.quantityIndex - finishedPrintCount);

        int rotation = pageData.rotation;
        double usedCarbonLength = rotation != 90 && rotation != 270 ? pageData.canvasHeight : pageData.canvasWidth;

        callRibbonUsed(usedCarbonLength);
        HashMap<String, Object> options = new HashMap<>(1);
        if(!TextUtils.isEmpty(progress.rfid)) {
            options.put("rfid", progress.rfid);
        }
        options.put("carbonUsed", usedCarbonLength);
        callbackProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityProgress(), options);

        if (pagePrintTask.isFinish()) {
            updateFinishedCount();
            printState.set(5);
        }
    }

    /**
     * Ignores the caller's reversed and isFirst flags and always builds the page data with both
     * false.
     */
    @Override
    protected PageData generatePrintData(byte[] printData, int numberCount, int pageIndex, boolean reversed,
                                         boolean isFirst) {
        return super.generatePrintData(printData, numberCount, pageIndex, false, false);
    }

    /**
     * A named unit of work; stepName only labels the Runnable.
     */
    public static abstract class PrintStep implements Runnable {
        public String stepName;

        public PrintStep(String stepName) {
            this.stepName = stepName;
        }
    }


    /**
     * A result of -3 throws error 5120, the same code used for abnormal response 10. A result of 0
     * is success. Any other result or an IOException is only logged, and the page is still
     * printed.
     */
    private void sendWriteRFID(byte[] rfid) {
        PrintLog.debug(B32PrintTask.class.getSimpleName(), "sendWriteRFID", ByteUtil.toHexLog(rfid));
        try {
            int result = DataSend.sendWriteRFID(rfid, outputStream, inputStream, printCallback);
            if (result == -3) {
                throw new JCPrinter.PrinterException(5120);
            } else if (result == 0) {
                PrintLog.debug(B32PrintTask.class.getSimpleName(), "sendWriteRFID", "success");
                return;
            }
        } catch (IOException e) {
        }
        PrintLog.debug(B32PrintTask.class.getSimpleName(), "sendWriteRFID", "fail");
    }

    /**
     * Each inner list is copied into a byte array and written as one packet, followed by a delay.
     * An interrupt during a delay restores the thread's interrupt flag and surfaces as
     * InterruptedIOException.
     */
    @Override
    protected void sendData(List<List<Byte>> data, OutputStream outputStream) throws IOException {
        // 向获取器发送打印数据
        try {
            for (int i = 0; i < data.size(); i++) {
                byte[] subBuff = new byte[data.get(i).size()];
                for (int j = 0; j < data.get(i).size(); j++) {
                    subBuff[j] = data.get(i).get(j);
                }
                outputStream.write(subBuff);
                // delay between packets, taken from the packet itself
                if (subBuff[2] == -124) {

                    // When the byte at index 2 is -124, the delay is byte 6 shifted right by one,
                    // so 40 gives 20 ms; other packets sleep for the value of byte 9 in ms.
                    Thread.sleep(subBuff[6] >> 1);

                } else {
                    Thread.sleep(subBuff[9]);
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        }
    }
}
