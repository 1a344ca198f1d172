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
    /**
     * The names the Bluetooth code reads them under. resIdE is BitmapPacker's RLE switch; G and H, apart from the
     * others, are the two permission rationales. Which of A-D and F is which setting is not recorded: taken in order.
     */
    public static int knownDevicesId = resIdA;
    public static int deviceFilterId = resIdB;
    public static int extendedCommandsEnabledResId = resIdC;
    public static int notifyEnabledResId = resIdD;
    public static int blePrefixResId = resIdF;
    public static int storagePermissionRequestCode = resIdG;
    public static int locationPermissionRequestCode = resIdH;
}
