/*
 * One task from the task-sharing platform. It exposes its data through the
 * ShareItemAdapter.ShareItem methods, where type() reduces the type string to 2 for links and 1
 * for everything else. translation2TaskDetail builds a ManageMarketingTaskDetailEntity from it,
 * with the logged-in user as the only person in its list. The object is Parcelable, with read
 * order mirroring write order.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import java.util.ArrayList;
import java.util.Collections;

import app.marketing.adapter3.ShareItemAdapter;

// 任务共享平台
public class MarketingSharePlatformTaskBean implements ShareItemAdapter.ShareItem, Parcelable {

    public long id;
    public long uid;
    public String photo;
    public String uname;
    public String type;
    public String descr;
    public String urldescr;
    public String linkurl;
    public String path;
    public boolean isused;
    public long ctime;
    public String ctimestr;
    public boolean isread;
    public boolean canuse;

    public String timestr;


    /**
     * 一个圈子可能有多张图片, 可能有视频
     */
    public ArrayList<MarketingTaskWrapper.Album> album;

    /**
     * Maps descr to note, linkurl to url and path to image, and shares the same album list object.
     * It always marks the result as not editable and always sets task_type to "1".
     */
    public ManageMarketingTaskDetailEntity translation2TaskDetail() {
        ManageMarketingTaskDetailEntity t = new ManageMarketingTaskDetailEntity();
        t.note = descr;

        t.type = type;
        t.url = linkurl; // 链接
        t.image = path; // 图片使用

        t.album = album;

        t.edit = false;
        t.task_type = "1"; // 写死

        ManageMarketingTaskDetailEntity.ExecutingPerson ep = new ManageMarketingTaskDetailEntity.ExecutingPerson();
        // Casts the application to ZhuiKe to get the current login info; any other Application
        // subclass would throw a ClassCastException here.
        LoginInfo info = ((ZhuiKe) LibraryApplication.application).applicationComponent().loginInfo();
        ep.id = info.id;
        ep.name = info.name;
        // singletonList returns an immutable one-element list, so later add or remove calls on
        // t.list throw UnsupportedOperationException.
        t.list = Collections.singletonList(ep);

        return t;
    }

    public boolean isTypeLink() {
        // isTypeLink and getTypeIsLink both delegate to type(), so they always agree.
        return type() == 2;
    }

    @Override
    public int type() {
        // Calls equals on type, so a null type throws; "link" maps to 2, and any other value, such
        // as "album", maps to 1.
        return type.equals("link") ? 2 : 1;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String name() {
        return uname;
    }

    @Override
    public String time() {
        return timestr;
    }

    @Override
    public String content() {
        return descr;
    }

    public String publishTime() {
        // A null ctimestr yields the label followed by "null".
        return "发布时间: " + ctimestr;
    }

    public boolean getTypeIsLink() {
        return type() == 2;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.uid);
        dest.writeString(this.photo);
        dest.writeString(this.uname);
        dest.writeString(this.type);
        dest.writeString(this.descr);
        dest.writeString(this.urldescr);
        dest.writeString(this.linkurl);
        dest.writeString(this.path);
        // The album list is written right after path, before the booleans, and is read back at the
        // same position; this order differs from the field declaration order.
        dest.writeTypedList(this.album);
        dest.writeByte(this.isused ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canuse ? (byte) 1 : (byte) 0);
        dest.writeLong(this.ctime);
        dest.writeString(this.ctimestr);
        dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
        dest.writeString(this.timestr);
    }

    public MarketingSharePlatformTaskBean() {
    }

    protected MarketingSharePlatformTaskBean(Parcel in) {
        this.id = in.readLong();
        this.uid = in.readLong();
        this.photo = in.readString();
        this.uname = in.readString();
        this.type = in.readString();
        this.descr = in.readString();
        this.urldescr = in.readString();
        this.linkurl = in.readString();
        this.path = in.readString();
        this.album = in.createTypedArrayList(MarketingTaskWrapper.Album.CREATOR);
        this.isused = in.readByte() != 0;
        this.canuse = in.readByte() != 0;
        this.ctime = in.readLong();
        this.ctimestr = in.readString();
        this.isread = in.readByte() != 0;
        this.timestr = in.readString();
    }

    public static final Parcelable.Creator<MarketingSharePlatformTaskBean> CREATOR = new Parcelable.Creator<MarketingSharePlatformTaskBean>() {
        @Override
        public MarketingSharePlatformTaskBean createFromParcel(Parcel source) {
            return new MarketingSharePlatformTaskBean(source);
        }

        @Override
        public MarketingSharePlatformTaskBean[] newArray(int size) {
            return new MarketingSharePlatformTaskBean[size];
        }
    };
}
