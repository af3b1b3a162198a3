/*
 * Holds the follow state between a follower key and a followee key, read from JSON by Jackson and
 * passed between Android components as a Parcelable. The four booleans are stored as ints, and the
 * reader must keep the writer's field order.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class UserFollowingInfo(
    @JsonProperty("follower")
    val followerKey: String,

    @JsonProperty("followee")
    val followeeKey: String,

    @JsonProperty("follows")
    val isFollowing: Boolean,

    @JsonProperty("requested")
    val isRequested: Boolean,

    @JsonProperty("mutual")
    val isMutual: Boolean,

    @JsonProperty("favorite")
    val isFavorite: Boolean

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(followerKey)
        parcel.writeString(followeeKey)
        // Each flag is written as 1 or 0. The order is following, requested, mutual, favorite, and
        // reading them in any other order would swap the flags.
        parcel.writeInt(if (isFollowing ) 1 else 0)
        parcel.writeInt(if (isRequested ) 1 else 0)
        parcel.writeInt(if (isMutual ) 1 else 0)
        parcel.writeInt(if (isFavorite ) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserFollowingInfo> {
        override fun createFromParcel(parcel: Parcel): UserFollowingInfo {
            // Arguments are evaluated from left to right, so each read lines up with the matching
            // write, and any nonzero int counts as true.
            return UserFollowingInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserFollowingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
