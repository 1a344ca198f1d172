package utils;

import android.util.Patterns;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * True for a whole web URL such as "https://a.cn/x" or "www.a.cn"; null or plain text is false.
     */
    public static boolean isUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text.trim()).matches();
    }
}
