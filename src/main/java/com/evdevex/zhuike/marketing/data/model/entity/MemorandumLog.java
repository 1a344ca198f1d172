/*
 * One log line of a memo, with description, author name, icon and a time label, parceled as four
 * strings so MemorandumDetailBean can carry its logs list through a Parcel.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MemorandumLog implements Parcelable {
    /**
     * icon :
     * ctime_str : 20:18
     */

    public String descr;
    public String name;
    public String icon;
    public String ctime_str;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order descr, name, icon, ctime_str must match the Parcel constructor; all four are
        // strings, so a mismatch would silently swap values rather than fail.
        dest.writeString(this.descr);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.ctime_str);
    }

    public MemorandumLog() {
    }

    protected MemorandumLog(Parcel in) {
        this.descr = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.ctime_str = in.readString();
    }

    public static final Parcelable.Creator<MemorandumLog> CREATOR = new Parcelable.Creator<MemorandumLog>() {
        @Override
        public MemorandumLog createFromParcel(Parcel source) {
            return new MemorandumLog(source);
        }

        @Override
        public MemorandumLog[] newArray(int size) {
            return new MemorandumLog[size];
        }
    };
}
