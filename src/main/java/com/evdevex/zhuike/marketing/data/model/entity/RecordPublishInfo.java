/*
 * Holds one recorded media item to publish (name, duration, a size and two identifiers), built
 * directly, from a TrainingVideo or from a VoiceInfo, and passed between components as a
 * Parcelable; it is also marked Serializable. writeToParcel and the Parcel constructor must keep
 * the same field order: size, name, duration, id, fileid.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.zhuike.train.data.model.bean.VoiceInfo;

import java.io.Serializable;

public class RecordPublishInfo implements Serializable, Parcelable {
    public int size;
    public String name;
    public int duration;
    /**
     * id and fileid start as empty strings, so the three-argument constructor leaves them
     * non-null.
     */
    public String id="";
    public String fileid="";

    public RecordPublishInfo(int size, String name, int duration) {
        this.size = size;
        this.name = name;
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.size);
        parcel.writeString(this.name);
        parcel.writeInt(this.duration);
        parcel.writeString(this.id);
        parcel.writeString(this.fileid);
    }

    /**
     * size is not set here and stays 0; the cast narrows duration to int.
     */
    public RecordPublishInfo(TrainingVideo trainingVideo) {
        this.name = trainingVideo.getTitle();
        this.id = trainingVideo.getId();
        this.fileid = trainingVideo.videoid;
        this.duration = (int) trainingVideo.duration;
    }

    /**
     * As with the TrainingVideo constructor, size stays 0; fileid comes from getVideo().
     */
    public RecordPublishInfo(VoiceInfo voiceInfo) {
        this.name = voiceInfo.getName();
        this.id = voiceInfo.getId();
        this.fileid = voiceInfo.getVideo();
        this.duration = voiceInfo.getDuration();
    }

    public static final Parcelable.Creator<RecordPublishInfo> CREATOR = new Parcelable.Creator<RecordPublishInfo>() {
        public RecordPublishInfo createFromParcel(Parcel in) {
            return new RecordPublishInfo(in);
        }

        public RecordPublishInfo[] newArray(int size) {
            return new RecordPublishInfo[size];
        }
    };

    protected RecordPublishInfo(Parcel in) {
        this.size = in.readInt();
        this.name = in.readString();
        this.duration = in.readInt();
        this.id = in.readString();
        this.fileid = in.readString();
    }
}
