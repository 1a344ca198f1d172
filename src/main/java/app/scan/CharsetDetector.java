/*
 * Guesses the character set of raw bytes and returns a name such as UTF8, SJIS or ISO8859_1. A
 * CHARACTER_SET decode hint, when present, wins outright. Otherwise one pass over the bytes keeps
 * one flag per candidate and clears a flag on any byte that encoding cannot hold. The same pass
 * counts multi-byte UTF-8 sequences, Latin-1 symbols and Shift_JIS runs. A fixed order of rules
 * then picks the result, falling back to the platform default name when all three candidates are
 * ruled out.
 */
package app.scan;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * 字符集检测工具。
 */
public final class CharsetDetector {

    /**
     * Read once at class load from the platform default charset.
     */
    private static final String defaultEncoding = Charset.defaultCharset().name();

    /**
     * When the platform default is SJIS or EUC_JP, SJIS is chosen whenever the bytes still fit
     * Shift_JIS.
     */
    private static final boolean sjisOrEucJp = "SJIS".equalsIgnoreCase(defaultEncoding)
            || "EUC_JP".equalsIgnoreCase(defaultEncoding);

    public static String guessEncoding(byte[] bytes, Map<DecodeHintType, ?> hints) {
        if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
            // Whatever type the hint value has, its toString is returned as the name.
            return hints.get(DecodeHintType.CHARACTER_SET).toString();
        }
        int length = bytes.length;
        boolean canBeISO88591 = true;
        boolean canBeShiftJIS = true;
        boolean canBeUTF8 = true;
        // 以UTF-8 BOM (EF BB BF) 开头
        boolean shouldBeUTF8 = length > 3 && bytes[0] == (byte) 0xEF && bytes[1] == (byte) 0xBB && bytes[2] == (byte) 0xBF;
        boolean expectDoubleByte = false;
        // Continuation bytes still owed by the open UTF-8 sequence; lead byte 0xE4 (1110xxxx) sets
        // it to 2.
        int utf8yteCount = 0;
        int twoBytesCount = 0;
        int threeBytesCount = 0;
        int fourBytesCount = 0;
        int isoHighOtherCount = 0;
        int katakanaCount = 0;
        int maxKatakanaWordLength = 0;
        int curKatakanaWordLength = 0;
        int maxDoubleBytesWordLength = 0;
        int curDoubleBytesWordLength = 0;

        // The loop ends early once all three candidates are ruled out.
        for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {
            int value = bytes[i] & 0xFF;

            if (canBeUTF8) {
                if (utf8yteCount > 0) {
                    // Expect each byte to be 10xxxxxx
                    if ((value & 0x80) != 0) {
                        utf8yteCount--;
                    } else {
                        canBeUTF8 = false;
                    }
                } else if ((value & 0x80) != 0) {
                    // Higher bit set
                    if ((value & 0x40) != 0) {
                        // At least two high bits set
                        utf8yteCount++; // 2=110xxxxx,3=1110xxxx,4=11110xxx
                        if ((value & 0x20) == 0) {
                            twoBytesCount++;
                        } else {
                            utf8yteCount++; // 3=1110xxxx,4=11110xxx
                            if ((value & 0x10) == 0) {
                                threeBytesCount++;
                            } else {
                                utf8yteCount++; // 4=11110xxx
                                if ((value & 0x08) == 0) {
                                    fourBytesCount++;
                                } else {
                                    // Five or more leading ones (0xF8-0xFF) cannot start a UTF-8
                                    // sequence.
                                    canBeUTF8 = false;
                                }
                            }
                        }
                    } else {
                        canBeUTF8 = false;
                    }
                }
            }

            if (canBeISO88591) {
                // 0x80-0x9F 在ISO-8859-1中不是可见字符
                if (value > 0x7F && value < 0xA0) {
                    canBeISO88591 = false;
                } else if (value > 0x9F && (value < 0xC0 || value == 0xD7 || value == 0xF7)) {
                    // Counts 0xA0-0xBF plus 0xD7 and 0xF7, Latin-1 symbols rather than letters.
                    isoHighOtherCount++;
                }
            }

            if (canBeShiftJIS) {
                if (expectDoubleByte) {
                    // 双字节字符的第二个字节
                    if (value < 0x40 || value == 0x7F || value > 0xFC) {
                        canBeShiftJIS = false;
                    } else {
                        expectDoubleByte = false;
                    }
                } else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
                    // 0x80, 0xA0, 0xF0-0xFF 不可能作为首字节出现
                    canBeShiftJIS = false;
                } else if (value > 0xA0 && value < 0xE0) {
                    // 0xA1-0xDF 半角片假名
                    katakanaCount++;
                    curDoubleBytesWordLength = 0;
                    // A katakana byte breaks any double-byte run; the longest run of each kind
                    // feeds the decision below.
                    curKatakanaWordLength++;
                    if (curKatakanaWordLength > maxKatakanaWordLength) {
                        maxKatakanaWordLength = curKatakanaWordLength;
                    }
                } else if (value > 0x7F) {
                    // 双字节字符的首字节
                    expectDoubleByte = true;
                    curKatakanaWordLength = 0;
                    curDoubleBytesWordLength++;
                    if (curDoubleBytesWordLength > maxDoubleBytesWordLength) {
                        maxDoubleBytesWordLength = curDoubleBytesWordLength;
                    }
                } else {
                    curKatakanaWordLength = 0;
                    curDoubleBytesWordLength = 0;
                }
            }
        }
        // A sequence or double-byte character cut off by the end of input rules that encoding out.
        if (canBeUTF8 && utf8yteCount > 0) {
            canBeUTF8 = false;
        }
        if (canBeShiftJIS && expectDoubleByte) {
            canBeShiftJIS = false;
        }
        // Pure ASCII has no multi-byte sequence and no BOM, so it falls through to the later
        // rules.
        if (canBeUTF8 && (shouldBeUTF8 || twoBytesCount + threeBytesCount + fourBytesCount > 0)) {
            return "UTF8";
        }
        // Likely ShiftJIS?
        if (canBeShiftJIS && (sjisOrEucJp || maxKatakanaWordLength >= 3 || maxDoubleBytesWordLength >= 3)) {
            // Reached when the platform default is Japanese, or when a run of at least three
            // katakana or three double-byte characters was seen.
            return "SJIS";
        }
        if (canBeISO88591 && canBeShiftJIS) {
            // Example: 20 bytes with 2 Latin-1 symbols give 2*10 = 20 >= 20, so SJIS. ASCII text
            // ends as ISO8859_1, and empty input, where 0 >= 0, ends as SJIS.
            if ((maxKatakanaWordLength == 2 && katakanaCount == 2) || isoHighOtherCount * 10 >= length) {
                return "SJIS";
            }
            return "ISO8859_1";
        }
        if (canBeISO88591) {
            return "ISO8859_1";
        }
        if (canBeShiftJIS) {
            return "SJIS";
        }
        if (canBeUTF8) {
            return "UTF8";
        }
        // All three candidates were ruled out.
        return defaultEncoding;
    }
}
