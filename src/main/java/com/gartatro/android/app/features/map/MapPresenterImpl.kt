/*
 * Drives the map screen. It keeps the markers shown in step with the visible region and filters,
 * shows the place name for the map centre or a tapped point, and manages the my-location indicator
 * and the location-channel tutorial popup. Projection changes, filter changes and refresh events
 * all build a PostMarkerSearchQuery for the visible bounds. The response is diffed against
 * postsOnMap, so only added markers are shown and only vanished ones are hidden. Post-selection
 * behaviour and postsOnMap come from the delegate passed in. Subscriptions go into disposables,
 * except the delayed tutorial popup, which has its own container so that it can be cancelled
 * alone.
 */
package com.gartatro.android.app.features.map

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.Projection
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.common.sharedpreferences.UserTutorialSharedPreferences
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet
import com.gartatro.android.app.common_models.searchposts.PostMarkerSearchQuery
import com.gartatro.android.app.common_models.searchposts.PostSearchQueryData
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.common_models.searchposts.SortType
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager
import com.gartatro.android.app.features.map.mappostselector.MapPostSelectorPresenter
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.geo.LocationManager
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.zipWith
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.map.utils.LocationFilter
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.common_views.time_refine_filter.DEFAULT_FILTER
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core_new.domain.location.model.PlaceDescription
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import com.gartatro.android.core_new.domain.refresh_manager.model.RefreshEventModel
import com.gartatro.android.location_channel.LocationChannelCreateController
import com.gartatro.android.location_channel.LocationChannelResult
import com.gartatro.android.location_channel.data.GetLocationChannelByKeyRepository
import com.gartatro.android.map.extension.MapCameraMovementReason
import com.gartatro.android.map.extension.coordinates

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlin.math.max

import timber.log.Timber

private const val TUTORIAL_SHOWING_DELAY = 500L


/**
 * Map Presenter implementation
 */
class MapPresenterImpl(
    private val searchPlaceDetailedRepository: SimpleResponseRepository<LatLng, PlaceDescription>,
    private val searchPostGeoInfoRepository: SimpleResponseRepository<PostMarkerSearchQuery, PostGeoInfoSet>,
    private val locationManager: LocationManager,
    private val postViewedAnalyticsManager: PostViewedAnalyticsManager,
    private val userTutorialSharedPreferences: UserTutorialSharedPreferences? = null,
    postSelectorPresenterDelegate: MapPostSelectorPresenter,
    private val locationChannelCreateController: LocationChannelCreateController? = null,
    private val broadcastPublisher: BroadcastPublisher? = null,
    private val refreshEventMonitor: RefreshEventMonitor? = null,
    private val locationChannelByKeyRepository: GetLocationChannelByKeyRepository
) : GenericPresenterImpl<MapView>(),
    MapPresenter,
    MapPostSelectorPresenter by postSelectorPresenterDelegate {

    companion object {
        private const val DELAY_SHOW_LOCATION_CHANNELS_TUTORIAL_MS = 500L
    }

    /**
     * Updated on every camera change and replayed in onMapReady. Once it is set, automatic
     * location requests are skipped.
     */
    private var lastKnownCameraPosition: CameraPosition? = null
    /**
     * Bounds of the last marker query, recorded inside createSearchForPostGeoInfoRequest. refresh
     * reuses them to reload the same region.
     */
    private var lastKnownMapBounds: LatLngBounds? = null
    /**
     * Starts as NOT_PERMITTED until a location fix or a permission result changes it.
     */
    private var locationIndicator: MyLocationIndicator = MyLocationIndicator.NOT_PERMITTED

    /**
     * Kept apart from disposables so that hiding the tutorial cancels a pending delayed show
     * without disposing the map's data subscriptions.
     */
    private val disposablesTutorial = CompositeDisposable()

    override var postTypeFilter: PostType? = null
        set(postType) {
            // A non-null type removes every non-matching marker from postsOnMap and the view. For
            // example, markers {A, B} where only A matches leave {A} shown. Setting null removes
            // nothing and only widens future queries. filter builds a separate list first, so
            // removeAll does not iterate the collection it changes.
            postType?.let { type ->
                postsOnMap
                    .filter { type.matches(it).not() }
                    .also {
                        postsOnMap.removeAll(it)
                        view?.hide(it)
                    }
            }
            field = postType
        }

    override var postFineFilter: FinePostFilter? = DEFAULT_FILTER

    override val postSearchQueryData: PostSearchQueryData
        get() = PostSearchQueryData(postType = postTypeFilter, fineFilter = postFineFilter)

    override fun requestCurrentLocation(requestedByUser: Boolean) {
        // An automatic request never overrides a camera position the map already has. Only a user
        // request recentres the map then.
        if (requestedByUser.not() && lastKnownCameraPosition != null) return

        locationManager.getCurrentLocation(requestedByUser)
            .map { it.coordinates() }
            .execute(
                subscriptionContainer = disposables,
                onSuccess = ::onLocationUpdate,
                onError = ::handleLocationRequestError
            )
    }

    override fun showLocationChannelsTutorialPopupWindow(show: Boolean) {
        // Without tutorial preferences the popup is never shown, only hidden.
        val needToShow =
            userTutorialSharedPreferences != null && !userTutorialSharedPreferences.mapButtonCreateLocationChannelSeen
        if (show && needToShow) {
            // The show action is wrapped in a Single so that it can be delayed by 500 ms and run
            // on the main thread. The view is read when the delay ends, so a view detached in the
            // meantime gets nothing.
            Single.just<() -> Unit> { view?.showLocationChannelsTutorialPopupWindow() }
                .delay(
                    DELAY_SHOW_LOCATION_CHANNELS_TUTORIAL_MS,
                    TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { it() }
                .subscribe()
                .also { disposablesTutorial.add(it) }
        } else {
            // Any other call hides the popup and drops a pending delayed show, so a later hide
            // cannot be overtaken by an earlier show.
            view?.hideLocationChannelsTutorialPopupWindow()
            disposablesTutorial.clear()
        }
    }

    override fun setLocationChannelsTutorialSeen() {
        userTutorialSharedPreferences?.setMapButtonCreateLocationChannelSeen()
    }

    override fun onCreateLocationChannelClicked(viewBounds: LatLngBounds) {
        // Nothing happens when no controller was injected. Only a Done result broadcasts
        // CHANNEL_CREATED_EVENT, carrying the new channel's key; other results are ignored.
        locationChannelCreateController?.startLocationChannelCreator(viewBounds)?.execute(
            subscriptionContainer = disposables,
            onSuccess = {
                if (it is LocationChannelResult.Done) {
                    broadcastPublisher?.publish(
                        BroadcastAction(
                            BroadcastIntentActions.CHANNEL_CREATED_EVENT,
                            it.locationChannelKey.value
                        )
                    )
                }
            }
        )
    }

    /**
     * Builds a request for the posts inside the selected box, newest first, and passes it to the
     * delegate's onSelectPostsOnMap. The limit is at least 100, or the number of markers currently
     * on the map if that is larger. For example, 40 markers give a limit of 100 and 250 markers
     * give 250.
     */
    override fun onSelectPostsOnMap(locationInBoxFilter: LocationFilter) =
        onSelectPostsOnMap(
            locationInBoxFilter,
            null,
            null,
            PostsSourceFactoryRequest.PostsForLocationArea(
                finePostFilter = postFineFilter,
                northWest = Coordinates(
                    locationInBoxFilter.boundingBox.northWest.latitude,
                    locationInBoxFilter.boundingBox.northWest.longitude
                ),
                southEast = Coordinates(
                    locationInBoxFilter.boundingBox.southEast.latitude,
                    locationInBoxFilter.boundingBox.southEast.longitude
                ),
                sort = SortType.TIME_REVERSE,
                limit = max(
                    postsOnMap.size,
                    100
                )
            )
        )

    /**
     * Marks the map as the origin for later post-view analytics.
     */
    override fun onPageVisible() {
        postViewedAnalyticsManager.selectOrigin(
            PostAnalyticsOrigin(
                type = PostAnalyticsOriginType.MAP,
                id = ""
            )
        )
    }

    /**
     * A successful fix recentres the map and marks the indicator as being at the user's location.
     */
    private fun onLocationUpdate(coordinates: Coordinates) {
        view?.moveTo(coordinates)
        applyToViewLocationIndicator(MyLocationIndicator.AT_MY_LOCATION)
    }

    private fun handleLocationRequestError(error: Throwable) {
        when {
            // Permission failures change the indicator and may prompt for settings. All other
            // failures go to the general handler.
            error is PermissionNotGranted -> handlePermissionError(error)
            else -> onError(error)
        }
    }

    /**
     * Every error is logged. Only a missing connection is shown to the user; other errors stay
     * silent in the UI.
     */
    private fun onError(error: Throwable) {
        Timber.e(error)
        when (error) {
            is GartatroException.NoConnectionException -> {
                view?.showNoConnectionError()
            }
        }
    }

    private fun handlePermissionError(error: PermissionNotGranted) {
        // The settings dialog appears only when the user chose "never ask again" and the request
        // was forced. Either way, the indicator switches to NOT_PERMITTED.
        if (error.permissionRequestResult == PermissionRequestResult.DENIED_NEVER_AGAIN &&
            error.forced
        ) {
            view?.showGoToSettingsDialog()
        }
        applyToViewLocationIndicator(MyLocationIndicator.NOT_PERMITTED)
    }

    override fun onCameraPositionChanged(position: CameraPosition?) {
        // A null position is stored as well, which lets automatic location requests run again.
        lastKnownCameraPosition = position
    }

    override fun onMapReady() {
        // Restores the last recorded camera position on a map that became ready. Before the first
        // camera change there is nothing to restore.
        lastKnownCameraPosition?.let { view?.moveTo(it) }
    }

    override fun updateFineFilter(fineFilter: FinePostFilter?, currentProjection: Projection) {
        // A null filter keeps the current filter and triggers no reload.
        if (fineFilter == null) return
        postFineFilter = fineFilter
        refreshGeoPosts(currentProjection.visibleRegion.latLngBounds)
    }

    /**
     * Only user gestures move the indicator to OUT_OF_MY_LOCATION. Programmatic moves leave it
     * alone. NOT_PERMITTED is kept, so a pan cannot make the indicator look as if permission were
     * granted.
     */
    override fun onCameraMoveStarted(reason: MapCameraMovementReason) {
        when (reason) {
            MapCameraMovementReason.GESTURE -> {
                when (locationIndicator) {
                    MyLocationIndicator.NOT_PERMITTED -> return
                    else -> applyToViewLocationIndicator(MyLocationIndicator.OUT_OF_MY_LOCATION)
                }
            }
            else -> Unit
        }
    }

    private fun applyToViewLocationIndicator(indicator: MyLocationIndicator) {
        // The state is stored before the view is updated, so it survives while no view is
        // attached.
        locationIndicator = indicator
        view?.indicateMyLocation(locationIndicator)
    }

    override fun onMapProjectionChanged(projection: Projection) {
        val center = projection.visibleRegion.latLngBounds.center
        val bounds = projection.visibleRegion.latLngBounds
        // The marker query and the place lookup for the centre run together, and their results are
        // applied only when both succeed. A failure in either skips both updates and goes to
        // onError.
        createSearchForPostGeoInfoRequest(bounds).zipWith(
            searchForPlace(center)
        )
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    handleResponse(it.first.postGeoInfos)
                    view?.showPlaceName(
                        it.second.name,
                        it.second.detailedDescription,
                        it.second.shortName,
                        center
                    )
                },
                onError = ::onError
            )
    }

    override fun onClickLocation(location: LatLng) {
        // The tapped point is sent to the view at once, without waiting for the lookup. The place
        // name follows when the lookup succeeds.
        searchForPlace(location)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    view?.showPlaceName(it.name, it.detailedDescription, it.shortName, location)
                },
                onError = ::onError
            )
        view?.setLocation(location)
    }

    private fun searchForPlace(point: LatLng): Single<PlaceDescription> =
        searchPlaceDetailedRepository.request(point)

    private fun createSearchForPostGeoInfoRequest(
        projectionBounds: LatLngBounds,
        forceUpdate: Boolean = false
    ): Single<PostGeoInfoSet> {
        // Recorded even when the request later fails, so a refresh retries the most recently
        // requested region.
        lastKnownMapBounds = projectionBounds
        return PostMarkerSearchQuery(
            postSearchQueryData = PostSearchQueryData(
                postType = postTypeFilter,
                fineFilter = postFineFilter
            ),
            northWest = Coordinates(
                projectionBounds.northWest.latitude,
                projectionBounds.northWest.longitude
            ),
            southEast = Coordinates(
                projectionBounds.southEast.latitude,
                projectionBounds.southEast.longitude
            ),
            sort = SortType.TIME_REVERSE
        )
            .let {
                // A forced update drops the cached response for this exact query, so the
                // repository has to fetch fresh data.
                if (forceUpdate) {
                    searchPostGeoInfoRepository.invalidateCache(it)
                }
                searchPostGeoInfoRepository.request(it)
            }
    }

    private fun refreshGeoPosts(latLngBounds: LatLngBounds, forceUpdate: Boolean = false) {
        // The view is told to update before the query and again inside handleResponse after the
        // markers change.
        view?.updateMapContent()
        createSearchForPostGeoInfoRequest(latLngBounds, forceUpdate)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { handleResponse(it.postGeoInfos) },
                onError = ::onError
            )
    }

    private fun handleResponse(update: List<PostGeoInfo>) {
        // Diffs the new set against postsOnMap by equality. For example, shown {A, B} and update
        // {B, C} hide A, show C and leave postsOnMap as {B, C}. Empty differences skip the view
        // calls. The collection is replaced only after both diffs, because each diff reads the old
        // contents.
        postsOnMap.filter { update.contains(it).not() }.takeIf { it.isNotEmpty() }
            ?.also { hidePosts(it) }
        update.filter { postsOnMap.contains(it).not() }.takeIf { it.isNotEmpty() }
            ?.also { showPosts(it) }
        postsOnMap.clear()
        postsOnMap.addAll(update)
        view?.updateMapContent()
    }

    private fun hidePosts(posts: Collection<PostGeoInfo>) {
        view?.hide(posts)
    }

    private fun showPosts(posts: Collection<PostGeoInfo>) {
        view?.show(posts)
    }

    override fun attach(view: MapView) {
        super.attach(view)
        // Refresh events are subscribed only after super.attach and go into disposables along with
        // the data requests.
        refreshEventMonitor?.observeRefreshEvents()?.execute(
            subscriptionContainer = disposables,
            onNext = { refresh(it) }
        )
    }

    private fun refresh(reason: RefreshEventModel) {
        when (reason) {
            // Only app-state changes reload markers, and they bypass the cache. Nothing reloads if
            // no region has been queried yet.
            RefreshEventModel.RefreshOnAppStateChanged -> {
                lastKnownMapBounds?.let { refreshGeoPosts(it, true) }
            }
            else -> Unit
        }
    }

    override fun detach() {
        // The pending tutorial show is cancelled and the marker set is emptied before the base
        // detach runs. A later attach therefore rediffs from empty and shows every marker again.
        disposablesTutorial.clear()
        postsOnMap.clear()
        super.detach()
    }

    override fun onExtraData(locationKey: String) {
        // Moves the map to the coordinates derived from the channel's bounds. The request gets no
        // onError handler.
        locationChannelByKeyRepository.request(locationKey)
            .map { it.latLngBounds.coordinates() }
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { view?.moveMapToCoordinates(it) }
            )
    }

    override fun onExtraData(coordinates: Coordinates) {
        view?.moveMapToCoordinates(coordinates)
    }
}
