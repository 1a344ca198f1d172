package linear;

import barcode.BarcodeFormat;

/**
 * A UPC-A symbol is the EAN-13 symbol of the same digits with a leading 0.
 */
public class UPCAWriter extends LinearWriter {

    @Override protected BarcodeFormat getFormat() {
        return BarcodeFormat.UPC_A;
    }

    @Override public boolean[] encode(String contents) {
        return new com.google.zxing.oned.EAN13Writer().encode("0" + contents);
    }
}
