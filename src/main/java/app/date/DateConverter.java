/*
 * Converts between Date values and Long epoch-millisecond timestamps in both directions, passing
 * null through as null. The static methods forward to one shared Converter, and its private
 * constructor keeps that the only instance.
 */
package app.date;

import java.util.Date;

public final class DateConverter {
    public static final Converter converter = new Converter();

    public static final Long toTimestamp(Date value) {
        return converter.toTimestamp(value);
    }

    public static final Date toDate(Long value) {
        return converter.toDate(value);
    }

    public static final class Converter {
        private Converter() {
        }

        public final Long toTimestamp(Date value) {
            Long timestamp = null;
            if (value != null) {
                // getTime gives milliseconds since the epoch, so passing this value to toDate
                // rebuilds an equal Date.
                timestamp = Long.valueOf(value.getTime());
            }
            return timestamp;
        }

        public final Date toDate(Long value) {
            Date date = null;
            if (value != null) {
                long longValue = value.longValue();
                date = new Date(longValue);
            }
            return date;
        }
    }
}
