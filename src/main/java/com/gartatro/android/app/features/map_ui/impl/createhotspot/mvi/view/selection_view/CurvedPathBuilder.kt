package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.view.selection_view

import android.graphics.Path
import android.graphics.PointF

/**
 * A [Path] builder that returns paths with smoothed corners.
 *
 * An example would be changing a [Path] representing a rectangle with sharp
 * corners into a "rounded rectangle".
 */
internal class CurvedPathBuilder(points: List<PointF>, curvedSegmentPart: Float) {

    private val pathSegments: MutableList<PathSegment> = mutableListOf()

    /**
     * @param points A [List] of the polygon's points. Each point represents the
     *               corner between two line segments.
     * @param curvedSegmentPart The part of each edge, taken from both of its
     *                          ends, that is replaced by a curve around the
     *                          neighbouring corner.
     */
    init {
        // For each corner, the edge arriving from previousPoint is trimmed by curvedSegmentPart at
        // both ends. The corner is then rounded by a curve that reaches the same fraction along
        // the outgoing edge. Example: edge (0,0)->(10,0) with 0.13 keeps the line
        // (1.3,0)->(8.7,0).
        points.forEachIndexed { index, point ->
            val previousPoint = points.getCycled(index - 1)
            val nextPoint = points.getCycled(index + 1)
            val advanceToNext = PointF(
                previousPoint.x + (point.x - previousPoint.x) * curvedSegmentPart,
                previousPoint.y + (point.y - previousPoint.y) * curvedSegmentPart
            )
            val advanceToThis = PointF(
                previousPoint.x + (point.x - previousPoint.x) * (1 - curvedSegmentPart),
                previousPoint.y + (point.y - previousPoint.y) * (1 - curvedSegmentPart)
            )
            // This equals the next corner's advanceToNext, so each curve ends exactly where the
            // following line starts.
            val advanceToLast = PointF(
                point.x + (nextPoint.x - point.x) * curvedSegmentPart,
                point.y + (nextPoint.y - point.y) * curvedSegmentPart
            )
            pathSegments.add(PathSegment.Line(advanceToNext, advanceToThis))
            pathSegments.add(PathSegment.Curve(advanceToThis, advanceToLast, point))
        }
    }

    /**
     * Apply this path builder's configuration to the specified [Path].
     */
    fun applyTo(path: Path) {
        // Reset clears earlier content so a Path can be reused. moveTo is needed only once,
        // because every later segment starts where the previous one ended.
        path.reset()
        pathSegments.forEachIndexed { index, segment ->
            if (index == 0) {
                path.moveTo(segment.start.x, segment.start.y)
            }
            when (segment) {
                is PathSegment.Line -> path.lineTo(segment.end.x, segment.end.y)
                is PathSegment.Curve -> path.quadTo(
                    segment.controlPoint.x,
                    segment.controlPoint.y,
                    segment.end.x,
                    segment.end.y
                )
            }
        }
        // The last curve already ends at the first line's start, so close only seals the outline
        // for filling.
        path.close()
    }

    /**
     * Returns the item at [index], wrapping around both ends of the list:
     * an index past the last item continues from the start, a negative index
     * continues from the end.
     */
    private fun <E> List<E>.getCycled(index: Int): E {
        var cycledIndex = index
        // Only called while iterating the same list, so size is never zero here; an index of 0
        // takes the else branch unchanged.
        if (cycledIndex > 0) {
            while (cycledIndex >= size) cycledIndex -= size
        } else {
            while (cycledIndex < 0) cycledIndex += size
        }
        return get(cycledIndex)
    }

}
