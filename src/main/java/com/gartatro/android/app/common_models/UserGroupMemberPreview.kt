/*
 * Holds a group member's role, key, username, optional full name and optional profile image URL,
 * read from JSON by Jackson and passed between Android components as a Parcelable. writeToParcel
 * writes the five values as strings in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must change together.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A short preview of a user group member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupMemberPreview(
    @JsonProperty("member_type") val type: UserGroupMemberType,
    @JsonProperty("user_key") val key: String,
    @JsonProperty("username") val username: String,
    @JsonProperty("full_name") val fullName: String?,
    @JsonProperty("media") val profileImageUrl: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The role is stored by its constant name, not its JSON value; for example, WRITER is
        // written as "WRITER", which valueOf can read back.
        parcel.writeString(type.name)
        parcel.writeString(key)
        parcel.writeString(username)
        parcel.writeString(fullName)
        parcel.writeString(profileImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<UserGroupMemberPreview> {
        override fun createFromParcel(parcel: Parcel): UserGroupMemberPreview {
            // The !! on the first three reads throws if the parcel holds null there, and valueOf
            // throws on a name that matches no constant.
            return UserGroupMemberPreview(
                type = UserGroupMemberType.valueOf(parcel.readString()!!),
                key = parcel.readString()!!,
                username = parcel.readString()!!,
                fullName = parcel.readString(),
                profileImageUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserGroupMemberPreview?> = arrayOfNulls(size)
    }
}
