/*
 * Sends B16 page data line by line on top of the D11 task. After each written line it pauses for a
 * delay read from that line's own bytes, and it turns write failures into a communication
 * PrinterException.
 */
package com.melbebex.www.jcprintersdk.printer.b16;

import com.melbebex.www.jcprintersdk.Constant;
import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrintTask;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class B16PrintTask extends D11PrintTask {
    private static final String TAG = "B16PrintTask";

    private static B16PrintTask sB16printTask;

    //和新手柄一样使用公共留白数据
    private static final byte CMD_BLANK_MODE = (byte) 0x84;

    public static B16PrintTask getInstance() {
        if (null == sB16printTask) {
            synchronized (B16PrintTask.class) {
                if (null == sB16printTask) {
                    sB16printTask = new B16PrintTask();
                }
            }
        }
        return sB16printTask;
    }

    /**
     * Delay in milliseconds for SystemClock.sleep: byte 6 of a CMD_BLANK_MODE packet, otherwise
     * byte 9, halved plus one unless it is 1, so 10 gives 6 and 0 gives 1.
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
    protected void sendLineData(PageData.LineData lineData) {

        try {
            DataSend.writeData(outputStream, lineData.data);
            // The sleep follows every successful write, so sending time grows with the per-line
            // delays.
            SystemClock.sleep(getSleepTime(lineData));
        } catch (IOException error) {
            // The IOException message goes only to the log file; callers see the generic
            // COMMUNICATION_EXCEPTION.
            String erorMsg = "exception in LineData " + error.getMessage();
            LogFileUtils.w(TAG, erorMsg);
            throw new JCPrinter.PrinterException(Constant.ErrorCode.COMMUNICATION_EXCEPTION);
        }
    }

    @Override
    protected int getAllowPrintClearReceiveValue(String hardwareVersion, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        return DataSend.allowPrintClearInstructionSend(outputStream, inputStream, printCallback);
    }

}
