/*
 * Department node that can nest child departments in son, forming a tree that passes between
 * Android components as one Parcel. Identity rests on id alone, so collections treat two nodes
 * with the same id as one, whatever their other fields or children.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DepartmentEntity implements Parcelable {

    public String id;
    public String sub;
    public String subpath;
    public String uid;
    public String name;
    public String icon;
    public String sort;
    public String ctime;
    public String issys;
    public String type;
    public String isopen;

    public List<DepartmentEntity> son;

    public DepartmentEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DepartmentEntity that = (DepartmentEntity) o;

        // Two nodes with null id are equal to each other, and hashCode gives 0 for them, keeping
        // equals and hashCode consistent.
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order differs from declaration order, with isopen before issys and uid last; the
        // Parcel constructor mirrors it exactly.
        dest.writeString(this.id);
        dest.writeString(this.sub);
        dest.writeString(this.subpath);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.sort);
        dest.writeString(this.isopen);
        dest.writeString(this.issys);
        dest.writeString(this.ctime);
        dest.writeString(this.type);
        dest.writeString(this.uid);
        // Children are written recursively through their own writeToParcel; a null list is written
        // as a marker and read back as null.
        dest.writeTypedList(this.son);
    }

    protected DepartmentEntity(Parcel in) {
        this.id = in.readString();
        this.sub = in.readString();
        this.subpath = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.sort = in.readString();
        this.isopen = in.readString();
        this.issys = in.readString();
        this.ctime = in.readString();
        this.type = in.readString();
        this.uid = in.readString();
        // Rebuilds each child with this class's CREATOR, so nesting of any depth comes back with
        // the same tree shape.
        this.son = in.createTypedArrayList(DepartmentEntity.CREATOR);
    }

    public static final Creator<DepartmentEntity> CREATOR = new Creator<DepartmentEntity>() {
        @Override
        public DepartmentEntity createFromParcel(Parcel source) {
            return new DepartmentEntity(source);
        }

        @Override
        public DepartmentEntity[] newArray(int size) {
            return new DepartmentEntity[size];
        }
    };
}
