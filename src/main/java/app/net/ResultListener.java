/*
 * Callback pair that reports a named action's outcome, with a T on failure and a K on success.
 */
package app.net;

public interface ResultListener<T , K> {

    void onFail(String action , T t);

    void onSuccess(String action , K k);
}
