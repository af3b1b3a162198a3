/*
 * Describes a profile image parsed from JSON, with a link, optional mini and location strings, a
 * file list and optional colour info, and flattens it into a Parcel.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class LegacyProfileImage(
	@JsonProperty("link")
	val link: String,

	@JsonProperty("mini")
	val mini: String?,

	@JsonProperty("location")
	val pathPrefix: String?,

	@JsonProperty("files")
	val files: List<LegacyProfileMediaFile>,

	@JsonProperty("color_info")
	val colorInfo: LegacyColorInfo?

) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(link)
			writeString(mini)
			writeString(pathPrefix)
			// The count goes before the files so createFromParcel knows how many to read; for
			// example, 2 files write 2, then each file's name and dimensions.
			writeInt(files.size)
			files.forEach { it.writeToParcel(this, flags) }
			// A 0 or 1 marker tells the reader whether colour info follows.
			if (colorInfo == null) {
				writeInt(0)
			} else {
				writeInt(1)
				colorInfo.writeToParcel(this, flags)
			}
		}
	}

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<LegacyProfileImage> {

			override fun createFromParcel(parcel: Parcel): LegacyProfileImage {
				return with(parcel) {
					LegacyProfileImage(
						link = readString()!!,
						mini = readString(),
						pathPrefix = readString(),
						files = (0 until readInt()).map { LegacyProfileMediaFile.CREATOR.createFromParcel(this) },
						colorInfo = if (readInt() == 0) null else LegacyColorInfo.CREATOR.createFromParcel(this)
					)
				}
			}

			override fun newArray(size: Int): Array<LegacyProfileImage?> {
				return arrayOfNulls(size)
			}
		}

		/**
		 * Builds an image from a bare URL, leaving every other field empty or null.
		 */
		fun createFromImageUrl(imageUrl: String) =
			LegacyProfileImage(
				link = imageUrl,
				mini = null,
				pathPrefix = null,
				files = listOf(),
				colorInfo = null
			)

	}
}
