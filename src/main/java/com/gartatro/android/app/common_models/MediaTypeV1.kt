/*
 * Lists media types with their JSON strings; toMediaType maps video and audio to the uploaded
 * MediaData types.
 */
package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonValue
import com.gartatro.android.app.common_models.posts.MediaData

enum class MediaTypeV1 constructor(private val serializedName: String) {

	IMAGE("image"),
	VIDEO("video"),
	AUDIO("audio");

	fun toMediaType() : MediaData.Type {
		return when(this) {
			IMAGE -> MediaData.Type.IMAGE
			VIDEO -> MediaData.Type.UPLOADED_VIDEO
			AUDIO -> MediaData.Type.UPLOADED_AUDIO
		}
	}

	/**
	 * Jackson writes each constant as its lowercase string.
	 */
	@JsonValue
	override fun toString() = serializedName

}
