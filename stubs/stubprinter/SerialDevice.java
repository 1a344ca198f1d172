// Stand-in for the device end of a Bluetooth serial (SPP) link, shared by the label printer stand-ins: it serves the
// link on a thread of its own until stop() and writes each answer back whole.
package stubprinter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class SerialDevice {
    protected volatile boolean stopped;

    /** Serves the link on a thread of its own until stop(). */
    public Thread start(InputStream fromHost, OutputStream toHost) {
        Thread thread = new Thread(() -> serve(fromHost, toHost), getClass().getSimpleName());
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    public void stop() {
        stopped = true;
    }

    public abstract void serve(InputStream fromHost, OutputStream toHost);

    /** Writes the answer to the host, if there is one. */
    protected static void reply(OutputStream toHost, byte[] answer) throws IOException {
        if (answer != null) {
            toHost.write(answer);
            toHost.flush();
        }
    }
}
