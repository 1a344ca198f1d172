/*
 * Holds one voice participant as public fields and exposes them through the IVoiceJoiner getters.
 * It also flattens itself to a Parcel, and CREATOR rebuilds it through the protected Parcel
 * constructor.
 */
package com.evdevex.zhuike.train.data.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.zhuike.train.ui.play.VoiceJoinerPersonAdapter;

/**
 * 语音参与人
 */
public class Joiner implements VoiceJoinerPersonAdapter.IVoiceJoiner {
    public String uid;
    public boolean isread;
    public String name;
    public String icon;

    @Override
    public String getId() {
        return uid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isRead() {
        return isread;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        // The flag is stored as a byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.icon);
    }

    public Joiner() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; reordering either side would
     * shift every later value.
     */
    protected Joiner(Parcel in) {
        this.uid = in.readString();
        this.isread = in.readByte() != 0;
        this.name = in.readString();
        this.icon = in.readString();
    }

    public static final Parcelable.Creator<Joiner> CREATOR = new Parcelable.Creator<Joiner>() {
        @Override
        public Joiner createFromParcel(Parcel source) {
            return new Joiner(source);
        }

        @Override
        public Joiner[] newArray(int size) {
            return new Joiner[size];
        }
    };
}
