/*
 * Holds one stream's width and height and writes them to a Parcel as two ints, width first. The
 * creator reads them back in that order, which is also how VideoBean reads each entry of its
 * stream list.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material

import android.os.Parcel
import android.os.Parcelable

data class VideoStreamBean(
        val width: Int,
        val height: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(width)
            writeInt(height)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoStreamBean> = VideoStreamBeanCreator()
    }

    class VideoStreamBeanCreator : Parcelable.Creator<VideoStreamBean> {
        override fun createFromParcel(parcel: Parcel): VideoStreamBean {
            return parcel.run {
                // Reads must stay width then height to match writeToParcel.
                val width = readInt()
                val height = readInt()
                VideoStreamBean(width, height)
            }
        }

        override fun newArray(size: Int): Array<VideoStreamBean?> {

            return arrayOfNulls(size)
        }
    }
}
