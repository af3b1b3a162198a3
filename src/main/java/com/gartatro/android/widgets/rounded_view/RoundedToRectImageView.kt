package com.gartatro.android.widgets.rounded_view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

/**
 * A rounded image that can grow from a circle into a rectangle (see CircleToRectTransition).
 */
class RoundedToRectImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : AppCompatImageView(context, attrs, defStyleAttr),
    RoundedView by roundedViewDelegate {

    init {
        roundedViewDelegate.init(this, context, attrs, defStyleAttr)
    }

    /**
     * Resizes the view from the start size to the end size while its corner radius goes from half
     * the smaller start side (a circle) down to zero (a rectangle).
     */
    fun animator(startHeight: Int, startWidth: Int, endHeight: Int, endWidth: Int): Animator {
        val startRadius = min(startHeight, startWidth) / 2f
        return ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float
                layoutParams = layoutParams.apply {
                    height = (startHeight + (endHeight - startHeight) * fraction).toInt()
                    width = (startWidth + (endWidth - startWidth) * fraction).toInt()
                }
                setCornerRadius(startRadius * (1 - fraction))
            }
        }
    }
}
