/*
 * Opens an RFCOMM socket to the printer's current target on a worker thread and reports the result
 * to BluetoothPrinter. The target address is read under printer.lock. Every check of workerThread
 * uses the same lock, so a run that a newer worker has replaced stops retrying and closes its
 * socket instead of posting it with message 8388608.
 */
package app.printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import bluetooth.BluetoothUtils;

import java.io.IOException;

final class ConnectRunnable implements Runnable {
    private BluetoothPrinter printer;

    ConnectRunnable(BluetoothPrinter printer) {
        this.printer = printer;
    }

    @Override
    public final void run() {
        BluetoothSocket socket = null;
        String addr = null;
        BluetoothDevice dev;
        // Only the address is copied under the lock; the device lookup and the slow connect run
        // outside it.
        synchronized(this.printer.lock) {
            if (this.printer.currentTarget != null) {
                addr = this.printer.currentTarget.macAddress;
            }
        }
        if(addr != null) {
            dev = BluetoothUtils.getDefaultDevice(addr);
        } else {
            dev = null;
        }
        if(dev != null) {
            int attempt = 0;
            while(true) {
                // There are at most ten tries: the first waits 10 ms and each retry waits 200 ms,
                // so a full failure sleeps 10 + 9 × 200 = 1810 ms. An interrupt only cuts a sleep
                // short.
                long wait = attempt == 0 ? 10L : 200L;
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException ignored) {
                }
                synchronized(this.printer.lock) {
                    // stop if another worker has taken over
                    if(this.printer.workerThread != Thread.currentThread()) {
                        break;
                    }
                }
                try {
                    socket = dev.createRfcommSocketToServiceRecord(BluetoothUtils.SPP_UUID);
                    socket.connect();
                    break;
                } catch (IOException e) {
                    // A failed socket is closed and cleared, so neither the next try nor the final
                    // report sees it.
                    if(socket != null) {
                        BluetoothUtils.closeSocket(socket);
                        socket = null;
                    }

                    if(++attempt < 10) {
                        continue;
                    }
                    break;
                }
            }
        }
        // socket is null here when no device was found or all ten tries failed.
        synchronized(this.printer.lock) {
            if(this.printer.workerThread == Thread.currentThread()) {
                this.printer.sendMessageObj(8388608, socket);
            } else if(socket != null) {
                BluetoothUtils.closeSocket(socket);
            }
        }
    }
}
