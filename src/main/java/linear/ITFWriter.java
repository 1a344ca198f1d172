package linear;

import app.support.ByteUtils;
import barcode.BarcodeFormat;

/**
 * Interleaved 2 of 5 (an even number of digits), and the other 2-of-5 symbologies, which write each digit's five
 * elements (two wide) on their own.
 */
public class ITFWriter extends LinearWriter {

    /** Widths of the five elements of each digit, 1 = narrow, 3 = wide. */
    protected static final String[] DIGIT_WIDTHS = {
            "11331", "31113", "13113", "33111", "11313", "31311", "13311", "11133", "31131", "13131"};

    @Override protected BarcodeFormat getFormat() {
        return BarcodeFormat.ITF;
    }

    @Override public boolean[] encode(String contents) {
        return new com.google.zxing.oned.ITFWriter().encode(contents);
    }

    /**
     * Thirteen digits get their check digit added.
     */
    public static class ITF14Writer extends ITFWriter {

        @Override protected BarcodeFormat getFormat() {
            return BarcodeFormat.ITF_14;
        }

        @Override public ByteUtils toContent(String contents) {
            if (contents.length() == 13 && contents.matches("[0-9]+")) {
                contents = contents + checkDigit(contents);
            }
            return super.toContent(contents);
        }
    }

    /**
     * Digits with their bars and spaces given by one start, stop and per-digit pattern.
     */
    protected abstract static class DiscreteWriter extends LinearWriter {

        protected abstract String getStart();

        protected abstract String getStop();

        protected abstract String getDigitWidths(int digit);

        @Override public boolean[] encode(String contents) {
            StringBuilder widths = new StringBuilder(getStart());
            for (int i = 0; i < contents.length(); i++) {
                char c = contents.charAt(i);
                if (c < '0' || c > '9') {
                    throw new IllegalArgumentException("Only digits are allowed: " + contents);
                }
                widths.append(getDigitWidths(c - '0'));
            }
            return fromWidths(widths.append(getStop()).toString());
        }
    }

    /**
     * Matrix 2 of 5: bar, space, bar, space, bar, then a narrow space.
     */
    public static class Matrix25Writer extends DiscreteWriter {

        @Override protected BarcodeFormat getFormat() {
            return BarcodeFormat.MATRIX_25;
        }

        @Override protected String getStart() {
            return "311111";
        }

        @Override protected String getStop() {
            return "31111";
        }

        @Override protected String getDigitWidths(int digit) {
            return DIGIT_WIDTHS[digit] + "1";
        }
    }

    /**
     * China Post (Data Logic) 2 of 5: the Matrix 2 of 5 digits between their own start and stop.
     */
    public static class ChinaPostWriter extends Matrix25Writer {

        @Override protected BarcodeFormat getFormat() {
            return BarcodeFormat.CHINA_POST;
        }

        @Override protected String getStart() {
            return "1111";
        }

        @Override protected String getStop() {
            return "311";
        }
    }

    /**
     * Industrial 2 of 5: the five elements are bars, each followed by a narrow space.
     */
    public static class Industrial25Writer extends DiscreteWriter {

        @Override protected BarcodeFormat getFormat() {
            return BarcodeFormat.INDUSTRIAL_25;
        }

        @Override protected String getStart() {
            return "313111";
        }

        @Override protected String getStop() {
            return "31113";
        }

        @Override protected String getDigitWidths(int digit) {
            StringBuilder widths = new StringBuilder();
            for (int i = 0; i < 5; i++) {
                widths.append(DIGIT_WIDTHS[digit].charAt(i)).append('1');
            }
            return widths.toString();
        }
    }
}
