/*
 * Offers a deprecated static hook that takes a scan presenter and device and leaves both
 * untouched.
 */
package app.ble;

import com.dravolin.apkit.ble.callback.BleScanPresenterImp;
import com.dravolin.apkit.ble.data.BleDevice;

public final class BleScanUtil {
    @Deprecated
    public static void dispatchDevice(BleScanPresenterImp presenter, BleDevice device) {
    }
}
