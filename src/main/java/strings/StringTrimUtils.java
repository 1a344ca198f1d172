package strings;

/**
 * String helpers: appends parts to a builder.
 */
public final class StringTrimUtils {
    private StringTrimUtils() {
    }

    public static StringBuilder concat(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
