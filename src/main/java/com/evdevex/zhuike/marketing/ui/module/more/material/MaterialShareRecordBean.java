package com.evdevex.zhuike.marketing.ui.module.more.material;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialShareRecordBean implements Parcelable {
    public static final Parcelable.Creator<MaterialShareRecordBean> CREATOR = new ParcelCreator();
    private String exec_time;
    private String share_record;

    public MaterialShareRecordBean(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "exec_time");
        Intrinsics.checkNotNullParameter(str2, "share_record");
        this.exec_time = str;
        this.share_record = str2;
    }

    public final String getExec_time() {
        return this.exec_time;
    }

    public final void setExec_time(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.exec_time = str;
    }

    public final String getShare_record() {
        return this.share_record;
    }

    public final void setShare_record(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.share_record = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.exec_time);
        parcel.writeString(this.share_record);
    }

    public static final class ParcelCreator implements Parcelable.Creator<MaterialShareRecordBean> {
        @Override
        public final MaterialShareRecordBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MaterialShareRecordBean(parcel.readString(), parcel.readString());
        }

        @Override
        public final MaterialShareRecordBean[] newArray(int i) {
            return new MaterialShareRecordBean[i];
        }
    }
}
