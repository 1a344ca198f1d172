/*
 * Runs on the printer's handler after ConnectTask's connectGatt call. A null gatt means the
 * attempt failed, so the printer returns to state 16777216 and reports Disconnected. Otherwise the
 * device and gatt are adopted under the printer's lock, which makes isCurrentGatt accept their
 * callbacks, and packetSize is reset to 20.
 */
package bluetooth;

import android.bluetooth.BluetoothGatt;
import app.printer.Printer;

final class ConnectFinishTask implements Runnable {
    private ConnectTask connectTask;
    private BluetoothGatt gatt;

    ConnectFinishTask(ConnectTask connectTask, BluetoothGatt gatt) {
        this.connectTask = connectTask;
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        if (gatt == null) {
            connectTask.printer.transitionSimple(16777216);
            connectTask.printer.onConnectionState(connectTask.device, Printer.ConnectionState.Disconnected);
            return;
        }
        synchronized (connectTask.printer) {
            connectTask.printer.device = connectTask.device;
            connectTask.printer.gatt = gatt;
            connectTask.printer.packetSize = 20;
        }
    }
}
