/*
 * Holds five follow and group counts for a user, mapped from JSON keys and parcelled as five ints
 * in declaration order. createFromParcel reads them back in that same order, so any field change
 * must be made in both places.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class UserViewStats constructor(
    @JsonProperty("followers")
    val followers: Int,
    @JsonProperty("followed_users")
    val followedUsers: Int,
    @JsonProperty("followed_hashtags")
    val followedHashtags: Int,
    @JsonProperty("followed_user_groups")
    val followedUserGroups: Int,
    @JsonProperty("joined_user_groups")
    val joinedUserGroups: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Counts are written unchanged, so zero or negative values come back exactly as they were
     * stored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(followers)
        out.writeInt(followedUsers)
        out.writeInt(followedHashtags)
        out.writeInt(followedUserGroups)
        out.writeInt(joinedUserGroups)
    }

    companion object CREATOR : Parcelable.Creator<UserViewStats> {

        /**
         * Named arguments are evaluated top to bottom, so followers gets the first int written and
         * joinedUserGroups the fifth.
         */
        override fun createFromParcel(parcel: Parcel): UserViewStats {
            return UserViewStats(
                followers = parcel.readInt(),
                followedUsers = parcel.readInt(),
                followedHashtags = parcel.readInt(),
                followedUserGroups = parcel.readInt(),
                joinedUserGroups = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserViewStats?> {
            return arrayOfNulls(size)
        }
    }
}
