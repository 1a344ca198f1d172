/*
 * Runs a connection heartbeat on its own thread over the socket streams of an
 * AbstractDeviceAttributes. run starts only when a socket exists. Printer types 256, 257, 258, 260
 * and 262 poll getConnectData; every other type sends the stored instruction and scans the reply
 * for frames. Both loops run only while isConnectionStatus is true, so setConnectionStatus(true)
 * must come before start, and setConnectionStatus(false) ends a loop after its current sleep.
 * While HeartBeatConstant's flag is false, the loops keep sleeping without probing. Loss is
 * reported through the callback as onDisConnect or onHeartDisConnect.
 */
package com.melbebex.www.jcprintersdk.heartbeatutil;

import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataCheckWiFi;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.data.DataSendWiFi;
import com.melbebex.www.jcprintersdk.factory.AbstractDeviceAttributes;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.IOException;
import java.util.Arrays;

public class HeartbeatThread extends Thread {
    private final static String TAG = "HeartbeatThread";
    private Callback mCallback;
    private AbstractDeviceAttributes mAbstractDeviceAttributes;
    /**
     * Volatile because the loops read it on this thread while setConnectionStatus writes it from
     * others.
     */
    private volatile boolean isConnectionStatus;
    private byte[] mInstruction;
    private int mPrinterType;
    private int mConnectType;
    /**
     * Counts consecutive rounds that matched no frame; it is reset when a frame matches or any
     * non-zero byte arrives.
     */
    private int count = 0;

    public HeartbeatThread(AbstractDeviceAttributes abstractDeviceAttributes, Callback callback,
                           byte[] instruction, int printerType, int connectType) {
        this.mCallback = callback;
        this.mAbstractDeviceAttributes = abstractDeviceAttributes;
        this.mInstruction = instruction;
        this.mPrinterType = printerType;
        this.mConnectType = connectType;
    }

    private void createHeartBeatSocket(Callback callback) {
        try {
            switch (mPrinterType) {
                case 256:
                case 260:
                case 262:
                case 257:
                case 258:
                    listenSocketConnection();
                    break;
                default:
                    sendHeartBeat(callback);
                    break;
            }
            // Reached when a loop returns without throwing, so isConnection reads false once the
            // thread is done.
            isConnectionStatus = false;
        } catch (IOException | InterruptedException e) {
            // I/O failure or interruption reports onDisConnect; so does any other exception (a bad
            // frame, say), which is logged first, since the heartbeat ends with it.
            isConnectionStatus = false;
            callback.onDisConnect();
        } catch (Exception e) {
            PrintLog.info(TAG, "createHeartBeatSocket:", "exception:" + e.getMessage());
            isConnectionStatus = false;
            callback.onDisConnect();
        }
    }

    /**
     * 短指令心跳
     *
     * @throws IOException
     * @throws InterruptedException
     */
    private void sendHeartBeat(Callback callback) throws IOException, InterruptedException {
        while (isConnectionStatus) {
            if (HeartBeatConstant.getInstance().isBeat()) {
                if (!mAbstractDeviceAttributes.hasSocket()) {
                    isConnectionStatus = false;
                    PrintLog.info(TAG, "sendHeartBeat", "回调onDisConnect");
                    callback.onDisConnect();
                    return;
                }
                // An all-zero 40-byte array counts as "no data"; the reply is compared against it
                // twice below.
                byte[] heartbeat = new byte[40];
                byte[] temp = new byte[40];
                byte[] recData;
                // Connect type 0 uses the DataSend path and any other type uses DataSendWiFi; both
                // take the same streams, buffer and instruction.
                if (mConnectType == 0) {
                    recData = DataSend.repeatRequestAndTimeoutProcessingForHeart(mAbstractDeviceAttributes.getOutputStream()
                            , mAbstractDeviceAttributes.getInputStream(), temp
                            , mInstruction);
                } else {
                    recData = DataSendWiFi.repeatRequestAndTimeoutProcessingForHeart(mAbstractDeviceAttributes.getOutputStream()
                            , mAbstractDeviceAttributes.getInputStream(), temp
                            , mInstruction);
                }

                int temLength = recData.length;
                // An all-zero reply of the same length sets the scan length to 0, so the frame
                // loop below does nothing.
                if (Arrays.equals(recData, heartbeat)) {
                    temLength = 0;
                }

                boolean receiveCommand = false;
                // Tries each offset as a frame start, and stops when the length byte or the frame
                // end would fall past the data. Example: a length byte of 2 at offset 0 gives
                // iRLen 8, so the last byte checked is index 8 and the reply must be at least 9
                // bytes long.
                for (int i = 0; i < temLength; i++) {
                    if (i + 3 >= temLength) {
                        break;
                    }
                    // 帧尾位置 = 长度字节位置 + 数据长度 + 3
                    int iRLen = recData[i + 3] + 6;
                    if ((i + iRLen) >= temLength) {
                        break;
                    }
                    // A frame counts as an answer when its first two bytes and last two bytes
                    // equal those of the instruction that was sent.
                    if (mInstruction[0] == recData[i] && mInstruction[1] == recData[i + 1]
                            && mInstruction[mInstruction.length - 1] == recData[i + iRLen]
                            && mInstruction[mInstruction.length - 2] == recData[i + iRLen - 1]) {

                        receiveCommand = true;
                        count = 0;
                        // The byte after the two header bytes selects the handling: -35 sends the
                        // frame to the parser for the connect type, and -60 reports an idle
                        // printer.
                        byte cmd = (byte) (recData[i + 2] & 0xff);
                        if (cmd == -35) {

                            if (mConnectType == 0) {
                                DataCheck.parsePrinterAdvancedData(mPrinterType, i, recData, callback);

                            } else {
                                DataCheckWiFi.parsePrinterAdvancedData(mPrinterType, i, recData, callback);
                            }

                        } else if (cmd == -60) {
                            // Reports idle only when the shared last state was not already 0, so a
                            // run of idle frames calls onPrinterIsFree once.
                            if (Constant.lastFreeOrBusy != 0) {
                                Constant.lastFreeOrBusy = 0;
                                callback.onPrinterIsFree(Constant.lastFreeOrBusy);
                            }
                        }
                    }
                }

                // Without a matched frame, any non-zero byte sets count to 0 and sleeps an extra 2
                // s, and the increment below then leaves count at 1. After five rounds in a row
                // with only zero bytes, count is 5, so the sixth such round ends the loop through
                // onHeartDisConnect.
                if (!receiveCommand) {
                    if (!Arrays.equals(recData, heartbeat)) {
                        for (int r : recData) {
                            if (r != 0) {
                                count = 0;
                                Thread.sleep(2000);
                                break;
                            }
                        }
                    }
                    //连续5次没有收到任何数据才认为心跳断开
                    if (count == 5) {
                        isConnectionStatus = false;
                        PrintLog.info(TAG, "sendHeartBeat", "SDK-功能测试-心跳断开");
                        mCallback.onHeartDisConnect();
                    }
                    count++;
                }
            }
            // Sleeps 2 s on every pass, including passes skipped because the beat flag is off.
            Thread.sleep(2000);
        }
    }

    /**
     * 长socket长连接，心跳
     *
     */
    private void listenSocketConnection() {
        // Sleeps before each probe, so the first check comes 2 s after start.
        while (isConnectionStatus) {
            SystemClock.sleep(2000);
            if (!HeartBeatConstant.getInstance().isBeat()) {
                continue;
            }
            if (!mAbstractDeviceAttributes.hasSocket()) {
                isConnectionStatus = false;
                mCallback.onDisConnect();
                break;
            } else {
                try {
                    byte[] recData = DataSend.getConnectData(mAbstractDeviceAttributes.getOutputStream()
                            , mAbstractDeviceAttributes.getInputStream());
                    // Stays true only when every byte is zero; an empty array also counts as no
                    // response and ends the loop.
                    boolean noResonpse = true;
                    for (byte b : recData) {
                        if (b != 0) {
                            noResonpse = false;
                        }
                    }
                    if (noResonpse) {
                        isConnectionStatus = false;
                        PrintLog.debug(HeartbeatThread.class.getSimpleName(),
                                "listenSocketConnection", "onDisConnect for no response");
                        mCallback.onDisConnect();
                    }

                } catch (JCPrinter.PrinterException e) {

                    // With no callback set, the exception leaves the status true and the loop
                    // keeps polling.
                    if (mCallback != null) {
                        isConnectionStatus = false;
                        PrintLog.debug(HeartbeatThread.class.getSimpleName(),
                                "listenSocketConnection", "onDisConnect for exception");
                        mCallback.onDisConnect();
                    }
                }

            }
        }

    }


    @Override
    public void run() {
        // Without a socket the thread ends at once and no callback is made.
        if (mAbstractDeviceAttributes.hasSocket()) {
            createHeartBeatSocket(mCallback);
        }
    }

    public boolean isConnection() {
        return isConnectionStatus;
    }

    /**
     * Changes only the callback read from mCallback. The onDisConnect calls in the
     * short-instruction loop use the callback that run passed in when the thread started.
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void setConnectionStatus(boolean connectionStatus) {
        isConnectionStatus = connectionStatus;
    }
}
