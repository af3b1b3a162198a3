/*
 * Pairs a post's coordinates with a place name that may be null.
 */
package com.gartatro.android.app.features.post.model

import com.gartatro.android.common.location.Coordinates

data class GartatroPostLocation(
    val coordinates: Coordinates,
    val name: String?
)
