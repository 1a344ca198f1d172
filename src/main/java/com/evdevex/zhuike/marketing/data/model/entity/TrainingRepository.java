/*
 * Models a tagged, named group of training materials in which each item carries its own list of
 * TrainingVideo entries. Both levels implement Parcelable so the whole tree can travel in a Bundle
 * or Intent. writeToParcel flattens the group, then each item, then each item's videos, and the
 * CREATOR objects rebuild it in the same order. Neither class declares a no-argument constructor;
 * both build instances from a Parcel.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TrainingRepository implements Parcelable {
    public String tags;
    public String name;
    public List<TrainingRepositoryListItem> list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tags);
        dest.writeString(this.name);
        // The list is written with a count header, and each element writes itself through its own
        // writeToParcel. createTypedArrayList reads it back with
        // TrainingRepositoryListItem.CREATOR, so the write order and read order of all three
        // fields must match.
        dest.writeTypedList(this.list);
    }

    protected TrainingRepository(Parcel in) {
        this.tags = in.readString();
        this.name = in.readString();
        this.list = in.createTypedArrayList(TrainingRepositoryListItem.CREATOR);
    }

    public static final Parcelable.Creator<TrainingRepository> CREATOR = new Parcelable.Creator<TrainingRepository>() {
        @Override
        public TrainingRepository createFromParcel(Parcel source) {
            return new TrainingRepository(source);
        }

        @Override
        public TrainingRepository[] newArray(int size) {
            return new TrainingRepository[size];
        }
    };

    public static class TrainingRepositoryListItem implements Parcelable {
        public String id;
        public String name;
        public String pic;
        public String type;
        public String descr;
        public long ctime;
        public boolean isread;
        public List<TrainingVideo> videos;

        /**
         * Matches any type that contains "voice" as a substring, not only the exact value, and
         * expects type to be non-null.
         */
        public boolean isVoiceType() {
            return type.contains("voice");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.pic);
            dest.writeString(this.type);
            dest.writeString(this.descr);
            // ctime is written as a long and isread as a single byte (1 or 0); the constructor
            // below reads them back in this exact order, followed by the video list.
            dest.writeLong(this.ctime);
            dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.videos);
        }

        protected TrainingRepositoryListItem(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.pic = in.readString();
            this.type = in.readString();
            this.descr = in.readString();
            this.ctime = in.readLong();
            this.isread = in.readByte() != 0;
            this.videos = in.createTypedArrayList(TrainingVideo.CREATOR);
        }

        public static final Parcelable.Creator<TrainingRepositoryListItem> CREATOR =
                new Parcelable.Creator<TrainingRepositoryListItem>() {
                    @Override
                    public TrainingRepositoryListItem createFromParcel(Parcel source) {
                        return new TrainingRepositoryListItem(source);
                    }

                    @Override
                    public TrainingRepositoryListItem[] newArray(int size) {
                        return new TrainingRepositoryListItem[size];
                    }
                };
    }
}
