/*
 * Connects to a device over TCP at a given IP on port 9100 with a 6000 ms timeout and exposes the
 * socket's streams. The socket is static and shared by all instances, while IP, port, timeout and
 * streams are per instance. createSocket builds a socket only when no live one exists, hasSocket
 * probes it, and closeSocket closes and clears the streams and socket.
 */
package com.melbebex.www.jcprintersdk.factory.connecttype;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.melbebex.www.jcprintersdk.factory.AbstractDeviceAttributes;
import com.yl.lib.privacy_proxy.PrivacyProxyCallJava;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

/**
 * Wi-Fi连接方式设备的基本属性
 */
public class WiFiDeviceAttributes extends AbstractDeviceAttributes {
    // Wi-Fi端口号
    private int mPort;
    // 连接超时时间
    private int mTimeOut;
    // 默认端口号
    private static final int DEFAULT_PORT = 9100;
    // 默认超时时间
    private static final int DEFAULT_TIMEOUT = 6000;
    // 设备IP地址
    private String mDeviceIp;
    // 输出流
    private OutputStream mOutputStream;
    // 输入流
    private InputStream mInputStream;
    // 连接的Socket对象
    private static Socket sSocket;

    public WiFiDeviceAttributes(String deviceIp) {
        mDeviceIp = deviceIp;
        mPort = DEFAULT_PORT;
        mTimeOut = DEFAULT_TIMEOUT;
    }

    @Override
    public boolean isEnabled(Context mContext) {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // 判断Wi-Fi是否已经开启
        return wifiManager != null && PrivacyProxyCallJava.isWifiEnabled(wifiManager) && hasSocket();
    }

    @Override
    public boolean createSocket() {
        // A socket that is still open and connected makes this return false rather than reuse it,
        // e.g. calling createSocket twice in a row gives true then false.
        if (sSocket == null || sSocket.isClosed() || !sSocket.isConnected()) {
            sSocket = new Socket();
        }
        else{
            return false;
        }
        boolean isSuccess = false;
        try {
            // Binding to null picks an ephemeral local address and port before connecting.
            sSocket.bind(null);
            sSocket.setTcpNoDelay(true);
            // Blocks up to mTimeOut (6000 ms); a timeout or refusal lands in the catch, leaving
            // the streams unset on a new instance and the result false.
            sSocket.connect(new InetSocketAddress(mDeviceIp, mPort), mTimeOut);
            if (!sSocket.isConnected()){
                return false;
            }
            mInputStream = sSocket.getInputStream();
            mOutputStream = sSocket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 输出输入流都不为空才判定成功
        if (mOutputStream != null && mInputStream != null) {
            isSuccess = true;
        }
        return isSuccess;
    }

    @Override
    public boolean hasSocket() {
        // 阐述：不仅Socket不为空，还要确保它正常连接，还要确保输入输出流也不为空
        if (sSocket != null ) {
            if (!sSocket.isConnected() || mOutputStream == null || mInputStream == null) {
                return false;
            }
            try {
                // getKeepAlive throws SocketException once the socket is closed, so the call
                // serves as a liveness probe; its value is discarded.
                sSocket.getKeepAlive();
            } catch (SocketException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        else{
            return false;
        }
    }

    @Override
    public void closeSocket() {
        // Each stream is nulled only after its own close succeeds; if a close throws, later steps
        // are skipped.
        try {
            if (mOutputStream != null) {
                mOutputStream.close();
                mOutputStream = null;
            }

            if (mInputStream != null) {
                mInputStream.close();
                mInputStream = null;
            }

            if (sSocket != null) {
                sSocket.close();
                sSocket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public InputStream getInputStream() {
        return mInputStream;
    }

    @Override
    public OutputStream getOutputStream() {
        return mOutputStream;
    }
    public Socket getSocket(){
        return sSocket;
    }
    /**
     * Replaces the socket shared by all instances without changing this instance's streams, so
     * hasSocket still tests the old streams against the new socket.
     */
    public void setsSocket(Socket socket){
        sSocket = socket;
    }
}
