// Stand-in for the SNBC label-printer SDK's PrintMode (vendor code, not served): what happens after a label (tear off, peel off, rewind, cut).
package com.ralvedex.sdk.barcode.enumeration;

public enum PrintMode {
    TearOff, PeelOff, Rewind, Cutter
}
