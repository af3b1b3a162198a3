/*
 * Holds a media item's type, location and file list, parsed from JSON with unknown keys ignored,
 * and flattened into a Parcel in a fixed order.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.posts.PostMediaFile

@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaViewData(

	@JsonProperty("media_type")
	val mediaType: MediaTypeV1,

	@JsonProperty("location")
	val location: String,

	@JsonProperty("files")
	val files: List<PostMediaFile>
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			// The constant name, such as VIDEO, is written rather than the JSON string, because
			// createFromParcel reads it back with valueOf.
			writeString(mediaType.name)
			writeString(location)
			// The count goes before the files so the reader knows how many to read.
			writeInt(files.size)
			files.forEach { it.writeToParcel(this, flags) }
		}
	}

	companion object CREATOR : Parcelable.Creator<MediaViewData> {

		override fun createFromParcel(parcel: Parcel): MediaViewData {
			return with(parcel) {
				MediaViewData(
					mediaType = MediaTypeV1.valueOf(readString()!!),
					location = readString()!!,
					files = (0 until readInt()).map { PostMediaFile.CREATOR.createFromParcel(this) }
				)
			}
		}

		override fun newArray(size: Int): Array<MediaViewData?> {
			return arrayOfNulls(size)
		}

	}
}
