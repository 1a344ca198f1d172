/*
 * Forms a tree of organization sections: each node has a name, a manage flag, its staff and its
 * child sections, and parcels itself recursively with its own CREATOR. The list getters create and
 * store an empty list on first call, so callers can add to the result and never see null. Equality
 * and hash rest on id alone.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrganizationSectionBean implements Parcelable {

    /**
     * id : 36
     * manage : true
     * name : 技术部
     * sectionlist : []
     */
    public boolean manage;
    public String name;

    public long id;
    /**
     * Gson accepts either staffList or stafflist as the JSON key.
     */
    @SerializedName(value = "staffList", alternate = "stafflist")
    private List<StaffsBean> staffList;
    private List<OrganizationSectionBean> sectionlist;

    public List<OrganizationSectionBean> getSectionlist() {
        if (sectionlist == null) sectionlist = new ArrayList<>();
        return sectionlist;
    }

    public List<StaffsBean> getStaffList() {
        if (staffList == null) staffList = new ArrayList<>();
        return staffList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrganizationSectionBean)) return false;
        OrganizationSectionBean that = (OrganizationSectionBean) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes id into a one-element array: for id 36 the hash is 31 plus 36, that
        // is 67.
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeByte(this.manage ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        // Writes the raw fields, not the getters, so a list never fetched stays null and reads
        // back as null.
        dest.writeTypedList(this.staffList);
        dest.writeTypedList(this.sectionlist);
    }

    public OrganizationSectionBean() {
    }

    protected OrganizationSectionBean(Parcel in) {
        this.id = in.readLong();
        this.manage = in.readByte() == 1;
        this.name = in.readString();
        this.staffList = in.createTypedArrayList(StaffsBean.CREATOR);
        // Child sections are parsed by this same CREATOR, so reading recurses once per tree level.
        this.sectionlist = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<OrganizationSectionBean> CREATOR = new Creator<OrganizationSectionBean>() {
        @Override
        public OrganizationSectionBean createFromParcel(Parcel source) {
            return new OrganizationSectionBean(source);
        }

        @Override
        public OrganizationSectionBean[] newArray(int size) {
            return new OrganizationSectionBean[size];
        }
    };
}
