/*
 * Opens and holds an RFCOMM serial-port connection to one Bluetooth device chosen by MAC address
 * and hands out its streams. The constructor resolves the device; createSocket connects and fills
 * the streams; hasSocket reports whether all three are live; closeSocket releases them. The device
 * and socket are static, so every instance shares the one most recently created, while the streams
 * belong to each instance.
 */
package com.melbebex.www.jcprintersdk.factory.connecttype;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.melbebex.www.jcprintersdk.factory.AbstractDeviceAttributes;
import com.melbebex.www.jcprintersdk.log.PrintConnLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothDeviceAttributes extends AbstractDeviceAttributes {

    private static final String TAG = "BluetoothDeviceAttribut";

    /**
     * Static, so constructing a second instance retargets the device for every existing instance
     * too.
     */
    private static BluetoothDevice mBluetoothDevice;
    private static BluetoothSocket mBluetoothSocket;
    private OutputStream mOutputStream;
    private InputStream mInputStream;

    public BluetoothDeviceAttributes(String mac) {
        PrintConnLog.info(TAG, "createSocket", "开始连接mac：   传入的mac：" + mac);
        // getRemoteDevice throws IllegalArgumentException for a malformed MAC address.
        mBluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        //获得默认的蓝牙适配器
    }

    // 蓝牙串口协议中的常量
    private static UUID getUuid() {
        return UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public void closeSocket() {
        PrintConnLog.info(TAG, "closeSocket", "断开连接");

        // Streams are closed before the socket; the finally block nulls all three even if a close
        // throws, so hasSocket then reports false.
        try {
            if (mOutputStream != null) {
                mOutputStream.close();
            }
            if (mInputStream != null) {
                mInputStream.close();
            }
            if (mBluetoothSocket != null) {
                mBluetoothSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mOutputStream = null;
            mInputStream = null;
            mBluetoothSocket = null;
        }
    }

    @Override
    public boolean createSocket() {

        boolean isSuccess = false;

        long connectTimeMillis = System.currentTimeMillis();
        try {
            PrintConnLog.info(TAG, "createSocket", "开始连接mac：" + mBluetoothDevice.getName()
                    + "   mac：" + mBluetoothDevice.getAddress()
                    + "   线程Id：" + Thread.currentThread().getId());

            PrintConnLog.info(TAG, "createSocket", "开始连接时间戳：" + connectTimeMillis);

            // An insecure RFCOMM socket to the serial-port service record, so no authenticated
            // pairing link is demanded.
            mBluetoothSocket = mBluetoothDevice.createInsecureRfcommSocketToServiceRecord(getUuid());

            // A fixed 200 ms pause before connect(); this and connect() block, so createSocket
            // should not run on the UI thread.
            Thread.sleep(200);
            // 与设备建立连接
            mBluetoothSocket.connect();
            // 获取输入输出流
            if (!mBluetoothSocket.isConnected()){
                // Returns false here without touching the streams or closing the socket.
                return false;
            }
            PrintConnLog.info(TAG, "createSocket", "连接成功耗时" + (System.currentTimeMillis() - connectTimeMillis));
            mOutputStream = mBluetoothSocket.getOutputStream();
            mInputStream = mBluetoothSocket.getInputStream();
        } catch (Exception e) {
            // On any failure the streams are cleared, so the success test below yields false; if
            // socket creation itself failed, close() on null throws and the inner catch absorbs
            // it.
            mOutputStream = null;
            mInputStream = null;
            try {
                PrintConnLog.info(TAG, "createSocket", "连接失败" + e.getMessage());
                mBluetoothSocket.close();
                mBluetoothSocket = null;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // 输出输入流都不为空才判定成功
        if (mOutputStream != null && mInputStream != null) {
            isSuccess = true;
        }
        // Logged on both outcomes; the elapsed time includes the 200 ms sleep.
        PrintConnLog.info(TAG, "createSocket", "连接成功总耗时：" + (System.currentTimeMillis() - connectTimeMillis) + "   结果isSuccess：" + isSuccess);
        return isSuccess;
    }

    @Override
    public InputStream getInputStream() {
        return mInputStream;
    }

    @Override
    public OutputStream getOutputStream() {
        return mOutputStream;
    }

    @Override
    public boolean hasSocket() {
        // 阐述：不仅Socket不为空，确保它正常连接，还要确保输入输出流也不为空
        return mBluetoothSocket != null && mBluetoothSocket.isConnected() && mOutputStream != null && mInputStream != null;
    }

    @Override
    public boolean isEnabled(Context mContext) {
        // Reports only whether the adapter is on; the context is unused.
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }
}
