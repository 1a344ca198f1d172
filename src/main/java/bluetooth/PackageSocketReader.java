/*
 * Connects a SocketReader's byte stream to package framing. Each byte from the reader thread goes
 * to a PackageReaderImpl, which calls onPackage and onCommand back here.
 */
package bluetooth;

import java.io.InputStream;

import bluetooth.printer.command.Command;

public abstract class PackageSocketReader extends SocketReader {
	private PackageReader reader;

	public PackageSocketReader(InputStream inputStream) {
		super(inputStream);

		// The superclass constructor has already started the reader thread, so the reader is
		// created lazily under a lock and both paths get the same instance.
		getReader();
	}

	private synchronized PackageReader getReader() {
		if (reader == null) {
			reader = new PackageReaderImpl(this);
		}
		return reader;
	}

	@Override
	protected final void onByte(byte data) {
		getReader().onData(data);
	}

	protected abstract void onPackage(Command cmd);
	protected abstract void onCommand(String action); // \r\n

	/**
	 * 更新包读取器。
	 *
	 * @param reader 设为 null 表示无数据源。
	 */
	public final void setReader(PackageReader.ByteSource reader) {
		getReader().setReader(reader);
	}
}
