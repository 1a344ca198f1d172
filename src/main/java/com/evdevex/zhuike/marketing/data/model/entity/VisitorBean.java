/*
 * Holds one visitor's user id, avatar icon and nickname. It is parcelled as the long followed by
 * the two strings, and the Parcel constructor reads them back in the same order.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VisitorBean implements Parcelable {

    public long uid;

    public String icon;

    public String nickname;

    public VisitorBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeString(this.icon);
        dest.writeString(this.nickname);
    }

    protected VisitorBean(Parcel in) {
        this.uid = in.readLong();
        this.icon = in.readString();
        this.nickname = in.readString();
    }

    /**
     * Android calls this creator to rebuild a VisitorBean, or an array of them, from a Parcel.
     */
    public static final Parcelable.Creator<VisitorBean> CREATOR = new Parcelable.Creator<VisitorBean>() {
        @Override
        public VisitorBean createFromParcel(Parcel source) {
            return new VisitorBean(source);
        }

        @Override
        public VisitorBean[] newArray(int size) {
            return new VisitorBean[size];
        }
    };
}
