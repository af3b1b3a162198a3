package com.gartatro.android.domain.media_processor.domain.model

/** Source made of multiple media elements */
sealed interface CompositeSource {
    val uris: List<MediaUri>
}
