package linear;

import app.support.ByteUtils;
import barcode.BarcodeFormat;

/**
 * A one-dimensional symbology: the text it encodes and its modules, one boolean per module (true = bar).
 */
public abstract class LinearWriter {

    protected abstract BarcodeFormat getFormat();

    /**
     * The text the symbol carries for the given contents; encode is called with its name.
     */
    public ByteUtils toContent(String contents) {
        return new ByteUtils(getFormat(), contents);
    }

    public abstract boolean[] encode(String contents);

    /**
     * GS1 check digit (weights 3 and 1 from the right) of a string of digits.
     */
    protected static int checkDigit(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, weight = 3; i >= 0; i--, weight = 4 - weight) {
            sum += (digits.charAt(i) - '0') * weight;
        }
        return (10 - sum % 10) % 10;
    }

    /**
     * Appends the modules of a width pattern (1 = narrow, 3 = wide; elements alternate, the first is a bar when bar is
     * true) and returns the position after it.
     */
    protected static int appendWidths(boolean[] target, int position, String widths, boolean bar) {
        for (int i = 0; i < widths.length(); i++, bar = !bar) {
            for (int n = widths.charAt(i) - '0'; n > 0; n--) {
                target[position++] = bar;
            }
        }
        return position;
    }

    protected static boolean[] fromWidths(String widths) {
        int length = 0;
        for (int i = 0; i < widths.length(); i++) {
            length += widths.charAt(i) - '0';
        }
        boolean[] result = new boolean[length];
        appendWidths(result, 0, widths, true);
        return result;
    }
}
