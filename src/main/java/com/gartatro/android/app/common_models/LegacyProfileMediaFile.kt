/*
 * Carries a profile file's name and dimensions from JSON and across a Parcel, writing the name
 * before the dimensions.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class LegacyProfileMediaFile(
	@JsonProperty("name")
	val name: String,

	@JsonProperty("dimensions")
	val dimensions: Dimensions
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<LegacyProfileMediaFile> {
			// Must read fields in the order writeToParcel writes them; a missing name fails on the
			// non-null assertion.
			override fun createFromParcel(parcel: Parcel) =
				LegacyProfileMediaFile(
					parcel.readString()!!,
					Dimensions.CREATOR.createFromParcel(parcel)
				)

			override fun newArray(size: Int) = arrayOfNulls<LegacyProfileMediaFile>(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(this.name)
		this.dimensions.writeToParcel(dest, flags)
	}
}
