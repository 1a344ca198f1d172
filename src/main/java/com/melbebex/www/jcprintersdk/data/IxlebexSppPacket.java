/*
 * Models one framed packet: two 0x55 head bytes, a command byte, a one-byte data length, the data,
 * an XOR check over command, length and data, and two tail bytes. Outgoing packets come from the
 * (command, data) constructor and are serialised once by toBytes, which caches the result.
 * readFromInputStream splits received bytes into packets, calling read on a fresh instance for
 * each frame. responseCmd lists the command bytes that isResponse and hasResponse treat as
 * replies.
 */
package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class IxlebexSppPacket extends AbstractPacket
{
    /**
     * Set once read has parsed a frame. After that read returns 0, so each instance holds at most
     * one received packet.
     */
    boolean isInit = false;
    private static final byte FRAME_HEAD = 0x55;
    private static final byte FRAME_TAIL = -86;
    protected byte[] frameHead = {FRAME_HEAD, FRAME_HEAD};
    protected byte[] cmdWord = {0};
    protected byte[] dataLength = {0};
    protected byte[] data = new byte[1];
    protected byte[] check = {0};
    protected byte[] frameTail = {FRAME_TAIL, FRAME_TAIL};
    /**
     * When empty, hasResponse is false and isResponse is false for every packet.
     */
    public byte[] responseCmd = new byte[0];
    /**
     * Cached wire form, filled by fromBytes or the first toBytes.
     */
    public byte[] bytes = null;

    public void fromBytes(byte[] bytes)
    {
        if (bytes.length == 0)
        {
            throw new IllegalArgumentException("bytes cannot be empty");
        }
        // Fields are filled in wire order. The data length comes from the single length byte via
        // ByteUtil.byteArray2Int, and a frame too short for its fields makes ByteBuffer throw
        // BufferUnderflowException.
        ByteBuffer byteBuffer = ByteBuffer.allocate(bytes.length);
        byteBuffer.put(bytes);
        ((Buffer) byteBuffer).rewind();
        byteBuffer.get(frameHead).get(cmdWord).get(dataLength);
        data = new byte[ByteUtil.byteArray2Int(dataLength)];
        byteBuffer.get(data).get(check).get(frameTail);
        this.bytes = bytes;// 缓存解析出来的数据，不用重新获取
    }

    @Override
    public boolean isResponse(AbstractPacket other)
    {
        if (!(other instanceof IxlebexSppPacket))
        {
            return false;
        }
        // Checks the other packet's command byte against each entry, so responseCmd {0x41, 0x42}
        // accepts a packet whose command is 0x42.
        for (byte b : responseCmd)
        {
            if (b == ((IxlebexSppPacket) other).cmdWord[0])
            {
                PrintLog.debug(IxlebexSppPacket.class.getSimpleName(), "isResponse", "true");
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the first complete, checksum-valid frame at or after offset, parses it and returns the
     * index just past it so the caller can resume there. Returns 0 on bad arguments, when this
     * instance is already filled, or when no frame is found.
     */
    public int read(byte[] byteBuffer, int offset)
    {
        if (offset < 0 || byteBuffer == null)
        {
            PrintLog.error(IxlebexSppPacket.class.getSimpleName(), "read", "offset < 0 || byteBuffer == null");
            return 0;
        }
        if (isInit)
        {
            return 0;
        }
        byte[] bytes;
        // Each start position is tried in turn. A candidate that runs past the buffer end throws
        // ArrayIndexOutOfBoundsException, which is caught so the scan moves on to the next
        // position.
        for (int start = offset; start < byteBuffer.length; start++) {
            int i = start;
            try {
                if (byteBuffer[i++] == FRAME_HEAD) {
                    if (byteBuffer[i++] == FRAME_HEAD) {
                        byte b1 = byteBuffer[i++];
                        byte b2 = byteBuffer[i++];
                        // The check starts as command ^ length and then takes in b2 & 0xFF data
                        // bytes. Example: command 0x10, length 1, data 0x05 gives 0x14.
                        byte verify = (byte) (b1 ^ b2);
                        for (int j = 0; j < (b2 & 0xFF); j++) {
                            verify ^= byteBuffer[i++];
                        }
                        // checksum
                        if (verify == byteBuffer[i++] && byteBuffer[i++] == FRAME_TAIL && byteBuffer[i++] == FRAME_TAIL) {
                            // i now points past the second tail byte, so packetSize is seven plus
                            // the data length, eight in the example above.
                            int packetSize = i - start;
                            bytes = new byte[packetSize];
                            for (int j = 0; j < packetSize; j++) {
                                bytes[j] = byteBuffer[start + j];
                            }
                            fromBytes(bytes);
                            isInit = true;
                            this.cmdWord = new byte[]{b1};
                            // 返回值：当前数据包结束后的位置
                            return start + packetSize;
                        }
                    }
                }
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
        return 0;
    }

    public void setData(byte[] data)
    {
        this.data = data;
        // The length is kept in one byte, so only the low eight bits of data.length are recorded:
        // 300 bytes are announced as 44.
        this.dataLength[0] = (byte) data.length;
    }

    @Override
    public byte[] toBytes()
    {
        // Once cached, the frame is returned unchanged, so setData after the first call or after
        // fromBytes has no effect on the output.
        if (bytes != null)
        {
            return bytes;
        }

        ByteBuffer byteBuffer =
            ByteBuffer.allocate(frameHead.length + cmdWord.length + dataLength.length + data.length + check.length
                + frameTail.length);

        byteBuffer.put(frameHead);
        byteBuffer.put(cmdWord);
        byteBuffer.put(dataLength);
        byteBuffer.put(data);
        // check starts at 0 and this branch runs at most once per instance, so it ends as command
        // ^ length ^ every data byte.
        check[0] = (byte) (check[0] ^ this.cmdWord[0] ^ dataLength[0]);
        for (byte b : data)
        {
            check[0] ^= b;
        }
        byteBuffer.put(check);
        byteBuffer.put(frameTail);
        this.bytes = byteBuffer.array();
        return bytes;
    }

    public static IxlebexSppPacket[] readFromInputStream(InputStream inputStream)
    {
        List<IxlebexSppPacket> packetList = new ArrayList<>();
        byte[] byteBuffer;
        try
        {
            // Reads only what the stream reports as available, then trims the buffer if fewer
            // bytes arrived. Bytes between frames are skipped, and an IOException yields an empty
            // array.
            byteBuffer = new byte[inputStream.available()];
            int realRead = inputStream.read(byteBuffer);
            if (realRead != byteBuffer.length)
            {
                byte[] newBuffer = new byte[realRead];
                System.arraycopy(byteBuffer, 0, newBuffer, 0, realRead);
                byteBuffer = newBuffer;
            }
            
            PrintLog.debug(IxlebexSppPacket.class.getSimpleName(), "readFromInputStream", "read: " + ByteUtil.toHexLog(byteBuffer));

            int i = 0;
            IxlebexSppPacket ixlebexSppPacket = new IxlebexSppPacket();
            // Each read returns the index after its frame, which becomes the next start. A new
            // instance is made per frame because each instance reads only once.
            while ((i = ixlebexSppPacket.read(byteBuffer, i)) > 0)
            {
                packetList.add(ixlebexSppPacket);
                ixlebexSppPacket = new IxlebexSppPacket();
            }
        }
        catch (IOException e)
        {
            return new IxlebexSppPacket[0];
        }
        return packetList.toArray(new IxlebexSppPacket[0]);
    }

    @Override
    public byte[] write()
    {
        return this.toBytes();
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        byte[] bytes = this.toBytes();
        outputStream.write(bytes);
    }

    public IxlebexSppPacket(byte cmdWord, byte[] data)
    {
        super();
        this.cmdWord[0] = cmdWord;
        // setData keeps the length byte in step with the data.
        setData(data);
    }

    public IxlebexSppPacket()
    {
        super();
    }

    @Override
    public int read(byte[] byteBuffer)
    {
        return read(byteBuffer, 0);
    }

    @Override
    public int read(InputStream inputStream) throws IOException
    {
        // Parses the available bytes as exactly one frame, without scanning. Returns -2 when
        // nothing is available and otherwise the buffer size; parse errors are only printed.
        byte[] bs = new byte[inputStream.available()];
        if (bs.length == 0)
        {
            return -2;
        }
        inputStream.read(bs);
        try
        {
            this.fromBytes(bs);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return bs.length;
    }

    public byte getCommandWord()
    {
        return this.cmdWord[0];
    }

    public byte[] getData()
    {
        return this.data;
    }

    @Override
    public boolean hasResponse()
    {
        return responseCmd.length > 0;
    }

    @Override
    public int hashCode()
    {
        // Packets with the same command byte share a hash code.
        return this.cmdWord[0];
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(" command ");
        sb.append(ByteUtil.toHexLog(this.cmdWord));
        return sb.toString();
    }
}
