/*
 * Holds one document record and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the eight fields in declaration order and the private Parcel constructor
 * reads them back in exactly that order, so the two must always be changed together. ctime travels
 * as a Long and every other field as a string.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.doc

import android.os.Parcel
import android.os.Parcelable

data class DocDto(val name: String, val content: String, val path: String, val pic: String, val ctime: Long, val filesize: String, val utime_format: String, val documenturl: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocDto> = object : Parcelable.Creator<DocDto> {
            override fun createFromParcel(`in`: Parcel): DocDto {
                return DocDto(`in`)
            }

            override fun newArray(size: Int): Array<DocDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each readString is asserted non-null with !!, so a parcel that carries a null string throws
     * instead of building a DocDto with a missing field.
     */
    private constructor(`in`: Parcel) : this(name = `in`.readString()!!, content = `in`.readString()!!, path = `in`.readString()!!, pic = `in`.readString()!!, ctime = `in`.readLong(), filesize = `in`.readString()!!, utime_format = `in`.readString()!!, documenturl = `in`.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(content)
        out.writeString(path)
        out.writeString(pic)
        out.writeLong(ctime)
        out.writeString(filesize)
        out.writeString(utime_format)
        out.writeString(documenturl)
    }
}
