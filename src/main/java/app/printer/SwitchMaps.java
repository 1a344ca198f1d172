package app.printer;

import bluetooth.BluetoothUtils;

// Ordinal lookup tables used by switches over enums.
final class SwitchMaps {
    /**
     * Each table is indexed by an enum constant's ordinal and holds a small positive case number.
     * Constants not listed keep 0, so a switch over the table falls to its default.
     */
    static final int[] bluetoothModeMap = new int[BluetoothUtils.BluetoothMode.values().length];
    static final int[] messageTypeMap;
    static final int[] connectionStateMap;
    static final int[] connectionTypeMap;

    static {
        // NoSuchFieldError is swallowed so that a constant missing from the enum at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            bluetoothModeMap[BluetoothUtils.BluetoothMode.LSPP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            bluetoothModeMap[BluetoothUtils.BluetoothMode.SPP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            bluetoothModeMap[BluetoothUtils.BluetoothMode.BLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            bluetoothModeMap[BluetoothUtils.BluetoothMode.Dual.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        messageTypeMap = new int[PrinterTypes.MessageType.values().length];
        try {
            messageTypeMap[PrinterTypes.MessageType.Failed.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[PrinterTypes.MessageType.Timeout.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[PrinterTypes.MessageType.Start.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[PrinterTypes.MessageType.Info.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        connectionStateMap = new int[PrinterTypes.ConnectionState.values().length];
        try {
            connectionStateMap[PrinterTypes.ConnectionState.Disconnected.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            connectionStateMap[PrinterTypes.ConnectionState.Connecting.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            connectionStateMap[PrinterTypes.ConnectionState.Connected.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        connectionTypeMap = new int[PrinterTypes.ConnectionType.values().length];
        try {
            connectionTypeMap[PrinterTypes.ConnectionType.SPP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            connectionTypeMap[PrinterTypes.ConnectionType.BLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            connectionTypeMap[PrinterTypes.ConnectionType.DUAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
