/*
 * Carries an image URL and a channel type without any ChannelKey, so channelKeyValue is always
 * null, and round-trips both values through a Parcel.
 */
package com.gartatro.android.common_views.channel_avatar

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey

data class RegularChannelAvatarItemNoKey(
    val imageUrl: String?,
    override val type: ChannelKey.Type
) : ChannelAvatarItem, Parcelable {

    override val channelKeyValue: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // The enum travels as its name. createFromParcel turns it back with valueOf, so the string
        // must match a constant name exactly or it throws IllegalArgumentException.
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<RegularChannelAvatarItemNoKey> {
        override fun createFromParcel(parcel: Parcel): RegularChannelAvatarItemNoKey {
            return RegularChannelAvatarItemNoKey(
                parcel.readString(),
                ChannelKey.Type.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RegularChannelAvatarItemNoKey?> {
            return arrayOfNulls(size)
        }
    }
}
