/*
 * Represents a group member as a ForeignUser that can travel through an Android Parcel.
 * writeToParcel writes the fields in constructor order, and CREATOR reads them back in exactly
 * that order, so the two must always change together. Nullable enum and Boolean fields are written
 * as a presence flag followed by the value only when present.
 */
package com.gartatro.android.app.features.groups.groupmembers.domain

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser

data class GroupMember(
    override val channelKey: ChannelKey,
    val userName: String,
    override val imageUrl: String? = null,
    val userFullName: String? = null,
    val hasNewPosts: Boolean = false,
    val hasNewMoments: Boolean = false,
    val memberType: MemberType? = null,
    override val isDirectBlocking: Boolean = false,
    override val isFollowing: Boolean = false,
    override val isRequested: Boolean = false,
    override val description: String? = null,
    override val isFavorite: Boolean? = null,
    override val isOnline: Boolean? = null,
    override val isPrivate: Boolean = false
) : ForeignUser, Parcelable {

    /**
     * Derived at construction, so after unparceling it is rebuilt from channelKey instead of being
     * written to the parcel.
     */
    override val multichannelKey: String = channelKey.value

    override val name: CharSequence = userName

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // channelKey goes in as a nested Parcelable; the reader restores it with this class's
        // class loader and asserts it is non-null.
        parcel.writeParcelable(channelKey, flags)
        parcel.writeString(userName)
        parcel.writeString(imageUrl)
        parcel.writeString(userFullName)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (hasNewPosts) 1 else 0)
        parcel.writeInt(if (hasNewMoments) 1 else 0)
        // Nullable values are preceded by a presence flag
        if (memberType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name, so reading needs the same MemberType
            // constant to exist, or valueOf throws.
            parcel.writeString(memberType.name)
        }
        parcel.writeInt(if (isDirectBlocking) 1 else 0)
        parcel.writeInt(if (isFollowing) 1 else 0)
        parcel.writeInt(if (isRequested) 1 else 0)
        parcel.writeString(description)
        // Example: isFavorite = false writes 1 then 0, while null writes only 0, so the reader
        // must not consume a second int.
        if (isFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFavorite) 1 else 0)
        }
        if (isOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnline) 1 else 0)
        }
        parcel.writeInt(if (isPrivate) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupMember> =
            object : Parcelable.Creator<GroupMember> {
                // userName is asserted non-null, so a parcel holding a null userName throws here
                // rather than producing a member without one.
                override fun createFromParcel(parcel: Parcel) =
                    GroupMember(
                        channelKey = parcel.readParcelable<ChannelKey>(GroupMember::class.java.classLoader)!!,
                        userName = parcel.readString()!!,
                        imageUrl = parcel.readString(),
                        userFullName = parcel.readString(),
                        hasNewPosts = parcel.readInt() != 0,
                        hasNewMoments = parcel.readInt() != 0,
                        memberType = if (parcel.readInt() == 0) null else MemberType.valueOf(parcel.readString()!!),
                        isDirectBlocking = parcel.readInt() != 0,
                        isFollowing = parcel.readInt() != 0,
                        isRequested = parcel.readInt() != 0,
                        description = parcel.readString(),
                        isFavorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        isPrivate = parcel.readInt() != 0
                    )

                // Returns a null-filled array of the requested size, as Parcelable.Creator
                // expects.
                override fun newArray(size: Int): Array<GroupMember?> = arrayOfNulls(size)
            }
    }
}
