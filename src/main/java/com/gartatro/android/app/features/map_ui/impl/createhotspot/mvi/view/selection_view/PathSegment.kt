package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.view.selection_view

import android.graphics.PointF

/**
 * A segment of a [android.graphics.Path] which can either be a line or a curve.
 */
internal sealed class PathSegment(val start: PointF, val end: PointF) {

    class Line(start: PointF, end: PointF) : PathSegment(start, end)

    /**
     * Drawn as a quadratic curve from start to end, bent toward controlPoint.
     */
    class Curve(
        start: PointF,
        end: PointF,
        val controlPoint: PointF
    ) : PathSegment(start, end)
}
