package com.melbebex.www.jcprintersdk.search;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterDevice;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (JCPrinter.searchDeviceInLan and the
 * check after Wi-Fi provisioning): the LAN search. SEARCH_PRINTER_DEVICE (57 46 17 ...) is broadcast by UDP on the
 * printers' port every second; a printer answers with a frame 57 46 cmd length name check AA AA, and each name
 * found is added once to the list, until the time is up or setStop is called.
 */
public class SendUdpRunnable implements Runnable {
    public static final int SEARCH_PORT = 9100;
    private final int timeoutMs;
    private final List<PrinterDevice> devices;
    private volatile boolean stop = false;

    public SendUdpRunnable(int timeoutMs, List<PrinterDevice> devices) {
        this.timeoutMs = timeoutMs;
        this.devices = devices;
    }

    public void setStop() {
        stop = true;
    }

    @Override
    public void run() {
        long end = System.currentTimeMillis() + timeoutMs;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setBroadcast(true);
            socket.setSoTimeout(200);
            long nextSend = 0;
            byte[] buffer = new byte[256];
            while (!stop && System.currentTimeMillis() < end) {
                if (System.currentTimeMillis() >= nextSend) {
                    socket.send(new DatagramPacket(Constant.SEARCH_PRINTER_DEVICE, Constant.SEARCH_PRINTER_DEVICE.length,
                            InetAddress.getByName("255.255.255.255"), SEARCH_PORT));
                    nextSend = System.currentTimeMillis() + 1000;
                }
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    addDevice(packet.getData(), packet.getLength());
                } catch (SocketTimeoutException e) {
                    // nothing this round
                }
            }
        } catch (IOException e) {
            stop = true;
        }
    }

    private void addDevice(byte[] data, int length) {
        if (length < 7 || data[0] != Constant.SEARCH_PRINTER_DEVICE[0] || data[1] != Constant.SEARCH_PRINTER_DEVICE[1]) {
            return;
        }
        int nameLength = ByteUtil.byte2int(data[3]);
        if (4 + nameLength > length) {
            return;
        }
        String name = new String(data, 4, nameLength, StandardCharsets.UTF_8);
        synchronized (devices) {
            for (PrinterDevice device : devices) {
                if (device.getDeviceName().equals(name)) {
                    return;
                }
            }
            devices.add(new PrinterDevice(name));
        }
    }
}
