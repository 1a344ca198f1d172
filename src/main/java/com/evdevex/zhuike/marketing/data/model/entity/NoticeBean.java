/*
 * Groups notices into three lists, all, unread and new, each made of the same ListBean shape.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeBean {
    /**
     * id : 46
     * uid : 439
     * icon : uploads/20171204/e6c078d539e3f0c477791ae7cedd6385.bmp
     * title : 测试 测试测试
     * ctime : 1515531326
     * isreceipt : 0
     * isread : 0
     * del : false
     */

    public List<ListBean> list;

    public List<ListBean> noread;

    /**
     * The payload key is new, a reserved word in Java, so Gson maps it onto the field news.
     */
    @SerializedName("new")
    public List<ListBean> news;

    public static class ListBean {
        public String id;
        public String uid;
        public String icon;
        public String name;
        public String title;
        public String ctime;
        public boolean isreceipt;
        public boolean isread;
        public boolean del;
    }
}
