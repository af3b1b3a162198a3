/*
 * Holds the same post fields as PostViewInfo, plus an optional expiry time and a private flag,
 * parsed from JSON by Jackson and moved between Android components through a Parcel. Values are
 * read back by position only. So writeToParcel and CREATOR must keep the same field order, and a
 * new field must be added to both.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserGroupViewV2
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostViewInfoV2(
	@JsonProperty("key")
	val key: String,

	@JsonProperty("owner")
	val owner: UserViewV2,

	@JsonProperty("caption")
	val caption: String,

	@JsonProperty("user_group")
	val group: UserGroupViewV2?,

	@JsonProperty("created_at")
	val createdAt: Date,

	@JsonProperty("expires_at")
	val expiresAt: Date? = null,

	@JsonProperty("is_private")
	val isPrivate: Boolean): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(key)
		owner.writeToParcel(parcel, flags)
		parcel.writeString(caption)
		// A 0 or 1 marker tells the reader whether group data follows; group is the only field
		// here that needs one.
		if (group == null){
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			group.writeToParcel(parcel, flags)
		}
		parcel.writeSerializable(createdAt)
		// Parcel.writeSerializable accepts null and readSerializable returns it, so expiresAt
		// needs no presence marker.
		parcel.writeSerializable(expiresAt)
		// The boolean is sent as an int: true writes 1 and false writes 0.
		parcel.writeInt(if (isPrivate) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PostViewInfoV2> {
		override fun createFromParcel(parcel: Parcel): PostViewInfoV2 {
			// Arguments are read in constructor order, matching the write order above; the final
			// readInt maps any nonzero value back to isPrivate = true.
			return PostViewInfoV2(
				parcel.readString()!!,
				UserViewV2.CREATOR.createFromParcel(parcel),
				parcel.readString()!!,
				if (parcel.readInt() == 0) null else {
					UserGroupViewV2.CREATOR.createFromParcel(parcel)
				},
				parcel.readSerializable() as Date,
				parcel.readSerializable() as Date?,
				parcel.readInt() != 0)
		}

		override fun newArray(size: Int): Array<PostViewInfoV2?> {
			return arrayOfNulls(size)
		}
	}
}
