/*
 * Contract for a horizontally swipeable view with drag, settle and reset operations and a color
 * selector.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.utils

interface ViewSwipeable {
    fun swipe(dX: Float)
    fun complete()
    fun collapse()
    fun recycle()
    var colorSelector: ColorSelector
}
