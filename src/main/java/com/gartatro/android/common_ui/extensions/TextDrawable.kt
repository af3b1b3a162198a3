/*
 * Pairs a drawable resource id with the DrawableSize it is meant to be drawn at.
 */
package com.gartatro.android.common_ui.extensions

import androidx.annotation.DrawableRes

@Suppress("unused")
class TextDrawable(
    @DrawableRes val drawableRes: Int,
    val drawableSize: DrawableSize,
)
