/*
 * Describes a post's place by its coordinates, name, address and a list of terms.
 */
package com.gartatro.android.app.features.post.model

import com.gartatro.android.common.location.Coordinates

data class PostLocation(
    val coordinates: Coordinates,
    val name: String,
    val address: String,
    val terms: List<PostLocationTerm>
)
