/*
 * Two-outcome callback: onSuccess reports a finished operation, and onFail reports a failed one.
 */
package app.callback;

public interface ResultCallback {

    void onSuccess();

    void onFail();
}
