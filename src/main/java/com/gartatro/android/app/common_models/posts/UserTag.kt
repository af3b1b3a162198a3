/*
 * Describes a user tag on a post, holding a user key, an optional approve status and a position,
 * read from JSON by Jackson and passed between Android components as a Parcelable. The position
 * object writes and reads itself, so it must follow the two strings in the same order on both
 * sides.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("user_tag")
data class UserTag(
    @JsonProperty("user_key")
    val userKey: String,

    @JsonProperty("approve_status")
    val approveStatus: String? = null,

    @JsonProperty("position")
    val position: TagPosition

) : TagData(TagData.Type.USER), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userKey)
        // approveStatus may be null; writeString can store null, and readString gives it back as
        // null.
        parcel.writeString(approveStatus)
        position.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserTag> {
        override fun createFromParcel(parcel: Parcel): UserTag {
            // Only userKey uses !! because it is never null when written.
            val userKey = parcel.readString()!!
            val approveStatus = parcel.readString()
            val position = TagPosition.CREATOR.createFromParcel(parcel)

            return UserTag(userKey, approveStatus, position)
        }

        override fun newArray(size: Int): Array<UserTag?> {
            return arrayOfNulls(size)
        }
    }
}
