/*
 * Carries one question-and-answer entry's name and content so it can be passed inside a Parcel.
 * writeToParcel writes name and then content, and the private constructor reads them back in the
 * same order. Each read is asserted non-null with !!, so a null string in the parcel throws.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.qa

import android.os.Parcel
import android.os.Parcelable

data class QADto(val name: String, val content: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QADto> = object : Parcelable.Creator<QADto> {
            override fun createFromParcel(`in`: Parcel): QADto {
                return QADto(`in`)
            }

            override fun newArray(size: Int): Array<QADto?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(`in`: Parcel) : this(name = `in`.readString()!!, content = `in`.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(content)
    }
}
