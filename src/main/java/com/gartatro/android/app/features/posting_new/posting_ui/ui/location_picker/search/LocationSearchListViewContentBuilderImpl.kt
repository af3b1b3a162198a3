/*
 * Maps each found location to one list item in the same order, or returns a single empty-state
 * item when nothing was found, so the returned list always holds at least one item.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search

import com.gartatro.android.adapter_delegates.EmptyItem
import com.gartatro.android.adapter_delegates.EmptyItemModel
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

class LocationSearchListViewContentBuilderImpl @Inject constructor() : LocationSearchListViewContentBuilder {
    override fun buildSearchResultViewContent(searchResult: SearchResult): List<FlexGridItem> {
        // Only the found locations are checked and the query is ignored, so an empty result for
        // any query gives the same placeholder.
        return if (searchResult.result.isEmpty()) {
            listOf(
                    EmptyItem(
                            EmptyItemModel()
                    )
            )
        } else {
            searchResult.result.map {
                LocationSearchListItem(it)
            }
        }
    }
}
