/*
 * Wraps one string flag and makes it Parcelable: writeToParcel writes the string, and
 * CollectBeanCreator reads it back from the same position.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material

import android.os.Parcel
import android.os.Parcelable

data class CollectBean(val iscollection: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectBean> = CollectBeanCreator()
    }

    class CollectBeanCreator : Parcelable.Creator<CollectBean> {
        override fun createFromParcel(parcel: Parcel): CollectBean {
            // The !! throws if a null string is read here, so the writer must always supply a
            // value.
            return CollectBean(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CollectBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(iscollection)
    }
}
