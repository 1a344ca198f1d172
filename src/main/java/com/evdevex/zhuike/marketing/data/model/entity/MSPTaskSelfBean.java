/*
 * Article entry adapted to the ArticleAdapter.Article2 row contract and passed between screens as
 * a Parcelable. The accessors map raw fields onto the row: uname becomes the name, path the icon,
 * ctimestr the creation time, title the content, and hits gets a 次 suffix. The id, viewurl and
 * read flag pass through unchanged.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.marketing.adapter3.ArticleAdapter;

public class MSPTaskSelfBean implements ArticleAdapter.Article2, Parcelable {

    //isused:[0:未删除1:删除]
    //canmodify:[0:不可编辑1:可编辑]
    public long id;
    /**
     * An int in this bean, so it is parcelled with writeInt and readInt; changing its type means
     * changing both calls.
     */
    public int uid;
    public String photo;
    public String ctimestr;
    public String uname;
    /**
     * Also an int, written and read with writeInt and readInt.
     */
    public int ctime;
    public String timestr;
    public String title;
    public String path;
    public String viewurl;
    public boolean isread;
    public int hits;

    public boolean isused;
    public boolean canmodify;

    @Override
    public long id() {
        return id;
    }

    @Override
    public String name() {
        // Returns uname; the title is exposed through content() instead.
        return uname;
    }

    @Override
    public String icon() {
        // The icon comes from path, not from photo; photo is parcelled, but no accessor here
        // returns it.
        return path;
    }

    @Override
    public String createTime() {
        return ctimestr;
    }

    @Override
    public boolean isRead() {
        return isread;
    }

    @Override
    public String content() {
        return title;
    }

    @Override
    public String hits() {
        // Appends the 次 suffix, so 7 hits gives "7次".
        return hits + "次";
    }

    @Override
    public String viewUrl() {
        return viewurl;
    }

    public MSPTaskSelfBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is id, uid, photo, uname, title, path, isused, isread, hits, ctime, ctimestr, timestr,
     * viewurl, canmodify. The Parcel constructor must read in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.uid);
        dest.writeString(this.photo);
        dest.writeString(this.uname);
        dest.writeString(this.title);
        dest.writeString(this.path);
        dest.writeByte(this.isused ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
        dest.writeInt(this.hits);
        dest.writeInt(this.ctime);
        dest.writeString(this.ctimestr);
        dest.writeString(this.timestr);
        dest.writeString(this.viewurl);
        dest.writeByte(this.canmodify ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel. The boolean bytes come in the order isused, isread, then canmodify.
     */
    protected MSPTaskSelfBean(Parcel in) {
        this.id = in.readLong();
        this.uid = in.readInt();
        this.photo = in.readString();
        this.uname = in.readString();
        this.title = in.readString();
        this.path = in.readString();
        this.isused = in.readByte() != 0;
        this.isread = in.readByte() != 0;
        this.hits = in.readInt();
        // Read as an int to match writeInt; reading a long here would shift every later field.
        this.ctime = in.readInt();
        this.ctimestr = in.readString();
        this.timestr = in.readString();
        this.viewurl = in.readString();
        this.canmodify = in.readByte() != 0;
    }

    public static final Creator<MSPTaskSelfBean> CREATOR = new Creator<MSPTaskSelfBean>() {
        @Override
        public MSPTaskSelfBean createFromParcel(Parcel source) {
            return new MSPTaskSelfBean(source);
        }

        @Override
        public MSPTaskSelfBean[] newArray(int size) {
            return new MSPTaskSelfBean[size];
        }
    };
}
