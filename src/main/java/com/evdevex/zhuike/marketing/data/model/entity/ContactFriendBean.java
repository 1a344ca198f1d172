/*
 * Friend contact that serves as an IStaffBean, sorts by its letter field, and maps an int status
 * to an action label. Parcel writing and reading follow the same field order, with the boolean
 * joinstatus carried as one byte. Some IStaffBean answers are fixed rather than read from fields:
 * section is empty and gender is Male for every instance.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactFriendBean implements IStaffBean, Comparable<ContactFriendBean> {

    public String mobile;
    public String uname;
    public String letter;
    public long uid;
    public String photo;
    public String protalname;
    public String protalnameletter;
    public int status;
    public boolean joinstatus;
    public String viewurl;
    public String invitemsg;

    public ContactFriendBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mobile);
        dest.writeString(this.uname);
        dest.writeString(this.letter);
        dest.writeLong(this.uid);
        dest.writeString(this.photo);
        dest.writeString(this.protalname);
        dest.writeString(this.protalnameletter);
        dest.writeInt(this.status);
        // joinstatus goes out as byte 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.joinstatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.viewurl);
        dest.writeString(this.invitemsg);
    }

    protected ContactFriendBean(Parcel in) {
        this.mobile = in.readString();
        this.uname = in.readString();
        this.letter = in.readString();
        this.uid = in.readLong();
        this.photo = in.readString();
        this.protalname = in.readString();
        this.protalnameletter = in.readString();
        this.status = in.readInt();
        this.joinstatus = in.readByte() != 0;
        this.viewurl = in.readString();
        this.invitemsg = in.readString();
    }

    public static final Parcelable.Creator<ContactFriendBean> CREATOR = new Parcelable.Creator<ContactFriendBean>() {
        @Override
        public ContactFriendBean createFromParcel(Parcel source) {
            return new ContactFriendBean(source);
        }

        @Override
        public ContactFriendBean[] newArray(int size) {
            return new ContactFriendBean[size];
        }
    };

    @Override
    public int compareTo(ContactFriendBean o) {
        // Orders by letter with String.compareTo, which compares UTF-16 units, so uppercase sorts
        // before lowercase; both letter values must be non-null.
        return letter.compareTo(o.letter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String section() {
        return "";
    }

    @Override
    public String headImageUrl() {
        return photo;
    }

    @Override
    public String name() {
        return uname;
    }

    @Override
    public String phone() {
        return mobile;
    }

    @Override
    public Gender gender() {
        return Gender.Male;
    }

    @Override
    public long id() {
        return uid;
    }

    public boolean canClickAction() {
        // True for status 0, 2 and 100, the same codes that getStatusStringByStatus labels with
        // its add, agree and invite texts.
        return status == 0 || status == 2 || status == 100;
    }

    public String getStatusStringByStatus() {
        switch (status) {
            case 0:
                return "添加";
            case 1:
                return "等待验证";
            case 2:
                return "同意";
            case 3:
                return "已同意";
            case 4:
                return "被拒绝";
            case 5:
                return "已拒绝";
            // 100 shares the default branch, so any unknown status, for example 7, also gets the
            // invite label.
            case 100:
            default:
                return "邀请";
        }
    }
}
