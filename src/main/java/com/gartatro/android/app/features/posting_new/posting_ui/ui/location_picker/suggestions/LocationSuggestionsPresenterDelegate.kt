/*
 * Extends the presenter so the carousel view can be attached and detached.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions

interface LocationSuggestionsPresenterDelegate : LocationSuggestionsPresenter {
	fun attachLocationSuggestionView(view: LocationSuggestionsCarouselView)
	fun detach()
}
