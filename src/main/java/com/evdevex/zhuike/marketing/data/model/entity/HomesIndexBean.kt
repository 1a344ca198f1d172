/*
 * Models a home screen index response: a banner list, grouped button entries and an optional
 * standalone count entry. IndexGroup and IndexItem adapt this data to the home adapter's button
 * interfaces. Each nested class writes itself into a Parcel by hand, and its CREATOR must read the
 * fields back in exactly the order writeToParcel wrote them. IndexGroup hands each item's bytes to
 * IndexItem, which hands its optional descr to UniAppBean. A nullable nested object is preceded by
 * an int flag: 0 for null, 1 for present.
 */
package com.evdevex.zhuike.marketing.data.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeAdapter.IHomeButtonWrapperItem
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem

data class HomesIndexBean(
    val advlist: List<BannerListBean>,
    val list: List<IndexGroup>,
    val countdataapp: IndexItem?,
) {

    data class IndexGroup(
        val name: String,
        val item: List<IndexItem>,
        override val showtypes: String,
        override val showmore: Boolean,
        override val keys: String
    ) : IHomeButtonWrapperItem, Parcelable {

        override val title: String
            get() = name

        override val buttonList: List<IHomeButtonItem>
            get() = item

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            // The count goes before the items so the reader knows how many IndexItem blocks to
            // read; two items are written as 2 followed by two IndexItem blocks.
            out.writeInt(item.size)
            item.forEach { it.writeToParcel(out, flags) }
            out.writeString(showtypes)
            // Parcel has no boolean here, so true is stored as 1; the reader treats any nonzero
            // int as true.
            out.writeInt(if (showmore) 1 else 0)
            out.writeString(keys)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IndexGroup> {
            override fun createFromParcel(parcel: Parcel): IndexGroup {
                // The !! throws if a null string is read at this position, so the writer must
                // always put non-null strings in these slots.
                val name = parcel.readString()!!
                val item = ArrayList<IndexItem>().apply {
                    repeat(parcel.readInt()) {
                        // IndexItem.createFromParcel reads exactly what IndexItem.writeToParcel
                        // wrote, which leaves the parcel positioned at showtypes for the next
                        // read.
                        this += IndexItem.createFromParcel(parcel)
                    }
                }
                val showtypes = parcel.readString()!!
                val showmore = parcel.readInt() != 0
                val keys = parcel.readString()!!
                return IndexGroup(name, item, showtypes, showmore, keys)
            }

            /**
             * Creates an empty array of the requested size for Parcel to fill.
             */
            override fun newArray(size: Int): Array<IndexGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class IndexItem(
        override val title: String,
        override val icon: String,
        val keys: String,
        val linktype: Int,
        val linkurl: String,
        val descr: UniAppBean?,
        override var isRead: Int,
        override val pic: String,
        override var indexshow: Boolean,
        override var id: String
    ) : IHomeButtonItem, Parcelable {

        override val observerKey: String
            get() = keys

        // linktype 3 opens a uni-app, linktype 1 a web page
        override val isUniAppLink: Boolean
            get() = linktype == 3

        override val isWebViewLink: Boolean
            get() = linktype == 1

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(icon)
            out.writeString(keys)
            out.writeInt(linktype)
            out.writeString(linkurl)
            // The presence flag tells the reader whether UniAppBean bytes follow; without it the
            // reader could not tell a missing descr from the start of isRead.
            if (descr == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                descr.writeToParcel(out, flags)
            }
            out.writeInt(isRead)
            out.writeString(pic)
            out.writeInt(if (indexshow) 1 else 0)
            out.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IndexItem> {
            override fun createFromParcel(parcel: Parcel): IndexItem {
                // The arguments are read in the order they are written: title, icon, keys,
                // linktype, linkurl, the descr flag and any descr bytes, isRead, pic, indexshow,
                // id.
                return IndexItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt().let {
                        // Any nonzero flag is read as present, which matches the writer's 1.
                        when (it) {
                            0 -> null
                            else -> UniAppBean.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<IndexItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UniAppBean(
        val appid: String,
        val version: String,
        val arguments: Map<String, String>?,
        val redirectPath: String?,
        val src: String
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(appid)
            out.writeString(version)
            if (arguments == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Entries are written as a count followed by key/value pairs; {a=1, b=2} becomes
                // 2, "a", "1", "b", "2".
                out.writeInt(arguments.count())
                arguments.forEach {
                    out.writeString(it.key)
                    out.writeString(it.value)
                }
            }
            // redirectPath can be null and is written directly without a flag, so the reader takes
            // it with a plain readString and no !!.
            out.writeString(redirectPath)
            out.writeString(src)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UniAppBean> {
            override fun createFromParcel(parcel: Parcel): UniAppBean {
                return UniAppBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> LinkedHashMap<String, String>().apply {
                            repeat(parcel.readInt()) {
                                // Kotlin evaluates arguments from left to right, so the key is
                                // read before its value, as the writer wrote them.
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UniAppBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
