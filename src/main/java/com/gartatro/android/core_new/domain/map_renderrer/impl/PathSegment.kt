/*
 * A piece of a closed outline: a straight line, or a quadratic curve bent by controlPoint.
 */
package com.gartatro.android.core_new.domain.map_renderrer.impl

import android.graphics.PointF

internal sealed class PathSegment(val start: PointF, val end: PointF) {
  class Line(start: PointF, end: PointF): PathSegment(start, end)
  class Curve(start: PointF, end: PointF, val controlPoint: PointF): PathSegment(start, end)
}
