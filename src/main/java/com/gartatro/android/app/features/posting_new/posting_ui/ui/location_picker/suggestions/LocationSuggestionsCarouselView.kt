/*
 * Contract for the carousel that lists location suggestions and marks or clears the selected one.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.common.flexgrid.FlexGridItem

interface LocationSuggestionsCarouselView {

	fun showLocationSuggestions(viewContent: List<FlexGridItem>)
	fun setSuggestionSelected(selectedSuggestion: PostLocation)
	fun clearSuggestionSelection()
}
