/*
 * Models one media source plus its ordered effects as a serializable value; the companion rebuilds
 * it from JSON text.
 */
package com.gartatro.android.domain.media_processor.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Serializable
data class MediaProcessorMedia(
    val mediaSource: MediaSource, val mediaEffects: List<MediaEffect> = emptyList()
) {

    companion object {
        /**
         * With default Json settings, a missing mediaEffects key decodes to an empty list, while
         * unknown keys or malformed text throw.
         */
        fun deSerializeFromString(json: String): MediaProcessorMedia {
            return Json.decodeFromString<MediaProcessorMedia>(json)
        }
    }
}
