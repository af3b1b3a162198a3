/*
 * Holds fourteen yes/no permission flags for a post, read by Jackson from JSON keys and sent
 * between Android components as a sequence of ints in a Parcel. Each flag is written as one int
 * and read back from the same position. So the order in writeToParcel, createFromParcel and the
 * constructor must stay aligned.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped. The key unsave fills the property unSave, while share and
 * can_share are separate keys with separate flags.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PostViewPermissionsV1(
	@JsonProperty("comment")
	val comment: Boolean,

	@JsonProperty("view")
	val view: Boolean,

	@JsonProperty("unlike")
	val unlike: Boolean,

	@JsonProperty("like")
	val like: Boolean,

	@JsonProperty("unsave")
	val unSave: Boolean,

	@JsonProperty("save")
	val save: Boolean,

	@JsonProperty("share")
	val share: Boolean,

	@JsonProperty("delete")
	val delete: Boolean,

	@JsonProperty("update")
	val update: Boolean,

	@JsonProperty("see_comments")
	val see_comments: Boolean,

	@JsonProperty("see_who_viewed")
	val see_who_viewed: Boolean,


	@JsonProperty("see_who_liked")
	val see_who_liked: Boolean,


	@JsonProperty("see_who_shared")
	val see_who_shared: Boolean,


	@JsonProperty("can_share")
	val can_share: Boolean): Parcelable {

	/**
	 * Exactly fourteen ints are written, one per flag, with 1 for true and 0 for false. For
	 * example, comment=true and view=false start the parcel with 1, 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (comment) 1 else 0)
		parcel.writeInt(if (view) 1 else 0)
		parcel.writeInt(if (unlike) 1 else 0)
		parcel.writeInt(if (like) 1 else 0)
		parcel.writeInt(if (unSave) 1 else 0)
		parcel.writeInt(if (save) 1 else 0)
		parcel.writeInt(if (share) 1 else 0)
		parcel.writeInt(if (delete) 1 else 0)
		parcel.writeInt(if (update) 1 else 0)
		parcel.writeInt(if (see_comments) 1 else 0)
		parcel.writeInt(if (see_who_viewed) 1 else 0)
		parcel.writeInt(if (see_who_liked) 1 else 0)
		parcel.writeInt(if (see_who_shared) 1 else 0)
		parcel.writeInt(if (can_share) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PostViewPermissionsV1> {
		override fun createFromParcel(parcel: Parcel): PostViewPermissionsV1 {
			// Each readInt() != 0 fills the next constructor parameter in declaration order, so
			// the first int becomes comment and the fourteenth becomes can_share. Adding, removing
			// or reordering a flag in only one method shifts every later flag.
			return PostViewPermissionsV1(
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0)
		}

		/**
		 * Returns an array of size slots, all null, for the platform to fill with instances.
		 */
		override fun newArray(size: Int): Array<PostViewPermissionsV1?> {
			return arrayOfNulls(size)
		}
	}
}
