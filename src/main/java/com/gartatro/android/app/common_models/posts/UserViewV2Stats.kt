/*
 * Holds five follow and group counts from JSON and parcels them as five plain ints. writeToParcel
 * and CREATOR.createFromParcel both walk the fields in declaration order, and that order alone
 * ties each int to its field.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class UserViewV2Stats(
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

    override fun describeContents(): Int = 0

    /**
     * The counts have no null flags, so the payload is always exactly five ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.followers)
        parcel.writeInt(this.followedUsers)
        parcel.writeInt(this.followedHashtags)
        parcel.writeInt(this.followedUserGroups)
        parcel.writeInt(this.joinedUserGroups)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserViewV2Stats> = object : Parcelable.Creator<UserViewV2Stats> {
            // Reads are by position, so swapping two writes would silently swap those counts.
            override fun createFromParcel(parcel: Parcel) = UserViewV2Stats(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<UserViewV2Stats?> = arrayOfNulls(size)
        }
    }
}
