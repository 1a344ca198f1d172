package app.printer;

final class PrintTypeSwitchMap
{
    static final int[] $SwitchMap$app$printer$PrintJob$PrintType;
    static
    {
        $SwitchMap$app$printer$PrintJob$PrintType = new int[BitmapPacker.State.values().length];
        try
        {
            $SwitchMap$app$printer$PrintJob$PrintType[BitmapPacker.State.Line.ordinal()] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$app$printer$PrintJob$PrintType[BitmapPacker.State.Print.ordinal()] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
    }
}
