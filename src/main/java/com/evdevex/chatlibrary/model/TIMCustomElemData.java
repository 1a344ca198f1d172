/*
 * Custom element payload sent through the TIM SDK, holding content, type and id. These are
 * parcelled in that order and printed as JSON by toString. Subclasses add their own fields, which
 * must be written after super.writeToParcel and read after super(in), in the same order.
 */
package com.evdevex.chatlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import json.JsonUtils;

public class TIMCustomElemData implements Parcelable {

    public String content;
    public String type;
    public String id;

    /**
     * The id joins sender, receiver and the current time in milliseconds with underscores; sender
     * a and receiver b at 1700 ms give "a_b_1700". Two payloads for the same pair created in the
     * same millisecond get the same id.
     */
    public TIMCustomElemData(String sender, String receiver) {
        this.id = String.format("%s_%s_%s", sender, receiver, System.currentTimeMillis() + "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeString(this.id);
    }

    protected TIMCustomElemData(Parcel in) {
        this.content = in.readString();
        this.type = in.readString();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<TIMCustomElemData> CREATOR = new Parcelable.Creator<TIMCustomElemData>() {
        @Override
        public TIMCustomElemData createFromParcel(Parcel source) {
            return new TIMCustomElemData(source);
        }

        @Override
        public TIMCustomElemData[] newArray(int size) {
            return new TIMCustomElemData[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return JsonUtils.helper.toJson(this);
    }
}
