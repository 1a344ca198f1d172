/*
 * Video attachment record holding id, duration, size, file id, original name, video address and
 * picture, passed between components through a Parcel. The Parcel order is id, fileid, size,
 * duration, name, video_path, pic, which differs from the declaration order, so the constructor
 * and writeToParcel must keep that same sequence.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageVideoEntity implements Parcelable {

    public Long id;
    public String duration;  //时长
    public String size;   //大小
    public String fileid;  //视频fileid
    public String name;   //视频原始名称
    public String video_path; //视频地址
    public String pic;

    /**
     * The only declared constructor; it reads a presence byte first and takes the long id only
     * when that byte is non-zero, otherwise leaving id null.
     */
    protected ImageVideoEntity(Parcel in) {
        byte tmpId = in.readByte();
        if (tmpId == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        fileid = in.readString();
        size = in.readString();
        duration = in.readString();
        name = in.readString();
        video_path = in.readString();
        pic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 for a null id, or 1 followed by the long, matching the presence check in the
        // Parcel constructor.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(fileid);
        dest.writeString(size);
        dest.writeString(duration);
        dest.writeString(name);
        dest.writeString(video_path);
        dest.writeString(pic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageVideoEntity> CREATOR = new Creator<ImageVideoEntity>() {
        @Override
        public ImageVideoEntity createFromParcel(Parcel in) {
            return new ImageVideoEntity(in);
        }

        @Override
        public ImageVideoEntity[] newArray(int size) {
            return new ImageVideoEntity[size];
        }
    };
}
