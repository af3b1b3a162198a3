/*
 * Builds a closed outline with rounded corners from a polygon. The constructor adds two segments
 * for each vertex: a straight piece along the incoming edge and a quadratic curve around the
 * vertex. applyTo replays these segments into any Path, so one builder can fill several paths.
 */
package com.gartatro.android.core_new.domain.map_renderrer.impl

import android.graphics.Path
import android.graphics.PointF

internal class CurvedPathBuilder(points: List<PointF>, curvedSegmentPart: Float) {

  private val pathSegments = mutableListOf<PathSegment>()

  init {
    points.forEachIndexed { i, p ->
      val p0 = points.getCycled(i - 1)
      val p2 = points.getCycled(i + 1)
      // o1 and o2 lie at fractions curvedSegmentPart and 1 - curvedSegmentPart along the edge
      // p0→p; with 0.25, p0 (0,0) and p (100,0) they are (25,0) and (75,0).
      val o1 = PointF(p0.x + (p.x - p0.x) * curvedSegmentPart, p0.y + (p.y - p0.y) * curvedSegmentPart)
      val o2 = PointF(
        p0.x + (p.x - p0.x) * (1 - curvedSegmentPart),
        p0.y + (p.y - p0.y) * (1 - curvedSegmentPart)
      )
      val o3 = PointF(p.x + (p2.x - p.x) * curvedSegmentPart, p.y + (p2.y - p.y) * curvedSegmentPart)
      pathSegments.add(PathSegment.Line(o1, o2))
      // The curve bends around corner p from o2 to o3, and o3 equals the next vertex's o1, so
      // consecutive segments join without gaps.
      pathSegments.add(PathSegment.Curve(o2, o3, p))
    }
  }

  fun applyTo(path: Path) {
    path.reset()
    pathSegments.forEachIndexed { index, pathSegment ->
      if (index == 0) {
        path.moveTo(pathSegment.start.x, pathSegment.start.y)
      }
      when (pathSegment) {
        is PathSegment.Line -> path.lineTo(pathSegment.end.x, pathSegment.end.y)
        is PathSegment.Curve -> path.quadTo(
          pathSegment.controlPoint.x,
          pathSegment.controlPoint.y,
          pathSegment.end.x,
          pathSegment.end.y
        )
      }
    }
    path.close()
  }

  private fun <E> List<E>.getCycled(index: Int): E {
    var transformedIndex = index
    // Wraps the index into 0 until size: -1 in a list of four gives 3, and 4 gives 0.
    if (transformedIndex > 0) {
      while (transformedIndex >= size) {
        transformedIndex -= size
      }
    } else {
      while (transformedIndex < 0) {
        transformedIndex += size
      }
    }
    return get(transformedIndex)
  }
}
