/*
 * Base type for clip media. Jackson uses the media_type name to choose between the image and
 * uploaded-video subclasses.
 */
package com.gartatro.android.app.common_models.posting

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "media_type"
)
@JsonSubTypes(
    JsonSubTypes.Type(name = "image", value = PostImage::class),
    JsonSubTypes.Type(name = "uploaded_video", value = PostVideoUploaded::class)
)
/**
 * The type getter is also written as media_type, matching the type id. Each subclass passes its
 * own fixed Type value.
 */
sealed class PostMedia(@get:JsonProperty("uid") val key: Int, @get:JsonProperty("media_type") val type: Type) {
    enum class Type{
        @JsonProperty("image")
        IMAGE,
        @JsonProperty("uploaded_video")
        UPLOADED_VIDEO
    }
}
