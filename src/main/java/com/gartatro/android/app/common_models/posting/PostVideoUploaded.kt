/*
 * One uploaded video in a clip, tagged uploaded_video, with its uid.
 */
package com.gartatro.android.app.common_models.posting

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The preview URL is sent as image_url, not preview_url.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName(value = "uploaded_video")
class PostVideoUploaded(
    key: Int,
    @get:JsonProperty("video_url") val videoUrl: String,
    @get:JsonProperty("image_url") val previewUrl: String
) : PostMedia(key, PostMedia.Type.UPLOADED_VIDEO)
