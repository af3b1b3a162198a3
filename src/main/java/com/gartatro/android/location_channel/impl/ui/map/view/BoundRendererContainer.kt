/*
 * Draws a shaded selection area over a map, on top of this container's children. Explicit
 * geographic bounds are projected to screen points on each draw. With no bounds set, a centered
 * square is built instead, shrunk so its width on the ground stays within maxSelectedArea meters,
 * and its corners are reported through boundChangedListener. The setters for bounds, projection
 * and maxSelectedArea queue a redraw, and nothing is drawn until a projection is set.
 */
package com.gartatro.android.location_channel.impl.ui.map.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.res.use

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Projection
import com.gartatro.android.common.utils.getBitmap
import com.gartatro.android.core_new.domain.map_renderrer.impl.drawBounds as drawMapBounds
import com.gartatro.android.location_channel.R
import kotlin.math.min

private const val DEFAULT_BOUND_FILL_COLOR = Color.BLACK
private const val DEFAULT_BOUND_CURVED_SEGMENT_PART = 0.3125f
private const val DEFAULT_BOUND_ALPHA = 0.33f

class BoundRendererContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var boundChangedListener: ((List<LatLng>) -> Unit)? = null

    /**
     * Setting this back to null makes the next draw use the computed centered square again.
     */
    var bounds: List<LatLng>? = null
        set(value) {
            field = value
            post { invalidate() }
        }

    var projection: Projection? = null
        set(value) {
            field = value
            post { invalidate() }
        }

    /**
     * Fraction of the shorter view side used for the default square; a 1000x600 view gives a 480
     * px side.
     */
    private val boundsAreaK = 0.8f

    var boundFillColor = DEFAULT_BOUND_FILL_COLOR

    var boundCurvedSegmentPart = DEFAULT_BOUND_CURVED_SEGMENT_PART

    var boundAlpha = DEFAULT_BOUND_ALPHA

    var maxSelectedArea: Int = 20000
            set(value) {
                field = value
                post { invalidate() }
            }

    private var boundIcon: Bitmap? = null

    /**
     * blockTouchEvents sets this, and nothing here ever clears it.
     */
    private var shouldBlockTouchEvents: Boolean = false

    init {
        // Values from XML override the defaults above, and use recycles the typed array
        // afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.BoundRendererContainer, defStyleAttr, 0)
                .use {
                    boundFillColor =
                            it.getColor(
                                    R.styleable.BoundRendererContainer_boundFillColor,
                                    boundFillColor
                            )
                    boundCurvedSegmentPart =
                            it.getFloat(
                                    R.styleable.BoundRendererContainer_boundCurvedSegmentPart,
                                    boundCurvedSegmentPart
                            )
                    boundAlpha =
                            it.getFloat(
                                    R.styleable.BoundRendererContainer_boundAlpha,
                                    boundAlpha
                            )

                    boundIcon = getBitmap(context, R.mipmap.ic_bound_icon)
                }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        if (canvas == null) return
        // Children have already been drawn at this point; only the selection overlay waits for a
        // projection.
        val projection = projection ?: return

        bounds?.let {
            // Coordinates are projected again on every draw, so the area follows the camera as it
            // moves.
            drawBounds(canvas, it.map(projection::toScreenLocation))
        } ?: let {
            // This path also calls boundChangedListener, so the listener fires on every redraw
            // while bounds is null.
            drawBounds(canvas, createBoundsFromView(projection))
        }
    }

    private fun createBoundsFromView(projection: Projection): List<PointF> {
        // measuredWidth / 2 is integer division, so for an odd size the center is truncated before
        // the Float math.
        val bounds = min(measuredWidth, measuredHeight) * boundsAreaK
        // These two points lie on the same horizontal edge of the square and are used only to
        // measure its width in meters.
        val bottomLeftPoint = PointF(
                measuredWidth / 2 - bounds / 2,
                measuredHeight / 2 - bounds / 2
        )
        val bottomRightPoint = PointF(
                measuredWidth / 2 + bounds / 2,
                measuredHeight / 2 - bounds / 2
        )
        val bottomLeftCoordinate = projection.fromScreenLocation(bottomLeftPoint)
        val bottomRightCoordinate = projection.fromScreenLocation(bottomRightPoint)
        val widthInMeters = bottomLeftCoordinate.distanceTo(bottomRightCoordinate)

        // Shrink the default square so its width does not exceed maxSelectedArea meters
        val scaleFactor = if (widthInMeters > maxSelectedArea) {
            // For example, a 40000 m wide square with a 20000 limit gives 0.5, so a 480 px side
            // becomes 240 px.
            maxSelectedArea.toFloat() / widthInMeters.toFloat()
        } else {
            1f
        }

        val boundsInMaxSelectedAreaAspect = bounds * scaleFactor

        // Corners run top-left, top-right, bottom-right, bottom-left in screen coordinates, where
        // y grows downward.
        val points = listOf(
                PointF(
                        measuredWidth / 2 - boundsInMaxSelectedAreaAspect / 2,
                        measuredHeight / 2 - boundsInMaxSelectedAreaAspect / 2
                ),
                PointF(
                        measuredWidth / 2 + boundsInMaxSelectedAreaAspect / 2,
                        measuredHeight / 2 - boundsInMaxSelectedAreaAspect / 2
                ),
                PointF(
                        measuredWidth / 2 + boundsInMaxSelectedAreaAspect / 2,
                        measuredHeight / 2 + boundsInMaxSelectedAreaAspect / 2
                ),
                PointF(
                        measuredWidth / 2 - boundsInMaxSelectedAreaAspect / 2,
                        measuredHeight / 2 + boundsInMaxSelectedAreaAspect / 2
                )
        )

        // The listener receives the same four corners converted back to coordinates, in the same
        // order.
        boundChangedListener?.invoke(points.map(projection::fromScreenLocation))

        return points
    }

    private fun drawBounds(canvas: Canvas, points: List<PointF>) {
        // The horizontal span of the points; an empty list gives 0.
        val boundsWidth =
                (points.minByOrNull { it.x }?.x ?: 0f)
                        .let { bound -> (points.maxByOrNull { it.x }?.x ?: 0f) - bound }

        // The icon appears when the width is under two thirds of the icon width; with a 48 px
        // icon, that means spans under 32 px.
        val boundsWidthToDraw = 1.5f * boundsWidth

        drawMapBounds(
                points,
                0,
                0,
                boundFillColor,
                boundAlpha,
                boundCurvedSegmentPart,
                canvas
        )

        // Without a bitmap the size is 0, and the icon check below can never pass, since the width
        // is never negative.
        val boundIconSize = boundIcon?.width ?: 0

        // The icon is only shown when the drawn area is too narrow to be noticed
        if (boundsWidthToDraw < boundIconSize) {
            // The center is the mean of the vertices, not the middle of their bounding box.
            val center = points.center()
            canvas.drawBoundsIcon(center)
        }
    }

    private fun Canvas.drawBoundsIcon(center: PointF) {
        boundIcon?.let {
            // The bitmap is centered on the point.
            drawBitmap(
                    it,
                    center.x - it.width / 2,
                    center.y - it.height / 2,
                    Paint()
            )
        }
    }

    fun blockTouchEvents() {
        shouldBlockTouchEvents = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true marks every event as handled, so no child receives it.
        return if (shouldBlockTouchEvents) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }
}

/**
 * Returns the average of the points, or the origin for an empty collection.
 */
private fun Collection<PointF>.center(): PointF {
    if (this.isEmpty()) {
        return PointF(0f, 0f)
    }

    val x = this.sumOf { it.x.toDouble() } / size
    val y = this.sumOf { it.y.toDouble() } / size

    return PointF(x.toFloat(), y.toFloat())
}
