/*
 * Formats a count of seconds as zero-padded hours:minutes:seconds text; for example, 3725 gives
 * 01:02:05.
 */
package app.format;

public class DurationFormat {

    public static String formatDuration(long duration){
        long hour = duration / 3600;
        long minutes = (duration % 3600) / 60;
        long seconds = ((duration % 3600) % 60);
        // Hours past 99 keep all their digits.
        return (hour < 10 ? "0" + hour : "" + hour) + ":" + (minutes < 10 ? "0" + minutes : "" + minutes) + ":"
                + (seconds < 10 ? "0" + seconds : "" + seconds);
    }
}
