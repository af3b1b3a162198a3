/*
 * Holds one topic row's data for the list. Row identity follows the category key, and content
 * equality follows data-class equality.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.adapter

import com.gartatro.android.common.recyclerview.GenericItem

data class ChooseTopicItem(
    val categoryKey: String,
    val title: String
) : GenericItem() {

    /**
     * The same key means the same row, even when the title changes.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is ChooseTopicItem
                && other.categoryKey == categoryKey
    }

    /**
     * Data-class equality compares only categoryKey and title.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is ChooseTopicItem
                && other == this
    }
}
