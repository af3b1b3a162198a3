/*
 * Holds one place suggestion: nullable id and texts, plus a required Location.
 */
package com.gartatro.android.app.features.search

import android.location.Location

data class SuggestedPlace(
    val id: String?,
    val name: String?,
    val detailedDescription: String?,
    val location: Location
)
