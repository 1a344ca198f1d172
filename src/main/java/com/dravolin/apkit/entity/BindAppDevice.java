/*
 * Plain data holder for a bound device: product key, device name, MAC and display name, all
 * strings with matching getters and setters.
 */
package com.dravolin.apkit.entity;

public class BindAppDevice {
    /**
     * Fields keep snake_case names, and the accessors copy them, such as getProduct_key.
     */
    private String product_key;
    private String device_name;
    private String mac;
    private String name;

    public String getDevice_name() {
        return device_name;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getProduct_key() {
        return product_key;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct_key(String product_key) {
        this.product_key = product_key;
    }
}
