/*
 * Holds an immutable value made of a BarcodeFormat, a name and four flags, next to unrelated
 * static helpers. Every constructor chains into the six-argument one, and the copy constructors
 * take an existing instance and replace its name, type or flags. The static helpers clone a
 * Message, parse enum values leniently from text, format byte ranges as hex, copy byte ranges
 * (handling overlap within one array) and test bit flags.
 */
package app.support;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import barcode.BarcodeFormat;

public class ByteUtils {

    public final BarcodeFormat type;
    public final String name;
    public final boolean strict;
    public final boolean cached;
    public final boolean verbose;
    public final boolean quiet;

    public ByteUtils(final BarcodeFormat type, final String name) {
        this(type, name, false, false, false, false);
    }

    /**
     * dummy is not read; strict and cached are always set false.
     */
    public ByteUtils(final BarcodeFormat type, final String name, final boolean dummy, final boolean verbose, final boolean quiet) {
        this(type, name, false, false, verbose, quiet);
    }

    public ByteUtils(final BarcodeFormat type, final String name, final boolean strict, final boolean cached, final boolean verbose, final boolean quiet) {
        this.type = type;
        this.name = name;
        this.strict = strict;
        this.cached = cached;
        this.verbose = verbose;
        this.quiet = quiet;
    }


    /**
     * Keeps the argument's strict value rather than the strict parameter, and always sets cached
     * true.
     */
    public ByteUtils(final ByteUtils argument, final String name, final boolean strict) {
        this(argument.type, name, argument.strict, true, argument.verbose, argument.quiet);
    }


    /**
     * Takes strict from the parameter and always clears cached; dummy is not read.
     */
    public ByteUtils(final ByteUtils argument, final String name, final boolean strict, final boolean dummy) {
        this(argument.type, name, strict, false, argument.verbose, argument.quiet);
    }


    public ByteUtils(final ByteUtils argument, final BarcodeFormat type) {
        this(type, argument.name, argument.strict, argument.cached, argument.verbose, argument.quiet);
    }


    /**
     * Copies every field but forces cached true; dummy is not read.
     */
    public ByteUtils(final ByteUtils argument, final boolean dummy) {
        this(argument.type, argument.name, argument.strict, true, argument.verbose, argument.quiet);
    }


    public static Message cloneMessage(Message msg) {
        if (msg == null) {
            return null;
        }

        // The Bundle is detached before Message.obtain and put back afterwards, so obtain does not
        // copy it; the clone is then given the same Bundle object, which both messages share.
        Bundle data = msg.peekData();
        msg.setData(null);
        Message cloneMsg = Message.obtain(msg);
        msg.setData(data);
        if (cloneMsg == null) {
            return null;
        }

        cloneMsg.setData(data);
        return cloneMsg;
    }


    /**
     * Returns an Enum instance as is. Digit strings are read as an index, or for Countable
     * constants as a size() value, and other text as a case-insensitive name, so "left90" gives
     * Left90. Null text, a null or empty array, blank text or no match gives defaultValue. A
     * leading sign fails isDigitsOnly, so "-1" is tried as a name and falls to the default.
     */
    public static <T extends Enum<T>> T parseEnum(T[] enumValues, Object text, T defaultValue) {
        do {
            if (text == null || enumValues == null || enumValues.length <= 0) {
                break;
            }
            try {
                if (text instanceof Enum<?>) {
                    return (T) text;
                }
            } catch (Throwable e) {
            }

            String str = text.toString().trim();
            if (TextUtils.isEmpty(str)) {
                break;
            }

            // Digit strings never fall back to a name match. With Rotation, "90" gives Right90,
            // while "1" or an overflowing number gives the default.
            if (TextUtils.isDigitsOnly(str)) {
                try {
                    int val = Integer.parseInt(str);
                    if (enumValues[0] instanceof Countable) {
                        for (T t : enumValues) {
                            if (val == ((Countable) t).size()) {
                                return t;
                            }
                        }
                    } else if (val >= 0 && val < enumValues.length) {
                        return enumValues[val];
                    }
                } catch (Exception ignored) {
                }

                break;
            }

            for (T t : enumValues) {
                if (t.name().compareToIgnoreCase(str) == 0) {
                    return t;
                }
            }
        } while (false);

        return defaultValue;
    }

    /**
     * Separator style for bytesToHex: None joins the bytes directly, Space puts one space between
     * them, and WithOx prefixes each byte with 0x and separates bytes with a comma and a space.
     */
    public static enum ByteFormat {
        None,
        Space,
        WithOx
    }


    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return bytesToHex(bytes, 0, bytes.length, ByteFormat.WithOx);
    }


    /**
     * end is exclusive, and a negative end means the array's length.
     */
    public static String toHexLimit(final byte[] bytes, final int begin, final int end) {
        if (bytes == null) {
            return null;
        }
        return bytesToHex(bytes, begin, end, ByteFormat.WithOx);
    }


    public static String toHexWithFormat(byte[] bytes, ByteFormat byteFormat) {
        if (bytes == null) {
            return null;
        }
        return bytesToHex(bytes, 0, bytes.length, byteFormat);
    }


    /**
     * Formats data[begin, end) with IntValue.formatByte. For two bytes, WithOx gives 0x, the first
     * byte, then ", 0x" and the second byte, while Space gives the two bytes with one space
     * between them. A begin at or past the end gives an empty string. A begin below 0 or an end
     * past the length throws ArrayIndexOutOfBoundsException.
     */
    public static String bytesToHex(final byte[] data, final int begin, final int end, final ByteFormat byteFormat) {
        if(data == null) {
            return null;
        } else {
            int finalEnd = end < 0?data.length:end;
            if(begin >= finalEnd) {
                return "";
            } else {
                String sa = "";
                StringBuilder sb = new StringBuilder();
                if(byteFormat == ByteFormat.WithOx) {
                    sa = "0x";
                }

                // The first byte is written before the loop so that separators only go between
                // bytes.
                sa = sb.append(sa).append(IntValue.formatByte(data[begin], false)).toString();
                int i = begin + 1;

                while(i < finalEnd) {
                    switch (byteFormat) {
                        case None:
                            sb = new StringBuilder();
                            break;
                        case Space:
                            sa = sa + " ";
                            sb = new StringBuilder();
                            break;
                        default:
                            sa = sa + ", 0x";
                            sb = new StringBuilder();
                    }

                    sa = sb.append(sa).append(IntValue.formatByte(data[i], false)).toString();
                    ++i;
                }

                return sa;
            }
        }
    }

    public static void copyBytes(byte[] target, int begin, byte[] source) {
        if (source != null && source.length > 0) {
            copyRange(target, begin, source, 0, source.length);
        }
    }

    /**
     * Copies source[begin, end) into target starting at tBegin. When both are the same array and
     * the target starts later, it copies from the back so that overlapping bytes are read before
     * they are overwritten: with tBegin 2, begin 0 and end 3 it sets [4]=[2], [3]=[1], then
     * [2]=[0].
     */
    public static void copyRange(byte[] target, int tBegin, byte[] source, int begin, int end) {
        if (target == source) {
            if (tBegin == begin) {
                return;
            }

            int offset;
            if (tBegin > begin) {
                offset = tBegin + (end - begin - 1);
                for (int i = end - 1; i >= begin; --i) {
                    target[offset] = source[i];
                    --offset;
                }

                return;
            }
        }

        while (begin < end) {
            target[tBegin] = source[begin];
            ++begin;
            ++tBegin;
        }
    }


    /**
     * True when any bit of mask is set in allFlags; a mask of 0 always gives false.
     */
    public static boolean hasFlag(int allFlags, int mask) {
        return (allFlags & mask) != 0;
    }
}
