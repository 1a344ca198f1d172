/*
 * Chat message model holding server-side fields and, optionally, the TIM SDK message it came from.
 * isSelf treats types == 1 as the user's own message and any other value as someone else's.
 * Equality and hashing use only msgId, so lists and sets treat items with the same id as one
 * message. Content is a list of ContentBean, each pairing a MsgType string with a MsgContentBean
 * payload; TextMessage, CardMessage and ImageMessage read only the first entry.
 */
package com.evdevex.chatlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.imsdk.TIMMessage;

import java.util.List;
import java.util.Objects;

public class MessageItem {
    /**
     * Type keys passed to MessageClickListener. The voice key is "Sound", matching
     * TIMElemType.Sound.name(), which TIMCustomElemDataSound uses as its type, and
     * CONTENT_TYPE_CARD is the type of card custom data.
     */
    public static final String CONTENT_TYPE_TEXT = "Text";
    public static final String CONTENT_TYPE_IMAGE = "Image";
    public static final String CONTENT_TYPE_VOICE = "Sound";
    public static final String CONTENT_TYPE_CARD = "Card";

    private String msgId;
    private long ctime;
    private List<ContentBean> content;
    private String name;
    private String icon;
    /**
     * A value of 1 marks the user's own message (see isSelf); the field is public, so it can also
     * be set directly.
     */
    public int types;

    /**
     * Display flags read by BaseMessage.getBubbleView: isShowDate shows the time label and
     * isShowUserName fills the sender name label.
     */
    public boolean isShowDate;
    public boolean isShowUserName;

    /**
     * May be null; BaseMessage.showStatus then hides both send indicators.
     */
    protected TIMMessage message;
    private String id;
    public boolean revoke;

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public boolean isSelf() {
        return types == 1;
    }

    public boolean isShowUserName() {
        return isShowUserName;
    }

    public void setShowUserName(boolean showUserName) {
        isShowUserName = showUserName;
    }

    public TIMMessage getTimMessage() {
        return message;
    }

    public void setTimMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * Two items are equal when their msgIds are equal, including when both are null; all other
     * fields, content included, are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageItem)) {
            return false;
        }
        MessageItem other = (MessageItem) o;
        return Objects.equals(this.msgId, other.msgId);
    }

    /**
     * Consistent with equals: the hash is computed from msgId alone.
     */
    @Override
    public int hashCode() {
        return Objects.hash(msgId);
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public long getCtime() {
        return ctime;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getName() {
        return name;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }


    public void setName(String name) {
        this.name = name;
    }

    /**
     * One content entry: a type string and its payload. The field names start with capitals, so
     * their getters and setters keep those names.
     */
    public static class ContentBean {

        private String MsgType;
        private MsgContentBean MsgContent;

        public String getMsgType() {
            return MsgType;
        }

        public void setMsgType(String MsgType) {
            this.MsgType = MsgType;
        }

        public MsgContentBean getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(MsgContentBean MsgContent) {
            this.MsgContent = MsgContent;
        }
    }

    /**
     * Holds the payload fields of every message kind, and which ones are filled depends on the
     * kind. Text or content carries text messages, ImageInfoArray and width/height carry images,
     * and name, mobile and weixin carry cards.
     */
    public static class MsgContentBean implements Parcelable {
        public String id;
        public String content;
        public String type;
        public long Second;
        public long Size;
        public String UUID;
        public int ImageFormat;
        public List<ImageInfoArray> ImageInfoArray;
        public String Text;
        public String mobile;
        public String name;
        public String weixin;
        public boolean isread;// 语音消息是否已读
        public int width;
        public int height;

        public String getContent() {
            return content;
        }

        public int getImageFormat() {
            return ImageFormat;
        }

        public List<MessageItem.ImageInfoArray> getImageInfoArray() {
            return ImageInfoArray;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public long getSecond() {
            return Second;
        }

        public long getSize() {
            return Size;
        }

        public String getText() {
            return Text;
        }

        public String getUUID() {
            return UUID;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImageFormat(int imageFormat) {
            ImageFormat = imageFormat;
        }

        public void setImageInfoArray(List<MessageItem.ImageInfoArray> ImageInfoArray) {
            this.ImageInfoArray = ImageInfoArray;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSecond(long Second) {
            this.Second = Second;
        }

        public void setSize(long Size) {
            this.Size = Size;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in a fixed order that the Parcel constructor reads back in the same
         * order. Any field added here must be written and read at the same position;
         * ImageInfoArray is not part of the parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.content);
            dest.writeString(this.type);
            dest.writeLong(this.Second);
            dest.writeLong(this.Size);
            dest.writeString(this.UUID);
            dest.writeInt(this.ImageFormat);
            dest.writeString(this.Text);
            dest.writeString(this.mobile);
            dest.writeString(this.name);
            dest.writeString(this.weixin);
            // isread travels as a single byte, 1 for true and 0 for false.
            dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }

        public MsgContentBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them.
         */
        protected MsgContentBean(Parcel in) {
            this.id = in.readString();
            this.content = in.readString();
            this.type = in.readString();
            this.Second = in.readLong();
            this.Size = in.readLong();
            this.UUID = in.readString();
            this.ImageFormat = in.readInt();
            this.Text = in.readString();
            this.mobile = in.readString();
            this.name = in.readString();
            this.weixin = in.readString();
            this.isread = in.readByte() != 0;
            this.width = in.readInt();
            this.height = in.readInt();
        }

        public static final Parcelable.Creator<MsgContentBean> CREATOR = new Parcelable.Creator<MsgContentBean>() {
            @Override
            public MsgContentBean createFromParcel(Parcel source) {
                return new MsgContentBean(source);
            }

            @Override
            public MsgContentBean[] newArray(int size) {
                return new MsgContentBean[size];
            }
        };
    }

    /**
     * One size variant of an image; ImageMessage takes the URL of the last variant in the list.
     */
    public static class ImageInfoArray {

        public long Width;
        public int Type;
        public String URL;
        public long Height;
        public long Size;

        public long getHeight() {
            return Height;
        }

        public long getSize() {
            return Size;
        }

        public int getType() {
            return Type;
        }

        public String getURL() {
            return URL;
        }

        public long getWidth() {
            return Width;
        }

        public void setHeight(long Height) {
            this.Height = Height;
        }

        public void setSize(long Size) {
            this.Size = Size;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public void setWidth(long Width) {
            this.Width = Width;
        }
    }
}
