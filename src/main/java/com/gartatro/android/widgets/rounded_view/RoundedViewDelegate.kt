/*
 * Holds and applies the corner radius for a host view so that several widget classes can share one
 * implementation by delegation. init stores the view and reads its attributes, and until then both
 * public setters return without effect. A radius is either set directly, animated frame by frame
 * with ValueAnimator, or recomputed from the view's size by a layout listener. Every committed
 * value ends in the private setCornerRadius, which records the radius and corners and passes them
 * to the view. Only one size listener is kept at a time.
 */
package com.gartatro.android.widgets.rounded_view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.OnLayoutChangeListener
import com.gartatro.android.common.extensions.Priority
import com.gartatro.android.common.extensions.addOnSizeChangedListener

class RoundedViewDelegate : RoundedView {

    /**
     * Set only while an aspect-ratio radius is active, and kept so that it can be removed when
     * another radius is chosen.
     */
    private var onViewSizeChangedListener: OnLayoutChangeListener? = null
    private var radiusAnimator: Animator? = null
    var view: View? = null
    var cornerRadiusPx: Float = 0f
        private set
    var roundedCorners: Set<Corner> = setOf()
        private set

    /**
     * Must run before any setter is called, because the setters do nothing while view is null.
     */
    fun init(view: View, context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) {
        this.view = view
        readCornerRadiusAttr(this, context, attrs, defStyle)
    }

    /**
     * Returns the last committed radius, so during an animation it keeps the start value until the
     * animation ends.
     */
    override val cornerRadius: Float
        get() = cornerRadiusPx

    override fun setCornerRadius(
        cornerRadiusPixelSize: Float,
        roundedCorners: Set<Corner>,
        animateWith: RoundedCornersAnimation?
    ) {
        if (this.view == null) {
            return
        }

        // Removing the size listener stops an earlier aspect-ratio setting from overwriting this
        // fixed radius on the next layout.
        onViewSizeChangedListener?.let { view?.removeOnLayoutChangeListener(it) }
        onViewSizeChangedListener = null

        if (animateWith == null) {
            setCornerRadius(cornerRadiusPixelSize, roundedCorners)
        } else {
            // On Android, cancel also fires onAnimationEnd, so the old animation's target is
            // committed and the new animator starts from it.
            radiusAnimator?.cancel()
            radiusAnimator = getValueAnimator(animateWith).also { it.start() }
        }
    }

    private fun getValueAnimator(animation: RoundedCornersAnimation): Animator {
        val valueAnimator =
            ValueAnimator.ofFloat(cornerRadiusPx, animation.animateCornerRadiusTo).apply {
                duration = animation.animationDuration
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) = animation.onAnimationStart()

                    override fun onAnimationEnd(animator: Animator) {
                        // Commits the final value so that cornerRadius and roundedCorners match
                        // the animation's target.
                        setCornerRadius(animation.animateCornerRadiusTo, animation.corners)
                        animation.onAnimationEnd()
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                addUpdateListener { onValueAnimatorUpdate(animation, it) }
            }
        return valueAnimator
    }

    private fun onValueAnimatorUpdate(
        animation: RoundedCornersAnimation,
        it: ValueAnimator
    ) {
        val cornerRadius = it.animatedValue as Float
        // Frames go straight to the view and leave cornerRadiusPx unchanged.
        view?.setCornerRadius(cornerRadius, animation.corners)
        animation.onAnimationUpdate(cornerRadius)
    }

    override fun setCornerRadius(cornerRadiusAspectRatio: AspectRatio, roundedCorners: Set<Corner>) {
        if (this@RoundedViewDelegate.view == null) {
            return
        }

        onViewSizeChangedListener?.let { view?.removeOnLayoutChangeListener(it) }
        // Recomputes the radius from the view's width or height whenever its size changes
        onViewSizeChangedListener = this@RoundedViewDelegate.view?.addOnSizeChangedListener { view, _, _, _, _ ->
            val cornerRadius = cornerRadiusAspectRatio.ratio.toFloat() * when (cornerRadiusAspectRatio.priority) {
                Priority.WIDTH -> view.width
                Priority.HEIGHT -> view.height
            }
            setCornerRadius(cornerRadius, roundedCorners)
        }
    }

    /**
     * Every path ends here: the fixed setter, the animation's end and each size change.
     */
    private fun setCornerRadius(cornerRadiusPixelSize: Float, roundedCorners: Set<Corner>) {
        cornerRadiusPx = cornerRadiusPixelSize
        this.roundedCorners = roundedCorners
        view?.setCornerRadius(cornerRadiusPixelSize, roundedCorners)
    }
}
