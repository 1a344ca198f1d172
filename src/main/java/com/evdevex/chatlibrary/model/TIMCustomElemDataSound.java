/*
 * Voice payload: content is whatever the caller passes, Second holds the duration, and isread
 * starts at 0. Its type is set to the SDK's Sound element name.
 */
package com.evdevex.chatlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.imsdk.TIMElemType;

public class TIMCustomElemDataSound extends TIMCustomElemData {
    public int Second;
    public int isread = 0;

    /**
     * Appends Second and then isread after the base fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.Second);
        dest.writeInt(this.isread);
    }

    /**
     * Reads the base fields first, then Second, then isread.
     */
    public TIMCustomElemDataSound(Parcel in) {
        super(in);
        Second = in.readInt();
        isread = in.readByte();
    }

    public static final Parcelable.Creator<TIMCustomElemDataSound> CREATOR = new Parcelable.Creator<TIMCustomElemDataSound>() {
        @Override
        public TIMCustomElemDataSound createFromParcel(Parcel source) {
            return new TIMCustomElemDataSound(source);
        }

        @Override
        public TIMCustomElemDataSound[] newArray(int size) {
            return new TIMCustomElemDataSound[size];
        }
    };

    public TIMCustomElemDataSound(String sender, String receiver, String content, int second) {
        super(sender, receiver);
        this.content = content;
        Second = second;
        this.type = TIMElemType.Sound.name();
    }
}
