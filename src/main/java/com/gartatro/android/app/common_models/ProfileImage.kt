package com.gartatro.android.app.common_models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.posts.PostMediaFile
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Building one, including unparceling, throws if files is empty, because imageUrl reads the first
 * file eagerly.
 */
@Parcelize
data class ProfileImage(
    @JsonProperty("files")
    val files: List<PostMediaFile>,
    @JsonProperty("location")
    val location: String?
) : Parcelable {
    // Derived from the first file; not written to the parcel
    @IgnoredOnParcel
    val imageUrl = "${location}/${files.first().name}"
}
