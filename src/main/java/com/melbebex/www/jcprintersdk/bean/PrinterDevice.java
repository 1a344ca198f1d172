package com.melbebex.www.jcprintersdk.bean;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (JCPrinter's LAN search list): a printer
 * found on the network.
 */
public class PrinterDevice {
    private final String deviceName;

    public PrinterDevice(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
