/*
 * Chooses up to six post or moment markers whose highlight boxes fit on screen without
 * overlapping. Markers are taken in order, alternating post and moment while both lists last, then
 * the longer list's leftover. Each marker's screen position is estimated linearly from its
 * distance to the north-west corner of the bounds. It is kept only if its type-specific box lies
 * fully inside the screen and meets no box kept earlier, so earlier markers win any overlap.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.Size
import com.gartatro.android.app.features.map_domain.model.MarkerType
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker
import com.gartatro.android.common.location.MapBounds
import com.gartatro.android.common.location.MapCoordinateSpan
import kotlin.math.abs

/**
 * Limit on how many highlight keys are returned.
 */
private const val HIGHLIGHTS_MAX_COUNT = 6

fun findMarkersWithHighlights(
    context: Context,
    posts: List<MapPostMarker>,
    moments: List<MapPostMarker>,
    mapBounds: MapBounds,
    mapScreenWidthPx: Int,
    mapScreenHeightPx: Int
): List<String> {
  val postHighlightSize = Size(
      context.resources.getDimensionPixelSize(R.dimen.map_marker_post_highlight_width),
      context.resources.getDimensionPixelSize(R.dimen.map_marker_post_highlight_height)
  )

  val momentHighlightSize = Size(
      context.resources.getDimensionPixelSize(R.dimen.map_marker_moment_highlight_width),
      context.resources.getDimensionPixelSize(R.dimen.map_marker_moment_highlight_height)
  )

  val postHighlightYOffset = context.resources.getDimensionPixelSize(R.dimen.map_marker_post_highlight_y_offset)
  val momentHighlightYOffset = context.resources.getDimensionPixelSize(R.dimen.map_marker_moment_highlight_y_offset)

  // The screen rectangle in pixels, with its origin at the top-left.
  val screenBounds = Rect(0, 0, mapScreenWidthPx, mapScreenHeightPx)

  // Split markers list so it looks like [postMarker, momentMarker, postMarker, momentMarker, etc...]
  val postMomentSplitSlice = posts.zip(moments)
      .fold(ArrayList<MapPostMarker>()) { list, pair ->
    list.add(pair.first)
    list.add(pair.second)

    list
  } + when {
    // Example: 3 posts and 1 moment give [p1, m1, p2, p3]. zip pairs p1 with m1, and takeLast(2)
    // appends p2 and p3.
    posts.size > moments.size -> posts.takeLast(posts.size - moments.size)
    posts.size < moments.size -> moments.takeLast(moments.size - posts.size)
    else -> emptyList()
  }

  val markerKeys = ArrayList<String>()
  val markerRectangles = ArrayList<Rect>()

  postMomentSplitSlice
      .forEach { marker ->
        if (markerKeys.size >= HIGHLIGHTS_MAX_COUNT) {
          return@forEach
        }

        val markerCoordinates = marker.coordinates

        // Distances from the north-west corner are absolute values, so a marker west or north of
        // that corner maps to the same positive offset as one east or south of it.
        val deltaCoordinates = MapCoordinateSpan(
            latitudeDelta = abs(mapBounds.northWest.latitude - markerCoordinates.latitude),
            longitudeDelta = abs(mapBounds.northWest.longitude - markerCoordinates.longitude)
        )

        val mapScreenLongitudeDelta = mapBounds.span.longitudeDelta
        val mapScreenLatitudeDelta = mapBounds.span.latitudeDelta

        // Example: a span of 0.02 longitude and a marker 0.005 east of the corner give xRatio
        // 0.25, so on a 1080 px width x is 270.
        val xRatio = deltaCoordinates.longitudeDelta / mapScreenLongitudeDelta
        val yRatio = deltaCoordinates.latitudeDelta / mapScreenLatitudeDelta

        val markerOriginPoint = Point(
            (mapScreenWidthPx * xRatio).toInt(),
            (mapScreenHeightPx * yRatio).toInt()
        )

        val highlightSize = when (marker.type) {
          MarkerType.POST, MarkerType.POST_FAVORITE -> postHighlightSize
          MarkerType.MOMENT, MarkerType.MOMENT_FAVORITE -> momentHighlightSize
        }

        // The highlight box is shifted vertically from the marker point by a type-specific pixel
        // offset.
        val highlightYOffset = when (marker.type) {
          MarkerType.POST, MarkerType.POST_FAVORITE -> postHighlightYOffset
          MarkerType.MOMENT, MarkerType.MOMENT_FAVORITE -> momentHighlightYOffset
        }

        val markerHighlightRectangle = Rect()
        val markerHighlightPoints = Point(markerOriginPoint)
        markerHighlightPoints.offset(0, highlightYOffset)

        // Holds the corner opposite the offset origin, at width and height beyond it, which
        // becomes the right and bottom of the rectangle.
        val markerHighlightTopRight = Point(
            markerHighlightPoints.x + highlightSize.width,
            markerHighlightPoints.y + highlightSize.height
        )

        markerHighlightRectangle.let {
          it.top = markerHighlightPoints.y
          it.left = markerHighlightPoints.x

          it.right = markerHighlightTopRight.x
          it.bottom = markerHighlightTopRight.y
        }

        // Rect.intersects requires a strict overlap, so boxes that only share an edge can both be
        // kept.
        if (screenBounds.contains(markerHighlightRectangle) &&
            markerRectangles.none { Rect.intersects(it, markerHighlightRectangle) }
        ) {
          markerRectangles.add(markerHighlightRectangle)
          markerKeys.add(marker.postKey)
        }
      }

  // Keys in selection order, at most six; empty when no marker fits.
  return markerKeys
}
