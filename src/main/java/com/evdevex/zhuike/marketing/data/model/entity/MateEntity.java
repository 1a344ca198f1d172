/*
 * Holds one staff member for staff lists, built empty, from a Parcel, or from a LoginInfo, and
 * read through the IStaffBean accessors. Identity rests on id alone: equals and hashCode ignore
 * every other field, so copies with different names or icons collapse to one entry in a set or map
 * key. writeToParcel and the Parcel constructor must walk one shared field order. gender() and
 * genderDrawable() both branch on the same comparison of sex.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;

import app.util.StringUtil;

public class MateEntity implements Parcelable, IStaffBean {
    /**
     * id : 6905
     * sex : 女
     * icon :
     */

    public long id;
    public String first;
    public String sex;
    public String name;
    public String icon;
    /**
     * sort : -1506560392
     * section : 1、销售二部2、客服部
     */
    public String sign;
    public String sort;
    public String section;

    public MateEntity() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test lets a subclass instance with the same id compare equal.
        if (!(o instanceof MateEntity)) return false;
        MateEntity that = (MateEntity) o;
        return id == that.id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, first, name, icon, sex, sign, section, sort, which is not the
        // field declaration order; the Parcel constructor reads this same sequence and must change
        // with it.
        dest.writeLong(this.id);
        dest.writeString(this.first);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.sex);
        dest.writeString(this.sign);
        dest.writeString(this.section);
        dest.writeString(this.sort);
    }
    /**
     * Copies only id, name and icon; first, sex, sign, sort and section stay null.
     */
    public MateEntity(LoginInfo info){
        this.id = info.id;
        this.name = info.name;
        this.icon = info.icon;
    }

    protected MateEntity(Parcel in) {
        this.id = in.readLong();
        this.first = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.sex = in.readString();
        this.sign = in.readString();
        this.section = in.readString();
        this.sort = in.readString();
    }

    public static final Creator<MateEntity> CREATOR = new Creator<MateEntity>() {
        @Override
        public MateEntity createFromParcel(Parcel source) {
            return new MateEntity(source);
        }

        @Override
        public MateEntity[] newArray(int size) {
            return new MateEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Gender gender() {
        return StringUtil.isSame(sex, "男") ? Gender.Male : Gender.Female;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves; an id of 6905 has a
        // zero high half, so the hash is 6905.
        return (int) (id ^ (id >>> 32));
    }

    public Drawable genderDrawable() {
        return LibraryApplication.application.getDrawable(StringUtil.isSame(sex, "男") ? R.drawable.man : R.drawable.woman);
    }

    @Override
    public String headImageUrl() {
        return icon;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public CharSequence name() {
        return name;
    }

    @Override
    public String phone() {
        return "";
    }

    @Override
    public String section() {
        return section;
    }
}
