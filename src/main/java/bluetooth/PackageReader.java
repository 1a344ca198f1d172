/*
 * Reassembles a byte stream, one byte at a time, into binary packages or text lines. Bytes collect
 * in a 1024-byte buffer. When the first byte is Command.LEADING_BYTE, Command.parse retries the
 * buffer after each byte and complete packages go to onPackage. Printable bytes are instead
 * gathered until NUL, CR or LF and passed trimmed to onCommand. onData adds timeouts: a partial
 * package is dropped after ten seconds, and after a framing error input is ignored until a second
 * passes without data.
 */
package bluetooth;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.InvalidObjectException;

import app.support.ByteUtils;
import app.support.IntValue;
import app.support.Logger;
import app.support.TextUtil;
import bluetooth.printer.command.Command;

public abstract class PackageReader {
	public static interface ByteSource {
		/**
		 * 读取指定数量的字节数据，或直到流结束。
		 * 
		 * @param buffer 存储数据的缓冲区。
		 * @param offset 首字节存储位置。
		 * @param length 希望读取的字节数量上限。
		 * @return 返回实际读取到的字节。如果无法读取全部请求的字节，则有多少返回多少；如
		 *     果流结束，则 -1。
		 */
		public int read(byte[] buffer, int offset, int length);
	}
	
	private static Logger log = Logger.getLogger("Bluetooth.PackageReader");

	/**
	 * Holds the package in progress; length counts its bytes, and 0 means nothing is pending.
	 */
	private byte[] buffer = new byte[1024];
	private int length = 0;

	private ByteSource reader = null;
	/**
	 * 0 means idle. A positive value is the uptime deadline for finishing the partial package, and
	 * a negative value is minus the end of an ignore window.
	 */
	private long timeout = 0;

	/**
	 * Reads from the attached source until offset reaches length or a read returns 0 or less. If
	 * it read some but not all, length shrinks by the count read; if all, the buffer is emptied.
	 * Returns true only when the last read reported end of stream.
	 */
	private boolean flushBuffer() {
		int n = 0;
		int offset = 0;
		while (offset < length && (reader != null && (n = reader.read(buffer, offset, length)) > 0)) {
			// Try to read package remainder.
			offset += n;
		}

		if (offset > 0) {
			if (offset < length) {
				// Data remainder.
				ByteUtils.copyRange(buffer, 0, buffer, offset, length);
				length -= offset;
			} else {
				// Read completed.
				length = 0;
			}
		}

		if (n < 0) {
			// Source ended.
			return true;
		} else {
			return false;
		}
	}

	private boolean onByte(byte b) {
		// A package that fills all 1024 bytes without completing is treated as a framing error.
		if (length >= buffer.length) {
			log.logError("Package exceeds max package size!");
			return false;
		}

		buffer[length++] = b;

		// Fetch more data if required.
		if (reader != null) {
			// With a source attached it is drained first; an ended source or an emptied buffer
			// ends handling of this byte.
			if (flushBuffer()) {
				return true;
			} else if (length <= 0) {
				return true;
			}
		}

		if (buffer[0] == Command.LEADING_BYTE) {
			try {
				Command dcmd = Command.parse(buffer, 0, length);
				// A null result means the package is still incomplete, so its bytes stay for the
				// next call.
				if (dcmd != null) {
					// Handler exceptions are printed and swallowed, so one bad package does not
					// stop framing.
					try {
						onPackage(dcmd);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					length = 0;
				}
			} catch (InvalidObjectException ex) {
				log.logError("Invalid package: " + ByteUtils.toHexLimit(buffer, 0, length));
				ex.printStackTrace();
				return false;
			}
		} else if (buffer[0] < 0 || buffer[0] >= 127) { // Not printable.
			log.logError("Invalid leading byte: " + ByteUtils.toHexLimit(buffer, 0, length));
			return false;
		} else if (b == 0 || b == 13 || b == 10) {
			// A terminator on its own is discarded; a longer line is decoded, trimmed and passed
			// on only if not blank.
			if (length > 1) {
				String action = TextUtil.readString(buffer, 0, length);
				if (action == null) {
					log.logError("Invalid command: " + ByteUtils.toHexLimit(buffer, 0, length));
					return false; // Stop all.
				}
				String suffix2 = action.trim();
				if (!TextUtils.isEmpty(suffix2)) {
					if (log.isVerboseEnabled()) {
						log.logVerbose("onReadCommand: " + suffix2);
					}

					try {
						onCommand(suffix2);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}

			length = 0;
		}
		return true;
	}

	/**
	 * Example: a partial package left at 5000 ms sets a deadline of 15000. A byte at 15500 drops
	 * the partial, is itself ignored, and opens a window to 16500. Each byte inside that window
	 * pushes the window a further second. A byte arriving at 16000 or later drops the partial but
	 * is processed normally.
	 */
	public final void onData(byte data) {
		long ms = SystemClock.uptimeMillis();
		if (timeout != 0) {
			if (timeout > 0) {
				// Timeout.
				if (ms >= timeout) {
					if (length != 0) {
						log.logError("Ignored data: " + ByteUtils.toHexLimit(buffer, 0, length));
						length = 0;
					}

					if (ms < timeout + 1000) {
						log.logError("Ignored data: 0x" + IntValue.formatByte(data, false));
						timeout = -(ms + 1000);
						return ;
					}
				}
			} else {
				// Ignore until the deadline passes.
				if (ms < -timeout) {
					log.logError("Ignored data: 0x" + IntValue.formatByte(data, false));
					timeout = -(ms + 1000);
					return ;
				}
			}
		}

		if (onByte(data)) {
			// Resume automatically.
			if (length > 0) {
				timeout = (ms + 10 * 1000 /* 10s */);
			} else {
				timeout = 0;
			}
		} else {
			// A false from onByte discards the buffer and starts a one-second ignore window.
			timeout = -(ms + 1000 /* 1s */);
			length = 0;
		}
	}

	public final void setReader(ByteSource reader) {
		this.reader = reader;
		// Drains the new source immediately rather than waiting for the next byte.
		if (reader != null) flushBuffer();
	}

	public final void feed(byte[] buffer) {
		if (buffer != null && buffer.length > 0) {
			for (byte b : buffer) {
				onData(b);
			}
		}
	}

	protected abstract void onPackage(Command cmd);
	protected abstract void onCommand(String action);
}
