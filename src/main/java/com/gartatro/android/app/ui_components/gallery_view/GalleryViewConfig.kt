/*
 * Holds the gallery's frame size, preview fit, aspect ratio and editor padding, and reads them
 * back from JSON through the default kotlinx Json instance.
 */
package com.gartatro.android.app.ui_components.gallery_view

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Serializable
data class GalleryViewConfig(
    val targetFrameSize: MediaEffect.FrameSize,
    val shouldFitImageInPreview: Boolean,
    val galleryAspectRatio: Float,
    val editorFramePadding: Float,
) {
    companion object {
        /**
         * Throws a SerializationException on malformed JSON, unknown keys or any missing field,
         * since the default Json rejects unknown keys and no field has a default.
         */
        fun deSerializeFromString(json: String): GalleryViewConfig = Json.decodeFromString(json)
    }
}
