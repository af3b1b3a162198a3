/*
 * Holds a channel's key, text, image URL and flags as one value and moves it across a Parcel.
 * writeToParcel and CREATOR.createFromParcel must write and read the fields in the same order,
 * because a Parcel carries no field names. Nullable Booleans travel as a presence int, followed by
 * a value int only when present.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class ChannelInfoFacadeImpl(
    override val channelKey: ChannelKey,
    override val description: String?,
    override val imageUrl: String?,
    override val isPrivate: Boolean,
    override val name: CharSequence,
    override val isFavorite: Boolean?,
    override val isOnline: Boolean?
) : ChannelInfoFacade, Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeParcelable(channelKey, flags)
        writeString(description)
        writeString(imageUrl)
        writeInt(if (isPrivate) 1 else 0)
        TextUtils.writeToParcel(name, this, flags)
        // isFavorite = false writes 1 then 0, true writes 1 then 1, and null writes a single 0;
        // the reader checks the first int before reading a second.
        isFavorite?.apply {
            writeInt(1)
            writeInt(if (this) 1 else 0)
        } ?: writeInt(0)
        isOnline?.apply {
            writeInt(1)
            writeInt(if (this) 1 else 0)
        } ?: writeInt(0)
        // The elvis expressions above do not evaluate to Unit, so this line makes the run block,
        // and thus the override, return Unit.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelInfoFacadeImpl> = object : Parcelable.Creator<ChannelInfoFacadeImpl> {
            override fun createFromParcel(parcel: Parcel): ChannelInfoFacadeImpl = parcel.run {
                ChannelInfoFacadeImpl(
                    channelKey = readParcelable(ChannelInfoFacadeImpl::class.java.classLoader)!!,
                    description = readString(),
                    imageUrl = readString(),
                    isPrivate = readInt() != 0,
                    name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this),
                    isFavorite = if (readInt() == 0) null else readInt() != 0,
                    isOnline = if (readInt() == 0) null else readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChannelInfoFacadeImpl?> = arrayOfNulls(size)
        }
    }
}
