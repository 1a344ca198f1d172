package callback;

/**
 * Progress of a video trim, told by VideoUtil.trimVideo and the trimmer view.
 */
public interface TrimCallback {

    void onTrimStarted();

    void onTrimSuccess(String path);

    void error(String msg);

    void onCancel();
}
