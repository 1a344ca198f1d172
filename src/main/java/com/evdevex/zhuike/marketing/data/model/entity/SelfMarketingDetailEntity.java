/*
 * Carries the editable detail of a self-created marketing item: flags, descriptive strings, a list
 * of executing staff and a free-form JSON text body, and makes it Parcelable. Parcel has no JSON
 * type, so text is written as a JSON string through JsonUtils.helper and parsed back with
 * JsonParser on read. Read order must mirror write order: id, mark, url, name, img, descr, uid,
 * the three flags, text, executors, types.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.List;

import json.JsonUtils;

public class SelfMarketingDetailEntity implements Parcelable {
    public long id;
    public boolean mark;
    public String url;
    public String name;
    public String img;
    public String descr;
    public long uid;
    public boolean edit;
    public boolean retry;
    public boolean invok;
    public List<StaffsBean> executors;
    public String types;
    /**
     * Kept as a raw JsonElement so the body can hold any JSON shape without a fixed class.
     */
    public JsonElement text;

    public SelfMarketingDetailEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeByte((byte) (this.mark ? 1 : 0));
        parcel.writeString(this.url);
        parcel.writeString(this.name);
        parcel.writeString(this.img);
        parcel.writeString(this.descr);
        parcel.writeLong(this.uid);
        parcel.writeByte((byte) (this.edit ? 1 : 0));
        parcel.writeByte((byte) (this.retry ? 1 : 0));
        parcel.writeByte((byte) (this.invok ? 1 : 0));
        // text is written between the boolean flags and executors, and the constructor reads it at
        // the same point, before the executor list.
        parcel.writeString(JsonUtils.helper.toJson(text));
        parcel.writeTypedList(this.executors);
        parcel.writeString(this.types);
    }

    public static final Parcelable.Creator<SelfMarketingDetailEntity> CREATOR = new Parcelable.Creator<SelfMarketingDetailEntity>() {
        @Override
        public SelfMarketingDetailEntity createFromParcel(Parcel in) {
            return new SelfMarketingDetailEntity(in);
        }

        @Override
        public SelfMarketingDetailEntity[] newArray(int size) {
            return new SelfMarketingDetailEntity[size];
        }
    };

    protected SelfMarketingDetailEntity(Parcel in) {
        this.id = in.readLong();
        this.mark = in.readByte() != 0;
        this.url = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.descr = in.readString();
        this.uid = in.readLong();
        this.edit = in.readByte() != 0;
        this.retry = in.readByte() != 0;
        this.invok = in.readByte() != 0;
        // Turns the string written by writeToParcel back into text through JsonParser.
        this.text = new JsonParser().parse(in.readString());
        // Each executor is rebuilt with StaffsBean.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        this.executors = in.createTypedArrayList(StaffsBean.CREATOR);
        this.types = in.readString();
    }
}
