/*
 * Represents a media input as one of four serializable kinds (single or composite, image or video)
 * and decodes any of them from JSON.
 */
package com.gartatro.android.domain.media_processor.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class MediaSource {
    @Serializable
    data class SingleImageSource(override val uri: MediaUri, val metadata: ImageSourceMetadata) :
        MediaSource(), SingleSource

    @Serializable
    data class SingleVideoSource(
        override val coverFrameTimestampMs: Long,
        override val uri: MediaUri,
        val metadata: VideoSourceMetadata
    ) :
        MediaSource(), VideoMediaSource, SingleSource

    @Serializable
    data class CompositeImageSource(
        override val uris: List<MediaUri>,
    ) : MediaSource(), CompositeSource

    @Serializable
    data class CompositeVideoSource(
        override val coverFrameTimestampMs: Long,
        override val uris: List<MediaUri>,
    ) : MediaSource(), VideoMediaSource, CompositeSource

    companion object {
        /**
         * With the default Json settings, malformed input or unknown keys throw a
         * SerializationException.
         */
        fun deSerializeFromString(json: String): MediaSource {
            return Json.decodeFromString(MediaSource.serializer(), json)
        }
    }
}
