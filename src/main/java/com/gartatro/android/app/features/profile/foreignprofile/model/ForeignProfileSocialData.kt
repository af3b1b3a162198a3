/*
 * Holds a user's social counters (followers, following, boards, posts, followed hashtags, followed
 * and joined user groups), read from JSON with unknown keys ignored. The counters are parceled as
 * seven plain ints, and the order is fixed by position alone.
 */
package com.gartatro.android.app.features.profile.foreignprofile.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ForeignProfileSocialData(
    @JsonProperty("followers")
    val followers: Int,
    @JsonProperty("following")
    val following: Int,
    @JsonProperty("boards")
    val boards: Int,
    @JsonProperty("posts")
    val posts: Int,
    @JsonProperty("followed_hashtags")
    val followedHashtags: Int,
    @JsonProperty("followed_user_groups")
    val followedUserGroups: Int,
    @JsonProperty("joined_user_groups")
    val joinedUserGroups: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each counter is written as one int in constructor order. There are no tags, so reordering
     * these writes or the constructor parameters would silently swap values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(followers)
        parcel.writeInt(following)
        parcel.writeInt(boards)
        parcel.writeInt(posts)
        parcel.writeInt(followedHashtags)
        parcel.writeInt(followedUserGroups)
        parcel.writeInt(joinedUserGroups)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForeignProfileSocialData> {
            // Arguments are positional, so the first int read becomes followers and the seventh
            // becomes joinedUserGroups, matching the write order.
            override fun createFromParcel(parcel: Parcel) = ForeignProfileSocialData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<ForeignProfileSocialData>(size)
        }
    }
}
