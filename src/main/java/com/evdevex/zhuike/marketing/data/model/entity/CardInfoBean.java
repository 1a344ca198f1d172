/*
 * Gson-mapped card details; the nested DefaultBean shape serves both the default and the customer
 * blocks.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.google.gson.annotations.SerializedName;

public class CardInfoBean {

    public String email;
    public String id;
    public String lat;
    public String section;
    public String company_abbreviation;
    public String addr;
    public String ctime;
    public String job;
    public String lng;
    public String uid;
    /**
     * Typed Object, so Gson accepts whatever JSON value arrives under this key.
     */
    public Object field2;
    public String field1;
    public String telephone;
    public String name;

    /**
     * default is a Java keyword, so the JSON key default is bound to defaultX through
     * SerializedName.
     */
    @SerializedName("default")
    public DefaultBean defaultX;
    public DefaultBean customer;
    public String wxqrcode;
    public String is_open;
    public String is_card_show;
    public String is_use;

    public static class DefaultBean {

        public String email;
        public String company_abbreviation;
        public String addr;
        public String is_use;
        public String job;
        public String is_open;
        public String section;
        public String telephone;
    }
}
