// Stand-in for the SNBC label-printer SDK's PrintMethod (vendor code, not served): by the printer's ordinal: direct thermal (0) or thermal transfer (1).
package com.ralvedex.sdk.barcode.enumeration;

public enum PrintMethod {
    DirectThermal, ThermalTransfer
}
