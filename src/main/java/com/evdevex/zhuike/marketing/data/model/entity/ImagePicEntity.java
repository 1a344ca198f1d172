/*
 * Image preview entry carrying big, small and middle URLs plus file name, local path and a
 * material flag, filled by Gson and passed through a Parcel. Gson fills big from any of the JSON
 * keys big, pic or original, and small from small or small_pic. Identity rests on the big URL
 * alone, so equals and hashCode ignore id and every other field.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片预览实体类
 */

public class ImagePicEntity implements Parcelable {

    public Long id;

    @SerializedName(value = "big", alternate = {"pic", "original"})
    public String big;

    @SerializedName(value = "small", alternate = "small_pic")
    public String small;

    public String middle;

    public String filename; //文件名

    public String path;

    public Boolean isMaterial = false;


    public ImagePicEntity(long id, String big) {
        this.id = id;
        this.big = big;
    }

    public ImagePicEntity(String big) {
        this.big = big;
    }

    public ImagePicEntity() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImagePicEntity)) return false;
        ImagePicEntity t = (ImagePicEntity) obj;
        // Two entries whose big is null are equal, and two with the same big URL are equal even
        // when their ids differ.
        return big != null ? big.equals(t.big) : t.big == null;
    }

    @Override
    public int hashCode() {
        return big != null ? big.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte comes before the id so a null Long survives the round trip: 0 means
        // null, 1 means a long follows.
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

    protected ImagePicEntity(Parcel in) {
        // Reads the presence byte first, then the remaining fields in the same order writeToParcel
        // writes them.
        byte tmpId = in.readByte();
        if (tmpId == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.big = in.readString();
        this.small = in.readString();
        this.middle = in.readString();
        this.filename = in.readString();
        this.path = in.readString();
        // Any non-zero byte reads back as true.
        this.isMaterial = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ImagePicEntity> CREATOR = new Parcelable.Creator<ImagePicEntity>() {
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
