/*
 * Packs a post's display details (key, timestamp, owner, caption, sharing user and group, media
 * type and place) into an Android Parcel and rebuilds them from it. writeToParcel and
 * CREATOR.createFromParcel walk the fields in one fixed order, so the two must change together or
 * every later field is misread. Each nullable nested value except groupName is preceded by an int
 * flag, 0 for null and 1 for present. The value's own data follows only when the flag is 1.
 */
package com.gartatro.android.app.features.feeds.channelfeed

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.posts.MediaData
import com.gartatro.android.app.common_models.posts.Place
import com.gartatro.android.app.common_models.posts.UserView

data class PostInfo(
    val postKey: String,
    val timestamp: String?,
    val ownerUsername: String,
    val postOwner: ChannelInfoFacade,
    val caption: String?,
    val sharedBy: UserView?,
    val originalOwner: UserView,
    val sharedToGroup: UserGroupView?,
    val groupName: CharSequence?,
    val mediaType: MediaData.Type?,
    val place: Place?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PostInfo> = object : Parcelable.Creator<PostInfo> {
            // Reads in writeToParcel's order. postKey and ownerUsername are asserted non-null, so
            // a parcel holding null in either place throws.
            override fun createFromParcel(parcel: Parcel): PostInfo {
                return PostInfo(
                    postKey = parcel.readString()!!,
                    timestamp = parcel.readString(),
                    ownerUsername = parcel.readString()!!,
                    postOwner = parcel.readParcelable<Parcelable>(
                        PostInfo::class.java.classLoader
                    ) as ChannelInfoFacade,
                    caption = parcel.readString(),
                    sharedBy = if (parcel.readInt() == 0) {
                        null
                    } else {
                        UserView.CREATOR.createFromParcel(parcel)
                    },
                    originalOwner = UserView.CREATOR.createFromParcel(parcel),
                    sharedToGroup = if (parcel.readInt() == 0) {
                        null
                    } else {
                        UserGroupView.CREATOR.createFromParcel(parcel)
                    },
                    groupName = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    mediaType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        MediaData.Type.valueOf(parcel.readString()!!)
                    },
                    place = if (parcel.readInt() == 0) null else Place.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<PostInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postKey)
        parcel.writeString(timestamp)
        parcel.writeString(ownerUsername)
        // Written with its class name so readParcelable can rebuild the concrete type. The cast
        // throws if the ChannelInfoFacade given is not Parcelable.
        parcel.writeParcelable(postOwner as Parcelable, flags)
        parcel.writeString(caption)
        if (sharedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sharedBy.writeToParcel(parcel, flags)
        }
        // Never null, so no flag precedes it. It is written inline without a class name, which is
        // why the reader calls UserView.CREATOR directly at this position.
        originalOwner.writeToParcel(parcel, flags)

        if (sharedToGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sharedToGroup.writeToParcel(parcel, flags)
        }
        // TextUtils encodes null itself, so no flag is written here. CHAR_SEQUENCE_CREATOR reads
        // the value back, returning null for null.
        TextUtils.writeToParcel(groupName, parcel, flags)

        if (mediaType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mediaType.name)
        }

        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            place.writeToParcel(parcel, flags)
        }
    }
}
