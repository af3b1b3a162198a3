/*
 * Builds the JSON body for creating a post. The factory numbers the uploaded images and videos,
 * wraps them in a single device clip and derives the media order from their numbers. Jackson
 * writes each getter under its snake_case name, and the private constructor forces callers through
 * create.
 */
package com.gartatro.android.app.common_models.posting

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.posts.Place
import com.gartatro.android.app.common_models.searchposts.PostType

/**
 * Unknown properties are ignored if this is read from JSON. Product and website clips always stay
 * empty lists, because create never sets them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CreatePostRequest private constructor(
    @get:JsonProperty("role") val type: PostType,
    @get:JsonProperty("user_group") val userGroupKey: String? = null,
    @get:JsonProperty("product_clips") val productClips: List<DummyClipRequest> = emptyList(),
    @get:JsonProperty("website_clips") val websiteClips: List<DummyClipRequest> = emptyList(),
    @get:JsonProperty("device_clips") val deviceClips: List<DeviceClipRequest>,
    @get:JsonProperty("media") val mediaOrder: List<Int>,
    @get:JsonProperty("caption") val caption: String? = null,
    @get:JsonProperty("category") val categoryKey: String? = null,
    @get:JsonProperty("settings") val settings: PostSettings? = null,
    @get:JsonProperty("geo_location") val place: Place? = null
) {
    companion object Factory {
        fun create(
            type: PostType,
            userGroupKey: String?,
            uploadedMediaContent: List<UploadedMediaContent>,
            caption: String?,
            categoryKey: String?,
            settings: PostSettings?,
            place: Place?
        ): CreatePostRequest {
            // Each item's key is its position in the input, so three uploads get keys 0, 1 and 2.
            // An image keeps only its URL; a video keeps its video and preview URLs.
            val deviceClipMedia = uploadedMediaContent.mapIndexed { index, uploadedMediaContent ->
                when (uploadedMediaContent) {
                    is UploadedImageContent -> PostImage(
                        key = index,
                        url = uploadedMediaContent.imageUrl
                    )

                    is UploadedVideoContent -> PostVideoUploaded(
                        key = index,
                        videoUrl = uploadedMediaContent.videoUrl,
                        previewUrl = uploadedMediaContent.previewUrl
                    )
                }
            }
            // The clip keeps the default uid 0, so every request holds exactly one clip, keyed 0.
            val deviceClip = DeviceClipRequest(postMedia = deviceClipMedia)
            // The keys equal list positions, so the order is always 0 to n-1, and it is empty when
            // nothing was uploaded.
            val mediaOrder =
                deviceClipMedia.map { mediaContent -> mediaContent.key } //media order follows the clip media order
            return CreatePostRequest(
                type = type,
                userGroupKey = userGroupKey,
                deviceClips = listOf(deviceClip),
                mediaOrder = mediaOrder,
                caption = caption,
                categoryKey = categoryKey,
                settings = settings,
                place = place
            )
        }
    }
}
