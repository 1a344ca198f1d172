/*
 * Relays message code 2 to the printer as empty message 805306368 and ignores every other message
 * code.
 */
package app.printer;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
    private BluetoothPrinter printer;

    MessageHandler(BluetoothPrinter printer) {
        this.printer = printer;
    }

    @Override
    public final void handleMessage(Message message) {
        if(message.what == 2) {
            printer.sendEmptyMessage(805306368);
        }
    };
}
