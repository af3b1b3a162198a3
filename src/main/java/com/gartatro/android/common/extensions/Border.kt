/*
 * Width and ARGB colour of one ring drawn by createCircleBitmapWithBorder.
 */
package com.gartatro.android.common.extensions

import androidx.annotation.ColorInt

data class Border(
	val size: Float = 0f,
	@ColorInt val color: Int = 0
)
