/*
 * Holds the share card for an item (title, description, link and image) and makes it Parcelable,
 * so it can travel inside SelfMarketingBean and between screens. Fields are written and read in
 * the same order, title, descr, links, images, so a new field must be added at the same position
 * in both methods.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfoEntity implements Parcelable {
    public String title;
    public String descr;
    public String links;
    public String images;

    public ShareInfoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.descr);
        parcel.writeString(this.links);
        parcel.writeString(this.images);
    }

    public static final Parcelable.Creator<ShareInfoEntity> CREATOR = new Parcelable.Creator<ShareInfoEntity>() {
        public ShareInfoEntity createFromParcel(Parcel in) {
            return new ShareInfoEntity(in);
        }

        public ShareInfoEntity[] newArray(int size) {
            return new ShareInfoEntity[size];
        }
    };

    protected ShareInfoEntity(Parcel in) {
        this.title = in.readString();
        this.descr = in.readString();
        this.links = in.readString();
        this.images = in.readString();
    }
}
