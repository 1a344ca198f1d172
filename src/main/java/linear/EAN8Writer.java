package linear;

import barcode.BarcodeFormat;

/**
 * Seven digits get their check digit added.
 */
public class EAN8Writer extends LinearWriter {

    @Override protected BarcodeFormat getFormat() {
        return BarcodeFormat.EAN_8;
    }

    @Override public boolean[] encode(String contents) {
        return new com.google.zxing.oned.EAN8Writer().encode(contents);
    }
}
