/*
 * One image in a clip, sent with media_type image, a uid, its URL and tags.
 */
package com.gartatro.android.app.common_models.posting

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.gartatro.android.app.common_models.posts.TagData

/**
 * Tags default to an empty array, and create never sets any.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName(value = "image")
class PostImage(
    key: Int,
    @get:JsonProperty("url") val url: String,
    @get:JsonProperty("tags") val tags: Array<TagData> = emptyArray()
) : PostMedia(key, PostMedia.Type.IMAGE)
