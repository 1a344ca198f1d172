/*
 * Parcelable record of one staff application, flattened field by field so it can pass between
 * Android components. writeToParcel and the Parcel constructor must list the twelve strings and
 * the trailing int in the same order, because a Parcel carries no field names and any mismatch
 * shifts every later value.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyStaffEntity implements Parcelable {

    public String id;
    public String name;
    public String sex;
    public String mobile;
    public String icon;
    public String job_name;
    public String password;
    public String password_code;
    public String status;
    public String ctime;
    public String source;
    public String links;
    /**
     * The only int field, written last with writeInt and read last with readInt.
     */
    public int isread;

    public ApplyStaffEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.mobile);
        dest.writeString(this.icon);
        dest.writeString(this.job_name);
        dest.writeString(this.password);
        dest.writeString(this.password_code);
        dest.writeString(this.status);
        dest.writeString(this.ctime);
        dest.writeString(this.source);
        dest.writeString(this.links);
        dest.writeInt(this.isread);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; a new field must go at the same
     * position on both sides.
     */
    protected ApplyStaffEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.mobile = in.readString();
        this.icon = in.readString();
        this.job_name = in.readString();
        this.password = in.readString();
        this.password_code = in.readString();
        this.status = in.readString();
        this.ctime = in.readString();
        this.source = in.readString();
        this.links = in.readString();
        this.isread = in.readInt();
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<ApplyStaffEntity> CREATOR = new Creator<ApplyStaffEntity>() {
        @Override
        public ApplyStaffEntity createFromParcel(Parcel source) {
            return new ApplyStaffEntity(source);
        }

        @Override
        public ApplyStaffEntity[] newArray(int size) {
            return new ApplyStaffEntity[size];
        }
    };
}
