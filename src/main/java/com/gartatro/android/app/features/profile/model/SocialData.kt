/*
 * Holds six social counters for a profile, filled from JSON through the Jackson-annotated
 * constructor parameters and passed between Android components as a Parcelable.
 */
package com.gartatro.android.app.features.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the read, so extra keys do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SocialData constructor(
    @param:JsonProperty("joined_private_user_groups")
    val joinedPrivateUserGroups: Int,

    @param:JsonProperty("joined_user_groups")
    val joinedUserGroups: Int,

    @param:JsonProperty("followed_user_groups")
    val followedUserGroups: Int,

    @param:JsonProperty("followed_hashtags")
    val followedHashtags: Int,

    @param:JsonProperty("following")
    val following: Int,

    @param:JsonProperty("followers")
    val followers: Int

): Parcelable {
    /**
     * Zero because the object holds only ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must write the fields in constructor order, because createFromParcel reads them back
     * positionally; since all six are Int, a mismatched order would silently swap counts instead
     * of failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(joinedPrivateUserGroups)
            writeInt(joinedUserGroups)
            writeInt(followedUserGroups)
            writeInt(followedHashtags)
            writeInt(following)
            writeInt(followers)
        }
    }

    /**
     * The companion is named CREATOR because the Parcelable mechanism looks up a creator by that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<SocialData> {
        override fun createFromParcel(parcel: Parcel): SocialData {
            return SocialData(parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        }

        /**
         * Returns an all-null array that is filled after the call.
         */
        override fun newArray(size: Int): Array<SocialData?> {
            return arrayOfNulls(size)
        }
    }
}
