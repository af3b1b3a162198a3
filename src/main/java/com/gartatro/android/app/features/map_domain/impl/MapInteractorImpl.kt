/*
 * A single shared interactor behind the map and its floating panel: it turns data sources built by
 * the injected factories into flows of posts for a hotspot or drawn area, a story with its
 * moments, hotspots, and active channels in the visible region. State is shared through in-memory
 * flows: the selected location and hotspot, the latest posts list, a posts-source-changed signal,
 * and a replayed last polygon. observePosts pushes each hotspot or area polygon into that replayed
 * flow, and observeActiveChannels reacts by re-requesting and refreshing channels, so channels
 * follow the posts area. Hotspot lookups read the first emission of observeHotspots, and hotspot
 * edits are commits on its data holder. Map position and zoom are persisted through the
 * preferences repository.
 */
package com.gartatro.android.app.features.map_domain.impl

import android.util.Log
import com.gartatro.android.app.features.map_domain.data.MapUiPreferencesRepository
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelDataChange
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSource
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactoryRequest
import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor
import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.app.features.map_domain.domain.HotspotsSource
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository
import com.gartatro.android.app.features.map_domain.domain.PostsSourceChangedData
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.app.features.map_domain.model.MapStory
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutines
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactoryCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMedia
import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.none
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.PolygonLine
import com.gartatro.android.common.location.isInsidePolygon
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.core_new.domain.language.LocaleProvider
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import com.gartatro.android.coroutines_wrapper.toDataHolder
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_pager.DataPagerState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * With one instance per injecting component, the selection, last-posts and polygon flows are
 * shared by every screen that receives this interactor.
 */
@Singleton
class MapInteractorImpl
@Inject
constructor(
    private val postsSourceFactory: PostsSourceCoroutinesCoroutines,
    private val momentsSourceFactory: MomentsSourceFactoryCoroutines,
    private val storiesSourceFactory: StoriesSourceFactoryCoroutines,
    hotspotsFactory: HotspotsSourceFactory,
    private val activeChannelsSourceFactory: ActiveChannelsSourceFactory,
    private val preferencesRepository: MapUiPreferencesRepository,
    private val mapSearchRepository: MapSearchRepository,
    private val localeProvider: LocaleProvider,
    private val viewedContentMonitor: ViewedContentMonitor,
) : MapInteractor, FloatingPanelInteractor {
    // Receives the data holder of each posts source as soon as observePosts creates it;
    // attachDelegateToStore installs it.
    private var delegate: GartatroPostFeedItemPresenterDelegate? = null
    // Set when observePosts builds a source, even before its flow is collected;
    // loadNextPageOfPosts pages this source.
    private var lastDataSource: PostsSourceCoroutines? = null
    // Held only for area requests, so observePosts can clear that request's cached data once a
    // different request starts.
    private var lastPostsForPolygonLocationAreaRequest: PostsSourceFactoryRequest.PostsForPolygonLocationArea? = null
    // Starts empty; as a StateFlow it skips a list equal to the current one, so observers are not
    // notified twice for the same posts.
    private val lastDataFlow = MutableStateFlow<List<GartatroPost>>(emptyList())
    // Has no replay or buffer, so a signal emitted while nobody collects is lost and a late
    // observer never sees it.
    private val lastDataFlowChanged = MutableSharedFlow<PostsSourceChangedData>()
    // Both sources are built once at construction, so every observer shares the same holder and
    // pager.
    internal val hotspotsDataSource: HotspotsSource = hotspotsFactory.create()
    internal val activeChannelsSource: ActiveChannelsSource = activeChannelsSourceFactory.create()
    private val selectedHotspotFlow = MutableStateFlow<Optional<Hotspot>>(Optional.None)
    private val selectedLocationFlow = MutableStateFlow<Optional<Coordinates>>(Optional.None)

    // Backed by a StateFlow, so a new collector gets the current selection (None at first) right
    // away.
    override fun observeSelectedLocation(): SharedFlow<Optional<Coordinates>> = selectedLocationFlow.asSharedFlow()

    override fun selectLocation(coordinates: Coordinates) {
        // tryEmit on a StateFlow cannot fail, so this stays non-suspending; selecting equal
        // coordinates again does not re-notify.
        selectedLocationFlow.tryEmit(coordinates.toOptional())
    }

    override fun clearSelectedLocation() {
        selectedLocationFlow.tryEmit(Optional.None)
    }

    override fun observeSelectedHotspot(): SharedFlow<Optional<Hotspot>> = selectedHotspotFlow.asSharedFlow()

    // The key is resolved through the first emission of observeHotspots; an unknown key yields
    // None, which clears the selection.
    override suspend fun selectHotSpot(hotspotKey: String) {
        selectedHotspotFlow.emit(findHotspotByKey(hotspotKey).toOptional())
    }

    override suspend fun clearSelectedHotSpot() {
        selectedHotspotFlow.emit(Optional.None)
    }

    // Follow and unfollow are commits on the shared channel holder, so every observeActiveChannels
    // collector sees the change.
    override fun followChannel(
        channelKey: String,
        channelName: String
    ) {
        activeChannelsSource.dataHolder.commit(
            ActiveChannelDataChange.Follow(
                channelKey = channelKey,
                channelName = channelName
            )
        )
    }

    // The group name travels in the channelName argument, alongside groupKey instead of
    // channelKey.
    override fun followGroup(
        groupKey: String,
        groupName: String
    ) {
        activeChannelsSource.dataHolder.commit(
            ActiveChannelDataChange.Follow(
                groupKey = groupKey,
                channelName = groupName
            )
        )
    }

    override fun unfollowGroup(groupKey: String) {
        activeChannelsSource.dataHolder.commit(
            ActiveChannelDataChange.UnFollow(
                groupKey = groupKey,
            )
        )
    }

    override fun unfollowChannel(channelKey: String) {
        activeChannelsSource.dataHolder.commit(
            ActiveChannelDataChange.UnFollow(
                channelKey = channelKey,
            )
        )
    }

    // Replays the last polygon, so observeActiveChannels collected after the map's last move gets it.
    private val lastPolygonLineFlow: MutableSharedFlow<PolygonLine> by lazy { MutableSharedFlow(replay = 1) }

    // A new source is built on every call while the returned flow is cold: its onStart steps run
    // on each collection, and every emitted list is copied into lastDataFlow for observeLastPosts.
    override fun observePosts(request: PostsSourceFactoryRequest): Flow<List<GartatroPost>> {
        val dataSource = postsSourceFactory.create(request)
        lastDataSource = dataSource
        // The delegate is switched before the flow is collected, so it points at the newest source
        // even if the old flow is still active.
        delegate?.setDataHolder(dataSource.dataHolder.toDataHolder())
        return dataSource
            .dataHolder
            .observe()
            .onEach { posts -> Log.d("MapInteractorImpl", "observePosts $request: ${posts.size}") }
            .map { it.toList() }
            .onEach { posts -> Log.d("MapInteractorImpl", "observePosts mapped $request: ${posts.size}") }
            .onStart {
                // Sent before any posts of the new source, so observers of
                // observePostsSourceChanged can reset before the list is replaced.
                lastDataFlowChanged.emit(PostsSourceChangedData())
                // Drop the cached data of a previous area request that differs from this one
                lastPostsForPolygonLocationAreaRequest?.let {
                    // Example: area A then area B clears A's cache and the field, then B is stored
                    // below; a hotspot request after A also clears A and leaves the field null.
                    if (it != request) {
                        postsSourceFactory.clearForRequest(it)
                        lastPostsForPolygonLocationAreaRequest = null
                    }
                }
                when (request) {
                    is PostsSourceFactoryRequest.PostsForHotspot -> {
                        lastPolygonLineFlow.emit(request.polygonLine)
                        // A hotspot keeps cached posts and loads only when empty, while an area is
                        // always refreshed because its bounds may be new.
                        dataSource.dataHolder.refreshIfEmptyForListState(dataSource.dataPager)
                    }
                    is PostsSourceFactoryRequest.PostsForPolygonLocationArea -> {
                        // The polygon is emitted before the refresh, so observeActiveChannels
                        // starts loading channels for the same area.
                        lastPolygonLineFlow.emit(request.polygonLine)
                        dataSource.dataPager.refresh()
                        lastPostsForPolygonLocationAreaRequest = request
                    }
                    else -> Unit
                }
            }.onEach(lastDataFlow::emit)
    }

    // New observers immediately receive the most recent list, or an empty list before any posts
    // arrive.
    override fun observeLastPosts(): Flow<List<GartatroPost>> = lastDataFlow.asSharedFlow()

    override fun observePostsSourceChanged(): Flow<PostsSourceChangedData> = lastDataFlowChanged.asSharedFlow()

    // Does nothing before the first observePosts call.
    override suspend fun loadNextPageOfPosts() {
        lastDataSource?.dataPager?.loadNextPage()
    }

    // Emits nothing until a polygon exists. Because the polygon flow replays one value, each new
    // collector re-sends the last polygon as the request and refreshes the shared pager. The
    // refresh runs before flatMapLatest switches to the holder, and a newer polygon cancels
    // observation of the previous one.
    override fun observeActiveChannels(): Flow<List<ActiveChannelResultItem>> {
        val flow = lastPolygonLineFlow
            .onEach { line ->
                activeChannelsSourceFactory.updateRequest(ActiveChannelsSourceFactoryRequest(line))
                activeChannelsSource.dataPager.refresh()
            }
            .flatMapLatest {
                activeChannelsSource.dataHolder.observe()
            }

        return flow
            .map { channels -> channels.map { it.toActiveChannelItem() } }
    }

    // State and pager observations read the same shared source that observeActiveChannels updates.
    override fun observeActiveChannelsState() = activeChannelsSource.dataHolder.observeState()

    override fun observeActiveChannelPagerState(): Flow<DataPagerState> = activeChannelsSource.dataPager.observe()

    // Reloads with whatever request the last polygon set in the factory.
    override suspend fun refreshActiveChannels() {
        activeChannelsSource.dataPager.refresh()
    }

    // A delegate attached after posts were requested gets the current holder first; before any
    // request it is only stored for later.
    override fun attachDelegateToStore(delegate: GartatroPostFeedItemPresenterDelegate) {
        lastDataSource?.dataHolder?.toDataHolder()?.let {
            delegate.setDataHolder(it)
        }
        this.delegate = delegate
    }

    // Only the first story is used; a story-less result becomes a single None. flatMapConcat
    // starts the moments flow for a later story emission only after the previous moments flow has
    // completed.
    override fun observeMoments(request: StoriesRequest): Flow<Optional<MapStory>> {
        val storiesDataSource = storiesSourceFactory.create(request)
        return storiesDataSource
            .dataHolder
            .observe()
            .onStart {
                storiesDataSource
                    .dataHolder
                    .refreshIfEmptyForListState(storiesDataSource.dataPager)
            }
            .map { it.firstOrNull() }
            .flatMapConcat { storyItem ->
                return@flatMapConcat if (storyItem == null) {
                    flowOf(none())
                } else {
                    // The moments source comes from the story's own request, and its first load
                    // happens only when its holder is empty.
                    val momentsDataSource = momentsSourceFactory.create(storyItem.momentsRequest)

                    momentsDataSource
                        .dataHolder
                        .observe()
                        .map { moments ->
                            moments.takeIf { it.isNotEmpty() }?.let { createMapStory(it) }.toOptional()
                        }
                        .onStart {
                            momentsDataSource
                                .dataHolder
                                .refreshIfEmptyForListState(momentsDataSource.dataPager)
                        }
                }
            }
    }

    // Requires a non-empty list, since first() throws otherwise. Example: three moments with only
    // the second unviewed give the second's previews and isViewed false; all viewed gives the
    // first moment's previews and isViewed true.
    internal fun createMapStory(moments: List<MomentItem>): MapStory {
//      If moments contains not viewed, show them first
        val notViewedMomentItem = moments.find { !it.momentAdditionalData.isViewed }
        val mediaPreviews = notViewedMomentItem
            ?.mediaPreviews ?: moments.first().mediaPreviews
        return MapStory(
            mediaPreviews.mapNotNull { it.toImageModel() },
            isViewed = notViewedMomentItem == null,
            moments = moments
        )
    }

    // The early returns make a preview with missing dimensions, width or height null, so the
    // mapNotNull above drops it.
    private fun MomentMedia.toImageModel(): ImageModel? {
        return ImageModel(
            url = url,
            width = dimensions?.width ?: return null,
            height = dimensions?.height ?: return null
        )
    }

    // The lookup is made in the current app language.
    override suspend fun findPlaceDescription(center: Coordinates): String? {
        return mapSearchRepository.findPlaceDescription(
            center,
            localeProvider.getCurrentLanguage()
        )
    }

    // Position and zoom are pure pass-throughs to the preferences repository, which owns storage
    // and defaults.
    override fun readCurrentCoordinates(): Coordinates? {
        return preferencesRepository.getCurrentCoordinates()
    }

    override fun saveCurrentCoordinates(currentCoordinates: Coordinates) {
        preferencesRepository.setCurrentCoordinates(currentCoordinates)
    }

    override fun readCurrentZoom(): Double? {
        return preferencesRepository.getCurrentZoom()
    }

    override fun saveCurrentZoom(zoom: Double) {
        preferencesRepository.setCurrentZoom(zoom)
    }

    // Loads only when the holder is empty, so the lookups below, which collect this flow once
    // each, do not refetch existing data.
    override fun observeHotspots(): Flow<List<Hotspot>> {
        return hotspotsDataSource
            .dataHolder
            .observe()
            .onStart {
                hotspotsDataSource
                    .dataHolder
                    .refreshIfEmptyForListState(hotspotsDataSource.dataPager)
            }
    }

    override fun observeHotspotState(): Flow<DataHolderState<HotspotDataChange>> = hotspotsDataSource.dataHolder.observeState()

    // The merged flow interleaves both pagers' states and does not tell which source produced each
    // one.
    override suspend fun observeSourcesStates(): Flow<DataPagerState> {
        return merge(
            hotspotsDataSource.dataPager.observe(),
            activeChannelsSource.dataPager.observe()
        )
    }

    // Takes the first emitted list; null when that list is empty.
    override suspend fun getFirstHotspot(): Hotspot? =
        observeHotspots().first().firstOrNull()

    override suspend fun findHotspotByKey(hotspotKey: String): Hotspot? =
        observeHotspots().first().firstOrNull { it.key == hotspotKey }

    // When polygons overlap, the first hotspot in list order that contains the point wins.
    override suspend fun findHotspotByCoordinates(pointInsideHotspot: Coordinates): Hotspot? {
        return observeHotspots()
            .first()
            .firstOrNull {
                pointInsideHotspot.isInsidePolygon(it.polygonLine.getCompletePolygon())
            }
    }

    // An unknown key does nothing; the delete change carries the hotspot's current title along
    // with its key.
    override suspend fun deleteHotspot(hotspotKey: String) {
        val hotspot = findHotspotByKey(hotspotKey)
        if (hotspot != null) {
            hotspotsDataSource.dataHolder.commit(HotspotDataChange.Delete(hotspotKey, hotspot.title))
            // The selection is cleared if it currently holds the deleted key.
            val selectedHotspot = selectedHotspotFlow.value
            if (selectedHotspot is Optional.Some && selectedHotspot.value.key == hotspotKey) {
                clearSelectedHotSpot()
            }
        }
    }

    override suspend fun editHotspot(
        hotspotKey: String,
        newTitle: String,
        newIcon: String
    ) {
        hotspotsDataSource.dataHolder.commit(
            HotspotDataChange.Edit(
                hotspotKey,
                newTitle,
                newIcon
            )
        )
    }

    // Creating a hotspot does not select it; selection changes only through selectHotSpot,
    // observeHotspotsChanges and deletion.
    override suspend fun createHotspot(
        polygonLine: PolygonLine,
        newTitle: String,
        newIcon: String
    ) {
        hotspotsDataSource.dataHolder.commit(
            HotspotDataChange.Create(
                polygonLine = polygonLine,
                title = newTitle,
                icon = newIcon
            )
        )
    }

    // Suspends for as long as its collection runs, so it must be launched in a caller's scope. The
    // key to track is the selected hotspot's, otherwise the channel key of the last viewed
    // content, and combine re-evaluates whenever the hotspots or viewed content change. Example:
    // with no selection, viewing content whose channel key equals a hotspot's key selects that
    // hotspot. A match is re-emitted so the selection carries the newest hotspot data; no match
    // leaves the selection unchanged.
    override suspend fun observeHotspotsChanges() {
        hotspotsDataSource
            .dataHolder
            .observe()
            .combine(viewedContentMonitor.observeViewedContentFlow()) { hotspots, content ->
                val selectedHotspotValue = selectedHotspotFlow.value
                val selectedHotspotKey =
                    if (selectedHotspotValue is Optional.Some) selectedHotspotValue.value.key else content.channelKey?.value
                return@combine content.type to hotspots.find { it.key == selectedHotspotKey }
            }
            .filter { (_, hotspot) -> hotspot != null }
            .onEach { (type, hotspot) -> Log.d("MapInteractorImpl", "viewed $type for hotspot ${hotspot?.key}") }
            .map { (_, hotspot) -> selectedHotspotFlow.emit(hotspot.toOptional()) }
            .collect()
    }

    // The when over the key type is exhaustive, so adding a new type breaks compilation here until
    // it is mapped; USER becomes CHANNEL and GROUP stays GROUP.
    internal fun ActiveChannel.toActiveChannelItem() = ActiveChannelResultItem(
        channelKey = channelKey.value,
        channelName = channelName,
        type = when (channelKey.type) {
            ActiveChannel.ChannelKey.Type.USER -> ActiveChannelResultItem.ChannelType.CHANNEL
            ActiveChannel.ChannelKey.Type.GROUP -> ActiveChannelResultItem.ChannelType.GROUP
        },
        avatarUrl = avatarUrl,
        followersCount = followersCount,
        hasStories = hasStories,
        hasPosts = hasPosts,
        isFollowing = isFollowing,
        canFollow = canFollow,
        canUnfollow = canUnfollow,
    )
}
