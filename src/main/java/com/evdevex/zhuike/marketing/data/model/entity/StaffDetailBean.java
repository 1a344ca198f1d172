/*
 * Holds a staff member's profile detail and derives a collect state from one private integer.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

public class StaffDetailBean {
    public String id;
    public String name;
    public String sex;

    public boolean is_sale;
    public boolean is_show;
    public String artwork;

    public String cname;
    public String mobile;
    public String birthday;
    public String birthday_show;
    public String icon;
    public String jname;
    /**
     * A value of 1 means collected and 2 hides the collect option. setCollect writes only 1 or 0,
     * so after it runs isShowCollect always returns true.
     */
    private int myincommonuse;
    public boolean isCollect() {
        return myincommonuse==1;
    }

    public boolean isShowCollect() {
        return myincommonuse!=2;
    }

    public void setCollect(boolean collect) {
        myincommonuse=collect?1:0;
    }


    public boolean isColleague;
}
