/*
 * Turns location suggestion view data into the flex-grid items shown in the carousel.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui

import com.gartatro.android.common.flexgrid.FlexGridItem

interface LocationSuggestionsViewContentBuilder {
    fun buildContent(viewData: LocationSuggestionsViewData): List<FlexGridItem>
}
