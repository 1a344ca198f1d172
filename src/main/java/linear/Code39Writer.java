/*
 * Code 39 family writers: getFormat names the symbology and encode returns one boolean per module
 * from ZXing. The extended writer maps each ASCII character to one or two base characters and
 * passes the result to its superclass's plain Code 39 encode. Code 93 is nested here but extends
 * LinearWriter directly.
 */
package linear;

import barcode.BarcodeFormat;

/**
 * Code 39 over its 43 characters (digits, upper case, "-. $/+%").
 */
public class Code39Writer extends LinearWriter {

    @Override protected BarcodeFormat getFormat() {
        return BarcodeFormat.CODE_39;
    }

    @Override public boolean[] encode(String contents) {
        return new com.google.zxing.oned.Code39Writer().encode(contents);
    }

    public static class Code93Writer extends LinearWriter {

        @Override protected BarcodeFormat getFormat() {
            return BarcodeFormat.CODE_93;
        }

        @Override public boolean[] encode(String contents) {
            return new com.google.zxing.oned.Code93Writer().encode(contents);
        }
    }

    /**
     * Full-ASCII Code 39: each character outside the 43 is written as a pair of Code 39 characters.
     */
    public static class ExtendedCode39Writer extends Code39Writer {

        @Override protected BarcodeFormat getFormat() {
            return BarcodeFormat.ECODE_39;
        }

        /**
         * The whole replacement string is built first, so a character above 127 throws before any
         * encoding starts.
         */
        @Override public boolean[] encode(String contents) {
            StringBuilder pairs = new StringBuilder();
            for (int i = 0; i < contents.length(); i++) {
                pairs.append(toPair(contents.charAt(i)));
            }
            return super.encode(pairs.toString());
        }

        private static String toPair(char c) {
            // NUL is written as "%U".
            if (c == 0) {
                return "%U";
            } else if (c <= 26) {
                // Codes 1 to 26 become $ plus a letter: 1 gives "$A", 26 gives "$Z".
                return "$" + (char) ('A' + c - 1);
            } else if (c <= 31) {
                // Codes 27 to 31 become "%A" to "%E".
                return "%" + (char) ('A' + c - 27);
            } else if (c == ' ' || c == '-' || c == '.' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')) {
                return String.valueOf(c);
            } else if (c <= ',') {
                // '!' to ',' become "/A" to "/L": '$' (36) gives "/D". '-' and '.' were already
                // passed through above.
                return "/" + (char) ('A' + c - '!');
            } else if (c == '/') {
                return "/O";
            } else if (c == ':') {
                return "/Z";
            } else if (c <= '?') {
                // ';' to '?' become "%F" to "%J", because ':' and the digits were caught earlier.
                return "%" + (char) ('F' + c - ';');
            } else if (c == '@') {
                return "%V";
            } else if (c <= '_') {
                // '[' to '_' become "%K" to "%O".
                return "%" + (char) ('K' + c - '[');
            } else if (c == '`') {
                return "%W";
            } else if (c <= 'z') {
                // Lower case letters become + plus the upper case letter: 'a' gives "+A".
                return "+" + (char) ('A' + c - 'a');
            } else if (c <= 127) {
                // '{' to 127 become "%P" to "%T".
                return "%" + (char) ('P' + c - '{');
            }
            throw new IllegalArgumentException("Not an ASCII character: " + c);
        }
    }
}
