/*
 * A task-list response with two counters and a list of MarketingTaskEntity items, plus the
 * parcelable types those items embed. Album and VideoAlbum extend picture and video entities with
 * a width and height, appended after the parent's own parcel data. MarketingTaskEntity takes its
 * identity from id alone. It derives its display strings and state from its fields: content kind,
 * executed status, publish period and expiry. Every read constructor consumes fields in the same
 * order its writeToParcel produces them.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringUtil;

import app.common.DateFormatKt;

import java.util.List;
import java.util.Locale;

public class MarketingTaskWrapper {
    public int notRead; // 未读消息
    public int marketTaskManageMark; // 营销管理标记

    public List<MarketingTaskEntity> list;

    /**
     * Publisher details, parceled as five fields in declaration order.
     */
    public static class UserInfo implements Parcelable {
        public long uid;
        public String icon;
        public String uname;

        public String department;
        public String position;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.uid);
            dest.writeString(this.icon);
            dest.writeString(this.uname);
            dest.writeString(this.department);
            dest.writeString(this.position);
        }

        public UserInfo() {
        }

        protected UserInfo(Parcel in) {
            this.uid = in.readLong();
            this.icon = in.readString();
            this.uname = in.readString();
            this.department = in.readString();
            this.position = in.readString();
        }

        public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };
    }

    /**
     * Adds width and height to ImagePicEntity; both sides call the parent first, so w and h always
     * follow the parent's data in the parcel.
     */
    public static class Album extends ImagePicEntity {
        public int w;
        public int h;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.w);
            dest.writeInt(this.h);
        }

        public Album(Parcel in) {
            super(in);
            this.w = in.readInt();
            this.h = in.readInt();
        }

        public static final Creator<Album> CREATOR = new Creator<Album>() {
            @Override
            public Album createFromParcel(Parcel source) {
                return new Album(source);
            }

            @Override
            public Album[] newArray(int size) {
                return new Album[size];
            }
        };
    }

    /**
     * Same pattern as Album over ImageVideoEntity: the parent data comes first, then w and h.
     */
    public static class VideoAlbum extends ImageVideoEntity {
        public int w;
        public int h;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.w);
            dest.writeInt(this.h);
        }

        public VideoAlbum(Parcel in) {
            super(in);
            this.w = in.readInt();
            this.h = in.readInt();
        }

        public static final Creator<VideoAlbum> CREATOR = new Creator<VideoAlbum>() {
            @Override
            public VideoAlbum createFromParcel(Parcel source) {
                return new VideoAlbum(source);
            }

            @Override
            public VideoAlbum[] newArray(int size) {
                return new VideoAlbum[size];
            }
        };
    }

    public static class MarketingTaskEntity implements Parcelable {

        public long id;
        public String type;
        public int task_type;

        public String url_descr;
        public String url_title;
        public String uname;
        public long uid;
        public String icon;

        public ShareInfoEntity shareInfo;
        public SelfMarketingBean.Visitor visite;

        public String note;
        public String url;
        public String image;

        public String title;

        public String tips;
        public String descr;

        public String catename;

        public String style;
        public String ctime;  // '创建时间戳',
        public String expire_time; // '过期时间戳',
        public boolean isread; // 是否已经阅读
        public int status;  // 是否已经执行
        private String exec_time;

        public UserInfo userinfo;

        /**
         * Two tasks count as equal when their ids match, even if every other field differs.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof MarketingTaskEntity)) {
                return false;
            }

            return ((MarketingTaskEntity)o).id == id;
        }

        @Override
        public int hashCode() {
            // Folds the high and low halves of id, consistent with equals. For example, id
            // 0x100000002 gives 0x100000002 ^ 1 = 0x100000003, which truncates to 3.
            return (int) (id ^ (id >>> 32));
        }

        public String visitorCount() {
            // For a count of 5 this gives "共5人"; visite must be non-null.
            return String.format(Locale.CHINA, "共%d人", visite.count);
        }

        /**
         * 一个圈子可能有多张图片, 可能有视频
         */
        public List<Album> album;
        public ManageMarketingTaskDetailEntity.MarketingVideo video;

        public boolean isLinkType() {
            return StringUtil.isSame("link", type);
        }

        public boolean isAlbumType() {
            return StringUtil.isSame("album", type);
        }

        public boolean isVideoType() {
            return StringUtil.isSame("video", type);
        }

        /**
         * 执行任务
         */
        public boolean isExec() {
            // Only status 1 counts as executed; 0 or any other value gives false.
            return status == 1;
        }

        /**
         * Changes only this object's status; nothing here sends the change anywhere.
         */
        public void setExec() {
            status = 1;
        }

        public String expireTime() {
            return DateFormatKt.formatDefaultDateTime(expire_time);
        }

        /**
         * These are strings here, and they are parceled after all the other fields.
         */
        public String showendtime;
        public String showtimestr;

        public String publishTime() {
            // Both strings must be non-null because isEmpty is called on them. With a start "a"
            // and an end "b" the result is "a~b"; with only a start it is "a". An empty start
            // falls back to the formatted ctime, even when an end is set.
            if (!showtimestr.isEmpty() && !showendtime.isEmpty()) {
                return showtimestr + "~" + showendtime;
            } else if (!showtimestr.isEmpty()) {
                return showtimestr;
            } else {
                return DateFormatKt.formatDefaultDateTime(ctime);
            }
        }

        public boolean isExpire() {
            // 没有 exec_time 则不限时间
            if (exec_time == null || exec_time.isEmpty()) return false;
            // exec_time holds seconds and is scaled to milliseconds to compare with the clock, so
            // "60" expires once the clock passes 60000 ms. A non-numeric value makes parseLong
            // throw NumberFormatException.
            return System.currentTimeMillis() > Long.parseLong(exec_time) * 1000;
        }

        public String departString() {
            // Joins department and position with one space; userinfo must be non-null.
            return userinfo.department + " " + userinfo.position;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order does not follow declaration order; the Parcel constructor below must
            // read each field at the same position. Nested objects go through writeParcelable,
            // which also accepts null.
            dest.writeLong(this.id);
            dest.writeString(this.type);
            dest.writeInt(this.task_type);
            dest.writeString(this.title);
            dest.writeString(this.tips);
            dest.writeString(this.note);
            dest.writeString(this.url);
            dest.writeString(this.expire_time);
            dest.writeString(this.image);
            dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
            dest.writeInt(this.status);
            dest.writeString(this.exec_time);
            dest.writeString(this.style);
            dest.writeString(this.uname);
            dest.writeLong(this.uid);
            dest.writeString(this.icon);
            dest.writeString(this.url_title);
            dest.writeString(this.url_descr);
            dest.writeString(this.descr);
            dest.writeString(this.ctime);
            dest.writeTypedList(this.album);
            dest.writeParcelable(this.video, flags);
            dest.writeParcelable(this.shareInfo, flags);
            dest.writeString(this.catename);
            dest.writeParcelable(this.userinfo, flags);
            dest.writeParcelable(this.visite, flags);
            dest.writeString(this.showendtime);
            dest.writeString(this.showtimestr);
        }

        public MarketingTaskEntity() {
        }

        /**
         * Mirrors writeToParcel step for step; the typed album list uses Album.CREATOR.
         */
        protected MarketingTaskEntity(Parcel in) {
            this.id = in.readLong();
            this.type = in.readString();
            this.task_type = in.readInt();
            this.title = in.readString();
            this.tips = in.readString();
            this.note = in.readString();
            this.url = in.readString();
            this.expire_time = in.readString();
            this.image = in.readString();
            this.isread = in.readByte() != 0;
            this.status = in.readInt();
            this.exec_time = in.readString();
            this.style = in.readString();
            this.uname = in.readString();
            this.uid = in.readLong();
            this.icon = in.readString();
            this.url_title = in.readString();
            this.url_descr = in.readString();
            this.descr = in.readString();
            this.ctime = in.readString();
            this.album = in.createTypedArrayList(Album.CREATOR);
            this.video = in.readParcelable(Album.class.getClassLoader());
            this.shareInfo = in.readParcelable(ShareInfoEntity.class.getClassLoader());
            this.catename = in.readString();
            this.userinfo = in.readParcelable(UserInfo.class.getClassLoader());
            this.visite = in.readParcelable(SelfMarketingBean.Visitor.class.getClassLoader());
            this.showendtime = in.readString();
            this.showtimestr = in.readString();
        }

        public static final Creator<MarketingTaskEntity> CREATOR = new Creator<MarketingTaskEntity>() {
            @Override
            public MarketingTaskEntity createFromParcel(Parcel source) {
                return new MarketingTaskEntity(source);
            }

            @Override
            public MarketingTaskEntity[] newArray(int size) {
                return new MarketingTaskEntity[size];
            }
        };
    }

    public MarketingTaskWrapper() {
    }
}
