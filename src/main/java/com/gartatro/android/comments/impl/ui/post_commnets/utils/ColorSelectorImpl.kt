/*
 * Picks between two color ints according to whether a translation is exactly zero.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.utils

import androidx.annotation.ColorInt

class ColorSelectorImpl(@ColorInt private val openedColor: Int, @ColorInt private val closedColor: Int) : ColorSelector {
    override fun getColor(translation: Float): Int {
        // Only an exact 0f yields closedColor, so any nonzero offset, even 0.5f or a negative one,
        // gives openedColor.
        return if (translation == 0f) closedColor else openedColor
    }
}
