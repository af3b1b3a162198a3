/*
 * Holds three lists of preview color strings mapped from JSON and made Parcelable for passing
 * between Android components; writeToParcel and createFromParcel must keep the same order: bottom,
 * full, top.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class LegacyColorInfo(
    @JsonProperty("bottom_preview_colors")
    val bottomPreviewColors: List<String>,
    @JsonProperty("full_preview_colors")
    val fullPreviewColors: List<String>,
    @JsonProperty("top_preview_colors")
    val topPreviewColors: List<String>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(bottomPreviewColors)
        parcel.writeStringList(fullPreviewColors)
        parcel.writeStringList(topPreviewColors)
    }

    companion object CREATOR : Parcelable.Creator<LegacyColorInfo> {
        /**
         * The !! holds for parcels from writeToParcel because the lists are non-null; a changed
         * read order would swap lists silently, since all three share one type.
         */
        override fun createFromParcel(parcel: Parcel) = LegacyColorInfo(
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LegacyColorInfo>(size)
    }
}
