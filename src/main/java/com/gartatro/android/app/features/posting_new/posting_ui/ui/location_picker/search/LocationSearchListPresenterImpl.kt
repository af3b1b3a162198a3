/*
 * Runs a location search as one Rx stream that starts when the view attaches. The first emission
 * is an empty query, which loads suggestions around the center. Later calls to
 * onSearchQueryChanged push new queries through the captured emitter. Each query maps to a
 * repository Single, and switchMapSingle drops results from older requests. Results go to the
 * content builder and then to the view. Choosing a location stores it through the interactor
 * before the view closes.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.data.LocationSuggestionsRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable

class LocationSearchListPresenterImpl @AssistedInject constructor(
    @Assisted private val searchCenter: Coordinates,
    private val interactor: LocationPickerInteractor,
    private val locationSuggestionsRepository: LocationSuggestionsRepository,
    private val locationSearchListViewContentBuilder: LocationSearchListViewContentBuilder,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<LocationSearchListView>(), LocationSearchListPresenter, RxContext {

    // Captured on subscription so that later query changes can be pushed into the search stream
    private var searchQueryEmitter: ObservableEmitter<SearchQuery>? = null
    /**
     * Holds only the search stream, so it can be reset on each attach without touching other
     * subscriptions.
     */
    private val searchSubscriptionContainer = CompositeDisposable()

    override val rxDisposables = disposables

    override fun attach(view: LocationSearchListView) {
        super.attach(view)
        onViewAttached()
    }

    private fun onViewAttached() {
        // Disposes any stream from an earlier attach, so a re-attach never runs two searches that
        // both feed the view.
        searchSubscriptionContainer.clear()
        // Queries sent before the first attach are dropped, because the emitter is still null.
        Observable.create<SearchQuery> { searchQueryEmitter = it;it.onNext(SearchQuery(searchCenter, "")) }
                .distinctUntilChanged()
                .switchMapSingle { q ->
                    locationSuggestionsRequest(q)
                }
                .doOnSubscribe { disposables.add(it) }
                .launch(
                        subscriptionContainer = searchSubscriptionContainer,
                        onNext = {
                            handleLocationSearchResult(it)
                        }
                )
    }

    /**
     * An empty query asks for suggestions around the center, and any other text runs a search
     * around that center.
     */
    private fun locationSuggestionsRequest(searchQuery: SearchQuery) =
            when {
                searchQuery.query.isEmpty() -> {
                    locationSuggestionsRepository.findLocationSuggestionsAround(searchQuery.center)
                }
                else -> {
                    locationSuggestionsRepository.searchLocationSuggestions(
                            searchQuery.query,
                            searchQuery.center
                    )
                }
            }.map { SearchResult(searchQuery, it) }
                    .doOnError { handleLocationSuggestionsRequestError(it) }
                    .onErrorReturnItem(SearchResult(searchQuery, emptyList()))

    override fun onSearchQueryChanged(searchCenter: Coordinates, query: String) {
        searchQueryEmitter?.onNext(SearchQuery(searchCenter, query))
    }

    /**
     * The view shows the choice and closes only in the callback launched after setPostLocation.
     */
    override fun onLocationSelected(location: PostLocation) {
        interactor.setPostLocation(location).launch {
            view?.setSelectedLocation(location)
            view?.close()
        }
    }

    private fun handleLocationSearchResult(searchResult: SearchResult) {
        val items = locationSearchListViewContentBuilder.buildSearchResultViewContent(searchResult)

        view?.apply {
            hideProgress()
            // Example: an empty query with no suggestions shows the start message. The query "caf"
            // with zero matches still goes to showSearchResult, with the built items.
            if(searchResult.result.isEmpty() && searchResult.query.query.isEmpty()) {
                showStartSearchingMessage()
            } else {
                showSearchResult(items)
            }
        }
    }

    private fun handleLocationSuggestionsRequestError(throwable: Throwable) {
        // Errors can arrive on the repository's thread, so the view calls are moved to the main
        // thread.
        launchOnMainThread {
            when (throwable) {
                is GartatroException.NoConnectionException -> view?.showNoConnectionError()
                else -> view?.showGeneralError()
            }
        }
    }

    @AssistedFactory
    interface Factory : LocationSearchListPresenterFactory
}
