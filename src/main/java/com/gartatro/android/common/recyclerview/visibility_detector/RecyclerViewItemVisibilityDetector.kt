/*
 * Decides which visible row of a RecyclerView with a LinearLayoutManager counts as highlighted and
 * which visible rows are inactive. It reads the first and last visible and completely visible
 * positions from the layout manager. If exactly one item is fully visible, that item wins.
 * Otherwise it measures each visible view's on-screen height and picks the tallest.
 */
package com.gartatro.android.common.recyclerview.visibility_detector

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.getVisibleItemsState(): VisibleItemsState {
    // Any other layout manager yields an empty state.
    val layoutManager = layoutManager as? LinearLayoutManager
        ?: return VisibleItemsState()

    val visibleHighlightedItemIndex: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
    val lastCompletelyVisibleItemPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

    if (firstVisibleItemPosition == RecyclerView.NO_POSITION && lastVisibleItemPosition == RecyclerView.NO_POSITION) {
        return VisibleItemsState()
    }

    // The first and last completely visible positions match, so exactly one item is fully shown.
    // Every other position in the visible range becomes inactive.
    if (visibleHighlightedItemIndex != RecyclerView.NO_POSITION && lastCompletelyVisibleItemPosition != RecyclerView.NO_POSITION && visibleHighlightedItemIndex == lastCompletelyVisibleItemPosition) {
        val inActiveItemIndexes = (firstVisibleItemPosition..lastVisibleItemPosition).filter { it != visibleHighlightedItemIndex }
        return VisibleItemsState(visibleHighlightedItemIndex, inActiveItemIndexes)
    }

    val itemVisibleHeightIndexed: List<Pair<Int, Int>> = (firstVisibleItemPosition..lastVisibleItemPosition)
        .map { position ->
            position to layoutManager
                .findViewByPosition(position)
                ?.let { view -> Rect().also(view::getGlobalVisibleRect) }
        }
        .map { (position, rect) -> position to (rect?.height() ?: -1) }

    // maxByOrNull keeps the first maximum on ties. For example, heights 3→120, 4→400 and 5→400
    // highlight 4 and leave [3, 5] inactive.
    val highlightedItemIndex = itemVisibleHeightIndexed.maxByOrNull { (_, height) -> height }
        ?.first

    val inActiveItemIndexes = itemVisibleHeightIndexed
        .map { (position, _) -> position }
        .filter { position -> highlightedItemIndex?.let { it != position } ?: true }

    return VisibleItemsState(highlightedItemIndex, inActiveItemIndexes)
}
