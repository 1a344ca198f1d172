/*
 * Maps enum constants from BluetoothUtils and Printer to small fixed numbers, so switch statements
 * branch on map[value.ordinal()] instead of on the enum itself. Each table is sized by its enum's
 * values().length. Any constant without a number keeps the default 0, which matches no case. All
 * four tables are filled once, in the static initializer.
 */
package app.printer;

import bluetooth.BluetoothUtils;

// Ordinal lookup tables used by switches over enums.
final class SwitchMaps {
    /**
     * This field initializer runs before the static block, so the block can fill the table at
     * once. The other three tables are created inside the block just before they are filled.
     */
    static final int[] bluetoothModeMap = new int[BluetoothUtils.ConnectionMode.values().length];
    static final int[] messageTypeMap;
    static final int[] connectionStateMap;
    static final int[] connectionTypeMap;

    static {
        try {
            // Each assignment has its own try, so a constant missing from the enum at run time
            // throws NoSuchFieldError for that slot only. That slot stays 0 while the rest still
            // get their numbers.
            bluetoothModeMap[BluetoothUtils.ConnectionMode.LSPP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            bluetoothModeMap[BluetoothUtils.ConnectionMode.SPP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            bluetoothModeMap[BluetoothUtils.ConnectionMode.BLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            bluetoothModeMap[BluetoothUtils.ConnectionMode.Dual.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        messageTypeMap = new int[Printer.ProgressStage.values().length];
        try {
            messageTypeMap[Printer.ProgressStage.Failed.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[Printer.ProgressStage.Timeout.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[Printer.ProgressStage.Start.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            messageTypeMap[Printer.ProgressStage.Info.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        connectionStateMap = new int[Printer.ConnectionState.values().length];
        try {
            connectionStateMap[Printer.ConnectionState.Disconnected.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            connectionStateMap[Printer.ConnectionState.Connecting.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            connectionStateMap[Printer.ConnectionState.Connected.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        connectionTypeMap = new int[Printer.ConnectionType.values().length];
        try {
            connectionTypeMap[Printer.ConnectionType.SPP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            connectionTypeMap[Printer.ConnectionType.BLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            connectionTypeMap[Printer.ConnectionType.DUAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
