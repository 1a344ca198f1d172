/*
 * Code 128 writer: getFormat names CODE_128 and encode returns the module array from ZXing's
 * Code128Writer.
 */
package linear;

import barcode.BarcodeFormat;

public class Code128Writer extends LinearWriter {

    @Override protected BarcodeFormat getFormat() {
        return BarcodeFormat.CODE_128;
    }

    @Override public boolean[] encode(String contents) {
        return new com.google.zxing.oned.Code128Writer().encode(contents);
    }
}
