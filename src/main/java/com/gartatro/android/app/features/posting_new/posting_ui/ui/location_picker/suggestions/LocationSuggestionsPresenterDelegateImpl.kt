/*
 * Keeps the carousel of location suggestions in step with the post's chosen location. After
 * attachLocationSuggestionView, each location emitted by the interactor goes through
 * onLocationSelected. That method records the location, adds it to an accumulated suggestion list,
 * and either fetches nearby places from the repository or shows the list at once. User taps go
 * back to the interactor, and the view is told directly to mark or clear the selection. detach
 * clears rxDisposables and drops the view, so view calls after that do nothing.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.data.LocationSuggestionsRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui.LocationSuggestionsViewContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui.LocationSuggestionsViewData
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LocationSuggestionsPresenterDelegateImpl @Inject constructor(
	private val interactor: LocationPickerInteractor,
	private val locationSuggestionsRepository: LocationSuggestionsRepository,
	private val locationSuggestionsViewContentBuilder: LocationSuggestionsViewContentBuilder,
	schedulersProvider: SchedulersProvider
) : LocationSuggestionsPresenterDelegate, RxContext {

	/**
	 * Suggestions gathered across selections, kept free of duplicates and in first-seen order.
	 */
	private val locationSuggestions = mutableListOf<PostLocation>()
	/**
	 * The last location accepted by onLocationSelected, used to skip repeated emissions.
	 */
	private var selectedLocation: PostLocation? = null
	private var view: LocationSuggestionsCarouselView? = null

	override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
	override val rxDisposables = CompositeDisposable()

	override fun attachLocationSuggestionView(view: LocationSuggestionsCarouselView) {
		this.view = view

		interactor.observePostLocationDataChanges()
			.launch(onNext = { selectedLocationOptional ->
				val selectedLocation = selectedLocationOptional.getOrNull()
				onLocationSelected(selectedLocation)
			})
	}

	override fun detach() {
		rxDisposables.clear()
		view = null
	}

	override fun onClearLocationClicked() {
		clearLocation()
	}

	private fun clearLocation() {
		this.selectedLocation = null
		interactor.setPostLocation(null).launch()
		view?.clearSuggestionSelection()
	}

	override fun onSuggestionSelected(selectedSuggestion: PostLocation) {
		interactor.setPostLocation(selectedSuggestion).launch()
		view?.setSuggestionSelected(selectedSuggestion)
	}

	private fun onLocationSelected(location: PostLocation?) {
		// A non-null location with a blank name is ignored entirely. An emission equal to the
		// current selection is also skipped, so repeated values cause no refetch.
		if (location != null && location.name.isBlank()) return
		if (this.selectedLocation == location) return

		this.selectedLocation = location

		if (location == null) {
			clearLocation()
		} else {
			// Example with the target of 2: a first pick of A gives [A], which has size 1, so a
			// fetch runs. If that fetch returns [B, A], the list becomes [A, B], so the next pick
			// shows the list without fetching.
			addLocation(location)
			// Fetch nearby suggestions until there are enough to show
			if (locationSuggestions.size < TARGET_SUGGESTIONS_SIZE) {
				loadLocationSuggestions(location)
			} else {
				showLocationSuggestions(location)
			}
		}
	}

	private fun addLocation(location: PostLocation) {
		if (!locationSuggestions.contains(location)) {
			locationSuggestions.add(location)
		}
	}

	private fun loadLocationSuggestions(selectedLocation: PostLocation) {
		// The callback marks whichever location is selected when it returns, not the one this
		// request was made for.
		locationSuggestionsRepository.findLocationSuggestionsAround(selectedLocation.coordinates)
			.launch(onSuccess = { suggestions ->
				val currentLocation = this.selectedLocation
				if (currentLocation != null) {
					handleLocationSuggestionsData(currentLocation, suggestions)
				}
			})
	}

	private fun handleLocationSuggestionsData(selectedLocation: PostLocation, suggestions: List<PostLocation>) {
		// distinct keeps first occurrences, so existing entries hold their positions and only new
		// places are appended.
		val addedSuggestions = locationSuggestions + suggestions
		locationSuggestions.clear()
		locationSuggestions.addAll(addedSuggestions.distinct())
		showLocationSuggestions(selectedLocation)
	}

	private fun showLocationSuggestions(selectedLocation: PostLocation) {
		val data = LocationSuggestionsViewData(locationSuggestions)
		val viewContent = locationSuggestionsViewContentBuilder.buildContent(data)

		// The content is built even when no view is attached; only the view calls are skipped.
		view?.run {
			showLocationSuggestions(viewContent)
			setSuggestionSelected(selectedLocation)
		}
	}

	companion object {
		private const val TARGET_SUGGESTIONS_SIZE = 2
	}
}
