/*
 * Adapts Handler.Callback to a WorkThread: each message goes to the thread's processMessage, whose
 * result tells the Handler whether the message was handled.
 */
package app.support;

import android.os.Handler;
import android.os.Message;

final class MessageForwarder implements Handler.Callback {
    private WorkThread thread;

    MessageForwarder(final WorkThread thread) {
        this.thread = thread;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        return this.thread.processMessage(msg);
    }
}
