/*
 * Container for a contact listing: the current section's info, lists of sections and staff, and
 * two int fields named createSection and createStaff. The nested SectionInfoBean implements
 * Parcelable, while ContactEntity itself does not.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContactEntity {

    public SectionInfoBean sectionInfo;
    public List<SectionBean> section;
    public List<StaffsBean> staffs;
    public int createSection;
    public int createStaff;

    public static class SectionInfoBean implements Parcelable {

        public String id;
        public String name;
        public String type;

        public SectionInfoBean() {
        }

        /**
         * Sets all three fields at once; the no-arg constructor leaves them null.
         */
        public SectionInfoBean(String id, String name, String type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.type);
        }

        /**
         * Reads id, name, type in the order writeToParcel writes them.
         */
        protected SectionInfoBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.type = in.readString();
        }

        public static final Parcelable.Creator<SectionInfoBean> CREATOR = new Parcelable.Creator<SectionInfoBean>() {
            @Override
            public SectionInfoBean createFromParcel(Parcel source) {
                return new SectionInfoBean(source);
            }

            @Override
            public SectionInfoBean[] newArray(int size) {
                return new SectionInfoBean[size];
            }
        };
    }

}
