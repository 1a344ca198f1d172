/*
 * Turns a Unix-seconds timestamp string into text in a given pattern with the China locale, giving
 * an empty string for empty or unparsable input.
 */
package app.common;

import app.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatKt {

    public static final String formatDefaultDateTime(String time) {
        return formatDate(time, "yyyy-MM-dd HH:mm");
    }

    // The input is a Unix timestamp in seconds
    public static final String formatDate(String time, String pattern) {
        if (StringUtil.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            // Seconds are scaled to milliseconds for Date, so "60" becomes 60000 ms.
            return format.format(new Date(Long.parseLong(time) * 1000));
        } catch (Exception ignored) {
            return "";
        }
    }
}
