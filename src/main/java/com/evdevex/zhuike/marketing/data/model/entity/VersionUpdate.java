/*
 * Carries the app's latest version info between components as a Parcelable. writeToParcel flattens
 * the four fields, and the protected constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The latest app version (homes/checkVersion): dotted version, release notes, download url and
 * whether the update is forced. Passed to UpdateVersionDialog as a parcel.
 */
public class VersionUpdate implements Parcelable {

    public String versionCode;

    public String content;

    public String url;

    public boolean isForce;

    public VersionUpdate() {
    }

    protected VersionUpdate(Parcel in) {
        versionCode = in.readString();
        content = in.readString();
        url = in.readString();
        // Fields are read in exactly the order writeToParcel writes them, so swapping any two
        // strings would put text in the wrong field. The boolean travels as one byte: 1 for true,
        // 0 for false.
        isForce = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(versionCode);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeByte((byte) (isForce ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<VersionUpdate> CREATOR = new Creator<VersionUpdate>() {
        @Override
        public VersionUpdate createFromParcel(Parcel in) {
            return new VersionUpdate(in);
        }

        @Override
        public VersionUpdate[] newArray(int size) {
            return new VersionUpdate[size];
        }
    };
}
