/*
 * Holds one sub-avatar inside a collection stack: an optional image link and a channel type, with
 * no channel key value. It is parceled by writing the link and then the type's enum name, and it
 * is read back in that same order.
 */
package com.gartatro.android.common_views.channel_avatar

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey

data class CollectionChannelSubAvatarItem(
    val imageUrl: String?,
    override val type: ChannelKey.Type
) : ChannelAvatarItem {

    override val channelKeyValue: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(imageUrl)
        writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<CollectionChannelSubAvatarItem> {

        override fun createFromParcel(parcel: Parcel): CollectionChannelSubAvatarItem = CollectionChannelSubAvatarItem(
            imageUrl = parcel.readString(),
            type = ChannelKey.Type.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<CollectionChannelSubAvatarItem?> {
            return arrayOfNulls(size)
        }
    }
}
