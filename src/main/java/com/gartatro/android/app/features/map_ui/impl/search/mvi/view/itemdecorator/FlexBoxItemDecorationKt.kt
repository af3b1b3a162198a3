package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.itemdecorator

import com.google.android.flexbox.FlexboxLayoutManager

/**
 * viewIndex is the adapter position.
 */
internal fun FlexboxLayoutManager.isFirstItemInRow(
    viewIndex: Int,
): Boolean = when {
    // Position 0 always starts a row, even before any flex line has been computed.
    viewIndex == 0 -> true

    // If there are no flex lines, it means there are no items in the RecyclerView
    // or something is wrong in the flow, return false since the list should not be empty
    flexLines.isEmpty() -> false

    else -> {
        // Finds the first flex line which includes viewIndex, or null when none does
        val flexLine = flexLines.find { line ->
            line.firstIndex <= viewIndex && line.firstIndex + line.itemCount > viewIndex
        }
        if (flexLine == null) {
            // viewIndex is not laid out in any flex line yet,
            // so it checks if viewIndex directly follows the last line, i.e. starts a new line
            val lastLine = flexLines.lastOrNull()
            lastLine?.let {
                // Only the position right after the last laid-out line counts as a new row start;
                // any position beyond it gives false.
                lastLine.firstIndex + lastLine.itemCount == viewIndex
            } ?: false
        } else {
            flexLine.firstIndex == viewIndex
        }
    }
}
