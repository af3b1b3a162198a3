/*
 * The base of the polymorphic upload requests, which Jackson writes and reads with a "type"
 * property that names the subtype.
 */
package com.gartatro.android.app.features.upload.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Each name here chooses the concrete class when reading JSON, so each new subclass needs an entry
 * here.
 */
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(name = "image", value = ImageUploadRequestData::class),
        JsonSubTypes.Type(name = "video", value = VideoUploadRequestData::class)
    ]
)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property ="type")
sealed class MediaUploadRequestData(@JsonProperty("type") val type: Type) {

    enum class Type {

        /**
         * The enum values are written as the same lowercase names that the subtype entries use.
         */
        @JsonProperty("image")
        IMAGE,

        @JsonProperty("video")
        VIDEO
    }
}
