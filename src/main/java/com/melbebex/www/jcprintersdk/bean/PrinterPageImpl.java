package com.melbebex.www.jcprintersdk.bean;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (CPCLPrintTask).
 */
public class PrinterPageImpl {
    private int rowBytes;
    private byte[] page;

    /** A blank page of width by height dots. */
    public void Create(int width, int height) {
        rowBytes = (width + 7) / 8;
        page = new byte[rowBytes * height];
    }

    /** Copies packed rows (bytesPerRow bytes each, 8 dots a byte) onto the page from its top. */
    public void realDrawBitmapBytes(int bytesPerRow, int rows, byte[] data) {
        for (int row = 0; row < rows && (row + 1) * rowBytes <= page.length; row++) {
            System.arraycopy(data, row * bytesPerRow, page, row * rowBytes, Math.min(Math.min(bytesPerRow, rowBytes), data.length - row * bytesPerRow));
        }
    }

    /** The page's packed rows from the given row on. */
    public byte[] GetData(int fromRow) {
        return java.util.Arrays.copyOfRange(page, Math.min(page.length, fromRow * rowBytes), page.length);
    }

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
