/*
 * Parcelable article record holding title, author, cover and content as HTML and as text. The nine
 * strings are written and read in the same order, and cover starts as an empty string so isImage
 * works on a fresh instance.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentbyurlBean implements Parcelable {

    public String author;
    public String copyright_stat;
    public String title;
    public String digest;
    public String content_url;
    /**
     * Defaults to empty rather than null because isImage calls isEmpty on it; isImage needs it
     * non-null.
     */
    public String cover = "";
    public String wechatname;
    public String content_html;
    public String content_text;

    public ContentbyurlBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.author);
        dest.writeString(this.copyright_stat);
        dest.writeString(this.title);
        dest.writeString(this.digest);
        dest.writeString(this.content_url);
        dest.writeString(this.cover);
        dest.writeString(this.wechatname);
        dest.writeString(this.content_html);
        dest.writeString(this.content_text);
    }

    protected ContentbyurlBean(Parcel in) {
        this.author = in.readString();
        this.copyright_stat = in.readString();
        this.title = in.readString();
        this.digest = in.readString();
        this.content_url = in.readString();
        this.cover = in.readString();
        this.wechatname = in.readString();
        this.content_html = in.readString();
        this.content_text = in.readString();
    }

    public static final Creator<ContentbyurlBean> CREATOR = new Creator<ContentbyurlBean>() {
        @Override
        public ContentbyurlBean createFromParcel(Parcel source) {
            return new ContentbyurlBean(source);
        }

        @Override
        public ContentbyurlBean[] newArray(int size) {
            return new ContentbyurlBean[size];
        }
    };

    public Boolean isImage() {
        // Returns a boxed Boolean that is true exactly when cover is empty, so a fresh instance
        // gives true.
        return cover.isEmpty();
    }
}
