/*
 * Holds profile details and feature switches for a menu page, plus web entries in h5 as a list of
 * groups, each inner list holding the H5Bean entries of one group. Only departmentStr and the
 * showLine accessors carry logic; every other member is a plain field.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import java.util.List;

public class MoreBean {

    /**
     * icon :
     * department : 开发部-助理
     * expiremsg :
     * sex : 女
     * protalmarket_open : 0
     * train : true
     * protal_checked : true
     */

    public String name;
    public String icon;
    public String department;
    public String expiremsg;
    public int selltrace;
    public String sex;
    public int protalmarket_open;
    public boolean train;
    public boolean protal_checked;
    public boolean trainopen;
    public boolean sellhelp;
    public boolean sellhelpopen;
    public int sellhelpnum;
    public String company;
    public String company_name;

    public int help_open;
    public String help_url;


    public int isrec_open;
    public String isrec_url;

    /**
     * type : 1
     * name : 去帮卖
     * types : 0
     * isread : false
     * isprimordial : 1
     * icon :
     * icon3x : uploads/20180131/fbe3844f6dcce170d69b0c556dfe7aab.png
     * canshare : 0
     * refreshurl :
     replace_color
     replace_color_txt

     */

    public List<List<H5Bean>> h5;

    public String departmentStr() {
        // Joins with a single space; a null company or department appears as the text null in the
        // result.
        return company + " " + department;
    }


    public static class H5Bean {
        public String type;
        public String name;
        public String types;
        public String url;
        public String icon;
        public String icon3x;
        public String refreshurl;
        public String replace_color;
        public String replace_color_txt;
        public int canshare;
        public int isprimordial;
        public boolean isread;
        /**
         * Kept private behind accessors, unlike the other fields; nothing in this class sets it,
         * so it is false until setShowLine is called.
         */
        private boolean showLine;

        public boolean isShowLine() {
            return showLine;
        }

        public void setShowLine(boolean showLine) {
            this.showLine = showLine;
        }
    }
}
