/*
 * Builds and parses printer packets: a start byte, a command byte, a length of one or two bytes,
 * then the data. Packets made by the constructors are framed only when getBytes runs, with the
 * class-wide startChar of that moment, while packets from the fromXxx factories keep their raw
 * bytes and have empty data. The static startChar and compatMode switch the framing and the
 * extended-command checks for every packet at once.
 */
package bluetooth.printer.command;

import java.io.InvalidObjectException;

import app.support.ByteUtils;
import app.support.IntValue;
import app.support.TextUtil;

/**
 * 打印机命令数据包。
 * <br>
 * 数据包格式：起始字符、命令字、长度、数据。长度小于 0xC0 时占一个字节，否则占两个字节（高字节带 0xC0 标志，最大 0x3FFF）。
 * <br>
 * 由 fromXxx 创建的数据包是调用者自行组好的原始字节（以 {@link #PREFIX} 开头的包，或 ESC 命令等），原样发送。
 */
public class Command {
    /**
     * 数据包起始字符；打印机回应的数据包也以它开头。
     */
    public static final byte PREFIX = 0x1F;
    /**
     * Aliases of PREFIX; parse checks the first byte against LEADING_BYTE, not against startChar.
     */
    public static final byte LEADING_BYTE = PREFIX;
    public static final byte FRAME_START = PREFIX;
    /**
     * 探测打印机之前使用的起始字符。
     */
    private static final byte PROBE_START_CHAR = 0x1E;

    /**
     * 当前发送命令使用的起始字符。
     */
    public static byte startChar = PREFIX;
    /**
     * 兼容模式（老协议打印机）：不使用扩展命令。
     */
    public static boolean compatMode = false;

    public final byte code;
    /**
     * Empty, never null, both for raw packets and for a null data argument.
     */
    public final byte[] data;
    /**
     * 原始字节数据包；为 null 时按起始字符、命令字、长度、数据组包。
     */
    private final byte[] raw;

    public Command(byte code, byte... data) {
        this.code = code;
        this.data = data == null ? new byte[0] : data;
        this.raw = null;
    }

    /**
     * Two data bytes in the chosen order, e.g. 0x1234 gives 12 34 big-endian or 34 12 otherwise.
     */
    public Command(byte code, short value, boolean bigEndian) {
        this(code, bigEndian ? new byte[]{(byte) (value >>> 8), (byte) value} : new byte[]{(byte) value, (byte) (value >>> 8)});
    }

    /**
     * The data is the header slice followed by the body slice, each a begin-inclusive,
     * end-exclusive range.
     */
    public Command(byte code, byte[] header, int headerBegin, int headerEnd, byte[] body, int bodyBegin, int bodyEnd) {
        this(code, concat(header, headerBegin, headerEnd, body, bodyBegin, bodyEnd));
    }

    private Command(byte[] raw) {
        // The code is the byte after a leading PREFIX, otherwise the first byte, or 0 for an empty
        // array; the data stays empty, so length(), payload() and reader() see nothing of the raw
        // bytes.
        this.code = raw.length >= 2 && raw[0] == PREFIX ? raw[1] : raw.length > 0 ? raw[0] : 0;
        this.data = new byte[0];
        this.raw = raw;
    }

    private static byte[] concat(byte[] a, int aBegin, int aEnd, byte[] b, int bBegin, int bEnd) {
        byte[] bytes = new byte[aEnd - aBegin + bEnd - bBegin];
        ByteUtils.copyRange(bytes, 0, a, aBegin, aEnd);
        ByteUtils.copyRange(bytes, aEnd - aBegin, b, bBegin, bEnd);
        return bytes;
    }

    /**
     * Copies the first end bytes, so later changes to the source array do not reach the packet.
     */
    public static Command fromRange(byte[] bytes, int end) {
        byte[] raw = new byte[end];
        ByteUtils.copyRange(raw, 0, bytes, 0, end);
        return new Command(raw);
    }

    public static Command fromArray(byte[] bytes) {
        return fromRange(bytes, bytes.length);
    }

    /**
     * Cloned for the same reason, since the varargs array may be one the caller keeps.
     */
    public static Command fromBytes(byte... bytes) {
        return new Command(bytes.clone());
    }

    public static Command fromByte(byte b) {
        return new Command(new byte[]{b});
    }

    public static boolean isExtended() {
        return !compatMode;
    }

    /**
     * True only outside compat mode and while the start char is PREFIX, as after switchStartChar.
     */
    public static boolean supportsExtendedInfo() {
        return !compatMode && startChar == PREFIX;
    }

    /**
     * Both switches change the start byte of every later getBytes call, including packets built
     * before the switch.
     */
    public static void switchStartChar() {
        startChar = PREFIX;
    }

    public static void resetStartChar() {
        startChar = PROBE_START_CHAR;
    }

    /**
     * 写入两字节（高字节在前），返回下一个写入位置。
     */
    public static int putShort(byte[] bytes, int offset, short value) {
        bytes[offset] = (byte) (value >>> 8);
        bytes[offset + 1] = (byte) value;
        return offset + 2;
    }

    /**
     * 写入长度：小于 0xC0 为一个字节，否则两个字节（0xC0 | 高 6 位，低 8 位）。返回下一个写入位置。
     */
    public static int putLength(byte[] bytes, int offset, int length) {
        // Example: 0x50 is the single byte 50; 0x100 is C1 00; the largest two-byte value 0x3FFF
        // is FF FF.
        if (length < 0xC0) {
            bytes[offset] = (byte) length;
            return offset + 1;
        }
        bytes[offset] = (byte) (0xC0 | (length >>> 8));
        bytes[offset + 1] = (byte) length;
        return offset + 2;
    }

    /**
     * 从 bytes[offset, offset+length) 解析一个数据包。
     *
     * @return 数据包不完整时返回 null。
     * @throws InvalidObjectException 起始字符不对，或长度超出 0x3FFF。
     */
    public static Command parse(byte[] bytes, int offset, int length) throws InvalidObjectException {
        if (length < 1) {
            return null;
        }
        // The first byte is checked before waiting for more input, so a wrong start fails at once
        // even on a one-byte buffer.
        if (bytes[offset] != LEADING_BYTE) {
            throw new InvalidObjectException("Invalid leading byte: " + IntValue.formatByte(bytes[offset], true));
        }
        if (length < 3) {
            return null;
        }
        // Example: 1F 05 C1 00 followed by 0x100 data bytes gives size 0x100 and a 4-byte header;
        // 1F 05 03 a b c gives size 3 and a 3-byte header.
        int size = bytes[offset + 2] & 0xFF;
        int header = 3;
        if (size >= 0xC0) {
            if (length < 4) {
                return null;
            }
            size = ((size & 0x3F) << 8) | (bytes[offset + 3] & 0xFF);
            header = 4;
        }
        // Null, not an error, until header and data have all arrived; any bytes after the packet
        // are left for the caller.
        if (length < header + size) {
            return null;
        }
        byte[] data = new byte[size];
        System.arraycopy(bytes, offset + header, data, 0, size);
        return new Command(bytes[offset + 1], data);
    }

    public final int length() {
        return data.length;
    }

    public final byte[] payload() {
        return data;
    }

    public final Reader reader() {
        return new Reader(data);
    }

    public final byte[] getBytes() {
        if (raw != null) {
            return raw;
        }
        // Sized for the longest header of 4 bytes; a one-byte length leaves one byte spare,
        // trimmed below. E.g. 2 data bytes give startChar, code, 02, d0, d1, five bytes after
        // trimming.
        byte[] bytes = new byte[data.length + 4];
        bytes[0] = startChar;
        bytes[1] = code;
        int index = putLength(bytes, 2, data.length);
        System.arraycopy(data, 0, bytes, index, data.length);
        index += data.length;
        if (index == bytes.length) {
            return bytes;
        }
        byte[] exact = new byte[index];
        System.arraycopy(bytes, 0, exact, 0, index);
        return exact;
    }

    /**
     * Frames the packet again on every call, so the result follows the current startChar.
     */
    public final int getLength() {
        return getBytes().length;
    }

    public final byte[] toBytes() {
        return getBytes();
    }

    @Override
    public String toString() {
        // Shows the bytes as they would be sent now, with the current startChar.
        return "Command [code=" + IntValue.formatByte(code, true) + ", bytes=" + ByteUtils.toHexString(getBytes()) + "]";
    }

    /**
     * 顺序读取数据包中的数据（多字节数值高字节在前）。
     */
    public static final class Reader {
        private final byte[] data;
        private int position = 0;

        Reader(byte[] data) {
            this.data = data;
        }

        public int remaining() {
            return data.length - position;
        }

        /**
         * Reads past the end give 0 instead of throwing, so readWord with one byte left returns
         * that byte shifted into the high half.
         */
        public byte readByte() {
            return position < data.length ? data[position++] : 0;
        }

        public short readShort() {
            return (short) readWord();
        }

        public int readWord() {
            return ((readByte() & 0xFF) << 8) | (readByte() & 0xFF);
        }

        public int readInt() {
            // Two big-endian words, e.g. 00 01 00 02 gives 0x00010002.
            return (readWord() << 16) | readWord();
        }

        public byte[] readBytes(int count) {
            // The count is clamped to what remains, and a negative count gives an empty array.
            byte[] bytes = new byte[Math.max(0, Math.min(count, remaining()))];
            System.arraycopy(data, position, bytes, 0, bytes.length);
            position += bytes.length;
            return bytes;
        }

        /**
         * 读取以 0 结尾（或到数据末尾）的字符串；charset 为空时用默认字符集。
         */
        public String readString(String charset) {
            // IntValue carries the position into readCString and back, so the reader continues
            // where the text reading stopped.
            IntValue pos = new IntValue(position);
            String text = TextUtil.readCString(data, pos, data.length, charset);
            position = pos.value;
            return text;
        }

        public String readText() {
            return readString(null);
        }

        /**
         * 其余各字节作为无符号数值。
         */
        public int[] readValues() {
            // Consumes every remaining byte, each as a value from 0 to 255.
            int[] values = new int[remaining()];
            for (int i = 0; i < values.length; i++) {
                values[i] = readByte() & 0xFF;
            }
            return values;
        }
    }
}
