package linear;

import barcode.BarcodeFormat;

/**
 * Twelve digits get their check digit added.
 */
public class EAN13Writer extends LinearWriter {

    @Override protected BarcodeFormat getFormat() {
        return BarcodeFormat.EAN_13;
    }

    @Override public boolean[] encode(String contents) {
        return new com.google.zxing.oned.EAN13Writer().encode(contents);
    }

    /**
     * An ISBN-13 (978/979 prefix) is an EAN-13 symbol.
     */
    public static class ISBNWriter extends EAN13Writer {

        @Override protected BarcodeFormat getFormat() {
            return BarcodeFormat.ISBN;
        }
    }
}
