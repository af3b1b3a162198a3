/*
 * Profile picture held as a list of media files plus an optional location prefix, read from JSON
 * by Jackson and passed between Android components as a Parcelable. Parceling writes the files and
 * then the location, so createFromParcel must read them back in that same order.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.posts.PostMediaFile

data class ProfileImage(
    @JsonProperty("files")
    val files: List<PostMediaFile>,
    @JsonProperty("location")
    val location: String?
) : Parcelable {
    // Derived from the first file, null when there is none; not written to the parcel
    val imageUrl = files.firstOrNull()?.let { file -> "${location?.let { "$it/" }.orEmpty()}${file.name}" }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(files)
        parcel.writeString(location)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android finds it as the class's static CREATOR field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ProfileImage> {
        override fun createFromParcel(parcel: Parcel): ProfileImage =
            ProfileImage(parcel.createTypedArrayList(PostMediaFile.CREATOR)!!, parcel.readString())

        override fun newArray(size: Int): Array<ProfileImage?> = arrayOfNulls(size)
    }
}
