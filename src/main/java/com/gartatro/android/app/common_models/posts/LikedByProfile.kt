/*
 * Identifies a profile that liked a post by key, username and an optional profile image, parsed by
 * Jackson with unknown JSON keys ignored and flattened into an Android Parcel.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ProfileImage

@JsonIgnoreProperties(ignoreUnknown = true)
data class LikedByProfile(
        @JsonProperty("key") val key: String,
        @JsonProperty("username") val username: String,
        @JsonProperty("profile_image") val profileImage: ProfileImage?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(username)
        // The image is preceded by an int flag, 0 for null and 1 for present, so the reader knows
        // whether to parse it.
        if (profileImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            profileImage.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LikedByProfile> = object : Parcelable.Creator<LikedByProfile> {
            // Reads key and username in write order, both required by the !! checks, then the flag
            // that gates the image.
            override fun createFromParcel(parcel: Parcel) = LikedByProfile(
                    parcel.readString()!!, parcel.readString()!!,
                    if (parcel.readInt() == 0) null else ProfileImage.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<LikedByProfile>(size)
        }
    }
}
