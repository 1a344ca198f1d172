// Stand-in for the SNBC label-printer SDK's PaperMode (vendor code, not served): the label media.
package com.ralvedex.sdk.barcode.enumeration;

public enum PaperMode {
    Continue, WebSensing, MarkSensing
}
