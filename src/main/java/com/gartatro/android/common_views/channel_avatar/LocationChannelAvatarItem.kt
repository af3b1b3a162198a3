/*
 * Pairs a location channel's key and name with an optional image URL as a ChannelAvatarItem that
 * can be written to and rebuilt from a Parcel. Fields pass through the Parcel in a fixed order
 * (key, name, image URL), and writeToParcel and createFromParcel must keep that order in step.
 */
package com.gartatro.android.common_views.channel_avatar

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey

data class LocationChannelAvatarItem(
    val channelKey: ChannelKey,
    val name: String,
    val imageUrl: String?
) : ChannelAvatarItem, Parcelable {

    override val type: ChannelKey.Type = channelKey.type
    override val channelKeyValue: String = channelKey.value

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channelKey, flags)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<LocationChannelAvatarItem> {
        override fun createFromParcel(parcel: Parcel): LocationChannelAvatarItem {
            // Only the image URL may come back null; a missing key or name fails at the !!.
            return LocationChannelAvatarItem(
                parcel.readParcelable(LocationChannelAvatarItem::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocationChannelAvatarItem?> {
            return arrayOfNulls(size)
        }
    }
}
