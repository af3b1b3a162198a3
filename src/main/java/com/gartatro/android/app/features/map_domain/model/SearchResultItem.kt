/*
 * One search hit with a title, an optional address and coordinates.
 */
package com.gartatro.android.app.features.map_domain.model

import com.gartatro.android.common.location.Coordinates

data class SearchResultItem(
    val title: String,
    val address: String?,
    val coordinates: Coordinates
)
