/*
 * Image record that Gson fills from JSON and that passes between Android components as a
 * Parcelable. Equality and hashing look only at the big URL. The parcel layout writes a presence
 * byte before the nullable id.
 */
package com.evdevex.zhuike.account.data.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImagePicEntity implements Parcelable {
    public Long id;

    /**
     * When reading JSON, Gson takes big from "big", "pic" or "original", and small from "small" or
     * "small_pic". When writing, it uses only the first names.
     */
    @SerializedName(value = "big", alternate = {"pic", "original"}) public String big;
    @SerializedName(value = "small", alternate = "small_pic") public String small;
    public String middle;
    public String filename;
    public String path;

    public Boolean isMaterial = false;

    /**
     * Matches equals: two entities with the same big URL are equal whatever their id or other
     * fields, so a set keeps only one. Two entities with a null big are also equal, and both hash
     * to 0.
     */
    @Override
    public int hashCode() {
        return big != null ? big.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImagePicEntity)) return false;

        ImagePicEntity that = (ImagePicEntity) o;

        return big != null ? big.equals(that.big) : that.big == null;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly. The 0 or 1 byte tells the
        // reader whether a long follows.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.big);
        dest.writeString(this.small);
        dest.writeString(this.middle);
        dest.writeString(this.filename);
        dest.writeString(this.path);
        dest.writeByte(this.isMaterial ? (byte) 1 : (byte) 0);
    }

    public ImagePicEntity() {
    }

    public ImagePicEntity(String big) {
        this.big = big;
    }

    public ImagePicEntity(long id, String big) {
        this.id = id;
        this.big = big;
    }

    protected ImagePicEntity(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.big = in.readString();
        this.small = in.readString();
        this.middle = in.readString();
        this.filename = in.readString();
        this.path = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.isMaterial = in.readByte() != 0;
    }

    public static final Creator<ImagePicEntity> CREATOR = new Creator<ImagePicEntity>() {
        @Override
        public ImagePicEntity createFromParcel(Parcel source) {
            return new ImagePicEntity(source);
        }

        @Override
        public ImagePicEntity[] newArray(int size) {
            return new ImagePicEntity[size];
        }
    };
}
