/*
 * Supplies a connection type, as a ChunkChain, through one getter.
 */
package app.printer;

import bluetooth.printer.command.ByteBuilder.ChunkChain;

public interface ConnectionTypeProvider {
	ChunkChain getConnectionType();
}
