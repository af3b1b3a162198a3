/*
 * Turns the visible map bounds and a post filter into two marker searches, one for stories and one
 * for regular posts, and shows the merged result as a grid of items. loadContent builds both
 * queries, stops if nothing changed, then rebuilds the stories subscription and starts loading.
 * The first stories item supplies the moments request, which rebuilds a combineLatest of moments
 * and posts; this is turned into grid items by MapContentBuilder and shown on the main thread.
 * Posts reach that stream through a BehaviorSubject fed by repository requests, next pages
 * included. The filter's postType decides which sources load and which lists reach the grid;
 * loadContent must run before any handler that reads mapContentQueryData.
 */
package com.gartatro.android.app.features.mapcontent

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryData
import com.gartatro.android.app.common_models.posts.key
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.searchposts.PostMarkerSearchQuery
import com.gartatro.android.app.common_models.searchposts.PostSearchQueryData
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.common_models.searchposts.PostViewSet
import com.gartatro.android.app.common_models.searchposts.SortType
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesDataChange
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core.generic.repository.DataSetRepository
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.post_details.PostViewContextData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.max
import timber.log.Timber

/**
 * Implements RxContext so that launch and the other Rx helpers run on the given schedulers and
 * register their subscriptions with this presenter.
 */
class MapContentPresenterImpl(
    private val storiesSourceFactory: StoriesSourceFactory,
    private val momentsSourceFactory: MomentsSourceFactory,
    private val postRepository: DataSetRepository<PostMarkerSearchQuery, PostViewSet, PostView>,
    private val contentBuilder: MapContentBuilder,
    override val rxSchedulersProvider: SchedulersProvider,
) : GenericPresenterImpl<MapContentView>(),
    MapContentPresenter,
    RxContext {

    /**
     * Points at the presenter's own disposables, so subscriptions added through RxContext and
     * those added directly with disposables.add end up in one container.
     */
    override val rxDisposables: CompositeDisposable = disposables

    /**
     * Copied into every MapContentData and passed as ownerName when post details are opened.
     */
    override var placeName: String? = null

    /**
     * Set by loadContent; getStorySource, loadPosts, buildMapContentData and openPostDetailsScreen
     * read it and throw if it is still uninitialized.
     */
    private lateinit var mapContentQueryData: MapContentQueryData

    /**
     * Replaced on every combined emission; openPostDetailsScreen reads its post count to size the
     * details request.
     */
    private lateinit var mapContentData: MapContentData

    /**
     * Its postType picks the branch in loadData, the combiner and onLoadNextPage; null falls to
     * the else branches, which use both stories and posts.
     */
    private var postSearchQueryData: PostSearchQueryData? = null

    private var locationStoryPreviewWidth: Int? = null

    /**
     * Each of these three handles is disposed before it is reassigned, so at most one subscription
     * of each kind stays live.
     */
    private var storySourceSubscription: Disposable? = null
    private var sourcesSubscription: Disposable? = null
    private var singleMomentSubscription: Disposable? = null

    /**
     * Taken from the first stories item; while null, getMomentsSource falls back to
     * MomentsForLocationArea.fake().
     */
    private var momentsRequest: MomentsSourceFactoryRequest? = null

    /**
     * Written only in STORY mode, from the first moment of the latest emission, or empty when
     * there are no moments.
     */
    private var momentId = ""

    /**
     * Rebuilt on every getStorySource call from the current moments query.
     */
    private var storiesRequest: StoriesRequest.Location? = null

    /**
     * A BehaviorSubject replays the latest posts list, so a rebuilt combined subscription gets the
     * posts loaded so far without asking for them again.
     */
    private val postsSubject = BehaviorSubject.create<List<PostView>>()

    /**
     * The last grid that was shown; markMomentAsViewed reads it, so a viewed broadcast that
     * arrives before any content has been shown throws.
     */
    private lateinit var mapContent: List<FlexGridItem>

    override fun loadContent(
        mapBounds: LatLngBounds,
        postSearchQueryData: PostSearchQueryData,
        forceMapUpdate: Boolean,
        locationStoryPreviewWidth: Int?
    ) {
        // The stories query keeps the default TIME sort, while the posts query below uses
        // TIME_REVERSE; both are forced to their own postType whatever the filter says.
        val storiesSearchQuery = buildMarkerSearchQuery(
            mapBounds,
            postSearchQueryData.copy(postType = PostType.STORY)
        )

        val postsSearchQuery = buildMarkerSearchQuery(
            mapBounds,
            postSearchQueryData.copy(postType = PostType.REGULAR),
            SortType.TIME_REVERSE
        )

        // A data class, so two calls with the same bounds and filter produce equal values, and the
        // check below can catch them.
        val mapContentQueryData = MapContentQueryData(
            mapBounds,
            storiesSearchQuery,
            postsSearchQuery
        )

        // The first call always gets past this check because the field is still uninitialized. A
        // later call with the same bounds and filter returns without reloading unless
        // forceMapUpdate is true.
        if (this::mapContentQueryData.isInitialized &&
            this.mapContentQueryData == mapContentQueryData &&
            !forceMapUpdate
        ) return

        this.mapContentQueryData = mapContentQueryData

        // Replaces the grid with a single loading item until the combined stream emits.
        setPostSearchQueryData(postSearchQueryData)

        this.locationStoryPreviewWidth = locationStoryPreviewWidth

        // The stories observer is attached before loadData triggers any refresh.
        recreateDataSubscription()
        loadData()
    }

    private fun setPostSearchQueryData(postSearchQueryData: PostSearchQueryData?) {
        this.postSearchQueryData = postSearchQueryData
        view?.showContent(listOf(LoadingItem({})))
    }

    /**
     * fineFilter falls back to FinePostFilter.EVER when the query has no postSearchQueryData or no
     * fine filter; the other fields are copied straight from the moments marker query.
     */
    private fun getStorySource(): StoriesSource {
        storiesRequest = StoriesRequest.Location(
            momentsSourceFactoryRequest = MomentsSourceFactoryRequest.MomentsForLocationArea(
                finePostFilter = mapContentQueryData.momentsMarkerSearchQuery.postSearchQueryData?.fineFilter
                    ?: FinePostFilter.EVER,
                northWest = mapContentQueryData.momentsMarkerSearchQuery.northWest,
                southEast = mapContentQueryData.momentsMarkerSearchQuery.southEast,
                sort = mapContentQueryData.momentsMarkerSearchQuery.sort,
                limit = mapContentQueryData.momentsMarkerSearchQuery.limit,
                ownerKey = mapContentQueryData.momentsMarkerSearchQuery.ownerKey,
                userGroup = mapContentQueryData.momentsMarkerSearchQuery.userGroup
            )
        )

        return this.storiesSourceFactory.create(
            storiesRequest!!
        )
    }

    private fun getMomentsSource(): MomentsSource {
        val momentsRequest = this.momentsRequest
            ?: MomentsSourceFactoryRequest.MomentsForLocationArea.fake()
        return this.momentsSourceFactory.create(
            momentsRequest
        )
    }

    /**
     * REGULAR loads posts only, STORY only refreshes stories, and null or any other type does
     * both.
     */
    private fun loadData() {
        when (postSearchQueryData?.postType) {
            PostType.REGULAR -> loadPosts()
            PostType.STORY -> launch(getStorySource().dataPager.refresh())
            else -> {
                launch(getStorySource().dataPager.refresh())
                loadPosts()
            }
        }
    }

    private fun recreateDataSubscription() {
        storySourceSubscription?.dispose()
        // defer delays getStorySource until subscription, so the source is built from the current
        // query. Each emission stores the first item's momentsRequest, which is null for an empty
        // list, and rebuilds the moments and posts subscription.
        storySourceSubscription = Observable.defer { getStorySource().dataHolder.observe() }
            .subscribe { items ->
                val firstLocationItem = items.firstOrNull()
                val momentsRequest = firstLocationItem?.momentsRequest
                this.momentsRequest = momentsRequest
                recreateMomentsAndPostsSubscription()
            }
            .also { disposables.add(it) }
    }

    private fun recreateMomentsAndPostsSubscription() {
        sourcesSubscription?.dispose()

        // combineLatest emits only after both inputs have emitted. Merging an empty list ahead of
        // postsSubject lets moments show before posts arrive: moments [m1] first give ([m1], []),
        // and posts [p1, p2] later give ([m1], [p1, p2]). distinctUntilChanged then drops grids
        // equal to the one just shown.
        sourcesSubscription = Observable.combineLatest<List<MomentItem>,
            List<PostView>,
            MapContentData>(
            getMomentsSource().dataHolder.observe(),
            Observable.merge(
                Observable.just(emptyList()),
                postsSubject
            ),
            BiFunction { moments, posts ->
                when (postSearchQueryData?.postType) {
                    // Moments are dropped in REGULAR mode and posts in STORY mode, so the grid
                    // holds only the selected type.
                    PostType.REGULAR -> {
                        buildMapContentData(emptyList(), posts)
                    }
                    PostType.STORY -> {
                        momentId = moments.firstOrNull()?.momentId.orEmpty()
                        buildMapContentData(moments, emptyList())
                    }
                    else -> {
                        // With no type or another type, both lists go into the grid.
                        buildMapContentData(moments, posts)
                    }
                }
            }
        ).map { contentBuilder.create(it) }
            .distinctUntilChanged()
            .observeOn(rxSchedulersProvider.main())
            .subscribe(
                {
                    // Kept so that a later viewed event can change the grid without rebuilding it.
                    mapContent = it
                    view?.showContent(it)
                },
                {
                    onError(it)
                }
            )
            .also { disposables.add(it) }

        // Runs after the subscription is attached, so the refreshed moments reach the combiner.
        launch(getMomentsSource().dataPager.refresh())
    }

    private fun loadPosts() {
        // Invalidates the repository cache for the posts query, then requests it. Results go into
        // postsSubject, and failures go to onError, which replaces the grid with error content.
        postRepository.invalidateCache(mapContentQueryData.postsMarkerSearchQuery)
        launch(
            postRepository.request(mapContentQueryData.postsMarkerSearchQuery),
            onSuccess = postsSubject::onNext,
            onError = ::onError
        )
    }

    private fun buildMapContentData(
        momentItems: List<MomentItem>,
        posts: List<PostView>,
    ): MapContentData {
        // The value is stored in the field as well as returned, so openPostDetailsScreen can read
        // the latest posts.
        mapContentData = MapContentData(
            placeName = placeName,
            moments = momentItems,
            posts = posts,
            momentsRequest = momentsRequest,
            mapBounds = mapContentQueryData.mapBounds,
            onTabsAnchorItemBindAction = {
                view?.showBottomTab()
            }
        )

        return mapContentData
    }

    override fun runActionBroadcastReceiver(
        rxBroadcastReceiver: Observable<BroadcastAction<*>>
    ) {
        // Only MAP_STORY_VIEWED_EVENT is handled, and its data is cast to String as a moment id;
        // every other action is ignored.
        rxBroadcastReceiver.subscribe {
            when (it.actionId) {
                BroadcastIntentActions.MAP_STORY_VIEWED_EVENT -> markMomentAsViewed(it.data as String)
                else -> Unit
            }
        }.also { disposables.add(it) }
    }

    override fun onShowMoments() {
        view?.showMoments()
    }

    override fun onOpenPostDetailsScreen(postView: PostView) {
        openPostDetailsScreen(postView.key())
    }

    override fun onOpenPostDetailsClick(contextData: PostViewContextData) {
        openPostDetailsScreen(contextData.postKey)
    }

    override fun onOpenSingleMoment(momentsStoryData: MomentsStoryData) {
        // The same request builds the source that this presenter watches and is sent to the view
        // to open the player.
        val request = StoriesRequest.SingleMoment(
            momentsSourceFactoryRequest = MomentsSourceFactoryRequest.SingleMoment(
                momentsStoryData.momentId
            )
        )
        recreateSingleMomentSubscription(
            storiesSourceFactory.create(request)
        )
        view?.openSingleMoment(request)
    }

    private fun recreateSingleMomentSubscription(storiesSource: StoriesSource) {
        singleMomentSubscription?.dispose()
        // Refreshes the single-moment source first, then watches its state. When a Pushed state
        // carries a Viewed change, the area's moments source is refreshed so the map shows the new
        // viewed state; every other state completes at once.
        singleMomentSubscription = storiesSource.dataPager.refresh()
            .andThen(
                storiesSource.dataHolder.observeState()
                    .flatMapCompletable {
                        when (it) {
                            is DataHolderState.Pushed -> {
                                if (it.change is StoriesDataChange.Viewed) {
                                    getMomentsSource().dataPager.refresh()
                                } else {
                                    Completable.complete()
                                }
                            }
                            else -> Completable.complete()
                        }
                    }
            )
            .subscribe(
                {
                },
                {
                }
            )
            .also { disposables.add(it) }
    }

    private fun openPostDetailsScreen(postKey: String) {
        // The details request reuses the posts query's filter, corners and sort. Its limit is the
        // larger of the posts already shown and the query limit: with the limit at 100 and 130
        // posts loaded through paging, it asks for 130.
        val postsMarkerSearchQuery = mapContentQueryData.postsMarkerSearchQuery
        view?.openPostDetailsScreen(
            postKey,
            PostsSourceFactoryRequest.PostsForLocationArea(
                postsMarkerSearchQuery.postSearchQueryData?.fineFilter,
                Coordinates(
                    postsMarkerSearchQuery.northWest.latitude,
                    postsMarkerSearchQuery.northWest.longitude
                ),
                Coordinates(
                    postsMarkerSearchQuery.southEast.latitude,
                    postsMarkerSearchQuery.southEast.longitude
                ),
                postsMarkerSearchQuery.sort,
                limit = max(mapContentData.posts.size, postsMarkerSearchQuery.limit)
            ),
            ownerName = placeName
        )
    }

    /**
     * Stores the grid with the moment marked as viewed, then shows it.
     */
    private fun markMomentAsViewed(momentId: String) {
        mapContent = contentBuilder.markMomentAsViewed(mapContent, momentId)
        view?.showContent(
            contentBuilder.markMomentAsViewed(mapContent, momentId)
        )
    }

    override fun onLoadNextPage() {
        // STORY pages moments only and REGULAR pages posts only; other types page posts first and
        // then moments, one after the other through andThen. Failures go to onMoreError, which
        // leaves the current grid in place.
        val completable = when (postSearchQueryData?.postType) {
            PostType.STORY -> getMomentsSource().dataPager.loadNextPage()
            PostType.REGULAR -> loadPostsNextPage()
            else -> loadPostsNextPage().andThen(
                getMomentsSource().dataPager.loadNextPage()
            )
        }

        launch(
            completable,
            onError = ::onMoreError
        )
    }

    private fun loadPostsNextPage(): Completable {
        // When the repository reports no more data for the posts query, it completes at once.
        // Otherwise it requests the query with true and pushes the result into postsSubject, which
        // feeds the combined stream.
        return when (postRepository.moreAvailable(mapContentQueryData.postsMarkerSearchQuery)) {
            true -> {
                postRepository.request(mapContentQueryData.postsMarkerSearchQuery, true)
                    .doOnSuccess { postsSubject.onNext(it) }
                    .ignoreElement()
            }
            false -> {
                Completable.complete()
            }
        }
    }

    private fun onError(error: Throwable) {
        Timber.e(error)
        // Replaces the whole grid with error content; a no-connection error also shows the
        // dedicated no-connection message.
        view?.showContent(contentBuilder.errorContent(error))
        if (error is GartatroException.NoConnectionException) {
            view?.showNoConnectionError()
        }
    }

    private fun onMoreError(error: Throwable) {
        Timber.e(error)
        if (error is GartatroException.NoConnectionException) {
            view?.showNoConnectionError()
        }
    }

    private fun buildMarkerSearchQuery(
        mapBounds: LatLngBounds,
        postSearchQueryData: PostSearchQueryData,
        sortType: SortType = SortType.TIME
    ): PostMarkerSearchQuery {
        // Both marker queries use the same bounds corners and a limit of 100.
        return PostMarkerSearchQuery(
            postSearchQueryData = postSearchQueryData,
            northWest = Coordinates(
                mapBounds.northWest.latitude,
                mapBounds.northWest.longitude
            ),
            southEast = Coordinates(
                mapBounds.southEast.latitude,
                mapBounds.southEast.longitude
            ),
            sort = sortType,
            limit = 100
        )
    }

    /**
     * Used for equality in loadContent, so a reload happens only when the bounds or either query
     * change.
     */
    data class MapContentQueryData(
        val mapBounds: LatLngBounds,
        val momentsMarkerSearchQuery: PostMarkerSearchQuery,
        val postsMarkerSearchQuery: PostMarkerSearchQuery
    )

    companion object {
        const val SEARCH_LIMIT = 30
    }
}
