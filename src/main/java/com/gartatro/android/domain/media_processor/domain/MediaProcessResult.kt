/*
 * Describes the outcome of processing one media item, either a single image or a video with its
 * thumbnail, and rebuilds it from JSON text.
 */
package com.gartatro.android.domain.media_processor.domain

import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Serializable
sealed class MediaProcessResult {

    @Serializable
    data class SingleImageResult(val media: MediaUri) : MediaProcessResult()

    @Serializable
    data class SingleVideoResult(val thumbnail: MediaUri, val media: MediaUri) : MediaProcessResult()

    companion object {

        /**
         * Uses the default Json instance, where a type discriminator selects the subclass;
         * malformed text or an unknown type throws a serialization exception.
         */
        fun deSerializeFromString(json: String): MediaProcessResult = Json.decodeFromString(json)
    }
}
