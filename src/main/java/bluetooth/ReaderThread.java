/*
 * Reads the owner's stream one byte at a time on this thread and passes each byte to onByte.
 * onStreamEnd is called once read returns -1 or throws IOException.
 */
package bluetooth;

import java.io.IOException;

final class ReaderThread extends Thread {
	private SocketReader owner;

	ReaderThread(SocketReader owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			int data;
			while ((data = owner.stream.read()) >= 0) {
				owner.onByte((byte)data);
			}
			SocketReader.LOG.logInfo("read() return -1.");
		} catch (IOException ex) {
			SocketReader.LOG.logInfo("read() exception!");
		}

		owner.onStreamEnd();
	}
}
