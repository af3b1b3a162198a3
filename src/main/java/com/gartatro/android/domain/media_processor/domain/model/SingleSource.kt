package com.gartatro.android.domain.media_processor.domain.model

// A source backed by exactly one uri
interface SingleSource {
    /**
     * Held as MediaUri rather than Uri, so the uri keeps its serializer.
     */
    val uri: MediaUri
}
