/*
 * Represents a staff member returned by a staff search, exposes its raw fields through the
 * IStaffBean accessors, and travels between components as a Parcelable. Identity rests on the
 * numeric id alone: equals and hashCode both use only id, so two results with the same id count as
 * one in sets and maps whatever their other fields hold. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so a new field must be added at the same position
 * in both.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringUtil;

public class SearchStaffBean implements IStaffBean{
    public long id;
    public String name;
    public String sex;
    public String sign;
    public boolean isopen;
    public boolean is_del;
    public String section_id;
    public String job_id;
    public String first;
    public String section;
    public String icon;
    public String jname;

    public SearchStaffBean() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchStaffBean)) return false;
        SearchStaffBean that = (SearchStaffBean) o;
        return id==that.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, the same formula as
        // Long.hashCode; for example, id 5 gives 5. This stays consistent with equals, which
        // compares only id.
        return (int) (id ^ (id >>> 32));
    }


    @Override
    public long id() {
        return id;
    }

    @Override
    public CharSequence name() {
        return name;
    }

    @Override
    public String phone() {
        // The phone accessor returns the sign field; the class has no separate phone field.
        return sign;
    }

    @Override
    public String headImageUrl() {
        return icon;
    }

    @Override
    public String section() {
        return section;
    }

    @Override
    public Gender gender() {
        // Only a sex value that matches the literal yields Male; every other value gives Female.
        return StringUtil.isSame("男", sex)?Gender.Male:Gender.Female;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.sex);
        parcel.writeString(this.sign);
        // Each boolean travels as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        parcel.writeByte((byte) (this.isopen ? 1 : 0));
        parcel.writeByte((byte) (this.is_del ? 1 : 0));
        parcel.writeString(this.section_id);
        parcel.writeString(this.job_id);
        parcel.writeString(this.first);
        parcel.writeString(this.section);
        parcel.writeString(this.icon);
        parcel.writeString(this.jname);
    }

    public static final Parcelable.Creator<SearchStaffBean> CREATOR = new Parcelable.Creator<SearchStaffBean>() {
        public SearchStaffBean createFromParcel(Parcel in) {
            return new SearchStaffBean(in);
        }

        public SearchStaffBean[] newArray(int size) {
            return new SearchStaffBean[size];
        }
    };

    protected SearchStaffBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.sex = in.readString();
        this.sign = in.readString();
        this.isopen = in.readByte() != 0;
        this.is_del = in.readByte() != 0;
        this.section_id = in.readString();
        this.job_id = in.readString();
        this.first = in.readString();
        this.section = in.readString();
        this.icon = in.readString();
        this.jname = in.readString();
    }
}
