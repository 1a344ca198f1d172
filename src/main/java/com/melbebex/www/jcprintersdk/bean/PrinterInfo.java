package com.melbebex.www.jcprintersdk.bean;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (JCPrinter.sPrinterInfo, the model
 * getters, DataCheck.checkPrinterInformation): what the connected printer reported about itself.
 * isSupportGetPrinterInfo: 0 the printer answered the information request, -2 busy, -3 not supported,
 * -1 (the start) not asked yet.
 */
public class PrinterInfo {
    private String printerSoftwareVersion = "";
    private String printerHardwareVersion = "";
    private int isSupportGetPrinterInfo = -1;
    private boolean supportRfid;
    private boolean printerSupportrWriteRfid;
    private double printerSoftwareVersionNumber = -1;
    private double printerHardwareVersionNumber = -1;

    public String getPrinterSoftwareVersion() {
        return printerSoftwareVersion;
    }

    public void setPrinterSoftwareVersion(String printerSoftwareVersion) {
        this.printerSoftwareVersion = printerSoftwareVersion == null ? "" : printerSoftwareVersion;
        printerSoftwareVersionNumber = versionNumber(this.printerSoftwareVersion);
    }

    public String getPrinterHardwareVersion() {
        return printerHardwareVersion;
    }

    public void setPrinterHardwareVersion(String printerHardwareVersion) {
        this.printerHardwareVersion = printerHardwareVersion == null ? "" : printerHardwareVersion;
        printerHardwareVersionNumber = versionNumber(this.printerHardwareVersion);
    }

    /** The version as a number (e.g. "3.27" -> 3.27); -1 when it is not a number ("-1", "-3", empty). */
    public double getPrinterSoftwareVersionNumber() {
        return printerSoftwareVersionNumber;
    }

    public double getPrinterHardwareVersionNumber() {
        return printerHardwareVersionNumber;
    }

    public int getIsSupportGetPrinterInfo() {
        return isSupportGetPrinterInfo;
    }

    public void setIsSupportGetPrinterInfo(int isSupportGetPrinterInfo) {
        this.isSupportGetPrinterInfo = isSupportGetPrinterInfo;
    }

    public boolean isSupportRfid() {
        return supportRfid;
    }

    public void setSupportRfid(boolean supportRfid) {
        this.supportRfid = supportRfid;
    }

    public boolean isPrinterSupportrWriteRfid() {
        return printerSupportrWriteRfid;
    }

    public void setPrinterSupportrWriteRfid(boolean printerSupportrWriteRfid) {
        this.printerSupportrWriteRfid = printerSupportrWriteRfid;
    }

    /** Takes over what another reply reported. */
    public void setData(PrinterInfo info) {
        if (info == null) {
            return;
        }
        isSupportGetPrinterInfo = info.isSupportGetPrinterInfo;
        if (!info.printerSoftwareVersion.isEmpty()) {
            setPrinterSoftwareVersion(info.printerSoftwareVersion);
        }
        if (!info.printerHardwareVersion.isEmpty()) {
            setPrinterHardwareVersion(info.printerHardwareVersion);
        }
        supportRfid = info.supportRfid;
        printerSupportrWriteRfid = info.printerSupportrWriteRfid;
    }

    /** Derives the version numbers again from the version texts (done once a connection is set up). */
    public void refreshData() {
        printerSoftwareVersionNumber = versionNumber(printerSoftwareVersion);
        printerHardwareVersionNumber = versionNumber(printerHardwareVersion);
    }

    private static double versionNumber(String version) {
        try {
            return Double.parseDouble(version);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }
}
