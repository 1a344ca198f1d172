/*
 * Pairs an IdleType with an on/off flag and offers six shared constants, one for each combination
 * of type and flag. Fields are final, so instances cannot change; the constructor is protected, so
 * other values come only from subclasses or this package.
 */
package app.idle;

import java.util.Objects;

public class IdleConfig {
    public static final IdleConfig readerIdleOn = new IdleConfig(IdleType.READER_IDLE, true);
    public static final IdleConfig readerIdleOff = new IdleConfig(IdleType.READER_IDLE, false);
    public static final IdleConfig writerIdleOn = new IdleConfig(IdleType.WRITER_IDLE, true);
    public static final IdleConfig writerIdleOff = new IdleConfig(IdleType.WRITER_IDLE, false);
    public static final IdleConfig allIdleOn = new IdleConfig(IdleType.ALL_IDLE, true);
    public static final IdleConfig allIdleOff = new IdleConfig(IdleType.ALL_IDLE, false);

    private final IdleType state;
    private final boolean enabled;

    protected IdleConfig(IdleType state, boolean enabled) {
        // A null type throws NullPointerException here, so getState never returns null.
        this.state = Objects.requireNonNull(state, "state");
        this.enabled = enabled;
    }

    /**
     * @return {@link IdleType#READER_IDLE}, {@link IdleType#WRITER_IDLE} or {@link IdleType#ALL_IDLE}
     */
    public IdleType getState() {
        return state;
    }
}
