/*
 * Pairs an image with optional tags and an optional duration in milliseconds.
 */
package com.gartatro.android.app.common_models

data class GartatroPostMedia(
    val media: GartatroImage,
    val tags: List<String>?,

    val durationInMillis: Long? = null,
)
