/*
 * Holds the same member data as the other preview, but the image is a nested ProfileImage
 * Parcelable instead of a URL string. writeToParcel writes the role name, key, username and full
 * name as strings, then an int flag, and then the image's own fields only when an image is
 * present. createFromParcel reads everything back in exactly that order.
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
data class UserGroupMemberPreviewV1(
    @JsonProperty("member_type")
    val type: UserGroupMemberTypeV1,
    @JsonProperty("user_key")
    val key: String,
    @JsonProperty("username")
    val username: String,
    @JsonProperty("full_name")
    val fullName: String?,
    @JsonProperty("media")
    val profileImage: ProfileImage?,
) : Parcelable {

    enum class Type {
        @JsonProperty("owner")
        OWNER,

        @JsonProperty("admin")
        ADMIN,

        @JsonProperty("writer")
        WRITER,

        @JsonProperty("reader")
        READER
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(key)
        parcel.writeString(username)
        parcel.writeString(fullName)
        // The 0/1 marker lets the reader tell a missing image from a present one; without it every
        // later read would be shifted.
        if (profileImage == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The null check above smart-casts the val, so no !! is needed.
            profileImage.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserGroupMemberPreviewV1> {
        override fun createFromParcel(parcel: Parcel): UserGroupMemberPreviewV1 {
            // Arguments are positional, so they must follow constructor order. A flag of 0 yields
            // null; any other value hands the rest of the parcel to ProfileImage.CREATOR, which
            // must read exactly what ProfileImage.writeToParcel wrote.
            return UserGroupMemberPreviewV1(
                UserGroupMemberTypeV1.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    ProfileImage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserGroupMemberPreviewV1?> = arrayOfNulls(size)
    }
}
