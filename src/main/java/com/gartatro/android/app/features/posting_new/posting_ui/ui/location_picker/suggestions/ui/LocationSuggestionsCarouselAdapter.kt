/*
 * Adapter for the carousel's flex-grid items, with one item delegate that draws location
 * suggestions and passes the given view event delegate on, so item events reach it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui.delegates.LocationSuggestionItemAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class LocationSuggestionsCarouselAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    LocationSuggestionItemAdapterDelegate(viewEventDelegate)
)
