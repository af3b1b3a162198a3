/*
 * Builds carousel content by wrapping each suggested PostLocation in a LocationSuggestionItem,
 * keeping the input order; an empty suggestion list gives an empty item list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

class LocationSuggestionsViewContentBuilderImpl @Inject constructor() : LocationSuggestionsViewContentBuilder {
    override fun buildContent(viewData: LocationSuggestionsViewData): List<FlexGridItem> {
        return viewData.locationSuggestions.map(::LocationSuggestionItem)
    }
}
