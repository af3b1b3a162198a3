/*
 * Animates a rounded image view between its start and end layout bounds, moving and resizing it in
 * one combined animator. Both scenes record bounds under the same key. An animator is built only
 * when both scenes have values and the start view is a RoundedToRectImageView.
 */
package com.gartatro.android.app.widgets.circletorecttransition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import com.gartatro.android.widgets.rounded_view.RoundedToRectImageView
import kotlin.math.roundToInt

private const val BOUNDS = "viewBounds"

/**
 * Lists the one key the framework compares between start and end values.
 */
internal val PROPS = arrayOf(BOUNDS)


class CircleToRectTransition : Transition(){

    override fun getTransitionProperties(): Array<String> {
        return PROPS
    }

    // Reads the layout position from left, top, right and bottom, so translation is not part of
    // the recorded bounds.
    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        val bounds = Rect()
        bounds.left = view.left
        bounds.right = view.right
        bounds.top = view.top
        bounds.bottom = view.bottom
        transitionValues.values[BOUNDS] = bounds
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null)
            return null
        // Views of any other type get no animation.
        val startView = startValues.view as? RoundedToRectImageView ?: return null

        // A missing bounds entry falls back to zero for every size and coordinate below.
        val startBounds = startValues.values[BOUNDS] as Rect?
        val endBounds = endValues.values[BOUNDS] as Rect?

        val heightAnimator =
            startView.animator(startBounds?.height() ?: 0, startBounds?.width() ?: 0, endBounds?.height() ?: 0, endBounds?.width() ?: 0)

        // The start position adds the exact translation, while the end adds it rounded to whole
        // pixels; for left 10, translationX 2.6 and end left 40, x runs from 12.6 to 43.0.
        val fromX = (startBounds?.left?.toFloat() ?: 0f) + startView.translationX
        val fromY = (startBounds?.top?.toFloat() ?: 0f) + startView.translationY
        val toX = (endBounds?.left?.toFloat() ?: 0f) + startView.translationX.roundToInt()
        val toY = (endBounds?.top?.toFloat() ?: 0f) + startView.translationY.roundToInt()

        val xAnimator: Animator = ObjectAnimator.ofFloat(startView, "x", fromX, toX)
        val yAnimator: Animator = ObjectAnimator.ofFloat(startView, "y", fromY, toY)

        // Size, x and y animators start together, and the set is handed back inside a
        // NoPauseAnimator wrapper.
        val set = AnimatorSet()
        set.playTogether(heightAnimator, xAnimator, yAnimator)
        return NoPauseAnimator(set)
    }
}
