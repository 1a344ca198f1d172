/*
 * Carries a creator's uid, name and icon and makes it Parcelable by hand. writeToParcel writes the
 * three strings in order, and Creator must read them back in that same order.
 */
package com.evdevex.zhuike.train.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CreateInfo(val uid : String,
                      val name : String,
                      val icon : String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out : Parcel, i : Int) {
        out.writeString(uid)
        out.writeString(name)
        out.writeString(icon)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreateInfo> = Creator()
    }

    class Creator : Parcelable.Creator<CreateInfo> {

        override fun createFromParcel(parcel: Parcel): CreateInfo {
            // The !! assertions throw if any string read back is null.
            return CreateInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<CreateInfo?> {
            return arrayOfNulls(i)
        }
    }
}
