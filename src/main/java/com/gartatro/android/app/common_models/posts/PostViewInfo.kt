/*
 * Carries one post's key, owner, caption, optional group and creation time, parsed from JSON by
 * Jackson and passed between Android components as a Parcelable. A Parcel keeps no field names and
 * is read back by position. So writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserGroupView
import java.util.Date

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PostViewInfo(
	@JsonProperty("key")
	val key: String,

	@JsonProperty("owner")
	val owner: UserView,

	@JsonProperty("caption")
	val caption: String,

	@JsonProperty("user_group")
	val group: UserGroupView?,

	@JsonProperty("created_at")
	val createdAt: Date): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(key)
		owner.writeToParcel(parcel, flags)
		parcel.writeString(caption)
		// A 0 or 1 marker goes before the optional group so the reader can tell whether group data
		// follows.
		if (group == null){
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			group.writeToParcel(parcel, flags)
		}
		parcel.writeSerializable(createdAt)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PostViewInfo> {
		override fun createFromParcel(parcel: Parcel): PostViewInfo {
			// readString()!! throws if the parcel holds a null string, so key and caption must
			// have been written non-null.
			return PostViewInfo(
				parcel.readString()!!,
				UserView.CREATOR.createFromParcel(parcel),
				parcel.readString()!!,
				if (parcel.readInt() == 0) null else {
					UserGroupView.CREATOR.createFromParcel(parcel)
				},
				parcel.readSerializable() as Date)
		}

		override fun newArray(size: Int): Array<PostViewInfo?> {
			return arrayOfNulls(size)
		}
	}
}
