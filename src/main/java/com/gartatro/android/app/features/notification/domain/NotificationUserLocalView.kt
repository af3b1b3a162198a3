/*
 * Carries a user channel's key, text, image, status flags and optional following info for
 * notification use, exposed through ChannelInfoFacade and NotificationChannelLocalView.
 * writeToParcel writes the fields in a fixed sequence and CREATOR.createFromParcel consumes them
 * in that same sequence, so both must change together. isFavorite and isOnline are each written as
 * a presence int, then a value int only when they are non-null. followingInfo sits between
 * isOnline and the two new-content flags.
 */
package com.gartatro.android.app.features.notification.domain

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.posts.UserFollowingInfo

/**
 * Unlike the group view, isOnline has no default here, so every constructor call must pass it.
 */
data class NotificationUserLocalView(
    override val channelKey: ChannelKey,
    override val description: String?,
    override val imageUrl: String?,
    override val isPrivate: Boolean,
    override val name: CharSequence,
    override val isFavorite: Boolean?,
    override val isOnline: Boolean?,
    val followingInfo: UserFollowingInfo?,
    override val hasNewMoments: Boolean,
    override val hasNewPosts: Boolean,
) : ChannelInfoFacade, NotificationChannelLocalView {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channelKey, flags)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isPrivate) 1 else 0)
        TextUtils.writeToParcel(name, parcel, flags)
        // The reader tests this first int; if it is 0 it must not read a second int, or every
        // later field would shift by one.
        if(isFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFavorite) 1 else 0)
        }
        if(isOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnline) 1 else 0)
        }
        // A null followingInfo is allowed; writeParcelable records the null and readParcelable
        // returns null for it.
        parcel.writeParcelable(followingInfo, flags)
        parcel.writeInt(if (hasNewMoments) 1 else 0)
        parcel.writeInt(if (hasNewPosts) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationUserLocalView> {
            // The reads mirror writeToParcel one for one; channelKey uses !! and throws
            // NullPointerException if the parcel held a null key.
            override fun createFromParcel(parcel: Parcel): NotificationUserLocalView {
                return NotificationUserLocalView(
                    channelKey = parcel.readParcelable(NotificationUserLocalView::class.java.classLoader)!!,
                    description = parcel.readString(),
                    imageUrl = parcel.readString(),
                    isPrivate = parcel.readInt() != 0,
                    name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    isFavorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    followingInfo = parcel.readParcelable(NotificationUserLocalView::class.java.classLoader),
                    hasNewMoments = parcel.readInt() != 0,
                    hasNewPosts = parcel.readInt() != 0
                )
            }
            // Android uses this to build typed arrays when unparcelling a list of these views.
            override fun newArray(size: Int): Array<NotificationUserLocalView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
