/*
 * Fallback classifier that returns None for every suffix and leaves outData untouched.
 */
package bluetooth;

public abstract class DeviceModeResolver {
	public static BluetoothUtils.ConnectionMode resolve(String fullSuffix, BluetoothUtils.DeviceInfo outData) {
		return BluetoothUtils.ConnectionMode.None;
	}
}
