/*
 * Serializable holder that pairs an integer CID with a PL payload holding a network SSID and
 * password.
 */
package com.dravolin.apkit.entity;

import java.io.Serializable;

public class SetDeviceNetworkEntity implements Serializable {
    private int CID;
    private SetDeviceNetworkInnerEntity PL;

    public int getCID() {
        return CID;
    }

    public SetDeviceNetworkInnerEntity getPL() {
        return PL;
    }

    public void setCID(int CID) {
        this.CID = CID;
    }

    public void setPL(SetDeviceNetworkInnerEntity PL) {
        this.PL = PL;
    }
}
