/*
 * Value pairing the category of an image load failure with the throwable that caused it.
 */
package image;

public class LoadFailure {
    private final ErrorType type;
    private final Throwable cause;

    public LoadFailure(ErrorType type, Throwable cause) {
        this.type = type;
        this.cause = cause;
    }

    /**
     * Categories a failed load is sorted into.
     */
    public enum ErrorType {
        IO_ERROR,
        DECODING_ERROR,
        NETWORK_DENIED,
        OUT_OF_MEMORY,
        UNKNOWN
    }
}
