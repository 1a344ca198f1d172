/*
 * Card payload carrying a contact's mobile, name and weixin on top of the base fields, with type
 * fixed to CONTENT_TYPE_CARD. Its Parcel layout is the base content, type and id, followed by
 * mobile, name and weixin. toString serializes the whole object to JSON with Gson, inherited
 * fields included.
 */
package com.evdevex.chatlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import json.JsonUtils;

/**
 * 名片消息
 */

public class TIMCustomElemDataCard extends TIMCustomElemData {
    public String mobile;
    public String name;
    public String weixin;

    /**
     * Hides the parent CREATOR, so unparcelling through this class also restores the card fields.
     */
    public static final Parcelable.Creator<TIMCustomElemDataCard> CREATOR = new Parcelable.Creator<TIMCustomElemDataCard>() {
        @Override
        public TIMCustomElemDataCard createFromParcel(Parcel source) {
            return new TIMCustomElemDataCard(source);
        }

        @Override
        public TIMCustomElemDataCard[] newArray(int size) {
            return new TIMCustomElemDataCard[size];
        }
    };

    public TIMCustomElemDataCard(Parcel in) {
        super(in);
        this.mobile = in.readString();
        this.name = in.readString();
        this.weixin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.weixin);
    }

    public TIMCustomElemDataCard(String sender, String receiver, String mobile, String name, String weixin) {
        super(sender, receiver);
        this.type = MessageItem.CONTENT_TYPE_CARD;
        this.mobile = mobile;
        this.name = name;
        this.weixin = weixin;
    }

    @NonNull
    @Override
    public String toString() {
        return JsonUtils.helper.toJson(this);
    }
}
