/*
 * Parcelable channel model for collection screens that implements CollectionChannelView and
 * carries optional metadata, members and new-content flags. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: key, five strings, three nullable
 * booleans, a length-prefixed member list, then two flags. Each member is written with
 * MemberItem.writeToParcel and read back with MemberItem.CREATOR, so no per-item class header is
 * written as writeParcelable would do. Adding or reordering a field means changing both sides
 * together.
 */
package com.gartatro.android.app.features.collections.domain

import android.os.Parcel
import android.os.Parcelable

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.collections.CollectionChannelView

data class CollectionChannelLocalView(

    override val channelKey:   ChannelKey,
    override val name:         String,
    override val imageUrl:     String?   = null,
                 val channelFullName: String? = null,

                 val description:   String?     = null,
                 val multichannelKey: String?   = null,
                 val isOnline:      Boolean?    = null,
                 val isFavorite:    Boolean?    = null,
                 val isPrivate:     Boolean?    = null,
                 val members:       List<MemberItem> = emptyList(),
                 val hasNewMoments: Boolean     = false,
                 val hasNewPosts:   Boolean     = false) : Parcelable, CollectionChannelView {

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channelKey, flags)
        parcel.writeString(this.name)
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.channelFullName)
        parcel.writeString(description)
        parcel.writeString(multichannelKey)

        // Each nullable Boolean is written as a presence int, then a value int only when present:
        // null gives 0, false gives 1,0 and true gives 1,1.
        if(isOnline == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnline) 1 else 0)
        }

        if(isFavorite == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFavorite) 1 else 0)
        }

        if(isPrivate == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrivate) 1 else 0)
        }

        // The count comes first so the reader knows how many member records follow; an empty list
        // writes only 0.
        parcel.writeInt(members.size)
        members.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (hasNewMoments) 1 else 0)
        parcel.writeInt(if (hasNewPosts) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionChannelLocalView> = object : Parcelable.Creator<CollectionChannelLocalView> {
            override fun createFromParcel(parcel: Parcel) : CollectionChannelLocalView {
                // These non-null assertions throw if the parcel holds null at this point, so
                // channelKey and name must have been written as non-null values.
                val channelKey      = parcel.readParcelable<ChannelKey>(CollectionChannelLocalView::class.java.classLoader)!!
                val name            = parcel.readString()!!
                val imageUrl        = parcel.readString()
                val channelFullName = parcel.readString()
                val description     = parcel.readString()
                val multichannelKey = parcel.readString()

                var isOnline: Boolean? = null
                // Reads the presence int and consumes the value int only when it is nonzero, which
                // mirrors the 0 or 1,x layout the writer uses.
                if(parcel.readInt() != 0)
                    isOnline = parcel.readInt() != 0

                var isFavorite: Boolean? = null
                if(parcel.readInt() != 0)
                    isFavorite = parcel.readInt() != 0


                var isPrivate: Boolean? = null
                if(parcel.readInt() != 0)
                    isPrivate = parcel.readInt() != 0

                val membersSize = parcel.readInt()
                // The list capacity is set from the count that was written before the members.
                val members     = ArrayList<MemberItem>(membersSize)

                for(i in 0 until membersSize)
                    members.add(MemberItem.CREATOR.createFromParcel(parcel))

                val hasNewMoments   = parcel.readInt() != 0
                val hasNewPosts     = parcel.readInt() != 0

                // The arguments are passed by position, so their order must match the
                // constructor's parameter order.
                return CollectionChannelLocalView(channelKey, name, imageUrl, channelFullName, description, multichannelKey, isOnline, isFavorite, isPrivate, members, hasNewMoments, hasNewPosts)
            }

            override fun newArray(size: Int) : Array<CollectionChannelLocalView?> {
                return arrayOfNulls<CollectionChannelLocalView?>(size)
            }
        }
    }
}
