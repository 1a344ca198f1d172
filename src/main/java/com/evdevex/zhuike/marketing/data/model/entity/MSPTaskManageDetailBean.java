package com.evdevex.zhuike.marketing.data.model.entity;

import com.evdevex.zhuike.marketing.R;

import app.util.StringUtil;

/**
 * 共享平台任务管理详情 (protalmarket/detail): publisher, content and whether the publisher is shown.
 */
public class MSPTaskManageDetailBean {
    public String photo;
    public String mobile;
    public String sex;
    public String type;
    public String descr;
    public String linkurl;
    public String path;
    public String ctimestr;
    public boolean showuser;

    /**
     * Any sex other than "男" gets the woman icon.
     */
    public int genderDrawable() {
        return StringUtil.isSame(sex, "男") ? R.drawable.man : R.drawable.woman;
    }

    /**
     * "link" is the link task type; every other type is an album.
     */
    public boolean isTypeLink() {
        return "link".equals(type);
    }

    public String publishTime() {
        return "发布时间: " + ctimestr;
    }
}
