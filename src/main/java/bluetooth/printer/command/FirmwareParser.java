/*
 * Reads a firmware upgrade text file line by line into blocks, each a chain of framed data
 * packets, and records file-level properties. parseAsset picks a file path or an app asset, then
 * parseString or parseStream opens a stream, and parseReader does the parsing. It checks each
 * block's running checksums when the block ends, then checks every block's properties once input
 * ends. The blocks list is never cleared, so each parse on the same instance adds to the blocks of
 * earlier calls.
 */
package bluetooth.printer.command;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dothantech.common.AppContext;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import app.cyvario.PrivacyFileInputStream;
import app.support.IntValue;
import app.support.TextUtil;

/**
 * 固件升级文件解析器。
 * <br>
 * 按行解析文件：'*'开头为文件属性，'!'开头为块属性，':'开头为十六进制数据，'#'或空行结束当前块。
 * <br>
 * 解析时校验各块数据内容的校验值，解析完成后检查各块的属性。
 */
public final class FirmwareParser {
    /**
     * ParamError means a null or empty input, InvalidFile means a format, checksum or property
     * failure, and Exception means an I/O or other runtime error.
     */
    public enum ParseResult {
        Success,
        ParamError,
        Exception,
        InvalidFile,
        CrcError,
    }
    private String deviceSeries;
    private String   software;
    public int hardware;

    public final ArrayList<FirmwareBlock> blocks = new ArrayList<>();
    /**
     * One shared instance is thrown for every format failure, and parseReader maps it to
     * InvalidFile.
     */
    private static final FormatException formatError = new FormatException();
    public static final class FirmwareBlock extends ByteBuilder.ChunkChain {
        /**
         * Bit flags set from PostAction lines: 1 RomUpgrade, 2 RebootDevice, 4 SaveManuParam, 8
         * SaveUserParam.
         */
        int postAction;
        int flashBase;
        int romOffset;
        int contentCrc1;
        int contentCrc2;
    }

    static final class FormatException extends Exception {
    }
    /**
     * A value IntValue cannot parse becomes a format failure, so one bad number makes the whole
     * file InvalidFile.
     */
    private static int toInt(Object raw) throws FormatException {
        IntValue value = IntValue.parse(raw);
        if (value == null) {
            throw formatError;
        }

        return value.value;
    }
    @NonNull
    private ParseResult parseReader(@Nullable final BufferedReader reader) {
        if (reader == null) {
            return ParseResult.ParamError;
        }

        try {
            // Each data line is stored as one packet, wrapped between the frame start byte and the
            // end byte 0x88.
            final byte[] PktStart = { Command.FRAME_START };
            final byte[] PktEnd = { (byte) 0x88 };

            // Reused as output holders for every splitKeyValue call, so they hold only the current
            // line's key and value.
            final TextUtil k = new TextUtil();
            final TextUtil v = new TextUtil();

            FirmwareBlock b = null;
            // Running checksums of the current block, reset to 0 when a '!' line opens a new
            // block.
            final IntValue crc1 = new IntValue();
            final IntValue crc2 = new IntValue();
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) {
                    // An empty line ends the block, and its computed checksums must equal
                    // ContentCRC1 and ContentCRC2. A block with no ContentCRC lines expects both
                    // to be 0.
                    if (b != null && (b.contentCrc1 != crc1.value || b.contentCrc2 != crc2.value)) {
                        throw formatError;
                    }
                    // 空行结束当前块
                    b = null;
                    continue;
                }

                switch (line.charAt(0)) {
                case '!': {
                    if (!TextUtil.splitKeyValue(line.substring(1), k, v)) {
                        return ParseResult.InvalidFile;
                    }
                    // The first '!' line after a block ends starts a new block, so every block
                    // must begin with a property line.
                    if (b == null) {
                        b = new FirmwareBlock();
                        blocks.add(b);

                        crc2.value = 0;
                        crc1.value = 0;
                    }
                    if (k.text.equalsIgnoreCase("PostAction")) {
                        // None clears all flags, while the other values OR in a bit, so several
                        // PostAction lines combine. Unknown values are ignored.
                        if (v.text.equalsIgnoreCase("None")) {
                            b.postAction = 0;
                        } else if (v.text.equalsIgnoreCase("RomUpgrade")) {
                            b.postAction |= 1;
                        } else if (v.text.equalsIgnoreCase("RebootDevice")) {
                            b.postAction |= 2;
                        } else if (v.text.equalsIgnoreCase("SaveManuParam")) {
                            b.postAction |= 4;
                        } else if (v.text.equalsIgnoreCase("SaveUserParam")) {
                            b.postAction |= 8;
                        }
                    } else if (k.text.equalsIgnoreCase("FlashBase")) {
                        b.flashBase = toInt(v);
                    } else if (k.text.equalsIgnoreCase("FlashLen")) {
                        // FlashLen, CheckSum1 and CheckSum2 are only checked to be numbers, and
                        // their values are discarded.
                        toInt(v);
                    } else if (k.text.equalsIgnoreCase("CheckSum1")) {
                        toInt(v);
                    } else if (k.text.equalsIgnoreCase("CheckSum2")) {
                        toInt(v);
                    } else if (k.text.equalsIgnoreCase("RomOffset")) {
                        b.romOffset = toInt(v);
                    } else if (k.text.equalsIgnoreCase("ContentCRC1")) {
                        b.contentCrc1 = toInt(v);
                    } else if (k.text.equalsIgnoreCase("ContentCRC2")) {
                        b.contentCrc2 = toInt(v);
                    }
                } break;
                // File properties may appear anywhere, even inside a block, and do not end it.
                case '*': {
                    if (!TextUtil.splitKeyValue(line.substring(1), k, v)) {
                        return ParseResult.InvalidFile;
                    }

                    if (k.text.equalsIgnoreCase("DeviceSeries")) {
                        this.deviceSeries = v.text;
                    } else if (k.text.equalsIgnoreCase("Software")) {
                        this.software = v.text;
                    } else if (k.text.equalsIgnoreCase("Hardware")) {
                        this.hardware = toInt(v);
                    } else if (k.text.equalsIgnoreCase("UpgradeVer")) {
                        toInt(v);
                    } else if (k.text.equalsIgnoreCase("UpgradeCRC")) {
                        toInt(v);
                    }
                } break;
                case ':': {
                    if (b == null) {
                        return ParseResult.InvalidFile;
                    }
                    // With the leading ':', an odd length of at least 5 leaves an even count of at
                    // least 4 hex digits. For example, ":0A1B" gives bytes 0x0A and 0x1B.
                    if (line.length() < 5) {
                        return ParseResult.InvalidFile;
                    }
                    if ((line.length() & 1) != 1) {
                        return ParseResult.InvalidFile;
                    }

                    final byte[] bytes = hexToBytes(line.substring(1));
                    b.appendParts(PktStart, bytes, PktEnd);

                    for (int i = 0; i < bytes.length; i++) {
                        final int b0 = bytes[i] & 0xFF;
                        // The index i restarts at 0 on every line. crc1 XORs each byte into lane i
                        // mod 4 of a 32-bit value, and crc2 adds each byte weighted by (i mod
                        // 256)+1. For 0x0A,0x1B, crc1 ^= 0x1B0A and crc2 += 1*10 + 2*27 = 64.
                        crc1.value ^= b0 << ((i & 3) << 3);
                        crc2.value += ((i & 0xFF) + 1) * b0;
                    }
                } break;
                case '#': {
                    // '#' ends the block with the same checksum test as an empty line.
                    if (b != null && (b.contentCrc1 != crc1.value || b.contentCrc2 != crc2.value)) {
                        throw formatError;
                    }
                    b = null;
                } break;
                default:
                    return ParseResult.InvalidFile;
                }
            }
            // A block still open at end of input gets the same checksum test.
            if (b != null && (b.contentCrc1 != crc1.value || b.contentCrc2 != crc2.value)) {
                throw formatError;
            }

            final int size = this.blocks.size();
            if (size <= 0) {
                return ParseResult.InvalidFile;
            }
            for (int i = 0; i < size; i++) {
                b = this.blocks.get(i);
                // A block that requests RomUpgrade requires the file to declare both DeviceSeries
                // and Software.
                if ((b.postAction & 1) != 0) {
                    if (TextUtils.isEmpty(this.deviceSeries) || TextUtils.isEmpty(this.software)) {
                        return ParseResult.InvalidFile;
                    }
                }

                if (b.totalSize() <= 0) {
                    return ParseResult.InvalidFile;
                }
                // A block with a positive romOffset must have flashBase 0x4100. Any other block
                // needs flashBase to be a multiple of 0x1000, so 0x8000 passes and 0x8100 fails.
                if (b.romOffset > 0) {
                    if (b.flashBase != 0x4100) {
                        return ParseResult.InvalidFile;
                    }
                } else if ((b.flashBase & 0xFFF) != 0) {
                    return ParseResult.InvalidFile;
                }
            }

            return ParseResult.Success;
        }
        catch (FormatException e) {
            return ParseResult.InvalidFile;
        }
        catch (Exception e) {
            return ParseResult.Exception;
        }
    }
    @NonNull
    private ParseResult parseStream(@Nullable final InputStream s) {
        if (s == null) {
            return ParseResult.ParamError;
        }

        try {
            // InputStreamReader decodes with the platform default charset. The finally block
            // closes the stream whatever parseReader returns.
            final BufferedReader r = new BufferedReader(new InputStreamReader(s));
            return parseReader(r);
        }
        catch (Exception e) {
            return ParseResult.Exception;
        }
        finally {
            try {
                s.close();
            } catch (Exception ignored) {
            }
        }
    }
    @NonNull
    private ParseResult parseString(@Nullable final String path) {
        if(TextUtils.isEmpty(path)) {
            return ParseResult.ParamError;
        }
        try {
            // If the file stream cannot be created, the result is Exception.
            return parseStream(new PrivacyFileInputStream(path));
        } catch (Exception e) {
            return ParseResult.Exception;
        }

    }
    /**
     * Empty input gives an empty array, and an odd length or a non-hex pair throws the shared
     * format failure.
     */
    private static byte[] hexToBytes(@Nullable final String s) throws FormatException {
        if (TextUtils.isEmpty(s)) {
            return new byte[0];
        }

        if ((s.length() & 1) != 0) {
            throw formatError;
        }

        try {
            final int len = s.length() / 2;
            final byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) Integer.parseInt(s.substring(i << 1, (i << 1) + 2), 16);
            }
            return bytes;
        } catch (Exception e) {
            throw formatError;
        }
    }
    @NonNull
    public final ParseResult parseAsset(final Context context, @Nullable final String asset) {
        if (!TextUtils.isEmpty(asset)) {
            try {
                InputStream s = null;
                final Context       ctx = AppContext.getContext();
                // 含路径分隔符时按文件路径处理，否则按资源文件名处理
                if (TextUtil.indexOfAny(asset, "/\\:") >= 0) {
                    return parseString(asset);
                } else {
                    s = ctx.getAssets().open(asset);
                }
                return parseStream(s);
            }
            catch (Exception e) {
                return ParseResult.Exception;
            }
        }
        return ParseResult.ParamError;
    }
}
