package com.melbebex.www.jcprintersdk.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers: byte and bit packing of the print data
 * and the frames.
 */
public class ByteUtil {

    public static int byte2int(byte b) {
        return b & 0xFF;
    }

    /**
     * Big-endian unsigned value of the bytes (a 1 or 2 byte length field of a frame, for example).
     */
    public static int byteArray2Int(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /**
     * The four bytes of the value, high byte first ([3] is the low byte).
     */
    public static byte[] int2ByteArray(Integer value) {
        int v = value;
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    /**
     * Packs a row of dots given one per byte (0 or 1) into byte values, 8 dots each, first dot in the high bit;
     * a last incomplete group is filled with 0 dots.
     */
    public static List<Integer> getString(byte[] dots) {
        List<Integer> values = new ArrayList<>((dots.length + 7) / 8);
        for (int i = 0; i < dots.length; i += 8) {
            int value = 0;
            for (int b = 0; b < 8; b++) {
                value <<= 1;
                if (i + b < dots.length && dots[i + b] != 0) {
                    value |= 1;
                }
            }
            values.add(value);
        }
        return values;
    }

    /**
     * Eight ARGB pixels to one byte, first pixel in the high bit; a dark pixel (grey below 128, not transparent)
     * is a printed dot.
     */
    public static byte pixelsToByte(int[] pixels) {
        int value = 0;
        for (int i = 0; i < 8; i++) {
            value <<= 1;
            int pixel = pixels[i];
            int gray = (((pixel >> 16) & 0xFF) * 30 + ((pixel >> 8) & 0xFF) * 59 + (pixel & 0xFF) * 11) / 100;
            if ((pixel >>> 24) != 0 && gray < 128) {
                value |= 1;
            }
        }
        return (byte) value;
    }

    /**
     * RFID data as upper-case hex, no separators.
     */
    public static String convertRFIDBytesToString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /**
     * Hex text (spaces allowed) to bytes; null for null or empty text.
     */
    public static byte[] convertRFIDStringToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        String digits = hex.replace(" ", "");
        if (digits.isEmpty()) {
            return null;
        }
        if (digits.length() % 2 != 0) {
            digits = "0" + digits;
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * Bytes as "55 55 C1 ..." for the log; "null" for null.
     */
    public static String toHexLog(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.toString();
    }
}
