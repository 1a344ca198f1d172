/*
 * Holds one notice's full detail with its pictures, executors and chosen categories, and flattens
 * it into a Parcel for passing between components. Executors reuse
 * MemorandumDetailBean.ExecutorsBean and categories use IdNameBean, each list rebuilt through its
 * element type's CREATOR. allStr and huizhiStr produce display text from the all count and the
 * receipt flag.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NoticeDetailBean implements Parcelable {

    /**
     * id : 46
     * uid : 439
     * icon : uploads/20171204/e6c078d539e3f0c477791ae7cedd6385.bmp
     * title : 测试 测试测试
     * content : 撒问问
     * ctime : 1515531326
     * pics : []
     * isreceipt : false
     * isread : false
     * edit : true
     * finish : 0
     * all : 8
     * chooselist : [{"id":"87","name":"公告"}]
     * task_type : 0
     */

    public String id;
    public String uid;
    public String icon;
    public String title;
    public String content;
    public String ctime;
    public boolean isreceipt;
    public boolean isread;
    public boolean edit;
    public String finish;
    public String all;
    public String task_type;
    public List<PicsBean> pics;
    /**
     * Same executor type as the memo detail, so both share its parcel format.
     */
    public List<MemorandumDetailBean.ExecutorsBean> executors;
    public List<IdNameBean> chooselist;

    public String allStr(){
        // Prefixes a slash: an all of 8 gives /8, and a null all gives /null.
        return "/"+all;
    }

    public String huizhiStr() {
        // A notice already receipted gets 取消 and any other gets 回执, so the label flips with
        // isreceipt.
        if(isreceipt){
            return "取消";
        }
        return "回执";
    }

    public static class PicsBean implements Parcelable {
        /**
         * id : 19260
         * pic : uploads/20180129/45b45788c3e47510c9e285985f70ba8d.png
         * small_pic : uploads/20180129/45b45788c3e47510c9e285985f70ba8d-s3.png
         */

        public String id;
        public String pic;
        public String small_pic;

        protected PicsBean(Parcel in) {
            id = in.readString();
            pic = in.readString();
            small_pic = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, pic, small_pic in the order the constructor above reads them.
            dest.writeString(id);
            dest.writeString(pic);
            dest.writeString(small_pic);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PicsBean> CREATOR = new Creator<PicsBean>() {
            @Override
            public PicsBean createFromParcel(Parcel in) {
                return new PicsBean(in);
            }

            @Override
            public PicsBean[] newArray(int size) {
                return new PicsBean[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(ctime);
        // The three flags take one byte each, 1 or 0; the constructor treats any nonzero byte as
        // true.
        dest.writeByte((byte) (isreceipt ? 1 : 0));
        dest.writeByte((byte) (isread ? 1 : 0));
        dest.writeByte((byte) (edit ? 1 : 0));
        // finish, task_type and all follow in this order, which differs from the field
        // declarations; the constructor reads the same order.
        dest.writeString(finish);
        dest.writeString(task_type);
        dest.writeString(all);
        // A null list is written as a -1 count and comes back null from createTypedArrayList, not
        // empty.
        dest.writeTypedList(pics);
        dest.writeTypedList(executors);
        dest.writeTypedList(chooselist);
    }

    protected NoticeDetailBean(Parcel in) {
        id = in.readString();
        uid = in.readString();
        icon = in.readString();
        title = in.readString();
        content = in.readString();
        ctime = in.readString();
        isreceipt = in.readByte() != 0;
        isread = in.readByte() != 0;
        edit = in.readByte() != 0;
        finish = in.readString();
        task_type = in.readString();
        all = in.readString();
        pics = in.createTypedArrayList(PicsBean.CREATOR);
        executors = in.createTypedArrayList(MemorandumDetailBean.ExecutorsBean.CREATOR);
        chooselist = in.createTypedArrayList(IdNameBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoticeDetailBean> CREATOR = new Creator<NoticeDetailBean>() {
        @Override
        public NoticeDetailBean createFromParcel(Parcel in) {
            return new NoticeDetailBean(in);
        }

        @Override
        public NoticeDetailBean[] newArray(int size) {
            return new NoticeDetailBean[size];
        }
    };
}
