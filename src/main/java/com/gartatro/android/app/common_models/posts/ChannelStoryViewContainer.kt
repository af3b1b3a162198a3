/*
 * Wraps an optional story view for JSON under story_view and for Parcel transport. It writes a 0/1
 * presence marker before the nested view.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChannelStoryViewContainer(
        @JsonProperty("story_view") val storyView: ChannelStoryViewV3?
) : Parcelable {
    /**
     * A 0 marker means there is no story view. Otherwise ChannelStoryViewV3.CREATOR reads the
     * nested fields directly, with no class name before them.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ChannelStoryViewV3.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (storyView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the nested view inline rather than through writeParcelable, so its layout
            // matches the constructor's direct CREATOR read.
            storyView.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChannelStoryViewContainer> {
        override fun createFromParcel(parcel: Parcel): ChannelStoryViewContainer = ChannelStoryViewContainer(parcel)

        override fun newArray(size: Int): Array<ChannelStoryViewContainer?> = arrayOfNulls(size)
    }

}
