package linear;

import barcode.BarcodeFormat;

public final class UPCWriters {

    private UPCWriters() {
    }

    /**
     * Number system, six digits and the check digit; seven digits get the check digit added.
     */
    public static class UPCEWriter extends LinearWriter {

        @Override protected BarcodeFormat getFormat() {
            return BarcodeFormat.UPC_E;
        }

        @Override public boolean[] encode(String contents) {
            return new com.google.zxing.oned.UPCEWriter().encode(contents);
        }
    }
}
