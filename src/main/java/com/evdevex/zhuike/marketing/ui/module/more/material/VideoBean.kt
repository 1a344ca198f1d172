/*
 * Makes a video record passable between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes the fields in a fixed order, and VideoBeanCreator reads them
 * back in that same order. Each nested stream entry is handed to VideoStreamBean's own writer and
 * CREATOR. Width and height come from the first stream entry.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material

import android.os.Parcel
import android.os.Parcelable

data class VideoBean(
        val id: String,
        val videoid: String,
        val title: String,
        val pic: String,
        val video_path: String,
        val duration: Long,
        val size: Long,
        val stream: MutableList<VideoStreamBean>?
) : Parcelable {
    /**
     * Both dimensions come from the first stream entry only; a null or empty list gives 0.
     */
    val height: Int get() = stream.takeIf { !it.isNullOrEmpty() }?.firstOrNull()?.height ?: 0
    val width: Int get() = stream.takeIf { !it.isNullOrEmpty() }?.firstOrNull()?.width ?: 0

    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(videoid)
            writeString(title)
            writeString(pic)
            writeString(video_path)
            writeLong(duration)
            writeLong(size)
            // The 0/1 marker lets the reader tell a null list from an empty one. For two streams
            // the tail is 1, 2, then the width and height of each entry.
            if (stream == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stream.size)
                stream.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoBean> = VideoBeanCreator()
    }

    class VideoBeanCreator : Parcelable.Creator<VideoBean> {
        override fun createFromParcel(parcel: Parcel): VideoBean {
            return parcel.run {
                // The order must match writeToParcel exactly, or every later field is read from
                // the wrong place.
                val id = readString()!!
                val videoid = readString()!!
                val title = readString()!!
                val pic = readString()!!
                val videoPath = readString()!!
                val duration = readLong()
                val size = readLong()
                val stream = if (readInt() == 0) {
                    null
                } else {
                    // This size is the stream count and shadows the file size only inside this
                    // block; the constructor below gets the outer one.
                    val size = readInt()
                    MutableList(size) {
                        VideoStreamBean.CREATOR.createFromParcel(this)
                    }
                }
                VideoBean(id, videoid, title, pic, videoPath, duration, size, stream)
            }
        }

        override fun newArray(size: Int): Array<VideoBean?> = arrayOfNulls(size)
    }
}
