/*
 * Contract for mapping a horizontal translation to a color int.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.utils

interface ColorSelector {
    fun getColor(translation: Float): Int
}
