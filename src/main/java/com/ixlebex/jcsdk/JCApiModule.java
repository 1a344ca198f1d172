/*
 * Bridges a uni-app JavaScript page to the JCPrintApi label-printer SDK. Scripts find printers by
 * classic Bluetooth discovery, connect by address, lay out a label with the draw methods, and
 * print it through a start-job and commit-data handshake. Each pending request keeps its
 * JSCallback in a field until an SDK PrintCallback or Callback event, the five-second scan timer
 * or close() settles it; the field is then cleared so the next request can use it. Listeners set
 * by onBluetoothDeviceFound, didReadPrintCountInfo and didReadPrintErrorInfo are fired with
 * invokeAndKeepAlive, so they can report many times. initSDK must run first, because startJob,
 * printData, cancelJob and openPrinterByDevice answer with an "init SDK first" message while jcApi
 * is null.
 */
package com.ixlebex.jcsdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melbebex.www.jcprintersdk.JCPrintApi;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.taobao.weex.bridge.JSCallback;
import com.yl.lib.privacy_proxy.PrivacyPermissionProxy;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All state lives in instance fields. Callbacks stored by a script call are read later by SDK
 * events, the scan Timer thread and the Bluetooth receiver, which run outside that call.
 */
public class JCApiModule extends UniModule implements IModule {

    private static final String JC_PARA_LabelType = "labelType"; // 纸张类型
    private static final String JC_PARA_TotalCount = "totalCount"; // 打印份数
    private static final String JC_PARA_Density = "density"; // 打印浓度
    private static final String JC_PARA_PrintMode = "printMode"; // 打印模式
    private static final String JC_PARA_PrintQuantity = "printQuantity"; // 打印数量

    private static final String JC_PARA_X = "x"; // 相对于最外层容器的横坐标
    private static final String JC_PARA_Y = "y"; // 相对于最外层容器的纵坐标
    private static final String JC_PARA_Width = "width"; // 宽
    private static final String JC_PARA_Height = "height"; // 高
    private static final String JC_PARA_Rotate = "rotate"; // 旋转角度，以度为单位
    private static final String JC_PARA_ImageData = "imageData"; // 满足要求的base64图片
    private static final String JC_PARA_ImageProcessingType = "imageProcessingType"; //图片处理类型，默认1

    private static final String JC_PARA_Value = "value"; // 需要打印的数据

    private static final String JC_PARA_FontFamily = "fontFamily"; // 字体名称
    private static final String JC_PARA_FontSize = "fontSize"; // 字体大小
    private static final String JC_PARA_TextAlignHorizontal = "textAlignHorizontal"; // 文本水平对齐方式
    private static final String JC_PARA_TextAlignVertical = "textAlignVertical"; // 文本垂直对齐方式
    private static final String JC_PARA_LineMode = "lineMode"; // 换行模式
    private static final String JC_PARA_LetterSpace = "letterSpace"; // 字间距
    private static final String JC_PARA_LineSpace = "lineSpace"; // 行间距

    private static final String JC_PARA_ImageProcessingValue = "imageProcessingValue"; // 图片处理的阈值，默认127
    private static final String JC_PARA_GraphType = "graphType"; // 图形类型
    private static final String JC_PARA_CornerRadius = "cornerRadius"; // 图形圆角
    private static final String JC_PARA_LineType = "lineType"; // 线条样式
    private static final String JC_PARA_LineWidth = "lineWidth"; // 线条宽度

    private static final String JC_PARA_CodeType = "codeType"; // 条形码类型
    private static final String JC_PARA_TextHeight = "textHeight"; // 条形码文本高度
    private static final String JC_PARA_TextPosition = "textPosition"; // 条形码文字位置

    private static final String JC_PARA_Address = "address"; // 打印机蓝牙地址
    private static final String JC_PARA_Name = "name"; // 打印机蓝牙名字

    private static final String JC_RESULT_Address = "address"; // 打印机蓝牙地址
    private static final String JC_RESULT_Name = "name"; // 打印机蓝牙名字
    private static final String JC_RESULT_Code = "code"; // 返回码
    private static final String JC_RESULT_Msg = "msg"; // 返回提示
    private static final String JC_RESULT_Count = "count"; // 打印数量
    private static final String JC_RESULT_Rssi = "rssi"; // 信号强度
    private static final String JC_KEY_PrintData = "printData";

    /**
     * The two codes used by getResponseSuccess. Printer errors and the disconnect report pass
     * their own numbers through getResponse instead.
     */
    private static final int CODE_FAIL = -1;
    private static final int CODE_OK = 0;

    /**
     * Listener for every discovered device. It is cleared by stopBluetoothDevicesDiscovery, so a
     * script must register it again for each scan.
     */
    private JSCallback mScanCallback;
    private BluetoothAdapter mBluetoothAdapter;
    private final String TAG = "kkk-->>";
    private JCPrintApi jcApi;
    /**
     * Devices gathered during the current scan, with each entry holding address, name and rssi.
     * The list is replaced, not cleared, when a scan starts or the timer fires, so a list already
     * handed out is never changed afterwards.
     */
    private ArrayList<JSONObject> mBluetoothDevices = new ArrayList<>();
    /**
     * These two lists are filled with exactly one entry each, passed to commitData and emptied
     * again within a single printData call.
     */
    private final ArrayList<String> mPrintDataJsonList = new ArrayList<>();
    private final ArrayList<String> mPrintConfigJsonList = new ArrayList<>();
    /**
     * One-shot callbacks: each is answered once with invoke and then set to null. A non-null value
     * means a request of that kind is still waiting.
     */
    private JSCallback mStartJobCallback;
    private JSCallback mCommitDataCallback;
    private JSCallback mReadPrintCountCallback;
    private JSCallback mReadPrintErrorCallback;
    private JSCallback mCancelJobCallback;
    /**
     * Number of onProgress events since the last startJob, close or resetSDK. startJob compares it
     * with totalCount to decide when to end the job.
     */
    private int mPrintedCount = 0;

    public JCApiModule() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    @UniJSMethod()
    public void initSDK() {
        // Logging is set up before getInstance, so the SDK can log from its first call.
        PrintLog.init(mUniSDKInstance.getContext());
        // The Callback passed here only reacts to onDisConnect. Every other connection event is
        // ignored.
        jcApi = JCPrintApi.getInstance(new Callback() {
            @Override
            public void onConnectSuccess(String blueName, int printerType) {

            }

            @Override
            public void onCoverStatus(int status) {

            }

            @Override
            public void onPaperStatus(int status) {

            }

            @Override
            public void onElectricityChange(int electricityLevel) {

            }

            @Override
            public void onRfidReadStatus(int status) {

            }

            @Override
            public void onDisConnect() {
                if (mReadPrintErrorCallback != null) {
                    // A lost connection is reported through the error listener with code 23 and an
                    // empty msg. The listener stays registered for later errors.
                    mReadPrintErrorCallback.invokeAndKeepAlive(getResponse(23, ""));
                }
            }

            @Override
            public void onHeartDisConnect() {

            }

            @Override
            public void onFirmErrors() {

            }

            @Override
            public void onPrinterIsFree(int printerIsFree) {

            }
        });
        if (mUniSDKInstance != null) {
            Log.d(TAG, "mUniSDKInstance OK");
            // init only runs when a page instance exists. Otherwise jcApi is set but not
            // initialised.
            jcApi.init((Application) mUniSDKInstance.getContext().getApplicationContext());
            jcApi.initImageProcessingDefault("", "");
        }
    }

    @Override
    @UniJSMethod(uiThread = false)
    public void close() {
        // The connection is closed before pending callbacks are settled, so scripts get their
        // answer only after close has been called on the SDK.
        jcApi.close();
        if (mStartJobCallback != null) {
            mStartJobCallback.invoke(getResponseSuccess(true, "ok"));
            mStartJobCallback = null;
        }
        if (mCommitDataCallback != null) {
            mCommitDataCallback.invoke(getResponseSuccess(false, "close fail"));
            mCommitDataCallback = null;
        }
        mPrintedCount = 0;
    }

    @Override
    @UniJSMethod()
    public void resetSDK() {
        // Drops the stored callbacks without invoking them, so scripts waiting on them get no
        // answer. jcApi, the scan callbacks and the device list stay as they are.
        mStartJobCallback = null;
        mCommitDataCallback = null;
        mReadPrintCountCallback = null;
        mReadPrintErrorCallback = null;
        mCancelJobCallback = null;
        mPrintedCount = 0;
    }

    /**
     * 判断蓝牙是否连接
     */
    @Override
    @UniJSMethod(uiThread = false)
    public JSONObject isConnected() {
        boolean isconnected = false;
        if (jcApi != null) {
            // isConnection returns -1 when there is no connection; any other value counts as
            // connected. With jcApi still null the answer is 0.
            isconnected = (jcApi.isConnection() != -1);
        }
        Log.d(TAG, "isConnection");
        JSONObject result = new JSONObject();
        // Scripts get {"value":1} or {"value":0} rather than a boolean.
        result.put("value", isconnected ? 1 : 0);
        return result;
    }

    /**
     * 查找蓝牙设备，不按蓝牙名筛选
     *
     * @param callback 返回找到的蓝牙设备列表
     */
    @Override
    @UniJSMethod()
    @SuppressLint("MissingPermission")
    public void getBluetoothDevices(JSCallback callback) {
        JSONObject param = new JSONObject();
        // A String[] is neither a JSONArray nor a String, so the receiver's filter falls back to
        // [""] and accepts every name.
        param.put("name", new String[]{});
        getBluetoothDevicesWithName(param, callback);
    }

    /**
     * Filter used by the discovery receiver. It stays in effect after the scan until the next
     * getBluetoothDevicesWithName call replaces it.
     */
    private JSONObject mFilterPrinterObject;

    @Override
    @UniJSMethod()
    @SuppressLint("MissingPermission")
    public void getBluetoothDevicesWithName(JSONObject object, JSCallback callback) {
        // The filter is stored before the earlier scan is stopped and the new one started, so
        // devices reported from now on are checked against the new names.
        mFilterPrinterObject = object;
        if (mGetDevicesCallback != null) {
            JSONArray array = JSON.parseArray(JSON.toJSONString(mBluetoothDevices));
            mGetDevicesCallback.invoke(array);
            mGetDevicesCallback = null;
            //防止同时连续调用两个会执行第二个，结束上一个
            mDeviceFoundTimer.purge();
            stopBluetoothDevicesDiscovery();
        }
        mGetDevicesCallback = callback;
        // A fresh list is used so the array just handed to the earlier caller is not mixed with
        // results from the new scan.
        mBluetoothDevices = new ArrayList<>();
        startBluetoothDevicesDiscovery();
        // Runs on the Timer's own thread after 5000 ms. It stops discovery and delivers whatever
        // was gathered, which can be an empty array.
        mDeviceFoundTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopBluetoothDevicesDiscovery();
                if (mGetDevicesCallback != null) {
                    // Serialising and re-parsing turns the ArrayList of JSONObject into the
                    // JSONArray that the script receives.
                    JSONArray array = JSON.parseArray(JSON.toJSONString(mBluetoothDevices));
                    mGetDevicesCallback.invoke(array);
                    mGetDevicesCallback = null;
                }
                // Resetting the list after delivery means devices from this scan are not carried
                // into the next one.
                mBluetoothDevices = new ArrayList<>();
            }
        }, 5_000);
    }

    /**
     * Pending answer for getBluetoothDevices(WithName). It is set per call, and either the timer
     * or a newer call answers and clears it.
     */
    private JSCallback mGetDevicesCallback;
    /**
     * A single Timer is shared by all scans, so its tasks run one at a time on the same background
     * thread.
     */
    Timer mDeviceFoundTimer = new Timer();

    @Override
    @UniJSMethod(uiThread = false)
    public void startJob(JSONObject object, JSCallback callback) {
        if (jcApi == null) {
            if (callback != null) {
                callback.invoke(getResponseSuccess(false, "init SDK first!"));
            }
            return;
        }
        // A second startJob while one is waiting fails the earlier callback with "startJob error"
        // before taking its place.
        if (mStartJobCallback != null) {
            mStartJobCallback.invoke(getResponseSuccess(false, "startJob error"));
            mStartJobCallback = null;
        }
        mPrintedCount = 0;
        // A missing key falls back to a default: totalCount, density and labelType become 0, and
        // printMode becomes 1. So an object with no labelType always fails the check below.
        int totalCount = object.get("totalCount") == null ? 0 : object.getInteger("totalCount");
        int density = object.get("density") == null ? 0 : object.getInteger("density");
        int labelType = object.get("labelType") == null ? 0 : object.getInteger("labelType");
        int printMode = object.get("printMode") == null ? 1 : object.getInteger("printMode");
        // The total is captured for the anonymous PrintCallback. onProgress compares the running
        // count against it.
        final int printedCount = totalCount;
        float multiple = jcApi.getMultiple();
        object.put("printMultiple", multiple);
        mStartJobCallback = callback;
        // Checks run in order: labelType must be at least 1, totalCount at least 0 and printMode 1
        // or 2. The first failure answers with its own message and returns before the SDK is
        // touched.
        if (labelType <= 0) {
            if (mStartJobCallback != null) {
                mStartJobCallback.invoke(getResponseSuccess(false, "labelType invalid"));
                mStartJobCallback = null;
            }
            return;
        }
        if (totalCount < 0) {
            if (mStartJobCallback != null) {
                mStartJobCallback.invoke(getResponseSuccess(false, "totalCount invalid"));
                mStartJobCallback = null;
            }
            return;
        }
        if (printMode != 1 && printMode != 2) {
            if (mStartJobCallback != null) {
                mStartJobCallback.invoke(getResponseSuccess(false, "printMode invalid"));
                mStartJobCallback = null;
            }
            return;
        }
        // The total is sent to the SDK before the job starts.
        jcApi.setTotalQuantityOfPrints(totalCount);
        // startJob does not answer the script here. The callback is settled later by onBufferFree
        // with code 0, or by close.
        jcApi.startPrintJob(density, labelType, printMode, new PrintCallback() {
            @Override
            public void onPrintProgress(int progress) {

            }

            @Override
            public void onPrintProgress(int progress, HashMap<String, Object> info) {

            }

            @Override
            public void onBufferFree(int totalSize, int freeSize) {
                // A free buffer completes both the first startJob and each later printData commit.
                // The script can send the next page only after this event.
                if (mCommitDataCallback != null) {
                    mCommitDataCallback.invoke(getResponseSuccess(true, "ok"));
                    mCommitDataCallback = null;
                }
                if (mStartJobCallback != null) {
                    mStartJobCallback.invoke(getResponseSuccess(true, "ok"));
                    mStartJobCallback = null;
                }
            }

            @Override
            public void onRibbonUsed(double usedRibbon) {

            }

            @Override
            public void onConcelJob(boolean isSuccess) {
                if (mCancelJobCallback != null) {
                    mCancelJobCallback.invoke(getResponseSuccess(true, "ok"));
                    mCancelJobCallback = null;
                }
                if (mCommitDataCallback != null) {
                    mCommitDataCallback.invoke(getResponseSuccess(false, "false"));
                    mCommitDataCallback = null;
                }
            }

            @Override
            public void onPause(boolean isPause) {

            }

            @Override
            public void onResume(boolean isResume) {

            }

            @Override
            public void onError(int errorCode, int printState) {
                Log.d(TAG, "onError code = " + errorCode);
                if (mReadPrintErrorCallback != null) {
                    mReadPrintErrorCallback.invokeAndKeepAlive(getResponse(errorCode, ""));
                }
                if (mCommitDataCallback != null) {
                    mCommitDataCallback.invoke(getResponseSuccess(false, "fail"));
                    mCommitDataCallback = null;
                }
                if (printState == 2) {
                    jcApi.endJob();
                }
            }

            @Override
            public void onPageNumberReceivingTimeout() {

            }

            @Override
            public void onError(int errorCode) {
                Log.d(TAG, "onError code = " + errorCode);
                if (mReadPrintErrorCallback != null) {
                    mReadPrintErrorCallback.invokeAndKeepAlive(getResponse(errorCode, ""));
                }
                if (mCommitDataCallback != null) {
                    mCommitDataCallback.invoke(getResponseSuccess(false, "fail"));
                    mCommitDataCallback = null;
                }
                //错误码为19或30时不调用end
                if (errorCode != 19 && errorCode != 30) {
                    jcApi.endJob();
                }
            }

            @Override
            public void onPrintPageCompleted(int pageIndex) {

            }

            @Override
            public void onProgress(int current, int pageTotal, HashMap<String, Object> hashMap) {
                // Each progress event counts as one printed label. For example, with totalCount 3
                // the listener receives {"code":0,"count":1}, then 2, then 3, and the third event
                // calls endJob. With totalCount 0 the first event already ends the job.
                mPrintedCount++;
                if (mReadPrintCountCallback != null) {
                    JSONObject object = new JSONObject();
                    object.put(JC_RESULT_Count, mPrintedCount);
                    mReadPrintCountCallback.invokeAndKeepAlive(getResponse(0, object));
                }
                if (mPrintedCount >= printedCount) {
                    jcApi.endJob();
                }
            }
        });
    }

    @Override
    @UniJSMethod(uiThread = false)
    public void printData(JSONObject params, JSONObject object, JSCallback callback) {
        // params is the object returned by generateLabelJson: its printData string holds the label
        // JSON, which gives the fallback width, height and rotation.
        JSONObject paramsObject = JSON.parseObject(params.getString(JC_KEY_PrintData) == null ? "" : params.getString(JC_KEY_PrintData));
        if (jcApi == null) {
            if (callback != null) {
                callback.invoke(getResponseSuccess(false, "init SDK first!"));
            }
        } else if (mCommitDataCallback == null && object.getIntValue(JC_PARA_PrintQuantity) >= 1) {
            // Size comes from the config object when given, otherwise from the label JSON. For
            // example, a config with no width and printData {"width":50,...} is sent with width
            // 50.0.
            if (object.get(JC_PARA_Width) == null) {
                if (paramsObject.get(JC_PARA_Width) == null && callback != null) {
                    callback.invoke(getResponseSuccess(false, "parameter invalid"));
                    return;
                }
                object.put(JC_PARA_Width, paramsObject.getFloatValue(JC_PARA_Width));
            }
            if (object.get(JC_PARA_Height) == null) {
                if (paramsObject.get(JC_PARA_Height) == null && callback != null) {
                    callback.invoke(getResponseSuccess(false, "parameter invalid"));
                    return;
                }
                object.put(JC_PARA_Height, paramsObject.getFloatValue(JC_PARA_Height));
            }
            // The label's rotate value is copied in as orientation only when the config has none.
            // If both are missing, orientation stays absent.
            if (object.get("orientation") == null) {
                if (paramsObject.get(JC_PARA_Rotate) != null) {
                    object.put("orientation", paramsObject.getFloatValue(JC_PARA_Rotate));
                }
            }
            // The callback is stored before commitData, so an onBufferFree or onError raised
            // during the commit can still answer it.
            mCommitDataCallback = callback;
            mPrintDataJsonList.add(JSON.toJSONString(paramsObject));
            JSONObject printerImageProcessingInfo = new JSONObject();
            // The caller's config object is sent nested under the printerImageProcessingInfo key,
            // as the second of the two parallel lists.
            printerImageProcessingInfo.put("printerImageProcessingInfo", object);
            mPrintConfigJsonList.add(JSON.toJSONString(printerImageProcessingInfo));
            jcApi.commitData(mPrintDataJsonList, mPrintConfigJsonList);
            // The lists are emptied right after the commit, so each printData call sends only its
            // own page.
            mPrintDataJsonList.clear();
            mPrintConfigJsonList.clear();
        } else {
            if (callback != null) {
                callback.invoke(getResponseSuccess(false, "parameter invalid"));
            }
        }
    }

    @Override
    @UniJSMethod(uiThread = false)
    public void initDrawingBoard(JSONObject object) {
        float width = object.getFloatValue(JC_PARA_Width);
        float height = object.getFloatValue(JC_PARA_Height);
        int rotate = object.getIntValue(JC_PARA_Rotate);
        // The draw methods call getInstance(null) directly instead of the jcApi field, so none of
        // them checks whether initSDK ran. Missing numbers read as 0 through getFloatValue and
        // getIntValue.
        JCPrintApi.getInstance(null).drawEmptyLabel(width, height, rotate, "");
    }

    /**
     * 绘制条码
     */
    @Override
    @UniJSMethod(uiThread = false)
    public void drawLabelBarCode(JSONObject object) {
        float x = object.getFloatValue(JC_PARA_X);
        float y = object.getFloatValue(JC_PARA_Y);
        float width = object.getFloatValue(JC_PARA_Width);
        float height = object.getFloatValue(JC_PARA_Height);
        // A missing value becomes an empty string, while a missing fontSize, codeType, textHeight
        // or textPosition becomes 0.
        String value = object.getString(JC_PARA_Value) == null ? "" : object.getString(JC_PARA_Value);
        float fontSize = object.getFloatValue(JC_PARA_FontSize);
        int rotate = object.getIntValue(JC_PARA_Rotate);
        int codeType = object.getIntValue(JC_PARA_CodeType);
        int textHeight = object.getIntValue(JC_PARA_TextHeight);
        int textPosition = object.getIntValue(JC_PARA_TextPosition);
        JCPrintApi.getInstance(null).drawLabelBarCode(x, y, width, height, codeType, value, fontSize, rotate, textHeight, textPosition);
    }

    /**
     * 绘制图形
     */
    @Override
    @UniJSMethod(uiThread = false)
    public void drawLabelGraph(JSONObject object) {
        float x = object.getFloatValue(JC_PARA_X);
        float y = object.getFloatValue(JC_PARA_Y);
        float width = object.getFloatValue(JC_PARA_Width);
        float height = object.getFloatValue(JC_PARA_Height);
        int graphType = object.getIntValue(JC_PARA_GraphType);
        int rotate = object.getIntValue(JC_PARA_Rotate);
        float cornerRadius = object.getFloatValue(JC_PARA_CornerRadius);
        float lineWidth = object.getFloatValue(JC_PARA_LineWidth);
        // When lineType is absent the default is 1. An explicit 0 in the input is kept as 0,
        // because only null triggers the default.
        int lineType = object.getInteger(JC_PARA_LineType) == null ? 1 : object.getInteger(JC_PARA_LineType);
        JCPrintApi.getInstance(null).drawLabelGraph(x, y, width, height, graphType, rotate, cornerRadius, lineWidth, lineType, new float[]{1, 1});
    }

    /**
     * 绘制图片
     */
    @Override
    @UniJSMethod(uiThread = false)
    public void drawLabelImage(JSONObject object) {
        // Defaults when a key is absent: imageData becomes "", imageProcessingType becomes 1 and
        // imageProcessingValue becomes 127. Coordinates and rotate become 0.
        String imageData = object.getString(JC_PARA_ImageData) == null ? "" : object.getString(JC_PARA_ImageData);
        float x = object.getFloatValue(JC_PARA_X);
        float y = object.getFloatValue(JC_PARA_Y);
        float width = object.getFloatValue(JC_PARA_Width);
        float height = object.getFloatValue(JC_PARA_Height);
        int rotate = object.getIntValue(JC_PARA_Rotate);
        int imageProcessingType = object.getInteger(JC_PARA_ImageProcessingType) == null ? 1 : object.getInteger(JC_PARA_ImageProcessingType);
        float imageProcessingValue = object.getFloat(JC_PARA_ImageProcessingValue) == null ? 127 : object.getFloat(JC_PARA_ImageProcessingValue);
        JCPrintApi.getInstance(null).drawLabelImage(imageData, x, y, width, height, rotate, imageProcessingType, imageProcessingValue);
    }

    /**
     * 绘制线
     */
    @Override
    @UniJSMethod(uiThread = false)
    public void drawLabelLine(JSONObject object) {
        float x = object.getFloatValue(JC_PARA_X);
        float y = object.getFloatValue(JC_PARA_Y);
        float width = object.getFloatValue(JC_PARA_Width);
        float height = object.getFloatValue(JC_PARA_Height);
        int rotate = object.getIntValue(JC_PARA_Rotate);
        int lineType = object.getInteger(JC_PARA_LineType) == null ? 1 : object.getInteger(JC_PARA_LineType);
        JCPrintApi.getInstance(null).drawLabelLine(x, y, width, height, rotate, lineType, new float[]{1, 1});
    }

    /**
     * 绘制二维码
     */
    @Override
    @UniJSMethod(uiThread = false)
    public void drawLabelQrCode(JSONObject object) {
        float x = object.getFloatValue(JC_PARA_X);
        float y = object.getFloatValue(JC_PARA_Y);
        float width = object.getFloatValue(JC_PARA_Width);
        float height = object.getFloatValue(JC_PARA_Height);
        // Unlike drawLabelBarCode, this checks the raw value with get, but the result is the same:
        // a missing value becomes "".
        String value = object.get(JC_PARA_Value) == null ? "" : object.getString(JC_PARA_Value);
        int rotate = object.getIntValue(JC_PARA_Rotate);
        int codeType = object.getIntValue(JC_PARA_CodeType);
        JCPrintApi.getInstance(null).drawLabelQrCode(x, y, width, height, value, codeType, rotate);
    }

    /**
     * 绘制文本
     */
    @Override
    @UniJSMethod(uiThread = false)
    public void drawLabelText(JSONObject object) {
        float x = object.getFloatValue(JC_PARA_X);
        float y = object.getFloatValue(JC_PARA_Y);
        float width = object.getFloatValue(JC_PARA_Width);
        float height = object.getFloatValue(JC_PARA_Height);
        // Unlike the other strings here, value gets no default and is passed on as null when
        // absent.
        String value = object.getString(JC_PARA_Value);
        String fontFamily = object.getString(JC_PARA_FontFamily) == null ? "" : object.getString(JC_PARA_FontFamily);
        float fontSize = object.getFloatValue(JC_PARA_FontSize);

        int rotate = object.getIntValue(JC_PARA_Rotate);
        // Alignment defaults to 1 on both axes and lineMode defaults to 2. Spacing falls back to 0
        // when absent.
        int textAlignHorizontal = object.getInteger(JC_PARA_TextAlignHorizontal) == null ? 1 : object.getInteger(JC_PARA_TextAlignHorizontal);
        int textAlignVertical = object.getInteger(JC_PARA_TextAlignVertical) == null ? 1 : object.getInteger(JC_PARA_TextAlignVertical);
        int lineMode = object.getInteger(JC_PARA_LineMode) == null ? 2 : object.getInteger(JC_PARA_LineMode);
        float letterSpace = object.getFloatValue(JC_PARA_LetterSpace);
        float lineSpace = object.getFloatValue(JC_PARA_LineSpace);
        JCPrintApi.getInstance(null).drawLabelText(x, y, width, height, value, fontFamily, fontSize, rotate, textAlignHorizontal, textAlignVertical, lineMode, letterSpace, lineSpace, new boolean[]{});
    }

    @Override
    @UniJSMethod(uiThread = false)
    public JSONObject generateLabelJson() {
        // The bytes are decoded with the platform default charset and returned under the printData
        // key that printData reads as JC_KEY_PrintData.
        byte[] buffer = JCPrintApi.getInstance(null).generateLabelJson();
        String data = new String(buffer);
        JSONObject object = new JSONObject();
        object.put("printData", data);
        return object;
    }

    @Override
    @UniJSMethod()
    @SuppressLint("MissingPermission")
    public void startBluetoothDevicesDiscovery() {
        // Permissions are requested before discovery, but the method goes on without checking
        // whether they were granted.
        checkPermissions();
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // With Bluetooth off, the method returns without registering the receiver. The scan timer
        // still fires later and delivers an empty list.
        if (!mBluetoothAdapter.isEnabled()) {
            Log.e("KKK", "BT enable false");
            return;
        }
        if (mBluetoothAdapter.isDiscovering()) {
            // Any discovery already running is cancelled so that startDiscovery starts a new one.
            mBluetoothAdapter.cancelDiscovery();
        }

        // Only ACTION_FOUND is registered, so the receiver hears about discovered devices and
        // nothing else. It stays registered until stopBluetoothDevicesDiscovery.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        if (mUniSDKInstance != null && mUniSDKInstance.getContext() != null) {
            mUniSDKInstance.getContext().registerReceiver(searchDevicesBroadcastReceiver, filter);
        }
        mBluetoothAdapter.startDiscovery();
    }

    /**
     * Gathers discovery results into mBluetoothDevices and forwards each one to the scan listener.
     */
    private final BroadcastReceiver searchDevicesBroadcastReceiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (state == BluetoothAdapter.STATE_OFF) {
                    mBluetoothDevices.clear();
                }
            }
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Devices are skipped when they are missing, have no name or an empty name, or are
                // Bluetooth LE only.
                if (device == null) {
                    return;
                } else if (device.getName() == null || device.getName().length() == 0) {
                    return;
                } else if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                    return;
                }
                // Short.MIN_VALUE marks a broadcast that carried no signal strength.
                short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
                JSONObject deviceJsonObject = new JSONObject();
                deviceJsonObject.put(JC_RESULT_Address, device.getAddress());
                deviceJsonObject.put(JC_RESULT_Name, device.getName());
                deviceJsonObject.put(JC_RESULT_Rssi, (int) rssi);
                Log.d(TAG, "found:: " + device.getName());

                // 蓝牙名是否符合过滤条件
                boolean filterResult = true;
                // The name filter accepts a JSONArray or a single String. Any other value becomes
                // [""], and a "" entry anywhere turns filtering off.
                if (mFilterPrinterObject != null && mFilterPrinterObject.containsKey(JC_PARA_Name)) {
                    JSONArray nameArray = new JSONArray();
                    if (mFilterPrinterObject.get(JC_PARA_Name) instanceof JSONArray) {
                        nameArray = mFilterPrinterObject.getJSONArray(JC_PARA_Name);
                    } else if (mFilterPrinterObject.get(JC_PARA_Name) instanceof String) { //兼容字符串形式的name
                        nameArray.add(mFilterPrinterObject.getString(JC_PARA_Name));
                    } else {
                        nameArray.add("");
                    }
                    if (!nameArray.contains("")) {
                        filterResult = false;
                        for (Object obj : nameArray.toArray()) {
                            // Matching is a case-insensitive prefix test. For example, filter "B3"
                            // accepts device "b3s_1234" but not "xb3".
                            if (device.getName() != null && obj != null && device.getName().toLowerCase().startsWith(obj.toString().toLowerCase())) {
                                filterResult = true;
                                break;
                            }
                        }
                    }
                }

                // A device counts as already listed only when both its address and its name match
                // an entry.
                boolean isNewDevice = true;
                for (JSONObject object : mBluetoothDevices) {
                    if (Objects.equals(object.getString(JC_RESULT_Address), device.getAddress())
                            && Objects.equals(object.getString(JC_RESULT_Name), device.getName())) {
                        isNewDevice = false;
                        break;
                    }
                }
                // Only new devices that pass the filter are stored for the timed result.
                if (isNewDevice && filterResult) {
                    mBluetoothDevices.add(deviceJsonObject);
                }
                // The listener gets every named non-LE device, including repeats and names
                // rejected by the filter.
                if (mScanCallback != null) {
                    mScanCallback.invokeAndKeepAlive(deviceJsonObject);
                }
            }
        }
    };

    @Override
    @UniJSMethod()
    @SuppressLint("MissingPermission")
    public void stopBluetoothDevicesDiscovery() {
        try {
            // This is reached from the timer, from a new scan and from scripts, so the receiver
            // may already be unregistered. Android then throws IllegalArgumentException, which is
            // only logged.
            mUniSDKInstance.getContext().unregisterReceiver(searchDevicesBroadcastReceiver);
        } catch (Exception exception) {
            Log.d(TAG, "unregister searchDevicesBroadcastReceiver multiple. " + exception);
        }
        mBluetoothAdapter.cancelDiscovery();
        // Clearing the listener here ends onBluetoothDeviceFound reporting for this scan.
        mScanCallback = null;
    }

    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    /**
     * Permissions are requested only when coarse location is not granted. If it is granted,
     * missing scan or connect permissions are not requested here.
     */
    public void checkPermissions() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.M) {
            if (mUniSDKInstance.getContext() != null && mUniSDKInstance.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions;
                // From Android 12 (S) onward, the Bluetooth scan and connect permissions are asked
                // for together with coarse location.
                if (sdkVersion >= Build.VERSION_CODES.S) {
                    permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                } else {
                    permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
                }
                // The context is cast to Activity, so the module must run in a page whose context
                // is an Activity.
                PrivacyPermissionProxy.Proxy.requestPermissions((Activity) mUniSDKInstance.getContext(), permissions, PERMISSION_REQUEST_COARSE_LOCATION);
            }
        }
    }

    @Override
    @UniJSMethod(uiThread = false)
    public void cancelJob(JSCallback callback) {
        if (jcApi == null) {
            if (callback != null) {
                callback.invoke(getResponseSuccess(true, "init SDK first"));
            }
        } else {
            // The answer comes from onConcelJob in the PrintCallback of the current job, which
            // also fails any commit still waiting.
            this.mCancelJobCallback = callback;
            jcApi.cancelJob();
        }
    }

    @Override
    @UniJSMethod()
    public void onBluetoothDeviceFound(JSCallback callback) {
        // Permissions are checked on registration as well, because scripts may register the
        // listener before starting a scan.
        checkPermissions();
        mScanCallback = callback;
    }

    @Override
    @UniJSMethod()
    public void didReadPrintCountInfo(JSCallback callback) {
        // Kept until resetSDK or a new registration. It receives {"code":0,"count":n} after each
        // progress event.
        mReadPrintCountCallback = callback;
    }

    @Override
    @UniJSMethod()
    public void didReadPrintErrorInfo(JSCallback callback) {
        // Kept until resetSDK or a new registration. It receives {"code":errorCode,"msg":""} for
        // print errors and code 23 on disconnect.
        mReadPrintErrorCallback = callback;
    }

    @Override
    @UniJSMethod(uiThread = false)
    public void openPrinterByDevice(JSONObject params, JSCallback callback) {
        if (jcApi == null) {
            if (callback != null) {
                callback.invoke(getResponseSuccess(false, "init SDK first!"));
            }
        } else {
            Log.d(TAG, "openPrinterByDevice:" + params.toJSONString());
            // A missing address becomes "". The name key is not read.
            String address = params.get("address") == null ? "" : params.getString("address");

            // The connection runs synchronously on this non-UI thread, and a return of -1 means it
            // failed.
            long ret = jcApi.openPrinterByAddress(null, address, 0);
            if (ret == -1) {
                callback.invoke(getResponseSuccess(false, "connect fail"));
            } else {
                callback.invoke(getResponseSuccess(true, "ok"));
            }
        }
    }

    @Override
    @UniJSMethod()
    public void enableDebugLog() {
        PrintLog.enableDebug();
    }

    private JSONObject getResponse(int code, String msg) {
        // A null msg leaves out the msg key, so the reply has only code.
        JSONObject messageMap = new JSONObject();
        if (msg != null) {
            messageMap.put(JC_RESULT_Msg, msg);
        }
        return getResponse(code, messageMap);
    }

    private JSONObject getResponse(int code, JSONObject msgMap) {
        JSONObject resultSet = new JSONObject();
        resultSet.put(JC_RESULT_Code, code);
        // putAll runs after code is set, so a code key inside msgMap would replace the given code.
        resultSet.putAll(msgMap);
        return resultSet;
    }

    private JSONObject getResponseSuccess(boolean success, String msg) {
        // For example, getResponseSuccess(false, "labelType invalid") yields
        // {"code":-1,"msg":"labelType invalid"}.
        return getResponse(success ? CODE_OK : CODE_FAIL, msg);
    }
}
