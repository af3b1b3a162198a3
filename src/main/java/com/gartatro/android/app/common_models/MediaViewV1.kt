/*
 * Wraps media data with a key and an owner id, read from JSON ignoring unknown keys, and written
 * to a Parcel as key, owner, then the nested MediaViewData.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaViewV1(

	@JsonProperty("key")
	val key: String,

	@JsonProperty("owner")
	val owner: Long,

	@JsonProperty("media_data")
	val mediaViewData: MediaViewData

): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(key)
			writeLong(owner)
			mediaViewData.writeToParcel(this, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<MediaViewV1> {
		override fun createFromParcel(parcel: Parcel): MediaViewV1 {
			return with(parcel) {
				// The nested data is read last because writeToParcel writes it last; changing
				// either order corrupts every field after it.
				MediaViewV1(
					key = readString()!!,
					owner = readLong(),
					mediaViewData = MediaViewData.createFromParcel(parcel)
				)
			}
		}

		override fun newArray(size: Int): Array<MediaViewV1?> {
			return arrayOfNulls(size)
		}
	}

}
