package com.gartatro.android.common.extensions

import androidx.viewbinding.ViewBinding

/**
 *  Animate hide a view
 */
fun ViewBinding.hideAnimated(
    animationDuration: Long = FADE_ANIMATION_DURATION,
    endAction: (() -> Unit)? = null
) =
    root.hideAnimated(animationDuration, endAction)

/**
 *  Animate show a view
 */
fun ViewBinding.showAnimated(animationDuration: Long = FADE_ANIMATION_DURATION) =
    root.showAnimated(animationDuration)

/**
 *  Animate fadeOut a view
 */
fun ViewBinding.fadeOutAnimated(animationDuration: Long = FADE_ANIMATION_DURATION) =
    root.fadeOutAnimated(animationDuration)

/**
 * Check if the view is visible.
 */
val ViewBinding.isVisible: Boolean
    get() = root.isVisible()

/**
 * Check if the view is gone.
 */
val ViewBinding.isGone: Boolean
    get() = root.isGone()

/**
 * Check if the view is invisible.
 */
val ViewBinding.isInvisible: Boolean
    get() = root.isInvisible()

/**
 * Make the view gone.
 */
fun ViewBinding.gone() {
    // Acts on the binding's root, so the whole bound layout changes, not a child view.
    root.gone()
}

/**
 * Make the view invisible.
 */
fun ViewBinding.invisible() {
    root.invisible()
}

/**
 * Make a view visible.
 */
fun ViewBinding.visible() {
    root.visible()
}
