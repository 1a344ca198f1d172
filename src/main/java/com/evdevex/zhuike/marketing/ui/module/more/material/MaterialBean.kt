/*
 * Holds one material item with its author, share details and media, and flattens it to a Parcel
 * and back. writeToParcel writes the fields in declaration order, nesting MaterialShareBean,
 * AlbumBean and VideoBean through their own writeToParcel, and MaterialBeanCreator reads them in
 * the same order. A Parcel has no field names, so the two sequences must stay aligned field by
 * field.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material

import android.os.Parcel
import android.os.Parcelable

/**
 * 数据模型
 */
data class MaterialBean(
    val id: Long,
    val companyid: String,
    val cid: String,
    val types: String = "pic", // 默认图片类型
    val note: String,
    val descr: String,
    val nickname: String,
    val icon: String,
    val url: String?,
    val path: String?,
    var isshared: String, // 是否分享
    var iscollected: String, // 是否收藏
    val shareInfo: MaterialShareBean,
    val ctimestr: String,
    val hits: String?, // 点击次数
    val pic: String?,
    val album: List<AlbumBean>?,
    val videos: VideoBean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialBean> = MaterialBeanCreator()
    }

    class MaterialBeanCreator : Parcelable.Creator<MaterialBean> {
        override fun createFromParcel(parcel: Parcel): MaterialBean {
            // Arguments are read strictly in write order. Each !! throws if a null string sits at
            // that position, while url, path, hits and pic may come back null.
            return MaterialBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                MaterialShareBean.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // A leading 1 means an album is present, and size gives how many AlbumBean
                    // records follow: 1, 2 is followed by two records. A 0 alone yields null, not
                    // an empty list.
                    val size = parcel.readInt()
                    ArrayList<AlbumBean>(size).apply {
                        for (i in 0 until size) {
                            this.add(AlbumBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }, if (parcel.readInt() != 0)
                    VideoBean.CREATOR.createFromParcel(parcel)
                else null
            )
        }

        override fun newArray(size: Int): Array<MaterialBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(companyid)
            writeString(cid)
            writeString(types)
            writeString(note)
            writeString(descr)
            writeString(nickname)
            writeString(icon)
            writeString(url)
            writeString(path)
            writeString(isshared)
            writeString(iscollected)
            // shareInfo is written inline with no presence flag, so it must never be null on
            // either side.
            shareInfo.writeToParcel(this, flags)
            writeString(ctimestr)
            writeString(hits)
            writeString(pic)
            // The flag comes before the count, which keeps a null album (0) distinct from an empty
            // one (1, 0).
            if (album != null) {
                writeInt(1)
                writeInt(album.size)
                album.forEach {
                    it.writeToParcel(this, flags)
                }
            } else {
                writeInt(0)
            }
            // videos uses the same flag scheme: 1 followed by a VideoBean record, or 0 alone for
            // null.
            videos?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run {
                writeInt(0)
            }
        }
    }
}
