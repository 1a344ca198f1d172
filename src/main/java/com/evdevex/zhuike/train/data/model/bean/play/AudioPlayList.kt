/*
 * Describes one track in the audio player's list, implementing both IDownloadAudioPlayList and
 * Parcelable. writeToParcel and the Parcel constructor handle the six fields in the same order, so
 * any change must be made in both places. formatContent builds a display line from the duration
 * and byte size. createFromOther turns any IDownloadAudioPlayList, such as a cached media entry,
 * into this type.
 */
package com.evdevex.zhuike.train.data.model.bean.play

import android.os.Parcel
import android.os.Parcelable
import android.text.format.Formatter

import com.evdevex.library.base.LibraryApplication

import java.util.Locale

/**
 * 音频播放器播放列表
 */
data class AudioPlayList(
    override val id: String,
    override val title: String,
    override val duration: Long,
    /** 大小 单位字节 */
    override val size: Long,
    override val audioType: Int,
    /** 标记是本地还是线上 */
    override val download: Int
) : IDownloadAudioPlayList, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The left field is duration / 60 and the right field is duration % 60, each padded to two
     * digits. For example, 125 gives "02:05", and 6000 or more gives three digits on the left.
     */
    private fun formatDuration(duration: Long): String {
        return String.format(Locale.CHINA, "%02d", duration / 60) + ":" + String.format(
            Locale.CHINA,
            "%02d",
            duration % 60
        )
    }

    /**
     * Uses the platform file-size formatter with the library's application context, so units and
     * number format follow that formatter.
     */
    private fun formatSize(size: Long): String {
        return Formatter.formatFileSize(LibraryApplication.application, size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeLong(duration)
        parcel.writeLong(size)
        parcel.writeInt(audioType)
        parcel.writeInt(download)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For duration 125, the result starts with "时长：02:05 | 大小：" and ends with the formatted size.
     */
    fun formatContent(): String {
        return "时长：" + formatDuration(duration) + " | 大小：" + formatSize(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioPlayList> = object : Parcelable.Creator<AudioPlayList> {
            override fun createFromParcel(parcel: Parcel): AudioPlayList {
                return AudioPlayList(parcel)
            }

            override fun newArray(size: Int): Array<AudioPlayList?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Copies all six interface properties, so the result no longer depends on the source
         * object.
         */
        @JvmStatic
        fun createFromOther(source: IDownloadAudioPlayList): AudioPlayList {
            return AudioPlayList(
                source.id,
                source.title,
                source.duration,
                source.size,
                source.audioType,
                source.download
            )
        }
    }
}
