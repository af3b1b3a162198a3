/*
 * Models a website clip (key, title, description, URL and media list) that Jackson maps from JSON
 * tagged "website" and that Android can pass in a Parcel. The parcel constructor and CREATOR
 * rebuild what writeToParcel wrote.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("website")
data class WebsiteClip(
    @JsonProperty("key") val key: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("url") val url: String,
    @JsonProperty("media") val media: List<String>
) : ClipView(Type.WEBSITE),Parcelable {
    /**
     * Reads must follow writeToParcel's order: key, title, description, url, then media.
     * Reordering either side would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(title)
        out.writeString(description)
        out.writeString(url)
        out.writeStringList(media)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<WebsiteClip> {
        override fun createFromParcel(parcel: Parcel): WebsiteClip
        {return WebsiteClip(parcel)}

        override fun newArray(size: Int): Array<WebsiteClip?> {
            return arrayOfNulls(size)
        }
    }
}
