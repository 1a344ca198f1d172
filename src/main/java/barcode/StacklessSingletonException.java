/*
 * Exposes one shared stackless exception. getInstance always returns the same object, so throwing
 * it allocates nothing.
 */
package barcode;

public final class StacklessSingletonException extends StacklessException {

    private static final StacklessSingletonException INSTANCE = new StacklessSingletonException();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private StacklessSingletonException() {}

    public static StacklessSingletonException getInstance() {
        return INSTANCE;
    }
}
