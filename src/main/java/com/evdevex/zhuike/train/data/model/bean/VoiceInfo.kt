/*
 * Holds basic voice data and can be written to and rebuilt from an Android Parcel.
 */
package com.evdevex.zhuike.train.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VoiceInfo(
        val id: String,
        val name: String,
        val video: String,
        val duration: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order (three strings, then the int) must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(video)
        out.writeInt(duration)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceInfo> = object : Parcelable.Creator<VoiceInfo> {
            // The !! makes this throw NullPointerException if a string read from the parcel is
            // null.
            override fun createFromParcel(parcel: Parcel) = VoiceInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<VoiceInfo>(size)
        }
    }
}
