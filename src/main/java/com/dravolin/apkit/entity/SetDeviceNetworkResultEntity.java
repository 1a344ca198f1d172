package com.dravolin.apkit.entity;

import java.io.Serializable;

/**
 * The device's answer to the network settings: the command id it answers (CID), its result code (RC, 0 = taken)
 * and the device id it reports (DID).
 */
public class SetDeviceNetworkResultEntity implements Serializable {
    private int CID;
    private int RC;
    private String DID;

    public int getCID() {
        return CID;
    }

    public void setCID(int CID) {
        this.CID = CID;
    }

    public int getRC() {
        return RC;
    }

    public void setRC(int RC) {
        this.RC = RC;
    }

    public String getDID() {
        return DID;
    }

    public void setDID(String DID) {
        this.DID = DID;
    }
}
