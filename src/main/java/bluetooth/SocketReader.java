/*
 * Base for InputStream consumers. The constructor starts a ReaderThread at priority 8 that feeds
 * bytes to onByte and reports the end through onStreamEnd. These callbacks may therefore run
 * before a subclass constructor finishes.
 */
package bluetooth;

import java.io.InputStream;

import app.support.Logger;

public abstract class SocketReader {
	public static final Logger LOG = Logger.getLogger("Bluetooth.SocketReader");

	protected final InputStream stream;

	public SocketReader(InputStream inputStream) {
		this(inputStream, 8);
	}

	private SocketReader(InputStream inputStream, int priority) {
		stream = inputStream;

		Thread readerThread = new ReaderThread(this);
		readerThread.setPriority(8);
		readerThread.start();
	}

	protected abstract void onByte(byte data);

	protected abstract void onStreamEnd();
}
