/*
 * Slides a foreground view left over an action container and colors its background from its
 * current horizontal translation. swipe moves the view directly, while complete, collapse and
 * recycle settle it at 0 or at minus the container width. Only one animator is kept in
 * translateAnimator, and a new animation request is ignored while that field is set. Each
 * animation frame goes through translateTo, so position and color stay in step.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs

class ViewSwipeableImpl(
    private val foregroundView: View,
    private val actionContainer: View
) : ViewSwipeable{

    private var translateAnimator: ValueAnimator? = null

    /**
     * Setting a selector recolors the view at once from its current translation.
     */
    override var colorSelector: ColorSelector = ColorSelectorImpl(-1, -1)
        set(value) {
            field = value
            updateColor(foregroundView.translationX)
        }

    override fun swipe(dX: Float) {
        translateTo(dX)
    }

    override fun complete() {
        // The view settles open only when dragged past half the container width: with width 200, a
        // translation of -80 returns to 0 and -120 animates to -200.
        if (actionContainer.measuredWidth / 2 > abs(foregroundView.translationX)){
            startTargetAnimation(0f)
        }else{
            startTargetAnimation(-actionContainer.measuredWidth.toFloat())
        }
    }

    override fun collapse() {
        // Cancelling first is needed because startTargetAnimation returns early while an animator
        // is stored; the cancel listener moves the view to that animation's target before the new
        // one begins.
        cancelAnimation()
        startTargetAnimation(0f)
    }

    override fun recycle(){
        translateTo(0f)
        cancelAnimation()
    }

    private fun cancelAnimation(){
        translateAnimator?.cancel()
        translateAnimator = null
    }

    private fun updateColor(translation: Float){
        foregroundView.setBackgroundColor(colorSelector.getColor(translation))
    }

    private fun translateTo(translation: Float){
        foregroundView.translationX = translation
        updateColor(translation)
    }

    private fun startTargetAnimation(targetTranslate: Float){
        // Requests made while an animation is running are dropped.
        if (translateAnimator != null) return
        translateAnimator = ValueAnimator.ofFloat(foregroundView.translationX, targetTranslate).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator(1.5f)
            it.start()
            it.addUpdateListener {
                translateTo(it.animatedValue as Float)
            }
            //To change position
            it.addListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {}
                // A cancelled animation jumps to its target and clears the field.
                override fun onAnimationCancel(p0: Animator) {
                    translateTo(targetTranslate)
                    translateAnimator = null
                }
                override fun onAnimationStart(p0: Animator) {}
            })
            it.addListener(object :Animator.AnimatorListener{
                override fun onAnimationRepeat(p0: Animator) {}
                // Clearing the field lets the next animation request start.
                override fun onAnimationEnd(p0: Animator) {
                    translateAnimator = null
                }
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationStart(p0: Animator) {}
            })
        }
    }
}
