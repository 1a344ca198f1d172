/*
 * Helpers for finding, bonding and classifying Bluetooth devices through the default adapter; most
 * adapter calls catch any Throwable and fall back to null, an empty value or false. Classification
 * runs through parseDeviceType. It reads the part of the device name after the last '-' and checks
 * it against a pattern, a configurable prefix filter and a check digit. Two digits then select a
 * ConnectionMode, and anything it cannot classify is handed to DeviceModeResolver. Filter rules
 * and the known-device list are read from ConfigStore on first use and kept in static fields;
 * nothing here reloads them.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;

import config.ConfigStore;
import app.printer.Printer;
import app.printer.PrinterResourceIds;
import app.support.Logger;
import app.support.TextUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Android.Bluetooth 相关辅助类型方法。
 */
public class BluetoothUtils {
	// Bluetooth Classic
	public static final UUID SPP_UUID =
		UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	private static Logger log = Logger.getLogger("Bluetooth.Utils");

	// Normalized since we have to do uppercase and trim()
	private static HashMap<String, Boolean> knownDevices = null;
	/**
	 * Upper-cased name prefixes mapped to allow (TRUE) or deny (FALSE); null until isAllowedFilter
	 * first loads them.
	 */
	private static HashMap<String, Boolean> filterRules = null;
	/**
	 * True when at least one allow rule exists; prefixes without a rule are then refused,
	 * otherwise they pass.
	 */
	private static boolean filterEnabled = false;

	/**
	 * Returns null for a null adapter or when getRemoteDevice throws, as it does for a malformed
	 * address.
	 */
	public static BluetoothDevice getDevice(BluetoothAdapter adapter, String address) {
		try {
			if (adapter == null) {
				return null;
			} else {
				return adapter.getRemoteDevice(address);
			}
		} catch (Throwable ex) {
			log.logErrorFormat("BluetoothUtils.getRemoteDevice(.., %s) failed for %s", address, ex.toString());
			return null;
		}
	}

	public static BluetoothDevice getDefaultDevice(String address) {
		try {
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			if (adapter == null) {
				return null;
			} else {
				return getDevice(adapter, address);
			}
		} catch (Throwable ex) {
			log.logErrorFormat("BluetoothUtils.getRemoteDevice(%s) failed for %s", address, ex.toString());
			return null;
		}
	}

	/**
	 * Returns the device address upper-cased, or null when the device is null or reading the
	 * address fails.
	 */
	public static String getAddressSafe(BluetoothDevice device) {
		String address = null;
		try {
			if (device != null) {
				address = TextUtil.toUpper(device.getAddress());
			}
		} catch (Throwable e){
			e.printStackTrace();
		}
		return address;
	}

	/**
	 * 获取当前已配对的蓝牙目标设备。
	 *
	 * @return 返回已配对的设备集合，不会返回 null。
	 */	
	public static Set<BluetoothDevice> getBondedSupportedDevices() {
		// Keeps only devices whose name parses to a mode other than None; the result is always a
		// newly built set, never null.
		Set<BluetoothDevice> devices = getBondedDevices();
		if (devices == null) {
			devices = new HashSet<BluetoothDevice>();
		} else {
			HashSet<BluetoothDevice> filtered = new HashSet<BluetoothDevice>();
			for (BluetoothDevice d : devices) {
				if (isSupportedDevice(d)) {
					filtered.add(d);
				}
			}
			devices = filtered;
		}
		return devices;
	}

	/**
	 * Each token is trimmed and upper-cased. '+X' allows X, '-X' denies X, a bare X allows X, and
	 * a sign with nothing after it is dropped. A later duplicate overwrites the earlier rule.
	 * Example: '+ab -c' gives {AB=TRUE, C=FALSE} with filterEnabled true.
	 */
	private static synchronized void loadFilterRules(String filterConfig) {
		HashMap<String, Boolean> rules = new HashMap<String, Boolean>();
		boolean hasAllowings = false;

		String[] tokens = TextUtil.splitTokens(filterConfig);
		if (tokens != null) {
			for (String token : tokens) {
				String rule = TextUtil.toUpper(TextUtil.nullToEmpty(token).trim());
				if (!TextUtils.isEmpty(rule)) {
					char c0 = rule.charAt(0);
					switch (c0) {
						case '+': {
							String value = rule.substring(1).trim();
							if (!TextUtils.isEmpty(value)) {
								rules.put(value, Boolean.TRUE);
								hasAllowings = true;
							}
							break;
						}
						case '-': {
							String value = rule.substring(1).trim();
							if (!TextUtils.isEmpty(value)) {
								rules.put(value, Boolean.FALSE);
							}
							break;
						}
						default: {
							rules.put(rule, Boolean.TRUE);
							hasAllowings = true;
							break;
						}
					}
				}
			}
		}

		filterEnabled = hasAllowings;
		// filterRules is assigned last, after the map is complete, because isAllowedFilter decides
		// whether to load from its null check.
		filterRules = rules;
	}

	/**
	 * Loads the list on the first call. A missing or empty config entry yields an empty map, so
	 * later calls match nothing without reloading. The lookup upper-cases the name but does not
	 * trim it.
	 */
	private static boolean isKnownDevice(String sName) {
		if (knownDevices == null) {
			// Try load.
			synchronized (BluetoothUtils.class) {
				HashMap<String, Boolean> devices = new HashMap<String, Boolean>();
				String[] tokens = TextUtil.splitTokens(ConfigStore.get(PrinterResourceIds.knownDevicesId));
				if (tokens != null && tokens.length > 0) {
					for (String s : tokens) {
						String name = TextUtil.nullToEmpty(s).trim();
						if (!TextUtils.isEmpty(name)) {
							name = TextUtil.toUpper(name);
							devices.put(name, Boolean.TRUE);
						}
					}
				}
				knownDevices = devices;
			}
		}

		sName = TextUtil.toUpper(sName);
		return knownDevices.containsKey(sName);
	}

	/**
	 * Order matters here. With no rules everything passes, even an empty prefix. With rules, an
	 * empty prefix is refused, 'D' and 'O' always pass, and an explicit rule decides. Any other
	 * prefix passes only when no allow rule exists. Example: with '-C' alone, 'XY' passes; with
	 * '+AB -C', 'XY' is refused.
	 */
	private static boolean isAllowedFilter(String filter) {
		if (filterRules == null) {
			// Load filter config.
			String filterConfig = ConfigStore.get(PrinterResourceIds.deviceFilterId);
			loadFilterRules(filterConfig);
		}

		if (filterRules.isEmpty()) {
			return true;
		}

		if (TextUtils.isEmpty(filter)) {
			return false;
		}

		if ("D".equals(filter) || "O".equals(filter)) {
			return true;
		}

		if (filterRules.containsKey(filter)) {
			return filterRules.get(filter);
		} else {
			return !filterEnabled;
		}
	}



	/**
	 * Result of parseDeviceType, where None means unsupported; LSPP comes from its debug
	 * known-device path.
	 */
	public static enum ConnectionMode {
		None,
		LSPP,
		SPP,
		BLE,
		Dual,
	}

	/**
	 * Filled in by parseDeviceTypeWith. clone makes a shallow field copy through Object.clone and
	 * yields null if cloning throws.
	 */
	public static final class DeviceInfo implements Cloneable {
		public short magic = (short)0x9999;
		public short flags = 0;
		public ConnectionMode mode;
		public String name;
		public String pin = "0000";
		public int features = 0;
		public int timeout = 203;
		public boolean hasMagic() { return this.magic != 0; }

		private DeviceInfo copy() {
			try {
				return (DeviceInfo) super.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override public final Object clone() { return copy(); }
	}

	/**
	 * Each close runs in its own try block, so a failure closing one stream does not skip the
	 * others; a null socket is ignored.
	 */
	public static void closeSocket(BluetoothSocket socket) {
		if (socket == null) return ;
		try {
			socket.getInputStream().close();
		} catch (Throwable e) {
		}

		try {
			socket.getOutputStream().close();
		} catch (Throwable e) {
		}

		try {
			socket.close();
		} catch (Throwable e) {
		}
	}

	public static void cancelDiscovery() {
		try {
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && adapter.isDiscovering()) {
            	adapter.cancelDiscovery();
            }
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static String getDeviceNameByAddress(String macAddress) {
		return getDeviceNameFor(BluetoothAdapter.getDefaultAdapter(), macAddress);
	}

	/**
	 * Returns the empty string when the device cannot be obtained or reading it throws; getName
	 * itself may still return null.
	 */
	private static String getDeviceNameFor(BluetoothAdapter adapter, String deviceAddress) {
		try {
			BluetoothDevice d = getDevice(adapter, deviceAddress);
			if (d == null) return "";
			return d.getName();
		} catch (Throwable ex) {
			return "";
		}
	}

	/**
	 * Cuts at the last '-': 'PRN-A12345678' becomes 'PRN' and 'A-B-C' becomes 'A-B'. No dash, or a
	 * dash only at index 0, leaves the name unchanged; null and empty are returned as given.
	 */
	public static String stripSuffix(String deviceName) {
		if (TextUtils.isEmpty(deviceName)) {
			return deviceName;
		} else {
			int pos = deviceName.lastIndexOf('-');
			if (pos > 0) {
				return deviceName.substring(0, pos);
			} else {
				return deviceName;
			}
		}
	}
	
	public static boolean setPinString(BluetoothDevice device, String pin) {
		try {
			return setPinBytes(device, pin.getBytes("UTF-8"));
		} catch (Throwable ex) {
			return false;
		}
	}
	
	/**
	 * Calls setPin(byte[]) by reflection; any failure, including the method being absent, yields
	 * false.
	 */
	private static boolean setPinBytes(BluetoothDevice device, byte[] pin) {
		try {
			Method method = device.getClass().getMethod("setPin", byte[].class);
		    return (Boolean)method.invoke(device, new Object[] { pin });
		} catch (Throwable ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Invokes createBond() by reflection and returns its result, or false on any failure.
	 */
	public static boolean createBond(BluetoothDevice device) {
		try {
			Method method = device.getClass().getMethod("createBond");
		    return (Boolean)method.invoke(device);
		} catch (Throwable ex) {
			ex.printStackTrace();
			return false;
		}		
	}

	/**
	 * Maps the name-derived mode: LSPP and SPP both become SPP, while None yields null.
	 */
	public static Printer.ConnectionType getTransport(String deviceName) {
		Printer.ConnectionType type = null;
		switch (parseDeviceType(deviceName, true, null)) {
			case LSPP:
			case SPP: type = Printer.ConnectionType.SPP; break;
			case BLE: type = Printer.ConnectionType.BLE; break;
			case Dual: type = Printer.ConnectionType.DUAL; break;
			case None:
			default: break;
		}
		return type;
	}

	/**
	 * Uses the platform-reported device type instead of the name. An unknown type falls back to
	 * SPP, and only a null device yields null.
	 */
	public static Printer.ConnectionType getTransportType(BluetoothDevice device) {
		Printer.ConnectionType type = null;
		if (device != null) {
			int deviceType = device.getType();
			switch (deviceType) {
				case BluetoothDevice.DEVICE_TYPE_CLASSIC: type = Printer.ConnectionType.SPP; break;
				case BluetoothDevice.DEVICE_TYPE_DUAL: type = Printer.ConnectionType.DUAL; break;
				case BluetoothDevice.DEVICE_TYPE_LE: type = Printer.ConnectionType.BLE; break;
				case BluetoothDevice.DEVICE_TYPE_UNKNOWN:
				default: type = Printer.ConnectionType.SPP; break;
			}
		}
		return type;
	}

	public static ConnectionMode getDeviceMode(BluetoothDevice device) {
		return device == null ? ConnectionMode.None : parseDeviceType(device.getName(), true, null);
	}

	public static ConnectionMode getDeviceModeByName(String deviceName) {
		return parseDeviceType(deviceName, true, null);
	}

	public static ConnectionMode parseDeviceTypeWith(String deviceName, DeviceInfo outData) {
		return parseDeviceType(deviceName, true, outData);
	}

	private static ConnectionMode parseDeviceType(String deviceName, boolean allowHidden, DeviceInfo outData) {
		if (TextUtils.isEmpty(deviceName)) {
			return ConnectionMode.None;
		}

		// With debugEnabled set, a name in the known-devices list counts as LSPP, but only while
		// no filter rules exist, since isAllowedFilter refuses an empty prefix otherwise.
		if (app.printer.BluetoothPrinter.debugEnabled) {
			if (isKnownDevice(deviceName) && isAllowedFilter("")) {
				return ConnectionMode.LSPP;
			}
		}

		ConnectionMode mode;
		int pos = deviceName.lastIndexOf('-');
		// Only a part after the dash with at least eight characters is parsed here. Example:
		// 'PRN-12345678' has pos 3 and length 12, and 3 + 8 < 12.
		if (pos > 0 && pos + 8 < deviceName.length()) {
			String fullSuffix = deviceName.substring(pos + 1);
			// The pattern is case-sensitive: up to two capitals, four or five digits, two or three
			// digits or capitals, then two digits.
			if (!Pattern.matches("^[A-Z]{0,2}[0-9]{4,5}[0-9A-Z]{2,3}[0-9]{2}$", fullSuffix)) {
				return DeviceModeResolver.resolve(fullSuffix, outData);
			}

			// Taken before any prefix is removed; when it is true there is no prefix.
			boolean isNumeric = TextUtils.isDigitsOnly(fullSuffix);
			String prefix = "";
			int checksum = 0;
			// A letter at index 1 marks a two-letter prefix; otherwise a letter at index 0 marks a
			// one-letter prefix. Prefix character codes seed the checksum with weights 11 and 13,
			// or 17.
			if (!Character.isDigit(fullSuffix.charAt(1))) {
				prefix = fullSuffix.substring(0, 2);
				fullSuffix = fullSuffix.substring(2);
				checksum += prefix.charAt(0) * 11;
				checksum += prefix.charAt(1) * 13;
			} else if (!Character.isDigit(fullSuffix.charAt(0))) {
				prefix = fullSuffix.substring(0, 1);
				fullSuffix = fullSuffix.substring(1);
				checksum += prefix.charAt(0) * 17;
			}

			// An unprefixed name fails this filter whenever any filter rule is configured.
			if (fullSuffix.length() >= 8 && isAllowedFilter(prefix)) {
				// Validation is skipped only for an all-digit remainder of exactly eight
				// characters whose character at index 3 is '0'.
				if (!isNumeric || fullSuffix.length() >= 9 || fullSuffix.charAt(3) != '0') {
					final String weights = "5682904137";
					// Index 3 holds the check digit and is left out of the sum. All-digit names
					// weigh digit values, while others weigh raw character codes.
					if (isNumeric) {
						checksum += (fullSuffix.charAt(0) - '0') << 1;
						checksum += (fullSuffix.charAt(1) - '0') * 3;
						checksum += (fullSuffix.charAt(2) - '0') * 5;
						for (int i = 4; i < fullSuffix.length(); ++i) {
							checksum += (fullSuffix.charAt(i) - '0') * ((i & 1) == 0 ? 7 : 9);
						}
					} else {
						checksum += fullSuffix.charAt(0) << 1;
						checksum += fullSuffix.charAt(1) * 3;
						checksum += fullSuffix.charAt(2) * 5;
						for (int i = 4; i < fullSuffix.length(); ++i) {
							checksum += fullSuffix.charAt(i) * ((i & 1) == 0 ? 7 : 9);
						}
					}
					// Example: numeric '12345678' sums 1*2 + 2*3 + 3*5 + 5*7 + 6*9 + 7*7 + 8*9 =
					// 233. The expected digit is therefore the weights character at index 233 % 10
					// = 3, and it must equal the '4' at index 3.
					int digit10 = (weights.charAt(checksum % 10) - '0'); // Checksum
					if (digit10 != fullSuffix.charAt(3) - '0') {
						return DeviceModeResolver.resolve(fullSuffix, outData); // Failed validation!
					}
				}

				// Characters 1 and 2 pick the mode in steps of twenty: 00-19 gives SPP, 20-39 Dual
				// and 40-59 BLE, while 60-99 goes to the resolver. '12345678' reads 23, so Dual.
				switch (Integer.parseInt(fullSuffix.substring(1, 3)) / 20) {
					case 0: mode = ConnectionMode.SPP; break;
					case 2: mode = ConnectionMode.BLE; break;
					case 1: mode = ConnectionMode.Dual; break;
					default: return DeviceModeResolver.resolve(fullSuffix, outData);
				}

				// outData is written here only after a mode has been found.
				if (outData != null) {
					// A digit at index 4 of a remainder of nine or more characters is the speed.
					// Values 5-9 set feature bit 0x1000 and 0-4 clear it, and speed % 5 picks the
					// timeout; 7 sets the bit and gives 203. Shorter remainders clear the bit and
					// get 203 without a prefix or 300 with one.
					if (fullSuffix.length() >= 9 && Character.isDigit(fullSuffix.charAt(4))) {
						int speed = fullSuffix.charAt(4) - '0';
						outData.features = speed >= 5 ? (outData.features | 0x1000)
							: (outData.features & ~0x1000);
						switch (speed % 5) {
							case 0: outData.timeout = 360; break;
							case 1: outData.timeout = 180; break;
							case 2: outData.timeout = 203; break;
							case 3: outData.timeout = 300; break;
							case 4: outData.timeout = 600; break;
						}
					} else {
						outData.features = outData.features & ~0x1000;
						if (TextUtils.isEmpty(prefix)) {
							outData.timeout = 203;
						} else {
							outData.timeout = 300;
						}
					}

					outData.mode = mode;
					outData.name = prefix;
				}
			} else {
				mode = DeviceModeResolver.resolve(fullSuffix, outData);
			}
		} else {
			mode = DeviceModeResolver.resolve(deviceName, outData);
		}
		
		return mode;
	}

	/**
	 * Any mode other than None counts as supported, here and in isSupportedName.
	 */
	public static boolean isSupportedDevice(BluetoothDevice device) {
		return getDeviceMode(device) != ConnectionMode.None;
	}
	
	public static boolean isSupportedName(String deviceName) {
		return parseDeviceType(deviceName, true, null) != ConnectionMode.None;
	}
	
	private static Set<BluetoothDevice> getBondedDevices() {
		try {
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			return adapter != null ? adapter.getBondedDevices() : new HashSet<BluetoothDevice>();
		} catch (Throwable ex) {
			log.logErrorFormat("BluetoothUtils.getBondedDevices() failed for %s", ex.toString());
			return new HashSet<BluetoothDevice>();
		}
	}

	/**
	 * 查找用户选定目标蓝牙设备实例。
	 * 
	 * <p> 从 MAC 地址，或者打印机名称找到打印机蓝牙连接信息。
	 */
	public static Printer.PrinterAddress findDeviceInfo(String deviceAddress) {
		List<Printer.PrinterAddress> allPrinters = Printer.PrinterDiscovery.findAllPrinters();		
		Printer.PrinterAddress deviceInfo = null;
		if (allPrinters != null && !TextUtils.isEmpty(deviceAddress)) {
			// A colon marks a MAC address, which is matched ignoring case. Otherwise the input is
			// split into names, and each is compared ignoring case to a printer's shown name with
			// and without its '-' suffix.
			int colons = deviceAddress.indexOf(':');
			if (colons > 0) {
				// MAC
				for (Printer.PrinterAddress device : allPrinters) {
					if (deviceAddress.equalsIgnoreCase(device.macAddress)) {
						deviceInfo = device;
						break;
					}
				}
			} else {
				// Name
				String[] deviceNames = TextUtil.splitTokens(deviceAddress);
				// The break leaves only the inner loop, so a later name that matches replaces an
				// earlier match.
				for (String name : deviceNames) {
					if (!TextUtils.isEmpty(name)) {
						for (Printer.PrinterAddress device : allPrinters) {
							if (name.equalsIgnoreCase(device.shownName)
								|| name.equalsIgnoreCase(BluetoothUtils.stripSuffix(device.shownName))) {
								deviceInfo = device;
								break;
							}
						}
					}
				} // for (name:names)
			}
		}
		return deviceInfo;
	}

	public static int getBondStateByAddress(String macAddress) {
		return getBondStateFor(BluetoothAdapter.getDefaultAdapter(), macAddress);
	}

	/**
	 * Reports BOND_NONE when the adapter or device is missing or the query throws, so those cases
	 * look like an unbonded device.
	 */
	private static int getBondStateFor(BluetoothAdapter adapter, String deviceAddress) {
		try {
			BluetoothDevice d = getDevice(adapter, deviceAddress);
			if (d == null) return BluetoothDevice.BOND_NONE;
			return d.getBondState();
		} catch (Throwable ex) {
			return BluetoothDevice.BOND_NONE;
		}
	}
}
