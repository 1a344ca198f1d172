/*
 * Serializable holder for a network SSID and password string, each with a getter and setter.
 */
package com.dravolin.apkit.entity;

import java.io.Serializable;

public class SetDeviceNetworkInnerEntity implements Serializable {
    private String SSID;
    private String Password;

    public String getPassword() {
        return Password;
    }

    public String getSSID() {
        return SSID;
    }

    public void setPassword(String password) {
        // No this is needed because the parameter password differs in case from the field
        // Password.
        Password = password;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }
}
