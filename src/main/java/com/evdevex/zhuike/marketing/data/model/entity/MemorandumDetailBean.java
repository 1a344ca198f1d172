/*
 * Carries one memo's detail, its executors and its log entries, and flattens the whole tree into a
 * Parcel so it can be passed between Android components. The outer writeToParcel and the Parcel
 * constructor must walk the same field sequence, ending with the executors list and then the logs
 * list. Each nested list is written with writeTypedList and rebuilt with createTypedArrayList and
 * the element type's CREATOR. A null list is written as a -1 count and read back as null, so
 * absent lists stay null rather than empty.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MemorandumDetailBean implements Parcelable {

    /**
     * id : 420
     * sub : 0
     * uid : 1
     * suid : 0
     * content : 测测测试啊 测试测试啊
     * remind_time : 1514040033
     * is_remind : 1
     * ctime : 1514008478
     * isread : 1
     * all : 1
     * readnum : 1/1
     * totalnum : 1
     * time : 12月23日 16:07
     * canmodify : 1
     * types : 0
     * linkurl :
     */

    public String id;
    public String sub;
    public String uid;
    public long suid;
    public String content;
    public long remind_time;
    public String is_remind;
    public String ctime;
    public String isread;
    public String all;
    public String readnum;
    public int totalnum;
    public String time;
    public int canmodify;
    public int types;
    public String linkurl;
    public List<ExecutorsBean> executors;
    public List<MemorandumLog> logs;

    /**
     * Executor entry with read and receipt flags; NoticeDetailBean reuses this type and its
     * CREATOR for its own executors list.
     */
    public static class ExecutorsBean implements Parcelable {
        /**
         * id : 6950
         * icon :
         * isread : true
         * isreceipt : true
         */

        public String id;
        public String icon;
        public String name;
        public boolean isread;
        public boolean isreceipt;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.icon);
            dest.writeString(this.name);
            // Each boolean takes one byte, 1 or 0; the reader treats any nonzero byte as true.
            dest.writeByte(this.isread ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isreceipt ? (byte) 1 : (byte) 0);
        }

        protected ExecutorsBean(Parcel in) {
            this.id = in.readString();
            this.icon = in.readString();
            this.name = in.readString();
            this.isread = in.readByte() != 0;
            this.isreceipt = in.readByte() != 0;
        }

        public static final Creator<ExecutorsBean> CREATOR = new Creator<ExecutorsBean>() {
            @Override
            public ExecutorsBean createFromParcel(Parcel source) {
                return new ExecutorsBean(source);
            }

            @Override
            public ExecutorsBean[] newArray(int size) {
                return new ExecutorsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.sub);
        dest.writeString(this.uid);
        // suid and remind_time go as longs and totalnum, canmodify and types as ints while the
        // rest are strings, so a type change on any field must be matched by the same read call in
        // the constructor.
        dest.writeLong(this.suid);
        dest.writeString(this.content);
        dest.writeLong(this.remind_time);
        dest.writeString(this.is_remind);
        dest.writeString(this.ctime);
        dest.writeString(this.isread);
        dest.writeString(this.all);
        dest.writeString(this.readnum);
        dest.writeInt(this.totalnum);
        dest.writeString(this.time);
        dest.writeInt(this.canmodify);
        dest.writeInt(this.types);
        dest.writeString(this.linkurl);
        dest.writeTypedList(this.executors);
        dest.writeTypedList(this.logs);
    }

    /**
     * Leaves every field null or zero; both lists stay null until assigned.
     */
    public MemorandumDetailBean() {
    }

    protected MemorandumDetailBean(Parcel in) {
        this.id = in.readString();
        this.sub = in.readString();
        this.uid = in.readString();
        this.suid = in.readLong();
        this.content = in.readString();
        this.remind_time = in.readLong();
        this.is_remind = in.readString();
        this.ctime = in.readString();
        this.isread = in.readString();
        this.all = in.readString();
        this.readnum = in.readString();
        this.totalnum = in.readInt();
        this.time = in.readString();
        this.canmodify = in.readInt();
        this.types = in.readInt();
        this.linkurl = in.readString();
        // Executors are read before logs to mirror writeToParcel; swapping the two reads would
        // hand executor bytes to MemorandumLog.CREATOR.
        this.executors = in.createTypedArrayList(ExecutorsBean.CREATOR);
        this.logs = in.createTypedArrayList(MemorandumLog.CREATOR);
    }

    public static final Parcelable.Creator<MemorandumDetailBean> CREATOR = new Parcelable.Creator<MemorandumDetailBean>() {
        @Override
        public MemorandumDetailBean createFromParcel(Parcel source) {
            return new MemorandumDetailBean(source);
        }

        @Override
        public MemorandumDetailBean[] newArray(int size) {
            return new MemorandumDetailBean[size];
        }
    };
}
