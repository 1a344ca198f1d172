/*
 * Text payload: content holds the message text and type is the SDK's Text element name. Mentions
 * travel in two optional string fields. isTipAllUser is set to "1" by appendAtAll, and
 * messageTipUserIds is a comma-joined id list from setAtUserIds, so ids u1 and u2 become "u1,u2".
 * Both fields stay null until set.
 */
package com.evdevex.chatlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.imsdk.TIMElemType;

import java.util.List;

public class TIMCustomElemDataText extends TIMCustomElemData {
    private String isTipAllUser;
    private String messageTipUserIds;

    public TIMCustomElemDataText(String sender, String receiver, String text) {
        super(sender, receiver);
        this.content = text;
        this.type = TIMElemType.Text.name();
    }

    public void appendAtAll() {
        this.isTipAllUser = "1";
    }

    public void setAtUserIds(List<String> userIds) {
        this.messageTipUserIds = TextUtils.join(",", userIds);
    }

    /**
     * The mention fields follow the base fields, ids first and then the all-user flag; the Parcel
     * constructor reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.messageTipUserIds);
        dest.writeString(this.isTipAllUser);
    }

    protected TIMCustomElemDataText(Parcel in) {
        super(in);
        this.messageTipUserIds = in.readString();
        this.isTipAllUser = in.readString();
    }

    public static final Parcelable.Creator<TIMCustomElemDataText> CREATOR = new Parcelable.Creator<TIMCustomElemDataText>() {
        @Override
        public TIMCustomElemDataText createFromParcel(Parcel source) {
            return new TIMCustomElemDataText(source);
        }

        @Override
        public TIMCustomElemDataText[] newArray(int size) {
            return new TIMCustomElemDataText[size];
        }
    };
}
