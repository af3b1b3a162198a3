/*
 * Keeps a map screen's post markers in step with the visible region, publishes the visible polygon
 * with the last reported change reason, and drives the my-location button. Each projection change
 * queries the repository for posts between the region's north-west and south-east corners. The
 * response is diffed against postsOnMap, so the view hides only posts that are gone and shows only
 * new ones. Location requests first ask for fine-location permission and then fetch the last
 * location. On success the camera moves there; if location settings are off, the view is asked to
 * turn them on. Subscriptions go into the base presenter's disposables, and
 * onBoundsChangedReasonChanged must come before onBoundsChanged for its reason to be attached.
 */
package com.gartatro.android.location_channel.impl.ui.map.presenter

import android.Manifest
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.Projection
import com.gartatro.android.common.extensions.emptyListIfError
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.model.LastLocationResult
import com.gartatro.android.location_channel.CreateLocationChannelConfigProvider
import com.gartatro.android.location_channel.data.PostGeoInfoData
import com.gartatro.android.location_channel.data.PostGeoInfoQuery
import com.gartatro.android.location_channel.data.PostGeoInfoRepository
import com.gartatro.android.location_channel.impl.domain.BoundChangeReason
import com.gartatro.android.location_channel.impl.domain.LocationChannelBoundsPublisher
import com.gartatro.android.location_channel.impl.domain.LocationChannelBoundsUpdate
import com.gartatro.android.location_channel.impl.ui.map.LocationChannelMapPresenter
import com.gartatro.android.location_channel.impl.ui.map.LocationChannelMapView
import com.gartatro.android.location_channel.impl.ui.map.MyLocationIndicatorType
import com.gartatro.android.map.extension.MapCameraMovementReason
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class LocationChannelMapPresenterImpl @Inject constructor(
    private val postGeoInfoRepository: PostGeoInfoRepository,
    private val locationChannelBoundsPublisher: LocationChannelBoundsPublisher,
    private val createLocationChannelConfigProvider: CreateLocationChannelConfigProvider,
    private val permissionRequestManager: PermissionRequestManagerProvider,
    private val locationInteractor: LocationInteractor
) : GenericPresenterImpl<LocationChannelMapView>(), LocationChannelMapPresenter {

    /**
     * Button state, changed only through applyToViewLocationIndicator so the field and the view
     * agree; it starts as NOT_PERMITTED.
     */
    private var locationIndicator: MyLocationIndicatorType =
        MyLocationIndicatorType.NOT_PERMITTED
    /**
     * Attached to every published bounds update and kept until onBoundsChangedReasonChanged
     * replaces it, so a stale reason is reused if the view does not report a new one.
     */
    private var boundChangeReason: BoundChangeReason = BoundChangeReason.OTHER
    /**
     * Posts shown as of the last completed search; this is the baseline for the next diff.
     */
    private val postsOnMap: MutableList<PostGeoInfoData> = mutableListOf()

    override fun onMyLocationButtonClicked() {
        requestCurrentLocation(forceRequestPermission = true)
    }

    override fun onBoundsChangedReasonChanged(boundChangeReason: BoundChangeReason) {
        this.boundChangeReason = boundChangeReason
    }

    override fun onCameraMoveStarted(reason: MapCameraMovementReason?) {
        // Only user gestures take the camera off the user's location; a programmatic move or a
        // null reason leaves the button as it is.
        if (reason == MapCameraMovementReason.GESTURE) {
            when (locationIndicator) {
                // Keeps the not-permitted state visible instead of overwriting it on a drag.
                MyLocationIndicatorType.NOT_PERMITTED -> {
                    //do nothing
                }
                else -> {
                    applyToViewLocationIndicator(MyLocationIndicatorType.OUT_OF_MY_LOCATION)
                }
            }
        }
    }

    override fun onMapReadyToUse() {
        val bounds = createLocationChannelConfigProvider.getConfig().bounds

        val isMoved = bounds?.let {
            view?.moveTo(it)
        }
        // This is null when the config has no bounds or no view is attached; the screen then falls
        // back to the device location without forcing a permission prompt.
        if (isMoved == null) {
            requestCurrentLocation(forceRequestPermission = false)
        }
    }

    override fun onLocationSettingOn() {
        requestCurrentLocation(forceRequestPermission = true)
    }

    override fun onBoundsChanged(poligon: List<LatLng>) {
        val update = LocationChannelBoundsUpdate(poligon, boundChangeReason)
        locationChannelBoundsPublisher.publishLocationChannelBounds(update)
    }

    override fun onMapProjectionChanged(projection: Projection) {
        val bounds = projection.visibleRegion.latLngBounds

        createSearchForPostGeoInfoRequest(bounds)
            .emptyListIfError()
            .execute(
                onSuccess = this::handleSearchForPosGeoInfoResponse,
                subscriptionContainer = disposables
            )
    }

    /**
     * The query is the visible rectangle, given by its north-west and south-east corners.
     */
    private fun createSearchForPostGeoInfoRequest(projectionBounds: LatLngBounds): Single<List<PostGeoInfoData>> {
        val coordinateNorthWest = projectionBounds.northWest
        val coordinateSouthEast = projectionBounds.southEast
        val request = PostGeoInfoQuery(coordinateNorthWest, coordinateSouthEast)
        return postGeoInfoRepository.requestPostGeoInfos(request)
    }

    /**
     * Membership uses PostGeoInfoData equality. For example, shown [A, B] and response [B, C]
     * hides [A], shows [C] and leaves postsOnMap as [B, C]. An empty response hides everything.
     */
    private fun handleSearchForPosGeoInfoResponse(response: List<PostGeoInfoData>) {
        val postsForRemove = postsOnMap.filterNot {
            it in response
        }

        if (postsForRemove.isNotEmpty()) {
            view?.hidePosts(postsForRemove)
        }

        val postsForShow = response.filterNot {
            it in postsOnMap
        }

        if (postsForShow.isNotEmpty()) {
            view?.showPosts(postsForShow)
        }

        postsOnMap.clear()
        postsOnMap.addAll(response)
    }

    private fun requestCurrentLocation(forceRequestPermission: Boolean) {
        // Without a permission manager, the whole chain is skipped silently. The permission step's
        // value is discarded: its success only gates requestLastLocation, and its failure reaches
        // handleLocationRequestError.
        permissionRequestManager.permissionRequestManagerOrNull
            ?.requestPermissions(forceRequestPermission, listOf(Manifest.permission.ACCESS_FINE_LOCATION))
            ?.toSingle(false)
            ?.flatMap {
                locationInteractor.requestLastLocation()
            }?.execute(
                onSuccess = this::processRequestLastLocation,
                onError = this::handleLocationRequestError,
                subscriptionContainer = disposables
            )
    }

    private fun handleLocationRequestError(error: Throwable) {
        if (error is PermissionNotGranted) {
            handlePermissionError(error)
        } else {
            Timber.w(error)
        }
    }

    /**
     * The settings dialog appears only after a forced request on a permanent denial; every
     * permission failure still sets the button to NOT_PERMITTED.
     */
    private fun handlePermissionError(error: PermissionNotGranted) {
        if (error.permissionRequestResult == PermissionRequestResult.DENIED_NEVER_AGAIN &&
            error.forced
        ) {
            view?.showGrantPermissionInSettingsDialog()
        }
        applyToViewLocationIndicator(MyLocationIndicatorType.NOT_PERMITTED)
    }

    /**
     * The button becomes AT_MY_LOCATION only on Ok; the other results leave it unchanged.
     */
    private fun processRequestLastLocation(lastLocationResult: LastLocationResult) {
        when (lastLocationResult) {
            is LastLocationResult.Ok -> {
                view?.moveTo(lastLocationResult.coordinates.toLatLng())
                applyToViewLocationIndicator(MyLocationIndicatorType.AT_MY_LOCATION)
            }
            is LastLocationResult.MissingPermission -> {
                //Shouldn't happen. Check permission before call to locationInteractor.requestLastLocation()
                Timber.e("PickLocationPresenterImpl.processRequestLastLocation(). Missing permission. It shouldn't happen. Check permission before call to locationInteractor.requestLastLocation()")
            }
            is LastLocationResult.LocationSettingIsTurnedOff -> {
                val resolvableApiException = lastLocationResult.resolvableApiException
                view?.requestTurnOnLocationSettings(resolvableApiException)
            }
            is LastLocationResult.GeneralError -> Unit
        }
    }

    private fun applyToViewLocationIndicator(
        locationIndicator: MyLocationIndicatorType
    ) {
        // The field is updated even with no view attached, so later gesture handling sees the
        // right state.
        this.locationIndicator = locationIndicator
        view?.setMyLocationButtonType(locationIndicator)
    }
}

/**
 * Mapbox LatLng takes latitude first, then longitude.
 */
private fun Coordinates.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}
