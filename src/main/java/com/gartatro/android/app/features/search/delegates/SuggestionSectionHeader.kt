/*
 * Titled section header item with an action.
 */
package com.gartatro.android.app.features.search.delegates

import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestionSectionHeader(
    val sectionTitle: String,
    val action: () -> Unit
) : GenericItem() {

    /**
     * Rows match by title, so a new action counts as a content change, not a new row.
     */
    override fun isTheSame(other: GenericItem): Boolean =
        other is SuggestionSectionHeader && sectionTitle == other.sectionTitle

    override fun isContentTheSame(other: GenericItem): Boolean = this == other
}
