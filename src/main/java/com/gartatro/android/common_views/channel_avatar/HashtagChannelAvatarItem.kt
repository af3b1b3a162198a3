/*
 * Holds a hashtag channel's key and display name as a ChannelAvatarItem that can be written to and
 * rebuilt from a Parcel. writeToParcel and createFromParcel must handle the fields in the same
 * order: key first, then name.
 */
package com.gartatro.android.common_views.channel_avatar

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey

data class HashtagChannelAvatarItem(
    val channelKey: ChannelKey,
    val name: String
) : ChannelAvatarItem, Parcelable {

    /**
     * Copied out of channelKey once, at construction; because it is declared in the body, the data
     * class leaves it out of equals, hashCode and copy.
     */
    override val type: ChannelKey.Type = channelKey.type
    override val channelKeyValue: String = channelKey.value

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channelKey, flags)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<HashtagChannelAvatarItem> {
        override fun createFromParcel(parcel: Parcel): HashtagChannelAvatarItem {
            // A null key or name read back throws at the !! instead of building a half-filled
            // item.
            return HashtagChannelAvatarItem(
                parcel.readParcelable(HashtagChannelAvatarItem::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HashtagChannelAvatarItem?> {
            return arrayOfNulls(size)
        }
    }
}
