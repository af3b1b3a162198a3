/*
 * List item for the search history header, holding the action its row may run.
 */
package com.gartatro.android.app.features.search.delegates

import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestionHistoryHeader(
    val action: () -> Unit
) : GenericItem() {

    /**
     * With no key field, identity falls back to equality, callback included.
     */
    override fun isTheSame(other: GenericItem): Boolean = this == other

    override fun isContentTheSame(other: GenericItem): Boolean = this == other
}
