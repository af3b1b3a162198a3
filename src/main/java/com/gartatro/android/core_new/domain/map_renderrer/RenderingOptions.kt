/*
 * Bundles everything a render call needs: the area points, the marks, the fill and border styling,
 * and where the camera goes. The primary constructor sets every field, and the two secondary ones
 * cover the usual cases. One outlines a given area and fits the camera to it. The other shows
 * marks only, with transparent, undrawn bounds built from the marks and the camera centered on the
 * first mark. With no marks, that center falls back to latitude 0, longitude 0 and the bounds list
 * is empty.
 */
package com.gartatro.android.core_new.domain.map_renderrer

import android.graphics.Color
import androidx.annotation.ColorInt

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds

data class RenderingOptions(
    val bounds: List<LatLng>,
    val marks: List<MarkOption>,
    val boundsFillColor: Int,
    val boundsBorderColor: Int,
    val borderWidthInPixels: Int,
    val curvedSegmentPart: Float,
    val alpha: Float,
    val drawBounds: Boolean,
    val cameraOptions: CameraOptions
) {

    /**
     * Outline mode sets drawBounds to true and fits the camera to the box enclosing all the given
     * bounds points.
     */
    constructor(
        bounds: List<LatLng>,
        marks: List<MarkOption>,
        @ColorInt boundsFillColor: Int,
        @ColorInt boundsBorderColor: Int,
        borderWidthInPixels: Int,
        curvedSegmentPart: Float,
        alpha: Float
    ) : this(
        bounds = bounds,
        marks = marks,
        boundsFillColor = boundsFillColor,
        boundsBorderColor = boundsBorderColor,
        borderWidthInPixels = borderWidthInPixels,
        curvedSegmentPart = curvedSegmentPart,
        alpha = alpha,
        drawBounds = true,
        cameraOptions = CameraOptions.FitInBounds(
            LatLngBounds.Builder()
                .includes(bounds)
                .build()
        )
    )

    //только для центровки точки на карте и маркеров
    constructor(
        marks: List<MarkOption> = emptyList(),
        cameraZoomLevel: Double = 13.0,
        cameraOptions: CameraOptions = CameraOptions.CenterOnTarget(
            target = marks.firstOrNull()?.position ?: LatLng(0.0, 0.0),
            padding = CameraPadding(),
            cameraZoomLevel = cameraZoomLevel
        )
    ) : this(
        bounds = createBoundsFromMarks(marks),
        marks = marks,
        boundsFillColor = Color.TRANSPARENT,
        boundsBorderColor = Color.TRANSPARENT,
        borderWidthInPixels = 0,
        curvedSegmentPart = 0f,
        alpha = 0f,
        drawBounds = false,
        cameraOptions = cameraOptions
    )
}
