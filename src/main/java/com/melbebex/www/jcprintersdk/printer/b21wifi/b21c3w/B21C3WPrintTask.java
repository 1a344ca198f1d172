package com.melbebex.www.jcprintersdk.printer.b21wifi.b21c3w;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx.B21C2BZXNewPrintTask;
import com.melbebex.www.jcprintersdk.printer.b21wifi.B21WiFiPrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B21C3WFactory): the B21 C3W prints over
 * Wi-Fi as the B21 Wi-Fi task, and over Bluetooth as the B21 C2B ZX (protocol 3) task.
 */
public class B21C3WPrintTask extends B21WiFiPrintTask {
    private static B21C3WPrintTask b21C3WPrintTask;

    public static PrintTask getInstance(int connectType) {
        if (connectType != Constant.WIFI_LOCAL_CONNECT) {
            return B21C2BZXNewPrintTask.getInstance();
        }
        if (b21C3WPrintTask == null) {
            synchronized (B21C3WPrintTask.class) {
                if (b21C3WPrintTask == null) {
                    b21C3WPrintTask = new B21C3WPrintTask();
                }
            }
        }
        return b21C3WPrintTask;
    }
}
