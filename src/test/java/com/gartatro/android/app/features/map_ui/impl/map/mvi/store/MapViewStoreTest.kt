/*
 * Drives the map screen's MVI store with fakes: a real store from MapViewStoreFactoryImpl over
 * MapViewIntentExecutorImpl, with every dispatcher Unconfined, receives intents through accept. It
 * is checked through its state, the labels it emits and the requests the two fake interactors
 * record. Work the executor starts can still finish later, so most checks poll with waitUntil
 * instead of asserting right after accept. The fake map interactor records each posts and stories
 * request and the saved zoom and center, answers any place lookup with "Berlin" and never finds a
 * hotspot by coordinates. The fake filters interactor records published filters and counts save
 * and clear calls.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.Observer
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.app.features.map_domain.model.MapStory
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.app.features.map_ui.data.CurrentLocationInteractor
import com.gartatro.android.app.features.map_ui.data.CurrentLocationResult
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.Label
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.HotspotSelectorContentBuilder
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.MapBounds
import com.gartatro.android.common.location.PolygonLine
import com.gartatro.android.common.location.toPolygonLine
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_pager.DataPagerState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapViewStoreTest {

    /**
     * Two corners with the first latitude higher and the first longitude lower; whatever center
     * MapBounds derives from them is what the first test expects to be saved as the current
     * coordinates.
     */
    private val berlin = MapBounds(Coordinates(52.6, 13.2), Coordinates(52.4, 13.6))
    /**
     * The only hotspot the fake interactor knows; tests select it by the key "h1", and its title
     * is expected to replace the place description once it is selected.
     */
    private val hotspot = Hotspot(
        key = "h1",
        pictureCode = "pin",
        title = "Alexanderplatz",
        polygonLine = PolygonLine(listOf(Coordinates(52.53, 13.40), Coordinates(52.53, 13.42), Coordinates(52.51, 13.42))),
        hasStories = false,
        hasPosts = true,
        isEditable = true,
    )

    private val interactor = FakeMapInteractor(listOf(hotspot))
    private val filters = FakeMapFiltersInteractor()
    /**
     * The content builders return empty lists, so tests read only state, labels and recorded
     * requests. The location interactor always reports a denied permission, which the first test
     * relies on for the world-wide start and the NOT_PERMITTED indicator.
     */
    private val store = MapViewStoreFactoryImpl(
        DefaultStoreFactory,
        MapViewIntentExecutorImpl(
            mapInteractor = interactor,
            mapContentBuilder = object : MapContentBuilder {
                override fun create(hotspots: List<Hotspot>, selectedHotspotKey: String?): List<GenericItem> = emptyList()
            },
            dispatcherProvider = object : DispatchersProvider {
                // Unconfined runs a coroutine in the caller's thread until its first suspension,
                // so simple intents are handled before accept returns; the filter popup checks
                // made right after accept depend on this.
                override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
                override fun mainImmediate(): CoroutineDispatcher = Dispatchers.Unconfined
                override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
            },
            currentLocationInteractor = object : CurrentLocationInteractor {
                override suspend fun requestCurrentLocation(forceRequestPermission: Boolean): CurrentLocationResult =
                    CurrentLocationResult.MissingPermission(CurrentLocationResult.MissingPermission.Result.DENIED)
            },
            hotspotSelectorContentBuilder = object : HotspotSelectorContentBuilder {
                override fun build(items: List<Hotspot>) = emptyList<Nothing>()
            },
            mapFiltersInteractor = filters,
        ),
    ).create()
    /**
     * Thread-safe list because labels can be added from whatever thread the executor resumes on
     * while the test thread reads it.
     */
    private val labels = CopyOnWriteArrayList<Label>()

    /**
     * Subscribed in the constructor, before any test sends an intent, so no label from the first
     * intent is missed.
     */
    init {
        store.labels(object : Observer<Label> {
            override fun onNext(value: Label) {
                labels += value
            }

            override fun onComplete() = Unit
        })
    }

    @After
    fun tearDown() = store.dispose()

    /**
     * Checks the condition every 20 ms for up to 5 000 ms and fails with the current store state
     * in the message once the deadline passes; a condition already true returns at once without
     * sleeping.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met; state ${store.state}" }
            Thread.sleep(20)
        }
    }

    @Test
    fun movingTheMapLoadsThePlaceAndItsPostsAndAPostClickOpensThem() {
        // Without location permission the map starts on the whole world.
        assertEquals(State.PlaceDescriptionState.WorldState, store.state.placeDescription)
        assertEquals(State.MyLocationIndicatorType.NOT_PERMITTED, store.state.myLocationButtonState.myLocationIndicatorType)

        // The expected request below pairs the default filter emitted once by the fake filters
        // interactor with the moved bounds turned into a polygon and a limit of 50.
        store.accept(Intent.OnMapMoved(berlin, 12.0))
        // The fake answers "Berlin" for any center, so this only shows that the move triggered a
        // place lookup; the posts request is awaited separately because it can arrive later.
        waitUntil { store.state.placeDescription == State.PlaceDescriptionState.DefinedState("Berlin") }
        waitUntil { interactor.postsRequests.isNotEmpty() }
        assertEquals(
            PostsSourceFactoryRequest.PostsForPolygonLocationArea(
                finePostFilter = FinePostFilter.EVER,
                onlyFollowed = false,
                polygonLine = berlin.toPolygonLine(),
                limit = 50,
            ),
            interactor.postsRequests.last(),
        )
        // With no hotspot selected, stories are expected to be requested for the polygon of the
        // visible area.
        assertTrue(interactor.storiesRequests.last() is StoriesRequest.PolygonLocation)
        // A move is expected to persist both zoom and center through the interactor, where
        // readCurrentZoom and readCurrentCoordinates would find them.
        assertEquals(12.0, interactor.savedZoom)
        assertEquals(berlin.center, interactor.savedCoordinates)

        store.accept(Intent.OnUserFilterChanged(MapUserFilter.FOLLOWING))
        // Earlier requests stay in the list, so this waits for the newest one to carry
        // onlyFollowed rather than for a count.
        waitUntil { (interactor.postsRequests.last() as PostsSourceFactoryRequest.PostsForPolygonLocationArea).onlyFollowed }

        // The label is expected to carry the clicked key, the latest posts request and the current
        // place name; single() also fails if more than one OpenPosts was emitted.
        store.accept(Intent.OnPostClicked("post-1"))
        waitUntil { labels.any { it is Label.OpenPosts } }
        assertEquals(
            Label.OpenPosts("post-1", interactor.postsRequests.last(), "Berlin"),
            labels.filterIsInstance<Label.OpenPosts>().single(),
        )
    }

    @Test
    fun selectingAHotspotNarrowsPostsAndStoriesToIt() {
        store.accept(Intent.OnMapMoved(berlin, 12.0))
        waitUntil { interactor.postsRequests.isNotEmpty() }

        // The fake's selectHotSpot looks the key up in its hotspots and pushes the result into the
        // flow returned by observeSelectedHotspot, which the state is then expected to reflect.
        store.accept(Intent.OnHotspotClicked("h1"))
        waitUntil { store.state.selectedHotspotData == State.SelectedHotspotData.Selected(hotspot) }
        // Selection is expected to switch posts to PostsForHotspot with the hotspot's key and
        // polygon, stories to the hotspot's channel, and the place description to the hotspot's
        // title instead of the geocoded name.
        waitUntil { interactor.postsRequests.last() is PostsSourceFactoryRequest.PostsForHotspot }
        val request = interactor.postsRequests.last() as PostsSourceFactoryRequest.PostsForHotspot
        assertEquals("h1", request.hotspotKey)
        assertEquals(hotspot.polygonLine, request.polygonLine)
        assertEquals("h1", (interactor.storiesRequests.last() as StoriesRequest.Channel).channelKey.value)
        assertEquals(State.PlaceDescriptionState.DefinedState("Alexanderplatz"), store.state.placeDescription)

        // A click on the map outside every hotspot drops the selection.
        store.accept(Intent.OnMapClicked(Coordinates(52.45, 13.25), berlin))
        // findHotspotByCoordinates returns null for every point in the fake, so any map click
        // counts as outside a hotspot.
        waitUntil { store.state.selectedHotspotData == State.SelectedHotspotData.Empty }
    }

    @Test
    fun aNudgeOfTheMapThatKeepsTheSameAreaLeavesNoProgressShown() {
        store.accept(Intent.OnMapMoved(berlin, 12.0))
        // Also waits for the first load's progress to end, so the later assertFalse is about the
        // nudge alone.
        waitUntil { interactor.postsRequests.isNotEmpty() && !store.state.isInProgress }

        // Moved by far less than the polygon comparator counts as a change: no new posts request.
        val nudged = MapBounds(Coordinates(52.601, 13.201), Coordinates(52.401, 13.601))
        // Each corner moved by 0.001 degrees, for example 52.6 to 52.601 and 13.2 to 13.201.
        store.accept(Intent.OnMapMoved(nudged, 12.0))
        // Waiting for the nudged center to be saved proves the move was handled; without it,
        // assertFalse could pass only because nothing had run yet.
        waitUntil { interactor.savedCoordinates == nudged.center }
        assertFalse(store.state.isInProgress)
    }

    @Test
    fun filterPopupShowsTheChosenFilterAndRemembersItOnlyWhileItDiffersFromTheDefault() {
        // Asserted with no wait: toggling the popup is expected to update state synchronously
        // within accept.
        store.accept(Intent.OnFilterButtonClicked)
        assertTrue(store.state.isFilterPopupVisible)
        assertEquals(State.FilterButtonState.CLOSE_FILTER, store.state.filterButtonState)

        // DAY is expected to be published as LAST_DAY with the user filter left at ALL, and a
        // non-default choice enables the save checkbox.
        store.accept(Intent.OnTimeFilterChanged(MapTimeFilter.DAY))
        waitUntil { store.state.filter.mapTimeFilter == MapTimeFilter.DAY }
        assertTrue(store.state.filter.isSaveCheckBoxEnabled)
        assertEquals(MapFilterData(FinePostFilter.LAST_DAY, UserPostFilter.ALL), filters.published.last())

        store.accept(Intent.OnSaveFilterCheckboxChanged(true))
        // Ticking the checkbox is expected to save the filter exactly once.
        waitUntil { store.state.filter.isRememberChoice }
        assertEquals(1, filters.saved)

        // Back to the default filter: nothing is left to remember.
        store.accept(Intent.OnTimeFilterChanged(MapTimeFilter.ALL))
        waitUntil { !store.state.filter.isRememberChoice }
        assertFalse(store.state.filter.isSaveCheckBoxEnabled)
        // Requires at least one clear call without pinning how many.
        assertTrue(filters.cleared > 0)

        // A second click closes the popup, and with the default filter back in place the button
        // shows no filter set.
        store.accept(Intent.OnFilterButtonClicked)
        assertFalse(store.state.isFilterPopupVisible)
        assertEquals(State.FilterButtonState.FILTER_IS_NOT_SET, store.state.filterButtonState)
    }

    /**
     * Counts and records calls without persisting anything; observeFilter emits the default filter
     * once and completes, so the store starts from the default.
     */
    private class FakeMapFiltersInteractor : MapFiltersInteractor {
        val published = CopyOnWriteArrayList<MapFilterData>()
        var saved = 0
        var cleared = 0

        override fun publishFilter(mapFilterData: MapFilterData) {
            published += mapFilterData
        }

        override fun saveFilterInSettings() {
            saved++
        }

        override fun clearFilterInSettings() {
            cleared++
        }

        override fun observeFilter(): Flow<MapFilterData> = flowOf(MapFilterData.default())
    }

    /**
     * Records each request it serves and keeps selection in StateFlows, so selectHotSpot and
     * selectLocation reach the store through the observe methods just as a real interactor's
     * changes would.
     */
    private class FakeMapInteractor(private val hotspots: List<Hotspot>) : MapInteractor {
        val postsRequests = CopyOnWriteArrayList<PostsSourceFactoryRequest>()
        val storiesRequests = CopyOnWriteArrayList<StoriesRequest>()
        /**
         * Volatile because the store writes these from its coroutines while waitUntil reads them
         * on the test thread.
         */
        @Volatile var savedZoom: Double? = null
        @Volatile var savedCoordinates: Coordinates? = null
        /**
         * StateFlow keeps only the latest value and skips equal ones, so selecting the same
         * hotspot twice emits once.
         */
        private val selectedHotspot = MutableStateFlow<Optional<Hotspot>>(Optional.None)
        private val selectedLocation = MutableStateFlow<Optional<Coordinates>>(Optional.None)

        override fun readCurrentZoom(): Double? = savedZoom
        override fun readCurrentCoordinates(): Coordinates? = savedCoordinates
        override fun saveCurrentZoom(zoom: Double) {
            savedZoom = zoom
        }

        override fun saveCurrentCoordinates(currentCoordinates: Coordinates) {
            savedCoordinates = currentCoordinates
        }

        override fun observeSelectedHotspot(): Flow<Optional<Hotspot>> = selectedHotspot
        override suspend fun selectHotSpot(hotspotKey: String) {
            selectedHotspot.value = findHotspotByKey(hotspotKey).toOptional()
        }

        override suspend fun clearSelectedHotSpot() {
            selectedHotspot.value = Optional.None
        }

        override fun observeSelectedLocation(): Flow<Optional<Coordinates>> = selectedLocation
        override fun selectLocation(coordinates: Coordinates) {
            selectedLocation.value = coordinates.toOptional()
        }

        override fun clearSelectedLocation() {
            selectedLocation.value = Optional.None
        }

        /**
         * Emits the fixed hotspot list once; hotspot state and change streams emit nothing.
         */
        override fun observeHotspots(): Flow<List<Hotspot>> = flowOf(hotspots)
        override fun observeHotspotState(): Flow<DataHolderState<HotspotDataChange>> = emptyFlow()
        override suspend fun observeHotspotsChanges() = Unit
        /**
         * Records the request before returning a one-shot empty list, so postsRequests holds every
         * request in call order, repeats included.
         */
        override fun observePosts(request: PostsSourceFactoryRequest): Flow<List<GartatroPost>> {
            postsRequests += request
            return flowOf(emptyList())
        }

        override fun observeMoments(request: StoriesRequest): Flow<Optional<MapStory>> {
            storiesRequests += request
            return flowOf(Optional.None)
        }

        override suspend fun findHotspotByKey(hotspotKey: String): Hotspot? = hotspots.find { it.key == hotspotKey }
        override suspend fun findHotspotByCoordinates(pointInsideHotspot: Coordinates): Hotspot? = null
        override suspend fun findPlaceDescription(center: Coordinates): String? = "Berlin"
        override suspend fun createHotspot(polygonLine: PolygonLine, newTitle: String, newIcon: String) = Unit
        override suspend fun deleteHotspot(hotspotKey: String) = Unit
        override suspend fun editHotspot(hotspotKey: String, newTitle: String, newIcon: String) = Unit
        override suspend fun getFirstHotspot(): Hotspot? = hotspots.firstOrNull()
        override suspend fun observeSourcesStates(): Flow<DataPagerState> = emptyFlow()
    }
}
