/*
 * Measures a RelativeLayout at an exact size derived from a width-to-height ratio whenever that
 * ratio is valid, and otherwise measures as a plain RelativeLayout. Construction reads the ratio,
 * a priority and the size limits from XML attributes, and the height limits also take the display
 * height in pixels. onMeasure derives a candidate height from the incoming width and a candidate
 * width from the incoming height. It snaps each to the alignment grid and clamps it to the limits,
 * then the priority decides which incoming dimension is kept. Assigning aspectRatio requests a new
 * layout pass.
 */
package com.gartatro.android.widgets.aspectratiocontainer

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.gartatro.android.common.extensions.Priority
import com.gartatro.android.common.extensions.isValidAspectRatio
import com.gartatro.android.common.extensions.readAspectRatio
import com.gartatro.android.common.extensions.readMaxHeightToDisplay
import com.gartatro.android.common.extensions.readMinHeightToDisplay
import com.gartatro.android.common.extensions.readPriority
import com.gartatro.android.widgets.R

open class FixedAspectRatioRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val NO_ASPECT_RATIO = -1.0
    }

    /**
     * Setting the ratio calls requestLayout so the next measure pass uses it; this also runs once
     * during init when the attribute is read.
     */
    var aspectRatio: Double = NO_ASPECT_RATIO
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Integer.MAX_VALUE leaves the computed sizes unclamped from above unless an attribute sets a
     * limit.
     */
    private var maxHeight: Int = Integer.MAX_VALUE
    private var maxWidth: Int = Integer.MAX_VALUE

    /**
     * A grid size of 0 or 1 leaves sizes unsnapped in alignToGrid.
     */
    private var alignmentGridSize: Int = 1

    private var minHeight: Int = 0
    private var minWidth: Int = 0

    var priority: Priority? = null

    init {
        // Recycled in finally so the TypedArray is released even if reading an attribute throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioView, defStyleAttr, 0)
        try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)

            // Each height limit is computed from its string attribute, its pixel attribute and the
            // display height together, while the width limits use pixel sizes only.
            minHeight = readMinHeightToDisplay(
                a.getString(R.styleable.FixedAspectRatioView_minHeight_to_displayHeight),
                a.getDimensionPixelSize(R.styleable.FixedAspectRatioView_min_height, 0),
                displayMetrics.heightPixels
            )
            maxHeight = readMaxHeightToDisplay(
                a.getString(R.styleable.FixedAspectRatioView_maxHeight_to_displayHeight),
                a.getDimensionPixelSize(R.styleable.FixedAspectRatioView_max_height, Int.MAX_VALUE),
                displayMetrics.heightPixels
            )
            minWidth = a.getDimensionPixelSize(R.styleable.FixedAspectRatioView_min_width, 0)
            maxWidth = a.getDimensionPixelSize(R.styleable.FixedAspectRatioView_max_width, Int.MAX_VALUE)

            val aspectRatioAttribute: String? = a.getString(R.styleable.FixedAspectRatioView_aspect_ratio)
            // Priority and ratio are both parsed from the same aspect_ratio string.
            priority = readPriority(aspectRatioAttribute)
            aspectRatio = readAspectRatio(aspectRatioAttribute)

            alignmentGridSize =
                a.getDimensionPixelSize(R.styleable.FixedAspectRatioView_alignment_grid_size, 1)

            // In the layout editor the max height is lifted so the preview is not capped by it.
            if (isInEditMode) {
                maxHeight = Integer.MAX_VALUE
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * For grids above 1 the value is floored to a multiple of the grid and moved up one step:
     * value 100 with grid 16 gives 100/16=6, 6*16=96, 96+16=112.
     */
    private fun alignToGrid(value: Int, gridSize: Int): Int {
        return when {
            gridSize <= 0 -> value
            gridSize == 1 -> value
            else -> value / gridSize * gridSize + gridSize
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isValidAspectRatio(aspectRatio)) {
            val origWidth = View.MeasureSpec.getSize(widthMeasureSpec).toDouble()
            val origHeight = View.MeasureSpec.getSize(heightMeasureSpec).toDouble()

            // Example: incoming 400x300 with ratio 2.0, no limits and grid 1 gives width 600
            // (300*2.0) and height 200 (400/2.0).
            val width = Math.min(Math.max(alignToGrid((origHeight * aspectRatio).toInt(), alignmentGridSize), minWidth), maxWidth)
            val height = Math.min(Math.max(alignToGrid((origWidth / aspectRatio).toInt(), alignmentGridSize), minHeight), maxHeight)

            // A null priority falls through to the else branch.
            when (priority) {
                // WIDTH keeps the incoming width and forces the ratio-derived height; HEIGHT below
                // does the reverse.
                Priority.WIDTH -> super.onMeasure(
                    View.MeasureSpec.makeMeasureSpec(
                        origWidth.toInt(),
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        height,
                        View.MeasureSpec.EXACTLY
                    )
                )
                Priority.HEIGHT -> super.onMeasure(
                    View.MeasureSpec.makeMeasureSpec(
                        width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        origHeight.toInt(),
                        View.MeasureSpec.EXACTLY
                    )
                )
                else -> {
                    // Without a priority the size follows the incoming width unless the derived
                    // height would exceed the incoming height; then the height is capped and the
                    // width comes from the height. With 400x150 and ratio 2.0, height 200 > 150,
                    // so the view measures 300x150.
                    val physicalHeight = Math.min(origHeight.toInt(), height)
                    val physicalWidth = when {
                        height > origHeight -> width
                        else -> origWidth.toInt()
                    }
                    super.onMeasure(
                        View.MeasureSpec.makeMeasureSpec(
                            physicalWidth,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            physicalHeight,
                            View.MeasureSpec.EXACTLY
                        )
                    )
                }
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


}
