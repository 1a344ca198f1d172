// Stand-in for the SNBC label-printer SDK's SensorMode (vendor code, not served): the media sensor, by ordinal (the printer reports 1 or 2).
package com.ralvedex.sdk.barcode.enumeration;

public enum SensorMode {
    None, Transmissive, Reflective
}
