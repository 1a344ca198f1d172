/*
 * Holds one participant of a training session as shown by the joiner list adapter: a uid, a read
 * flag, a display name and an avatar. The IJoiner accessors expose these fields, and the object is
 * carried between components as a Parcelable.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.adapter.JoinerAdapter;

public class TrainingPlayJoiner implements JoinerAdapter.IJoiner {
    public String uid;
    public boolean isread;
    public String name;
    public String icon;

    @Override
    public boolean showCheck() {
        return isread;
    }

    @Override
    public String headPic() {
        return icon;
    }

    @Override
    public long id() {
        // uid is stored as text, so a non-numeric or null value falls back to 0 instead of
        // throwing; for example "1024" gives 1024 and "abc" gives 0.
        try {
            return Long.parseLong(uid);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as uid, isread, name, icon, and the Parcel constructor must read them
        // in that same order; isread travels as a single byte.
        dest.writeString(this.uid);
        dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.icon);
    }

    public TrainingPlayJoiner() {
    }

    protected TrainingPlayJoiner(Parcel in) {
        this.uid = in.readString();
        this.isread = in.readByte() != 0;
        this.name = in.readString();
        this.icon = in.readString();
    }

    public static final Parcelable.Creator<TrainingPlayJoiner> CREATOR = new Parcelable.Creator<TrainingPlayJoiner>() {
        @Override
        public TrainingPlayJoiner createFromParcel(Parcel source) {
            return new TrainingPlayJoiner(source);
        }

        @Override
        public TrainingPlayJoiner[] newArray(int size) {
            return new TrainingPlayJoiner[size];
        }
    };
}
