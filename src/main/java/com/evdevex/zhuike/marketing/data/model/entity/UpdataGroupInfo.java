/*
 * Holds the parameters of a group update: the group id, an action string taken from the ACTION_
 * constants, and optional staff, name, description and new owner values. It is Parcelable, writing
 * all six strings in declaration order and reading them back in that same order.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdataGroupInfo implements Parcelable {

    //置顶
    public static final String ACTION_TOP = "top";
    //保存
    public static final String ACTION_SAVE = "save";
    //推送
    public static final String ACTION_PUSH = "push";
    //删除
    public static final String ACTION_DEL = "del";
    //修改信息
    public static final String ACTION_MODIFY_GROUP = "modify_group";
    //群转让
    public static final String ACTION_CHANGE_OWNER = "change_owner";
    //解散
    public static final String ACTION_DISBANDMENT = "disbandment";


    public String id;
    public String act;
    public String staff_id;
    public String name;
    public String descr;
    public String new_owner;

    public UpdataGroupInfo() {

    }

    /**
     * Sets only the group id. act and the other fields stay null until the caller fills them.
     */
    public UpdataGroupInfo(String group_id) {
        this.id = group_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor. Null strings survive the round trip as
        // null.
        dest.writeString(this.id);
        dest.writeString(this.act);
        dest.writeString(this.staff_id);
        dest.writeString(this.name);
        dest.writeString(this.descr);
        dest.writeString(this.new_owner);
    }

    protected UpdataGroupInfo(Parcel in) {
        this.id = in.readString();
        this.act = in.readString();
        this.staff_id = in.readString();
        this.name = in.readString();
        this.descr = in.readString();
        this.new_owner = in.readString();
    }

    public static final Creator<UpdataGroupInfo> CREATOR = new Creator<UpdataGroupInfo>() {
        @Override
        public UpdataGroupInfo createFromParcel(Parcel source) {
            return new UpdataGroupInfo(source);
        }

        @Override
        public UpdataGroupInfo[] newArray(int size) {
            return new UpdataGroupInfo[size];
        }
    };
}
