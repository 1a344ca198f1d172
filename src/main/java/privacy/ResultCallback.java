package privacy;

/**
 * Told when a privacy watch period ends, with the name of the watch (PrivacyConfig.setName).
 */
public interface ResultCallback {

    void onResult(String privacyKey);
}
