/*
 * Runs the location picker screen: it keeps the view's map, place name and my-location button in
 * step with permission state, the device's last location and a looked-up place description. Once
 * the map is ready, the presenter shows the post's stored location, or asks for the current one if
 * none is set. Map taps, searches and location results feed requestPlaceDescription, which
 * publishes into the placeDescription holder. A subscription to that holder shows or hides the
 * place name, and Done saves whatever it holds. The locationIndicator field follows permission and
 * camera events and is pushed to the button through applyToViewLocationIndicator.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.presenter

import android.Manifest.permission.ACCESS_FINE_LOCATION
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.MyLocationIndicatorType
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.MyLocationIndicatorType.AT_MY_LOCATION
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.MyLocationIndicatorType.NOT_PERMITTED
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.MyLocationIndicatorType.OUT_OF_MY_LOCATION
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.Optional.None
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.PlacesInteractor
import com.gartatro.android.core_new.domain.location.model.LastLocationResult
import com.gartatro.android.core_new.domain.location.model.PlaceDescription
import com.gartatro.android.map.extension.MapCameraMovementReason

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

/**
 * Built through the assisted Factory below, so each screen supplies its own
 * PermissionRequestManager while the interactors come from injection.
 */
class LocationPickerPresenterImpl @AssistedInject constructor(
    @Assisted private val permissionRequestManager: PermissionRequestManager,
    private val locationInteractor: LocationInteractor,
    private val placesInteractor: PlacesInteractor,
    private val locationPickerInteractor: LocationPickerInteractor,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<LocationPickerView>(),
    RxContext,
    LocationPickerPresenter {
    /**
     * Subscriptions started with launch are collected in the presenter's own disposables, so they
     * share its lifecycle.
     */
    override val rxDisposables: CompositeDisposable = disposables
    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    /**
     * Starts as NOT_PERMITTED until onMapReadyToUse or onViewResumed checks the real permission
     * state.
     */
    private var locationIndicator = MyLocationIndicatorType.NOT_PERMITTED
    /**
     * Holds the place to save on Done; None means nothing resolved yet, or the last lookup failed.
     */
    private val placeDescription = ObservableAny<Optional<PlaceDescription>>(None)

    override fun attach(view: LocationPickerView) {
        super.attach(view)
        view.hidePlaceName()
    }

    /**
     * Covers returning from the system settings screen: once permission is granted, a
     * NOT_PERMITTED button becomes OUT_OF_MY_LOCATION and any grant popup is dismissed.
     */
    override fun onViewResumed() {
        if (permissionRequestManager.isGranted(LOCATION_PERMISSION)) {
            if (locationIndicator == NOT_PERMITTED) {
                applyToViewLocationIndicator(OUT_OF_MY_LOCATION)
            }
            view?.closeGrantPermissionPopup()
        }
    }

    override fun onMapReadyToUse() {
        // The map is moved without animation to a saved post location and marked there, and its
        // name is looked up; an empty value starts a current-location request instead.
        locationPickerInteractor.observePostLocationDataChanges().launch(onNext = { location ->
            location.getOrNull()?.let {
                requestPlaceDescription(it.coordinates)
                launchOnMainThread {
                    view?.moveMapTo(it.coordinates, animated = false)
                    view?.showLocationOnMap(it.coordinates)
                }
            } ?: requestCurrentLocation()
        }, onError = ::handleLocationRequestError)

        // Subscribed here and not in attach, so the name first shows only after the map is usable.
        placeDescription.observe().launch(onNext = {
            it.getOrNull()?.let {
                view?.showPlaceName(it)
            } ?: view?.hidePlaceName()
        })
        if (!permissionRequestManager.isGranted(LOCATION_PERMISSION)) {
            applyToViewLocationIndicator(NOT_PERMITTED)
        }
    }

    override fun onMyLocationButtonClicked() = requestCurrentLocation()

    override fun onSearchButtonClicked() {
        view?.showPlaceSearch()
    }

    override fun onPlaceSelected() {
        view?.close()
    }

    override fun onDoneBtnClicked() {
        // With no resolved place this is null, so Done then saves the same as Clear; a missing
        // name or address becomes an empty string, and terms are always empty.
        val location = placeDescription.value().getOrNull()?.let {
            PostLocation(
                coordinates = Coordinates(latitude = it.latLng.latitude, longitude = it.latLng.longitude),
                name = it.name.orEmpty(),
                address = it.address.orEmpty(),
                terms = emptyList()
            )
        }
        // The view closes only after the interactor's save completes.
        locationPickerInteractor.setPostLocation(location).launch(onComplete = { view?.close() })
    }

    override fun onClearBtnClicked() {
        locationPickerInteractor.setPostLocation(null).launch(onComplete = { view?.close() })
    }

    override fun onCloseBtnClicked() {
        view?.close()
    }

    /**
     * Taps without coordinates are ignored.
     */
    override fun onMapClicked(coordinates: Coordinates?) {
        coordinates?.let { processLocationSelected(it) }
    }

    override fun onCameraMoveStarted(reason: MapCameraMovementReason) {
        // Only user gestures move the button off AT_MY_LOCATION; while permission is missing the
        // NOT_PERMITTED state is kept.
        if (reason == MapCameraMovementReason.GESTURE && locationIndicator != NOT_PERMITTED) {
            applyToViewLocationIndicator(OUT_OF_MY_LOCATION)
        }
    }

    override fun onClosePopupClicked() {
        view?.closeGrantPermissionPopup()
    }

    /**
     * Dismisses the popup first, then requestCurrentLocation asks for the permission again.
     */
    override fun onGrantPermissionsInPlaceClicked() {
        view?.closeGrantPermissionPopup()
        requestCurrentLocation()
    }

    override fun onGrantPermissionsInSettingsClicked() {
        view?.closeGrantPermissionPopup()
        view?.openAppSettings()
    }

    override fun onNoConnectionAlertOkClicked() {
        view?.close()
    }

    /**
     * Called after the user enables location services, so the location request is retried.
     */
    override fun onLocationSettingOn() {
        requestCurrentLocation()
    }

    // Private

    private fun processLocationSelected(coordinates: Coordinates) {
        // Earlier markers are cleared, so only the chosen point stays marked.
        view?.run {
            hideAllMarkers()
            showLocationOnMap(coordinates)
        }
        requestPlaceDescription(coordinates)
    }

    /**
     * The field is updated at once; only the view update goes through launchOnMainThread, so this
     * may be called from any thread.
     */
    private fun applyToViewLocationIndicator(indicator: MyLocationIndicatorType) {
        locationIndicator = indicator
        launchOnMainThread {
            view?.setMyLocationButtonType(locationIndicator)
        }
    }

    /**
     * Success and failure both update placeDescription, so the shown name never keeps describing
     * an earlier point.
     */
    private fun requestPlaceDescription(coordinates: Coordinates) {
        placesInteractor.requestPlaceDescription2(coordinates).launch(onSuccess = { description ->
            placeDescription.update { Optional.Some(description) }
        }, onError = {
            handlePlaceDescriptionError(it, coordinates)
        })
    }

    private fun handlePlaceDescriptionError(error: Throwable, coordinates: Coordinates) {
        placeDescription.update { None }
        // A connection failure keeps the screen open with a no-connection message, and its OK
        // button closes it; any other failure shows a general error and closes at once.
        if (error is GartatroException.NoConnectionException) {
            launchOnMainThread { view?.showNoConnectionError() }
        } else {
            view?.showGeneralError()
            view?.close()
        }
    }

    private fun requestCurrentLocation() {
        // Deferred so the permission request runs at subscription time. An empty result counts as
        // not granted, and a grant moves the button to OUT_OF_MY_LOCATION before the location is
        // read.
        Single.defer {
                permissionRequestManager.requestPermissions(permissions = listOf(LOCATION_PERMISSION))
                    .toSingle(false)
                    .doOnSuccess { permissionGranted ->
                        if (permissionGranted) {
                            applyToViewLocationIndicator(OUT_OF_MY_LOCATION)
                        }
                    }
            }.flatMap { permissionGranted ->
                if (permissionGranted) {
                    locationInteractor.requestLastLocation()
                } else {
                    // This plain RuntimeException is not a PermissionNotGranted, so
                    // handleLocationRequestError only logs it.
                    Single.error(RuntimeException("Permission is not granted"))
                }
            }.launch(
            onSuccess = ::processRequestLastLocation,
            onError = ::handleLocationRequestError
        )
    }

    /**
     * Only PermissionNotGranted errors reach the view; all others are logged with Timber and the
     * screen is left as is.
     */
    private fun handleLocationRequestError(error: Throwable) = when (error) {
        is PermissionNotGranted -> handlePermissionError(error)
        else -> Timber.w(error)
    }

    /**
     * DENIED offers an in-place retry, DENIED_NEVER_AGAIN points to app settings, and other
     * results show no popup; every case sets the button to NOT_PERMITTED.
     */
    private fun handlePermissionError(error: PermissionNotGranted) {
        when (error.permissionRequestResult) {
            PermissionRequestResult.DENIED -> view?.showGrantPermissionsInPlacePopup()
            PermissionRequestResult.DENIED_NEVER_AGAIN -> view?.showGrantPermissionsInSettingsPopup()
            else -> Unit
        }
        applyToViewLocationIndicator(NOT_PERMITTED)
    }

    /**
     * Only Ok moves the map, here with animation. A switched-off location setting asks the view to
     * resolve it, which leads back to onLocationSettingOn. The MissingPermission and GeneralError
     * results change nothing.
     */
    private fun processRequestLastLocation(lastLocationResult: LastLocationResult) {
        when (lastLocationResult) {
            is LastLocationResult.Ok -> {
                view?.run {
                    indicateCurrentLocation()
                    moveMapTo(lastLocationResult.coordinates, animated = true)
                }
                // Set after the animated move starts; since onCameraMoveStarted reacts only to
                // gestures, this state stays until the user drags the map.
                applyToViewLocationIndicator(AT_MY_LOCATION)
            }
            is LastLocationResult.MissingPermission -> {
                // Unhandled (cause permissions are already granted)
            }
            is LastLocationResult.LocationSettingIsTurnedOff -> view?.requestTurnOnLocationSettings(lastLocationResult.resolvableApiException)
            is LastLocationResult.GeneralError -> {

            }
        }
    }

    @AssistedFactory
    interface Factory : LocationPickerPresenterFactory {
        override fun create(permissionRequestManager: PermissionRequestManager): LocationPickerPresenterImpl
    }

    private companion object {
        /**
         * Fine location is the one permission both checked and requested by this presenter.
         */
        private const val LOCATION_PERMISSION = ACCESS_FINE_LOCATION
    }
}
