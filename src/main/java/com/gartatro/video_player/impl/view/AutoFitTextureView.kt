package com.gartatro.video_player.impl.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

import timber.log.Timber

open class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    /**
     * Sets the aspect ratio for this view in a `TextureView`. The size of the view will be
     * measured based on the ratio calculated from the parameters.
     *
     * @param width Relative horizontal size.
     * @param height Relative vertical size.
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Negative sizes throw IllegalArgumentException. Zero is allowed and turns the ratio off.
        require(width >= 0 && height >= 0) { Timber.d("Size cannot be negative.") }
        ratioWidth = width
        ratioHeight = height

        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        when {
            // A zero in either part means no ratio, so the full spec sizes are used.
            ratioWidth == 0 || ratioHeight == 0 -> setMeasuredDimension(width, height)
            else -> {
                // Integer division truncates. Example: 1080x1920 space at 16:9 gives newWidth 3413
                // and newHeight 607. Width is smaller, so 1080x607 fits inside.
                val newWidth = height * ratioWidth / ratioHeight
                val newHeight = width * ratioHeight / ratioWidth

                when {
                    width < newWidth -> setMeasuredDimension(width, newHeight)
                    else -> setMeasuredDimension(newWidth, height)
                }
            }
        }
    }

}
