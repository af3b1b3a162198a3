/*
 * User actions that the suggestions carousel forwards: picking a suggestion or clearing the
 * location.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions

import com.gartatro.android.app.features.post.model.PostLocation

interface LocationSuggestionsPresenter {

	fun onSuggestionSelected(selectedSuggestion: PostLocation)
	fun onClearLocationClicked()
}
