/*
 * Declares private tuning constants for scale, alpha and an animation duration.
 */
package com.gartatro.android.widgets.viewpager.transformers

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 1.toFloat()
private const val ANIMATION_DURATION = 500L
