/*
 * Implements ChannelProfile as a data class that can be flattened into an Android Parcel and
 * rebuilt from it. writeToParcel and the Parcel constructor must keep the same field order,
 * because the parcel carries no field names.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.ChannelProfile

data class ChannelProfileImpl(override val channelKey: ChannelKey,
                              override val name: String,
                              override val isFavorite: Boolean = false,
                              override val description: String? = null,
                              override val imageUrl: String? = null,
                              override val isOnline: Boolean? = null,
                              override val isPrivate: Boolean = false) : ChannelProfile {
    /**
     * Reads in writeToParcel's order. The nullable isOnline takes two ints when present, a marker
     * of 1 and then the value, or a single 0 when null. For example, isOnline = false writes 1
     * then 0 and reads back as false.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(ChannelProfileImpl::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The channel key is written as a nested Parcelable with its class name, and read back
        // using this class's loader.
        parcel.writeParcelable(channelKey, flags)
        parcel.writeString(name)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // Nullable flag: a presence marker, then the value when present
        if (isOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnline) 1 else 0)
        }
        parcel.writeInt(if (isPrivate) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChannelProfileImpl> {
        override fun createFromParcel(parcel: Parcel): ChannelProfileImpl = ChannelProfileImpl(parcel)

        override fun newArray(size: Int): Array<ChannelProfileImpl?> =  arrayOfNulls(size)
    }
}
