/*
 * Lets the user drag either thumb to pick a trim range and reports the drag to every registered
 * listener. A drag runs ACTION_DOWN → onSeekStart, then ACTION_MOVE → onSeek, then ACTION_UP or
 * ACTION_CANCEL → onSeekStop. Pixel positions drive drawing and dragging, and each move writes the
 * new position back to the thumb's value. Values set from code show only after calculateThumbPos
 * or the next size change. The first size change reports both starting values once through
 * onCreate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Seek bar with two thumbs over the trim timeline: thumb 0 marks the start, thumb 1 the end. Each
 * thumb has a value in 0..100 (percent of the bar's width) and a position in pixels; the
 * calculate* methods turn one into the other. The thumbs stay at least [minPixelRange] apart.
 */
class CustomRangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val listeners = mutableListOf<RangeSeekBarChangeListener>()
    /**
     * Both thumbs start at the ends, so the whole timeline is selected until values are set.
     */
    private val thumbValues = floatArrayOf(MIN_VALUE, MAX_VALUE)
    /**
     * Stays at zero until onSizeChanged or calculateThumbPos turns the values into pixels.
     */
    private val thumbPositions = floatArrayOf(0f, 0f)
    private var minPixelRange = 0f
    private var thumbWidth = 0f
    /**
     * Index of the thumb grabbed on ACTION_DOWN. While it is NO_THUMB, move and up events are
     * refused, so listeners only hear about drags that began on a thumb.
     */
    private var draggedThumb = NO_THUMB
    /**
     * Keeps onCreate to the first size change; later resizes only move the thumbs.
     */
    private var isCreated = false

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val outsidePaint = Paint().apply { color = OUTSIDE_RANGE_COLOR }

    /**
     * The thumbs' width follows the height of the timeline they cover.
     */
    fun initMaxWidth(height: Int) {
        // For example, a height of 120 px gives thumbs 20 px wide.
        thumbWidth = height / THUMB_WIDTH_DIVIDER
        invalidate()
    }

    fun addOnRangeSeekBarListener(listener: RangeSeekBarChangeListener) {
        listeners.add(listener)
    }

    fun setMinPixelRange(range: Float) {
        minPixelRange = range
    }

    fun setThumbValue(index: Int, value: Float) {
        // Only the value changes here; the drawn thumb stays put until its position is
        // recalculated.
        thumbValues[index] = value.coerceIn(MIN_VALUE, MAX_VALUE)
    }

    fun getThumbValue(index: Int): Float = thumbValues[index]

    fun calculateThumbPos(index: Int) {
        // For example, a value of 25 on an 800 px bar gives 200 px.
        thumbPositions[index] = thumbValues[index] / MAX_VALUE * width
    }

    fun calculateThumbValue(index: Int) {
        // Before layout the width is 0, and dividing by it would give NaN or infinity, so the
        // value falls back to MIN_VALUE.
        thumbValues[index] = if (width > 0) thumbPositions[index] / width * MAX_VALUE else MIN_VALUE
    }

    fun notifySeekStop() {
        // Reports thumb 0, then thumb 1, to each listener in turn.
        for (index in thumbValues.indices) {
            listeners.forEach { it.onSeekStop(this, index, thumbValues[index]) }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputing from the values keeps the same percentages when the width changes.
        calculateThumbPos(0)
        calculateThumbPos(1)
        if (!isCreated) {
            isCreated = true
            for (index in thumbValues.indices) {
                listeners.forEach { it.onCreate(this, index, thumbValues[index]) }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                draggedThumb = findThumb(event.x)
                if (draggedThumb == NO_THUMB) return false
                // Stops the parent from intercepting the rest of this drag; the up or cancel
                // branch releases it again.
                parent?.requestDisallowInterceptTouchEvent(true)
                listeners.forEach { it.onSeekStart(this, draggedThumb, thumbValues[draggedThumb]) }
            }

            MotionEvent.ACTION_MOVE -> {
                if (draggedThumb == NO_THUMB) return false
                moveThumb(draggedThumb, event.x)
                listeners.forEach { it.onSeek(this, draggedThumb, thumbValues[draggedThumb]) }
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (draggedThumb == NO_THUMB) return false
                listeners.forEach { it.onSeekStop(this, draggedThumb, thumbValues[draggedThumb]) }
                draggedThumb = NO_THUMB
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = thumbPositions[0]
        val end = thumbPositions[1]
        // Dims the parts of the timeline outside the selected range.
        canvas.drawRect(0f, 0f, start, height.toFloat(), outsidePaint)
        canvas.drawRect(end, 0f, width.toFloat(), height.toFloat(), outsidePaint)
        // Both thumbs are drawn inside the range, growing inward from its edges.
        canvas.drawRect(start, 0f, start + thumbWidth, height.toFloat(), thumbPaint)
        canvas.drawRect(end - thumbWidth, 0f, end, height.toFloat(), thumbPaint)
    }

    /**
     * The thumb nearest to [x], or none when [x] is farther than a touch slop from both.
     */
    private fun findThumb(x: Float): Int {
        // Thin thumbs still get a grab area of at least 48 px on each side.
        val touchArea = maxOf(thumbWidth, TOUCH_AREA_MIN_PX)
        val startDistance = abs(x - thumbPositions[0])
        val endDistance = abs(x - thumbPositions[1])
        return when {
            startDistance > touchArea && endDistance > touchArea -> NO_THUMB
            // A tie goes to the start thumb, for example when both thumbs sit at the same x.
            startDistance <= endDistance -> 0
            else -> 1
        }
    }

    private fun moveThumb(index: Int, x: Float) {
        thumbPositions[index] = if (index == 0) {
            // For example, with the end thumb at 500 and a minimum range of 100, the start thumb
            // stays within 0..400. maxOf keeps the upper bound from going negative.
            x.coerceIn(0f, maxOf(0f, thumbPositions[1] - minPixelRange))
        } else {
            // For example, with the start thumb at 200, a minimum range of 100 and a width of 800,
            // the end thumb stays within 300..800. minOf keeps the lower bound from going past the
            // width.
            x.coerceIn(minOf(width.toFloat(), thumbPositions[0] + minPixelRange), width.toFloat())
        }
        calculateThumbValue(index)
    }

    private companion object {
        const val MIN_VALUE = 0f
        const val MAX_VALUE = 100f
        const val NO_THUMB = -1
        const val THUMB_WIDTH_DIVIDER = 6f
        const val TOUCH_AREA_MIN_PX = 48f
        const val OUTSIDE_RANGE_COLOR = 0x99000000.toInt()
    }
}
