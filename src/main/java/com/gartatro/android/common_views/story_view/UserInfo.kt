/*
 * Carries a user's id, avatar URL, display name and favorite, online and private flags as a
 * ChannelName that can cross an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, since a parcel holds no field names.
 */
package com.gartatro.android.common_views.story_view

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.gartatro.android.app.common_models.ChannelName

data class UserInfo(
    val userId: String,
    val userAvatarUrl: String?,
    override val name: CharSequence,
    override val isFavorite: Boolean,
    override val isOnline: Boolean? = null,
    override val isPrivate: Boolean = false
) : ChannelName {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(userAvatarUrl)
        // Written through TextUtils so a styled name keeps its spans; CHAR_SEQUENCE_CREATOR reads
        // it back in the matching format.
        TextUtils.writeToParcel(name, out, flags)
        out.writeInt(if (isFavorite) 1 else 0)
        // Nullable isOnline is stored as a presence int, then its value only when present: null
        // writes 0, true writes 1 then 1, false writes 1 then 0.
        if (isOnline == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isOnline) 1 else 0)
        }
        out.writeInt(if (isPrivate) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(
                    userId = parcel.readString()!!,
                    userAvatarUrl = parcel.readString(),
                    name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    isFavorite = parcel.readInt() != 0,
                    isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isPrivate = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
