/*
 * Holds seventeen boolean permission flags read from JSON with Jackson, which ignores unknown
 * keys, and lets them pass through an Android Parcel. writeToParcel writes each flag as the int 1
 * or 0 in declaration order. CREATOR's createFromParcel reads the ints back by position in that
 * same order, so the two lists must stay aligned.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupPermissionsViewV1(
    @JsonProperty("post") val post: Boolean,
    @JsonProperty("create_join_requests") val createJoinRequests: Boolean,
    @JsonProperty("cancel_join_requests") val cancelJoinRequests: Boolean,
    @JsonProperty("approve_join_requests") val approveJoinRequests: Boolean,
    @JsonProperty("cancel_invite") val cancelInvite: Boolean,
    @JsonProperty("invite") val invite: Boolean,
    @JsonProperty("unfavorite") val unfavorite: Boolean,
    @JsonProperty("favorite") val favorite: Boolean,
    @JsonProperty("unfollow") val unfollow: Boolean,
    @JsonProperty("follow") val follow: Boolean,
    @JsonProperty("leave") val leave: Boolean,
    @JsonProperty("delete_members") val deleteMembers: Boolean,
    @JsonProperty("delete") val delete: Boolean,
    @JsonProperty("update") val update: Boolean,
    @JsonProperty("see_followers") val seeFollowers: Boolean,
    @JsonProperty("see_members") val seeMembers: Boolean,
    @JsonProperty("see_profile") val seeProfile: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * A Parcel carries no field names, so this write order must match the constructor's parameter
     * order that createFromParcel relies on. Adding, removing or reordering a flag needs the same
     * change in both places, or every later flag shifts onto the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (post) 1 else 0)
        out.writeInt(if (createJoinRequests) 1 else 0)
        out.writeInt(if (cancelJoinRequests) 1 else 0)
        out.writeInt(if (approveJoinRequests) 1 else 0)
        out.writeInt(if (cancelInvite) 1 else 0)
        out.writeInt(if (invite) 1 else 0)
        out.writeInt(if (unfavorite) 1 else 0)
        out.writeInt(if (favorite) 1 else 0)
        out.writeInt(if (unfollow) 1 else 0)
        out.writeInt(if (follow) 1 else 0)
        out.writeInt(if (leave) 1 else 0)
        out.writeInt(if (deleteMembers) 1 else 0)
        out.writeInt(if (delete) 1 else 0)
        out.writeInt(if (update) 1 else 0)
        out.writeInt(if (seeFollowers) 1 else 0)
        out.writeInt(if (seeMembers) 1 else 0)
        out.writeInt(if (seeProfile) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGroupPermissionsViewV1> =
            object : Parcelable.Creator<UserGroupPermissionsViewV1> {
                // Kotlin evaluates the seventeen arguments left to right, so the first int read
                // becomes post and the last becomes seeProfile. Any nonzero int maps to true, so a
                // stored 1 gives true and 0 gives false.
                override fun createFromParcel(parcel: Parcel) =
                    UserGroupPermissionsViewV1(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )

                // Returns an array of the requested length with every slot null, as the
                // Parcelable.Creator contract expects.
                override fun newArray(size: Int): Array<UserGroupPermissionsViewV1?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
