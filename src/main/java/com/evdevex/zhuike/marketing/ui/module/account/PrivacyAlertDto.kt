/*
 * Carries two text fields through a Parcel, writing and reading them as two strings in declaration
 * order.
 */
package com.evdevex.zhuike.marketing.ui.module.account

import android.os.Parcel
import android.os.Parcelable

data class PrivacyAlertDto(val userrules: String, val useguide: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userrules)
        out.writeString(useguide)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyAlertDto> =
            PrivacyAlertDtoCreator()
    }

    class PrivacyAlertDtoCreator : Parcelable.Creator<PrivacyAlertDto> {
        override fun createFromParcel(parcel: Parcel): PrivacyAlertDto {
            // Reads in the same order that writeToParcel writes; a null string from the parcel
            // makes the !! throw.
            return PrivacyAlertDto(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PrivacyAlertDto?> {
            return arrayOfNulls(size)
        }

    }
}
