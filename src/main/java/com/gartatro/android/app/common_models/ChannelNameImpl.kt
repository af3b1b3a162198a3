/*
 * Parcelable value of a channel's name and flags. isFavorite is narrowed to non-null here, while
 * isOnline stays nullable and is written as a presence int before its value.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class ChannelNameImpl(
    override val name: CharSequence,
    override val isFavorite: Boolean,
    override val isOnline: Boolean? = false,
    override val isPrivate: Boolean = false
) : ChannelName, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        TextUtils.writeToParcel(name, this, flags)
        writeInt(if (isFavorite) 1 else 0)
        // A null isOnline writes a single 0, and createFromParcel then skips the value read; true
        // writes 1 then 1.
        isOnline?.apply {
            writeInt(1)
            writeInt(if (this) 1 else 0)
        } ?: writeInt(0)
        // writeInt returns Unit, so the run block already matches the override's return type.
        writeInt(if (isPrivate) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelNameImpl> = object : Parcelable.Creator<ChannelNameImpl> {

            override fun createFromParcel(parcel: Parcel): ChannelNameImpl = parcel.run {
                // The reads follow writeToParcel's order exactly; moving one write without its
                // matching read shifts every later field.
                ChannelNameImpl(
                    name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this),
                    isFavorite = readInt() != 0,
                    isOnline = if (readInt() == 0) null else readInt() != 0,
                    isPrivate = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChannelNameImpl?> = arrayOfNulls(size)
        }
    }
}
