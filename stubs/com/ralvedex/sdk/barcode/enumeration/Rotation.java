// Stand-in for the SNBC label-printer SDK's Rotation (vendor code, not served): the rotation of a drawn item.
package com.ralvedex.sdk.barcode.enumeration;

public enum Rotation {
    Rotation0, Rotation90, Rotation180, Rotation270
}
