/*
 * View event that carries the PostLocation the user tapped in the suggestions carousel.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.features.post.model.PostLocation

data class LocationSuggestionsClickContext(
	val selectedLocationSuggestion: PostLocation
) : ViewEventContext
