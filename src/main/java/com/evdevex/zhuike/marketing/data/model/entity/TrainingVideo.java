/*
 * Adds playback, download and completion state to the stored video record from DbTrainingVideo. It
 * exposes that record through two interfaces: the video list adapter's VideoItem and the audio
 * download play list. Several accessors read fields inherited from DbTrainingVideo, such as title,
 * size, duration, cid and pic. Parcel data holds the DbTrainingVideo part first and then this
 * class's own fields.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.zhuike.marketing.data.model.entity.local.DbTrainingVideo;
import com.evdevex.zhuike.train.data.model.bean.play.IDownloadAudioPlayList;

import java.util.List;

import app.model.TrainingVideoAdapter2;

public class TrainingVideo extends DbTrainingVideo implements TrainingVideoAdapter2.VideoItem, IDownloadAudioPlayList {

    /**
     * String constants for the material type; TrainingVideoInfo compares its type against VOICE.
     */
    public @interface MatterType {
        String VOICE = "voice";
        String VIDEO = "video";
    }

    public List<VideoStream> stream;

    public boolean isLocalCached;

    public String video_name;
    public String video_path;
    public int download;
    /** 0 = unfinish 1 = finish */
    public int finish;

    @Override
    public int getDownload() {
        return download;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public long getSize() {
        // size is stored as text and parsed on each call, so a value that is not a whole number
        // throws NumberFormatException.
        return Long.parseLong(size);
    }

    @Override
    public boolean isFinish() {
        return finish == 1;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public String getId() {
        return cid;
    }

    @Override
    public int getAudioType() {
        return 1;
    }

    @Override
    public String pic() {
        return pic;
    }

    @Override
    public String title() {
        // title() gives the adapter video_name, while getTitle() gives the play list the inherited
        // title, so the two can differ.
        return video_name;
    }

    public String path() {
        return video_path;
    }

    @Override
    public TrainingVideo trainingVideo() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent part goes first because the Parcel constructor calls super(in) before reading
        // stream, isLocalCached, video_name, video_path, download and finish in this order.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.stream);
        dest.writeByte(this.isLocalCached ? (byte) 1 : (byte) 0);
        dest.writeString(this.video_name);
        dest.writeString(this.video_path);
        dest.writeInt(this.download);
        dest.writeInt(this.finish);
    }

    public TrainingVideo() {
    }

    protected TrainingVideo(Parcel in) {
        super(in);
        this.stream = in.createTypedArrayList(VideoStream.CREATOR);
        this.isLocalCached = in.readByte() != 0;
        this.video_name = in.readString();
        this.video_path = in.readString();
        this.download = in.readInt();
        this.finish = in.readInt();
    }

    public static final Creator<TrainingVideo> CREATOR =
            new Creator<TrainingVideo>() {
                @Override
                public TrainingVideo createFromParcel(Parcel source) {
                    return new TrainingVideo(source);
                }

                @Override
                public TrainingVideo[] newArray(int size) {
                    return new TrainingVideo[size];
                }
            };
}
