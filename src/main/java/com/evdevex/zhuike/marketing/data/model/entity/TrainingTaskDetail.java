/*
 * Extends a training task with fuller detail data: executors, chosen values, comments, video
 * infos, scoring and link fields, and an audit cycle. The audit cycle arrives as a raw JsonElement
 * and is converted on demand into an AuditCycle. Parcel data holds the TrainingTask fields first
 * and then this class's own fields. Executor follows the same pattern, appending its status after
 * the StaffsBean data.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import json.JsonUtils;

public class TrainingTaskDetail extends TrainingTask {
    public ArrayList<Executor> executors;
    public ArrayList<IdNameBean> choose_value;
    public String exeNum;

    /**
     * Filled from the JSON key videos_list rather than from the field name.
     */
    @SerializedName("videos_list")
    public List<TrainingVideoInfo> v_infos;

    public int finish;
    public int edit;

    public boolean check;
    public String execution_time_stamp;
    public String qnlink;
    public List<TrainingTaskDetailComment> list;
    public String passscore;
    public String execnums;
    public int task_newstaff;
    public int resend;
    public String qndetaillink;
    /** 审核周期 */
    public JsonElement audit_cycle;

    /**
     * 审核周期
     */
    public static class AuditCycle implements Parcelable {
        /** 周期id */
        public String id;
        /** 周期时长数 */
        public String num;
        public String name;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            AuditCycle that = (AuditCycle) o;

            // Two cycles are equal when their ids match, including when both are null, whatever
            // their num and name. hashCode uses the same id, so equal cycles always hash alike in
            // sets and maps.
            return id != null ? id.equals(that.id) : that.id == null;
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }

        public AuditCycle() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, num and name; the Parcel constructor reads them back in that order.
            dest.writeString(this.id);
            dest.writeString(this.num);
            dest.writeString(this.name);
        }

        protected AuditCycle(Parcel in) {
            this.id = in.readString();
            this.num = in.readString();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<AuditCycle> CREATOR =
                new Parcelable.Creator<AuditCycle>() {
                    @Override
                    public AuditCycle createFromParcel(Parcel source) {
                        return new AuditCycle(source);
                    }

                    @Override
                    public AuditCycle[] newArray(int size) {
                        return new AuditCycle[size];
                    }
                };
    }

    public AuditCycle auditCycleToObject() {
        // Converts audit_cycle into a fresh AuditCycle on every call; nothing is cached, so a
        // change to the element shows on the next call.
        return JsonUtils.gson.fromJson(audit_cycle, AuditCycle.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first so the Parcel constructor can hand the same parcel to
        // super(in) and then continue reading. The remaining writes must keep the order of the
        // reads below.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.executors);
        dest.writeTypedList(this.choose_value);
        dest.writeString(this.exeNum);
        dest.writeInt(this.finish);
        dest.writeInt(this.edit);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeString(this.execution_time_stamp);
        dest.writeString(this.qnlink);
        dest.writeString(this.passscore);
        dest.writeString(this.execnums);
        dest.writeInt(this.task_newstaff);
    }

    public TrainingTaskDetail() {
    }

    protected TrainingTaskDetail(Parcel in) {
        super(in);
        // Executors are rebuilt through Executor.CREATOR, so each entry reads its StaffsBean part
        // first and then its status.
        this.executors = in.createTypedArrayList(Executor.CREATOR);
        this.choose_value = in.createTypedArrayList(IdNameBean.CREATOR);
        this.exeNum = in.readString();
        this.finish = in.readInt();
        this.edit = in.readInt();
        this.check = in.readByte() != 0;
        this.execution_time_stamp = in.readString();
        this.qnlink = in.readString();
        this.passscore = in.readString();
        this.execnums = in.readString();
        this.task_newstaff = in.readInt();
    }

    public static final Creator<TrainingTaskDetail> CREATOR =
            new Creator<TrainingTaskDetail>() {

                @Override
                public TrainingTaskDetail createFromParcel(Parcel source) {
                    return new TrainingTaskDetail(source);
                }

                @Override
                public TrainingTaskDetail[] newArray(int size) {
                    return new TrainingTaskDetail[size];
                }
            };

    /**
     * A staff member assigned to the task, adding a status, a link and a check value to the
     * StaffsBean data.
     */
    public static class Executor extends StaffsBean {
        public int status;
        public String qnlink;
        public int check;

        public Executor() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Appends status after the StaffsBean fields; the constructor reads super(in) first
            // and then this int, so the two must stay in step.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.status);
        }

        protected Executor(Parcel in) {
            super(in);
            this.status = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Executor> CREATOR =
                new Parcelable.Creator<Executor>() {
                    @Override
                    public Executor createFromParcel(Parcel source) {
                        return new Executor(source);
                    }

                    @Override
                    public Executor[] newArray(int size) {
                        return new Executor[size];
                    }
                };
    }
}
