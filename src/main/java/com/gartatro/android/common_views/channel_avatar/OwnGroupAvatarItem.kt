/*
 * Describes a group avatar whose type is always GROUP and whose channelKeyValue is always null,
 * whatever channelKey holds, and lets it round-trip through a Parcel. Unlike the keyed items, it
 * writes the image URL before the key.
 */
package com.gartatro.android.common_views.channel_avatar

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey

data class OwnGroupAvatarItem(val imageUrl: String?, val channelKey: ChannelKey?): ChannelAvatarItem, Parcelable {
    override val channelKeyValue: String? = null
    override val type: ChannelKey.Type = ChannelKey.Type.GROUP

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeParcelable(channelKey, flags)
    }

    companion object CREATOR : Parcelable.Creator<OwnGroupAvatarItem> {
        override fun createFromParcel(parcel: Parcel): OwnGroupAvatarItem {
            // Both fields are read without !!, so either one may come back null.
            return OwnGroupAvatarItem(
                parcel.readString(),
                parcel.readParcelable(OwnGroupAvatarItem::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<OwnGroupAvatarItem?> {
            return arrayOfNulls(size)
        }
    }
}
