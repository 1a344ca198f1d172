/*
 * Unchecked exception that carries an integer code alongside the usual message and cause; every
 * constructor sets the code, and getCode reads it.
 */
package app.exception;

/**
 * 带代码的异常
 */
public class CodedException extends RuntimeException {
    private int code;

    public CodedException(int code) {
        this.code = code;
    }

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public CodedException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
