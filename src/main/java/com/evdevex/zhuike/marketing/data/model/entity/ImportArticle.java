/*
 * Imported article summary with title, picture, hit count, creation time, URL, visitor info and
 * share info, moved between screens through a Parcel. hitStr and visitorCount turn the counters
 * into display strings. The nested visitor and share objects are written as Parcelables and read
 * back with their own class loaders.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class ImportArticle implements Parcelable {
    public long id;
    public String title;
    public String pic;
    public int hits;
    public long ctime;
    public String ctimestr;
    public String url;
    public SelfMarketingBean.Visitor visite;
    public ShareInfoEntity shareInfo;

    public String hitStr() {
        // Appends the 次 suffix to the count, so 25 hits gives "25次".
        return hits + "次";
    }

    public String visitorCount() {
        // Reads visite.count directly, so visite must be set before this is called; with a count
        // of 8 the China-locale format gives "共8人".
        return String.format(Locale.CHINA, "共%d人", visite.count);
    }

    public ImportArticle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.pic);
        dest.writeInt(this.hits);
        dest.writeLong(this.ctime);
        dest.writeString(this.ctimestr);
        dest.writeString(this.url);
        // Nested objects go through writeParcelable, which records their class so the
        // constructor's readParcelable calls can rebuild them in the same order.
        dest.writeParcelable(this.visite, flags);
        dest.writeParcelable(this.shareInfo, flags);
    }

    protected ImportArticle(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.pic = in.readString();
        this.hits = in.readInt();
        this.ctime = in.readLong();
        this.ctimestr = in.readString();
        this.url = in.readString();
        // The nested types' class loaders are passed so the restored objects resolve to the right
        // classes; visite must be read before shareInfo to match the writes.
        this.visite = in.readParcelable(SelfMarketingBean.Visitor.class.getClassLoader());
        this.shareInfo = in.readParcelable(ShareInfoEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<ImportArticle> CREATOR = new Parcelable.Creator<ImportArticle>() {
        @Override
        public ImportArticle createFromParcel(Parcel source) {
            return new ImportArticle(source);
        }

        @Override
        public ImportArticle[] newArray(int size) {
            return new ImportArticle[size];
        }
    };
}
