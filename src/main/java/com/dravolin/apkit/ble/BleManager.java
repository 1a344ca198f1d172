/*
 * The single shared manager keeps one Connection, which is itself the GATT callback, per device
 * MAC. Scanning goes to BleScannerUp with the current scan rule. connect registers a Connection
 * before calling connectGatt, and a device counts as connected only once service discovery
 * succeeds. notify and write look that connection up by MAC. Writes go out one packet at a time,
 * each next packet sent from the write acknowledgement. Notifications are buffered until their
 * braces balance. Results found inside the GATT callbacks are posted to the main thread, while
 * failures detected during a call are reported on the caller's thread.
 */
package com.dravolin.apkit.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.dravolin.apkit.GranwinAgent;
import com.dravolin.apkit.ble.callback.BleNotifyCallback;
import com.dravolin.apkit.ble.callback.BlePermissionCallback;
import com.dravolin.apkit.ble.callback.BleScanAndConnectCallback;
import com.dravolin.apkit.ble.callback.BleWriteCallback;
import com.dravolin.apkit.ble.data.BleDevice;
import com.dravolin.apkit.ble.exception.BleException;
import com.dravolin.apkit.ble.scan.BleScanRuleConfig;
import com.dravolin.apkit.ble.scan.BleScannerUp;
import com.dravolin.apkit.ble.utils.BleLog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * BLE link to Granwin devices: scan by the rule, connect over GATT, receive the device's notifications
 * (JSON messages, reassembled from packets) and write commands ({"CID": type, "PL": value}) in 20-byte packets.
 */
@SuppressLint("MissingPermission")
public class BleManager {
    /**
     * openBlueTooth passes this code to requestPermissions, so the activity can match it in its
     * permission result.
     */
    public static final int PERMISSION_REQUEST_CODE = 0x0B1E;
    /**
     * Write packet size: 20 bytes is the payload a write carries at the default ATT MTU of 23.
     */
    private static final int PACKET_SIZE = 20;
    /**
     * The standard Client Characteristic Configuration descriptor. Writing
     * ENABLE_NOTIFICATION_VALUE to it asks the device to send notifications.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * A rule with the builder's defaults, used until initScanRule replaces it.
     */
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    /**
     * Keyed by MAC in insertion order. Every access synchronizes on the map itself, because GATT
     * callbacks remove entries from another thread than the callers.
     */
    private final Map<String, Connection> connections = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The instance is created once, when getInstance first loads this holder class.
     */
    private static class Holder {
        private static final BleManager instance = new BleManager();
    }

    public static BleManager getInstance() {
        return Holder.instance;
    }

    /**
     * Only the first non-null application is kept; later calls do nothing. bluetoothAdapter stays
     * null on hardware without Bluetooth, and isBlueEnable and openBlueTooth treat that as
     * unavailable.
     */
    public void init(Application application) {
        if (context == null && application != null) {
            context = application;
            BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = manager == null ? null : manager.getAdapter();
        }
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRuleConfig = config;
    }

    public BleScanRuleConfig getScanRuleConfig() {
        return scanRuleConfig;
    }

    public boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public void enableBluetooth() {
        // enable only starts switching the adapter on and returns at once, so it may still be off
        // right afterwards.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    public void disableBluetooth() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
    }

    private static String[] permissions() {
        // From Android 12 (API 31), BLE scanning and connecting need BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT; earlier versions need fine location for scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /** Bluetooth on and its permissions granted: success; else the permissions are asked for and it fails. */
    public void openBlueTooth(FragmentActivity activity, BlePermissionCallback callback) {
        if (bluetoothAdapter == null) {
            callback.onGrantFailure();
            return;
        }
        // The first missing permission triggers a request for the whole set and fails at once. The
        // user's answer reaches the activity under PERMISSION_REQUEST_CODE, and the caller must
        // call again after a grant.
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions(), PERMISSION_REQUEST_CODE);
                callback.onGrantFailure();
                return;
            }
        }
        // Success is reported right after asking the adapter to turn on, before it may actually be
        // on.
        enableBluetooth();
        callback.onGrantSuccess();
    }

    public void scanAndConnect(BleScanAndConnectCallback callback) {
        // A scan without an enabled adapter is reported as not started, on the caller's thread.
        if (!isBlueEnable()) {
            BleLog.e("Bluetooth not enable!");
            callback.onScanStarted(false);
            return;
        }
        // Every match criterion and the timeout come from the current rule, so initScanRule must
        // run first.
        BleScannerUp.getInstance().scanAndConnect(scanRuleConfig.getServiceUuids(), scanRuleConfig.getDeviceNames(),
                scanRuleConfig.getDeviceMac(), scanRuleConfig.isFuzzy(), scanRuleConfig.getScanTimeOut(), callback);
    }

    public void cancelScan() {
        // Stops only a scan that BleScannerUp reports as not idle.
        if (bluetoothAdapter != null && BleScannerUp.getInstance().getScanState() != com.dravolin.apkit.ble.data.BleScanState.STATE_IDLE) {
            BleScannerUp.getInstance().stopLeScan();
        }
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleScanAndConnectCallback callback) {
        // Fails at once without registering a Connection when there is no platform device to
        // connect to.
        if (bleDevice == null || bleDevice.getDevice() == null) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "device not found"));
            return null;
        }
        // Registered before connectGatt so the GATT callbacks find their entry. An existing entry
        // for the same MAC is replaced.
        Connection connection = new Connection(bleDevice, callback);
        synchronized (connections) {
            connections.put(bleDevice.getMac(), connection);
        }
        callback.onStartConnect();
        // The rule's autoConnect flag chooses between a direct connect (false) and a background
        // connect (true).
        connection.gatt = bleDevice.getDevice().connectGatt(context, scanRuleConfig.isAutoConnect(), connection);
        return connection.gatt;
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        // connectionOf returns only connections past service discovery, so notify before
        // onConnectSuccess fails here.
        Connection connection = connectionOf(bleDevice);
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.characteristic(serviceUuid, notifyUuid);
        if (characteristic == null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            return;
        }
        connection.notifyCallback = callback;
        // setCharacteristicNotification only enables delivery on the phone; the descriptor write
        // tells the device. Once that write is queued, the result comes later through
        // onDescriptorWrite.
        boolean ok = connection.gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (ok && descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            ok = connection.gatt.writeDescriptor(descriptor);
            if (ok) {
                return;
            }
        }
        // Reached when the characteristic has no CCC descriptor (reported as success straight
        // away) or when a step failed.
        if (ok) {
            callback.onNotifySuccess();
        } else {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt setCharacteristicNotification fail"));
        }
    }

    /** Writes {"CID": type, "PL": data} to the device's write characteristic of the given (or Granwin) service. */
    public void bleSendData(BleDevice bleDevice, String serviceUuid, int type, Object data, BleWriteCallback callback) {
        // A null or empty serviceUuid falls back to the Granwin service. The write characteristic
        // is always the Granwin one, whichever service is given.
        JSONObject message = new JSONObject();
        message.put("CID", type);
        message.put("PL", data);
        write(bleDevice, serviceUuid == null || serviceUuid.isEmpty() ? GranwinAgent.LOCAL_SERVICE_UUID.toString() : serviceUuid,
                GranwinAgent.LOCAL_WRITE_CHARACTERISTIC_UUID.toString(), message.toJSONString().getBytes(StandardCharsets.UTF_8), callback);
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        Connection connection = connectionOf(bleDevice);
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.characteristic(serviceUuid, writeUuid);
        if (characteristic == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
            return;
        }
        // Ceiling division: 45 bytes give (45 + 19) / 20 = 3 packets of 20, 20 and 5 bytes. An
        // empty array gives 0, so nothing is sent and no callback fires.
        int total = (data.length + PACKET_SIZE - 1) / PACKET_SIZE;
        if (total == 0) {
            return;
        }
        // The write state lives on the connection, so a second write to the same device before the
        // first ends replaces it.
        connection.writeTarget = characteristic;
        connection.writeData = data;
        connection.writeIndex = 0;
        connection.writeCallback = callback;
        // Only the first packet goes out here. Each later one is sent from onCharacteristicWrite
        // after the previous one is acknowledged, since Android runs one GATT operation at a time.
        if (!connection.sendPacket()) {
            connection.writeCallback = null;
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeCharacteristic fail"));
        }
    }

    public boolean isConnected(BleDevice bleDevice) {
        return connectionOf(bleDevice) != null;
    }

    public void disconnect(BleDevice bleDevice) {
        Connection connection;
        synchronized (connections) {
            // The entry is removed under the lock first, so connectionOf stops finding it before
            // the link is torn down.
            connection = bleDevice == null ? null : connections.remove(bleDevice.getMac());
        }
        if (connection != null) {
            // Makes a later STATE_DISCONNECTED callback skip its own report, because the report is
            // made here.
            connection.activeDisconnect = true;
            connection.gatt.disconnect();
            connection.gatt.close();
            // Reported on the caller's thread with isActiveDisConnected true; GranwinAgent clears
            // its device on this.
            connection.callback.onDisConnected(true, connection.device, connection.gatt, BluetoothGatt.GATT_SUCCESS);
        }
    }

    public void disconnectAllDevice() {
        Connection[] all;
        synchronized (connections) {
            // Copied under the lock because disconnect removes entries; iterating the live map
            // while removing would throw.
            all = connections.values().toArray(new Connection[0]);
        }
        for (Connection connection : all) {
            disconnect(connection.device);
        }
    }

    public void destroy() {
        disconnectAllDevice();
    }

    private Connection connectionOf(BleDevice bleDevice) {
        if (bleDevice == null) {
            return null;
        }
        synchronized (connections) {
            Connection connection = connections.get(bleDevice.getMac());
            // A registered connection still before service discovery counts as absent for
            // isConnected, notify and write.
            return connection != null && connection.connected ? connection : null;
        }
    }

    /**
     * One per connect call: the GATT callback for that device, plus its notification buffer and
     * packet-write state. Its fields are touched both by the GATT callback thread and by callers'
     * threads.
     */
    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleScanAndConnectCallback callback;
        BluetoothGatt gatt;
        BleNotifyCallback notifyCallback;
        boolean connected;
        boolean activeDisconnect;
        /**
         * incomingBytes gathers the raw notification bytes, and incoming is their UTF-8 text. The
         * text is rebuilt from all bytes on each packet, so a character split across packets
         * decodes once it is complete.
         */
        final StringBuilder incoming = new StringBuilder();
        final ByteArrayOutputStream incomingBytes = new ByteArrayOutputStream();
        BluetoothGattCharacteristic writeTarget;
        byte[] writeData;
        int writeIndex;
        BleWriteCallback writeCallback;

        Connection(BleDevice device, BleScanAndConnectCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        BluetoothGattCharacteristic characteristic(String serviceUuid, String characteristicUuid) {
            // Before discovery, or for a service the device lacks, getService gives null and so
            // does this. A malformed UUID string makes UUID.fromString throw.
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        }

        private byte[] packet(int index) {
            // For 45 bytes, packet index 2 copies bytes 40 up to 45, the 5-byte remainder.
            return Arrays.copyOfRange(writeData, index * PACKET_SIZE, Math.min(writeData.length, (index + 1) * PACKET_SIZE));
        }

        private boolean sendPacket() {
            writeTarget.setValue(packet(writeIndex));
            return gatt.writeCharacteristic(writeTarget);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            BleWriteCallback write = writeCallback;
            // Ignores acknowledgements when no write is running or when they come from another
            // characteristic.
            if (write == null || !characteristic.getUuid().equals(writeTarget.getUuid())) {
                return;
            }
            // A failed packet ends the whole write; the remaining packets are not sent.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                writeCallback = null;
                mainHandler.post(() -> write.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeCharacteristic fail, status " + status)));
                return;
            }
            // The acknowledged packet is rebuilt before writeIndex advances. current counts from
            // 1, so 3 packets report 1/3, 2/3 and 3/3.
            int total = (writeData.length + PACKET_SIZE - 1) / PACKET_SIZE;
            byte[] packet = packet(writeIndex);
            int current = ++writeIndex;
            mainHandler.post(() -> write.onWriteSuccess(current, total, packet));
            // No separate completion callback exists; the onWriteSuccess with current equal to
            // total marks the end.
            if (current >= total) {
                writeCallback = null;
            } else if (!sendPacket()) {
                writeCallback = null;
                mainHandler.post(() -> write.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeCharacteristic fail")));
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Keeps the gatt from the callback, which can arrive before connect has stored
            // connectGatt's return value.
            this.gatt = gatt;
            // Services are discovered only after a successful connect, and the device counts as
            // connected once discovery succeeds.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Decides the report: a drop after discovery is a disconnect, and a drop before it
                // is a connect failure.
                boolean wasConnected = connected;
                connected = false;
                synchronized (connections) {
                    connections.remove(device.getMac());
                }
                // Releases the GATT client. The entry has been removed so that connectionOf no
                // longer finds this connection.
                gatt.close();
                // After disconnect() the caller has already been told, so nothing more is posted.
                if (activeDisconnect) {
                    return;
                }
                mainHandler.post(() -> {
                    if (wasConnected) {
                        callback.onDisConnected(false, device, gatt, status);
                    } else {
                        callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connected = true;
                mainHandler.post(() -> callback.onConnectSuccess(device, gatt, status));
            } else {
                // The resulting STATE_DISCONNECTED arrives while connected is still false, so the
                // caller gets onConnectFail.
                gatt.disconnect();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            BleNotifyCallback notify = notifyCallback;
            // Only the CCC descriptor write completes what notify started; other descriptor writes
            // are ignored.
            if (notify == null || !CLIENT_CHARACTERISTIC_CONFIG.equals(descriptor.getUuid())) {
                return;
            }
            mainHandler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    notify.onNotifySuccess();
                } else {
                    notify.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeDescriptor fail, status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            BleNotifyCallback notify = notifyCallback;
            byte[] value = characteristic.getValue();
            if (notify == null || value == null) {
                return;
            }
            // Example: packets {"CID":3 and 0006,"RC":0} decode to unbalanced text, then to
            // {"CID":30006,"RC":0}, which is handed on and empties both buffers.
            String message = null;
            synchronized (incoming) {
                incomingBytes.write(value, 0, value.length);
                incoming.setLength(0);
                incoming.append(new String(incomingBytes.toByteArray(), StandardCharsets.UTF_8));
                if (isWholeJson(incoming)) {
                    message = incoming.toString();
                    incoming.setLength(0);
                    incomingBytes.reset();
                }
            }
            final String data = message;
            mainHandler.post(() -> {
                // Every raw packet reaches onCharacteristicChanged, and onBleData runs only when a
                // whole message has been assembled.
                notify.onCharacteristicChanged(value);
                if (data != null) {
                    notify.onBleData(data);
                }
            });
        }
    }

    /** A message is whole when its braces balance (outside strings). */
    static boolean isWholeJson(CharSequence text) {
        // Depth counts braces outside string literals. For {"a":"}"} the brace inside quotes is
        // skipped, so the text is whole; {"a":{ ends at depth 2 and is not.
        int depth = 0;
        boolean inString = false;
        boolean started = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                // Skips the character after a backslash, so an escaped quote does not end the
                // string.
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                depth++;
                started = true;
            } else if (c == '}') {
                depth--;
            }
        }
        // started needs at least one '{', so empty text or text without braces is never whole.
        return started && depth == 0;
    }
}
