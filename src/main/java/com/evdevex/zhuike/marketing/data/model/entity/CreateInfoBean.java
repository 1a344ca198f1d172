/*
 * Parcelable record of uid, name and icon, written and read in that order.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateInfoBean implements Parcelable {

    public String uid;
    public String name = "";
    public String icon;

    /**
     * The only declared constructor; the name read here replaces the empty-string default set by
     * the field initializer.
     */
    protected CreateInfoBean(Parcel in) {
        uid = in.readString();
        name = in.readString();
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(uid);
        parcel.writeString(name);
        parcel.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreateInfoBean> CREATOR = new Creator<CreateInfoBean>() {
        @Override
        public CreateInfoBean createFromParcel(Parcel in) {
            return new CreateInfoBean(in);
        }

        @Override
        public CreateInfoBean[] newArray(int size) {
            return new CreateInfoBean[size];
        }
    };


}
