/*
 * Returns a new, mutable map on each call holding the two fixed headers every backend request
 * carries, so a caller may add entries without touching other requests.
 */
package app.net;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers HeaderInterceptor puts on every backend request.
 */
public final class HeaderProvider {

    private HeaderProvider() {
    }

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("platform", "android");
        return headers;
    }
}
