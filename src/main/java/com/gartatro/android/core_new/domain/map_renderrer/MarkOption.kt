/*
 * Sealed base for marks, each placed at a LatLng position.
 */
package com.gartatro.android.core_new.domain.map_renderrer

import com.mapbox.mapboxsdk.geometry.LatLng

sealed class MarkOption(open val position: LatLng)
