package com.melbebex.www.jcprintersdk.bean;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (CPCLPrintTask).
 */
public class PrinterPageImpl {
    /**
     * Bytes as upper-case hex pairs, no separators (the CPCL EG/CG image payload).
     */
    public static String byteArrToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
