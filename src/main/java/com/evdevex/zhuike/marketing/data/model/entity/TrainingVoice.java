/*
 * Holds one training audio item with its read counts, people, departments and categories. It
 * exposes id, title, size, duration, the download flag and a fixed audio type through the download
 * play-list interface. Instances pass between Android components as a Parcel. writeToParcel and
 * the Parcel constructor handle the same fields in the same order, so any new field needs a
 * matching line in both.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import com.evdevex.zhuike.train.data.model.bean.VoiceInfo;
import com.evdevex.zhuike.train.data.model.bean.play.IDownloadAudioPlayList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrainingVoice implements Parcelable, IDownloadAudioPlayList {

    private String id;

    public long uid;

    private String title;

    public String descr;

    public String icon;

    public String ctime;

    public String uname;

    public String visiterstr;

    public int isread;


    public boolean selfisread;//自己是否学习

    public int download;

    public int totalnum;

    public String timestr;

    //视频类型:document=文档video=视频voice=语音
    public String types;

    public String pic;

    public List<StaffsBean> staff;

    public ArrayList<DepartmentEntity> department;

    public ArrayList<IdNameBean> catestr;

    public long duration;

    public long size;

    /**
     * Requires types to be non-null, or this throws NullPointerException. It uses contains, so any
     * value with voice as a substring counts.
     */
    public boolean isVoiceType() {
        return types.contains("voice");
    }

    public VoiceInfo voiceInfo;

    public TrainingVoice() {

    }


    /**
     * Builds a highlighted read count over the total. For example, isread 3, totalnum 10 and
     * visiterstr X render as a coloured 3 followed by /10 X. Locale.CHINA fixes how the digits are
     * formatted.
     */
    public Spanned visitorSpannable() {
        return Html.fromHtml(String.format(Locale.CHINA, "<font color='#17b4eb'>%d</font>/%d %s", isread, totalnum, visiterstr));
    }

    @Override
    public int getDownload() {
        return download;
    }

    @Override
    public int getAudioType() {
        // Returns the constant 2 for every instance, whatever the types field holds.
        return 2;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeLong(this.uid);
        dest.writeString(this.title);
        dest.writeString(this.descr);
        dest.writeString(this.icon);
        dest.writeString(this.ctime);
        dest.writeString(this.uname);
        dest.writeString(this.visiterstr);
        dest.writeInt(this.isread);
        // The boolean is written as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.selfisread ? (byte) 1 : (byte) 0);
        dest.writeInt(this.download);
        dest.writeInt(this.totalnum);
        dest.writeString(this.timestr);
        dest.writeString(this.types);
        dest.writeString(this.pic);
        // The three lists are written with writeTypedList and rebuilt with createTypedArrayList
        // using each element type's CREATOR, so staff comes back as an ArrayList.
        dest.writeTypedList(this.staff);
        dest.writeTypedList(this.department);
        dest.writeTypedList(this.catestr);
        dest.writeLong(this.duration);
        dest.writeLong(this.size);
        // voiceInfo is written last, and the constructor reads it last with VoiceInfo's class
        // loader.
        dest.writeParcelable(this.voiceInfo, flags);
    }

    protected TrainingVoice(Parcel in) {
        this.id = in.readString();
        this.uid = in.readLong();
        this.title = in.readString();
        this.descr = in.readString();
        this.icon = in.readString();
        this.ctime = in.readString();
        this.uname = in.readString();
        this.visiterstr = in.readString();
        this.isread = in.readInt();
        this.selfisread = in.readByte() != 0;
        this.download = in.readInt();
        this.totalnum = in.readInt();
        this.timestr = in.readString();
        this.types = in.readString();
        this.pic = in.readString();
        this.staff = in.createTypedArrayList(StaffsBean.CREATOR);
        this.department = in.createTypedArrayList(DepartmentEntity.CREATOR);
        this.catestr = in.createTypedArrayList(IdNameBean.CREATOR);
        this.duration = in.readLong();
        this.size = in.readLong();
        this.voiceInfo = in.readParcelable(VoiceInfo.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<TrainingVoice> CREATOR = new Creator<TrainingVoice>() {
        @Override
        public TrainingVoice createFromParcel(Parcel source) {
            return new TrainingVoice(source);
        }

        @Override
        public TrainingVoice[] newArray(int size) {
            return new TrainingVoice[size];
        }
    };
}
