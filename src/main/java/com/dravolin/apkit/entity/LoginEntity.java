/*
 * Plain data holder for login input: account, password and merchant id, each with a getter and
 * setter.
 */
package com.dravolin.apkit.entity;

public class LoginEntity {
    private String account;
    private String pwd;
    /**
     * A long that stays 0 until setMerchant_id is called.
     */
    private long merchant_id;

    public String getAccount() {
        return account;
    }

    public long getMerchant_id() {
        return merchant_id;
    }

    public String getPwd() {
        return pwd;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setMerchant_id(long merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
