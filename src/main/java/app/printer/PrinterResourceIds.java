package app.printer;

public final class  PrinterResourceIds
{
    public static int resIdA;
    public static int resIdB;
    public static int resIdC;
    public static int resIdD;
    public static int resIdE;
    public static int resIdF;
    public static int resIdG;
    public static int resIdH;
    /**
     * Assigned here rather than declared final, so these are read at runtime and are not inlined
     * constants.
     */
    static
    {
    	resIdA = 2132082706;
    	resIdB = 2132082707;
    	resIdC = 2132082708;
    	resIdD = 2132082709;
    	resIdE = 2132082710;
    	resIdF = 2132082711;
    	resIdG = 2132082753;
    	resIdH = 2132082754;
    }
}
