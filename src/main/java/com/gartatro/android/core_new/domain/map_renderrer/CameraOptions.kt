/*
 * Two camera choices: fit a whole LatLngBounds, or center on one LatLng with padding and a zoom
 * level that defaults to 13.0.
 */
package com.gartatro.android.core_new.domain.map_renderrer

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds

sealed class CameraOptions {
    data class FitInBounds(
        val bounds: LatLngBounds
    ) : CameraOptions()

    data class CenterOnTarget(
        val target: LatLng,
        val padding: CameraPadding = CameraPadding(),
        val cameraZoomLevel: Double = 13.0
    ) : CameraOptions()
}
