/*
 * Draws a rounded-corner selection polygon on top of a FrameLayout's children, but only once a
 * Projection is set. In dispatchDraw, the given geographic bounds are converted to screen points.
 * When bounds are null, a centered square is built instead, shrunk so the distance along its top
 * edge stays within maxSelectedArea, and its corners are reported through boundChangedListener.
 * Styling is read from XML in init, falling back to the GeoBoundsContainerKt defaults. The bounds,
 * projection and maxSelectedArea setters queue a redraw.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.view.selection_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.common.location.Coordinates
import kotlin.math.abs
import kotlin.math.min

/**
 * A [FrameLayout] that draws a selection polygon with curved corners over its
 * children.
 *
 * The selection is the projected [bounds] or, when they are null, a square
 * centered in the view whose size is constrained by [maxSelectedArea].
 */
class GeoBoundsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Converts between geographic coordinates and screen points.
     */
    interface Projection {

        fun toScreenLocation(coordinates: Coordinates): PointF

        fun fromScreenLocation(point: PointF): Coordinates

        /**
         * The result is compared directly with maxSelectedArea, so both must use the same unit.
         */
        fun distance(from: Coordinates, to: Coordinates): Double
    }

    /**
     * Corners are projected in list order, so consecutive items become adjacent polygon edges;
     * fewer than three points draws nothing.
     */
    var bounds: List<Coordinates>? = null
        set(value) {
            field = value
            // invalidate() is posted to the view's message queue, so the redraw happens later on
            // the UI thread rather than inside the setter.
            post { this.invalidate() }
        }

    var projection: Projection? = null
        set(value) {
            field = value
            post { this.invalidate() }
        }

    /**
     * When bounds are null, the maximum distance, as measured by [projection],
     * between the top corners of the selection drawn in the view's center.
     */
    var maxSelectedArea: Int = 30_000
        set(value) {
            field = value
            post { this.invalidate() }
        }

    /** @see [R.attr.boundFillColor] */
    var boundFillColor = DEFAULT_BOUND_FILL_COLOR

    /** @see [R.attr.boundBorderColor] */
    var boundBorderColor = DEFAULT_BOUND_BORDER_COLOR

    /** @see [R.attr.boundBorderSize] */
    var boundBorderSize = DEFAULT_BOUND_BORDER_SIZE

    /** @see [R.attr.boundCurvedSegmentPart] */
    var boundCurvedSegmentPart = DEFAULT_BOUND_CURVED_SEGMENT_PART

    /** @see [R.attr.boundAlpha] */
    var boundAlpha = DEFAULT_BOUND_ALPHA

    /**
     * The padding in pixels between the view's edges and the selection drawn
     * when bounds are null.
     *
     * @see [R.attr.boundPadding]
     */
    var boundPadding = DEFAULT_BOUND_PADDING

    /**
     * Called only while drawing the default square, on every such draw, with four coordinates:
     * top-left, top-right, bottom-right, bottom-left.
     */
    var boundChangedListener: ((List<Coordinates>) -> Unit)? = null

    init {
        // Each current property value is passed as the fallback, so attributes missing from XML
        // keep the GeoBoundsContainerKt defaults.
        val styledAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.GeoBoundsContainer,
            defStyleAttr, 0
        )
        try {
            boundFillColor =
                styledAttributes.getColor(R.styleable.GeoBoundsContainer_boundFillColor, boundFillColor)
            boundBorderColor =
                styledAttributes.getColor(R.styleable.GeoBoundsContainer_boundBorderColor, boundBorderColor)
            boundBorderSize =
                styledAttributes.getDimensionPixelSize(R.styleable.GeoBoundsContainer_boundBorderSize, boundBorderSize)
            boundCurvedSegmentPart =
                styledAttributes.getFloat(R.styleable.GeoBoundsContainer_boundCurvedSegmentPart, boundCurvedSegmentPart)
            boundAlpha = styledAttributes.getFloat(R.styleable.GeoBoundsContainer_boundAlpha, boundAlpha)
            boundPadding =
                styledAttributes.getDimensionPixelSize(R.styleable.GeoBoundsContainer_boundPadding, boundPadding)
        } finally {
            // The finally block returns the TypedArray even if reading an attribute throws.
            styledAttributes.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // Children are drawn first, so the selection is painted over them.
        super.dispatchDraw(canvas)
        if (canvas != null && projection != null) {
            // drawBounds returns Unit, which is non-null, so the run branch executes only when
            // bounds is null.
            bounds?.map { projection!!.toScreenLocation(it) }?.let {
                drawBounds(canvas, it)
            } ?: run {
                drawBounds(canvas, createBoundsFromView(projection!!))
            }
        }
    }

    private fun createBoundsFromView(projection: Projection): List<PointF> {
        // Example: 1000×800 px with padding 0 gives size 800, and the measured top edge runs from
        // (100,0) to (900,0).
        val width = measuredWidth - boundPadding * 2
        val height = measuredHeight - boundPadding * 2
        val size = min(width, height)

        val distanceBetweenFarAwayPoints = projection.distance(
            projection.fromScreenLocation(PointF((measuredWidth / 2 - size / 2f), (measuredHeight / 2 - size / 2f))),
            projection.fromScreenLocation(PointF((measuredWidth / 2 + size / 2f), (measuredHeight / 2 - size / 2f)))
        )

        // Continuing the example: a distance of 60000 against a limit of 30000 gives scale 0.5, so
        // the square's side becomes 400.
        val scale = if (distanceBetweenFarAwayPoints > maxSelectedArea) {
            maxSelectedArea / distanceBetweenFarAwayPoints.toFloat()
        } else 1f

        // measuredWidth / 2 is integer division; in the example the corners are (300,200),
        // (700,200), (700,600) and (300,600).
        val actualBounds = listOf(
            PointF(measuredWidth / 2 - (size * scale) / 2, measuredHeight / 2 - (size * scale) / 2),
            PointF(measuredWidth / 2 + (size * scale) / 2, measuredHeight / 2 - (size * scale) / 2),
            PointF(measuredWidth / 2 + (size * scale) / 2, measuredHeight / 2 + (size * scale) / 2),
            PointF(measuredWidth / 2 - (size * scale) / 2, measuredHeight / 2 + (size * scale) / 2)
        )

        boundChangedListener?.invoke(actualBounds.map { projection.fromScreenLocation(it) })

        return actualBounds
    }

    private fun drawBounds(
        canvas: Canvas,
        bounds: List<PointF>
    ) {
        drawBounds(
            bounds,
            boundBorderSize,
            boundBorderColor,
            boundFillColor,
            boundAlpha,
            boundCurvedSegmentPart,
            canvas
        )
    }

    private fun drawBounds(
        polygon: List<PointF>,
        borderWidthInPixels: Int,
        borderColor: Int,
        fillColor: Int,
        alpha: Float,
        curvedSegmentPart: Float,
        canvas: Canvas,
    ) {
        // Fewer than three points cannot enclose an area, so nothing is drawn.
        if (polygon.size < 3) {
            // This isn't a polygon.
            return
        }
        // This is from 0 - 255.
        val alphaChannel = min(abs(255 * alpha), 255f).toInt()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                color = fillColor
                style = Paint.Style.FILL
                // setAlpha runs after color is set, because setting color would replace the alpha
                // channel; the border paint gets no alpha and stays opaque.
                setAlpha(alphaChannel)
            }
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                color = borderColor
                style = Paint.Style.STROKE
                strokeWidth = borderWidthInPixels.toFloat()
            }

        val fillPath = Path()
        val borderPath = Path()
        // applyTo resets its target path first, so one builder can fill both paths identically.
        CurvedPathBuilder(polygon, curvedSegmentPart).apply {
            applyTo(fillPath)
            applyTo(borderPath)
        }

        canvas.drawPath(fillPath, paint)
        canvas.drawPath(borderPath, borderPaint)
    }

}
