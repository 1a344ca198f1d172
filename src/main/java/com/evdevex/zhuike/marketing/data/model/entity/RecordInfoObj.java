/*
 * Describes one audio recording file with its name, times, size, duration and list UI flags, and
 * can travel through a Parcel. Built from a File, it opens a MediaPlayer and prepares it
 * asynchronously; onPrepared then stores the duration in seconds, calls the supplied listener and
 * releases the player. The prepared listener is never parceled, so only an instance made by the
 * File constructor has one.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.media.MediaPlayer;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecordInfoObj implements MediaPlayer.OnPreparedListener, Parcelable {
    /**
     * id : 1
     * filename : 001
     */
    private long id;
    private String fileName;
    private long msLength;
    private long createTime;
    private int duration;
    private int size;
    public boolean isPlaying;
    private String companyid;
    private boolean isChecked;
    /**
     * Null on every instance not built from a File; onPrepared calls it without a check.
     */
    private MediaPlayer.OnPreparedListener onPreparedListener;

    private List<String> testList = new ArrayList<>();

    protected RecordInfoObj(Parcel in) {
        id = in.readLong();
        fileName = in.readString();
        msLength = in.readLong();
        createTime = in.readLong();
        duration = in.readInt();
        size = in.readInt();
        companyid = in.readString();
        testList = in.createStringArrayList();
        isChecked = in.readByte() != 0;
        isPlaying = in.readByte() != 0;
    }

    /**
     * Clears and refills the same list on each call, so it always returns one fixed entry and any
     * earlier reference sees the reset.
     */
    public List<String> getChildList(){
        testList.clear();
        testList.add("testChildList01");
        return testList;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // getDuration is in milliseconds; integer division keeps whole seconds, so 4680 ms becomes
        // 4.
        duration = mp.getDuration() / 1000;
        // The listener runs before release, so it can still query the player; after release the
        // player cannot be used.
        onPreparedListener.onPrepared(mp);
        mp.release();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor: id, fileName, msLength, createTime,
        // duration, size, companyid, testList, isChecked, isPlaying.
        dest.writeLong(id);
        dest.writeString(fileName);
        dest.writeLong(msLength);
        dest.writeLong(createTime);
        dest.writeInt(duration);
        dest.writeInt(size);
        dest.writeString(companyid);
        dest.writeStringList(testList);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isPlaying ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecordInfoObj> CREATOR = new Creator<RecordInfoObj>() {
        @Override
        public RecordInfoObj createFromParcel(Parcel in) {
            return new RecordInfoObj(in);
        }

        @Override
        public RecordInfoObj[] newArray(int size) {
            return new RecordInfoObj[size];
        }
    };

    public boolean isInitiallyExpanded() {
        return false;
    }

    public RecordInfoObj() {
    }

    public RecordInfoObj(File file, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
        this.fileName = file.getName();
        // lastModified is milliseconds since the epoch, or 0 if the file is missing or unreadable.
        this.createTime = file.lastModified();
        // The length is cast to int, so a file over 2147483647 bytes wraps to a wrong value.
        this.size = (int) file.length();

        // duration is filled in once the player has prepared
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getPath());
            mediaPlayer.setOnPreparedListener(this);
            // prepareAsync returns at once, so the constructor finishes with duration 0 and the
            // value arrives later through onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If the source cannot be set, the player is released, the listener is never called
            // and duration stays 0.
            e.printStackTrace();
            mediaPlayer.release();
        }
    }

    public RecordInfoObj(String fileName, long msLength) {
        this.fileName = fileName;
        this.msLength = msLength;
    }

    public RecordInfoObj(String fileName, long createTime, int duration, int size, String companyid) {
        this.fileName = fileName;
        this.createTime = createTime;
        this.duration = duration;
        this.size = size;
        this.companyid = companyid;
    }

    public String getCompanyid() {
        return companyid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public long getId() {
        return id;
    }

    public long getMsLength() {
        return msLength;
    }

    public int getSize() {
        return size;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMsLength(long msLength) {
        this.msLength = msLength;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
