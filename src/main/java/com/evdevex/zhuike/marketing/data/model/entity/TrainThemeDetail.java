/*
 * Holds a training theme with its author details, a counter and its list of TrainingVideoInfo
 * entries, and makes it Parcelable for passing between screens. The class declares no public
 * constructor; in this code, instances come from CREATOR through the protected Parcel constructor.
 * Fields are written and read in one order, ending with the typed list, so the two methods must
 * change together.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TrainThemeDetail implements Parcelable {
    public String id;
    public String uid;
    public String title;
    public String content;
    public String ctime;
    public int num;
    public String uname;
    public String sex;
    public String icon;
    public String job_name;
    public String section_name;
    public List<TrainingVideoInfo> list;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.uid);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.ctime);
        parcel.writeInt(this.num);
        parcel.writeString(this.uname);
        parcel.writeString(this.sex);
        parcel.writeString(this.icon);
        parcel.writeString(this.job_name);
        parcel.writeString(this.section_name);
        // writeTypedList stores a length (-1 for null) followed by each element. The Parcel
        // constructor reads the list back with createTypedArrayList and TrainingVideoInfo.CREATOR.
        parcel.writeTypedList(this.list);
    }

    public static final Parcelable.Creator<TrainThemeDetail> CREATOR = new Parcelable.Creator<TrainThemeDetail>() {
        public TrainThemeDetail createFromParcel(Parcel source) {
            return new TrainThemeDetail(source);
        }

        public TrainThemeDetail[] newArray(int size) {
            return new TrainThemeDetail[size];
        }
    };

    protected TrainThemeDetail(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.ctime = in.readString();
        this.num = in.readInt();
        this.uname = in.readString();
        this.sex = in.readString();
        this.icon = in.readString();
        this.job_name = in.readString();
        this.section_name = in.readString();
        this.list = in.createTypedArrayList(TrainingVideoInfo.CREATOR);
    }
}
