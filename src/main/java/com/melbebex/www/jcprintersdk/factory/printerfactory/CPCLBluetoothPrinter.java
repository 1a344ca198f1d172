package com.melbebex.www.jcprintersdk.factory.printerfactory;

import android.content.Context;

import java.io.OutputStream;

import zpSDK.zpSDK.zpBluetoothPrinter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (CPCLFactory, CPCLPrintTask): the
 * Zicox SPP printer whose link's output stream the CPCL task writes its own commands to.
 */
public class CPCLBluetoothPrinter extends zpBluetoothPrinter {
    /** The open printer's output stream (the last one opened), or null. */
    public static OutputStream myOutStream;

    public CPCLBluetoothPrinter(Context context) {
        super(context);
    }

    @Override
    public boolean openPrinterSync(String macAddress) {
        boolean opened = super.openPrinterSync(macAddress);
        myOutStream = outputStream;
        return opened;
    }
}
