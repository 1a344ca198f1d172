package app.net;

/**
 * Extends Throwable directly, so catch (Exception) blocks do not catch it.
 */
public class ApiException extends Throwable {

    int code;

    public ApiException(int code) {
        this.code = code;
    }
}
