package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.posts.PostMediaFile

/**
 * Building one, including unparceling, throws if files is empty, because imageUrl reads the first
 * file eagerly.
 */
data class ProfileImage(
    @JsonProperty("files")
    val files: List<PostMediaFile>,
    @JsonProperty("location")
    val location: String?
) : Parcelable {
    // Derived from the first file; not written to the parcel
    val imageUrl = "${location?.let { "$it/" }.orEmpty()}${files.first().name}"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(files)
        parcel.writeString(location)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfileImage> {
        override fun createFromParcel(parcel: Parcel): ProfileImage =
            ProfileImage(parcel.createTypedArrayList(PostMediaFile.CREATOR)!!, parcel.readString())

        override fun newArray(size: Int): Array<ProfileImage?> = arrayOfNulls(size)
    }
}
