/*
 * Draws a shaded area around a polygon on a canvas. The first overload projects map coordinates to
 * view pixels and passes them to the second. The second builds a rounded outline with
 * CurvedPathBuilder, fills everything outside it and strokes its border.
 */
package com.gartatro.android.core_new.domain.map_renderrer.impl

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF

import com.mapbox.mapboxsdk.geometry.LatLng

fun drawBounds(
  map2View: (LatLng) -> PointF,
  polygon: List<LatLng>,
  borderWidthInPixels: Int,
  borderColor: Int,
  fillColor: Int,
  alpha: Float,
  curvedSegmentPart: Float,
  canvas: Canvas
) {
  val viewPolygon = polygon.map(map2View)
  drawBounds(
    viewPolygon,
    borderWidthInPixels,
    borderColor,
    fillColor,
    alpha,
    curvedSegmentPart,
    canvas
  )
}

fun drawBounds(
  polygon: List<PointF>,
  borderWidthInPixels: Int,
  borderColor: Int,
  fillColor: Int,
  alpha: Float,
  curvedSegmentPart: Float,
  canvas: Canvas
) {
  // Fewer than three points cannot enclose an area, so nothing is drawn.
  if (polygon.size < 3) {
    return
  }

  // Apply alpha to the fillColor parameter
  val finalAlpha = Math.min(Math.abs(255f * alpha), 255f).toInt()

  // Paint for polygon fill
  val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  bgPaint.color = fillColor
  bgPaint.style = Paint.Style.FILL
  // An alpha of 0.5 gives 127 after truncation. It is set only on the fill, so the border keeps
  // borderColor's own alpha.
  bgPaint.alpha = finalAlpha

  // Paint for polygon border
  val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  borderPaint.color = borderColor
  borderPaint.style = Paint.Style.STROKE
  borderPaint.strokeWidth = borderWidthInPixels.toFloat()

  // Compute path to draw a rounded polygon
  val bgPath = Path().apply { fillType = Path.FillType.EVEN_ODD }
  val borderPath = Path()

  val pathBuilder = CurvedPathBuilder(polygon, curvedSegmentPart)
  pathBuilder.applyTo(bgPath)
  pathBuilder.applyTo(borderPath)

  // Create new rect which fits the whole canvas
  val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
  // The rectangle must be added after applyTo, because applyTo resets the path. With EVEN_ODD the
  // polygon interior is covered twice and stays unfilled, so only the area outside the outline is
  // shaded.
  bgPath.addRect(rect, Path.Direction.CW)

  canvas.apply {
    drawPath(bgPath, bgPaint)
    drawPath(borderPath, borderPaint)
  }
}
