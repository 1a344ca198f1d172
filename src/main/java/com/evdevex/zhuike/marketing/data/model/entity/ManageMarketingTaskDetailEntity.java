/*
 * Carries one marketing task's detail for the management screens. The type string picks which
 * payload applies: a link through url, an album list, or a MarketingVideo. Two lists of
 * ExecutingPerson hold people, and each person also serves as a UserAdapter item. The outer class
 * and both nested types are Parcelable, with each read constructor mirroring its writeToParcel
 * order. Nested objects and lists go through typed CREATORs.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.google.gson.annotations.SerializedName;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.marketing.R;

import app.marketing.adapter2.UserAdapter;

import app.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

// 营销管理 》 任务详情
public class ManageMarketingTaskDetailEntity implements Parcelable {

    /**
     * Video payload for video-type tasks, parceled as nine fields in declaration order.
     */
    public static class MarketingVideo implements Parcelable {

        public String id;
        public String fileid;
        public String name;
        public long duration;
        public long size;
        public String video_path;
        public String pic;
        public int w;
        public int h;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.fileid);
            dest.writeString(this.name);
            dest.writeLong(this.duration);
            dest.writeLong(this.size);
            dest.writeString(this.video_path);
            dest.writeString(this.pic);
            dest.writeInt(this.w);
            dest.writeInt(this.h);
        }

        public MarketingVideo() {
        }

        protected MarketingVideo(Parcel in) {
            this.id = in.readString();
            this.fileid = in.readString();
            this.name = in.readString();
            this.duration = in.readLong();
            this.size = in.readLong();
            this.video_path = in.readString();
            this.pic = in.readString();
            this.w = in.readInt();
            this.h = in.readInt();
        }

        public static final Parcelable.Creator<MarketingVideo> CREATOR = new Parcelable.Creator<MarketingVideo>() {
            @Override
            public MarketingVideo createFromParcel(Parcel source) {
                return new MarketingVideo(source);
            }

            @Override
            public MarketingVideo[] newArray(int size) {
                return new MarketingVideo[size];
            }
        };
    }

    public long id;
    public String type;
    public String task_type;
    public long uid;
    public String sex;
    public String icon;
    public long cateid;
    public String catename;
    /**
     * The long time fields and their string forms are independent fields; both are parceled, and
     * nothing here converts one into the other.
     */
    public long showtime;

    public String showtimestr; // 分享时间
    public long showendtime;
    public String showendtimestr; // 结束时间

    public String name;
    public String job_name;
    public String section;
    public String title;

    public String note;
    public String url;
    public String image;
    public String ctime;

    public int all;
    public int finish; // 完成了多少

    public boolean edit;  // 是否是可编辑的
    /**
     * Elements are MarketingTaskWrapper.Album objects, so the read constructor rebuilds this list
     * with Album.CREATOR.
     */
    public ArrayList<MarketingTaskWrapper.Album> album;
    public String url_descr;

    public MarketingVideo video;

    public List<ExecutingPerson> list;
    public List<ExecutingPerson> chooselist;

    /**
     * These three checks compare type against fixed tags independently, so at most one is true for
     * a given type.
     */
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
     * Only the exact value "男" selects the man drawable; every other string falls back to the
     * woman drawable. The drawable is resolved through the application-wide instance held in
     * LibraryApplication.application.
     */
    public Drawable genderDrawable() {
        return LibraryApplication.application.getDrawable(
                StringUtil.isSame(sex, "男") ? R.drawable.man : R.drawable.woman);
    }

    /**
     * String concatenation turns a null url into "URL:null".
     */
    public String appendUrl() {
        return "URL:" + url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the fields written here survive a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.type);
        dest.writeString(this.task_type);
        dest.writeLong(this.uid);
        dest.writeString(this.sex);
        dest.writeString(this.icon);
        dest.writeLong(this.cateid);
        dest.writeString(this.catename);
        dest.writeLong(this.showtime);
        dest.writeString(this.showtimestr);
        dest.writeLong(this.showendtime);
        dest.writeString(this.showendtimestr);
        // url_descr is written here, between showendtimestr and name, not in declaration order;
        // the read constructor reads it at the same position, so both sides must move together if
        // it changes.
        dest.writeString(this.url_descr);
        dest.writeString(this.name);
        dest.writeString(this.job_name);
        dest.writeString(this.section);
        dest.writeString(this.title);
        dest.writeString(this.note);
        dest.writeString(this.url);
        dest.writeString(this.image);
        dest.writeString(this.ctime);
        dest.writeInt(this.all);
        dest.writeInt(this.finish);
        dest.writeByte(this.edit ? (byte) 1 : (byte) 0);
        // writeTypedList pairs with createTypedArrayList, and writeParcelable pairs with
        // readParcelable, in the read constructor.
        dest.writeTypedList(this.album);
        dest.writeParcelable(this.video, flags);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.chooselist);
    }

    /**
     * A person tied to the task. The JSON key "status" is mapped by Gson onto the boolean
     * isExecute, and isShowCheck reports that flag to the user adapter.
     */
    public static class ExecutingPerson implements UserAdapter.UserItem, Parcelable {
        public long id;
        public String icon;
        @SerializedName("status")
        public boolean isExecute;
        public String name;
        public String visiteurl;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.icon);
            dest.writeByte(this.isExecute ? (byte) 1 : (byte) 0);
            dest.writeString(this.name);
            dest.writeString(this.visiteurl);
        }

        public ExecutingPerson() {
        }

        /**
         * Reads the five fields in the order writeToParcel writes them, with the boolean stored as
         * one byte.
         */
        protected ExecutingPerson(Parcel in) {
            this.id = in.readLong();
            this.icon = in.readString();
            this.isExecute = in.readByte() != 0;
            this.name = in.readString();
            this.visiteurl = in.readString();
        }

        public static final Parcelable.Creator<ExecutingPerson> CREATOR = new Parcelable.Creator<ExecutingPerson>() {
            @Override
            public ExecutingPerson createFromParcel(Parcel source) {
                return new ExecutingPerson(source);
            }

            @Override
            public ExecutingPerson[] newArray(int size) {
                return new ExecutingPerson[size];
            }
        };

        @Override
        public boolean isShowCheck() {
            return isExecute;
        }

        public long userId() {
            return id;
        }

        @Override
        public String userImage() {
            return icon;
        }

        @Override
        public String userName() {
            return name;
        }
    }

    public ManageMarketingTaskDetailEntity() {
    }

    protected ManageMarketingTaskDetailEntity(Parcel in) {
        this.id = in.readLong();
        this.type = in.readString();
        this.task_type = in.readString();
        this.uid = in.readLong();
        this.sex = in.readString();
        this.icon = in.readString();
        this.cateid = in.readLong();
        this.catename = in.readString();
        this.showtime = in.readLong();
        this.showtimestr = in.readString();
        this.showendtime = in.readLong();
        this.showendtimestr = in.readString();
        this.url_descr = in.readString();
        this.name = in.readString();
        this.job_name = in.readString();
        this.section = in.readString();
        this.title = in.readString();
        this.note = in.readString();
        this.url = in.readString();
        this.image = in.readString();
        this.ctime = in.readString();
        this.all = in.readInt();
        this.finish = in.readInt();
        this.edit = in.readByte() != 0;
        // Rebuilds the album list as a new ArrayList through Album.CREATOR, matching
        // writeTypedList.
        this.album = in.createTypedArrayList(MarketingTaskWrapper.Album.CREATOR);
        // Uses MarketingVideo's class loader so readParcelable can resolve the class name written
        // by writeParcelable.
        this.video = in.readParcelable(MarketingVideo.class.getClassLoader());
        this.list = in.createTypedArrayList(ExecutingPerson.CREATOR);
        this.chooselist = in.createTypedArrayList(ExecutingPerson.CREATOR);
    }

    /**
     * Creator resolves to Parcelable.Creator because this class implements Parcelable and so
     * inherits the nested interface name.
     */
    public static final Creator<ManageMarketingTaskDetailEntity> CREATOR = new Creator<ManageMarketingTaskDetailEntity>() {
        @Override
        public ManageMarketingTaskDetailEntity createFromParcel(Parcel source) {
            return new ManageMarketingTaskDetailEntity(source);
        }

        @Override
        public ManageMarketingTaskDetailEntity[] newArray(int size) {
            return new ManageMarketingTaskDetailEntity[size];
        }
    };
}
