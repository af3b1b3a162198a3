/*
 * Models a user's basic profile data, read from JSON with unknown properties ignored, and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must handle the
 * fields in the same order and encoding, because the parcel holds no field names.
 */
package com.gartatro.android.app.features.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.LegacyProfileImage

@JsonIgnoreProperties(ignoreUnknown = true)
data class BasicData(
    @JsonProperty("location")
    val location: String? = null,

    @JsonProperty("website")
    val website: String? = null,

    @JsonProperty("banned")
    val isBanned: Boolean,

    @JsonProperty("deactivated")
    val isDeactivated: Boolean,

    @JsonProperty("is_private")
    val isPrivate: Boolean,

    @JsonProperty("confirmed_identity")
    val confirmedIdentity: Boolean,

    @JsonProperty("about")
    val about: String? = null,

    @JsonProperty("profile_image")
    val profileImage: LegacyProfileImage? = null,

    @JsonProperty("full_name")
    val fullName: String? = null,

    @JsonProperty("username")
    val username: String,

    @JsonProperty("key")
    val key: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(location)
        dest.writeString(website)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (isBanned) 1 else 0)
        dest.writeInt(if (isDeactivated) 1 else 0)
        dest.writeInt(if (isPrivate) 1 else 0)
        dest.writeInt(if (confirmedIdentity) 1 else 0)
        dest.writeString(about)
        // A presence flag comes before the optional image. A null image writes only 0, so the
        // reader sees 0 and returns null without reading any image data.
        if (profileImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profileImage.writeToParcel(dest, flags)
        }
        dest.writeString(fullName)
        dest.writeString(username)
        dest.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<BasicData> {
        override fun createFromParcel(source: Parcel): BasicData {
            val location = source.readString()
            val website = source.readString()
            val isBanned = source.readInt() != 0
            val isDeactivated = source.readInt() != 0
            val isPrivate = source.readInt() != 0
            val confirmedIdentity = source.readInt() != 0
            val about = source.readString()
            val profileImage = if (source.readInt() == 0) null else LegacyProfileImage.CREATOR.createFromParcel(source)
            val fullName = source.readString()
            // The model requires username and key to be non-null, so a null read here throws
            // instead of building an invalid object.
            val username = source.readString()!!
            val key = source.readString()!!

            return BasicData(location, website, isBanned, isDeactivated, isPrivate, confirmedIdentity, about, profileImage, fullName, username, key)
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<BasicData?> {
            return arrayOfNulls(size)
        }
    }


}
