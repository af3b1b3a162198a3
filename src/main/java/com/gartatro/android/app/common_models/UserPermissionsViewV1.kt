/*
 * Holds thirteen yes/no permission flags for a user, filled by Jackson from snake_case JSON keys
 * and passed between Android components as a Parcelable. Jackson builds it through the annotated
 * constructor. writeToParcel stores each flag as an int, 1 or 0. CREATOR.createFromParcel reads
 * the ints back in the same order. The write and read sequences must stay aligned: adding,
 * removing or reordering a flag in only one of them shifts every later value.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys with no matching constructor parameter are skipped instead of failing, so a payload
 * with extra permission fields still parses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserPermissionsViewV1 constructor(
    @JsonProperty("send_chat_messages") val sendChatMessages: Boolean,
    @JsonProperty("unblock") val unblock: Boolean,
    @JsonProperty("block") val block: Boolean,
    @JsonProperty("unfollow") val unfollow: Boolean,
    @JsonProperty("follow") val follow: Boolean,
    @JsonProperty("delete") val delete: Boolean,
    @JsonProperty("update") val update: Boolean,
    @JsonProperty("see_posts") val seePosts: Boolean,
    @JsonProperty("see_followed_hashtags") val seeFollowedHashtags: Boolean,
    @JsonProperty("see_blocked_users") val seeBlockedUsers: Boolean,
    @JsonProperty("see_followed_groups") val seeFollowedGroups: Boolean,
    @JsonProperty("see_followed") val seeFollowed: Boolean,
    @JsonProperty("see_followers") val seeFollowers: Boolean
) : Parcelable {

    /**
     * Returns 0 because only plain ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not used. Each Boolean becomes one int, so sendChatMessages=true and
     * unblock=false start the parcel with 1 then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (sendChatMessages) { 1 } else { 0 })
        out.writeInt(if (unblock) { 1 } else { 0 })
        out.writeInt(if (block) { 1 } else { 0 })
        out.writeInt(if (unfollow) { 1 } else { 0 })
        out.writeInt(if (follow) { 1 } else { 0 })
        out.writeInt(if (delete) { 1 } else { 0 })
        out.writeInt(if (update) { 1 } else { 0 })
        out.writeInt(if (seePosts) { 1 } else { 0 })
        out.writeInt(if (seeFollowedHashtags) { 1 } else { 0 })
        out.writeInt(if (seeBlockedUsers) { 1 } else { 0 })
        out.writeInt(if (seeFollowedGroups) { 1 } else { 0 })
        out.writeInt(if (seeFollowed) { 1 } else { 0 })
        out.writeInt(if (seeFollowers) { 1 } else { 0 })
    }

    companion object CREATOR : Parcelable.Creator<UserPermissionsViewV1> {

        /**
         * Kotlin evaluates named arguments in the order written here, so each readInt takes the
         * next int in writeToParcel's order. Any nonzero value becomes true: 1 gives true and 0
         * gives false.
         */
        override fun createFromParcel(parcel: Parcel): UserPermissionsViewV1 {
            return UserPermissionsViewV1(
                sendChatMessages = if(parcel.readInt() != 0) { true } else { false },
                unblock = if(parcel.readInt() != 0) { true } else { false },
                block = if(parcel.readInt() != 0) { true } else { false },
                unfollow = if(parcel.readInt() != 0) { true } else { false },
                follow = if(parcel.readInt() != 0) { true } else { false },
                delete = if(parcel.readInt() != 0) { true } else { false },
                update = if(parcel.readInt() != 0) { true } else { false },
                seePosts = if(parcel.readInt() != 0) { true } else { false },
                seeFollowedHashtags = if(parcel.readInt() != 0) { true } else { false },
                seeBlockedUsers = if(parcel.readInt() != 0) { true } else { false },
                seeFollowedGroups = if(parcel.readInt() != 0) { true } else { false },
                seeFollowed = if(parcel.readInt() != 0) { true } else { false },
                seeFollowers = if(parcel.readInt() != 0) { true } else { false }
            )
        }

        /**
         * Supplies an array of nulls of the requested size for the platform to fill when
         * unparcelling arrays.
         */
        override fun newArray(size: Int): Array<UserPermissionsViewV1?> {
            return arrayOfNulls(size)
        }
    }
}
