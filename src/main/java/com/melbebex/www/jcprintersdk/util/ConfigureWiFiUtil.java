package com.melbebex.www.jcprintersdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.handler.MsgHandler;
import com.melbebex.www.jcprintersdk.search.SendUdpRunnable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (JCPrinter.configurationWifi and
 * stopConfigurationWifi, MsgHandler): Wi-Fi provisioning of a B21 Wi-Fi printer from the phone's LAN. The profile
 * (the Bluetooth provisioning frame's data: name length, name, password length, password, then the device name) is
 * broadcast by UDP in a 57 46 A1 frame every half second; printers answer with acks (SCCtlOps). The messages go to
 * MsgHandler: 1 an ack, then 0 (the configuration ends: MsgHandler checks the acks and closes it).
 * configDevice: 0 a printer acknowledged, 1 sent without an ack (the caller then looks for the printer on the LAN),
 * 2 Wi-Fi off, 3 no LAN address, 4 the profile could not be sent.
 */
public class ConfigureWiFiUtil {
    private static final int CONFIG_TIME_MS = 30 * 1000;
    public static volatile boolean isConfigurationSuccess = false;
    /** Set by MsgHandler when a configuration ended with an ack. */
    public static volatile boolean sTimeFlagConfig = false;
    private static ConfigureWiFiUtil instance;
    private SimpleConfig sclib;

    public static synchronized ConfigureWiFiUtil getInstance() {
        if (instance == null) {
            instance = new ConfigureWiFiUtil();
        }
        return instance;
    }

    public SimpleConfig getSclib() {
        return sclib;
    }

    public int configDevice(Context context, String password, String ssid, String deviceName) {
        if (!WifiSupport.isOpenWifi(context)) {
            return 2;
        }
        if (TextUtils.isEmpty(WifiSupport.getIpAddressString())) {
            return 3;
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (String text : new String[]{ssid, password, deviceName}) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            data.write(bytes.length);
            data.write(bytes, 0, bytes.length);
        }
        byte[] frame = DataSend.frame(Constant.SET_PRINTER_WIFI_NAME_AND_PASSWORD_HEADER[2], data.toByteArray());
        frame[0] = Constant.SEARCH_PRINTER_DEVICE[0];
        frame[1] = Constant.SEARCH_PRINTER_DEVICE[1];
        sTimeFlagConfig = false;
        SCCtlOps.reset();
        sclib = new SimpleConfig(new MsgHandler(Looper.getMainLooper()), frame);
        if (!sclib.start()) {
            destroyLibScanNet();
            return 4;
        }
        long end = System.currentTimeMillis() + CONFIG_TIME_MS;
        while (!isConfigurationSuccess && sclib != null && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return isConfigurationSuccess ? 0 : 1;
    }

    public void destroyLibScanNet() {
        if (sclib != null) {
            sclib.rtk_sc_stop();
            sclib = null;
        }
    }

    /** Whether a printer acknowledged the profile. */
    public static boolean VerifyingDistributionNetwork() {
        synchronized (SCCtlOps.connectedStations) {
            return !SCCtlOps.connectedStations.isEmpty();
        }
    }

    /** The profile's sender and the receiver of the acks. */
    public static class SimpleConfig {
        private final Handler handler;
        private final byte[] frame;
        private volatile boolean stop = false;
        private DatagramSocket socket;

        SimpleConfig(Handler handler, byte[] frame) {
            this.handler = handler;
            this.frame = frame;
        }

        boolean start() {
            try {
                socket = new DatagramSocket();
                socket.setBroadcast(true);
                socket.setSoTimeout(500);
            } catch (IOException e) {
                return false;
            }
            new Thread(this::run, "SimpleConfig").start();
            return true;
        }

        private void run() {
            long end = System.currentTimeMillis() + CONFIG_TIME_MS;
            byte[] buffer = new byte[256];
            try {
                while (!stop && System.currentTimeMillis() < end) {
                    socket.send(new DatagramPacket(frame, frame.length, InetAddress.getByName("255.255.255.255"), SendUdpRunnable.SEARCH_PORT));
                    try {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        socket.receive(packet);
                        byte[] address = packet.getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
                        byte[] ack = new byte[packet.getLength() + address.length];
                        System.arraycopy(packet.getData(), 0, ack, 0, packet.getLength());
                        System.arraycopy(address, 0, ack, packet.getLength(), address.length);
                        handler.obtainMessage(1, ack).sendToTarget();
                        break;
                    } catch (SocketTimeoutException e) {
                        // none this round
                    }
                }
            } catch (IOException e) {
                // the socket was closed by rtk_sc_stop
            }
            if (!stop) {
                handler.obtainMessage(0).sendToTarget();
            }
        }

        /** The stations that acknowledged, as name and ip. */
        public void rtk_sc_get_connected_sta_info(List<HashMap<String, Object>> infoList) {
            synchronized (SCCtlOps.connectedStations) {
                infoList.addAll(SCCtlOps.connectedStations);
            }
        }

        public void rtk_sc_stop() {
            stop = true;
            if (socket != null) {
                socket.close();
            }
        }
    }
}
