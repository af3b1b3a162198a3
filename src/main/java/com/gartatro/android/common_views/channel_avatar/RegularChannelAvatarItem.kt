/*
 * Gives an ordinary channel's key and optional image URL the ChannelAvatarItem shape and Parcel
 * support. type and channelKeyValue are copied out of channelKey when the object is built. The key
 * is written and read first, then the image URL.
 */
package com.gartatro.android.common_views.channel_avatar

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey

data class RegularChannelAvatarItem(
    val channelKey: ChannelKey,
    val imageUrl: String?
) : ChannelAvatarItem, Parcelable {

    override val type: ChannelKey.Type = channelKey.type
    override val channelKeyValue: String = channelKey.value

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channelKey, flags)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<RegularChannelAvatarItem> {
        override fun createFromParcel(parcel: Parcel): RegularChannelAvatarItem {
            // The key must be present or the !! throws, while a null image URL passes through
            // unchanged.
            return RegularChannelAvatarItem(
                parcel.readParcelable(RegularChannelAvatarItem::class.java.classLoader)!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegularChannelAvatarItem?> {
            return arrayOfNulls(size)
        }
    }
}
