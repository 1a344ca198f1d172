/*
 * Parcelable value holding a voice-theme file's content, id, path and title, plus a UI-only
 * checked flag. writeToParcel writes the four strings in constructor order, and the nested creator
 * reads them back in that same order.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme

import android.os.Parcel
import android.os.Parcelable

/**
 * 语音主题文件 Dto
 */
data class ObroFenDto(val content: String,
                         val id: String,
                         val path: String,
                         val title: String) : Parcelable {

    class ObroFenCreator : Parcelable.Creator<ObroFenDto> {
        override fun newArray(size: Int): Array<ObroFenDto?> = arrayOfNulls(size)

        /**
         * Reads must stay in the order writeToParcel writes; the !! throws if any of the four
         * strings was written as null.
         */
        override fun createFromParcel(parcel: Parcel): ObroFenDto {
            return ObroFenDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(id)
        out.writeString(path)
        out.writeString(title)
    }

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ObroFenDto> = ObroFenCreator()
    }

    /**
     * Declared in the body, so it is left out of the parcel and out of the data-class equals,
     * hashCode and copy.
     */
    var isChecked = false
}
