/*
 * Immutable frame size, scale, rotation and translation values, defaulting to a 400 by 400 frame
 * with no change.
 */
package com.gartatro.android.domain.media_processing2.impl.requestbuilder

data class MediaTransformation(
    val frameWidth: Int = 400,
    val frameHeight: Int = 400,
    val scale: Float = 1.0F,
    val rotation: Float = 0.0F,
    val translateX: Float = 0.0F,
    val translateY: Float = 0.0F
)
