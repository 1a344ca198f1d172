/*
 * Holds one task's detail, including a free-form JSON payload in text, and turns it into a
 * SelfMarketingDetailEntity or a JSON string. For parceling, text is written as a JSON string and
 * parsed back into a JsonElement on read. The read constructor must consume the fields in exactly
 * the order writeToParcel writes them.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import json.JsonUtils;

public class MSPTaskSelfDetailBean implements Parcelable {

    public long id;
    public long uid;
    public String name;
    public String descr;
    public boolean canmodify;
    public JsonElement text;

    /**
     * Copies only name and text; id, uid, descr and canmodify do not reach the new entity, and
     * text is assigned by reference, so both objects share one JsonElement.
     */
    public SelfMarketingDetailEntity convert2SelfMarketingDetail() {
        SelfMarketingDetailEntity detail = new SelfMarketingDetailEntity();
        detail.name = name;
        detail.text = text;
        return detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.descr);
        dest.writeByte(this.canmodify ? (byte) 1 : (byte) 0);
        // A Parcel cannot hold a JsonElement directly, so text goes in as a JSON string and is
        // rebuilt by the JsonParser call in the read constructor.
        dest.writeString(JsonUtils.instance.toJson(text));
    }


    public MSPTaskSelfDetailBean() {
    }

    protected MSPTaskSelfDetailBean(Parcel in) {
        this.id = in.readLong();
        this.uid = in.readLong();
        this.name = in.readString();
        this.descr = in.readString();
        this.canmodify = in.readByte() != 0;
        // Reads the string written last by writeToParcel and parses it back into a JSON tree.
        this.text = (JsonElement) new JsonParser().parse(in.readString());
    }

    public static final Parcelable.Creator<MSPTaskSelfDetailBean> CREATOR = new Parcelable.Creator<MSPTaskSelfDetailBean>() {
        @Override
        public MSPTaskSelfDetailBean createFromParcel(Parcel source) {
            return new MSPTaskSelfDetailBean(source);
        }

        @Override
        public MSPTaskSelfDetailBean[] newArray(int size) {
            return new MSPTaskSelfDetailBean[size];
        }
    };

    /**
     * Serializes the whole bean, so all six fields appear in the output.
     */
    public String toJsonString() {
        return JsonUtils.instance.toJson(this);
    }
}
