/*
 * Models a message-list response whose items are parcelable rows. Each ListItem derives its
 * display from the type string: a local drawable, a title, whether a local icon is used at all,
 * and whether it is a group chat. Unknown types fall back to the chatgroup icon and an empty
 * title. The Parcel constructor reads the ten fields in the same order writeToParcel writes them.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.zhuike.marketing.R;

import java.util.List;

public class MainMessageEntity {
    public List<ListItem> list;

    public static class ListItem implements Parcelable {

        public String content;
        public String ctime;
        public int isread;
        public String ctimestamp;
        public String type;
        public String name;
        public String icon;
        public String uid;
        public String id;
        public String is_top;

        /**
         * 可能是 群聊
         */
        public boolean isGroup() {
            // The literal is the receiver here, so a null type gives false rather than throwing.
            return "chatgroup".equals(type);
        }

        public boolean isRead() {
            // Any non-zero value counts as read, so 1 and 2 both give true and only 0 gives false.
            return isread != 0;
        }

        public int iconDrawableRes() {
            // A switch on a String calls its methods, so type must be non-null here or a
            // NullPointerException is thrown.
            switch (type) {
                case "message":
                    return R.drawable.xiaoxiicon01;
                case "chat":
                    return R.drawable.xiaoxiicon02;
                case "notice":
                    return R.drawable.xiaoxiicon05;
                case "recorder":
                    return R.drawable.xiaoxiicon06;
                case "backlog":
                    return R.drawable.xiaoxiicon04;
                // chatgroup shares its branch with default, so an unrecognised type such as
                // "other" also gets the chatgroup drawable.
                case "chatgroup":
                default:
                    return R.drawable.xiaoxiicon03;
            }
        }

        public boolean showLocalIcon() {
            // type.equals needs a non-null type; the result is false for "chat" and "chatgroup"
            // and true for every other value, including unknown ones.
            return !(type.equals("chatgroup") || type.equals("chat"));
        }

        /**
         * Only chat and chatgroup show the item's own name; the other known types use fixed labels
         * and anything else gets an empty string.
         */
        public String title() {
            switch (type) {
                case "message":
                    return "客户直聊";
                case "chat":
                    return name;
                case "chatgroup":
                    return name;
                case "notice":
                    return "通知";
                case "recorder":
                    return "会议录音";
                case "backlog":
                    return "备忘录";
                default:
                    return "";
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order here must match the read order in the Parcel constructor field for
            // field; swapping two strings would silently swap their values after a round trip.
            dest.writeString(this.content);
            dest.writeString(this.ctime);
            dest.writeInt(this.isread);
            dest.writeString(this.ctimestamp);
            dest.writeString(this.type);
            dest.writeString(this.name);
            dest.writeString(this.icon);
            dest.writeString(this.uid);
            dest.writeString(this.id);
            dest.writeString(this.is_top);
        }

        public ListItem() {
        }

        protected ListItem(Parcel in) {
            this.content = in.readString();
            this.ctime = in.readString();
            this.isread = in.readInt();
            this.ctimestamp = in.readString();
            this.type = in.readString();
            this.name = in.readString();
            this.icon = in.readString();
            this.uid = in.readString();
            this.id = in.readString();
            this.is_top = in.readString();
        }

        public static final Parcelable.Creator<ListItem> CREATOR = new Parcelable.Creator<ListItem>() {
            @Override
            public ListItem createFromParcel(Parcel source) {
                return new ListItem(source);
            }

            @Override
            public ListItem[] newArray(int size) {
                return new ListItem[size];
            }
        };
    }
}
