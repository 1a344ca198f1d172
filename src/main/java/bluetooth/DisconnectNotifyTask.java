/*
 * Last step of disconnect(), run on the printer's handler once the gatt is closed: returns the
 * machine to state 16777216 and reports Disconnected for the old device.
 */
package bluetooth;

import app.printer.Printer;

final class DisconnectNotifyTask implements Runnable {
    private CloseGattTask closeTask;

    DisconnectNotifyTask(CloseGattTask closeTask) {
        this.closeTask = closeTask;
    }

    @Override
    public final void run() {
        closeTask.printer.transitionSimple(16777216);
        closeTask.printer.onConnectionState(closeTask.device, Printer.ConnectionState.Disconnected);
    }
}
