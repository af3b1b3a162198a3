/*
 * Holds the avatar data for a channel collection and makes it Parcelable by hand. writeToParcel
 * and the CREATOR's createFromParcel must handle the same fields in the same order: key, name,
 * count, then a length-prefixed list of channels.
 */
package com.gartatro.android.common_views.channel_avatar

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.collections.SimpleChannelView

data class CollectionChannelAvatarItem(
    val channelKey: ChannelKey,
    val name: String,
    val channelsInMultichannelSize: Int,
    val lastChannels: List<SimpleChannelView>
) : ChannelAvatarItem {

    /**
     * Both type and channelKeyValue are taken from channelKey once, when the object is built.
     */
    override val type: ChannelKey.Type = channelKey.type

    override val channelKeyValue: String = channelKey.value

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeParcelable(channelKey, flags)
        writeString(name)
        writeInt(channelsInMultichannelSize)
        // The list size is written before its elements so that createFromParcel knows how many to
        // read back; for example, two channels are written as 2 followed by two parcelables.
        writeInt(lastChannels.size)
        lastChannels.forEach { writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<CollectionChannelAvatarItem> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CollectionChannelAvatarItem = CollectionChannelAvatarItem(
            channelKey = parcel.readParcelable(CollectionChannelAvatarItem::class.java.classLoader)!!,
            name = parcel.readString()!!,
            channelsInMultichannelSize = parcel.readInt(),
            lastChannels = parcel.readInt().let { size ->
                ArrayList<SimpleChannelView?>(size).also {
                    // Reads back exactly size elements in the order they were written, using this
                    // class's loader; the list is built as nullable and then cast to
                    // List<SimpleChannelView> without checking its contents.
                    repeat(size) { _ ->
                        it.add(parcel.readParcelable(CollectionChannelAvatarItem::class.java.classLoader))
                    }
                }
            } as List<SimpleChannelView>
        )

        override fun newArray(size: Int): Array<CollectionChannelAvatarItem?> =
            arrayOfNulls(size)
    }
}
