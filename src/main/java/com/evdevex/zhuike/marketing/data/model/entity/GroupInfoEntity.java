/*
 * Group chat details: the group's own record, the owner's profile and the member list as
 * ChatGroupStaffBean entries. Of the three classes declared here, only OwnerInfoBean is
 * Parcelable.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupInfoEntity {

    public GroupBean group;
    public OwnerInfoBean owner_info;

    public List<ChatGroupStaffBean> staff_list;

    public static class GroupBean {
        public String id;
        public String name;
        public String owner_id;
        /**
         * A long here, unlike the string ctime fields of the other entities.
         */
        public long ctime;
        public String status;
        public String is_del;
        public int is_push;
        public int is_top;
        public String path;
        public String uid;
        public String descr;
    }

    public static class OwnerInfoBean implements Parcelable {
        public String id;
        public String sex;
        public String name;
        public String icon;
        public String job_name;
        public String section_id;

        /**
         * The only declared constructor; reads id, name, icon, job_name, sex, section_id, the
         * order writeToParcel uses, which differs from declaration order where sex comes second,
         * so both sides must change together.
         */
        protected OwnerInfoBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            icon = in.readString();
            job_name = in.readString();
            sex = in.readString();
            section_id = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(icon);
            parcel.writeString(job_name);
            parcel.writeString(sex);
            parcel.writeString(section_id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OwnerInfoBean> CREATOR = new Creator<OwnerInfoBean>() {
            @Override
            public OwnerInfoBean createFromParcel(Parcel in) {
                return new OwnerInfoBean(in);
            }

            @Override
            public OwnerInfoBean[] newArray(int size) {
                return new OwnerInfoBean[size];
            }
        };
    }
}
