// Stand-in for the SNBC label-printer SDK's InstructionType (vendor code, not served): the printer command languages.
package com.ralvedex.sdk.barcode.enumeration;

public enum InstructionType {
    BPLC, BPLZ
}
