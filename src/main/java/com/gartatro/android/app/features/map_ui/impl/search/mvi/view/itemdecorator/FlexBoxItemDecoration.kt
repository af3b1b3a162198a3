/*
 * Spaces items laid out by a FlexboxLayoutManager. For each child it resolves the adapter position
 * and looks the item up through GenericItemProvider. It applies custom offsets only when the
 * predicate accepts the item; otherwise it falls back to the default offsets.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.preload.GenericItemProvider

internal class FlexBoxItemDecoration(
    private val halfOfDistance: Int,
    private val shouldApplyPredicate: (GenericItem) -> Boolean = { true },
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val flexBoxLayoutManager = parent.layoutManager as? FlexboxLayoutManager
        // NO_POSITION means the view has no adapter position, and the row check below needs a
        // flexbox layout manager.
        if (childAdapterPosition == RecyclerView.NO_POSITION || flexBoxLayoutManager == null) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        val adapter = parent.adapter as? GenericItemProvider
        val item = adapter?.getItem(childAdapterPosition)
        if (item == null) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        if (shouldApplyPredicate(item).not()) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        val isFirstItem =
            flexBoxLayoutManager.isFirstItemInRow(viewIndex = childAdapterPosition)

        outRect.top = halfOfDistance
        outRect.bottom = halfOfDistance
        // Only the left side gets a gap, so with halfOfDistance = 4 neighbours sit 4 apart and a
        // row's first item is flush. Each item gets 4 on top and bottom, so stacked rows are 8
        // apart.
        outRect.left = if (isFirstItem) 0 else halfOfDistance
        outRect.right = 0
    }
}
