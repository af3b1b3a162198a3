/*
 * Represents a tag carrying a URL at a position, chosen by Jackson as the "link_tag" subtype of
 * TagData and written to a Parcel as the URL followed by the position inline.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("link_tag")
data class LinkTag(
        @JsonProperty("url") val url: String,
        @JsonProperty("position") val position: TagPosition
) : TagData(TagData.Type.LINK), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        position.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LinkTag> = object : Parcelable.Creator<LinkTag> {
            // Reads in write order; the URL must be non-null or the !! throws.
            override fun createFromParcel(parcel: Parcel) = LinkTag(
                    parcel.readString()!!, TagPosition.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<LinkTag>(size)
        }
    }
}
