package bluetooth.printer.command;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import app.printer.BitmapPacker;
import app.printer.BitmapSource;
import app.printer.BluetoothPrinter;
import app.printer.ExtendedPrinter;
import app.support.ByteUtils;
import bluetooth.BluetoothUtils;

/**
 * 字节序列生成器。
 * <br>
 * {@link ByteBuilder}类类用于数据帧的生成。
 * <br>
 * 可向{@link ByteBuilder}类对象逐段添加数据，并可在全部数据添加完毕后获得完整的数据。
 * <br>
 * {@link ByteBuilder}类对象可设置数据最大长度，超过最大长度后数据添加无效。
 */
public class ByteBuilder {
    /**
     * {@link ByteBuilder}类对象中已有数据的长度，即下一次写入数据的位置。
     */
    protected int position = 0;

    /**
     * {@link ByteBuilder}类内部使用的字节数组缓存区对象。
     */
    public final byte[] buffer;

    /**
     * 构造函数，创建一个长度为1000的{@link ByteBuilder}对象。
     */
    public ByteBuilder() {
        // Capacity is fixed at 1000 bytes and the buffer never grows, so any append that would
        // pass it fails.
        this(1000);
    }

    /**
     * 向{@link ByteBuilder}对象中添加一个数据帧对象c的数据。
     * <p>
     * 如果{@link ByteBuilder}对象的数据超过最大长度，则数据添加失败。
     *
     * @param c - 要添加到{@link ByteBuilder}对象中的数据帧对象。
     * @return boolean - 数据添加成功则返回true，否则返回false。
     */
    private boolean append(final Command c) {
        if (c == null) {
            return false;
        }

        // 计算数据帧长度。
        final int lc = c.getLength();
        // 数据添加前已有数据长度和要添加数据帧的数据长度，超过最大长度后无法继续添加。
        if (position + lc > buffer.length) {
            return false;
        }

        final byte[] b = c.getBytes(); // 取数据帧字节数组
        ByteUtils.copyBytes(buffer, position, b);   // 向缓存区中写入数据

        position += lc;                             // 更新数据位置索引

        return true;
    }

    /**
     * 向{@link ByteBuilder}对象中添加长度不超过l的字节数组buf中的数据buf[0...l-1]。
     * <p>
     * 如果{@link ByteBuilder}对象的数据长度超过最大长度，则数据添加失败。
     *
     * @param buf - 要添加到{@link ByteBuilder}对象中的字节数组。
     * @param l   - 要添加到{@link ByteBuilder}对象中的数据长度。
     * @return boolean - 数据添加成功则返回true，否则返回false。
     */
    public final boolean appendBytes(final byte[] buf, int l) {
        if (buf == null) {
            return false;
        }

        // 取有效数据长度。
        l = Math.min(buf.length, l);
        if (l < 0) {
            l = 0;
        }

        // 数据添加前已有数据长度和要添加数据帧的数据长度，超过最大长度后无法继续添加。
        if (position + l > buffer.length) {
            return false;
        }

        ByteUtils.copyRange(buffer, position, buf, 0, l);   // 向缓存区中写入数据

        position += l;                                      // 更新数据位置索引

        return true;
    }

    /**
     * 构造函数，指定构造一个最大指定长度的{@link ByteBuilder}类对象。
     * <br>
     * 当{@link ByteBuilder}类对象中的数据长度达到指定长度，则无法再向{@link ByteBuilder}对象中增加数据。
     *
     * @param l - 要构造{@link ByteBuilder}类对象的最大长度。
     */
    private ByteBuilder(final int l) {
        // This length is the hard limit for every later append.
        buffer = new byte[l];   // 创建长度为l的缓存区，利于数据添加
    }

    /**
     * 构造函数，以一个已有的字节缓存区对象buf构造一个{@link ByteBuilder}类对象。
     * <br>
     * 对象的最大长度为l和默认长度（1000）中的较大者。
     * <br>
     * 当buf不为null且l大于0时，复制buf中的前l个字节（不超过buf的长度）作为初始数据。
     *
     * @param buf - 已经存在的字节缓存区对象。
     * @param l   - 缓存区对象buf中的数据长度。
     */
    public ByteBuilder(final byte[] buf, int l) {
        // 数据缓存区长度为1000或l
        this(l > 1000 ? l : 1000);
        // A null buf or a non-positive l leaves an empty builder that still has at least 1000
        // bytes of capacity.
        if ((buf == null) || (l <= 0)) {
            return;
        }

        // Capacity comes from the requested l, and only the copied count is clamped. For example,
        // with l 1500 and buf.length 200, capacity is 1500 and position is 200.
        if (l > buf.length) {
            l = buf.length;
        }

        ByteUtils.copyRange(buffer, 0, buf, 0, l);  // 向缓存区中写入数据
        position = l;                               // 更新数据位置索引
    }

    /**
     * 返回{@link ByteBuilder}对象中已有数据的长度。
     *
     * @return int - {@link ByteBuilder}对象中已有数据的长度
     */
    public final int size() {
        return position;
    }

    /**
     * 向{@link ByteBuilder}对象中添加一个字节（b0）数据。
     * <p>
     * 如果{@link ByteBuilder}对象的数据最大长度超过最大长度，则数据添加失败。
     *
     * @param b0 - 要添加的字节。
     * @return boolean - 如果数据添加成功则返回true，否则返回false。
     */
    public final boolean appendByte(final byte b0) {
        return append(new Command(b0));
    }

    /**
     * 向{@link ByteBuilder}对象中添加两个字节（b0,b1）数据。
     * <p>
     * 如果{@link ByteBuilder}对象的数据最大长度超过最大长度，则数据添加失败。
     *
     * @param b0 - 要添加数据的第0个字节。
     * @param b1 - 要添加数据的第1个字节。
     * @return boolean - 如果数据添加成功则返回true，否则返回false。
     */
    public final boolean appendPair(final byte b0, final byte b1) {
        return append(new Command(b0, b1));
    }

    /**
     * 向{@link ByteBuilder}对象中添加一个双字节（v）数据，以b0作为数据帧的命令字。
     * <p>
     * 如果增加双字节数据后的数据长度超过最大长度，则数据添加失败。
     *
     * @param b0 - 要添加数据的命令字。
     * @param v  - 要添加的双字节（v）数据。
     * @param be - 未使用，数据帧总是以参数true构造。
     * @return boolean - 如果数据添加成功则返回true，否则返回false。
     */
    public final boolean appendShort(final byte b0, final short v, final boolean be) {
        return append(new Command(b0, v, true));
    }

    /**
     * 向{@link ByteBuilder}对象中添加较长数据，数据帧的命令字固定为69。
     * <p>
     * 如果增加字节数据后的数据总长度超过最大长度，则数据添加失败。
     *
     * @param b0 - 未使用。
     * @param b  - 要添加的数据。
     * @return boolean - 如果数据添加成功则返回true，否则返回false。
     */
    public final boolean appendData(final byte b0, final byte[] b) {
        return append(new Command((byte) 69, b));
    }

    /**
     * 向{@link ByteBuilder}对象中添加一个字节数组的所有数据。
     * <p>
     * 如果增加字节数据后的数据总长度超过最大长度，则数据添加失败。
     *
     * @param b - 要添加数据字节数组。
     * @return boolean - 如果数据添加成功则返回true，否则返回false。
     */
    public final boolean appendAll(final byte[] b) {
        if (b == null) {
            return false;
        }

        // This is all-or-nothing: if the whole array does not fit, no byte is written.
        return appendBytes(b, b.length);
    }

    /**
     * 返回{@link ByteBuilder}对象中已有数据的长度。
     *
     * @return int - {@link ByteBuilder}对象中已有数据的长度。
     */
    public final int getPosition() {
        return position;
    }

    /**
     * 返回剩余容量。
     *
     * @return int - 本对象剩余容量。
     */
    public final int remaining() {
        return buffer.length - position;
    }

    /**
     * 将整个对象的信息转换为字符串。
     *
     * @return String - 字符串形式的{@link ByteBuilder}数据。
     */
    @Override
    public String toString() {
        // 采用区域截取的方式生成bytesToHex的16进制字符串。
        return ByteUtils.bytesToHex(buffer, 0, position, ByteUtils.ByteFormat.WithOx);
    }

    /**
     * 链式的字节序列生成器。
     */
    public final static class Chunk extends ByteBuilder {
        /**
         * Only ChunkChain sets this link.
         */
        protected Chunk next = null;

        // 传入的buffer不被使用，总是创建一个空的块
        public Chunk(final byte[] buffer, final int size) {
            this(null, size, null);
        }

        private Chunk(final byte[] buffer, final int size, final Chunk next) {
            // Passing a null buffer gives an empty chunk whose capacity is the larger of size and
            // 1000, so any single piece always fits a fresh chunk.
            super(buffer, size);
        }

        public final Chunk getNext() {
            return next;
        }
    }

    /**
     * This is a singly linked list of chunks. Each piece goes whole into one chunk and is never
     * split across two.
     */
    public static class ChunkChain {
        private Chunk head = null;
        private Chunk tail = null;
        private boolean appendChunkBytes(@Nullable final byte[] bytes, final int size) {
            // Null or empty input is rejected before any chunk is created.
            if (bytes == null || bytes.length <= 0) {
                return false;
            }
            final int len = size > bytes.length ? bytes.length : size;

            // If the tail cannot hold the whole piece, a new chunk is linked and the old tail's
            // free space stays unused. For example, with 100 bytes free and a 300-byte piece, a
            // new 1000-byte chunk takes it.
            if (tail == null || len > tail.remaining()) {
                final Chunk chunk = new Chunk(null, len);
                if (tail == null) {
                    head = chunk;
                    tail = chunk;
                }
                else {
                    tail.next = chunk;
                    tail = chunk;
                }
            }
            return tail.appendBytes(bytes, len);
        }
        public final boolean appendCommand(final Command command) {
            if (command == null) {
                return false;
            }
            final byte[] b = command.getBytes();
            return appendChunkBytes(b, b.length);
        }
        public final boolean appendChain(final ChunkChain chain) {
            if (chain == null) {
                return false;
            }
            for (Chunk p = chain.head; p != null; p = p.getNext()) {
                // Only each source chunk's used bytes are copied, one chunk per piece. On failure,
                // the chunks copied so far stay appended.
                if (!appendChunkBytes(p.buffer, p.size())) {
                    return false;
                }
            }
            return true;
        }
        public final boolean appendParts(@Nullable final byte[] part1, @Nullable final byte[] part2, @Nullable final byte[] part3) {

            // A null part counts as zero bytes.
            final int totalSize = (part1 != null ? part1.length : 0) + (part2 != null ? part2.length : 0) + (part3 != null ? part3.length : 0);
            // All three parts go into the same chunk, so they stay contiguous.
            if (tail == null || totalSize > tail.remaining()) {
                final Chunk chunk = new Chunk(null, totalSize);
                if (tail == null) {
                    head = chunk;
                    tail = chunk;
                } else {
                    tail.next = chunk;
                    tail = chunk;
                }
            }

            if (part1 != null && !tail.appendAll(part1)) {
                return false;
            }
            if (part2 != null && !tail.appendAll(part2)) {
                return false;
            }
            return part3 == null || tail.appendAll(part3);
        }
        public final int totalSize() {
            int len = 0;
            for (Chunk p = head; p != null; p = p.getNext()) {
                // This sums used bytes, not chunk capacities.
                len += p.getPosition();
            }

            return len;
        }
        public final Chunk getHead() {
            return head;
        }
        public final Chunk getTail() {
            return tail;
        }
        /**
         * Packs each bitmap of the source for the default printer (its current parameters, its
         * device info read from its name) and appends the packed commands. Stops at the first
         * bitmap that cannot be packed or appended.
         */
        public final boolean putBitmaps(@Nullable final BitmapSource source) {
            if (source == null || source.getBitmaps() == null) {
                return false;
            }
            final ExtendedPrinter.PrinterParam params = ((BluetoothPrinter) BluetoothPrinter.getInstance()).getPrinterParams();
            final BluetoothUtils.DeviceInfo info = new BluetoothUtils.DeviceInfo();
            BluetoothUtils.parseDeviceTypeWith(params.deviceName, info);
            for (Bitmap bitmap : source.getBitmaps()) {
                final BitmapPacker packer = new BitmapPacker(info, params);
                if (!packer.build(bitmap, null) || !appendChain(packer.getBuffer())) {
                    return false;
                }
            }
            return true;
        }
        public final boolean appendPair(final byte b0, final byte b1) {
            return appendCommand(new Command(b0, b1));
        }
        public final boolean appendShort(final byte b0, final short v, final boolean be) {
            return appendCommand(new Command(b0, v, true));
        }
        public final boolean appendData(final byte b0, final byte[] b) {
            // The command byte is fixed at 69, and b0 is not used.
            return appendCommand(new Command((byte) 69, b));
        }
        public final int chunkCount() {
            int count = 0;
            for (Chunk p = head; p != null; p = p.getNext()) {
                count++;
            }

            return count;
        }
        public final boolean isEmpty() {
            // Only the head chunk is inspected.
            return head == null || head.position <= 0;
        }
    }
}
