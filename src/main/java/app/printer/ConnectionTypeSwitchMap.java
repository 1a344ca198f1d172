/*
 * Holds a table indexed by ConnectionType ordinal that gives SPP 1, BLE 2 and DUAL 3, while WiFi
 * is never set and stays 0. A NoSuchFieldError for any one constant is caught, so the remaining
 * entries still load.
 */
package app.printer;

class ConnectionTypeSwitchMap
{
    static final int[] $SwitchMap$app$printer$Printer$ConnectionType = new int[Printer.ConnectionType.values().length];
    static
    {
        try
        {
            $SwitchMap$app$printer$Printer$ConnectionType[Printer.ConnectionType.SPP.ordinal()] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$app$printer$Printer$ConnectionType[Printer.ConnectionType.BLE.ordinal()] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$app$printer$Printer$ConnectionType[Printer.ConnectionType.DUAL.ordinal()] = 3;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
    }
}
