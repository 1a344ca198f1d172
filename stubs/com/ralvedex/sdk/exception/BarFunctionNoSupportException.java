// Stand-in for the SNBC label-printer SDK's exception (vendor code, not served): a command the printer's instruction set
// does not have.
package com.ralvedex.sdk.exception;

public class BarFunctionNoSupportException extends Exception {

    public BarFunctionNoSupportException(String message) {
        super(message);
    }
}
