/*
 * Holds a table indexed by ConnectionType ordinal, filled once when the class loads, that gives
 * BLE 1, DUAL 2, WiFi 3 and SPP 4. Each store has its own catch of NoSuchFieldError, so a constant
 * missing at run time leaves its slot at 0 and the other slots are still filled.
 */
package app.printer;

class ConnectionTypeOrderMap
{
    static final int[] $SwitchMap$app$printer$Printer$ConnectionType;
    static
    {
        $SwitchMap$app$printer$Printer$ConnectionType = new int[Printer.ConnectionType.values().length];
        try
        {
            $SwitchMap$app$printer$Printer$ConnectionType[Printer.ConnectionType.BLE.ordinal()] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$app$printer$Printer$ConnectionType[Printer.ConnectionType.DUAL.ordinal()] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$app$printer$Printer$ConnectionType[Printer.ConnectionType.WiFi.ordinal()] = 3;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$app$printer$Printer$ConnectionType[Printer.ConnectionType.SPP.ordinal()] = 4;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
    }
}
