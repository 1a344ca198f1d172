/*
 * The single shared agent must have start called first, which keeps the application context and
 * initialises BleManager. On the BLE path, connectDeviceByBle keeps the connected device and
 * routes its notifications to onDeviceAnswer; bleSetDeviceNetwork then parks a listener and writes
 * the message. On the hotspot path, connectDeviceHot only records that the phone is on the
 * device's network; setDeviceNetwork then talks to the gateway on a worker thread and posts the
 * answer to the main thread. Both paths end in deliver, and stopSetDeviceNetwork disowns whichever
 * request is pending.
 */
package com.dravolin.apkit;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravolin.apkit.ble.BleManager;
import com.dravolin.apkit.ble.callback.BleNotifyCallback;
import com.dravolin.apkit.ble.callback.BleScanAndConnectCallback;
import com.dravolin.apkit.ble.callback.BleWriteCallback;
import com.dravolin.apkit.ble.data.BleDevice;
import com.dravolin.apkit.ble.exception.BleException;
import com.dravolin.apkit.ble.scan.BleScanRuleConfig;
import com.dravolin.apkit.data.GranwinCode;
import com.dravolin.apkit.entity.SetDeviceNetworkResultEntity;
import com.dravolin.apkit.utils.LogUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/**
 * Granwin device network provisioning: the phone reaches the device over BLE (connectDeviceByBle) or over the
 * device's Wi-Fi hotspot (connectDeviceHot), then hands it the home Wi-Fi and the config URL as
 * {"CID": 30005, "PL": {"SSID", "Password", "URL"}} (bleSetDeviceNetwork / setDeviceNetwork). The device answers with
 * {"CID": 30006, "RC": 0, "DID": ...}. Over the hotspot the message is one JSON line on TCP LOCAL_PORT of the hotspot's
 * gateway (the device). With encryption on, the PL values are Base64-coded.
 */
@SuppressLint("MissingPermission")
public class GranwinAgent {
    /**
     * The notify (fff1) and write (fff2) characteristics sit under this service.
     * BleManager.bleSendData falls back to the same service and write UUID.
     */
    public static final UUID LOCAL_SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID LOCAL_NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID LOCAL_WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    /**
     * setDeviceNetwork connects to this TCP port on the address of the hotspot's DHCP gateway.
     */
    public static final int LOCAL_PORT = 8266;
    public static final int CID_SET_NETWORK = 30005;
    /**
     * deliver treats any answer whose CID is not this value as no answer at all.
     */
    public static final int CID_SET_NETWORK_RESULT = 30006;
    /**
     * One value serves as the BLE scan timeout, the TCP connect timeout and the socket read
     * timeout: 15 seconds each.
     */
    private static final int TIMEOUT_MS = 15000;

    public interface ConnectDeviceListener {
        void onConnectSuccess();

        void onConnectFail(String err);
    }

    public interface SetDeviceNetworkListener {
        void onConnectSuccess(SetDeviceNetworkResultEntity res);

        void onConnectFail(String err);
    }

    /**
     * Eagerly created; every field below is shared by the BLE and hotspot paths of this one
     * instance.
     */
    private static final GranwinAgent instance = new GranwinAgent();

    /**
     * Null until start runs. Both connect methods report SDK_NOT_START in that case.
     * setDeviceNetwork relies on it indirectly, because hotspotSsid is only set after
     * connectDeviceHot passed that check.
     */
    private Context context;
    private Context configContext;
    /**
     * encode reads this when a message is built, so a change affects only messages built
     * afterwards.
     */
    private boolean encryption;
    /**
     * Set when a BLE connect succeeds and cleared on any disconnect; bleSetDeviceNetwork refuses
     * to write without it.
     */
    private BleDevice bleDevice;
    private String hotspotSsid;
    /**
     * The listener waiting for the device's BLE answer. It is cleared on write failure, on the
     * matching answer and by stopSetDeviceNetwork, so it fires at most once.
     */
    private SetDeviceNetworkListener pendingListener;
    /**
     * Volatile because the worker thread compares itself with this field to decide whether to
     * post. Replacing or nulling it silences an older run.
     */
    private volatile Thread hotspotThread;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static GranwinAgent getInstance() {
        return instance;
    }

    /**
     * Must run before either connect method. The application context is cast to Application for
     * BleManager.init, which keeps only the first application it is given. The method always
     * returns SUCCEED.
     */
    public int start(Context context) {
        this.context = context.getApplicationContext();
        BleManager.getInstance().init((android.app.Application) this.context);
        return GranwinCode.SUCCEED;
    }

    public void setConfigContext(Context configContext) {
        this.configContext = configContext;
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    public void connectDeviceByBle(String deviceName, final ConnectDeviceListener listener) {
        if (context == null) {
            listener.onConnectFail("SDK not start: " + GranwinCode.SDK_NOT_START);
            return;
        }
        // The scan rule is global to BleManager, so this replaces any earlier rule; the scan ends
        // after TIMEOUT_MS.
        BleManager.getInstance().initScanRule(new BleScanRuleConfig.Builder().setDeviceName(false, deviceName).setScanTimeOut(TIMEOUT_MS).build());
        BleManager.getInstance().scanAndConnect(new BleScanAndConnectCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // BleManager reports a not-started scan when Bluetooth is off, and that fails the
                // connect.
                if (!success) listener.onConnectFail("scan failed to start");
            }

            @Override
            public void onScanFailed(int errorCode) {
                listener.onConnectFail("scan failed: " + errorCode);
            }

            @Override
            public void onScanFinished(BleDevice scanResult) {
                // A scan that found nothing fails here. A found device goes on through the connect
                // callbacks instead.
                if (scanResult == null) listener.onConnectFail("device not found: " + deviceName);
            }

            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice device, BleException exception) {
                listener.onConnectFail(exception.toString());
            }

            @Override
            public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
                // BleManager reports connect success only after service discovery. Success is
                // passed on only once notifications are enabled, so the device's answer to a later
                // write cannot be missed.
                bleDevice = device;
                BleManager.getInstance().notify(device, LOCAL_SERVICE_UUID.toString(), LOCAL_NOTIFY_CHARACTERISTIC_UUID.toString(), new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        listener.onConnectSuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        listener.onConnectFail(exception.toString());
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                    }

                    @Override
                    public void onBleData(String data) {
                        // BleManager calls onBleData only with a whole JSON message reassembled
                        // from packets, and onDeviceAnswer matches it against the pending request.
                        onDeviceAnswer(data);
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // A later bleSetDeviceNetwork then fails at once with "device not connected".
                bleDevice = null;
            }
        });
    }

    public void bleSetDeviceNetwork(String ssid, String password, String configUrl, final SetDeviceNetworkListener listener) {
        if (bleDevice == null) {
            listener.onConnectFail("device not connected");
            return;
        }
        // The listener is parked before the write starts, so an answer arriving during the write
        // is caught. Write progress is ignored because the outcome comes with the device's answer.
        pendingListener = listener;
        // BleManager splits these UTF-8 bytes into 20-byte packets.
        byte[] message = networkMessage(ssid, password, configUrl).getBytes(StandardCharsets.UTF_8);
        BleManager.getInstance().write(bleDevice, LOCAL_SERVICE_UUID.toString(), LOCAL_WRITE_CHARACTERISTIC_UUID.toString(), message, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
            }

            @Override
            public void onWriteFailure(BleException exception) {
                // The write failed, so no answer is expected and a stray one must not reach this
                // listener.
                pendingListener = null;
                listener.onConnectFail(exception.toString());
            }
        });
    }

    /** The phone must be on the device's hotspot: joined already, or joined now where the platform allows it. */
    @SuppressWarnings("deprecation")
    public void connectDeviceHot(String ssid, String password, ConnectDeviceListener listener) {
        if (context == null) {
            listener.onConnectFail("SDK not start: " + GranwinCode.SDK_NOT_START);
            return;
        }
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // A missing WifiManager or connection info leaves current null, which counts as not on the
        // hotspot.
        String current = wifi == null || wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getSSID();
        // Android returns the SSID wrapped in double quotes when it decodes as UTF-8, so the
        // quotes are stripped before the comparison.
        if (current != null && current.replace("\"", "").equals(ssid)) {
            // No socket is opened here; remembering the SSID is all that makes setDeviceNetwork go
            // ahead.
            hotspotSsid = ssid;
            listener.onConnectSuccess();
        } else {
            listener.onConnectFail("connect the phone to the device hotspot " + ssid + " first");
        }
    }

    public void stopConnectDeviceHot() {
        // Only blocks future setDeviceNetwork calls; a request already running is stopped by
        // stopSetDeviceNetwork.
        hotspotSsid = null;
    }

    public void setDeviceNetwork(String ssid, String password, String configUrl, final SetDeviceNetworkListener listener) {
        if (hotspotSsid == null) {
            listener.onConnectFail("device hotspot not connected");
            return;
        }
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifi == null ? null : wifi.getDhcpInfo();
        // A gateway of 0 means there is no DHCP lease, so the device's address cannot be known.
        if (dhcp == null || dhcp.gateway == 0) {
            listener.onConnectFail("device address unknown");
            return;
        }
        int g = dhcp.gateway;
        // DhcpInfo holds the IPv4 address with the first octet in the lowest byte. For example,
        // 0x0104A8C0 reads as C0, A8, 04, 01 and becomes 192.168.4.1.
        final String host = (g & 0xff) + "." + ((g >> 8) & 0xff) + "." + ((g >> 16) & 0xff) + "." + ((g >> 24) & 0xff);
        final String message = networkMessage(ssid, password, configUrl);
        // The socket I/O runs off the main thread. Each call replaces hotspotThread, so only the
        // latest run may post a result.
        hotspotThread = new Thread(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, LOCAL_PORT), TIMEOUT_MS);
                socket.setSoTimeout(TIMEOUT_MS);
                OutputStream out = socket.getOutputStream();
                // The newline ends the message, since the device's answer is read back as one
                // line.
                out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                // Blocks for up to TIMEOUT_MS. If the stream ends without a line, readLine gives
                // null, and deliver reports that as no answer.
                String answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
                // If stopSetDeviceNetwork or a newer call has replaced this thread, the answer is
                // dropped instead of posted.
                if (Thread.currentThread() == hotspotThread) {
                    mainHandler.post(() -> deliver(answer, listener));
                }
            } catch (Exception e) {
                LogUtil.d("setDeviceNetwork failed: " + e);
                if (Thread.currentThread() == hotspotThread) {
                    // String.valueOf turns an exception without a message into the text "null"
                    // rather than passing null on.
                    mainHandler.post(() -> listener.onConnectFail(String.valueOf(e.getMessage())));
                }
            }
        }, "granwin-set-network");
        hotspotThread.start();
    }

    /**
     * Silences both paths. The BLE answer is ignored from now on, and the worker thread is
     * interrupted and disowned, so anything it still finishes with fails the ownership check and
     * is never posted.
     */
    public void stopSetDeviceNetwork() {
        pendingListener = null;
        Thread thread = hotspotThread;
        hotspotThread = null;
        if (thread != null) thread.interrupt();
    }

    /**
     * Builds the same message for both paths; only the transport differs.
     */
    private String networkMessage(String ssid, String password, String configUrl) {
        JSONObject payload = new JSONObject();
        payload.put("SSID", encode(ssid));
        payload.put("Password", encode(password));
        payload.put("URL", encode(configUrl));
        JSONObject message = new JSONObject();
        message.put("CID", CID_SET_NETWORK);
        message.put("PL", payload);
        return message.toJSONString();
    }

    private String encode(String value) {
        // With encryption on, "ab" becomes its UTF-8 bytes in standard padded Base64, "YWI=". A
        // null value stays null in either mode.
        if (value == null || !encryption) return value;
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Runs on the main thread, where BleManager posts onBleData. With no pending request, or for a
     * message with another CID, nothing happens. A match clears the listener before delivery so it
     * fires once.
     */
    private void onDeviceAnswer(String data) {
        SetDeviceNetworkListener listener = pendingListener;
        if (listener != null) {
            JSONObject json = JSON.parseObject(data);
            if (json != null && json.getIntValue("CID") == CID_SET_NETWORK_RESULT) {
                pendingListener = null;
                deliver(data, listener);
            }
        }
    }

    /**
     * Shared by both paths. A null answer or one whose CID is not 30006 counts as no answer. A
     * nonzero RC fails with that code, e.g. {"CID":30006,"RC":2} ends with "device refused the
     * network settings: 2". An RC of 0, or a missing one, which getIntValue reads as 0, succeeds
     * and carries the DID.
     */
    private static void deliver(String answer, SetDeviceNetworkListener listener) {
        JSONObject json = answer == null ? null : JSON.parseObject(answer);
        if (json == null || json.getIntValue("CID") != CID_SET_NETWORK_RESULT) {
            listener.onConnectFail("no answer from the device");
        } else if (json.getIntValue("RC") != 0) {
            listener.onConnectFail("device refused the network settings: " + json.getIntValue("RC"));
        } else {
            SetDeviceNetworkResultEntity result = new SetDeviceNetworkResultEntity();
            result.setCID(json.getIntValue("CID"));
            result.setRC(json.getIntValue("RC"));
            result.setDID(json.getString("DID"));
            listener.onConnectSuccess(result);
        }
    }
}
