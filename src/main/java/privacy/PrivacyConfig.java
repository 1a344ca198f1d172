/*
 * Settings holder whose public setters return this so they can be chained; PrivacyManager reads
 * the values through the getters. Visitor mode can only be changed from inside the package.
 */
package privacy;

/**
 * Settings of the privacy watch, set in a chain before PrivacyManager.init. Visitor mode holds until the user agrees
 * to the privacy policy.
 */
public class PrivacyConfig {
    private String name;
    private boolean fileOutput;
    private boolean debug;
    private long watchTime;
    private ResultCallback resultCallback;
    /**
     * Starts true, so a new config stays in visitor mode until setVisitorMode(false) is called.
     */
    private boolean visitorMode = true;

    public PrivacyConfig setName(String name) {
        this.name = name;
        return this;
    }

    public PrivacyConfig setFileOutput(boolean fileOutput) {
        this.fileOutput = fileOutput;
        return this;
    }

    public PrivacyConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * Delay in milliseconds before the watch callback; PrivacyManager starts no watch when it is 0
     * or less.
     */
    public PrivacyConfig setWatchTime(long watchTime) {
        this.watchTime = watchTime;
        return this;
    }

    public PrivacyConfig setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    public String getName() {
        return name;
    }

    public boolean isFileOutput() {
        return fileOutput;
    }

    public boolean isDebug() {
        return debug;
    }

    public long getWatchTime() {
        return watchTime;
    }

    public ResultCallback getResultCallback() {
        return resultCallback;
    }

    public boolean isVisitorMode() {
        return visitorMode;
    }

    /**
     * Package-private and not chainable, so code outside the package can't end visitor mode
     * through the config; PrivacyManager.markPrivacyAgreed calls it.
     */
    void setVisitorMode(boolean visitorMode) {
        this.visitorMode = visitorMode;
    }
}
