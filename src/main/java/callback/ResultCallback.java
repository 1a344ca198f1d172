package callback;

/**
 * Hands on one result with a value that goes with it (e.g. a video frame and its interval).
 */
public interface ResultCallback<T, V> {

    void onResult(T result, V value);
}
