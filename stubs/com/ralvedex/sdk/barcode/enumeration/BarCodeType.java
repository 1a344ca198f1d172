// Stand-in for the SNBC label-printer SDK's BarCodeType (vendor code, not served): the one-dimensional symbologies.
package com.ralvedex.sdk.barcode.enumeration;

public enum BarCodeType {
    CODABAR, Code128, Code39, Code93, CodeEAN13, CodeEAN8, ITF25, UPCA, UPCE
}
