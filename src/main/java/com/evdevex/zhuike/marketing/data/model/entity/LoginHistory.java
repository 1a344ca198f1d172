package com.evdevex.zhuike.marketing.data.model.entity;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import app.livedata.UrlUtilKt;

public class LoginHistory {
    public String id = "";
    public String image;
    public String mobile;
    public long date;

    public LoginHistory() {
    }

    /**
     * Snapshot taken at login. id comes from wholeTagId(), the icon goes through resolveUrl, and
     * date is the wall-clock time in milliseconds at construction.
     */
    public LoginHistory(LoginInfo info) {
        this.id = info.wholeTagId();
        this.image = UrlUtilKt.resolveUrl(info.original_icon);
        this.mobile = info.mobile;
        this.date = System.currentTimeMillis();
    }
}
