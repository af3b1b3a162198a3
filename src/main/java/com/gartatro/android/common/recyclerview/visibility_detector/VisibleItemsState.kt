/*
 * Detection result; the defaults mean nothing is highlighted and nothing is inactive.
 */
package com.gartatro.android.common.recyclerview.visibility_detector

data class VisibleItemsState(
    val highlightedItemIndex: Int? = null,
    val inActiveItemIndexes: List<Int> = listOf(),
)
