/*
 * Forwards a PackageReader's package and command callbacks to the owning PackageSocketReader.
 */
package bluetooth;

import bluetooth.printer.command.Command;

final class PackageReaderImpl extends PackageReader {
	private PackageSocketReader owner;

	PackageReaderImpl(PackageSocketReader owner) {
		this.owner = owner;
	}

	@Override
	protected final void onPackage(Command cmd) {
		owner.onPackage(cmd);
	}

	@Override
	protected final void onCommand(String action) {
		owner.onCommand(action);
	}
}
