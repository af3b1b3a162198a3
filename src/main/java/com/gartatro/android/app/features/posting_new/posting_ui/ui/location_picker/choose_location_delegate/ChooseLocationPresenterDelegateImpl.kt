/*
 * Drives the choose-location widget. Attaching a view subscribes to the interactor's location
 * stream, and each emission renders either a map centred on the coordinates or a no-location view,
 * followed by the address text. Suggestion calls go to the injected suggestions delegate through
 * Kotlin class delegation, and that delegate is attached and detached together with this one's
 * view. Tapping the widget only asks the launcher to open the full location picker.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.LocationPickerLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsPresenterDelegate
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChooseLocationPresenterDelegateImpl @Inject constructor(
    private val interactor: ChooseLocationInteractor,
    private val locationPickerLauncher: LocationPickerLauncher,
    private val locationSuggestionsPresenterDelegate: LocationSuggestionsPresenterDelegate,
    schedulersProvider: SchedulersProvider
) : ChooseLocationPresenterDelegate, RxContext, LocationSuggestionsPresenter by locationSuggestionsPresenterDelegate {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    /**
     * Cleared rather than disposed on detach, so the same container can take new subscriptions
     * after a later attach.
     */
    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    private var view: ChooseLocationView? = null

    override fun attachChooseLocationView(view: ChooseLocationView) {
        this.view = view
        locationSuggestionsPresenterDelegate.attachLocationSuggestionView(view)
        // Each Optional is unwrapped to a nullable location; only onNext is handled here.
        interactor.observeLocation().launch(onNext = { location -> onPostLocationChanged(location.getOrNull()) })
    }

    override fun detachChooseLocationView() {
        locationSuggestionsPresenterDelegate.detach()
        rxDisposables.clear()
        view = null
    }

    private fun onPostLocationChanged(newLocation: PostLocation?) {
        // No location, or a location without coordinates, both fall to the no-location view.
        val coordinates = newLocation?.coordinates
        if (coordinates == null) {
            view?.showNoLocationView()
        } else {
            view?.showMap(coordinates)
        }
        // The address is sent in both branches. For example, an empty Optional gives
        // showNoLocationView, then showAddress(null).
        view?.showAddress(newLocation?.name)
    }

    override fun onChooseLocationClick() {
        locationPickerLauncher.openPostLocationPicker()
    }

}
