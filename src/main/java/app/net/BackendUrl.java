package app.net;

/**
 * Points the app's fixed backend hosts at another server for runs and tests: when the system
 * property zhuike.backend is set (e.g. http://127.0.0.1:18080/), a given URL keeps its path and
 * takes that scheme, host and port. Unset, the given URL is used as written.
 */
public final class BackendUrl {

    public static final String PROPERTY = "zhuike.backend";

    private BackendUrl() {
    }

    public static String of(String givenUrl) {
        String backend = System.getProperty(PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return givenUrl;
        }
        int hostStart = givenUrl.indexOf("://") + 3;
        int pathStart = givenUrl.indexOf('/', hostStart);
        String path = pathStart < 0 ? "/" : givenUrl.substring(pathStart);
        return (backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend) + path;
    }
}
