/*
 * Holds a company entry that Gson fills from JSON, where id and logo also accept the companyid and
 * companylogo keys, and that travels between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order and createFromParcel reads them back in that same order, so
 * the two must change together. The goods list is written as a presence flag, then a size, then
 * each GoodsDto, and is rebuilt through GoodsDto.CREATOR.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CompanyDto(@SerializedName(value = "id", alternate = ["companyid"])
                      val id: Long,
                      val tocompanyid: Long,
                      @SerializedName(value = "logo", alternate = ["companylogo"])
                      var logo: String?,
                      var name: String,
                      var goodscount: Int,
                      var url: String?,
                      var list: MutableList<GoodsDto>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeLong(tocompanyid)
        writeString(logo)
        writeString(name)
        writeInt(goodscount)
        writeString(url)
        val list = this@CompanyDto.list
        // A flag of 0 marks a null list, so null and empty lists stay distinct after a round trip;
        // an empty list writes 1 and then a size of 0.
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (it1 in list) {
                it1.writeToParcel(this, flags)
            }
        }
        Unit
    }


    class CompanyDtoCreator : Parcelable.Creator<CompanyDto> {
        override fun createFromParcel(source: Parcel): CompanyDto {
            return with(source) {
                // The list's presence flag is read first, and the size is read only when that flag
                // is nonzero, which mirrors the write order above.
                CompanyDto(readLong(), readLong(), readString(), readString()!!, readInt(), readString(),if (readInt() == 0)
                    null else readInt().let { size -> (0 until size).mapTo(ArrayList<GoodsDto>(size)) { GoodsDto.CREATOR.createFromParcel(source) } }
                )
            }
        }

        override fun newArray(size: Int): Array<CompanyDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyDto> = CompanyDtoCreator()
    }
}
