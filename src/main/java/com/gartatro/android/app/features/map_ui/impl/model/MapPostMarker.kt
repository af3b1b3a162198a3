/*
 * One map marker, where postKey carries a post's key or a moment's id and previewUrls holds its
 * preview images.
 */
package com.gartatro.android.app.features.map_ui.impl.model

import com.gartatro.android.app.features.map_domain.model.MarkerType
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.media.ImageModel

data class MapPostMarker(
    val postKey: String,
    val coordinates: Coordinates,
    val type: MarkerType,
    val previewUrls: List<ImageModel>
)
