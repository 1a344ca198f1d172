package app.net.exception;

/**
 * A reply whose status says the login is no longer valid; the message is the server's info.
 */
public class LogoutException extends Throwable {

    public LogoutException(String message) {
        super(message);
    }
}
