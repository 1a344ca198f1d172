/*
 * Subclass of CodedException built from a code alone, which leaves message and cause null.
 */
package app.exception;

/**
 * 带代码的子异常
 */
public class CodedSubException extends CodedException {
    public CodedSubException(int code) {
        super(code);
    }
}
