/*
 * Holds one share record as two non-null strings, an execution time and the record text, and makes
 * it Parcelable. writeToParcel writes exec_time and then share_record. createFromParcel reads them
 * back in that order, relying on Java's left-to-right evaluation of constructor arguments.
 * Swapping the order on either side would exchange the two fields without any error.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialShareRecordBean implements Parcelable {
    public static final Parcelable.Creator<MaterialShareRecordBean> CREATOR = new ParcelCreator();
    private String exec_time;
    private String share_record;

    /**
     * Both values must be non-null; a null argument is rejected before any field is set.
     */
    public MaterialShareRecordBean(String exec_time, String share_record) {
        Intrinsics.checkNotNullParameter(exec_time, "exec_time");
        Intrinsics.checkNotNullParameter(share_record, "share_record");
        this.exec_time = exec_time;
        this.share_record = share_record;
    }

    public final String getExec_time() {
        return this.exec_time;
    }

    public final void setExec_time(String exec_time) {
        Intrinsics.checkNotNullParameter(exec_time, "<set-?>");
        this.exec_time = exec_time;
    }

    public final String getShare_record() {
        return this.share_record;
    }

    public final void setShare_record(String share_record) {
        Intrinsics.checkNotNullParameter(share_record, "<set-?>");
        this.share_record = share_record;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.exec_time);
        parcel.writeString(this.share_record);
    }

    public static final class ParcelCreator implements Parcelable.Creator<MaterialShareRecordBean> {
        @Override
        public final MaterialShareRecordBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readString call fills exec_time and the second fills share_record, because
            // arguments are evaluated left to right.
            return new MaterialShareRecordBean(parcel.readString(), parcel.readString());
        }

        @Override
        public final MaterialShareRecordBean[] newArray(int size) {
            return new MaterialShareRecordBean[size];
        }
    }
}
