package com.gartatro.android.domain.media_processor.domain.model

import kotlinx.serialization.Serializable

/**
 * Size and rotation of an image source
 */
@Serializable
data class ImageSourceMetadata(
    val width: Int,
    val height: Int,
    val rotation: Int = 0,
)
