/*
 * Group-chat member entry that extends MateEntity's parcel form with uid, master and job_name,
 * plus a local type marker.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatGroupStaffBean extends MateEntity {
    public static final int TYPE_DATE = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_DELETE = 2;

    /**
     * type is not parcelled, so a copy rebuilt from a Parcel starts at TYPE_DATE whatever the
     * source held.
     */
    public int type = TYPE_DATE;

    public String uid;
    public int master;

    public String job_name;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, matching super(in) in the Parcel constructor; reordering
        // either side misreads every field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.uid);
        dest.writeInt(this.master);
        dest.writeString(this.job_name);
    }

    public ChatGroupStaffBean() {
    }

    /**
     * Sets only the type, leaving every other field at its default.
     */
    public ChatGroupStaffBean(int type) {
        this.type = type;
    }

    protected ChatGroupStaffBean(Parcel in) {
        super(in);
        this.uid = in.readString();
        this.master = in.readInt();
        this.job_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChatGroupStaffBean> CREATOR = new Parcelable.Creator<ChatGroupStaffBean>() {
        @Override
        public ChatGroupStaffBean createFromParcel(Parcel source) {
            return new ChatGroupStaffBean(source);
        }

        @Override
        public ChatGroupStaffBean[] newArray(int size) {
            return new ChatGroupStaffBean[size];
        }
    };
}
