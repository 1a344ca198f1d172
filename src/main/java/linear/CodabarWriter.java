/*
 * Codabar writer: getFormat names CODABAR and encode returns the module array from ZXing's
 * CodaBarWriter.
 */
package linear;

import barcode.BarcodeFormat;

public class CodabarWriter extends LinearWriter {

    @Override protected BarcodeFormat getFormat() {
        return BarcodeFormat.CODABAR;
    }

    @Override public boolean[] encode(String contents) {
        return new com.google.zxing.oned.CodaBarWriter().encode(contents);
    }
}
