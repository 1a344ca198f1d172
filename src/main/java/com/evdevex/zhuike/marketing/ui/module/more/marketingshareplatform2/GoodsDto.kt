/*
 * Holds a goods item that Gson fills from JSON, where goodsid and title also accept the id and
 * name keys, and that travels between Android components as a Parcelable. editStaffshow and
 * editTop are editable overlays that report the server values staffshow and istop until they are
 * assigned. writeToParcel and createFromParcel must keep the same field order. The overlays are
 * declared outside the constructor, so they are not written to the parcel.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GoodsDto(
        val relationid: Long,
        val companyid: Long,
        val companylogo: String?,
        val companyname: String?,
        @SerializedName(value = "goodsid", alternate = ["id"])
        val goodsid: Long,
        @SerializedName(value = "title", alternate = ["name"])
        val title: String,
        val smallpic: String?,
        val price: String?,
        val isnew: Boolean,
        val ismanage: Boolean,
        val istop: Boolean,
        val staffshow: Boolean,
        val qanums: Int,
        val trainnums: Int,
        val marketnums: Int,
        val documentnums: Int,
        val bannerpic: MutableList<String>?,
        val remark: String?,
        val content: String?
) : Parcelable {

    /**
     * Reads return staffshow until a value is set, and assigning null falls back to it again. For
     * example, with staffshow true and nothing set, this reads true; after it is set to false, it
     * reads false.
     */
    var editStaffshow: Boolean? = null
        get() = field ?: staffshow

    var editTop: Boolean? = null
        get() = field ?: istop

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(relationid)
        writeLong(companyid)
        writeString(companylogo)
        writeString(companyname)
        writeLong(goodsid)
        writeString(title)
        writeString(smallpic)
        writeString(price)
        // Each boolean is written as 1 for true and 0 for false, and the reader treats any nonzero
        // int as true.
        writeInt(if (isnew) 1 else 0)
        writeInt(if (ismanage) 1 else 0)
        writeInt(if (istop) 1 else 0)
        writeInt(if (staffshow) 1 else 0)
        writeInt(qanums)
        writeInt(trainnums)
        writeInt(marketnums)
        writeInt(documentnums)
        writeStringList(bannerpic)
        writeString(remark)
        writeString(content)
        Unit
    }

    class GoodsDtoCreator : Parcelable.Creator<GoodsDto> {
        override fun createFromParcel(p: Parcel): GoodsDto {
            return with(p) {
                GoodsDto(readLong(), readLong(), readString(), readString(), readLong(), readString()!!,
                        readString(), readString(), readInt() != 0, readInt() != 0, readInt() != 0, readInt() != 0, readInt(), readInt(), readInt(), readInt(),
                        createStringArrayList(), readString(), readString()
                )
            }
        }

        override fun newArray(size: Int): Array<GoodsDto?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsDto> = GoodsDtoCreator()
    }

}
