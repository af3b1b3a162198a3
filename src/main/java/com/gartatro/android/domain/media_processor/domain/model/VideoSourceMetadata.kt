/*
 * Serializable video size with rotation defaulting to 0 and duration to null.
 */
package com.gartatro.android.domain.media_processor.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoSourceMetadata(
    val width: Int,
    val height: Int,
    val rotation: Int = 0,
    val duration: Long? = null,
)
