/*
 * Stores a training material record: id, cid, cover, study history, material type, size, duration,
 * video id, title, note and URL. It is Parcelable, with fields written and read in declaration
 * order. The type checks compare matter_type exactly against voice or document. id, size and title
 * are protected, and of those only id has a public setter here.
 */
package com.evdevex.zhuike.marketing.data.model.entity.local;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;

public class DbTrainingVideo implements Parcelable {


    /**
     * Defaults to an empty string for a new instance. Reading from a Parcel may set it to null.
     */
    protected String id = "";
    public String cid;
    public String pic;

    public int history;//学习记录

    @TrainingVideo.MatterType
    public String matter_type;

    protected String size;

    public long duration;

    public String videoid;

    protected String title;

    public String noteInfo;

    public String url;

    public DbTrainingVideo() {
    }


    /**
     * TextUtils.equals accepts null, so a null matter_type gives false rather than throwing.
     * Unlike the contains check in TrainingVoice, this needs an exact match.
     */
    public boolean isVoiceType() {
        return TextUtils.equals(matter_type, "voice");
    }

    public boolean isDocumentType() {
        return TextUtils.equals(matter_type, "document");
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.cid);
        dest.writeString(this.pic);
        dest.writeInt(this.history);
        dest.writeString(this.matter_type);
        // size is kept as a string here, not a number.
        dest.writeString(this.size);
        dest.writeLong(this.duration);
        dest.writeString(this.videoid);
        dest.writeString(this.title);
        dest.writeString(this.noteInfo);
        dest.writeString(this.url);
    }

    protected DbTrainingVideo(Parcel in) {
        this.id = in.readString();
        this.cid = in.readString();
        this.pic = in.readString();
        this.history = in.readInt();
        this.matter_type = in.readString();
        this.size = in.readString();
        this.duration = in.readLong();
        this.videoid = in.readString();
        this.title = in.readString();
        this.noteInfo = in.readString();
        this.url = in.readString();
    }

    public static final Creator<DbTrainingVideo> CREATOR = new Creator<DbTrainingVideo>() {
        @Override
        public DbTrainingVideo createFromParcel(Parcel source) {
            return new DbTrainingVideo(source);
        }

        @Override
        public DbTrainingVideo[] newArray(int size) {
            return new DbTrainingVideo[size];
        }
    };
}
