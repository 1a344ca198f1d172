/*
 * A read-only view: every member is a getter, so implementations decide how the values are stored.
 */
package printer.info;

public interface DeviceInfo {
    int getPriority();

    int getCode();

    String getName();

    int getType();

    int getStatus();

    boolean isEnabled();

    String getLabel();

    int getCount();

    long getTimestamp();
}
