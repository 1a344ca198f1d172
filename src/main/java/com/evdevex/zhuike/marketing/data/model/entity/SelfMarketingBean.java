/*
 * Describes one self-created marketing item with hit and visitor counts, creator and share
 * details, and makes it Parcelable so it can be passed between screens. Nested Parcelables
 * (Visitor, CreateInfoBean, ShareInfoEntity) are written with writeParcelable and read with the
 * matching class loader, so each may be null. The reading constructor follows writeToParcel field
 * for field, including url coming before del and audit, so any new field must be added at the same
 * position in both.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Locale;

public class SelfMarketingBean implements Parcelable {
    public long id;
    public String uid;
    public String uname;
    /**
     * When Gson reads JSON, the key pic fills icon and icon is accepted as an alternate; when Gson
     * writes, it uses pic.
     */
    @SerializedName(
            value = "pic",
            alternate = "icon"
    )
    public String icon;
    /**
     * Likewise, Gson reads title or name into this field and writes it as title.
     */
    @SerializedName(
            value = "title",
            alternate = "name"
    )
    public String name;
    public int hits;
    public String ctime;
    public String ctimestr;
    public String text;
    public String level;
    public String status;
    public String audit;
    public boolean del;
    public boolean isread;
    public String url;
    public Visitor visite;
    public CreateInfoBean createInfo;
    public ShareInfoEntity shareInfo;

    public SelfMarketingBean() {
    }

    public String hitsStr() {
        // Appends a fixed counting suffix to the number, so 12 hits becomes 12 followed by that
        // suffix.
        return hits+"次";
    }

    public String visitorCount() {
        // Formats visite.count with Locale.CHINA, so the result does not depend on the device
        // locale. visite must be non-null, because count is read directly.
        return String.format(Locale.CHINA, "共%d人", visite.count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.uid);
        parcel.writeString(this.uname);
        parcel.writeString(this.icon);
        parcel.writeString(this.name);
        parcel.writeInt(this.hits);
        parcel.writeString(this.ctime);
        parcel.writeString(this.ctimestr);
        parcel.writeString(this.text);
        parcel.writeString(this.level);
        parcel.writeString(this.status);
        parcel.writeString(this.url);
        parcel.writeByte((byte) (this.del ? 1 : 0));
        parcel.writeString(this.audit);
        parcel.writeByte((byte) (this.isread ? 1 : 0));
        parcel.writeParcelable(this.visite, flags);
        parcel.writeParcelable(this.createInfo, flags);
        parcel.writeParcelable(this.shareInfo, flags);
    }

    public static final Parcelable.Creator<SelfMarketingBean> CREATOR = new Parcelable.Creator<SelfMarketingBean>() {
        public SelfMarketingBean createFromParcel(Parcel in) {
            return new SelfMarketingBean(in);
        }

        public SelfMarketingBean[] newArray(int size) {
            return new SelfMarketingBean[size];
        }
    };

    protected SelfMarketingBean(Parcel in) {
        this.id = in.readLong();
        this.uid = in.readString();
        this.uname = in.readString();
        this.icon = in.readString();
        this.name = in.readString();
        this.hits = in.readInt();
        this.ctime = in.readString();
        this.ctimestr = in.readString();
        this.text = in.readString();
        this.level = in.readString();
        this.status = in.readString();
        this.url = in.readString();
        this.del = in.readByte() != 0;
        this.audit = in.readString();
        this.isread = in.readByte() != 0;
        this.visite = in.readParcelable(Visitor.class.getClassLoader());
        this.createInfo = in.readParcelable(CreateInfoBean.class.getClassLoader());
        this.shareInfo = in.readParcelable(ShareInfoEntity.class.getClassLoader());
    }


    /**
     * Visitor summary nested in the bean: a total count, a page link and a list of VisitorBean
     * entries, parcelled in the order count, wapurl, list.
     */
    public static class Visitor implements Parcelable {
        public int count;
        public String wapurl;
        public List<VisitorBean> list;

        public Visitor() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.count);
            parcel.writeString(this.wapurl);
            parcel.writeTypedList(this.list);
        }

        public static final Parcelable.Creator<Visitor> CREATOR = new Parcelable.Creator<Visitor>() {
            public Visitor createFromParcel(Parcel in) {
                return new Visitor(in);
            }

            public Visitor[] newArray(int size) {
                return new Visitor[size];
            }
        };

        protected Visitor(Parcel in) {
            this.count = in.readInt();
            this.wapurl = in.readString();
            // createTypedArrayList rebuilds each entry with VisitorBean.CREATOR. A null list
            // written by writeTypedList reads back as null.
            this.list = in.createTypedArrayList(VisitorBean.CREATOR);
        }
    }
}
