package zpSDK.zpSDK;

import android.graphics.Bitmap;

/**
 * Stand-in for the Zicox zpSDK printer interface (the vendor library is not served): the members the JC printer
 * SDK calls (ZicoxFactory, ZicoxPrintTask, CPCLPrintTask, JCPrinter).
 */
public interface PrinterInterface {
    /** Prints the bitmap as one label; rotate in degrees (0/90/180/270), labelType as the JC SDK's gap types. */
    void drawBitmap(Bitmap bitmap, int x, int y, int width, int height, int rotate, int labelType);

    /** Print darkness 1 (light) to 5 (dark). */
    void settingblackness(int blackness);
}
