/*
 * One x/y coordinate, used as a MediaRect vertex.
 */
package com.gartatro.android.domain.media_processing2.impl.filters.model

data class MediaPoint(
    val posX: Float,
    val posY: Float,
)
