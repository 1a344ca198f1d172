/*
 * Carries the title, description, link and image strings used when sharing a material item, each
 * defaulting to an empty string, and writes them to a Parcel in declaration order. MaterialBean
 * writes and reads it inline, so these four strings sit in the middle of the parent's parcel data.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material

import android.os.Parcel
import android.os.Parcelable

data class MaterialShareBean(
    val title: String = "",
    val descr: String = "",
    val links: String = "",
    val images: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialShareBean> = MaterialShareBeanCreator()
    }

    class MaterialShareBeanCreator : Parcelable.Creator<MaterialShareBean> {
        override fun createFromParcel(parcel: Parcel): MaterialShareBean {
            // Reads the four strings back in the order they were written.
            return MaterialShareBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MaterialShareBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(descr)
            writeString(links)
            writeString(images)
        }
    }

}
