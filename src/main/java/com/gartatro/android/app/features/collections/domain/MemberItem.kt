/*
 * Parcelable pair of a member's ChannelKey and optional image URL, used in
 * CollectionChannelLocalView.members. The key is written with writeParcelable and then the URL
 * string, and CREATOR reads them back in that same order. A null URL round-trips as null, but a
 * null key makes reading fail.
 */
package com.gartatro.android.app.features.collections.domain

import android.os.Parcel
import android.os.Parcelable

import com.gartatro.android.app.common_models.ChannelKey

data class MemberItem(

    val channelKey:   ChannelKey,
    val imageUrl:     String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channelKey, flags)
        parcel.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberItem> = object : Parcelable.Creator<MemberItem> {
            override fun createFromParcel(parcel: Parcel): MemberItem {
                // Kotlin evaluates arguments from left to right, so the key is read before the
                // URL, which matches the order used by writeToParcel.
                return MemberItem(parcel.readParcelable<ChannelKey>(MemberItem::class.java.classLoader)!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<MemberItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
