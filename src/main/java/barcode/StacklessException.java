package barcode;

public abstract class StacklessException extends Exception {

    /**
     * Package-private constructor limits subclasses to this package.
     */
    StacklessException() {}

    // No stack trace is captured for these exceptions.
    @Override
    public
    final Throwable fillInStackTrace() {
        return null;
    }
}
