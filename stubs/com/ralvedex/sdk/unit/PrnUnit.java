// Stand-in for the SNBC label-printer SDK's measuring unit (vendor code, not served).
package com.ralvedex.sdk.unit;

public enum PrnUnit {
    Dot, Millimeter, Inch
}
