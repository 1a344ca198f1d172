/*
 * Carries a training category's id and name between screens as a Parcelable, written by
 * writeToParcel and rebuilt by CREATOR in the same field order.
 */
package com.evdevex.zhuike.train.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 培训分类: id 与名称
 */
data class IdName(
        val id: Long,
        val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdName> = object : Parcelable.Creator<IdName> {
            // Reads the long before the string, matching writeToParcel; the !! turns a null name
            // in the parcel into an exception instead of a null field.
            override fun createFromParcel(parcel: Parcel) = IdName(parcel.readLong(), parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<IdName>(size)
        }
    }
}
