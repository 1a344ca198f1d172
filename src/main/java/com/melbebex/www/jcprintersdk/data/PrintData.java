/*
 * A public, mutable holder for one print's image bytes, bitmap width and height, four margins, a
 * print quantity, an rfid string and a divide flag.
 */
package com.melbebex.www.jcprintersdk.data;

public class PrintData {

    public byte[] imageData;
    public int bitmapWidth;
    public int bitmapHeight;
    public int marginTop;
    public int marginLeft;
    public int marginBottom;
    public int marginRight;
    public int printQuantity;
    public String rfid;
    public boolean isDivide;

    public PrintData() {
    }

    /**
     * Stores every argument as given, including the imageData array reference itself, with no
     * checks or copying.
     */
    public PrintData(byte[] imageData, int bitmapWidth, int bitmapHeight, int marginTop, int marginLeft, int marginBottom, int marginRight, int printQuantity, String rfid, boolean isDivide) {
        this.imageData = imageData;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.marginTop = marginTop;
        this.marginLeft = marginLeft;
        this.marginBottom = marginBottom;
        this.marginRight = marginRight;
        this.printQuantity = printQuantity;
        this.rfid = rfid;
        this.isDivide = isDivide;
    }
}
