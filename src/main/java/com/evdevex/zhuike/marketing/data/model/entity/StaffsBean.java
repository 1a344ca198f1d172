/*
 * Represents a staff member parsed from JSON or built from login or memorandum-executor data. It
 * can be used as an IStaffBean, copied with clone and passed as a Parcelable. Identity is the
 * string id: equals and hashCode use it, and equals also matches any other IStaffBean whose
 * numeric id prints as the same decimal string. Accessors adapt fields to the interface; for
 * example, section() answers with job_name and id() parses the string. writeToParcel and the
 * Parcel constructor keep one field order, with the section list written as a typed list before
 * expiredate.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import app.util.StringUtil;

import java.util.List;

public class StaffsBean implements Parcelable, Cloneable, IStaffBean {
    /**
     * The JSON key id fills this field, and uid is accepted as an alternate when reading.
     */
    @SerializedName(
            value = "id",
            alternate = "uid"
    )
    public String id;
    public String name;
    public String sex;
    public String section_id;
    public String birthday;
    public String birthday_show;
    public String mobile;
    public String icon;
    public String first_name;
    public String first;
    public String entry_time;
    public String job_id;
    public String access_name;
    public String job_name;
    public String jname;
    public String section_name;
    public String sub_name;
    public List<OrganizationSectionBean> section;
    public String expiredate;

    public StaffsBean(LoginInfo loginInfo) {
        // Only id, name and icon are copied; concatenation turns the id into its string form.
        id=""+loginInfo.id;
        name=loginInfo.name;
        icon=loginInfo.icon;
    }

    public StaffsBean(MemorandumDetailBean.ExecutorsBean executorsBean) {
        id=""+executorsBean.id;
        name=executorsBean.name;
        icon=executorsBean.icon;
    }

    public StaffsBean() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the section list with the
        // original.
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if ((obj == null))
            return false;
        if (!(obj instanceof StaffsBean)) // another staff type (a group member): the same staff by id
            return obj instanceof IStaffBean && id != null && id.equals(String.valueOf(((IStaffBean) obj).id()));
        StaffsBean f = (StaffsBean) obj;
        return (id == null ? f.id == null : id.equals(f.id));
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, consistent with equals treating two null ids as equal.
        return id != null ? id.hashCode() : 0;
    }




    @Override
    public Gender gender() {
        return StringUtil.isSame("男", sex)?Gender.Male:Gender.Female;
    }



    @Override
    public String headImageUrl() {
        return icon;
    }

    @Override
    public String section() {
        return job_name;
    }

    @Override
    public long id() {
        // id must hold a decimal long; Long.parseLong throws NumberFormatException for null or
        // non-numeric text.
        return Long.parseLong(id);
    }

    @Override
    public CharSequence name() {
        return name;
    }

    @Override
    public String phone() {
        return mobile;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.sex);
        parcel.writeString(this.section_id);
        parcel.writeString(this.birthday);
        parcel.writeString(this.birthday_show);
        parcel.writeString(this.mobile);
        parcel.writeString(this.icon);
        parcel.writeString(this.first_name);
        parcel.writeString(this.first);
        parcel.writeString(this.entry_time);
        parcel.writeString(this.job_id);
        parcel.writeString(this.access_name);
        parcel.writeString(this.job_name);
        parcel.writeString(this.jname);
        parcel.writeString(this.section_name);
        parcel.writeString(this.sub_name);
        parcel.writeTypedList(this.section);
        parcel.writeString(this.expiredate);
    }

    public static final Creator<StaffsBean> CREATOR = new Creator<StaffsBean>() {
        public StaffsBean createFromParcel(Parcel source) {
            return new StaffsBean(source);
        }

        public StaffsBean[] newArray(int size) {
            return new StaffsBean[size];
        }
    };

    protected StaffsBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.section_id = in.readString();
        this.birthday = in.readString();
        this.birthday_show = in.readString();
        this.mobile = in.readString();
        this.icon = in.readString();
        this.first_name = in.readString();
        this.first = in.readString();
        this.entry_time = in.readString();
        this.job_id = in.readString();
        this.access_name = in.readString();
        this.job_name = in.readString();
        this.jname = in.readString();
        this.section_name = in.readString();
        this.sub_name = in.readString();
        // Rebuilds the section list with OrganizationSectionBean.CREATOR, reading it before
        // expiredate, in the same order it was written.
        this.section = in.createTypedArrayList(OrganizationSectionBean.CREATOR);
        this.expiredate = in.readString();
    }
}
