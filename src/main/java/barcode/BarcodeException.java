/*
 * A checked exception that can carry a message or a wrapped cause.
 */
package barcode;

public final class BarcodeException extends Exception {

    public BarcodeException() {}

    public BarcodeException(String message) {
        super(message);
    }

    public BarcodeException(Throwable cause) {
        super(cause);
    }
}
