// Stand-in for the SNBC label-printer SDK's HRIPosition (vendor code, not served): where the human-readable text of a barcode goes.
package com.ralvedex.sdk.barcode.enumeration;

public enum HRIPosition {
    None, AlignCenter
}
