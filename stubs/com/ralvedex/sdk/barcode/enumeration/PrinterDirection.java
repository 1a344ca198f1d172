// Stand-in for the SNBC label-printer SDK's PrinterDirection (vendor code, not served): by the printer's ordinal: normal (0) or inverted (1).
package com.ralvedex.sdk.barcode.enumeration;

public enum PrinterDirection {
    Normal, Inverted
}
