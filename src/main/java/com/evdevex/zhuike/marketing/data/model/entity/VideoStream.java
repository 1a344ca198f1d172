/*
 * Describes one playable video stream, with its URL, definition, level label, duration, size and
 * dimensions. A player can use it as a source, and a single-choice preference can list it.
 * Identity is the URL alone: equals and hashCode compare only url, so two streams with the same
 * URL but different definitions are equal. It is Parcelable with fields in declaration order,
 * except trainingVideoId, which is not part of the parcel and comes back null.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.videoplayer.tencentplayer.MediaController;

/**
 * 视频流的封装
 */
public class VideoStream implements Parcelable, MediaController.VideoSource, SingleChoicePreference.Choice {

    /**
     * Initialised to empty so a default-constructed stream never gives equals or hashCode a null.
     * A Parcel holding a null string can still restore null here.
     */
    public String url = "";
    public int definition;
    public String level;
    public int duration;
    public int size;
    public int width;
    public int height;

    public String trainingVideoId;

    public VideoStream() {
    }

    public String idString() {
        return url;
    }

    /**
     * Reports definition, widened to long, as the choice id.
     */
    @Override
    public long id() {
        return definition;
    }

    @Override
    public String text() {
        // The choice text and the bitrate label both show level.
        return level;
    }

    @Override
    public String bitrateText() {
        return level;
    }

    @Override
    public String videoUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass comparison means a subclass instance never equals a VideoStream.
        if (o == null || getClass() != o.getClass())
            return false;
        VideoStream that = (VideoStream) o;
        return url.equals(that.url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.definition);
        dest.writeString(this.level);
        dest.writeInt(this.duration);
        dest.writeInt(this.size);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected VideoStream(Parcel in) {
        this.url = in.readString();
        this.definition = in.readInt();
        this.level = in.readString();
        this.duration = in.readInt();
        this.size = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Parcelable.Creator<VideoStream> CREATOR = new Parcelable.Creator<VideoStream>() {
        @Override
        public VideoStream createFromParcel(Parcel source) {
            return new VideoStream(source);
        }

        @Override
        public VideoStream[] newArray(int size) {
            return new VideoStream[size];
        }
    };
}
