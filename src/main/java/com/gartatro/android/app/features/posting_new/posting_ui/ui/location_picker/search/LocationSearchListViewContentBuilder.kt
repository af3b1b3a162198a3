/*
 * Turns a search result into the list of grid items the search screen displays.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search

import com.gartatro.android.common.flexgrid.FlexGridItem

interface LocationSearchListViewContentBuilder {

    fun buildSearchResultViewContent(searchResult: SearchResult): List<FlexGridItem>

}
