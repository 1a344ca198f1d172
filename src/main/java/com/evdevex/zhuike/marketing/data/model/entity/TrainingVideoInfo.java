/*
 * Describes one entry in a task's video list as a VideoItem for the video list adapter. It wraps
 * an optional TrainingVideo that holds the playable data. Type and read state arrive as strings
 * and are interpreted by the helper methods, and entries compare equal by id alone. The object is
 * Parcelable and nests the wrapped TrainingVideo inside its own parcel.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.model.TrainingVideoAdapter2;

public class TrainingVideoInfo implements Parcelable, TrainingVideoAdapter2.VideoItem {
    public String id;
    public String ctime;
    /** 视频名称 */
    public String name;
    /** 封面 */
    public String pic;
    public String descr;
    /** 视频类型：voice=语音 video=视频 */
    public String type;
    public String isread;
    public String ctimestr;
    public TrainingVideo videos;
    /** 0 = unfinish 1 = finish */
    public int finish;

    public boolean isRead() {
        // Anything other than exactly "0" counts as read, including null and "1"; TextUtils.equals
        // handles null without throwing.
        return !TextUtils.equals("0", isread);
    }

    @Override
    public String pic() {
        return pic;
    }

    @Override
    public String title() {
        return name;
    }

    @Override
    public boolean isVoiceType() {
        // The comparison is exact and case-sensitive, so "Voice" or "voice_x" is not a voice type,
        // and a null type gives false.
        return TextUtils.equals(type, TrainingVideo.MatterType.VOICE);
    }

    @Override
    public boolean isDocumentType() {
        return TextUtils.equals(type, "document");
    }

    @Override
    public boolean isFinish() {
        return finish == 1;
    }

    @Override
    public TrainingVideo trainingVideo() {
        return videos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrainingVideoInfo that = (TrainingVideoInfo) o;

        // Matches by id, with two null ids counting as equal; hashCode returns 0 for a null id so
        // that equal entries hash alike.
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.ctime);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.descr);
        dest.writeString(this.type);
        dest.writeString(this.isread);
        dest.writeString(this.ctimestr);
        // writeParcelable stores the object's class name along with its data and accepts a null
        // videos. The read uses TrainingVideo's class loader to resolve that class again.
        dest.writeParcelable(this.videos, flags);
        dest.writeInt(this.finish);
    }

    public TrainingVideoInfo() {
    }

    protected TrainingVideoInfo(Parcel in) {
        this.id = in.readString();
        this.ctime = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        this.descr = in.readString();
        this.type = in.readString();
        this.isread = in.readString();
        this.ctimestr = in.readString();
        this.videos = in.readParcelable(TrainingVideo.class.getClassLoader());
        this.finish = in.readInt();
    }

    public static final Parcelable.Creator<TrainingVideoInfo> CREATOR =
            new Parcelable.Creator<TrainingVideoInfo>() {
                @Override
                public TrainingVideoInfo createFromParcel(Parcel source) {
                    return new TrainingVideoInfo(source);
                }

                @Override
                public TrainingVideoInfo[] newArray(int size) {
                    return new TrainingVideoInfo[size];
                }
            };

}
