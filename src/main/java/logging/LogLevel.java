/*
 * Logging levels for this program, each bound one to one to the matching Netty InternalLogLevel so
 * the level can be handed to Netty's logging.
 */
package logging;

import io.netty.util.internal.logging.InternalLogLevel;

public enum LogLevel {
    TRACE(InternalLogLevel.TRACE),
    DEBUG(InternalLogLevel.DEBUG),
    INFO(InternalLogLevel.INFO),
    WARN(InternalLogLevel.WARN),
    ERROR(InternalLogLevel.ERROR);

    private final InternalLogLevel nettyLevel;

    private LogLevel(InternalLogLevel nettyLevel) {
        this.nettyLevel = nettyLevel;
    }

    public InternalLogLevel getNettyLevel() {
        return this.nettyLevel;
    }
}
