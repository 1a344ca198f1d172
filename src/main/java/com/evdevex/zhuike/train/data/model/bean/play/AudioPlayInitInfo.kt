/*
 * Bundles the audio player's starting state (detail id, duration, playing and reverse flags, and
 * the track list) so it can be passed between Android components as a Parcelable. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them. The named
 * companion CREATOR is what the framework calls to rebuild an instance.
 */
package com.evdevex.zhuike.train.data.model.bean.play

import android.os.Parcel
import android.os.Parcelable

/**
 * 音频播放器的初始化参数
 */
data class AudioPlayInitInfo(
    /** 详情id */
    val id: String,
    val duration: Int,
    /** 是否正在播放 */
    val isPlaying: Boolean,
    val playList: List<AudioPlayList>,
    val isReverse: Boolean
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly. A null id string becomes "", and the !!
     * throws if no list can be created.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(AudioPlayList.CREATOR)!!,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(duration)
        parcel.writeByte(if (isPlaying) 1 else 0)
        parcel.writeTypedList(playList)
        parcel.writeByte(if (isReverse) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioPlayInitInfo> {
        override fun createFromParcel(parcel: Parcel): AudioPlayInitInfo {
            return AudioPlayInitInfo(parcel)
        }

        override fun newArray(size: Int): Array<AudioPlayInitInfo?> {
            return arrayOfNulls(size)
        }
    }
}
