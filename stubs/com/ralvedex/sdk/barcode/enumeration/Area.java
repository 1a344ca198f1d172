// Stand-in for the SNBC label-printer SDK's Area (vendor code, not served): where text or a barcode sits inside its area.
package com.ralvedex.sdk.barcode.enumeration;

public enum Area {
    Left, Middle, Right
}
