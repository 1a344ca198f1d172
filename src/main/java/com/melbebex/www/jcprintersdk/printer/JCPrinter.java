package com.melbebex.www.jcprintersdk.printer;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.printer.Printer;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterDevice;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.NeedDataCallBack;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataCheckWiFi;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.data.DataSendWiFi;
import com.melbebex.www.jcprintersdk.data.DataSendWithCommand;
import com.melbebex.www.jcprintersdk.data.InstructionSetWiFi;
import com.melbebex.www.jcprintersdk.data.PrintData;
import com.melbebex.www.jcprintersdk.factory.AbstractDeviceAttributes;
import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.factory.connecttype.BluetoothDeviceAttributes;
import com.melbebex.www.jcprintersdk.factory.connecttype.WiFiDeviceAttributes;
import com.melbebex.www.jcprintersdk.factory.printerfactory.B16Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.B18Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.B203Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.B20Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.B32Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.B3SFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.B3SZXFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.D101Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.D110Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.D11Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.DetongFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.FustFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.H10Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.H1Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.P1Factory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.SNBCFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.TSCFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.ZicoxFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c2.B21C2BFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c2.B21C2WFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c2_zx.B21C2BZXFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c2_zx.B21C3WFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21l2.B21L2BFactory;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21l2.B21L2WFactory;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartbeatThread;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.detong.DetongPrintTask;
import com.melbebex.www.jcprintersdk.printer.snbc.SNBCPrintTask;
import com.melbebex.www.jcprintersdk.printer.zicox.ZicoxPrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.search.SendUdpRunnable;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.melbebex.www.jcprintersdk.util.ConfigureWiFiUtil;
import com.melbebex.www.jcprintersdk.util.DataResloveUtil;
import com.melbebex.www.jcprintersdk.util.FileUtil;
import com.melbebex.www.jcprintersdk.util.FirmwareFileParsingUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;
import com.melbebex.www.jcprintersdk.util.ThreadUtil;
import com.melbebex.www.jcprintersdk.util.UnitConversionUtil;
import com.melbebex.www.jcprintersdk.util.WifiSupport;
import com.jingchen.jcimagesdk.JcImageSdkApi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.cyvario.PrivacyFile;

/**
 * Several fields are static, among them sPrinterType, sPrinterInfo, sConnectType, sMultiple,
 * mHeartBeatThread and mZpConnectionStatus, so every JCPrinter instance in the process shares
 * them. Other connection state, such as printerFactory, the socket holder and the device name,
 * lives on each instance. Two instances therefore see one printer type and one heartbeat thread
 * even if each holds its own socket, and a connect or close through either one changes what the
 * other sees.
 */
@SuppressWarnings({"All"})
public class JCPrinter {
    /**
     * 待机
     */
    public static final int PRINT_STATE_IDLE = 0;
    /**
     * 打印状态：打印中
     */
    public static final int PRINT_STATE_START = 1;
    /**
     * 打印状态：暂停
     */
    public static final int PRINT_STATE_PAUSE = 2;
    /**
     * 打印状态：任务结束
     */
    public static final int PRINT_STATE_CANCEL = 3;
    /**
     * 打印状态：错误
     */
    public static final int PRINT_STATE_ERROR = 4;
    /**
     * 打印状态：结束打印任务
     */
    public static final int PRINT_STATE_FINISH = 5;
    /**
     * 打印状态：暂停结束
     */
    public static final int PRINT_STATE_PAUSE_END = 6;
    /**
     * 标签精度：203
     */
    public static final int PRINTER_ACCURACY_203 = 203;
    /**
     * 标签精度：300
     */
    public static final int PRINTER_ACCURACY_300 = 300;
    // These four values are the only angles checkRotate lets through; a drawing call given any
    // other angle is drawn at 0.
    private static final int ROTATION_ANGLE_0 = 0;
    private static final int ROTATION_ANGLE_180 = 180;
    private static final int ROTATION_ANGLE_270 = 270;
    private static final int ROTATION_ANGLE_90 = 90;
    // Used as the log tag by close, setCallBack-era logs and keepConnectionInBackground; other log
    // calls pass the class simple name instead.
    private static final String TAG = "JCPrinter";
    /**
     * 当前打印机类型标签
     */
    public static volatile int sPrinterType = -1;
    // Caches what the printer reported about itself, such as hardware and software versions, RFID
    // support and whether it answers the combined info query. It is refreshed on connect and
    // cleared by cleanLocalData; the version getters only go back to the printer while the cached
    // value is "-1" or "-2", so a stale value stays until one of those resets runs.
    public static PrinterInfo sPrinterInfo = new PrinterInfo();
    public static boolean removeDeTongService = false;
    /**
     * 打印机默认软件和固件版本
     */
    private static final String sPrinterDefaultHardwareAndSoftwareVersion = "-1";
    /**
     * 蓝牙断开连接标签
     */
    private static final int UPDATE_DISCONNECTED = 1;
    /**
     * 版本不支持标签
     */
    public static final int UPDATE_NO_SUPPORT = 2;
    /**
     * 低电量标签
     */
    private static final int UPDATE_LOW_BATTERY = 3;
    /**
     * 校验不通过标签
     */
    private static final int UPDATE_VERIFY_FAIL = 4;
    /**
     * 打印机忙碌
     */
    private static final int UPDATE_PRINTER_BUSY = 5;
    /**
     * 反馈结果
     */
    private Callback mCallback;
    /**
     * 控制异常发送
     */
    private static boolean sAllowReportException = true;
    //蓝牙连接类型
    private static int sConnectType;
    // Posts error callbacks onto the main thread, from handleErrorCode, from startJob's
    // wrong-state branch and from PrintQueue's error handler, so caller code receives them on the
    // UI thread no matter which thread raised them.
    private final Handler mainHandler;
    /**
     * 当前打印倍率(点/毫米)
     */
    private static float sMultiple = 8f;
    // One heartbeat thread for the whole process. createBeatThread replaces it on each successful
    // socket connect; close and closeJc stop it with setConnectionStatus(false) before dropping
    // the reference. openPrinterByAddress also reads it to decide whether a recent connection can
    // be reused.
    private static HeartbeatThread mHeartBeatThread;
    /**
     * Zicox打印机连接状态
     */
    private static boolean mZpConnectionStatus = false;

    // Every draw method and startPage/endPage returns at once while this is null, so no drawing
    // happens until a canvas is present.
    private Canvas mCanvas;
    // Only read by getPreviewBitmap's fallback paths, which trim it with the margins below when no
    // factory is set.
    Bitmap mPageBitmap;
    /**
     * 是否允许取消任务, true表示允许，false表示不允许
     */
    private boolean mAllowCancel;
    // Passed to the print task's startPage/endPage and to preview trimming, so page orientation is
    // fixed per page rather than per draw call.
    private int mOrientation = 0;
    /**
     * 当前使用蓝牙设备地址
     */
    private String mDeviceAddress = "";
    // Set only by the WiFi connect path and cleared by connectFailClose. While set,
    // isInitForConnectSuccess checks the link with the socket holder's isEnabled(context) instead
    // of the heartbeat or the Bluetooth adapter.
    private Context mContext;
    // Stored by init; the SNBCFactory and ZicoxFactory constructors and registerBroadcast need it,
    // so init must run before a Bluetooth connect for those parts to work.
    private Application application;
    // Label size in points used only by the CommonDraw fallbacks and by preview trimming.
    private int mWidth = 0;
    private int mHeight = 0;
    // Margins applied by getPreviewBitmap when it trims mPageBitmap itself.
    int mMarginTop;
    int mMarginLeft;
    int mMarginBottom;
    int mMarginRight;
    /**
     * 打印总张数
     */
    private int mTotalPrintCopies;
    /**
     * 判断当前是否在进行配网操作
     */
    private volatile boolean isConfigurationInProgress = false;
    /**
     * 当前连接设备的名称
     */
    private volatile String sDeviceName = "";
    /**
     * 当前连接设备蓝牙地址
     */
    private volatile String sBluetoothAddress = sPrinterDefaultHardwareAndSoftwareVersion;
    /**
     * 当前打印机的sn
     */
    private volatile String sPrinterSn = sPrinterDefaultHardwareAndSoftwareVersion;
    /**
     * 打印机工厂类
     */
    private volatile AbstractFactory printerFactory;
    /**
     * 连接蓝牙设备Socket
     */
    private volatile AbstractDeviceAttributes sAbsDeviceAttributesConnect;

    // One of the PRINT_STATE_* values; volatile because the PrintQueue worker thread reads it in
    // its loop while caller threads change it through startJob, pausePrint, cancelPrint, endJob
    // and the error handler.
    protected volatile int printState = PRINT_STATE_IDLE;

    // Runs on the main looper; keepConnectionInBackground posts its delayed runnable here.
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Time of the last successful Bluetooth handshake. A repeated connect to the same address
    // within 3000 ms of this may return 0 without reconnecting, as long as the heartbeat still
    // reports the link alive.
    long lastConnTime = 0L;
    private boolean isCancelJob;
    private boolean isPrintFirstPage;
    // getPrinterFactory copies sPrinterType here before its default branch rewrites sPrinterType
    // to a family code, so getPrinterType() keeps returning the raw code the printer reported.
    int realType = -1;
    private int printCopies;
    // Last label type requested; setLabelTypeInternal stores it before talking to the printer, and
    // PrintQueue passes it to generatePageData for every committed page.
    private int paperType;
    // 打印回调
    private PrintCallback outPrintCallback;
    // Executor of the current print worker, or null when none runs. PrintQueue replaces it when a
    // job starts and clears it on end, cancel, or when the worker dies with an exception;
    // resumePrint starts a new one if it finds null.
    private ExecutorService printExecutor = null;
    // Low-water mark for the page deque: whenever it holds this many pages or fewer, the worker
    // calls onBufferFree so the caller commits more pages.
    private final int WAIT_BUFFER_SIZE = 4;
    // Created in the constructor and final, so the null checks in endJob, cancelJob, pausePrint
    // and resumePrint never take the early return.
    protected final PrintQueue printQueue;
    // commitJob ignores calls until startJob has passed all its checks and started the queue; a
    // failing startJob leaves it false.
    private boolean isStartJobSuccess = false;
    // Font folder that init creates and fills; empty until init succeeds, and
    // initImageProcessingDefault falls back to it when no path is given.
    private String sdkFontPath = "";

    // The callback receives connection events from here on; setCallBack can replace it later and
    // also updates the heartbeat thread.
    public JCPrinter(Callback callback) {
        //初始化反馈结果
        mCallback = callback;
        mainHandler = new Handler(Looper.getMainLooper());
        this.printQueue = new PrintQueue();
    }

    /**
     * 校验当前连接结果
     *
     * @param connectMethodType 1,使用wifi连接
     *                          0,使用蓝牙连接
     */
    private int checkPrinterConnect(int connectMethodType) {
        // Result codes: 0 connected, -1 failed, -2 busy over WiFi, -3 busy over Bluetooth, -4
        // firmware error. Busy results of both transports are returned to the caller as -3, and -4
        // is treated as a successful connection that also fires onFirmErrors.
        int checkResult;
        // Protocol level detected from the handshake reply: 0 for the original reply, 1 for
        // CONNECTED_NEW and 2 for CONNECTED_V3. It is passed to the factory constructors, and the
        // value 2 also triggers reading packet parameters from the printer.
        int protocolV3 = 0;
        byte[] signal = null;
        // PrinterException thrown by anything in this block ends the attempt with onDisConnect and
        // -1 through the catch at the end.
        try {
            //1.初始化连接失败
            if (!isInitForConnectSuccess()) {
                // Also resets the static type so later calls see no printer, even if a previous
                // connection had set one.
                mCallback.onDisConnect();
                sPrinterType = -1;
                return -1;
            }

            //2.执行打印机连接指令判断
            if (Constant.WIFI_LOCAL_CONNECT == connectMethodType) {
                //使用wifi连接时校验连接结果
                signal = DataSendWiFi.getConnectData(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream());
                // A WiFi reply containing the connected marker succeeds; a reply starting with the
                // free-result head within the first 8 bytes means the printer is busy; anything
                // else fails.
                if (DataCheckWiFi.isContainData(signal, InstructionSetWiFi.getInstance().connected())) {
                    //连接成功
                    checkResult = 0;
                } else {
                    if (DataCheckWiFi.isContainDataHead(signal, InstructionSetWiFi.getInstance().getPrinterFreeResultSuccess(), 8)) {
                        //	表示打印机忙碌
                        checkResult = -2;
                    } else {
                        checkResult = -1;
                    }
                }
            } else {
                // Bluetooth replies are checked in order: CONNECTED, CONNECTED_NEW, CONNECTED_V3,
                // then FIRM_ERRORS, then the busy head. The first match wins, so a reply that
                // contains two markers takes the earlier one.
                signal = DataSend.getConnectData(sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream());
                if (DataCheck.isContainData(signal, Constant.CONNECTED)) {
                    checkResult = 0;
                } else if (DataCheck.isContainData(signal, Constant.CONNECTED_NEW)) {
                    checkResult = 0;
                    protocolV3 = 1;
                } else if (DataCheck.isContainData(signal, Constant.CONNECTED_V3)) {
                    checkResult = 0;
                    protocolV3 = 2;
                } else {
                    // A firmware error still counts as a connection: the code below goes down the
                    // success path and reports onFirmErrors after onConnectSuccess. protocolV3
                    // stays 0 in that case.
                    if (DataCheck.isContainData(signal, Constant.FIRM_ERRORS)) {
                        checkResult = -4;
                    } else if (DataCheck.isContainDataHead(signal, Constant.PRINTER_FREE_RESULT_SUCCESS, 8)) {
                        checkResult = -3;
                    } else {
                        checkResult = -1;
                    }
                }
            }

            //3.连接不成功时判断连接失败类型
            if (0 != checkResult && checkResult != -4) {
                //3.1失败
                if (-1 == checkResult) {
                    //校验不通过,关闭连接
                    connectFailClose();
                    // A plain failure closes the socket; connectFailClose also calls onDisConnect
                    // when it finds a socket to close.
                    return -1;
                } else {
                    //3.2打印机忙碌
                    PrintLog.info(JCPrinter.class.getSimpleName(), "checkPrinterConnect", "打印机忙碌-退出连接");
                    // Both busy codes close the socket the same way and surface to the caller as
                    // -3.
                    connectFailClose();
                    return -3;
                }
            } else {
                //3.3连接成功
                sPrinterType = getPrinterType(connectMethodType);
                // A type that could not be read or parsed counts as a failed connection even
                // though the handshake succeeded.
                if (sPrinterType == -1) {
                    connectFailClose();
                    return -1;
                }

                //1.初始化工厂类
                printerFactory = getPrinterFactory(connectMethodType, protocolV3, mCallback);
                // No factory means the type or transport is not supported, for example a
                // Bluetooth-only B21 model reached over WiFi. switchClose picks its close routine
                // from the sPrinterType just set, so for socket printers it closes the socket and
                // clears local data.
                if (printerFactory == null) {
                    switchClose();
                    mCallback.onDisConnect();
                    return -1;
                } else if (protocolV3 == 2) {
                    // Protocol level 2 printers report packet size and pacing in their status
                    // reply; any failure here is only logged, and the task keeps whatever defaults
                    // it has.
                    try {
                        if (sPrinterType == Constant.B21_PRINTER_C2B_ZX && printerFactory instanceof B21C2BZXFactory) {
                            // This model's factory needs the firmware version before its print
                            // task is used, so it is read here during the handshake.
                            String sSoftWareVersion = getPrinterSoftWareVersion();
                            ((B21C2BZXFactory) printerFactory).setSoftwareVersion(sSoftWareVersion);
                        }
                        //新协议，需要设置包大小
                        ProtocolV3PrinterTask printTask = (ProtocolV3PrinterTask) printerFactory.getPrintTask();
                        // The reply is searched for a fixed three-byte header rather than read
                        // from offset 0, so leading bytes from earlier traffic do not shift the
                        // fields.
                        signal = DataSend.getPrinterStatusData(getOutputStream(), getInputStream());
                        byte[] head = new byte[]{85, 85, -75};
                        // When the header is missing, packet settings are left untouched and the
                        // connection still succeeds.
                        int i = DataResloveUtil.getByteIndexOf(signal, head);
                        if (i != -1) {
                            // Bytes 8 and 9 after the header form one big-endian number; for
                            // example byte values 2 and 0 give (2 << 8) + 0 = 512. Reading past
                            // the end of a short reply throws, which the catch below turns into a
                            // log line.
                            int packetSize = (ByteUtil.byte2int(signal[i + 8]) << 8) + ByteUtil.byte2int(signal[i + 9]);
                            // Bytes 6 and 7 after the header form the interval in the same
                            // high-byte-first order.
                            int packetInterval = (ByteUtil.byte2int(signal[i + 6]) << 8) + ByteUtil.byte2int(signal[i + 7]);
                            printTask.setPacketSize(packetInterval, packetSize);
                            // When the byte three places after the header equals 10, the reply
                            // also carries a two-byte value at offsets 10 and 11 and a one-byte
                            // value at offset 12, which are handed to setPacketInterval.
                            if (signal[i + 3] == 10) {
                                int lackTime = (ByteUtil.byte2int(signal[i + 10]) << 8) + ByteUtil.byte2int(signal[i + 11]);
                                int errorTime = ByteUtil.byte2int(signal[i + 12]);
                                printTask.setPacketInterval(lackTime, errorTime);
                            }
                        }
                    } catch (Exception e) {
                        // Packet parameters are optional for the connection: the method goes on to
                        // report success even when this block fails.
                        PrintLog.info("JCPrinter", "checkPrinterConnect", "set packet param error");
                    }
                }
                // 4.成功回调
                sPrinterInfo.refreshData();
                mCallback.onConnectSuccess(mDeviceAddress, sConnectType);
                // Starts the heartbeat only for the types listed in startHeartbeat; other types
                // connect without one.
                startHeartbeat(connectMethodType, mCallback);
                if (checkResult == -4) {
                    mCallback.onFirmErrors();
                }
                //5.成功
                return 0;
            }
        } catch (PrinterException e) {
            //3.4连接失败
            mCallback.onDisConnect();
            // PrinterException is unchecked; this catch is the only place in the handshake where
            // it is turned into a result code.
            return -1;
        }
    }

    /**
     * 用于连接失败时处理数据
     * 关闭Socket并清除缓存
     */
    private void connectFailClose() {
        // Without a socket there is nothing to close and no onDisConnect is sent, so callers
        // relying on this for the disconnect callback get none in that case.
        if (!sAbsDeviceAttributesConnect.hasSocket()) {
            return;
        }
        sAbsDeviceAttributesConnect.closeSocket();
        sPrinterInfo.refreshData();
        // Clearing the context makes isInitForConnectSuccess fall back to the heartbeat thread or
        // the Bluetooth adapter state on its next call.
        mContext = null;
        mCallback.onDisConnect();
    }

    /**
     * 清除本地数据
     */
    private void cleanLocalData() {
        // Resets only identity and cached info; the socket, factory and heartbeat are left to the
        // caller's close routine, which runs before this.
        sDeviceName = "";
        mDeviceAddress = "";
        sPrinterInfo.refreshData();
        sPrinterType = -1;
        realType = -1;
        // Address and serial number go back to "-1", which the getters treat as not yet read, so
        // they query the printer again on the next call.
        sBluetoothAddress = sPrinterDefaultHardwareAndSoftwareVersion;
        sPrinterSn = sPrinterDefaultHardwareAndSoftwareVersion;
    }

    /**
     * 创建并启动心跳线程
     */
    private void createBeatThread(AbstractDeviceAttributes abstractDeviceType, Callback callback, byte[] beatCommand, int sPrinterType, int connType) {
        // The old heartbeat reference is dropped here without being stopped; the close routines
        // stop it with setConnectionStatus(false) before a new connect reaches this point.
        if (mHeartBeatThread != null) {
            mHeartBeatThread = null;
        }
        // The last-seen status values are reset to -1 before the new thread starts, so nothing
        // from the previous connection is carried into it.
        Constant.lastPowerLevel = -1;
        Constant.lastClosingState = -1;
        Constant.lastFreeOrBusy = -1;
        Constant.lastRfidReadState = -1;
        Constant.lastPaperState = -1;
        mHeartBeatThread = new HeartbeatThread(abstractDeviceType, callback, beatCommand, sPrinterType, connType);
        mHeartBeatThread.setConnectionStatus(true);
        // The shared beat flag must be on for the thread to send beats; every query method turns
        // it off and back on around its own command.
        HeartBeatConstant.getInstance().setBeat(true);
        // Runs on the single-thread pool from ThreadUtil, the same pool used by the LAN search
        // runnables.
        ThreadUtil.getSingleThreadPool().execute(mHeartBeatThread);
    }

    // Chooses the close routine from the current sPrinterType, so it must run before sPrinterType
    // is overwritten for a new connection; every routine ends in cleanLocalData, which resets
    // sPrinterType to -1.
    private void switchClose() {
        mDeviceAddress = "";
        if (sPrinterType == Constant.DT_PRINTER) {
            closeDetong(true);
        } else if (sPrinterType == Constant.ZP_PRINTER) {
            closeZicox();
        } else if (sPrinterType == Constant.XBY_PRINTER_T2) {
            closeSnbc();
        } else {
            closeJc();
        }
    }

    /**
     * 获取当前打印机的工厂类
     */
    private AbstractFactory getPrinterFactory(int connectMethodType, int protocolV3, Callback callback) {
        // realType keeps the code exactly as the printer reported it, before the default branch
        // below replaces sPrinterType with a family code.
        realType = sPrinterType;
        switch (sPrinterType) {
            case Constant.TSC_PRINTER:
                return new TSCFactory();
            case Constant.B3S_PRINTER:
            case Constant.S6_PRINTER:
            case Constant.S6_1_PRINTER:
                return new B3SFactory(protocolV3);
            case Constant.B3S_ZX_PRINTER:
            case Constant.B3S_GD_PRINTER:
                return new B3SZXFactory(protocolV3);
            case Constant.D11_PRINTER:
            case Constant.D11S_PRINTER:
            case Constant.D61_PRINTER:
                return new D11Factory(protocolV3);
            case Constant.FUST_PRINTER:
                return new FustFactory(protocolV3);
            case Constant.P1S_PRINTER:
                return new P1Factory(protocolV3);
            case Constant.B16_PRINTER:
                return new B16Factory(protocolV3);
            case Constant.D110_PRINTER:
                return new D110Factory(protocolV3);
            case Constant.D101_PRINTER:
                return new D101Factory(protocolV3);
            case Constant.B203_PRINTER:
                return new B203Factory(protocolV3);
            case Constant.B18_PRINTER:
                return new B18Factory(protocolV3);
            case Constant.H10_PRINTER:
                return new H10Factory(protocolV3);
            case Constant.H1_PRINTER:
                return new H1Factory(protocolV3);
            case Constant.B20_PRINTER:
                return new B20Factory(protocolV3);
            case Constant.B32_PRINTER:
            case Constant.B32_PRINTER_R:
            case Constant.Z401_PRINTER:
            case Constant.Z401_PRINTER_R:
                return new B32Factory(protocolV3);
            /*****************B21 连接方式不同*******************/
            case Constant.B21_PRINTER_OLD:
            case Constant.B21_PRINTER_L2B:
                // Returning null here is how a WiFi connect to a Bluetooth-only model is rejected;
                // checkPrinterConnect then closes and reports -1.
                if (connectMethodType == Constant.WIFI_LOCAL_CONNECT) {
                    return null;
                }
                sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
                return new B21L2BFactory(protocolV3);
            case Constant.B21_PRINTER_L2W:
                // sConnectType is set here because later calls such as isConnection choose between
                // WiFi and Bluetooth commands by this static value.
                if (connectMethodType == Constant.WIFI_LOCAL_CONNECT) {
                    sConnectType = Constant.WIFI_LOCAL_CONNECT;
                } else {
                    sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
                }
                return new B21L2WFactory(connectMethodType);
            case Constant.B21_PRINTER_C2B:
            case Constant.B21S_PRINTER_C2B:
                if (connectMethodType == Constant.WIFI_LOCAL_CONNECT) {
                    return null;
                }
                sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
                return new B21C2BFactory(protocolV3);
            case Constant.B21_PRINTER_C2W:
                if (connectMethodType == Constant.WIFI_LOCAL_CONNECT) {
                    sConnectType = Constant.WIFI_LOCAL_CONNECT;
                } else {
                    sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
                }
                return new B21C2WFactory(connectMethodType);
            case Constant.B21_PRINTER_C3W:
                if (connectMethodType == Constant.WIFI_LOCAL_CONNECT) {
                    sConnectType = Constant.WIFI_LOCAL_CONNECT;
                } else {
                    sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
                }
                return new B21C3WFactory(connectMethodType);
            case Constant.B21_PRINTER_C2B_ZX:
            case Constant.B201_PRINTER:
                if (connectMethodType == Constant.WIFI_LOCAL_CONNECT) {
                    return null;
                }
                sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
                return new B21C2BZXFactory(protocolV3);
            // Codes not listed above are grouped by their high byte, and sPrinterType is replaced
            // by a fixed code for that family so the rest of the class treats the printer like a
            // known model.
            default:
                // 未知型号按高字节识别系列
                PrintLog.debug(PrintQueue.class.getSimpleName(), "conn", "走默认配置");
                // Shifting right then left by 8 clears the low byte: for example 780 >> 8 = 3 and
                // 3 << 8 = 768, so any code from 768 to 1023 lands in the 768 case.
                int tempPrinterType = sPrinterType >> 8 << 8;
                switch (tempPrinterType) {
                    case 768:
                        // Within the 768 family, the protocol level decides between the two
                        // factories, and each gets its own fixed type code.
                        if (protocolV3 == 2) {
                            sPrinterType = 775;
                            return new B21C2BZXFactory(protocolV3);
                        }
                        sPrinterType = 771;
                        return new B21C2BFactory(protocolV3);
                    case 256:
                        if (protocolV3 == 2) {
                            sPrinterType = 260;
                            return new B3SZXFactory(protocolV3);
                        }
                        sPrinterType = 256;
                        return new B3SFactory(protocolV3);
                    case 512:
                    // Both high-byte groups 512 and 1536 are handled by D11Factory and reported
                    // from then on as 512.
                    case 1536:
                        sPrinterType = 512;
                        return new D11Factory(protocolV3);
                    case 1024:
                        sPrinterType = 1024;
                        return new P1Factory(protocolV3);
                    case 1792:
                        sPrinterType = 1792;
                        return new B16Factory(protocolV3);
                    case 2048:
                        sPrinterType = 2049;
                        return new B32Factory(protocolV3);
                    case 2304:
                        sPrinterType = 2304;
                        return new D110Factory(protocolV3);
                    case 2560:
                        sPrinterType = 2560;
                        return new D101Factory(protocolV3);
                    case 4096:
                        sPrinterType = 4096;
                        return new B21C2BZXFactory(protocolV3);
                    case 2816:
                        sPrinterType = 2816;
                        return new B203Factory(protocolV3);
                    case 4608:
                        sPrinterType = 4608;
                        return new B20Factory(protocolV3);
                    case 3584:
                        sPrinterType = 3584;
                        return new B18Factory(protocolV3);
                    case 3840:
                        sPrinterType = 3840;
                        return new H10Factory(protocolV3);
                    case 4352:
                        sPrinterType = 4352;
                        return new H1Factory(protocolV3);
                    // An unknown family yields null, and checkPrinterConnect then closes the link
                    // and returns -1.
                    default:
                        return null;
                }
        }
    }

    /**
     * 断开德通打印机连接
     *
     * @param isReset 是否清除回调
     */
    private void closeDetong(boolean isReset) {
        // The cast throws when the current factory is null or not a DetongFactory; the catch
        // swallows that, so cleanLocalData below still runs.
        try {
            //如果当前已连接,先断开连接
            if (((DetongFactory) printerFactory).getLpapi().isPrinterOpened()) {
                // With isReset the factory's callback is cleared first, so closing the printer
                // raises no callback into the old listener.
                if (isReset) {
                    ((DetongFactory) printerFactory).setJcapiCallback(null);
                }
                ((DetongFactory) printerFactory).getLpapi().closePrinter();
            }
        } catch (Exception e) {
            //ignore
        }
        cleanLocalData();
    }

    private void closeJc() {
        //如果当前已连接,先断开连接
        if (mHeartBeatThread != null) {
            mHeartBeatThread.setConnectionStatus(false);
            mHeartBeatThread = null;
        }
        // The socket holder is dropped only when it still has a socket; a holder without one stays
        // set until a new connect replaces it.
        if (sAbsDeviceAttributesConnect != null && sAbsDeviceAttributesConnect.hasSocket()) {
            sAbsDeviceAttributesConnect.closeSocket();
            sAbsDeviceAttributesConnect = null;
        }
        if (printerFactory != null) {
            printerFactory = null;
        }
        cleanLocalData();
    }

    // A failing cast or close is swallowed so that cleanLocalData below always runs.
    private void closeSnbc() {
        try {
            //如果当前已连接,先断开连接
            ((SNBCFactory) printerFactory).close();
        } catch (Exception e) {
            //ignore
        }
        cleanLocalData();
    }

    // Same shape as closeSnbc: any exception, including a wrong factory type, is ignored and local
    // data is still cleared.
    private void closeZicox() {
        try {
            //如果当前已连接,先断开连接
            ((ZicoxFactory) printerFactory).close();
        } catch (Exception e) {
            //ignore
        }
        cleanLocalData();
    }

    /**
     * 注册蓝牙广播
     *
     * @param context 上下文
     */
    private void registerBroadcast(Application context) {
        // Listens for discovery start, ACL disconnect and adapter state changes; only the adapter
        // turning off is acted on by the receiver.
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Unregistering first keeps repeated connects from registering the same receiver twice;
        // the platform throws IllegalArgumentException when it is not yet registered, which is
        // expected on the first call.
        try {
            context.unregisterReceiver(btDiscoveryReceiver);
        } catch (IllegalArgumentException ignored) {
            // not registered yet
        }
        context.registerReceiver(btDiscoveryReceiver, filter);
    }

    /**
     * 监听蓝牙关闭，关闭时断开打印机socket
     */
    private BroadcastReceiver btDiscoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every failure inside, including a null action or a missing socket holder, is
            // swallowed by the catch below.
            String action = intent.getAction();
            try {
                // ACL disconnect and discovery-start broadcasts fall through without doing
                // anything; only ACTION_STATE_CHANGED is inspected.
                if (!action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                    if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                        int BTstate = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                        switch (BTstate) {
                            case BluetoothAdapter.STATE_OFF:
                                // The receiver removes itself on adapter off; the next successful
                                // Bluetooth connect registers it again through registerBroadcast.
                                context.unregisterReceiver(btDiscoveryReceiver);
                                //监听到蓝牙关闭后,关闭打印机连接
                                sAbsDeviceAttributesConnect.closeSocket();
                                PrintLog.error(JCPrinter.class.getSimpleName(), "onReceive", "收到关闭蓝牙广播");
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                //ignore
            }
        }
    };

    /**
     * 校验局域网数据
     *
     * @param deviceName 设备名称
     */
    private boolean verifyingDistributionNetwork(String deviceName) {
        //1.构建用于扫描的数据集
        ArrayList<PrinterDevice> lanList = new ArrayList<>();

        //2.构建任务并且执行
        SendUdpRunnable runnable = new SendUdpRunnable(15 * 1000, lanList);
        // Scans for up to 15 seconds: the runnable broadcasts over UDP and fills lanList while
        // this loop checks it once per second. The loop ends early when stopConfigurationWifi
        // clears isConfigurationInProgress or when a device with the given name appears, and the
        // runnable is stopped on every exit.
        ThreadUtil.getSingleThreadPool().execute(runnable);
        // Fifteen one-second rounds match the 15 000 ms given to the runnable; for example a
        // device that shows up after 4 seconds is found in the fourth round.
        for (int i = 0; i < 15; i++) {
            if (!isConfigurationInProgress) {
                runnable.setStop();
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The size is read once per round because the runnable keeps adding entries on its own
            // thread.
            int size = lanList.size();
            for (int j = 0; j < size; j++) {
                // Names are compared after trimming both sides, so surrounding spaces on either
                // name do not prevent a match.
                if (lanList.get(j).getDeviceName().trim().equals(deviceName.trim())) {
                    runnable.setStop();
                    return true;
                }
            }
        }
        runnable.setStop();
        return false;
    }

    /**
     * Zicox打印机是否连接
     */
    private boolean zpPrinterIsConnection() {
        // Only state 3 from the factory counts as connected; a null or other factory throws on the
        // cast and is reported as not connected.
        try {
            if (((ZicoxFactory) printerFactory).getPrintersState() == 3) {
                return true;
            }
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    /**
     * 德通打印机是否连接
     */
    private boolean dtPrinterIsConnection() {
        // Anything other than Disconnected or Connecting counts as connected, and a null factory
        // or null state counts as not connected.
        boolean isConnection = false;
        if (printerFactory == null) {
            return false;
        }
        Printer.ConnectionState connectionState = ((DetongFactory) printerFactory).getLpapi().getPrinterState();
        if (connectionState == null) {
            return false;
        }
        if (connectionState.equals(Printer.ConnectionState.Disconnected) || connectionState.equals(Printer.ConnectionState.Connecting)) {
            isConnection = false;
        } else {
            isConnection = true;
        }
        return isConnection;
    }

    /**
     * 获取输出流
     */
    private OutputStream getOutputStream() {
        // Returns null when no socket holder exists, so callers passing this straight to a print
        // task hand it null streams.
        if (sAbsDeviceAttributesConnect == null) {
            return null;
        }
        return sAbsDeviceAttributesConnect.getOutputStream();
    }

    /**
     * 获取输入流
     */
    private InputStream getInputStream() {
        // Mirrors getOutputStream; null while no socket holder exists.
        if (sAbsDeviceAttributesConnect == null) {
            return null;
        }
        return sAbsDeviceAttributesConnect.getInputStream();
    }

    /**
     * 处理错误码，重置打印状态并在主线程回调
     *
     * @param code 错误码，高8位以上为对外错误码
     */
    private void handleErrorCode(int code, PrintCallback callback) {
        // The code handed to callers is code >> 8; for example 5888 >> 8 = 23 and 2304 >> 8 = 9.
        PrintLog.logErrorCode(JCPrinter.class.getSimpleName(), "handleErrorCode", code);
        final int state = PRINT_STATE_IDLE;
        // The state goes back to idle right away on the calling thread, before the callback runs
        // on the main thread, so a new startJob is accepted as soon as this returns.
        this.printState = state;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    // The second argument 3 is the same value as PRINT_STATE_CANCEL.
                    callback.onError(code >> 8, 3);
                }
            }
        });
    }

    /**
     * 检查打印机连接
     */
    private boolean isInitForConnectSuccess() {
        // Checks in stages: the holder must exist and have a socket with both streams; then a WiFi
        // link defers to the holder's isEnabled(context), a Bluetooth link with a heartbeat defers
        // to the heartbeat's view, and otherwise the Bluetooth adapter being on is enough. No
        // command is sent to the printer here.
        if (sAbsDeviceAttributesConnect == null) {
            return false;
        }
        boolean isSocketSuccess = false;
        if (!sAbsDeviceAttributesConnect.hasSocket()) {
            isSocketSuccess = false;
        } else if (sAbsDeviceAttributesConnect.getOutputStream() == null) {
            isSocketSuccess = false;
        } else if (sAbsDeviceAttributesConnect.getInputStream() == null) {
            isSocketSuccess = false;
        } else {
            isSocketSuccess = true;
        }
        if (!isSocketSuccess) {
            PrintLog.info(JCPrinter.class.getSimpleName(), "isInitForConnectSuccess", "socket连接状态为未连接");
            return false;
        }

        // mContext is set only by the WiFi connect path, so this branch applies to WiFi links.
        if (mContext != null) {
            return sAbsDeviceAttributesConnect.isEnabled(mContext);
        }
        if (mHeartBeatThread != null) {
            //局域网连接时，context不应该为null
            return mHeartBeatThread.isConnection();
        }
        // Without a context or heartbeat, only the adapter state is left to check, so an open
        // socket with Bluetooth on counts as connected.
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    /**
     * 蓝牙连接方式
     *
     * @param deviceAddress 蓝牙地址
     */
    private int openPrinterByAddress(String deviceAddress) {
        // deviceAddress must be a valid Bluetooth MAC string; getRemoteDevice throws
        // IllegalArgumentException for anything else, and that is not caught in this method.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = defaultAdapter.getRemoteDevice(deviceAddress);
        // Discovery is cancelled before any socket work, since the platform slows RFCOMM
        // connections while a scan runs.
        if (defaultAdapter.isDiscovering()) {
            defaultAdapter.cancelDiscovery();
        }
        device.getBondState();

        // The printer family is chosen from the device name alone, so an empty name cannot be
        // classified and the connect fails.
        final String deviceName = device.getName();
        if (TextUtils.isEmpty(deviceName)) {
            mCallback.onDisConnect();
            return -1;
        }

        // 根据设备名称判断打印机品牌
        boolean isDetong = Pattern.compile("^B[1]{2}[a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches()
                || Pattern.compile("^B[5][0][a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches()
                || Pattern.compile("^U\\d{2}[a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches()
                || Pattern.compile("^[ST]\\d-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches()
                //小票机编号 JC-M90
                || Pattern.compile("^JC-M[9][0]-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches();
        // Matches names such as "B3_1234": a literal B3, an underscore, then four to six digits.
        boolean isZicox = Pattern.compile("^B[3]_\\d{4,6}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches();
        // lookingAt only needs the pattern at the start, so any name beginning with RF-BHS in any
        // case matches.
        boolean isRfBhs = Pattern.compile("^RF-BHS", Pattern.CASE_INSENSITIVE).matcher(deviceName).lookingAt();
        // Checked before the other families, so a name such as "T2-12345678", which also matches
        // the "[ST]\d-" pattern above, takes the SNBCFactory path.
        boolean isSNBC = deviceName.startsWith("T2") || deviceName.startsWith("BTP") || deviceName.startsWith("T2S");

        if (isSNBC) {
            sMultiple = 8f;
            mDeviceAddress = deviceAddress;

            // switchClose resets sPrinterType through cleanLocalData, so the previous type is
            // saved first; after closing a printer of the same type the code waits one second
            // before opening the new link.
            int typeBeforeClose = sPrinterType;
            switchClose();
            if (typeBeforeClose == Constant.XBY_PRINTER_T2) {
                SystemClock.sleep(1000);
            }

            // Requires init to have stored the application first, since the factory is built with
            // it.
            printerFactory = new SNBCFactory(this.application, mCallback);
            sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
            mDeviceAddress = deviceAddress;
            if (!((SNBCFactory) printerFactory).openPrinterBySPP(mDeviceAddress)) {
                switchClose();
                return -1;
            } else {
                // The type is set to a fixed code only after the SPP open succeeds; getPrinterType
                // later derives a model code from the device name.
                sPrinterType = 53249;
                mDeviceAddress = deviceAddress;
                sDeviceName = deviceName;
                return 0;
            }
        }

        // Opened synchronously through the factory's own API instead of a socket, so no handshake,
        // heartbeat or broadcast receiver is set up on this path.
        if (isDetong) {
            // 德通
            switchClose();
            printerFactory = new DetongFactory(mCallback);
            sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
            mDeviceAddress = deviceAddress;
            boolean result = ((DetongFactory) printerFactory).getLpapi().openPrinterSync(new Printer.PrinterAddress(mDeviceAddress, Printer.ConnectionType.SPP));
            // 尝试移除德通SDK中的生命周期回调并保持蓝牙连接
            keepConnectionInBackground();
            // The type is set before the result is checked, so a failing open still lets
            // switchClose pick closeDetong, which runs and then clears the type.
            sPrinterType = 99;
            realType = sPrinterType;

            if (!result) {
                printerFactory = null;
                switchClose();
                return -1;
            } else {
                sPrinterType = 99;
                mDeviceAddress = deviceAddress;
                sDeviceName = deviceName;
                return 0;
            }
        } else if (isZicox) {
            if (isConnection() == 0) {
                sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
                switchClose();
                printerFactory = new ZicoxFactory(this.application);
                boolean isConnector = ((ZicoxFactory) printerFactory).openPrinterBySPP(deviceAddress);
                if (isConnector) {
                    mDeviceAddress = deviceAddress;
                    mZpConnectionStatus = true;
                    sPrinterType = 52993;
                    realType = sPrinterType;
                    sDeviceName = deviceName;
                    sMultiple = 8f;
                    //连接成功
                    mCallback.onConnectSuccess(mDeviceAddress, sConnectType);
                    return 0;
                } else {
                    printerFactory = null;
                    switchClose();
                    return -1;
                }
            } else {
                // Without a live previous connection, no switchClose runs before opening; the
                // failure branch below still closes and clears.
                printerFactory = new ZicoxFactory(this.application);
                sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
                boolean isConnector = ((ZicoxFactory) printerFactory).openPrinterBySPP(deviceAddress);
                sPrinterType = 52993;
                if (isConnector) {
                    mDeviceAddress = deviceAddress;
                    mZpConnectionStatus = true;
                    sPrinterType = 52993;
                    realType = sPrinterType;
                    sDeviceName = deviceName;
                    sMultiple = 8f;
                    //连接成功
                    mCallback.onConnectSuccess(mDeviceAddress, sConnectType);

                    return 0;
                } else {
                    printerFactory = null;
                    switchClose();
                    return -1;
                }
            }
        } else if (isRfBhs) {
            // 暂不支持
            return -1;
        } else {
            // B3和B21等其它设备走这一行
            sMultiple = 8f;

            //判断当前是否已经连接
            boolean sAnotherConnector = true;
            // A successful connect less than 3000 ms ago marks the existing link as a candidate
            // for reuse.
            if ((System.currentTimeMillis() - lastConnTime) < 3 * 1000) {
                sAnotherConnector = true;
            } else {
                sAnotherConnector = false;
            }
            //打印机连接
            if (mDeviceAddress != null && mDeviceAddress.equals(deviceAddress) &&
                    sAbsDeviceAttributesConnect != null && sAbsDeviceAttributesConnect.hasSocket()
                    && sAnotherConnector && mHeartBeatThread != null) {
                try {
                    Thread.sleep(2 * 1000);
                    // Both the heartbeat's own view and the shared beat flag must be on; otherwise
                    // the code falls through to a full reconnect.
                    if (mHeartBeatThread.isConnection() && HeartBeatConstant.getInstance().isBeat()) {
                        //启用心跳线程后,独立判断socket连接情况
                        PrintLog.info("JCPrinter", "openPrinterByAddress", "return 0");
                        return 0;
                    }
                } catch (Exception e) {
                    //ignore
                }
            }
            // A full reconnect always closes the previous link first, even for the same address.
            switchClose();
            sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
            mDeviceAddress = deviceAddress;
            sAbsDeviceAttributesConnect = new BluetoothDeviceAttributes(deviceAddress);
            // checkPrinterConnect replaces this with the type the printer reports, or -1 on
            // failure.
            sPrinterType = 256;
            sDeviceName = deviceName;

            if (sAbsDeviceAttributesConnect.createSocket()) {
                // The one-second pause gives the new socket time before the handshake command is
                // written.
                SystemClock.sleep(1000);
                int result = checkPrinterConnect(Constant.BLUETOOTH_SPP_CONNECT);
                if (result == 0) {
                    // Only a successful handshake updates the time used by the reuse check above.
                    lastConnTime = System.currentTimeMillis();
                }
                // Registration needs the application from init; the receiver is registered after
                // any handshake result, including a failed one.
                if (application != null) {
                    registerBroadcast(application);
                }
                return result;
            } else {
                cleanLocalData();
                mCallback.onDisConnect();
                return -1;
            }

        }
    }

    /**
     * 基于WiFi的连接方式
     *
     * @param mIp IP地址
     */
    private int openPrinterByAddress(String mIp, Application context) {
        // 关闭原来的连接
        switchClose();
        // The transport is set before validation, so a failed WiFi attempt leaves sConnectType on
        // WiFi until the next connect.
        sConnectType = Constant.WIFI_LOCAL_CONNECT;

        //1.连接地址为空
        mDeviceAddress = mIp;
        // An empty address or missing context fails without building a socket holder, after
        // switchClose has already cleared the old link.
        if (TextUtils.isEmpty(mIp) || context == null) {
            mCallback.onDisConnect();
            return -1;
        }

        //2.初始化数据
        WiFiDeviceAttributes attributes = new WiFiDeviceAttributes(mIp);
        sAbsDeviceAttributesConnect = attributes;
        // Storing the context switches isInitForConnectSuccess to the holder's isEnabled check for
        // this connection.
        mContext = context;

        //3.连接的时候没有开启WiFi
        if (!WifiSupport.isOpenWifi(context)) {
            mCallback.onDisConnect();
            return -1;
        }

        //4.如果socket已连接，先断开再重新创建socket
        boolean sCreate = true;
        if (attributes.getSocket() != null) {
            if (attributes.getSocket().isConnected()) {
                //连接成功,先断开连接
                attributes.closeSocket();
            }
        }

        // Any failure to open the socket is reported through onDisConnect and -1; no handshake is
        // attempted.
        sCreate = attributes.createSocket();
        if (!sCreate) {
            mCallback.onDisConnect();
            return -1;
        }
        // InstructionSetWiFi is prepared here, before checkPrinterConnect sends its first WiFi
        // command.
        InstructionSetWiFi.getInstance().setIpEnd();
        // The WiFi handshake in checkPrinterConnect sets the type, factory and heartbeat just as
        // on Bluetooth.
        return checkPrinterConnect(Constant.WIFI_LOCAL_CONNECT);
    }

    /**
     * 获取当前打印机类型
     */
    private int getPrinterType(int connectMethodType) {
        // Sends the type query over the current transport, keeps the part of the reply that
        // follows the success head, and lets DataCheck.checkPrinterType turn it into a code; a
        // missing reply gives -1.
        byte[] signal = null;
        if (Constant.WIFI_LOCAL_CONNECT == connectMethodType) {
            signal = DataSendWiFi.printerTypeGetterInstructionSend(sAbsDeviceAttributesConnect.getOutputStream()
                    , sAbsDeviceAttributesConnect.getInputStream(), InstructionSetWiFi.getInstance().getPrinterTypeSuccessHead(), 8, mCallback, false);
            signal = DataCheckWiFi.parseContainHeadData(signal, InstructionSetWiFi.getInstance().getPrinterTypeSuccessHead());
        } else {
            signal = DataSend.printerTypeGetterInstructionSend(sAbsDeviceAttributesConnect.getOutputStream()
                    , sAbsDeviceAttributesConnect.getInputStream(), Constant.GET_PRINTER_TYPE_SUCCESS_HEAD, 8, mCallback, false);
            signal = DataCheck.parseContainHeadData(signal, Constant.GET_PRINTER_TYPE_SUCCESS_HEAD);
        }
        if (signal != null) {
            return DataCheck.checkPrinterType(signal);
        }
        return -1;
    }

    /**
     * 点数转换成毫米
     */
    private double pix2Mm(int point) {
        // Divides by the current dots per millimetre; for example 80 points / 8 = 10.0 mm.
        return (double) point / sMultiple;
    }

    /**
     * 判断是不是支持RFID
     */
    public boolean isSupportRFID() {
        // RFID support is judged per family: the first group by hardware version, the next two by
        // the cached printer info, and every other type reports false.
        boolean isSupportRFID = false;

        // For this group the hardware version decides: 3.0 or higher supports RFID, so 2.9 gives
        // false and 3.0 gives true.
        if (sPrinterType == Constant.D11_PRINTER || sPrinterType == Constant.D11S_PRINTER || sPrinterType == Constant.FUST_PRINTER) {
            // 根据硬件版本判断
            getPrinterHardWareVersion();
            if (sPrinterInfo.getPrinterHardwareVersionNumber() >= 3.0) {
                isSupportRFID = true;
            }
        } else if (isB21Printer() || sPrinterType == Constant.B203_PRINTER || sPrinterType == Constant.B20_PRINTER || sPrinterType == Constant.B201_PRINTER) {
            // An IsSupportGetPrinterInfo of 0 means the printer answered the info query and its
            // RFID flag is used; any other value means it cannot report, and support is assumed.
            if (sPrinterInfo.getIsSupportGetPrinterInfo() == 0) {
                isSupportRFID = sPrinterInfo.isSupportRfid();
            } else {
                isSupportRFID = true;
            }
        } else if (sPrinterType == Constant.P1_PRINTER || sPrinterType == Constant.B16_PRINTER || sPrinterType == Constant.H10_PRINTER
                || sPrinterType == Constant.H1_PRINTER || sPrinterType == Constant.B18_PRINTER || sPrinterType == Constant.P1S_PRINTER
                || sPrinterType == Constant.B32_PRINTER || sPrinterType == Constant.B32_PRINTER_R || sPrinterType == Constant.Z401_PRINTER
                || sPrinterType == Constant.Z401_PRINTER_R || sPrinterType == Constant.D110_PRINTER || sPrinterType == Constant.D101_PRINTER) {
            //需要根据getPrinterInfo判断是否支持RFID
            if (sPrinterInfo.getIsSupportGetPrinterInfo() != 0) {
                // The info query is sent only while the cached info has not been filled from the
                // printer, so repeated calls do not resend it once it has.
                PrinterInfo info = getPrinterInformation();
                sPrinterInfo.setData(info);
            }
            if (sPrinterInfo.getIsSupportGetPrinterInfo() == 0) {
                isSupportRFID = sPrinterInfo.isSupportRfid();
            } else {
                // When the printer cannot report, support is recorded as true in the cache, so
                // later reads of the flag agree with this result.
                sPrinterInfo.setSupportRfid(true);
                isSupportRFID = sPrinterInfo.isSupportRfid();
            }
        }
        return isSupportRFID;
    }

    /**
     * 判断是否是B21系列打印机
     */
    private boolean isB21Printer() {
        // Integer division puts codes 768 to 1023 in the B21 group; for example 771 / 256 = 3,
        // while -1 / 256 = 0 gives false when nothing is connected.
        return sPrinterType / 256 == 3;
    }

    /**
     * 判断打印机是否支持获取打印机信息以及是否支持打印机RFID
     */
    private PrinterInfo getPrinterInformation() {
        // No connection check here; every caller checks printerFactory and the socket first, and a
        // null holder would throw.
        return printerFactory.getPrinterGetter().getPrinterInformation(sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
    }

    /**
     * 获取当前打印机浓度
     *
     * @return 成功返回打印浓度
     * -1表示未连接
     * -3表示不支持此功能
     */
    public int getPrinterDensity() throws IOException {
        // Returns -3 for the third-party types, -1 when not connected, otherwise the value from
        // the factory's getter.
        PrintLog.info(JCPrinter.class.getSimpleName(), "getPrinterDensity", "getPrinterDensity-打印机类型: " + sPrinterType);
        //判断是不是三方打印机
        if (isThirdPrinter()) {
            return -3;
        }
        PrintLog.info(JCPrinter.class.getSimpleName(), "getPrinterDensity", "开始判断工厂类是否实例化以及蓝牙socket是否连接");
        //判断打印机连接情况
        if (printerFactory == null || !isInitForConnectSuccess()) {
            // The beat flag is turned back on even on failure, so a failed call never leaves the
            // heartbeat paused.
            HeartBeatConstant.getInstance().setBeat(true);
            return -1;
        }

        PrintLog.info(JCPrinter.class.getSimpleName(), "getPrinterDensity", "工厂类已实例化以及蓝牙socket已连接-开始暂停心跳");
        //必要条件,连接之后暂停心跳
        HeartBeatConstant.getInstance().setBeat(false);
        //执行获取浓度的指令
        int printerDensity = printerFactory.getPrinterGetter().getPrinterDensity(sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        //必要条件,使用完毕之后恢复心跳
        HeartBeatConstant.getInstance().setBeat(true);
        PrintLog.info(JCPrinter.class.getSimpleName(), "getPrinterDensity", "向接口调用方返回浓度-浓度为:" + printerDensity);
        return printerDensity;
    }

    /**
     * 设置当前打印机浓度
     *
     * @param printerDensity 浓度
     * @return 0表示设置成功
     * -1表示设置失败
     * -3表示不支持此功能
     */
    public int setPrinterDensity(int printerDensity) {
        // Delegates to setPrinterDensityInternal, whose -4 result is reported as -1.
        return setPrinterDensityInternal(printerDensity);
    }

    private int setPrinterDensityInternal(int density) {
        // -100 is answered with -3 before any printer or connection check.
        if (density == -100) {
            return -3;
        }
        // The third-party types are handled before the connection check and report 0 without
        // verifying the result.
        if (sPrinterType == Constant.DT_PRINTER) {
            ((DetongPrintTask) printerFactory.getPrintTask()).setPrinterDensity(density);
            return 0;
        }
        // The Zicox path clamps to 1..5; for example 7 becomes 5, and 0 or -2 become 1.
        if (sPrinterType == Constant.ZP_PRINTER) {
            // 浓度限制在1-5
            if (density > 5) {
                density = 5;
            }
            int blackness = density >= 1 ? density : 1;
            ((ZicoxFactory) printerFactory).getPrinter().settingblackness(blackness);
            return 0;
        }
        if (printerFactory == null || !isInitForConnectSuccess()) {
            HeartBeatConstant.getInstance().setBeat(true);
            return -1;
        }
        // The hardware version is read before the beat flag is cleared, because
        // getPrinterHardWareVersion turns the beat back on when it has to query the printer.
        getPrinterHardWareVersion();
        HeartBeatConstant.getInstance().setBeat(false);
        // The setter needs the hardware version because the density command it sends depends on
        // it.
        int result = printerFactory.getPrinterSetter().setPrinterDensity(sPrinterInfo.getPrinterHardwareVersion(), density,
                sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        // -4 from the setter is reported as -1, so callers only see 0, -1 or -3 from this path.
        return result == -4 ? -1 : result;
    }

    /**
     * 获取打印机标签类型
     *
     * @return 标签类型
     * -1表示未连接
     * -3表示不支持此功能
     */
    public int getLabelType() throws IOException {
        //判断是不是三方打印机
        if (isThirdPrinter()) {
            // Third-party printers do not support label type queries through the factory getter.
            return -3;
        }

        //判断是否连接成功
        if (printerFactory == null || !isInitForConnectSuccess()) {
            HeartBeatConstant.getInstance().setBeat(true);
            return -1;
        }

        //获取硬件版本,需要根据硬件版本使用不同的命令获取
        getPrinterHardWareVersion();
        // The beat flag is cleared after the version read, for the same reason as in
        // setPrinterDensityInternal.
        HeartBeatConstant.getInstance().setBeat(false);
        //执行获取纸张的指令
        int labelType = printerFactory.getPrinterGetter().getLabelType(sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return labelType;
    }

    /**
     * 设置打印机标签类型
     *
     * @param type 标签类型
     * @return 0表示设置成功
     * -1表示设置失败
     * -3表示不支持此功能
     */
    public int setLabelType(int type) throws IOException, InterruptedException {
        //判断是不是三方接入
        if (isThirdPrinter()) {
            // Third-party types are rejected here, although setLabelTypeInternal itself can handle
            // two of them; startJob reaches them through that method directly.
            return -3;
        }

        // A -4 result from the internal call is reported as -1.
        int result = setLabelTypeInternal(type);
        return result == -4 ? -1 : result;
    }

    /**
     * 获取打印机当前打印模式
     */
    public int getPrinterMode() throws IOException {
        //判断当前打印机类型
        if (isThirdPrinter()) {
            // Unlike the density getter, this failure path does not touch the beat flag.
            return -3;
        }

        //连接有效性判断
        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -1;
        }

        // The heartbeat stays paused only for the one mode query.
        HeartBeatConstant.getInstance().setBeat(false);
        int printerMode = printerFactory.getPrinterGetter().getPrintMode(sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return printerMode;
    }

    /**
     * 设置当前打印机的打印模式
     *
     * @param mode 打印模式
     * @return 0表示设置成功
     * -1表示设置失败
     * -3不适用于3方接入的打印机
     */
    public int setPrinterMode(int mode) {
        //判断当前打印机类型
        if (isThirdPrinter()) {
            // startJob also calls this, so for third-party types startJob sets the mode itself and
            // never reaches here.
            return -3;
        }

        //连接有效性判断
        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -1;
        }

        // Returns the setter's code unchanged; startJob maps -3, -2 and -1 to different job
        // errors.
        HeartBeatConstant.getInstance().setBeat(false);
        int printMode = printerFactory.getPrinterSetter().setPrintMode(mode, sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return printMode;
    }

    /**
     * 关闭socket连接
     */
    public void close() {
        // Closes the current link according to the printer type and clears local data. Only the
        // Zicox branch and the socket branch call onDisConnect; the other two branches return
        // without it.
        PrintLog.info(TAG, "close", "外部调用");
        // The address is cleared first, so a reconnect to the same address always takes the full
        // reconnect path.
        mDeviceAddress = "";
        // The heartbeat is stopped before any transport is closed, so it does not report the close
        // as a lost connection.
        if (mHeartBeatThread != null) {
            mHeartBeatThread.setConnectionStatus(false);
            mHeartBeatThread = null;
        }
        //德通打印机强制断开连接
        if (sPrinterType == Constant.DT_PRINTER) {
            // Without a factory there is nothing to close; only local data is cleared.
            if (printerFactory == null) {
                cleanLocalData();
                return;
            }
            PrintLog.info(TAG, "close", "关闭德通打印机");
            if (((DetongFactory) printerFactory).getLpapi().isPrinterOpened()) {
                ((DetongFactory) printerFactory).getLpapi().closePrinter();
            }
            cleanLocalData();
        } else if (sPrinterType == Constant.ZP_PRINTER) {
            // The Zicox link is closed only when this process recorded an open one; the flag is
            // reset whatever the close throws.
            if (mZpConnectionStatus) {
                try {
                    //如果当前已连接,先断开连接
                    ((ZicoxFactory) printerFactory).close();
                } catch (Exception e) {
                    // ignore
                }
                mZpConnectionStatus = false;
            }
            cleanLocalData();
            mCallback.onDisConnect();
        } else if (sPrinterType == Constant.XBY_PRINTER_T2) {
            if (printerFactory == null) {
                cleanLocalData();
                return;
            }
            PrintLog.info(TAG, "close", "关闭德通打印机");

            // Only the bluetoothConnect field of the factory is disconnected; an IOException from
            // it is printed and ignored.
            if (((SNBCFactory) printerFactory).bluetoothConnect != null) {
                try {
                    ((SNBCFactory) printerFactory).bluetoothConnect.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            cleanLocalData();
        } else {
            // With no socket holder, the caller still gets onDisConnect after local data is
            // cleared.
            if (sAbsDeviceAttributesConnect == null) {
                cleanLocalData();
                mCallback.onDisConnect();
                return;
            }
            //断开数据流
            if (sAbsDeviceAttributesConnect.hasSocket()) {
                sAbsDeviceAttributesConnect.closeSocket();
            }
            // Dropping the factory makes every later getter and setter return its not-connected
            // code until a new connect builds one.
            if (printerFactory != null) {
                printerFactory = null;
            }
            cleanLocalData();
            mCallback.onDisConnect();
        }
    }

    /**
     * 获取打印机硬件版本号
     *
     * @return 硬件版本号，未连接或失败返回"-1"，不支持返回"-3"
     */
    public String getPrinterHardWareVersion() {
        //判断当前打印机类型
        if (sPrinterType == Constant.ZP_PRINTER) {
            // Returns "-3" for Zicox printers; every other type gets a version string, with "-1"
            // meaning unknown.
            return "-3";
        }

        //判断硬件版本号是否为空
        if (sPrinterInfo.getPrinterHardwareVersion().equals(sPrinterDefaultHardwareAndSoftwareVersion)
                || sPrinterInfo.getPrinterHardwareVersion().equals("-2")) {
            // The Detong path reads the version from the factory's printer details when
            // isConnection reports a live link.
            if (sPrinterType == Constant.DT_PRINTER) {
                // isConnection is checked before the factory null check, and for this type it
                // returns -1 for a null factory, so the later null check is rarely reached.
                if (isConnection() != 0) {
                    sPrinterInfo.setPrinterHardwareVersion(sPrinterDefaultHardwareAndSoftwareVersion);
                    return sPrinterInfo.getPrinterHardwareVersion();
                }

                //没有连接
                if (printerFactory == null) {
                    return sPrinterDefaultHardwareAndSoftwareVersion;
                }

                String version = ((DetongFactory) printerFactory).getLpapi().getPrinterDetails().hardwareVersion;
                // An empty version is stored as "-1" so the next call tries again.
                if (TextUtils.isEmpty(version)) {
                    sPrinterInfo.setPrinterHardwareVersion(sPrinterDefaultHardwareAndSoftwareVersion);
                    return sPrinterInfo.getPrinterHardwareVersion();
                }
                sPrinterInfo.setPrinterHardwareVersion(version);
            } else {
                //判断是不是支持在打印机资料中获取
                if (printerFactory != null && isInitForConnectSuccess()) {
                    // The beat flag is cleared here and set again below, so callers that cleared
                    // it before calling this end up with it on.
                    HeartBeatConstant.getInstance().setBeat(false);
                    PrinterInfo temp = getPrinterInformation();
                    if (temp.getIsSupportGetPrinterInfo() == -3) {
                        //不支持
                        String printerHardWareVersion = printerFactory.getPrinterGetter().getPrinterHardWareVersion(sAbsDeviceAttributesConnect.getOutputStream(),
                                sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                        sPrinterInfo.setPrinterHardwareVersion(printerHardWareVersion);
                    } else {
                        //支持
                        sPrinterInfo.setData(temp);
                    }
                    HeartBeatConstant.getInstance().setBeat(true);
                } else {
                    //更新失败
                    sPrinterInfo.setPrinterHardwareVersion(sPrinterDefaultHardwareAndSoftwareVersion);
                }
            }
        }
        return sPrinterInfo.getPrinterHardwareVersion();
    }

    /**
     * 获取打印机当前固件版本号
     *
     * @return 固件版本号，未连接或失败返回"-1"，不支持返回"-3"
     */
    public String getPrinterSoftWareVersion() {
        //判断当前打印机类型
        if (sPrinterType == Constant.ZP_PRINTER) {
            // Works like getPrinterHardWareVersion, with the cached software version and the
            // software version command.
            return "-3";
        }

        //判断固件版本号是否为空
        if (sPrinterInfo.getPrinterSoftwareVersion().equals(sPrinterDefaultHardwareAndSoftwareVersion)
                || sPrinterInfo.getPrinterSoftwareVersion().equals("-2")) {
            // The Detong path checks isConnection, which returns -1 when the factory is null,
            // before reading the details.
            if (sPrinterType == Constant.DT_PRINTER) {
                if (isConnection() != 0) {
                    sPrinterInfo.setPrinterSoftwareVersion(sPrinterDefaultHardwareAndSoftwareVersion);
                    return sPrinterInfo.getPrinterSoftwareVersion();
                }

                String sSoftWareVersion = ((DetongFactory) printerFactory).getLpapi().getPrinterDetails().softwareVersion;
                if (TextUtils.isEmpty(sSoftWareVersion)) {
                    sPrinterInfo.setPrinterSoftwareVersion(sPrinterDefaultHardwareAndSoftwareVersion);
                    return sPrinterInfo.getPrinterSoftwareVersion();
                }
                sPrinterInfo.setPrinterSoftwareVersion(sSoftWareVersion);
            } else {
                //判断是不是支持在打印机资料中获取
                if (printerFactory != null && isInitForConnectSuccess()) {
                    // The combined info query fills both versions at once when supported, so a
                    // later hardware read may find its value already cached.
                    HeartBeatConstant.getInstance().setBeat(false);
                    PrinterInfo temp = getPrinterInformation();
                    if (temp.getIsSupportGetPrinterInfo() == -3) {
                        //不支持
                        String printerSoftWareVersion = printerFactory.getPrinterGetter().getPrinterSoftWareVersion(sAbsDeviceAttributesConnect.getOutputStream(),
                                sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                        sPrinterInfo.setPrinterSoftwareVersion(printerSoftWareVersion);
                    } else {
                        //支持
                        sPrinterInfo.setData(temp);
                    }
                    HeartBeatConstant.getInstance().setBeat(true);
                } else {
                    //更新失败
                    sPrinterInfo.setPrinterSoftwareVersion(sPrinterDefaultHardwareAndSoftwareVersion);
                }
            }
        }
        return sPrinterInfo.getPrinterSoftwareVersion();
    }

    /**
     * 获取打印机SN
     *
     * @return SN，未连接或失败返回"-1"，不支持返回"-3"
     */
    public String getPrinterSn() {
        //判断当前打印机类型
        if (sPrinterType == Constant.ZP_PRINTER) {
            // Returns "-3" for Zicox printers; otherwise a cached or freshly read serial number,
            // with "-1" meaning it could not be read.
            return "-3";
        }

        //判断SN是否为空
        if (sPrinterSn == null || "-2".equals(sPrinterSn)
                || sPrinterDefaultHardwareAndSoftwareVersion.equals(sPrinterSn) || "-3".equals(sPrinterSn)) {
            if (sPrinterType == Constant.DT_PRINTER) {
                if (printerFactory == null) {
                    return sPrinterDefaultHardwareAndSoftwareVersion;
                }
                sPrinterSn = ((DetongFactory) printerFactory).getLpapi().getPrinterDetails().serialNumber;
            } else {
                if (printerFactory == null || !isInitForConnectSuccess()) {
                    return sPrinterDefaultHardwareAndSoftwareVersion;
                }

                //二次判断是否有固件版本
                getPrinterSoftWareVersion();
                if (TextUtils.isEmpty(sPrinterInfo.getPrinterSoftwareVersion())) {
                    return sPrinterDefaultHardwareAndSoftwareVersion;
                }
                try {
                    Double.parseDouble(sPrinterInfo.getPrinterSoftwareVersion().trim());
                } catch (NumberFormatException e) {
                    return sPrinterDefaultHardwareAndSoftwareVersion;
                }

                //执行获取SN相关的指令
                HeartBeatConstant.getInstance().setBeat(false);
                // The result is cached in the field; cleanLocalData resets it to "-1" on every
                // close.
                sPrinterSn = printerFactory.getPrinterGetter().getPrinterSn(sAbsDeviceAttributesConnect.getOutputStream(),
                        sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                HeartBeatConstant.getInstance().setBeat(true);
            }
        }
        return sPrinterSn;
    }

    /**
     * 获取打印机蓝牙地址
     */
    public String getPrinterBluetoothAddress() {
        // Returns "-3" for Zicox printers and otherwise a cached or freshly read address.
        if (sPrinterType == Constant.ZP_PRINTER) {
            return "-3";
        }
        // A stored value other than "-1" or "-3" is returned without asking the printer.
        if (sBluetoothAddress != null && !sBluetoothAddress.equals("-3") && !sBluetoothAddress.equals(sPrinterDefaultHardwareAndSoftwareVersion)) {
            return sBluetoothAddress;
        }
        if (sPrinterType == Constant.DT_PRINTER) {
            if (printerFactory == null) {
                return sPrinterDefaultHardwareAndSoftwareVersion;
            }
            // The Detong path takes the address from the factory's printer details without a
            // connection check.
            sBluetoothAddress = ((DetongFactory) printerFactory).getLpapi().getPrinterDetails().bluetoothAddress;
            return sBluetoothAddress;
        }
        if (printerFactory == null || !isInitForConnectSuccess()) {
            return sPrinterDefaultHardwareAndSoftwareVersion;
        }
        HeartBeatConstant.getInstance().setBeat(false);
        // The hardware version is read first because the getter may need it; that read can turn
        // the beat flag back on before the address command below.
        getPrinterHardWareVersion();
        sBluetoothAddress = printerFactory.getPrinterGetter().getPrinterBluetoothAddress(sAbsDeviceAttributesConnect.getOutputStream(),
                sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return sBluetoothAddress;
    }

    /**
     * 获取打印机当前打印速度
     *
     * @return 打印速度
     * -1表示未连接
     * -3表示不适用于3方接入的打印机
     */
    public int getPrinterSpeed() throws IOException {
        //判断当前打印机类型
        if (isThirdPrinter()) {
            // Returns -3 for third-party types and -1 when not connected.
            return -3;
        }

        //连接有效性判断
        if (printerFactory == null || !isInitForConnectSuccess()) {
            HeartBeatConstant.getInstance().setBeat(true);
            return -1;
        }

        HeartBeatConstant.getInstance().setBeat(false);
        int printerSpeed = printerFactory.getPrinterGetter().getPrinterSpeed(sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return printerSpeed;
    }

    /**
     * 设置打印机打印速度
     */
    public int setPrinterSpeed(int speed) throws IOException, InterruptedException {
        // Same checks as getPrinterSpeed; the speed value is passed to the setter unchecked.
        if (isThirdPrinter()) {
            return -3;
        }

        if (printerFactory == null || !isInitForConnectSuccess()) {
            HeartBeatConstant.getInstance().setBeat(true);
            return -1;
        }

        HeartBeatConstant.getInstance().setBeat(false);
        int result = printerFactory.getPrinterSetter().setPrinterSpeed(speed, sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return result;
    }

    /**
     * 获取当前的打印机语言
     *
     * @return 0:未绑定
     * 1:英文
     * 2:简体中文
     * 3:繁体中文
     */
    public int getPrinterLanguage() {
        //判断当前打印机类型
        if (isThirdPrinter()) {
            // Returns -3 for third-party types and -1 when not connected, otherwise the code from
            // the printer.
            return -3;
        }

        //连接有效性判断
        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -1;
        }

        HeartBeatConstant.getInstance().setBeat(false);
        int printerLanguage = printerFactory.getPrinterGetter().getPrinterLanguage(sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return printerLanguage;
    }

    /**
     * 打印机设置固件升级，先校验打印机类型及版本
     *
     * @param typeForExtra    打印机类型，0表示不校验
     * @param hardwareVersion 要求的硬件版本
     * @param firmwareVersion 固件版本
     * @param fileUrl         升级固件文件路径
     * @param md5File         MD5
     * @param callback        回调
     */
    public void setUpdateFirmwareRequest(int typeForExtra, String hardwareVersion, String firmwareVersion, String fileUrl, String md5File,
                                         UpDateDeviceSoftWareCallback callback) {
        //判断是否连接
        if (isConnection() != 0) {
            // Fails early with UPDATE_DISCONNECTED when isConnection, which sends a live command
            // for socket printers, does not return 0.
            callback.onUpdateAbnormal(UPDATE_DISCONNECTED);
            return;
        }

        // A typeForExtra of 0 skips the type check, -1 is reported as disconnected, and any other
        // value must equal getPrinterType(), which is the raw reported code or a name-derived one.
        if (typeForExtra != 0) {
            if (typeForExtra == -1) {
                callback.onUpdateAbnormal(UPDATE_DISCONNECTED);
                return;
            }
            if (typeForExtra != getPrinterType()) {
                // 设备不一致
                callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                return;
            }
        }

        // Without a factory the four-argument overload decides, which handles the Detong upgrade
        // and the unsupported cases.
        if (printerFactory == null) {
            setUpdateFirmwareRequest(firmwareVersion, fileUrl, md5File, callback);
        } else {
            // Hardware versions are compared by their integer part; for example "3.2" and "3.9"
            // both become 3 and pass, while "3" against "4" gives UPDATE_NO_SUPPORT. Passing null
            // skips this check.
            if (hardwareVersion != null) {
                String printerHardWareVersion = getPrinterHardWareVersion();
                int printerHVersionNum = -1;
                try {
                    printerHVersionNum = (int) Double.parseDouble(printerHardWareVersion);
                } catch (Exception e) {
                    callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                    return;
                }

                int hardwareVersionNum = -1;
                try {
                    hardwareVersionNum = (int) Double.parseDouble(hardwareVersion);
                } catch (Exception ignored) {
                    callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                    return;
                }

                if (printerHVersionNum != hardwareVersionNum) {
                    callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                    return;
                }
            }

            // firmwareVersion must parse as a number; its integer part 0 skips the software
            // comparison below.
            int softwareVersionNum = -1;
            try {
                softwareVersionNum = (int) Double.parseDouble(firmwareVersion);
            } catch (Exception e) {
                callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                return;
            }
            // Otherwise the upgrade goes ahead only when the printer's current software has the
            // same integer part; for example a target "2.5" and a printer at "2.1" both give 2 and
            // pass.
            if (softwareVersionNum != 0) {
                String printerSoftWareVersion = getPrinterSoftWareVersion();
                int printerSVersionNum = -1;
                try {
                    printerSVersionNum = (int) Double.parseDouble(printerSoftWareVersion);
                } catch (Exception e) {
                    callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                    return;
                }

                if (printerSVersionNum != softwareVersionNum) {
                    callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                    return;
                }
            }
            setUpdateFirmwareRequest(firmwareVersion, fileUrl, md5File, callback);
        }
    }

    /**
     * 主控板升级
     *
     * @param firmwareVersion 固件版本
     * @param fileUrl         升级文件路径
     * @param md5File         MD5
     * @param callback        回调
     */
    public void setMainControlPanelUpgrade(String firmwareVersion, String fileUrl, String md5File, UpDateDeviceSoftWareCallback callback) {
        // Runs the same checks as the firmware upgrade, then hands the board image to the
        // factory's setter. Unlike setUpdateFirmwareRequest, a version of "-1" here gives
        // UPDATE_VERIFY_FAIL rather than UPDATE_NO_SUPPORT.
        if (printerFactory != null) {
            if (!isInitForConnectSuccess()) {
                callback.onUpdateAbnormal(UPDATE_DISCONNECTED);
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            }

            getPrinterHardWareVersion();
            getPrinterSoftWareVersion();
            // A version of "-2" after the reads is reported as the printer being busy.
            if (sPrinterInfo.getPrinterHardwareVersion().equals("-2")
                    || sPrinterInfo.getPrinterSoftwareVersion().equals("-2")) {
                callback.onUpdateAbnormal(UPDATE_PRINTER_BUSY);
                return;
            }

            if (sPrinterInfo.getPrinterHardwareVersion().equals(sPrinterDefaultHardwareAndSoftwareVersion)
                    || sPrinterInfo.getPrinterSoftwareVersion().equals(sPrinterDefaultHardwareAndSoftwareVersion)) {
                callback.onUpdateAbnormal(UPDATE_VERIFY_FAIL);
                return;
            }

            if (firmwareVersion == null || "".equals(firmwareVersion.trim())) {
                callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                return;
            }

            // The path must be non-blank and contain ".bin"; the check is on the path text only.
            if (fileUrl == null || "".equals(fileUrl.trim()) || !fileUrl.contains(".bin")) {
                callback.onUpdateAbnormal(UPDATE_VERIFY_FAIL);
                return;
            }

            //文件解析
            byte[] bytes = FirmwareFileParsingUtil.FileParsing(fileUrl);
            if (bytes == null) {
                callback.onUpdateAbnormal(UPDATE_VERIFY_FAIL);
                return;
            }

            //电量不足执行升级失败
            if (sPrinterType != Constant.P1S_PRINTER && getPrinterElectricity() < 2) {
                callback.onUpdateAbnormal(UPDATE_LOW_BATTERY);
                return;
            }
            //暂时关闭心跳
            HeartBeatConstant.getInstance().setBeat(false);
            //执行更新的流程
            printerFactory.getPrinterSetter().setMainControlPanelUpgrade(firmwareVersion, sPrinterInfo.getPrinterHardwareVersion(), sPrinterInfo.getPrinterSoftwareVersion(), bytes, md5File,
                    sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), callback);
        } else {
            // Without a factory, a live link means this type has no board upgrade, and no link
            // means disconnected.
            if (isConnection() == 0) {
                callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                //判断蓝牙是否连接
                callback.onUpdateAbnormal(UPDATE_DISCONNECTED);
                HeartBeatConstant.getInstance().setBeat(true);
            }
        }
    }

    /**
     * 打印机设置固件升级
     *
     * @param firmwareVersion 固件版本
     * @param fileUrl         升级固件文件路径
     * @param md5File         MD5
     * @param callback        回调
     */
    public void setUpdateFirmwareRequest(String firmwareVersion, String fileUrl, String md5File, UpDateDeviceSoftWareCallback callback) {
        // Checks the connection, both versions, the target version, the file path, the parsed file
        // and the battery before handing the image to the factory's setter; each failed check ends
        // in one onUpdateAbnormal call.
        if (printerFactory != null) {
            if (!isInitForConnectSuccess()) {
                callback.onUpdateAbnormal(UPDATE_DISCONNECTED);
                HeartBeatConstant.getInstance().setBeat(true);
                return;
            }

            getPrinterHardWareVersion();
            getPrinterSoftWareVersion();
            // A version of "-2" after the reads is reported as busy, checked before the
            // unknown-version case.
            if (sPrinterInfo.getPrinterHardwareVersion().equals("-2")
                    || sPrinterInfo.getPrinterSoftwareVersion().equals("-2")) {
                callback.onUpdateAbnormal(UPDATE_PRINTER_BUSY);
                return;
            }

            // An unknown version of "-1" here gives UPDATE_NO_SUPPORT.
            if (sPrinterInfo.getPrinterHardwareVersion().equals(sPrinterDefaultHardwareAndSoftwareVersion)
                    || sPrinterInfo.getPrinterSoftwareVersion().equals(sPrinterDefaultHardwareAndSoftwareVersion)) {
                callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                return;
            }

            if (firmwareVersion == null || "".equals(firmwareVersion.trim())) {
                callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                return;
            }

            if (fileUrl == null || "".equals(fileUrl.trim()) || !fileUrl.contains(".bin")) {
                callback.onUpdateAbnormal(UPDATE_VERIFY_FAIL);
                return;
            }

            //文件解析
            byte[] bytes = FirmwareFileParsingUtil.FileParsing(fileUrl);
            if (bytes == null) {
                callback.onUpdateAbnormal(UPDATE_VERIFY_FAIL);
                return;
            }

            //电量不足执行升级失败
            if (sPrinterType != Constant.P1S_PRINTER) {
                int electricity = getPrinterElectricity();
                if (electricity == -1) {
                    callback.onUpdateAbnormal(6);
                    return;
                }

                if (electricity < 2) {
                    callback.onUpdateAbnormal(UPDATE_LOW_BATTERY);
                    return;
                }
            }
            //暂时关闭心跳
            HeartBeatConstant.getInstance().setBeat(false);
            //执行更新的流程
            printerFactory.getPrinterSetter().setUpdateFirmwareRequest(firmwareVersion, sPrinterInfo.getPrinterHardwareVersion(), sPrinterInfo.getPrinterSoftwareVersion(), bytes, md5File,
                    sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), new UpDateDeviceSoftWareCallback() {
                        @Override
                        public void onUpdateAbnormal(int errorCode) {
                            if (callback != null) {
                                callback.onUpdateAbnormal(errorCode);
                            }
                        }

                        @Override
                        public void onUpgradeProgress(String percentage) {
                            if (callback != null) {
                                callback.onUpgradeProgress(percentage);
                            }
                        }

                        @Override
                        public void onUpgradeSuccess() {
                            // After an upgrade the cached versions are reset to "-1", so the next
                            // getter reads the new versions from the printer.
                            cleanPrintData();
                            if (callback != null) {
                                callback.onUpgradeSuccess();
                            }
                        }
                    });
        } else {
            // With no factory, a Detong type uploads fileUrl through the default printer's
            // connectWithProgress; none of the checks above apply on this path.
            if (sPrinterType == Constant.DT_PRINTER) {
                Printer.PrinterDiscovery.getDefaultPrinter().connectWithProgress(fileUrl, new Printer.ProgressListener() {
                    @Override
                    public void onProgress(Printer.ProgressStage progressStage, Object data) {
                        // Success and Success2 both report success, Timeout reports code 6, and
                        // all other stages are ignored.
                        switch (progressStage) {
                            case Success:
                            case Success2:
                                callback.onUpgradeSuccess();
                                break;
                            case Timeout:
                                callback.onUpdateAbnormal(6);
                                break;
                            default:
                                break;
                        }
                    }
                });
            } else if (sPrinterType == Constant.ZP_PRINTER) {
                callback.onUpdateAbnormal(UPDATE_NO_SUPPORT);
                HeartBeatConstant.getInstance().setBeat(true);
            } else {
                //蓝牙未连接
                callback.onUpdateAbnormal(UPDATE_DISCONNECTED);
                HeartBeatConstant.getInstance().setBeat(true);
            }
        }
    }

    /**
     * 取消固件升级
     */
    public void cancelFirmwareRequest() {
        // Cancels only when a factory and socket exist; otherwise nothing is sent and no callback
        // is made.
        if (printerFactory != null && isInitForConnectSuccess()) {
            printerFactory.getPrinterSetter().cancelUpdateFirmwareRequest();
        }
    }

    /**
     * 取消主控板升级
     */
    public void cancelMainControlPanelUpgrade() {
        // Same guard as cancelFirmwareRequest, for the board upgrade.
        if (printerFactory != null && isInitForConnectSuccess()) {
            printerFactory.getPrinterSetter().cancelMainControlPanelUpgrade();
        }
    }

    /**
     * 清除打印机版本数据
     */
    private void cleanPrintData() {
        // Resets both versions to "-1", which the version getters treat as not yet read.
        sPrinterInfo.setPrinterSoftwareVersion(sPrinterDefaultHardwareAndSoftwareVersion);
        sPrinterInfo.setPrinterHardwareVersion(sPrinterDefaultHardwareAndSoftwareVersion);
    }

    /**
     * 获取打印机电量
     *
     * @return 电量
     * -1表示蓝牙连接失败
     * -3表示不适用于三方接入的打印机
     */
    public int getPrinterElectricity() {
        //判断当前打印机类型
        if (isThirdPrinter()) {
            // Returns -3 for third-party types and -1 when not connected; the upgrade methods
            // compare the result against 2.
            return -3;
        }

        //判断打印机连接情况
        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -1;
        }

        HeartBeatConstant.getInstance().setBeat(false);
        int printerElectricity = printerFactory.getPrinterGetter().getPrinterElectricity(sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return printerElectricity;
    }

    /**
     * 获取打印机区域码
     */
    public int getPrinterArea() {
        // Unlike most getters, a missing connection returns 0 rather than -1, and so does any
        // exception from the query.
        if (isThirdPrinter()) {
            return -3;
        }

        if (printerFactory == null || !isInitForConnectSuccess()) {
            return 0;
        }

        HeartBeatConstant.getInstance().setBeat(false);
        // Holding DataSend.sendDataLock keeps other senders that take the same lock from writing
        // to the socket during this query.
        synchronized (DataSend.sendDataLock) {
            try {
                return printerFactory.getPrinterGetter().getAreaCode(sAbsDeviceAttributesConnect.getOutputStream()
                        , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
            } catch (Exception e) {
                return 0;
            } finally {
                // The finally block resumes the heartbeat on both the normal and the exception
                // path.
                HeartBeatConstant.getInstance().setBeat(true);
            }
        }
    }

    /**
     * 纸张校准
     *
     * @param state 校准参数
     * @return -1表示蓝牙连接失败
     * -3表示不适用于三方接入的打印机
     */
    public int setPositioningCalibration(int state) {
        //判断当前打印机类型
        if (isThirdPrinter()) {
            // Returns -3 for third-party types and -1 when not connected.
            return -3;
        }

        //判断连接情况
        if (printerFactory == null || !isInitForConnectSuccess()) {
            HeartBeatConstant.getInstance().setBeat(true);
            return -1;
        }
        // The software version is read first so it is cached for the setter; that read also
        // re-enables the beat flag before it is cleared below.
        getPrinterSoftWareVersion();
        HeartBeatConstant.getInstance().setBeat(false);
        int result = printerFactory.getPrinterSetter().setPositioningCalibration(state, sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return result;
    }

    /**
     * 打印机语言设置
     *
     * @param state 0-未绑定 ； 1-英文；2-简体中文；3-繁体中文
     */
    public int setPrintLanguage(int state) {
        // Returns -3 both for third-party types and for a missing connection, so callers cannot
        // tell those cases apart.
        if (isThirdPrinter()) {
            return -3;
        }

        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -3;
        }

        HeartBeatConstant.getInstance().setBeat(false);
        int result = printerFactory.getPrinterSetter().setPrinterLanguage(state, sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return result;
    }

    /**
     * 获取打印机自动关闭时间
     *
     * @return -1表示蓝牙设备未连接
     * -3表示不适用于三方接入的打印机
     */
    public int getAutoShutDownTime() {
        // Returns -3 for third-party types and -1 when not connected.
        if (isThirdPrinter()) {
            return -3;
        }

        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -1;
        }

        HeartBeatConstant.getInstance().setBeat(false);
        int result = printerFactory.getPrinterGetter().getAutoShutDownTime(sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return result;
    }

    /**
     * 设置打印机自动关闭时间
     *
     * @param time 关机时间
     * @return -1表示蓝牙连接失败
     * -3表示不适用于三方接入的打印机
     */
    public int setPrinterAutoShutdownTime(int time) {
        // Returns -3 for third-party types and -1 when not connected; the time value is passed on
        // unchecked.
        if (isThirdPrinter()) {
            return -3;
        }

        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -1;
        }

        HeartBeatConstant.getInstance().setBeat(false);
        int result = printerFactory.getPrinterSetter().setPrinterAutoShutDownTime(time, sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return result;
    }

    /**
     * 恢复出厂
     *
     * @return -1表示蓝牙设备未连接
     * -3表示不适用于三方接入的打印机
     */
    public int setPrinterReset() throws IOException {
        // Returns -3 for third-party types and -1 when not connected.
        if (isThirdPrinter()) {
            return -3;
        }

        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -1;
        }

        HeartBeatConstant.getInstance().setBeat(false);
        int result = printerFactory.getPrinterSetter().setPrinterReset(sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return result;
    }

    /**
     * 获取打印机开关音量大小
     */
    public int getVolumeLevel() {
        // Returns -3 for third-party types and -1 when not connected.
        if (isThirdPrinter()) {
            return -3;
        }

        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -1;
        }

        HeartBeatConstant.getInstance().setBeat(false);
        int volumeLevel = printerFactory.getPrinterGetter().getVolumeLevel(sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return volumeLevel;
    }

    /**
     * 设置打印机开关音量大小
     *
     * @param level 设置打印机开关音量
     * @return -1表示蓝牙设备未连接
     * -3表示不适用于三方接入的打印机
     */
    public int setVolumeLevel(int level) {
        // Returns -3 for third-party types and -1 when not connected; the level is passed on
        // unchecked.
        if (isThirdPrinter()) {
            return -3;
        }

        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -1;
        }

        HeartBeatConstant.getInstance().setBeat(false);
        int result = printerFactory.getPrinterSetter().setVolumeLevel(level, sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return result;
    }

    /**
     * 获取打印机网络状态（仅B21系列）
     */
    public int getPrinterNetworkState() {
        // With no printer and a callback set, onDisConnect fires and -1 is returned; with no
        // callback, the type -1 fails the B21 check and -3 is returned.
        if (sPrinterType == -1) {
            if (mCallback != null) {
                mCallback.onDisConnect();
                return -1;
            }
        }
        if (!isB21Printer()) {
            return -3;
        }
        // The software version is read first so it is cached before the network query.
        getPrinterSoftWareVersion();
        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -1;
        }
        HeartBeatConstant.getInstance().setBeat(false);
        int result = printerFactory.getPrinterGetter().getPrinterNetworkState(sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return result;
    }

    /**
     * 通过蓝牙给打印机配网（仅B21系列）
     */
    public int setBluetoothDistributionNetwork(String ssid, String password) {
        // Same guards as getPrinterNetworkState; ssid and password are passed to the setter as
        // given.
        if (sPrinterType == -1) {
            if (mCallback != null) {
                mCallback.onDisConnect();
                return -1;
            }
        }
        if (!isB21Printer()) {
            return -3;
        }
        getPrinterSoftWareVersion();
        if (printerFactory == null || !isInitForConnectSuccess()) {
            return -1;
        }
        HeartBeatConstant.getInstance().setBeat(false);
        int result = printerFactory.getPrinterSetter().setBluetoothDistributionNetwork(ssid, password, sAbsDeviceAttributesConnect.getOutputStream()
                , sAbsDeviceAttributesConnect.getInputStream(), mCallback);
        HeartBeatConstant.getInstance().setBeat(true);
        return result;
    }

    /**
     * 获取打印机RFID参数
     */
    public HashMap getPrinterRfidParameter() {
        // Returns one map with seven keys. Third-party types get empty strings and -3 in every
        // numeric field, a missing connection gets -1, and a connected printer gets whatever map
        // the factory getter returns.
        HeartBeatConstant.getInstance().setBeat(false);
        HashMap map = new HashMap<>(7);
        if (isThirdPrinter()) {
            map.put("RfidUuid", "");
            map.put("RfidBarCode", "");
            map.put("RfidBatchSerialNumber", "");
            map.put("RfidAllPaperMetres", -3);
            map.put("RfidUsedPaperMetres", -3);
            map.put("RfidConsumablesType", -3);
            map.put("RfidDefaultState", -3);
        } else {
            HeartBeatConstant.getInstance().setBeat(false);
            AbstractFactory factory = this.printerFactory;
            // The factory is read into a local once, so a concurrent close that clears the field
            // does not affect this call.
            if (factory != null && isInitForConnectSuccess()) {
                // The hardware version is passed to the getter, so it is read before the lock is
                // taken.
                getPrinterHardWareVersion();
                HashMap<String, Object> printerRfidParameter;
                // The lock serializes this exchange with other code that sends through
                // DataSend.sendDataLock.
                synchronized (DataSend.sendDataLock) {
                    printerRfidParameter = factory.getPrinterGetter().getPrinterRfidParameter(sAbsDeviceAttributesConnect.getOutputStream(),
                            sAbsDeviceAttributesConnect.getInputStream(), mCallback, sPrinterInfo.getPrinterHardwareVersion());
                }
                HeartBeatConstant.getInstance().setBeat(true);
                return printerRfidParameter;
            }
            map.put("RfidUuid", "");
            map.put("RfidBarCode", "");
            map.put("RfidBatchSerialNumber", "");
            map.put("RfidAllPaperMetres", -1);
            map.put("RfidUsedPaperMetres", -1);
            map.put("RfidConsumablesType", -1);
            map.put("RfidDefaultState", -1);
        }
        HeartBeatConstant.getInstance().setBeat(true);
        return map;
    }

    /**
     * 获取打印机多个RFID参数
     */
    public List<HashMap> getPrinterRfidParameters() {
        // Like getPrinterRfidParameter but for several tags: the error cases return a list holding
        // one map, and a connected printer returns the factory's list.
        HeartBeatConstant.getInstance().setBeat(false);
        List<HashMap> list = new ArrayList<>();
        HashMap map = new HashMap<>(7);
        if (isThirdPrinter()) {
            map.put("RfidUuid", "");
            map.put("RfidBarCode", "");
            map.put("RfidBatchSerialNumber", "");
            map.put("RfidAllPaperMetres", -3);
            map.put("RfidUsedPaperMetres", -3);
            map.put("RfidConsumablesType", -3);
            map.put("RfidDefaultState", -3);
            list.add(map);
        } else {
            HeartBeatConstant.getInstance().setBeat(false);
            AbstractFactory factory = this.printerFactory;
            if (factory != null && isInitForConnectSuccess()) {
                getPrinterHardWareVersion();
                List printerRfidParameters;
                synchronized (DataSend.sendDataLock) {
                    printerRfidParameters = factory.getPrinterGetter().getPrinterRfidParameters(sAbsDeviceAttributesConnect.getOutputStream(),
                            sAbsDeviceAttributesConnect.getInputStream(), mCallback, sPrinterInfo.getPrinterHardwareVersion());
                }
                HeartBeatConstant.getInstance().setBeat(true);
                return printerRfidParameters;
            }
            map.put("RfidUuid", "");
            map.put("RfidBarCode", "");
            map.put("RfidBatchSerialNumber", "");
            map.put("RfidAllPaperMetres", -1);
            map.put("RfidUsedPaperMetres", -1);
            map.put("RfidConsumablesType", -1);
            map.put("RfidDefaultState", -1);
            list.add(map);
        }
        HeartBeatConstant.getInstance().setBeat(true);
        return list;
    }

    /**
     * 获取RFID读取成功次数
     */
    public HashMap getPrinterRfidSuccessTimes() {
        // Support is asked from the factory after a software version read; unsupported printers
        // get -3 in all three fields, a missing connection gets -1.
        HashMap map = new HashMap<>(3);
        getPrinterSoftWareVersion();
        // The support check itself needs a connection, so a disconnected printer is reported with
        // -3 rather than -1.
        if (!isSupportGetPrinterSuccessRfid()) {
            map.put("RfidDefaultState", -3);
            map.put("RfidReadTotalNumber", -3);
            map.put("RfidReadSuccessNumber", -3);
            return map;
        }
        if (printerFactory != null && isInitForConnectSuccess()) {
            HeartBeatConstant.getInstance().setBeat(false);
            // The heartbeat is resumed inside the lock, before the result is returned.
            synchronized (DataSend.sendDataLock) {
                HashMap<String, Object> result = printerFactory.getPrinterGetter().getPrinterRfidSuccessTimes(sAbsDeviceAttributesConnect.getOutputStream(),
                        sAbsDeviceAttributesConnect.getInputStream(), mCallback);
                HeartBeatConstant.getInstance().setBeat(true);
                return result;
            }
        }
        map.put("RfidDefaultState", -1);
        map.put("RfidReadTotalNumber", -1);
        map.put("RfidReadSuccessNumber", -1);
        return map;
    }

    /**
     * 获取打印历史
     */
    public HashMap<String, Object> getPrintingHistory() {
        // Unsupported printers, including disconnected ones since the support check needs a
        // connection, get status -3 and an empty list.
        ArrayList list = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>(2);
        getPrinterSoftWareVersion();
        if (!isSupportGetPrinterHistory()) {
            map.put("rfidHistoryMetresStatusCode", -3);
            map.put("rfidHistoryMetres", list);
            return map;
        }
        if (printerFactory != null && isInitForConnectSuccess()) {
            HeartBeatConstant.getInstance().setBeat(false);
            HashMap<String, Object> printingHistory = printerFactory.getPrinterGetter().getPrintingHistory(sAbsDeviceAttributesConnect.getOutputStream(),
                    sAbsDeviceAttributesConnect.getInputStream(), mCallback);
            HeartBeatConstant.getInstance().setBeat(true);
            return printingHistory;
        }
        map.put("rfidHistoryMetresStatusCode", -1);
        map.put("rfidHistoryMetres", list);
        return map;
    }

    // Any exception from the check counts as no support; PrintQueue asks this for every committed
    // page to decide whether to parse the page's RFID string.
    public boolean isPrinterSupportrWriteRfid() {
        try {
            if (printerFactory != null && isInitForConnectSuccess()) {
                return printerFactory.getPrinterGetter().isPrinterSupportrWriteRfid();
            }
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    // False without a factory and socket, so a disconnected printer reads as unsupported.
    public boolean isSupportGetPrinterHistory() {
        if (printerFactory != null && isInitForConnectSuccess()) {
            return printerFactory.getPrinterGetter().isSupportGetPrinterHistory();
        }
        return false;
    }

    // Same guard as isSupportGetPrinterHistory.
    protected boolean isSupportGetPrinterSuccessRfid() {
        if (printerFactory != null && isInitForConnectSuccess()) {
            return printerFactory.getPrinterGetter().isSupportGetPrinterSuccessRfid();
        }
        return false;
    }

    // Needs only a factory, not a live socket; third-party types always get false.
    public boolean isSupportSetMaterial() {
        if (isThirdPrinter()) {
            return false;
        }
        if (printerFactory == null) {
            return false;
        }
        return printerFactory.getPrinterGetter().isSupportSetMaterial();
    }

    /**
     * 设置标签材质
     */
    public int setLabelMaterial(int material) {
        // An unsupported printer gets -3 before any connection check or command.
        if (!isSupportSetMaterial()) {
            return -3;
        }
        HeartBeatConstant.getInstance().setBeat(false);
        // The internal setter writes to the socket holder's streams without its own connection
        // check.
        int result = setLabelMaterialInternal(material);
        HeartBeatConstant.getInstance().setBeat(true);
        // -4 from the setter is reported as -1.
        return result == -4 ? -1 : result;
    }

    // Callers must have checked for a factory first; this uses printerFactory and the socket
    // holder without null checks.
    private int setLabelMaterialInternal(int material) {
        if (isThirdPrinter()) {
            return -3;
        }
        return printerFactory.getPrinterSetter().setLabelMaterial(material, sAbsDeviceAttributesConnect.getOutputStream(),
                sAbsDeviceAttributesConnect.getInputStream(), mCallback);
    }

    /**
     * 配置打印机WiFi（仅B21系列部分型号）
     */
    public synchronized int configurationWifi(Application application, String ssid, String password, String deviceName) {
        // Only WiFi-capable B21 models may be configured; the Bluetooth-only variants listed
        // below, and every non-B21 type, get -3.
        if (!isB21Printer()) {
            return -3;
        }
        if (sPrinterType == Constant.B21_PRINTER_C2B || sPrinterType == Constant.B21S_PRINTER_C2B || sPrinterType == Constant.B203_PRINTER || sPrinterType == Constant.B21_PRINTER_C2B_ZX
                || sPrinterType == Constant.B201_PRINTER || sPrinterType == Constant.B21_PRINTER_L2B) {
            return -3;
        }
        // A missing device name returns 5, before any configuration starts.
        if (deviceName == null || TextUtils.isEmpty(deviceName)) {
            return 5;
        }
        // stopConfigurationWifi clears this flag, which makes both the check below and the LAN
        // scan stop early.
        isConfigurationInProgress = true;
        // Reset before the configuration call so a success from an earlier run is not read as this
        // run's result.
        ConfigureWiFiUtil.isConfigurationSuccess = false;
        int configDevice = ConfigureWiFiUtil.getInstance().configDevice(application, password, ssid, deviceName);
        // Result 0 is success; 1 means configuration was sent and the printer must be found on the
        // LAN to confirm it; 2, 3 and 4 are passed on unchanged; anything else gives -1.
        if (configDevice == 0) {
            return 0;
        }
        // For result 1 the printer is searched for by name for up to 15 seconds; found gives 0,
        // not found or stopped gives -1.
        if (configDevice == 1) {
            if (isConfigurationInProgress) {
                // 配网后在局域网中查找设备确认结果
                if (verifyingDistributionNetwork(deviceName)) {
                    return 0;
                }
                return -1;
            }
            return -1;
        }
        if (configDevice == 2) {
            return 2;
        }
        if (configDevice == 3) {
            return 3;
        }
        if (configDevice == 4) {
            return 4;
        }
        return -1;
    }

    // Clears the in-progress flag first, so a running configurationWifi or LAN scan stops at its
    // next check, then destroys the scanner if one exists.
    public void stopConfigurationWifi() {
        isConfigurationInProgress = false;
        if (ConfigureWiFiUtil.getInstance().getSclib() != null) {
            ConfigureWiFiUtil.getInstance().destroyLibScanNet();
        }
    }

    /**
     * 搜索局域网内的设备
     */
    public ArrayList<PrinterDevice> searchDeviceInLan() {
        // Blocks the calling thread for 3 seconds while a runnable on the shared pool collects
        // devices into the list, then returns what was found by then.
        ArrayList<PrinterDevice> list = new ArrayList<>();
        ThreadUtil.getSingleThreadPool().execute(new SendUdpRunnable(3000, list));
        try {
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 已废弃，不执行任何操作
     */
    @Deprecated
    public void startJob(double width, double height, int copies, double displacementX, double displacementY,
                         double displacementLeft, double displacementTop) {
    }

    /**
     * 结束打印任务，通知SDK需要释放数据等操作
     *
     * @return 返回是否结束成功
     */
    public boolean endJob() {
        // Whatever endPrint returns or throws, the state is set back to idle so a new startJob is
        // accepted.
        try {
            if (printQueue == null) {
                return false;
            }
            return printQueue.endPrint();
        } finally {
            // 正常结束或者异常结束都需要把状态修复成空闲状态
            printState = PRINT_STATE_IDLE;
        }
    }

    /**
     * 取消打印任务
     */
    public boolean cancelJob() {
        // Like endJob, the finally block leaves the state idle even when cancelPrint fails or
        // throws.
        try {
            if (printQueue == null) {
                return false;
            }
            return printQueue.cancelPrint();
        } finally {
            printState = PRINT_STATE_IDLE;
        }
    }

    // Ends the job directly on the print task, bypassing PrintQueue, and resumes the heartbeat
    // only if the task reports success. Without a connection, Detong and Zicox types report true
    // and all others false.
    public boolean endPrintJob() {
        boolean result = false;
        if (printerFactory != null && isInitForConnectSuccess() && printerFactory != null) {
            HeartBeatConstant.getInstance().setBeat(false);
            boolean endJob = printerFactory.getPrintTask().endJob(sAbsDeviceAttributesConnect.getOutputStream(),
                    sAbsDeviceAttributesConnect.getInputStream(), outPrintCallback);
            if (endJob) {
                HeartBeatConstant.getInstance().setBeat(true);
            }
            return endJob;
        }
        return sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER ? true : result;
    }

    // Delegates to PrintQueue.pausePrint, which only accepts a running or errored job.
    public boolean pausePrint() {
        if (printQueue == null) {
            return false;
        }
        return printQueue.pausePrint();
    }

    // Delegates to PrintQueue.resumePrint, which only acts on a paused job.
    public void resumePrint() {
        if (printQueue == null) {
            return;
        }
        printQueue.resumePrint();
    }

    /**
     * 重置打印状态
     */
    public void reset() {
        // Forces the state to idle without stopping the worker or the print task; the worker loop
        // exits at its next check when it sees idle.
        printState = PRINT_STATE_IDLE;
    }

    /**
     * 设置每个页面参数
     *
     * @param gapType      纸张间隙类型
     * @param printDensity 打印浓度
     */
    private Bundle getPrintQuantityParam(int gapType, int printDensity) {
        // Negative values are left out of the bundle, so a caller can pass -1 for a setting it
        // does not want to send.
        Bundle bundle = new Bundle();
        if (gapType >= 0) {
            bundle.putInt("GAP_TYPE", gapType);
        }
        if (printDensity >= 0) {
            bundle.putInt("PRINT_DENSITY", printDensity);
        }
        return bundle;
    }

    // With a factory the print task sets up the page; without one only Detong and Zicox types fall
    // back to CommonDraw, and other types draw nothing.
    public void startPage() {
        if (mCanvas == null) {
            return;
        }
        if (printerFactory != null) {
            printerFactory.getPrintTask().startPage(mCanvas, mOrientation);
        } else if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
            CommonDraw.startPage(mCanvas, mWidth, mHeight, mOrientation);
        }
    }

    // Mirrors startPage, with the same factory and fallback rules.
    public void endPage() {
        if (mCanvas == null) {
            return;
        }
        if (printerFactory != null) {
            printerFactory.getPrintTask().endPage(mOrientation);
        } else if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
            CommonDraw.endPage(mWidth, mHeight, mOrientation);
        }
    }

    /**
     * 获取当前打印倍率
     */
    public float getMultiple() {
        // Returns dots per millimetre for the current type and stores it in the shared static. The
        // 8.0 group includes every code from 768 to 1023 through the high-byte test, the 11.81
        // group covers P1, B32 and Z401 types, and Detong asks its print task; any other type
        // keeps the value from the last call. For example 50 mm is 400 dots at 8.0 and 590.5 at
        // 11.81.
        if (sPrinterType == Constant.B3S_PRINTER || sPrinterType == Constant.B3S_ZX_PRINTER || sPrinterType == Constant.B3S_GD_PRINTER || sPrinterType == Constant.S6_PRINTER
                || sPrinterType == Constant.S6_1_PRINTER || sPrinterType == Constant.D11_PRINTER || sPrinterType == Constant.D11S_PRINTER || sPrinterType == Constant.FUST_PRINTER
                || sPrinterType == Constant.D101_PRINTER || sPrinterType == Constant.D110_PRINTER || sPrinterType == Constant.D61_PRINTER || sPrinterType >> 8 << 8 == 768) {
            sMultiple = 8.0F;
        } else if (sPrinterType == Constant.P1_PRINTER || sPrinterType == Constant.P1S_PRINTER || sPrinterType == Constant.B32_PRINTER || sPrinterType == Constant.B32_PRINTER_R
                || sPrinterType == Constant.Z401_PRINTER || sPrinterType == Constant.Z401_PRINTER_R) {
            sMultiple = 11.81F;
        } else if (sPrinterType == Constant.DT_PRINTER && printerFactory instanceof DetongFactory) {
            sMultiple = ((DetongPrintTask) printerFactory.getPrintTask()).getMultiple();
        }
        return sMultiple;
    }

    /**
     * 获取预览图
     */
    public Bitmap getPreviewBitmap() {
        // With a factory the print task renders the preview; otherwise mPageBitmap is trimmed with
        // a maximum width chosen by type, and the fallback for unlisted types uses the B3S width.
        if (printerFactory != null) {
            return printerFactory.getPrintTask().getPreview();
        }
        if (sPrinterType == Constant.ZP_PRINTER) {
            return BitmapFileUtils.getTrimmingData(mOrientation, mWidth, mHeight, mPageBitmap, mMarginTop, mMarginLeft,
                    mMarginBottom, mMarginRight, getMultiple(), BitmapFileUtils.MAX_LABEL_WIDTH_B3,
                    BitmapFileUtils.CUTTING_POSITION_RIGHT);
        }
        if (sPrinterType == Constant.DT_PRINTER) {
            return BitmapFileUtils.getTrimmingData(mOrientation, mWidth, mHeight, mPageBitmap, mMarginTop, mMarginLeft,
                    mMarginBottom, mMarginRight, getMultiple(), BitmapFileUtils.MAX_LABEL_WIDTH_B11_B50,
                    BitmapFileUtils.CUTTING_POSITION_RIGHT);
        }
        return BitmapFileUtils.getTrimmingData(mOrientation, mWidth, mHeight, mPageBitmap, mMarginTop, mMarginLeft,
                mMarginBottom, mMarginRight, getMultiple(), BitmapFileUtils.MAX_LABEL_WIDTH_B3S,
                BitmapFileUtils.CUTTING_POSITION_RIGHT);
    }

    /**
     * 画圆
     *
     * @param x           起点x
     * @param y           起点y
     * @param width       直径
     * @param borderSize  边框尺寸
     * @param borderColor 边框颜色
     */
    public void drawCircle(double x, double y, double width, double borderSize, int borderColor) {
        //画笔是否初始化
        if (mCanvas == null) {
            return;
        }

        //区分使用SDK画笔还是通用画笔
        if (printerFactory != null) {
            // With a factory, coordinates go to the print task as given; without one, only Detong
            // and Zicox types convert millimetres to pixels at 8 dots per mm, for example 10 mm to
            // 80, and draw with CommonDraw.
            printerFactory.getPrintTask().drawCircle(mCanvas, x, y, width, borderSize, borderColor);
        } else {
            //转换坐标值
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                x = UnitConversionUtil.mm2pix(x, 8);
                y = UnitConversionUtil.mm2pix(y, 8);
                width = UnitConversionUtil.mm2pix(width, 8);
                borderSize = UnitConversionUtil.mm2pix(borderSize, 8);
                CommonDraw.drawCircle(mCanvas, x, y, width, borderSize, borderColor);
            }
        }
    }

    // The variant with separate width and height follows the same routing and unit conversion as
    // the three-size drawCircle.
    public void drawCircle(double x, double y, double width, double height, double borderSize, double lineWidth, int borderColor) {
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            printerFactory.getPrintTask().drawCircle(mCanvas, x, y, width, height, borderSize, lineWidth, borderColor);
        } else {
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                x = UnitConversionUtil.mm2pix(x, 8);
                y = UnitConversionUtil.mm2pix(y, 8);
                width = UnitConversionUtil.mm2pix(width, 8);
                height = UnitConversionUtil.mm2pix(height, 8);
                borderSize = UnitConversionUtil.mm2pix(borderSize, 8);
                lineWidth = UnitConversionUtil.mm2pix(lineWidth, 8);
                CommonDraw.drawCircle(mCanvas, x, y, width, height, borderSize, lineWidth, borderColor);
            }
        }
    }

    /**
     * 画线
     *
     * @param startX      起点x
     * @param startY      起点y
     * @param stopX       结束x
     * @param stopY       结束y
     * @param borderSize  边框尺寸
     * @param borderColor 边框颜色
     */
    public void drawLine(double startX, double startY, double stopX, double stopY, double borderSize, int borderColor) {
        // Routes like drawCircle: the print task receives millimetres, and the Detong/Zicox
        // fallback converts each length at 8 dots per mm.
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            printerFactory.getPrintTask().drawLine(mCanvas, startX, startY, stopX, stopY, borderSize, borderColor);
        } else {
            //转换坐标值
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                startX = UnitConversionUtil.mm2pix(startX, 8);
                startY = UnitConversionUtil.mm2pix(startY, 8);
                stopX = UnitConversionUtil.mm2pix(stopX, 8);
                stopY = UnitConversionUtil.mm2pix(stopY, 8);
                borderSize = UnitConversionUtil.mm2pix(borderSize, 8);
                CommonDraw.drawLine(mCanvas, startX, startY, stopX, stopY, borderSize, borderColor);
            }
        }
    }

    // isDash is not passed on; dashLength and gapLength alone describe the dash pattern for both
    // routes.
    public void drawLine(double startX, double startY, double stopX, double stopY, double borderSize, double dashLength,
                         double gapLength, int borderColor, boolean isDash) {
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            printerFactory.getPrintTask().drawLine(mCanvas, startX, startY, stopX, stopY, borderSize, dashLength, gapLength, borderColor);
        } else {
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                startX = UnitConversionUtil.mm2pix(startX, 8);
                startY = UnitConversionUtil.mm2pix(startY, 8);
                stopX = UnitConversionUtil.mm2pix(stopX, 8);
                stopY = UnitConversionUtil.mm2pix(stopY, 8);
                borderSize = UnitConversionUtil.mm2pix(borderSize, 8);
                dashLength = UnitConversionUtil.mm2pix(dashLength, 8);
                gapLength = UnitConversionUtil.mm2pix(gapLength, 8);
                CommonDraw.drawLine(mCanvas, startX, startY, stopX, stopY, borderSize, dashLength, gapLength, borderColor);
            }
        }
    }

    /**
     * 画长方形
     *
     * @param x           起点x
     * @param y           起点y
     * @param width       宽
     * @param height      高
     * @param borderSize  边框尺寸
     * @param rotate      旋转角度
     * @param borderColor 边框颜色
     */
    public void drawRectangle(double x, double y, double width, double height, double borderSize, int rotate, int borderColor) {
        // The angle is checked only on the route that is taken, so an angle such as 45 reaches the
        // print task or CommonDraw as 0.
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            rotate = checkRotate(rotate);
            printerFactory.getPrintTask().drawRectangle(mCanvas, x, y, width, height, borderSize, rotate, borderColor);
        } else {
            //转换坐标值
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                x = UnitConversionUtil.mm2pix(x, 8);
                y = UnitConversionUtil.mm2pix(y, 8);
                width = UnitConversionUtil.mm2pix(width, 8);
                height = UnitConversionUtil.mm2pix(height, 8);
                borderSize = UnitConversionUtil.mm2pix(borderSize, 8);
                rotate = checkRotate(rotate);
                CommonDraw.drawRectangle(mCanvas, x, y, width, height, borderSize, rotate, borderColor);
            }
        }
    }

    // Same routing as the other drawRectangle, with dash and gap lengths converted like the other
    // sizes on the fallback.
    public void drawRectangle(double x, double y, double width, double height, double borderSize, double dashLength,
                              double gapLength, int rotate, int borderColor) {
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            printerFactory.getPrintTask().drawRectangle(mCanvas, x, y, width, height, borderSize, dashLength, gapLength, checkRotate(rotate), borderColor);
        } else {
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                x = UnitConversionUtil.mm2pix(x, 8);
                y = UnitConversionUtil.mm2pix(y, 8);
                width = UnitConversionUtil.mm2pix(width, 8);
                height = UnitConversionUtil.mm2pix(height, 8);
                borderSize = UnitConversionUtil.mm2pix(borderSize, 8);
                dashLength = UnitConversionUtil.mm2pix(dashLength, 8);
                gapLength = UnitConversionUtil.mm2pix(gapLength, 8);
                CommonDraw.drawRectangle(mCanvas, x, y, width, height, borderSize, dashLength, gapLength, checkRotate(rotate), borderColor);
            }
        }
    }

    /**
     * 画椭圆
     *
     * @param startX      起点x
     * @param startY      起点y
     * @param width       宽
     * @param height      高
     * @param borderSize  边框尺寸
     * @param rotate      旋转角度
     * @param borderColor 边框颜色
     */
    public void drawOval(double startX, double startY, double width, double height, double borderSize, int rotate, int borderColor) {
        // Routes like drawRectangle, with the angle limited to 0, 90, 180 or 270.
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            rotate = checkRotate(rotate);
            printerFactory.getPrintTask().drawOval(mCanvas, startX, startY, width, height, borderSize, rotate, borderColor);
        } else {
            //转换坐标值
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                startX = UnitConversionUtil.mm2pix(startX, 8);
                startY = UnitConversionUtil.mm2pix(startY, 8);
                width = UnitConversionUtil.mm2pix(width, 8);
                height = UnitConversionUtil.mm2pix(height, 8);
                borderSize = UnitConversionUtil.mm2pix(borderSize, 8);
                rotate = checkRotate(rotate);
                CommonDraw.drawOval(mCanvas, startX, startY, width, height, borderSize, rotate, borderColor);
            }
        }
    }

    // Dashed variant of drawOval, with the same routing and conversion.
    public void drawOval(double startX, double startY, double width, double height, double borderSize, double dashLength,
                         double gapLength, int rotate, int borderColor) {
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            printerFactory.getPrintTask().drawOval(mCanvas, startX, startY, width, height, borderSize, dashLength, gapLength, checkRotate(rotate), borderColor);
        } else {
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                startX = UnitConversionUtil.mm2pix(startX, 8);
                startY = UnitConversionUtil.mm2pix(startY, 8);
                width = UnitConversionUtil.mm2pix(width, 8);
                height = UnitConversionUtil.mm2pix(height, 8);
                borderSize = UnitConversionUtil.mm2pix(borderSize, 8);
                dashLength = UnitConversionUtil.mm2pix(dashLength, 8);
                gapLength = UnitConversionUtil.mm2pix(gapLength, 8);
                CommonDraw.drawOval(mCanvas, startX, startY, width, height, borderSize, dashLength, gapLength, checkRotate(rotate), borderColor);
            }
        }
    }

    /**
     * 画圆角矩形
     *
     * @param x           起点x
     * @param y           起点y
     * @param width       宽
     * @param height      高
     * @param rx          水平半径
     * @param ry          垂直半径
     * @param rotate      旋转角度
     * @param borderColor 边框颜色
     */
    public void drawRoundRect(double x, double y, double width, double height, double rx, double ry, int rotate, int borderColor) {
        // Corner radii rx and ry are converted at 8 dots per mm on the fallback, like the other
        // lengths.
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            rotate = checkRotate(rotate);
            printerFactory.getPrintTask().drawRoundRect(mCanvas, x, y, width, height, rx, ry, rotate, borderColor);
        } else {
            //转换坐标值
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                x = UnitConversionUtil.mm2pix(x, 8);
                y = UnitConversionUtil.mm2pix(y, 8);
                width = UnitConversionUtil.mm2pix(width, 8);
                height = UnitConversionUtil.mm2pix(height, 8);
                rx = UnitConversionUtil.mm2pix(rx, 8);
                ry = UnitConversionUtil.mm2pix(ry, 8);
                rotate = checkRotate(rotate);
                CommonDraw.drawRoundRect(mCanvas, x, y, width, height, rx, ry, rotate, borderColor);
            }
        }
    }

    /**
     * 绘制文本
     *
     * @param result           写入文本
     * @param startX           起点x
     * @param startY           起点y
     * @param width            宽
     * @param height           高
     * @param letterSpacing    字间距
     * @param lineSpacingExtra 行间距
     * @param fontSize         字体大小
     * @param minSize          字体样式
     * @param lineNumber       排放方式
     * @param rotate           旋转角度
     * @param overprint        是否叠加绘制
     * @param fontType         字体类型
     */
    public void drawText(String result, double startX, double startY, double width, double height, double letterSpacing, double lineSpacingExtra,
                         float fontSize, byte minSize, int lineNumber, int rotate, boolean overprint, String fontType) {
        // fontSize is passed through unconverted on both routes, while positions, box size and
        // spacings are converted on the fallback.
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            rotate = checkRotate(rotate);
            printerFactory.getPrintTask().drawText(mCanvas, result, startX, startY, width, height, letterSpacing, lineSpacingExtra, fontSize, minSize, lineNumber, rotate, overprint, fontType);
        } else {
            //转换坐标值
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                startX = UnitConversionUtil.mm2pix(startX, 8);
                startY = UnitConversionUtil.mm2pix(startY, 8);
                width = UnitConversionUtil.mm2pix(width, 8);
                height = UnitConversionUtil.mm2pix(height, 8);
                letterSpacing = UnitConversionUtil.mm2pix(letterSpacing, 8);
                lineSpacingExtra = UnitConversionUtil.mm2pix(lineSpacingExtra, 8);
                rotate = checkRotate(rotate);
                CommonDraw.drawText(mCanvas, result, startX, startY, width, height, letterSpacing, lineSpacingExtra, fontSize, minSize, lineNumber, rotate, overprint, fontType);
            }
        }
    }

    // Same as the other drawText except that a Typeface is given instead of a font type name.
    public void drawText(String result, double startX, double startY, double width, double height, double letterSpacing, double lineSpacingExtra,
                         float fontSize, byte minSize, int lineNumber, int rotate, boolean overprint, Typeface typeface) {
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            printerFactory.getPrintTask().drawText(mCanvas, result, startX, startY, width, height, letterSpacing, lineSpacingExtra, fontSize, minSize, lineNumber, checkRotate(rotate), overprint, typeface);
        } else {
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                startX = UnitConversionUtil.mm2pix(startX, 8);
                startY = UnitConversionUtil.mm2pix(startY, 8);
                width = UnitConversionUtil.mm2pix(width, 8);
                height = UnitConversionUtil.mm2pix(height, 8);
                letterSpacing = UnitConversionUtil.mm2pix(letterSpacing, 8);
                lineSpacingExtra = UnitConversionUtil.mm2pix(lineSpacingExtra, 8);
                CommonDraw.drawText(mCanvas, result, startX, startY, width, height, letterSpacing, lineSpacingExtra, fontSize, minSize, lineNumber, checkRotate(rotate), overprint, typeface);
            }
        }
    }

    /**
     * 条形码写入
     *
     * @param result 写入文本
     * @param type   编码类型
     * @param startX 起点x
     * @param startY 起点y
     * @param width  宽
     * @param height 高
     * @param rate   标识线宽
     * @param rate2  分辨率
     * @param to     打印方向
     * @param rotate 旋转角度
     */
    public void drawBarCode(String result, int type, double startX, double startY, double width, double height, double rate, double rate2, int to, int rotate) {
        // The minimums below apply before routing, so both the print task and the fallback receive
        // the raised values.
        if (mCanvas == null) {
            return;
        }

        //最小范围
        if (height < 8.5) {
            height = 8.5;
        }
        if (rate2 < 3.5) {
            rate2 = 3.5;
        }
        if (rate < 2.0) {
            rate = 2.0;
        }

        if (printerFactory != null) {
            printerFactory.getPrintTask().drawBarCode(mCanvas, result, type, startX, startY, width, height, rate, rate2, to, checkRotate(rotate));
        } else {
            //转换坐标值
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                // This fallback converts with pix2mm and passes rotate without checkRotate, unlike
                // the other draw methods, which use mm2pix and the checked angle.
                startX = UnitConversionUtil.pix2mm((int) startX, 8);
                startY = UnitConversionUtil.pix2mm((int) startY, 8);
                CommonDraw.drawBarCode(mCanvas, result, type, startX, startY, (int) UnitConversionUtil.pix2mm((int) width, 8),
                        (int) UnitConversionUtil.pix2mm((int) height, 8), (int) UnitConversionUtil.pix2mm((int) rate, 8),
                        (int) UnitConversionUtil.pix2mm((int) rate2, 8), to, rotate, mWidth, mHeight);
            }
        }
    }

    /**
     * 画二维码
     *
     * @param result 写入文本
     * @param startX 起点x
     * @param startY 起点y
     * @param width  宽
     * @param rotate 旋转角度
     */
    public void drawQrCode(String result, double startX, double startY, double width, int rotate) {
        // The QR code is square, so a single width sets both sides on either route.
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            printerFactory.getPrintTask().drawQrCode(mCanvas, result, startX, startY, width, checkRotate(rotate));
        } else {
            //转换坐标值
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                startX = UnitConversionUtil.mm2pix(startX, 8);
                startY = UnitConversionUtil.mm2pix(startY, 8);
                width = UnitConversionUtil.mm2pix(width, 8);
                CommonDraw.drawQrCode(mCanvas, result, startX, startY, width, checkRotate(rotate));
            }
        }
    }

    /**
     * 添加图片到画布(Bitmap)
     *
     * @param mBitmap 图片
     * @param startX  起点x
     * @param startY  起点y
     * @param width   宽
     * @param height  高
     * @param rotate  旋转角度
     */
    public void drawBitmap(final Bitmap mBitmap, double startX, double startY, double width, double height, int rotate) {
        // On the fallback the bitmap is scaled into the converted width and height in pixels.
        if (mCanvas == null) {
            return;
        }

        if (printerFactory != null) {
            printerFactory.getPrintTask().drawBitmap(mCanvas, mBitmap, startX, startY, width, height, checkRotate(rotate));
        } else {
            //转换坐标值
            if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
                startX = UnitConversionUtil.mm2pix(startX, 8);
                startY = UnitConversionUtil.mm2pix(startY, 8);
                width = UnitConversionUtil.mm2pix(width, 8);
                height = UnitConversionUtil.mm2pix(height, 8);
                CommonDraw.drawBitmap(mCanvas, mBitmap, startX, startY, width, height, checkRotate(rotate));
            }
        }
    }

    /**
     * 生成无内容的条码图片，不支持的类型返回空白图片
     */
    public Bitmap createEmptyDataBarCode(String content, String fontFamily, int type, int width, int height, int textHeight,
                                         int fontSize, int textPosition) {
        // Only barcode types 20, 25, 26, 27 and 28 are generated; any other type gets a blank
        // ARGB_8888 bitmap of width by height, and Bitmap.createBitmap throws for a width or
        // height of zero or less.
        if (type != 20 && type != 26 && type != 25 && type != 27 && type != 28) {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return CommonDraw.generateEmptyBarCode(content, fontFamily, type, width, height, textHeight, fontSize, textPosition);
    }

    /**
     * 初始化环境，拷贝字体文件
     *
     * @param context 应用上下文
     */
    public boolean init(Application context) {
        // Creates a font folder in the app's external files directory and copies two asset files
        // into it; any failure, including a null external directory, returns false.
        if (context == null) {
            return false;
        }

        try {
            // The application is stored before anything can fail, so Bluetooth connect paths can
            // use it even if the font copy later fails.
            application = context;
            sdkFontPath = context.getExternalFilesDir(null).getPath() + File.separator + "font";
            File file = new PrivacyFile(sdkFontPath);
            // mkdir creates only the last folder, so the external files directory itself must
            // exist.
            if (!file.exists()) {
                boolean mkdir = file.mkdir();
                if (!mkdir) {
                    return false;
                }
            }
            // language.json is copied first; if that copy fails, ZT001.ttf is not attempted.
            boolean copied = FileUtil.copyAssetFile(context.getApplicationContext(), "font", "language.json", sdkFontPath);
            if (!copied) {
                return false;
            }
            return FileUtil.copyAssetFile(context.getApplicationContext(), "font", "ZT001.ttf", sdkFontPath);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 初始化图像处理库，未传路径时使用SDK内置字体路径
     */
    public int initImageProcessingDefault(String fontFamilyName, String fontFamilyPath) {
        // An empty path falls back to the folder from init, which is still empty if init has not
        // succeeded.
        if (TextUtils.isEmpty(fontFamilyPath)) {
            LogFileUtils.d("JCPrinter", "initImageProcessingDefault default path " + sdkFontPath);
            return JcImageSdkApi.initImageProcessingDefault(fontFamilyName, sdkFontPath);
        }
        LogFileUtils.d("JCPrinter", "initImageProcessingDefault default path " + fontFamilyPath);
        return JcImageSdkApi.initImageProcessingDefault(fontFamilyName, fontFamilyPath);
    }

    /**
     * 校验旋转角度，非法值按0处理
     */
    private int checkRotate(int rotate) {
        // Any angle outside 0, 90, 180 and 270 becomes 0; for example 45 returns 0 and 270 returns
        // 270.
        if (rotate != ROTATION_ANGLE_0 && rotate != ROTATION_ANGLE_90 && rotate != ROTATION_ANGLE_180 && rotate != ROTATION_ANGLE_270) {
            rotate = ROTATION_ANGLE_0;
        }
        return rotate;
    }

    // Uploads fileUrl through the default printer's connectWithProgress and maps the stages like
    // the Detong branch of setUpdateFirmwareRequest: Success and Success2 to success, Timeout to
    // code 6.
    private void dzPrinterUpgrade(final String fileUrl, final UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        Printer.PrinterDiscovery.getDefaultPrinter()
                .connectWithProgress(fileUrl, new Printer.ProgressListener() {
                    @Override
                    public void onProgress(Printer.ProgressStage progressStage, Object data) {
                        switch (progressStage) {
                            case Success:
                            case Success2:
                                upDateDeviceSoftWareCallback.onUpgradeSuccess();
                                break;
                            case Timeout:
                                upDateDeviceSoftWareCallback.onUpdateAbnormal(6);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * 延迟移除德通SDK注册的Activity生命周期回调，保持后台连接
     */
    private boolean keepConnectionInBackground() {
        // After one second on the main thread, reads the current Application through reflection
        // and unregisters every Activity lifecycle callback whose class canonical name equals the
        // given string. Failures are only logged, and the method always returns true because the
        // work happens later.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The current Application is found through ActivityThread.currentApplication
                    // rather than the stored application field, so this works even if init was not
                    // called.
                    Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                    Method currentApplicationMethod = activityThreadClass.getMethod("currentApplication");
                    Application currentApplication = (Application) currentApplicationMethod.invoke(null);

                    Class<?> applicationClass = Class.forName("android.app.Application");
                    // The private callback list is read directly from the Application class by
                    // reflection.
                    Field actLifecycleCallbackField = applicationClass.getDeclaredField("mActivityLifecycleCallbacks");
                    actLifecycleCallbackField.setAccessible(true);
                    ArrayList<Application.ActivityLifecycleCallbacks> mActivityLifecycleCallbacks =
                            (ArrayList<Application.ActivityLifecycleCallbacks>) actLifecycleCallbackField.get(currentApplication);

                    for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
                        if (callbacks.getClass().getCanonicalName() != null
                                && callbacks.getClass().getCanonicalName().equals("com.dothantech.common.c")) {
                            PrintLog.info(TAG, "keepConnectionInBackground", "remove DETONG sdk activity lifecycle success");
                            currentApplication.unregisterActivityLifecycleCallbacks(callbacks);
                        }
                    }
                } catch (Exception e) {
                    // 报异常不要崩溃
                    PrintLog.info(TAG, "keepConnectionInBackground", "remove DETONG sdk activity lifecycle failed " + e.getMessage());
                }
            }
        };

        // The one-second delay is applied after the synchronous open in openPrinterByAddress,
        // which schedules this right after opening.
        handler.postDelayed(runnable, 1000);
        return true;
    }

    /**
     * @param deviceName 设备名称
     * @return 德通设备类型
     */
    private int getDeTonggerDeviceType(String deviceName) {
        // Maps a device name to a model code; the patterns are tried in order and the first match
        // wins, and a name matching none keeps the current sPrinterType.
        int type = sPrinterType;
        if (deviceName.matches("^S[1][a-zA-Z]?-\\d{8,12}$")) {
            type = 51458;
        } else if (deviceName.matches("^S[2][a-zA-Z]?-\\d{8,12}$")) {
            type = 51459;
        } else if (deviceName.matches("^S[3][a-zA-Z]?-\\d{8,12}$")) {
            type = 51460;
        } else if (deviceName.matches("^B[5][0]-\\d{8,12}$")) {
            type = 51713;
        } else if (deviceName.matches("^B[5][0][W]?-\\d{8,12}$")) {
            type = 51714;
        } else if (deviceName.matches("^B[1]{2}[a-zA-Z]?-\\d{8,12}$")) {
            type = 51457;
        } else if (deviceName.matches("^[T][6]-\\d{8,12}$")) {
            type = 51715;
        } else if (deviceName.matches("^[T][7]-\\d{8,12}$")) {
            type = 51717;
        } else if (deviceName.matches("^[T][8]-\\d{8,12}$")) {
            type = 51718;
        } else if (deviceName.matches("^JC-M[9][0]-\\d{8,12}$")) {
            type = 51461;
        }
        return type;
    }

    /**
     * 开启打印任务
     *
     * @param thermal      打印浓度
     * @param gapType      纸张类型
     * @param printMode    打印模式
     * @param isSetDensity 是否设置浓度
     * @param callback     打印回调
     */
    public void startJob(int thermal, final int gapType, int printMode, boolean isSetDensity, PrintCallback callback) {
        //1.初始化打印机工厂类失败
        if (printerFactory == null) {
            // A missing factory fails the job with 5888, reported to the callback as 23, before
            // the state or heartbeat is touched.
            handleErrorCode(5888, callback);
            return;
        }
        PrintLog.info(JCPrinter.class.getSimpleName(), "startJob", "SDK测试-进入方法");
        // The heartbeat is paused for the whole setup below; setters called during setup turn it
        // back on when they finish.
        HeartBeatConstant.getInstance().setBeat(false);

        PrintLog.info(JCPrinter.class.getSimpleName(), "startJob", "SDK测试-判断打印状态:" + printState);
        // A job only starts from idle; otherwise error 2304 (reported as 9) is posted and the
        // running job's state is left unchanged.
        if (printState != PRINT_STATE_IDLE) {
            PrintLog.info(JCPrinter.class.getSimpleName(), "startJob", "failed to start job cause of wrong state:" + printState);
            PrintLog.logErrorCode(JCPrinter.class.getSimpleName(), "startJob", 2304);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(2304 >> 8, 3);
                    }
                }
            });
            return;
        }

        // The state moves to started before any setting is sent, so every failure below goes
        // through handleErrorCode, which puts it back to idle.
        printState = PRINT_STATE_START;

        //2.必要的成员变量赋值
        isStartJobSuccess = false;
        this.outPrintCallback = callback;
        int status;
        //3.设置纸张类型
        if (sPrinterType == Constant.DT_PRINTER) {
            this.paperType = gapType;
            status = ((DetongPrintTask) printerFactory.getPrintTask()).setLabelType(gapType);
        } else if (sPrinterType == Constant.ZP_PRINTER) {
            this.paperType = gapType;
            status = ((ZicoxPrintTask) printerFactory.getPrintTask()).setLabelType(gapType);
        } else if (sPrinterType == Constant.XBY_PRINTER_T2) {
            status = ((SNBCPrintTask) printerFactory.getPrintTask()).setLabelType(gapType);
        } else {
            try {
                status = setLabelTypeInternal(gapType);
            } catch (Exception e) {
                PrintLog.info(JCPrinter.class.getSimpleName(), "startJob", "SDK测试-判断打印状态:" + e.getMessage());
                handleErrorCode(5888, callback);
                return;
            }
            // On -1 a raw connect command is written and the link rechecked: a failed write or
            // check ends with 5888, but a link that looks fine still leaves status at -1, which
            // the checks below report as 2304.
            if (status == -1) {
                try {
                    getOutputStream().write(Constant.CONNECT);
                } catch (Exception e) {
                    handleErrorCode(5888, callback);
                    return;
                }
                boolean ready = isInitForConnectSuccess();
                if (!ready) {
                    handleErrorCode(5888, callback);
                    return;
                }
            }
        }

        //4.纸张类型设置结果
        if (status == -4) {
            handleErrorCode(4352, callback);
            return;
        }

        if (status == -3) {
            handleErrorCode(4096, callback);
            return;
        }

        if (status == -2 || status == -1) {
            handleErrorCode(2304, callback);
            return;
        }

        //5.设置打印模式
        int modeStatus;
        // Detong and Zicox printers skip mode setting and count as success.
        if (sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER) {
            modeStatus = 0;
        } else if (sPrinterType == Constant.XBY_PRINTER_T2) {
            if (((SNBCFactory) printerFactory).setPrintModel(printMode)) {
                modeStatus = 0;
            } else {
                modeStatus = -1;
            }
        } else {
            // setPrinterMode returns -3 for third-party types, but those were handled above, so
            // here it means the printer rejected the mode.
            modeStatus = setPrinterMode(printMode);
        }

        //6.判断是否设置打印模式失败
        if (modeStatus == -3) {
            handleErrorCode(7936, callback);
            return;
        }

        if (modeStatus == -2) {
            handleErrorCode(2304, callback);
            return;
        }

        if (modeStatus == -1) {
            handleErrorCode(4608, callback);
            return;
        }

        //7.设置浓度
        HeartBeatConstant.getInstance().setBeat(false);
        int densityStatus = 0;
        if (isSetDensity) {
            if (sPrinterType == Constant.DT_PRINTER) {
                ((DetongPrintTask) printerFactory.getPrintTask()).setPrinterDensity(thermal);
            } else if (sPrinterType == Constant.ZP_PRINTER) {
                // Zicox density is clamped to 1..5; for example 8 becomes 5 and 0 becomes 1.
                if (thermal > 5) {
                    thermal = 5;
                }
                if (thermal < 1) {
                    thermal = 1;
                }
                ((ZicoxFactory) printerFactory).getPrinter().settingblackness(thermal);
            } else if (sPrinterType == Constant.XBY_PRINTER_T2) {
                // SNBC accepts 0 to 30; a value outside that gives -3, which is reported below as
                // code 30 without stopping the job.
                if (thermal < 0 || thermal > 30) {
                    densityStatus = -3;
                } else if (!((SNBCPrintTask) printerFactory.getPrintTask()).setSNBCDensity(thermal)) {
                    densityStatus = -1;
                }
            } else {
                densityStatus = printerFactory.getPrinterSetter().setPrinterDensity(sPrinterInfo.getPrinterHardwareVersion(), thermal,
                        sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
            }
        }

        //8.浓度设置反馈
        if (densityStatus == -4) {
            callback.onError(19, printState);
        } else if (densityStatus == -3) {
            //不支持设置浓度
            callback.onError(30, printState);
        } else if (densityStatus == -2 || densityStatus == -1) {
            handleErrorCode(2304, callback);
            return;
        }

        //9.启动打印队列，等待打印数据
        int proProtocolVersion = printerFactory.getProProtocolVersion();
        if (proProtocolVersion == 2) {
            printQueue.waitDataCommitNew();
        } else {
            printQueue.waitDataCommit(true);

            printQueue.startPrint();
        }

        //10.结果反馈
        isStartJobSuccess = true;
    }

    /**
     * 提交打印任务
     */
    public void commitJob(String printData, String printParams) {
        // Calls before a successful startJob are ignored without any callback.
        if (!isStartJobSuccess) {
            return;
        }
        // printData must not be null; trimmed to empty it is rejected with error 1540 through the
        // one-argument onError.
        String data = printData.trim();
        if (TextUtils.isEmpty(data)) {
            outPrintCallback.onError(1540);
            return;
        }
        // Without a socket holder the print task is given null streams, which the third-party
        // tasks do not need.
        if (sAbsDeviceAttributesConnect != null) {
            InputStream inputStream = sAbsDeviceAttributesConnect.getInputStream();
            OutputStream outputStream = sAbsDeviceAttributesConnect.getOutputStream();
            printerFactory.getPrintTask().commitJob(data, printParams, getPrinterHardWareVersion(), outputStream, inputStream);
        } else {
            printerFactory.getPrintTask().commitJob(data, printParams, getPrinterHardWareVersion(), null, null);
        }
    }

    /**
     * 批量提交数据
     */
    public void commitData(List<String> commitPrintData, List<String> printParams, List<String> rfids) {
        // Accepts pages while the job is started or paused, so the deque can keep filling during a
        // pause.
        PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "print size " + commitPrintData.size());

        //1.判断当前是否是暂停模式
        if (printState == PRINT_STATE_PAUSE) {
            PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "点击了pause正在提交数据");
        } else if (printState != PRINT_STATE_START) {
            return;
        }

        // Empty data or params lists are ignored without a callback.
        if (commitPrintData.isEmpty() || printParams.isEmpty()) {
            return;
        }

        boolean invalid = false;

        // 检查data、params数据量是否一致
        int printDataSize = commitPrintData.size();
        int printParamsSize = printParams.size();
        // Data and params must pair up one to one; for example 3 pages with 2 params reports error
        // 6 and queues nothing.
        if (printDataSize != printParamsSize) {
            if (null != outPrintCallback) {
                outPrintCallback.onError(6, PRINT_STATE_IDLE);
            }
            invalid = true;
        }

        // 检查rfid数据量是否和data一致
        if (!rfids.isEmpty() && commitPrintData.size() != rfids.size()) {
            if (null != outPrintCallback) {
                outPrintCallback.onError(6, PRINT_STATE_IDLE);
            }
            invalid = true;
        }

        if (invalid) {
            return;
        }

        String[] dataArr = commitPrintData.toArray(new String[0]);
        String[] paramsArr = printParams.toArray(new String[0]);
        String[] rfidArr = rfids.toArray(new String[0]);

        // The arrays are handed to PrintQueue, which builds one page task per index and stops at
        // the first page with bad params.
        printQueue.commitData(dataArr, paramsArr, rfidArr);
    }

    // Only accepted while the job is started or paused, and only with image data present.
    public void commitData(PrintData printData) {
        if (printState != PRINT_STATE_PAUSE && printState != PRINT_STATE_START) {
            return;
        }

        if (printData.imageData == null) {
            return;
        }

        printQueue.commitData(printData);
    }

    // Bitmap pages follow the same state rule; gapType is passed to the queue as the page's print
    // type instead of the stored paperType.
    public void commitData(int gapType, Bitmap bitMap, int width, int height, int copiesCount,
                           int displacementTop, int displacementLeft, int displacementBottom, int displacementRight, String rfid) {
        PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "");

        if (printState != PRINT_STATE_PAUSE && printState != PRINT_STATE_START) {
            return;
        }

        if (bitMap == null) {
            return;
        }

        printQueue.commitData(gapType, bitMap, width, height, copiesCount, displacementTop, displacementLeft, displacementBottom, displacementRight, rfid);
    }

    /**
     * 获取当前打印机类型
     *
     * @return 返回当前打印机类型
     */
    public int getPrinterType() {
        // Detong and SNBC printers get a code derived from the device name; every other type
        // returns realType, the code exactly as reported. For example a printer reporting a code
        // not in getPrinterFactory's list keeps that code here even after sPrinterType was
        // rewritten to its family code.
        if (sPrinterType == Constant.DT_PRINTER && !TextUtils.isEmpty(sDeviceName)) {
            return getDeTonggerDeviceType(sDeviceName);
        } else if (sPrinterType == Constant.XBY_PRINTER_T2 && !TextUtils.isEmpty(sDeviceName)) {
            return getSNBCDeviceType(sDeviceName);
        } else {
            return realType;
        }
    }

    /**
     * 修改打印的总张数
     *
     * @param totalPrintCopies 总打印的张数
     */
    public void setTotalQuantityOfPrints(int totalPrintCopies) {
        // Without a factory the total is not stored anywhere.
        if (printerFactory != null) {
            printerFactory.getPrintTask().setTotalQuantityOfPrints(totalPrintCopies);
        }
    }

    public int getSNBCDeviceType(String deviceName) {
        // Only names that start with "T2S_" give 53250; names starting with "T2_" or "BTP_", and
        // any other name, give 53249.
        if (!deviceName.startsWith("T2_") && !deviceName.startsWith("BTP_") && deviceName.startsWith("T2S_")) {
            return 53250;
        }
        return 53249;
    }

    /**
     * 连接设备
     *
     * @param connectType 0：蓝牙连接  1：WiFi连接
     * @param address     蓝牙地址或IP
     */
    public synchronized int openPrinterByAddress(Application application, String address, int connectType) {
        // Synchronized so two connect calls on one instance cannot interleave; connect types other
        // than Bluetooth SPP and WiFi return -1 without a callback.
        PrintLog.info("JCPrinter", "openPrinterByAddress", "外部调用连接");
        if (connectType == Constant.BLUETOOTH_SPP_CONNECT) {
            return openPrinterByAddress(address);
        }
        if (connectType == Constant.WIFI_LOCAL_CONNECT) {
            return openPrinterByAddress(address, application);
        }
        return -1;
    }

    /**
     * 查询连接状态
     *
     * @return 0表示已连接，-1表示未连接
     */
    public int isConnection() {
        // Detong and Zicox types ask their factories; all other types need a socket first and then
        // send a live command, so each call does I/O on the link.
        if (sPrinterType == Constant.DT_PRINTER) {
            return dtPrinterIsConnection() ? 0 : -1;
        }
        if (sPrinterType == Constant.ZP_PRINTER) {
            return zpPrinterIsConnection() ? 0 : -1;
        }
        if (isInitForConnectSuccess()) {
            // TSC printers answer a different command set, so their state query goes through
            // DataSendWithCommand and returns only yes or no.
            if (sPrinterType == Constant.TSC_PRINTER) {
                return DataSendWithCommand.getPrinterState(sAbsDeviceAttributesConnect.getOutputStream(),
                        sAbsDeviceAttributesConnect.getInputStream()) ? 0 : -1;
            }
            // The transport is taken from the static sConnectType set during connect.
            if (sConnectType == Constant.WIFI_LOCAL_CONNECT) {
                return DataSendWiFi.printerConnectInstructionSend(sAbsDeviceAttributesConnect.getOutputStream(),
                        sAbsDeviceAttributesConnect.getInputStream(), mCallback, false);
            }
            if (sConnectType == Constant.BLUETOOTH_SPP_CONNECT) {
                return DataSend.printerConnectInstructionSend(sAbsDeviceAttributesConnect.getOutputStream(),
                        sAbsDeviceAttributesConnect.getInputStream(), mCallback, false);
            }
        }
        return -1;
    }

    public void setCallBack(Callback callback) {
        // A null callback is ignored and the current one kept; a new one also replaces the
        // heartbeat's callback.
        if (callback == null) {
            return;
        }
        this.mCallback = callback;
        if (mHeartBeatThread != null) {
            mHeartBeatThread.setCallback(callback);
        }
        // A Detong factory holds the callback it was built with, so the printer is closed and a
        // new factory built; the printer must be opened again afterwards.
        if (printerFactory instanceof DetongFactory) {
            PrintLog.info("JCPrinter", "setCallBack", "关闭德通打印机");
            if (((DetongFactory) printerFactory).getLpapi().isPrinterOpened()) {
                ((DetongFactory) printerFactory).getLpapi().closePrinter();
            }
            printerFactory = new DetongFactory(this.mCallback);
        }
    }

    // Only print tasks of type IxlebexPrinterTask take the background flag; others ignore it.
    public void setIsBackground(boolean isBackground) {
        if (printerFactory != null) {
            PrintTask printTask = printerFactory.getPrintTask();
            if (printTask != null && printTask instanceof IxlebexPrinterTask) {
                ((IxlebexPrinterTask) printTask).setIsBackground(isBackground);
            }
        }
    }

    // The library takes type first, so the arguments are swapped here.
    public int checkBarcodeContent(String content, int type) {
        return JcImageSdkApi.barcodeFormatCheck(type, content);
    }

    // Same argument order swap as checkBarcodeContent.
    public int qrcodeFormatCheck(String content, int type) {
        return JcImageSdkApi.qrcodeFormatCheck(type, content);
    }

    // Set on successful Bluetooth connects and cleared to empty by cleanLocalData; WiFi connects
    // leave it empty.
    public String getDeviceName() {
        return sDeviceName;
    }

    // Answers true for every code in the 768 to 1023 range.
    public boolean isHasRFIDBlindZone() {
        return isB21Printer();
    }

    /**
     * @return 当前是否是三方接入设备
     */
    private boolean isThirdPrinter() {
        // These three types are the ones most getters and setters answer with -3, since they have
        // no socket-based factory getter and setter.
        return sPrinterType == Constant.DT_PRINTER || sPrinterType == Constant.ZP_PRINTER || sPrinterType == Constant.XBY_PRINTER_T2;
    }

    /**
     * 设置纸张类型
     *
     * @param paperCode 纸张类型
     */
    private int setLabelTypeInternal(int paperCode) throws IOException, InterruptedException {
        // paperType is stored before any check, so later pages use it even when sending the type
        // to the printer fails.
        this.paperType = paperCode;//所有打印机都需要操作

        if (sPrinterType == Constant.DT_PRINTER) {
            return ((DetongPrintTask) printerFactory.getPrintTask()).setLabelType(paperCode);
        } else if (sPrinterType == Constant.ZP_PRINTER) {
            return ((ZicoxPrintTask) printerFactory.getPrintTask()).setLabelType(paperCode);
        } else {
            // The non-third-party path needs a factory and live socket; otherwise -1, which
            // startJob turns into a connection probe.
            if (printerFactory == null || !isInitForConnectSuccess()) {
                HeartBeatConstant.getInstance().setBeat(true);
                return -1;
            }

            HeartBeatConstant.getInstance().setBeat(false);
            // Both versions are read because the setter is given the software version to choose
            // its command.
            getPrinterHardWareVersion();
            getPrinterSoftWareVersion();
            int result;
            // The lock keeps other senders that take DataSend.sendDataLock from writing to the
            // socket during the exchange.
            synchronized (DataSend.sendDataLock) {
                result = printerFactory.getPrinterSetter().setLabelType(paperCode, sPrinterInfo.getPrinterSoftwareVersion(),
                        sAbsDeviceAttributesConnect.getOutputStream(), sAbsDeviceAttributesConnect.getInputStream(), mCallback);
            }
            HeartBeatConstant.getInstance().setBeat(true);
            return result;
        }
    }

    /**
     * 启动心跳
     */
    private void startHeartbeat(int connectType, Callback callback) {
        // Picks the heartbeat command per type: most socket printers poll with
        // GET_PRINTER_ADVANCED_PARAMETERS, the WiFi-capable B21 models use the WiFi instruction
        // set when on WiFi, and unlisted types such as TSC_PRINTER get no heartbeat.
        switch (sPrinterType) {
            case Constant.B3S_PRINTER:
            case Constant.S6_PRINTER:
            case Constant.S6_1_PRINTER:
            case Constant.B3S_ZX_PRINTER:
            case Constant.B3S_GD_PRINTER:
            case Constant.D11_PRINTER:
            case Constant.FUST_PRINTER:
            case Constant.D11S_PRINTER:
            case Constant.B21_PRINTER_OLD:
            case Constant.B21_PRINTER_L2B:
            case Constant.B21_PRINTER_C2B:
            case Constant.B21_PRINTER_C2B_ZX:
            case Constant.B21S_PRINTER_C2B:
            case Constant.P1S_PRINTER:
            case Constant.D61_PRINTER:
            case Constant.B16_PRINTER:
            case Constant.B32_PRINTER:
            case Constant.B32_PRINTER_R:
            case Constant.Z401_PRINTER:
            case Constant.Z401_PRINTER_R:
            case Constant.D110_PRINTER:
            case Constant.D101_PRINTER:
            case Constant.B203_PRINTER:
            case Constant.B18_PRINTER:
            case Constant.H10_PRINTER:
            case Constant.B201_PRINTER:
            case Constant.H1_PRINTER:
            case Constant.B20_PRINTER:
                createBeatThread(sAbsDeviceAttributesConnect, callback, Constant.GET_PRINTER_ADVANCED_PARAMETERS, sPrinterType, connectType);
                break;
            case Constant.B21_PRINTER_L2W:
            case Constant.B21_PRINTER_C2W:
            case Constant.B21_PRINTER_C3W:
                if (connectType == Constant.WIFI_LOCAL_CONNECT) {
                    // sConnectType is set again here so it matches the transport the heartbeat
                    // uses.
                    sConnectType = Constant.WIFI_LOCAL_CONNECT;
                    createBeatThread(sAbsDeviceAttributesConnect, callback, InstructionSetWiFi.getInstance().getPrinterAdvancedParameters(), sPrinterType, connectType);
                } else {
                    sConnectType = Constant.BLUETOOTH_SPP_CONNECT;
                    createBeatThread(sAbsDeviceAttributesConnect, callback, Constant.GET_PRINTER_ADVANCED_PARAMETERS, sPrinterType, connectType);
                }
                break;
            default:
                break;
        }
    }

    // Buffers pages between the caller and the print task. Callers add PagePrintTask objects to
    // the deque; a single worker on printExecutor takes them from the head and passes them to the
    // print task, putting unfinished ones back at the head. pauseLock is both the monitor the
    // worker waits on while paused and the lock around its buffer-free check.
    private class PrintQueue {
        private int protocol;
        /**
         * Finished pages are skipped and unfinished ones go back to the front, so pages print in
         * commit order even when one needs several rounds.
         */
        private final LinkedBlockingDeque<PagePrintTask> pageTaskQueue = new LinkedBlockingDeque<>();
        /**
         * The worker waits on this while paused; resumePrint, cancelPrint and a new waitDataCommit
         * notify it so the worker can recheck printState.
         */
        private final Object pauseLock = new Object();
        /**
         * Set to 1 when a new job starts; getAndAdd gives each committed page the next number.
         */
        private final AtomicInteger pageIndex = new AtomicInteger();

        /**
         * Forwards print task events to outPrintCallback, except errors, which it also uses to
         * pause, cancel or stop the job.
         */
        private final PrintCallback inPrintCallback = new PrintCallback() {
            @Override
            public void onProgress(int total, int current, HashMap<String, Object> rawData) {
                outPrintCallback.onProgress(total, current, rawData);
            }

            // Progress with raw data is dropped; only the plain progress variant is forwarded.
            @Override
            public void onPrintProgress(int printProgress, HashMap<String, Object> rawData) {
            }

            @Override
            public void onPrintProgress(int printProgress) {
                outPrintCallback.onPrintProgress(printProgress);
            }

            // Every error first sets the error state, which stops commitData loops. Errors that
            // mean pause move to paused and report the code with PRINT_STATE_PAUSE; all others
            // cancel the job unless the error is a communication exception, set the state idle,
            // stop the worker and report the code with 3.
            @Override
            public void onError(int errorCode) {
                PrintLog.error(PrintQueue.class.getSimpleName(), "onError", "error code " + Integer.toHexString(errorCode));
                printState = PRINT_STATE_ERROR;
                if (Constant.ErrorCode.isPause(errorCode)) {
                    // pausePrint accepts the error state set just above, so it can move the job to
                    // paused.
                    pausePrint();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            outPrintCallback.onError(errorCode >> 8, PRINT_STATE_PAUSE);
                        }
                    });
                } else {
                    if (!Constant.ErrorCode.isCommunicationException(errorCode)) {
                        cancelPrint();
                    }

                    // printState置idle才可以使executor没任务后直接退出
                    printState = PRINT_STATE_IDLE;
                    // shutdownNow interrupts the worker; with the state already idle the worker
                    // loop exits at its next check.
                    if (printExecutor != null) {
                        printExecutor.shutdownNow();
                    }

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            outPrintCallback.onError(errorCode >> 8, 3);
                        }
                    });
                }
            }

            // Errors carrying a print state are ignored; the print task is expected to report
            // through the one-argument form.
            @Override
            public void onError(int errorCode, int printState) {
            }

            @Override
            public void onPause(boolean pause) {
                outPrintCallback.onPause(pause);
            }

            @Override
            public void onResume(boolean resume) {
                outPrintCallback.onResume(resume);
            }

            @Override
            public void onConcelJob(boolean concelJob) {
                outPrintCallback.onConcelJob(concelJob);
            }

            @Override
            public void onPrintPageCompleted(int page) {
                outPrintCallback.onPrintPageCompleted(page);
            }

            @Override
            public void onPageNumberReceivingTimeout() {
                outPrintCallback.onPageNumberReceivingTimeout();
            }

            @Override
            public void onBufferFree(int offset, int bufferSize) {
                outPrintCallback.onBufferFree(offset, bufferSize);
            }

            @Override
            public void onRibbonUsed(double ribbonUsed) {
                outPrintCallback.onRibbonUsed(ribbonUsed);
            }
        };

        /**
         * Reads printerImageProcessingInfo.printQuantity from the params JSON; malformed JSON or a
         * missing key gives 0. For example {"printerImageProcessingInfo":{"printQuantity":2}}
         * gives 2.
         */
        private int getPrintQuantity(String params) {
            int printQuantity = 0;
            try {
                JSONObject paramsObj = new JSONObject(params);
                printQuantity = paramsObj.getJSONObject("printerImageProcessingInfo").getInt("printQuantity");

            } catch (JSONException e) {
                printQuantity = 0;
            }
            return printQuantity;
        }

        public void commitData(String[] printDataArr, String[] printParamArr, String[] rfidArr) {
            PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "进入commitData " + printDataArr);
            // Mismatched arrays are dropped silently here; the outer commitData already reports
            // the mismatch.
            if (printDataArr.length != printParamArr.length) {
                return;
            }

            for (int i = 0; i < printDataArr.length; i++) {
                // 出错、取消或未连接时停止提交
                if (JCPrinter.this.printState == PRINT_STATE_ERROR
                        || JCPrinter.this.printState == PRINT_STATE_CANCEL
                        || printerFactory == null) {
                    break;
                }

                // Each page is rendered to print data at commit time, using the paperType stored
                // when the job started.
                Object printdata = printerFactory.getPrintTask().generatePageData(printDataArr[i], printParamArr[i], paperType);

                // The index is taken even if the page is then rejected below, so a rejected page
                // leaves a gap in the numbering.
                PagePrintTask task = new PagePrintTask(pageIndex.getAndAdd(1), printdata, getPrintQuantity(printParamArr[i]));

                try {
                    // width and height under printerImageProcessingInfo are required; a missing
                    // one reports 1540 through the error handler and stops the whole batch.
                    JSONObject paramsObj = new JSONObject(printParamArr[i]);
                    JSONObject optionsObj = paramsObj.getJSONObject("printerImageProcessingInfo");
                    task.templateWidth = optionsObj.getInt("width");
                    task.templateHeight = optionsObj.getInt("height");

                } catch (JSONException | NullPointerException e) {
                    inPrintCallback.onError(1540);
                    return;
                }

                // 解析rfid
                if (isPrinterSupportrWriteRfid()) {
                    // RFID data is read only when the printer can write RFID and RFIDs were given;
                    // rfidArr[i] relies on the size check done by the outer commitData.
                    if (rfidArr.length != 0) {
                        try {
                            PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "epc: " + rfidArr[i]);
                            // A string that cannot be converted reports 1543 through the error
                            // handler and stops the batch.
                            task.rfid = ByteUtil.convertRFIDStringToBytes(rfidArr[i]);
                        } catch (NumberFormatException e) {
                            // rfid转码失败
                            inPrintCallback.onError(1543);
                            return;
                        }
                    }
                }
                try {
                    PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "printTask is " + task);
                    pageTaskQueue.add(task);
                } catch (Exception e) {
                    PrintLog.logException(PrintQueue.class.getSimpleName(), "commitData", e);
                }
            }
        }

        public void commitData(PrintData printData) {
            // An image with zero width or height is ignored without any callback.
            if (printData.imageData == null || printData.bitmapWidth == 0 || printData.bitmapHeight == 0) {
                return;
            }

            Object printdata = printerFactory.getPrintTask().generatePageData(paperType, printData.imageData, printData.bitmapWidth,
                    printData.bitmapHeight, printData.marginTop, printData.marginLeft, printData.marginBottom, printData.marginRight, printData.printQuantity);
            PagePrintTask task = new PagePrintTask(pageIndex.getAndAdd(1), printdata, printData.printQuantity);

            // The template size is the bitmap size divided by 8; for example 384 by 240 points
            // gives 48 by 30.
            task.templateWidth = printData.bitmapWidth / 8;
            task.templateHeight = printData.bitmapHeight / 8;

            // The divide flag applies only when the print task produced PageData.
            if (printdata instanceof PageData) {
                ((PageData) printdata).isDivide = printData.isDivide;
            }

            // 解析rfid
            if (isPrinterSupportrWriteRfid()) {
                if (printData.rfid != null && printData.rfid.length() != 0) {
                    try {
                        PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "epc: " + printData.rfid);
                        task.rfid = ByteUtil.convertRFIDStringToBytes(printData.rfid);
                    } catch (NumberFormatException e) {
                        // rfid转码失败
                        inPrintCallback.onError(1543);
                        return;
                    }
                }
            }

            try {
                PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "printTask is " + task);
                pageTaskQueue.add(task);
            } catch (Exception e) {
                PrintLog.logException(PrintQueue.class.getSimpleName(), "commitData", e);
            }
        }

        public void commitData(byte[] bitMapByteArray, int width, int height, int displacementTop, int displacementLeft, int displacementBottom, int displacementRight,
                               int printCopies, String rfid) {
            // Byte-array pages follow the same rules as PrintData pages: no data or zero size is
            // ignored, and the template size is the point size divided by 8.
            if (bitMapByteArray == null || width == 0 || height == 0) {
                return;
            }

            Object printdata = printerFactory.getPrintTask().generatePageData(paperType, bitMapByteArray, width, height,
                    displacementTop, displacementLeft, displacementBottom, displacementRight, printCopies);
            PagePrintTask task = new PagePrintTask(pageIndex.getAndAdd(1), printdata, printCopies);

            task.templateWidth = width / 8;
            task.templateHeight = height / 8;

            // 解析rfid
            if (isPrinterSupportrWriteRfid()) {
                if (rfid != null && rfid.length() != 0) {
                    try {
                        PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "epc: " + rfid);
                        task.rfid = ByteUtil.convertRFIDStringToBytes(rfid);
                    } catch (NumberFormatException e) {
                        // rfid转码失败
                        inPrintCallback.onError(1543);
                        return;
                    }
                }
            }

            try {
                PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "printTask is " + task);
                pageTaskQueue.add(task);
            } catch (Exception e) {
                PrintLog.logException(PrintQueue.class.getSimpleName(), "commitData", e);
            }
        }

        /**
         * Unlike the other variants, the given width and height are stored as the template size
         * unchanged.
         */
        public void commitData(int printType, Bitmap bitmap, int width, int height, int printCopies, int displacementTop, int displacementLeft,
                               int displacementBottom, int displacementRight, String rfid) {
            if (bitmap == null) {
                return;
            }

            Object printdata = printerFactory.getPrintTask().generatePageData(printType, bitmap, width, height,
                    printCopies, displacementTop, displacementLeft, displacementBottom, displacementRight);

            PagePrintTask task = new PagePrintTask(pageIndex.getAndAdd(1), printdata, printCopies);

            task.templateWidth = width;
            task.templateHeight = height;

            // 解析rfid
            if (isPrinterSupportrWriteRfid()) {
                if (rfid != null && rfid.length() != 0) {
                    try {
                        PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "epc: " + rfid);
                        task.rfid = ByteUtil.convertRFIDStringToBytes(rfid);
                    } catch (NumberFormatException e) {
                        // rfid转码失败
                        inPrintCallback.onError(1543);
                        return;
                    }
                }
            }

            try {
                PrintLog.debug(JCPrinter.class.getSimpleName(), "commitData", "printTask is " + task);
                pageTaskQueue.add(task);
            } catch (Exception e) {
                PrintLog.logException(PrintQueue.class.getSimpleName(), "commitData", e);
            }
        }

        public void startPrint() {
            // A missing factory reports error 23 with state 2 to the caller instead of starting.
            if (printerFactory == null) {
                if (outPrintCallback != null) {
                    outPrintCallback.onError(23, 2);
                }
                return;
            }
            // The task receives inPrintCallback, so its errors pass through the pause, cancel and
            // stop handling above.
            printerFactory.getPrintTask().startJob(inPrintCallback, getInputStream(), getOutputStream());
        }

        public void waitDataCommit(boolean newJob) {
            PrintLog.debug(PrintQueue.class.getSimpleName(), "waitDataCommit", "start waitDataCommit");
            // Page indices restart at 1 for every job. getAndAdd hands out 1, 2, 3 and so on as
            // pages are committed. A worker restarted for the same job keeps its pages and index.
            if (newJob) {
                pageIndex.set(1);
                // 启动任务前清空待打印任务，防止上一次任务数据残留
                pageTaskQueue.clear();
            }

            // Before a new worker starts, the old one is woken from any pause wait and then
            // interrupted with shutdownNow. Then this method polls every 10 ms until the old
            // worker has terminated.
            ExecutorService previous = printExecutor;
            if (previous != null) {
                synchronized (pauseLock) {
                    pauseLock.notifyAll();
                }
                previous.shutdownNow();

                // 等待任务停止
                while (!previous.isTerminated()) {
                    SystemClock.sleep(10);
                }
            }

            // Each job gets a fresh single-thread executor with a unique name, so the old worker
            // and the new one never share a thread.
            final ExecutorService jobExecutor = ThreadUtil.getSingleThreadPool("PrintQueue-" + UUID.randomUUID());
            printExecutor = jobExecutor;
            jobExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // shutdownNow interrupts the worker, and the interrupt ends the loop here
                        // or as an InterruptedException from wait or poll.
                        while (!Thread.currentThread().isInterrupted()) {
                            // 暂停时等待恢复或取消的通知
                            if (JCPrinter.this.printState == PRINT_STATE_PAUSE) {
                                synchronized (pauseLock) {
                                    pauseLock.wait();
                                }
                            }

                            PrintLog.info("JCPrinter", "startJob", "判断printState：" + JCPrinter.this.printState);
                            // An idle or cancelled state ends the loop, which is how endJob,
                            // cancelJob and the error handler stop the worker.
                            if (JCPrinter.this.printState == PRINT_STATE_IDLE || JCPrinter.this.printState == PRINT_STATE_CANCEL) {
                                break;
                            }

                            // 缓冲区不足时通知外部继续提交数据
                            synchronized (pauseLock) {
                                // pageIndex.get() is the number the next committed page will get;
                                // for example after pages 1, 2 and 3 it reports 4.
                                if (pageTaskQueue.size() <= WAIT_BUFFER_SIZE && JCPrinter.this.printState != PRINT_STATE_CANCEL) {
                                    JCPrinter.this.outPrintCallback.onBufferFree(pageIndex.get(), WAIT_BUFFER_SIZE);
                                }
                            }

                            // Polls for up to two seconds so the loop rechecks the state even when
                            // no pages arrive.
                            PagePrintTask pagePrintTask = pageTaskQueue.poll(2, TimeUnit.SECONDS);
                            if (pagePrintTask == null) {
                                continue;
                            }
                            // Pages already finished are discarded here until an unfinished page
                            // or an empty poll is found.
                            while (pagePrintTask != null && pagePrintTask.isFinish()) {
                                pagePrintTask = pageTaskQueue.poll(2, TimeUnit.SECONDS);
                            }
                            if (pagePrintTask == null) {
                                continue;
                            }
                            // The versions are passed with each page; their getters return the
                            // cached values while the cache is set.
                            JCPrinter.this.printerFactory.getPrintTask().commitData(pagePrintTask, getPrinterSoftWareVersion(), getPrinterHardWareVersion());
                            PrintLog.debug(PrintQueue.class.getSimpleName(), "execute", "commitData finish    pagePrintTask.isFinish():" + pagePrintTask.isFinish() + "taskSize:" + pageTaskQueue.size());
                            if (!pagePrintTask.isFinish()) {
                                // A page the task could not finish goes back to the front and is
                                // retried in the next round.
                                pageTaskQueue.addFirst(pagePrintTask);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Only this worker's own executor is cleared, so a newer worker started
                        // meanwhile is left alone; resumePrint starts a new worker when it finds
                        // null.
                        if (printExecutor == jobExecutor) {
                            printExecutor = null;
                        }
                    }
                    PrintLog.debug(PrintQueue.class.getSimpleName(), "waitDataCommit#run", "exit print loop");
                }
            });
        }

        public void waitDataCommitNew() {
            PrintLog.debug(PrintQueue.class.getSimpleName(), "waitDataCommitNew", "start waitDataCommitNew");
            // Each protocol 2 job starts numbering at 1 and drops pages left over from the
            // previous job.
            pageIndex.set(1);
            // 启动任务前清空待打印任务，防止上一次任务数据残留
            pageTaskQueue.clear();
            // The old worker is woken from any pause wait and shut down before the new executor is
            // created.
            if (printExecutor != null) {
                synchronized (pauseLock) {
                    pauseLock.notifyAll();
                }
                printExecutor.shutdownNow();

                // 等待任务停止
                while (!printExecutor.isShutdown()) {
                    SystemClock.sleep(10);
                }
            }

            printExecutor = ThreadUtil.getSingleThreadPool("PrintQueue-" + UUID.randomUUID());
            ProtocolV3PrinterTask protocolV3PrinterTask = null;
            // A print task that is not a ProtocolV3PrinterTask ends setup here; printExecutor has
            // already been replaced with an executor that has no task.
            try {
                protocolV3PrinterTask = (ProtocolV3PrinterTask) printerFactory.getPrintTask();
            } catch (Exception ignored) {
                return;
            }

            ProtocolV3PrinterTask finalProtocolV3PrinterTask = protocolV3PrinterTask;
            protocolV3PrinterTask.setNeedDataCallBack(new NeedDataCallBack() {
                @Override
                public synchronized void onError(ArrayList<PagePrintTask> pagePrintTasks) {
                    //异常的时候把未完成的任务放回队列
                    if (pagePrintTasks != null && pagePrintTasks.size() > 0) {
                        // Unfinished pages are put back from last to first, so the front of the
                        // deque ends in their original order; for example A, B, C are added as C,
                        // B, A and read as A, B, C. Pages already queued are not added twice.
                        for (int i = pagePrintTasks.size() - 1; i >= 0; i--) {
                            PagePrintTask pagePrintTask = pagePrintTasks.get(i);
                            PrintLog.debug(PrintQueue.class.getSimpleName(), "onError", "PagePrintTask    pagePrintTask.isFinish():" + pagePrintTask == null ? "" : pagePrintTask.toString() + "    taskSize:" + pageTaskQueue.size());
                            if (!pageTaskQueue.contains(pagePrintTask)) {
                                pageTaskQueue.addFirst(pagePrintTask);
                            }
                        }
                    }
                }

                @Override
                public void need() {
                    // The print task calls need() when it wants the next page; each request runs
                    // on the job executor, announces buffer space, waits up to two seconds for a
                    // page and passes what it got, possibly null, to sendPageData.
                    printExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (pageTaskQueue.size() <= WAIT_BUFFER_SIZE && printState != PRINT_STATE_CANCEL) {
                                JCPrinter.this.outPrintCallback.onBufferFree(pageIndex.get(), WAIT_BUFFER_SIZE);
                            }
                            try {
                                PrintLog.debug(PrintQueue.class.getSimpleName(), "need()", "pageTaskQueue.size:" + pageTaskQueue.size());
                                PagePrintTask pagePrintTask = pageTaskQueue.poll(2, TimeUnit.SECONDS);
                                finalProtocolV3PrinterTask.sendPageData(pagePrintTask);
                            } catch (Exception e) {
                                e.printStackTrace();
                                PrintLog.debug(PrintQueue.class.getSimpleName(), "need()", "error:" + e.getMessage());
                            }
                        }
                    });

                }
            });
            // The task is started with the callback and streams before printPage runs on the
            // executor.
            startPrint();
            PrintLog.info("JCPrinter", "waitDataCommitNew", "outputStrem:" + protocolV3PrinterTask.inputStream + "    outputStrem2:" + ((IxlebexPrinterTask) (printerFactory.getPrintTask())).inputStream);
            printExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // printPage runs on the same single-thread executor that later runs need()
                        // requests; if it throws, printExecutor is cleared so resumePrint creates
                        // a new one.
                        finalProtocolV3PrinterTask.printPage();
                    } catch (Exception e) {
                        e.printStackTrace();
                        printExecutor = null;
                        PrintLog.debug(PrintQueue.class.getSimpleName(), "waitDataCommitNew#run", "Exception:" + e.getMessage());
                    }
                    PrintLog.debug(PrintQueue.class.getSimpleName(), "waitDataCommitNew#run", "exit print loop");
                }
            });
        }

        /**
         * Stores the protocol value; the queue itself chooses its mode from the factory's protocol
         * version.
         */
        public void setProtocol(int protocol) {
            this.protocol = protocol;
        }

        public boolean pausePrint() {
            PrintLog.debug(PrintQueue.class.getSimpleName(), "pausePrint", "begin");
            // Pausing is allowed from a started job, or from an errored one so the error handler
            // can pause; otherwise onPause(false) is reported.
            if (printState != PRINT_STATE_START && printState != PRINT_STATE_ERROR) {
                if (outPrintCallback != null) {
                    outPrintCallback.onPause(false);
                }
                PrintLog.debug(PrintQueue.class.getSimpleName(), "pausePrint", "end1");
                return false;
            }

            if (printerFactory == null) {
                if (outPrintCallback != null) {
                    outPrintCallback.onError(23, 2);
                }
                return false;
            }

            // The state changes before the task pauses, so the worker blocks on pauseLock at its
            // next loop. A PrinterException from the task is only logged and true is still
            // returned.
            JCPrinter.this.printState = PRINT_STATE_PAUSE;
            try {
                printerFactory.getPrintTask().pause(getInputStream(), getOutputStream());
            } catch (PrinterException e) {
                PrintLog.logException(JCPrinter.class.getSimpleName(), "pausePrint", e);
            }

            PrintLog.debug(PrintQueue.class.getSimpleName(), "pausePrint", "end2");

            return true;
        }

        public void resumePrint() {
            PrintLog.debug(PrintQueue.class.getSimpleName(), "resumePrint", "begin");
            // Only a paused job can resume; any other state reports onResume(false).
            if (printState != PRINT_STATE_PAUSE) {
                if (outPrintCallback != null) {
                    outPrintCallback.onResume(false);
                }
                PrintLog.debug(PrintQueue.class.getSimpleName(), "resumePrint", "end");
                return;
            }

            if (printerFactory == null) {
                if (outPrintCallback != null) {
                    outPrintCallback.onError(23, 2);
                }
                return;
            }

            // The state is set to started before the worker is woken, so it does not go straight
            // back to waiting.
            printState = PRINT_STATE_START;
            // 打印线程已退出时重新启动. For protocol 2 the task's resume pulls the pages again
            // through need(), which only needs an executor to run on.
            if (printExecutor == null) {
                if (printerFactory.getProProtocolVersion() == 2) {
                    printExecutor = ThreadUtil.getSingleThreadPool("PrintQueue-" + UUID.randomUUID());
                } else {
                    waitDataCommit(false);
                }
            }

            // The print task resumes before the worker is woken, so pages are not sent to a
            // printer that is still paused.
            printerFactory.getPrintTask().resume(getInputStream(), getOutputStream());

            synchronized (pauseLock) {
                // notify wakes the single worker waiting on pauseLock; only one worker runs per
                // job.
                pauseLock.notify();
            }

            PrintLog.debug(PrintQueue.class.getSimpleName(), "resumePrint", "end");
        }

        /**
         * 结束打印，释放工厂类数据
         */
        public boolean endPrint() {
            // Ends the job on the task, moves to cancelled so the worker loop exits, stops the
            // worker and reports onConcelJob(true) regardless of what the task returned, which is
            // passed back to the caller.
            PrintLog.debug(PrintQueue.class.getSimpleName(), "endPrint", "begin");
            // Without a factory the caller gets error 23 and onConcelJob(false).
            if (printerFactory == null) {
                if (outPrintCallback != null) {
                    outPrintCallback.onError(23, 2);
                }
                inPrintCallback.onConcelJob(false);
                return false;
            }

            boolean result = printerFactory.getPrintTask().endJob(getOutputStream(), getInputStream(), inPrintCallback);
            // JCPrinter.endJob sets the state to idle once this returns, so cancelled lasts only
            // while the worker is stopped.
            JCPrinter.this.printState = PRINT_STATE_CANCEL;

            // 在结束处，主动取消executor线程
            ExecutorService service = printExecutor;
            if (service != null) {
                service.shutdownNow();

                // 等待任务停止
                while (!service.isShutdown()) {
                    SystemClock.sleep(10);
                }
            }
            printExecutor = null;
            PrintLog.debug(PrintQueue.class.getSimpleName(), "endPrint", "end");
            inPrintCallback.onConcelJob(true);
            return result;
        }

        public boolean cancelPrint() {
            // Cancelling an already cancelled job returns true at once without calling the task
            // again.
            PrintLog.debug(PrintQueue.class.getSimpleName(), "cancelPrint", "begin");
            if (printState == PRINT_STATE_CANCEL) {
                PrintLog.debug(PrintQueue.class.getSimpleName(), "cancelPrint", "end");
                return true;
            }

            if (printerFactory == null) {
                if (outPrintCallback != null) {
                    outPrintCallback.onError(23, 2);
                }
                inPrintCallback.onConcelJob(false);
                return false;
            }

            boolean result = false;
            // The cancelled state is set before the task is told, so commitData loops and the
            // worker stop adding or sending pages meanwhile.
            JCPrinter.this.printState = PRINT_STATE_CANCEL;

            try {
                result = printerFactory.getPrintTask().cancelJob(getOutputStream(), getInputStream(), inPrintCallback);
            } catch (PrinterException e) {
                PrintLog.logException(JCPrinter.class.getSimpleName(), "cancelPrint", e);
                result = false;
            } finally {
                // Whatever the task returns or throws, the job ends idle and the caller hears the
                // result through onConcelJob.
                JCPrinter.this.printState = PRINT_STATE_IDLE;
                inPrintCallback.onConcelJob(result);
            }
            // 唤醒可能处于暂停等待中的打印线程
            synchronized (pauseLock) {
                // A worker waiting in pause is woken so it can see the new state and leave its
                // loop.
                pauseLock.notify();
            }
            // 在结束处，主动取消executor线程
            if (printExecutor != null) {
                printExecutor.shutdownNow();

                // 等待任务停止
                while (!printExecutor.isShutdown()) {
                    SystemClock.sleep(10);
                }
            }
            printExecutor = null;
            PrintLog.debug(PrintQueue.class.getSimpleName(), "cancelPrint", "end");
            return result;
        }
    }

    /**
     * 仅供内部使用
     */
    public static class PrinterException extends RuntimeException {

        /**
         * Carries a printer error code; being unchecked, it is caught where needed, as in
         * checkPrinterConnect, pausePrint and cancelPrint.
         */
        public int errorCode;

        /**
         * No message is set; the code is the only information the exception carries.
         */
        public PrinterException(int code) {
            this.errorCode = code;
        }
    }
}
