/*
 * Connects to an SNBC label printer over Bluetooth SPP through the BarPrinter library and hands
 * out a print task built on that connection. openPrinterBySPP must run first: it opens the socket,
 * builds the printer with BPLZ instructions and caches its edit, config, query and control
 * interfaces. It then creates the print task and registers a receiver that reports a lost link or
 * Bluetooth shutdown through the callback. getPrintMode and setPrintModel read and switch the
 * print mode over the same connection, and close drops it.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.snbc.SNBCPrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;
import com.ralvedex.sdk.barcode.BarInstructionImpl.BarPrinter;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelConfig;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelControl;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelEdit;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelQuery;
import com.ralvedex.sdk.barcode.enumeration.InstructionType;
import com.ralvedex.sdk.barcode.enumeration.PrintMethod;
import com.ralvedex.sdk.connect.connectImpl.BluetoothConnect;

import java.io.IOException;

public class SNBCFactory extends AbstractFactory {

    private Callback jcapiCallback;
    private static final String TAG = "DetongFactory";

    /**
     * Static, so the printer built by the latest connection is shared by every instance of this
     * factory.
     */
    public static BarPrinter printer;
    private SNBCPrintTask printTask;
    public ILabelControl iLabelControl;
    public ILabelEdit labelEdit;
    public ILabelConfig labelConfig;
    public ILabelQuery labelQuery;
    public BluetoothConnect bluetoothConnect = null;
    public BarPrinter.BarPrinterBuilder builder = null;
    private String printerAddress;

    Context context;

    public SNBCFactory(Context context, Callback jcapiCallback) {
        this.jcapiCallback = jcapiCallback;
        this.context = context;
    }

    /**
     * Must run after printer and bluetoothConnect are set, because the print task captures both. A
     * Looper is prepared only when the calling thread lacks one, and the finally block creates the
     * task even if that step throws.
     */
    private void init() {
        try {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            printTask = new SNBCPrintTask(printer, bluetoothConnect);
        }
    }

    private void registerBroadcast() {
        IntentFilter intent = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intent.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(btDiscoveryReceiver, intent);
    }

    /**
     * Acts on two events only: an ACL disconnect from the device whose address matches
     * printerAddress (ignoring case), and the adapter turning off. Discovery events fall through.
     * In both handled cases it unregisters itself before calling onDisConnect, so later events no
     * longer reach it.
     */
    private BroadcastReceiver btDiscoveryReceiver = new BroadcastReceiver() {
        public void onReceive(Context receiverContext, Intent intent) {
            String action = intent.getAction();
            if (!action.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED) && !action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED) && !action.equals(BluetoothDevice.ACTION_FOUND)) {
                if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null && device.getAddress().equalsIgnoreCase(printerAddress)) {
                        receiverContext.unregisterReceiver(this);
                        jcapiCallback.onDisConnect();
                    }
                } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // When the state extra is missing, -1 is returned, which never equals the off
                    // state checked below.
                    byte defaultState = -1;
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, defaultState);
                    // 10: 蓝牙已关闭
                    if (state == 10) {
                        receiverContext.unregisterReceiver(this);
                        jcapiCallback.onDisConnect();
                    }
                }
            }
        }
    };

    /**
     * 关闭连接
     */
    public void close() {
        if (bluetoothConnect != null) {
            try {
                bluetoothConnect.disconnect();
            } catch (Exception e) {

            }
        }

    }

    /**
     * @return 当前打印模式
     */
    public int getPrintMode() {
        // Returns 0 for direct thermal, 1 for any other method, and -1 when the query throws. The
        // -1 case includes labelQuery still being null because no connection was made.
        try {
            PrintMethod printMethod = labelQuery.getPrintMethod();
            if(printMethod== PrintMethod.DirectThermal){
                return 0;
            }else {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 连接打印机
     */
    public boolean openPrinterBySPP(String macAddress) {
        // getRemoteDevice throws IllegalArgumentException for a malformed address, and the
        // IOException handler below does not catch that.
        BluetoothDevice btDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
        btDevice.getName();


        bluetoothConnect = new BluetoothConnect(BluetoothAdapter.getDefaultAdapter(), macAddress);
        bluetoothConnect.DecodeType("UTF-8");


        try {
            bluetoothConnect.connect();
            builder = new BarPrinter.BarPrinterBuilder();
            builder.buildDeviceConnenct(bluetoothConnect);
            builder.buildInstruction(InstructionType.BPLZ);
            printer = builder.getBarPrinter();
            labelEdit = printer.labelEdit();
            labelConfig = printer.labelConfig();
            labelQuery = printer.labelQuery();
            iLabelControl = printer.labelControl();
            bluetoothConnect.setTimeout(2000);
            // Setup of the print task, address and receiver, and the success report, happen only
            // when a callback is present. Without one, the method returns false after connecting.
            if (jcapiCallback != null) {
                init();
                printerAddress = btDevice.getAddress();
                registerBroadcast();
                jcapiCallback.onConnectSuccess(btDevice.getAddress(), 0);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (jcapiCallback != null) {
                jcapiCallback.onDisConnect();
            }
        }
        return false;
    }

    /**
     * 设置打印模式
     */
    public boolean setPrintModel(int printModel) {
        String command = "D";

        // Mode 2 maps to command T and mode 1 to D. Each returns true without writing when
        // getPrintMode already reports the target value (1 or 0). Any other mode sends the default
        // D without checking. Example: mode 2 while the printer reports 0 writes ^XA^MTT^XZ.
        if (printModel == 2) {

            if (getPrintMode() == 1) {
                return true;
            }
            command = "T";
        } else if (printModel == 1) {
            if (getPrintMode() == 0) {
                return true;
            }
            command = "D";
        }
        try {


            // Needs the bluetoothConnect opened by openPrinterBySPP. Only IOException and
            // InterruptedException are caught here.
            bluetoothConnect.write(String.format("^XA^MT%s^XZ\r\n", command));


            // Success is reported after a 200 ms pause. Nothing is read back to confirm the
            // change.
            Thread.sleep(200);

            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }

    public BarPrinter getLpapi(){
        return printer;
    }

    @Override
    public PrintTask getPrintTask() {
        // Null until openPrinterBySPP succeeds with a callback, since only init creates the task.
        return printTask;
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return null;
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return null;
    }
}
