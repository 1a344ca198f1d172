package app.printer;

final class PrintTypeSwitchMap
{
    static final int[] $SwitchMap$app$printer$PrintJob$PrintType;
    static
    {
        $SwitchMap$app$printer$PrintJob$PrintType = new int[PrintJob.PrintType.values().length];
        try
        {
            $SwitchMap$app$printer$PrintJob$PrintType[PrintJob.PrintType.Line.ordinal()] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$app$printer$PrintJob$PrintType[PrintJob.PrintType.Print.ordinal()] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
    }
}
