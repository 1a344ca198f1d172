/*
 * Holds an id and name pair that serves as a single-choice preference option, a checked-text row
 * and a named item, and travels through a Parcel. Equality and hashing use the id only, so two
 * beans with the same id but different names compare equal and land in the same set or map slot.
 * The three text accessors, text, checkText and name, all return the name field.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.CheckedTextAdapter;

import app.adapter.NamedItem;

import java.util.Objects;

public class IdNameBean implements SingleChoicePreference.Choice, Parcelable, CheckedTextAdapter.ICheckedText, NamedItem {
    public long id;
    public String name;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test lets a subclass instance equal a base instance that has the same id.
        if (!(o instanceof IdNameBean)) {
            return false;
        }
        IdNameBean idNameBean = (IdNameBean) o;
        return id == idNameBean.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    public IdNameBean() {
    }

    public IdNameBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads id, then name, in the order writeToParcel writes them; changing one order without the
     * other corrupts the restored bean.
     */
    protected IdNameBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
    }

    public static final Creator<IdNameBean> CREATOR = new Creator<IdNameBean>() {
        @Override
        public IdNameBean createFromParcel(Parcel source) {
            return new IdNameBean(source);
        }

        @Override
        public IdNameBean[] newArray(int size) {
            return new IdNameBean[size];
        }
    };

    @Override
    public String text() {
        return name;
    }

    @Override
    public String checkText() {
        return name;
    }

    @Override
    public CharSequence name() {
        return name;
    }

    @Override
    public long id() {
        return id;
    }

    public String idString() {
        // String concatenation gives the decimal form, so id 42 becomes "42".
        return id + "";
    }
}
