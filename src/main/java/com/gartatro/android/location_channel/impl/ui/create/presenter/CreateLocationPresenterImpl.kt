/*
 * Drives the create-location-channel screen. While attached, it watches map bounds changes, waits
 * for each pause, stores the latest bounds in a mutable config and asks for a place description of
 * the bounds' center to show in the view. The name and favorites callbacks write into the same
 * config. On create, the name is validated first and a request is then built from that config;
 * success and cancel are both reported through the result publisher. attach must run before any
 * other callback, because it initializes the lateinit configs.
 */
package com.gartatro.android.location_channel.impl.ui.create.presenter

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core_new.domain.location.PlacesInteractor
import com.gartatro.android.core_new.domain.location.model.PlaceDescriptionResult
import com.gartatro.android.location_channel.LocationChannelResult
import com.gartatro.android.location_channel.data.CreateLocationChannelRepository
import com.gartatro.android.location_channel.data.CreateLocationChannelRequest
import com.gartatro.android.location_channel.data.CreateLocationChannelResult
import com.gartatro.android.location_channel.impl.domain.BoundChangeReason
import com.gartatro.android.location_channel.impl.domain.LocationChannelBoundsMonitor
import com.gartatro.android.location_channel.impl.domain.LocationChannelResultPublisher
import com.gartatro.android.location_channel.impl.ui.create.CreateLocationPresenter
import com.gartatro.android.location_channel.impl.ui.create.CreateLocationView
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataError
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidator
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorPresenterDelegate
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Milliseconds of quiet after the last bounds emission before anything runs downstream, so
 * continuous map movement leads to one lookup per pause.
 */
private const val BOUNDS_CHANGE_DEBOUNCE = 300L

class CreateLocationPresenterImpl @Inject constructor(
    private val locationChannelBoundsMonitor: LocationChannelBoundsMonitor,
    private val placesInteractor: PlacesInteractor,
    private val createLocationChannelRepository: CreateLocationChannelRepository,
    private val locationChannelResultPublisher: LocationChannelResultPublisher,
    private val locationChannelDataValidatorPresenterDelegate: LocationChannelDataValidatorPresenterDelegate,
    private val locationChannelDataValidator: LocationChannelDataValidator
) : GenericPresenterImpl<CreateLocationView>(), CreateLocationPresenter {

    /**
     * Holds the default values set on attach and is only read by the comparison in
     * hasConfigChanged; reading either lateinit field before attach throws.
     */
    private lateinit var initialConfig: CreateLocationChannelConfig
    private lateinit var updatedConfig: CreateLocationChannelConfig

    override fun attach(view: CreateLocationView) {
        super.attach(view)
        locationChannelDataValidatorPresenterDelegate.attach(view)

        // Must run before the subscription, whose doOnNext writes into updatedConfig; attaching
        // again resets both configs and drops earlier edits.
        createUpdatedConfig()

        subscribeToLocationChanges()
    }

    override fun detach() {
        locationChannelDataValidatorPresenterDelegate.detach()
        super.detach()
    }

    private fun createUpdatedConfig() {
        initialConfig = CreateLocationChannelConfig()
        // A shallow copy is enough here, because every handler replaces field values instead of
        // mutating them, so initialConfig keeps its defaults.
        updatedConfig = initialConfig.copy()
    }

    private fun subscribeToLocationChanges() {
        locationChannelBoundsMonitor
            .observeLocationChannelBounds()
            .debounce(BOUNDS_CHANGE_DEBOUNCE, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .doOnNext {
                // The area is stored before the lookup, so a later create request uses the last
                // emitted bounds even when the place lookup fails.
                updatedConfig.latLngs = it.bounds
            }
            .switchMapSingle {
                val boundChangeReason = it.boundChangeReason

                // All the points are folded into one bounding box, and the description is
                // requested for the box's center rather than for any single point.
                LatLngBounds.Builder()
                    .includes(it.bounds)
                    .build()
                    .let { bounds ->
                        placesInteractor.requestPlaceDescription(
                            Coordinates(
                                latitude = bounds.center.latitude,
                                longitude = bounds.center.longitude
                            )
                        )
                    }.map { placeDescriptionResult ->
                        boundChangeReason to placeDescriptionResult
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .execute(
                subscriptionContainer = disposables,
                onNext = { (boundChangeReason, placeDescriptionResult) ->
                    onBoundsChanged(boundChangeReason, placeDescriptionResult)
                }
            )
    }

    private fun onBoundsChanged(
        boundChangeReason: BoundChangeReason,
        placeDescriptionResult: PlaceDescriptionResult
    ) {
        // On success, focus is cleared every time; on error, it is cleared only for gesture-driven
        // changes, and the place name is blanked by passing null.
        when (placeDescriptionResult) {
            is PlaceDescriptionResult.Ok -> {
                view?.clearFocusForEdit()
                view?.showPlaceName(placeDescriptionResult.placeDescription)
            }
            is PlaceDescriptionResult.GeneralError -> {
                if (boundChangeReason == BoundChangeReason.GESTURE) {
                    view?.clearFocusForEdit()
                }

                view?.showPlaceName(null)
            }
        }
    }

    override fun onChannelNameChanged(channelName: String?) {
        // Null is stored as an empty string so that validation and hasConfigChanged see "", while
        // the delegate still receives the raw value.
        updatedConfig.channelName = channelName ?: ""

        locationChannelDataValidatorPresenterDelegate.onLocationNameChanged(channelName)
    }

    override fun onAddToFavoritesSwitchChanged(isChecked: Boolean) {
        updatedConfig.isAddToFavorites = isChecked
    }

    override fun onCreateClicked() {
        // The request Single is built when the click happens, from the config at that moment, but
        // andThen subscribes to it only after validation completes without error.
        locationChannelDataValidator
            .validateLocationName(updatedConfig.channelName)
            .andThen(createLocationChannelRequest())
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { handleCreateLocationChannelResult(it) },
                onError = {
                    Timber.e(it)

                    if (it is LocationChannelDataError) {
                        // Validation failures arrive as LocationChannelDataError; any other error,
                        // including a failed request, shows the general error.
                        view?.showLocationDataNotValidError()
                    } else {
                        view?.showGeneralError()
                    }
                }
            )
    }

    private fun handleCreateLocationChannelResult(result: CreateLocationChannelResult) {
        // Only the key of the created channel is passed on, wrapped as a Done result.
        locationChannelResultPublisher.publishLocationChannelResult(
            LocationChannelResult.Done(
                LocationChannelKey(result.key)
            )
        )
    }

    private fun createLocationChannelRequest(): Single<CreateLocationChannelResult> {
        val channelName = updatedConfig.channelName
        val addToFavorites = updatedConfig.isAddToFavorites
        // Map points become GeoLocations in the same order, keeping the polygon's vertex order.
        val locations = updatedConfig.latLngs.map {
            GeoLocation(
                longitude = it.longitude,
                latitude = it.latitude
            )
        }

        val request = CreateLocationChannelRequest(
            name = channelName,
            polygon = locations,
            isFavorite = addToFavorites
        )

        return createLocationChannelRepository
            .request(request)
    }

    // Counts as changed only when it differs from the initial config and has both a name and an area
    private fun hasConfigChanged(): Boolean {
        return updatedConfig != initialConfig
                && updatedConfig.channelName.isNotEmpty()
                && updatedConfig.latLngs.isNotEmpty()
    }

    override fun onCancelRequested() {
        // For example, typing "Park" before the map has emitted any bounds leaves latLngs empty,
        // so cancel exits without asking.
        val hasConfigChanged = hasConfigChanged()

        if (hasConfigChanged) {
            view?.showConfirmDiscardChangesDialog()
        }

        if (!hasConfigChanged) {
            exit()
        }
    }

    /**
     * Publishing Cancel is the only thing this does.
     */
    override fun exit() {
        locationChannelResultPublisher.publishLocationChannelResult(
            LocationChannelResult.Cancel
        )
    }

    /**
     * Being a data class, equality compares field values, which is what hasConfigChanged relies
     * on; the fields are vars so the handlers can update updatedConfig in place.
     */
    data class CreateLocationChannelConfig(
        var channelName: String = "",
        var isAddToFavorites: Boolean = false,
        var latLngs: List<LatLng> = emptyList()
    )
}
