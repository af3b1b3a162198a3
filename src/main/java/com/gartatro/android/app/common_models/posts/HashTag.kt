/*
 * Hashtag tag with its position, given the Jackson type name hashtag_tag and passed as an Android
 * Parcelable; writeToParcel and CREATOR must handle the fields in the same order, hashtag then
 * position.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("hashtag_tag")
data class HashTag(
    @JsonProperty("hashtag") val hashtag: String,
    @JsonProperty("position") val position: TagPosition,
) : TagData(Type.HASHTAG), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashtag)
        position.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HashTag> {
        override fun createFromParcel(parcel: Parcel): HashTag {
            // The readString() result is asserted with !!, so a null hashtag in the parcel throws.
            return HashTag(
                parcel.readString()!!,
                TagPosition.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HashTag?> {
            return arrayOfNulls(size)
        }
    }
}
