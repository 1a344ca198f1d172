/*
 * Adapts an external printer library to the SDK by creating the library's printer API with a
 * listener and wrapping that API in a DetongPrintTask. The listener turns library connection and
 * print events into calls on the SDK Callback and on the task. It reads the lpapi and printTask
 * fields only when an event arrives. openPrinterBySPP starts a connection whose outcome arrives
 * later through that listener.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import app.printer.PrinterTypes;
import app.printer.Printer;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.detong.DetongPrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class DetongFactory extends AbstractFactory {
    private Callback jcapiCallback;
    private DetongPrintTask printTask;
    private static final String TAG = "DetongFactory";
    private PrinterTypes.ConnectionType callback;
    private PrinterTypes lpapi;

    public DetongFactory(Callback jcapiCallback) {
        this.jcapiCallback = jcapiCallback;
        init();
    }

    private void init() {
        callback = new PrinterTypes.ConnectionType() {

            @Override
            public void onPrinterDiscovery(Printer.PrinterAddress printerAddress, Printer.PrinterNfcInfo printerNfcInfo) {

            }

            @Override
            public void onProgressInfo(Printer.AdapterEvent adapterEvent, Object data) {

            }

            @Override
            public void onPrintProgress(Printer.PrinterAddress printerAddress, Object jobId, Printer.CopyStage copyStage, Object progressInfo) {
                // Only the Success and Failed stages are acted on, and all other copy stages are
                // ignored. On failure, the library's progressInfo object is passed to the task as
                // it is.
                switch (copyStage) {
                    case Success:
                        printTask.onPrintSuccess();
                        break;
                    case Failed:
                        printTask.handleException(progressInfo);
                        break;
                }

            }

            @Override
            public void onStateChange(Printer.PrinterAddress printerAddress, Printer.ConnectionState connectionState) {
                switch (connectionState) {
                    case Connected:
                    case Connected2:
                        // On connect, the NFC info sets the scale factor: 203 dpi gives 8 and 300
                        // dpi gives 12 (12/8 = 1.5, close to 300/203). Any other dpi leaves the
                        // factor unchanged. The device address is reported with a fixed second
                        // argument of 0.
                        Printer.PrinterNfcInfo printerNfcInfo = lpapi.getNfcInfo();
                        int deviceDPI = printerNfcInfo.deviceDPI;
                        String name = printerNfcInfo.deviceAddress;
                        if (203 == deviceDPI) {
                            printTask.setMultiple(8);// 203dpi，放大倍数为8
                        } else if (300 == deviceDPI) {
                            printTask.setMultiple(12);// 300dpi，放大倍数为12
                        }
                        if (jcapiCallback != null) {
                            jcapiCallback.onConnectSuccess(name, 0);
                        }
                        break;
                    case Disconnected:
                        // When DT_PRINTER_CLOSE_TYPE is zero, the disconnect reaches the callback.
                        // A nonzero value suppresses this one notification and is reset to 0, so
                        // the next disconnect is reported. Either way, the task then receives
                        // Cancelled.
                        if (Constant.DT_PRINTER_CLOSE_TYPE == 0) {
                            if (jcapiCallback != null) {
                                jcapiCallback.onDisConnect();

                            }
                        } else {
                            Constant.DT_PRINTER_CLOSE_TYPE = 0;
                        }
                        PrintLog.info(TAG, "keepConnectionInBackground", "detong断开连接");
                        printTask.handleException(Printer.PrintStatus.Cancelled);
                        break;
                    default:
                        break;
                }
            }
        };
        try {
            // Looper.prepare throws if the thread already has a Looper, so it runs only when none
            // exists. The finally block still creates the API and the task, which wraps that API,
            // if preparing fails.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lpapi = PrinterTypes.Factory.create(callback);
            printTask = new DetongPrintTask(lpapi);
        }
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return null;
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return null;
    }

    @Override
    public PrintTask getPrintTask() {
        return printTask;
    }

    public void openPrinterBySPP(String printAddress) {
        // Resolves the Bluetooth address to a device and opens the printer by that device's name.
        // getRemoteDevice throws IllegalArgumentException for a malformed address.
        String deviceName = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(printAddress).getName();
        lpapi.openPrinter(deviceName);
    }

    public PrinterTypes getLpapi() {
        return  lpapi;
    }

    /**
     * The listener checks for null before each call, so passing null silences connection
     * notifications.
     */
    public void setJcapiCallback(Callback callback){
        this.jcapiCallback = callback;
    }

}
