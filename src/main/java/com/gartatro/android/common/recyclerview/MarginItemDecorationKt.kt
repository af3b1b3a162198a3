/*
 * Position helpers for MarginItemDecoration, plus an extension that adds one to a RecyclerView
 * from dimension resources.
 */
@file:JvmName("MarginItemDecorationKt")

package com.gartatro.android.common.recyclerview

import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.common.recyclerview.MarginItemDecoration.Orientation
import com.gartatro.android.common.recyclerview.MarginItemDecoration.Orientation.VERTICAL

fun isFirstItem(parent: RecyclerView, view: View) = parent.getChildAdapterPosition(view) == 0

fun isLastItem(parent: RecyclerView, view: View): Boolean {
    val position = parent.getChildAdapterPosition(view)
    // With no adapter the count is 0, so the target position is -1. That equals
    // RecyclerView.NO_POSITION, so a view without a position counts as last.
    return position == (parent.adapter?.itemCount ?: 0) - 1
}

fun RecyclerView.setItemMargin(
    @DimenRes marginResId: Int,
    orientation: Orientation = VERTICAL,
    @DimenRes startEndMarginResId: Int? = null
) {
    // Resource ids become whole pixels here. startMargin and endMargin stay null, so both edges
    // use startEndMargin or 0.
    addItemDecoration(
        MarginItemDecoration(
            margin = context.resources.getDimensionPixelSize(marginResId),
            orientation = orientation,
            startEndMargin = startEndMarginResId?.let {
                context.resources.getDimensionPixelSize(it)
            }
        )
    )
}
