/*
 * Gives each item fixed top, bottom and end offsets, plus a start offset that differs for the
 * first item only. Left and right are set directly, so the start and end names map to left and
 * right whatever the layout direction. For example, with startMargin 4 and firstItemStartMargin
 * 16, the first item is inset 16 px on the left and the others 4 px.
 */
package com.gartatro.android.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChannelBarMarginItemDecoration(
    private val topMargin: Int = 0,
    private val bottomMargin: Int = 0,
    private val startMargin: Int = 0,
    private val endMargin: Int = 0,
    private val firstItemStartMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = if (isFirstItem(parent, view)) firstItemStartMargin else startMargin
        outRect.top = topMargin
        outRect.right = endMargin
        outRect.bottom = bottomMargin
    }
}
