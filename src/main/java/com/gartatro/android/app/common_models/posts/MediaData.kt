/*
 * Defines the base type for a post's media payload. When Jackson reads JSON, it uses the "type"
 * property to choose the subclass. The same string also fills the type field through the Type
 * enum. Each enum value maps to a legacy media type that keeps only image, video or audio.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.gartatro.android.app.common_models.MediaTypeV1

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
/**
 * Every name here must equal the JsonProperty of a Type constant, or the type field cannot be read
 * for that subclass.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        value = ImageMediaData::class,
        name = "image"
    ),
    JsonSubTypes.Type(
        value = EmbeddedVideoData::class,
        name = "embedded_video"
    ),
    JsonSubTypes.Type(
        value = EmbeddedAudioData::class,
        name = "embedded_audio"
    ),
    JsonSubTypes.Type(
        value = UploadedAudioData::class,
        name = "uploaded_audio"
    ),
    JsonSubTypes.Type(
        value = UploadedVideoData::class,
        name = "uploaded_video"
    ),
)
/**
 * Since the class is sealed, all subclasses are known at compile time, and each must supply its
 * own Parcelable code.
 */
sealed class MediaData(
    @JsonProperty("type")
    val type: Type
) : Parcelable {

    /**
     * The JsonProperty on each constant sets its JSON name, so renaming a constant does not change
     * the wire format.
     */
    enum class Type {
        @JsonProperty("image")
        IMAGE,
        @JsonProperty("uploaded_video")
        UPLOADED_VIDEO,
        @JsonProperty("embedded_video")
        EMBEDDED_VIDEO,
        @JsonProperty("embedded_audio")
        EMBEDDED_AUDIO,
        @JsonProperty("uploaded_audio")
        UPLOADED_AUDIO;

        /** Uploaded and embedded variants map to the same legacy media type. */
        fun toMediaTypeV1() : MediaTypeV1 = when(this) {
            // The when is used as an expression with no else branch, so a new constant fails to
            // compile until it gets a branch.
            IMAGE -> MediaTypeV1.IMAGE
            UPLOADED_VIDEO -> MediaTypeV1.VIDEO
            EMBEDDED_VIDEO -> MediaTypeV1.VIDEO
            EMBEDDED_AUDIO -> MediaTypeV1.AUDIO
            UPLOADED_AUDIO -> MediaTypeV1.AUDIO
        }
    }
}
