/*
 * Default animationDuration that RoundedCornersAnimation uses when no duration is given.
 */
package com.gartatro.android.widgets.rounded_view

const val DEFAULT_ROUNDED_CORNERED_ANIMATION_DURATION = 150L
