/*
 * Carries the key, text, image and status flags of a channel for notification use, exposed through
 * ChannelInfoFacade and NotificationChannelLocalView. writeToParcel flattens the fields in one
 * fixed order and CREATOR.createFromParcel reads them back in exactly that order, so adding,
 * removing or reordering a field means changing both methods together. Nullable booleans travel as
 * a presence int followed, only when present, by a value int.
 */
package com.gartatro.android.app.features.notification.domain

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey

/**
 * Only isOnline has a default, false, so callers may omit it; isFavorite must still be passed,
 * even when null.
 */
data class NotificationUserGroupLocalView(
    override val channelKey: ChannelKey,
    override val description: String?,
    override val imageUrl: String?,
    override val isPrivate: Boolean,
    override val name: CharSequence,
    override val isFavorite: Boolean?,
    override val isOnline: Boolean? = false,
    override val hasNewMoments: Boolean,
    override val hasNewPosts: Boolean,
) : ChannelInfoFacade, NotificationChannelLocalView {
    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channelKey, flags)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isPrivate) 1 else 0)
        // TextUtils keeps the CharSequence's parcelable spans, which is why the reader must use
        // CHAR_SEQUENCE_CREATOR instead of readString.
        TextUtils.writeToParcel(name, parcel, flags)
        // For example, null writes just 0, true writes 1 then 1, and false writes 1 then 0.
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
        parcel.writeInt(if (hasNewMoments) 1 else 0)
        parcel.writeInt(if (hasNewPosts) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationUserGroupLocalView> {
            // channelKey is asserted non-null, so a parcel written with a null key throws
            // NullPointerException here.
            override fun createFromParcel(parcel: Parcel): NotificationUserGroupLocalView {
                return NotificationUserGroupLocalView(
                    channelKey = parcel.readParcelable(NotificationUserGroupLocalView::class.java.classLoader)!!,
                    description = parcel.readString(),
                    imageUrl = parcel.readString(),
                    isPrivate = parcel.readInt() != 0,
                    name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    isFavorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    hasNewMoments = parcel.readInt() != 0,
                    hasNewPosts = parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<NotificationUserGroupLocalView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
