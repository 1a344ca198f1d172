/*
 * Plain profile fields from the server, plus one formatter for the birthday.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 个人资料(more/getPersonal)
 */
public class PersonalDataBean {
    public String name;
    public String icon;
    public String sex;
    public long birthday; //秒
    public String sign;
    public String mobile;
    public String weixin;
    public String wxqrcode;
    public String is_show;
    public String is_open;
    public String is_card_show;

    /**
     * birthday is in seconds; 0 means not set and gives "".
     */
    public String birthdayStr() {
        if (birthday == 0) {
            return "";
        }
        // Seconds are turned into milliseconds and formatted in the device's default time zone;
        // for example, 86400 gives 1970-01-02 in UTC.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(birthday * 1000);
    }
}
