package com.melbebex.www.jcprintersdk.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Part of the JC printer SDK that the tree lacked; written from its one kind, IxlebexSppPacket: a protocol frame
 * that can be encoded, written, read back and matched to the request it answers.
 */
public abstract class AbstractPacket {

    public abstract boolean isResponse(AbstractPacket other);

    public abstract byte[] toBytes();

    public abstract byte[] write();

    public abstract void write(OutputStream outputStream) throws IOException;

    public abstract int read(byte[] byteBuffer);

    public abstract int read(InputStream inputStream) throws IOException;

    public abstract boolean hasResponse();
}
