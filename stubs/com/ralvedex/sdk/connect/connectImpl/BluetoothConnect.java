// Stand-in for the SNBC label-printer SDK's Bluetooth connection (vendor code, not served): an insecure RFCOMM (SPP)
// socket to the printer's address.
package com.ralvedex.sdk.connect.connectImpl;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import com.ralvedex.sdk.connect.IConnect;

import java.io.IOException;
import java.util.UUID;

public class BluetoothConnect extends IConnect.DeviceConnect {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothAdapter adapter;
    private final String macAddress;
    private BluetoothSocket socket;

    public BluetoothConnect(BluetoothAdapter adapter, String macAddress) {
        this.adapter = adapter;
        this.macAddress = macAddress;
    }

    /**
     * The character set text is written and read in.
     */
    public void DecodeType(String charsetName) {
        this.charsetName = charsetName;
    }

    @SuppressLint("MissingPermission")
    public void connect() throws IOException {
        if (adapter == null) {
            throw new IOException("No Bluetooth adapter");
        }
        adapter.cancelDiscovery();
        socket = adapter.getRemoteDevice(macAddress).createInsecureRfcommSocketToServiceRecord(SPP_UUID);
        socket.connect();
        inputStream = socket.getInputStream();
        outputStream = socket.getOutputStream();
    }

    public void disconnect() throws IOException {
        inputStream = null;
        outputStream = null;
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
