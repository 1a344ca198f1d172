/*
 * Turns Bluetooth system broadcasts into calls on BluetoothPrinter. onReceive compares the intent
 * action, ignoring case, with three actions: adapter state change, bond state change and pairing
 * request. Each branch logs through BluetoothPrinter.LOG and then passes the state to
 * onAdapterStateChanged or onBondStateChanged. For bond and pairing events it also passes the
 * device. Any other action is ignored, and the receiver keeps no state besides the printer it
 * reports to.
 */
package app.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BluetoothStateReceiver extends BroadcastReceiver {
    /**
     * Target of every forwarded callback, set once by the constructor.
     */
    private BluetoothPrinter printer;

    BluetoothStateReceiver(BluetoothPrinter printer) {
        this.printer = printer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Shared by the branches: state holds the adapter or bond state read from the extras, and
        // device holds the device read from the extras.
        int state;
        BluetoothDevice device;
        // The actions are tested in turn, so one intent runs at most one branch.
        if(intent.getAction().equalsIgnoreCase(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            // STATE_OFF is only logged, not reported, and a missing extra (-1) is dropped.
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    BluetoothPrinter.LOG.logInfo("BluetoothAdapter.STATE_OFF");
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    BluetoothPrinter.LOG.logInfo("BluetoothAdapter.STATE_TURNING_ON");
                    printer.onAdapterStateChanged(state);
                    break;
                case BluetoothAdapter.STATE_ON:
                    BluetoothPrinter.LOG.logInfo("BluetoothAdapter.STATE_ON");
                    printer.onAdapterStateChanged(state);
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    BluetoothPrinter.LOG.logInfo("BluetoothAdapter.STATE_TURNING_OFF");
                    printer.onAdapterStateChanged(state);
                    break;
                default:
                    break;
            }
        } else if(intent.getAction().equalsIgnoreCase(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
            // Bond changes carry both the device and its new bond state. The device.toString()
            // calls in the logs need the device extra to be present.
            device = (BluetoothDevice)intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            // The three bond states all reach onBondStateChanged with the raw value. A missing
            // extra (-1) or any other value is dropped.
            switch (state) {
                case BluetoothDevice.BOND_NONE:
                    BluetoothPrinter.LOG.logInfo("BluetoothDevice.BOND_NONE " + device.toString());
                    printer.onBondStateChanged(device, state);
                    break;
                case BluetoothDevice.BOND_BONDING:
                    BluetoothPrinter.LOG.logInfo("BluetoothDevice.BOND_BONDING " + device.toString());
                    printer.onBondStateChanged(device, state);
                    break;
                case BluetoothDevice.BOND_BONDED:
                    BluetoothPrinter.LOG.logInfo("BluetoothDevice.BOND_BONDED " + device.toString());
                    printer.onBondStateChanged(device, state);
                    break;
                default:
                    break;
            }
        } else if(intent.getAction().equalsIgnoreCase(BluetoothDevice.ACTION_PAIRING_REQUEST)) {
            // A pairing request carries only the device, which is logged and then reported through
            // the same bond callback.
            device = (BluetoothDevice)intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            BluetoothPrinter.LOG.logInfo("BluetoothDevice.ACTION_PAIRING_REQUEST " + device.toString());
            // 10000 lies outside the bond-state values, so onBondStateChanged can tell a pairing request
            // apart from a bond change.
            printer.onBondStateChanged(device, 10000);
        }

    }
}
