package app.printer;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BluetoothStateReceiver extends BroadcastReceiver {
    private BluetoothPrinter printer;

    BluetoothStateReceiver(BluetoothPrinter printer) {
        this.printer = printer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int bond_state;
        BluetoothDevice device;
        if(intent.getAction().equalsIgnoreCase("android.bluetooth.adapter.action.STATE_CHANGED")) {
            bond_state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
            // Values 10 to 13 are the adapter states named in the log lines. STATE_OFF is only
            // logged, not reported, and a missing extra (-1) is dropped.
            switch (bond_state) {
                case 10:
                    BluetoothPrinter.LOG2.logInfo("BluetoothAdapter.STATE_OFF");
                    break;
                case 11:
                    BluetoothPrinter.LOG2.logInfo("BluetoothAdapter.STATE_TURNING_ON");
                    printer.onAdapterStateChanged(bond_state);
                    break;
                case 12:
                    BluetoothPrinter.LOG2.logInfo("BluetoothAdapter.STATE_ON");
                    printer.onAdapterStateChanged(bond_state);
                    break;
                case 13:
                    BluetoothPrinter.LOG2.logInfo("BluetoothAdapter.STATE_TURNING_OFF");
                    printer.onAdapterStateChanged(bond_state);
                    break;
                default:
                    break;
            }
        } else if(intent.getAction().equalsIgnoreCase("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
            // The device extra must be present, because it is dereferenced when logging.
            device = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            bond_state = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1);
            // Bond states 10 to 12 all reach onBondEvent with the raw value. A missing extra (-1)
            // or any other value is dropped.
            switch (bond_state) {
                case 10:
                    BluetoothPrinter.LOG2.logInfo("BluetoothDevice.BOND_NONE " + device.toString());
                    printer.onBondStateChanged(device, bond_state);
                    break;
                case 11:
                    BluetoothPrinter.LOG2.logInfo("BluetoothDevice.BOND_BONDING " + device.toString());
                    printer.onBondStateChanged(device, bond_state);
                    break;
                case 12:
                    BluetoothPrinter.LOG2.logInfo("BluetoothDevice.BOND_BONDED " + device.toString());
                    printer.onBondStateChanged(device, bond_state);
                    break;
                default:
                    break;
            }
        } else if(intent.getAction().equalsIgnoreCase("android.bluetooth.device.action.PAIRING_REQUEST")) {
            device = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            BluetoothPrinter.LOG2.logInfo("BluetoothDevice.ACTION_PAIRING_REQUEST " + device.toString());
            // 10000 lies outside the bond-state values, so onBondEvent can tell a pairing request
            // apart from a bond change.
            printer.onBondStateChanged(device, 10000);
        }

    }
}
