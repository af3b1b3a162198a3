/*
 * Builds and maintains the channel list shown on the home screen, made of a followed part and a
 * suggested part, filtered by the current ChannelsFilter. A refresh clears the local snapshot and
 * repository caches, forces a network request, then reads the repositories' cached values and
 * publishes them as a ChannelItemsInfo on a BehaviorSubject. Local edits such as renaming,
 * favoriting, removal and story-seen state rewrite the last published snapshot without a network
 * call. Broadcast actions and filter changes arrive through subscriptions set up in init and lead
 * to these same operations. A separate subject carries whether new posts or stories exist,
 * re-requested after most changes.
 */
package com.gartatro.android.app.features.home.channels.domain.impl

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelFeedView
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel
import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModelImpl
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor
import com.gartatro.android.app.features.home.channels.domain.ChannelsInteractor
import com.gartatro.android.app.features.home.channels.domain.model.ChannelItemsInfo
import com.gartatro.android.app.features.home.channels.domain.model.ChannelResult
import com.gartatro.android.app.features.home.channels.domain.model.ChannelResultError
import com.gartatro.android.app.features.home.channels.domain.model.ChannelResultSuccess
import com.gartatro.android.app.features.home.channels.domain.model.collectionFakeChannelFeedModel
import com.gartatro.android.app.features.home.channels.domain.model.groupFakeChannelFeedModel
import com.gartatro.android.app.features.home.channels.domain.model.hashtagFakeChannelFeedModel
import com.gartatro.android.app.features.home.channels.domain.model.locationFakeChannelFeedModel
import com.gartatro.android.app.features.home.channels.domain.model.UpdateAction
import com.gartatro.android.app.features.home.channels.repository.GetFeedRegularParams
import com.gartatro.android.app.features.home.channels.repository.GetSuggestedChannelsParams
import com.gartatro.android.app.network.repositories.HasNewPostsOrStoriesRepository
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.removeIf
import com.gartatro.android.common.extensions.substitute
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core_new.domain.channels.ChannelsFilterMonitor
import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

/**
 * Page size put into the followed-channels query built by feedRegularQuery.
 */
private const val FOLLOWED_CHANNEL_SEARCH_LIMIT = 15
/**
 * Page size put into the suggested-channels query built by feedSuggestedQuery.
 */
private const val SUGGESTED_CHANNEL_SEARCH_LIMIT = 30
private const val TRENDING_HASHTAGS_SEARCH_LIMIT = 10

/**
 * The paged repositories are addressed by query objects, so every read, paging check and
 * invalidation must build the same query from the current filter to hit the same cached entry.
 */
class ChannelsInteractorImpl(
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val feedRegularRepository: PagedDataRepository<GetFeedRegularParams, ChannelFeedView, ChannelFeedView>,
    private val feedSuggestedRepository: PagedDataRepository<GetSuggestedChannelsParams, ChannelFeedView, ChannelFeedView>,
    private val suggestedHashtagsRepository: PagedDataRepository<Int, String, String>,
    private val suggestedLocationChannelsRepository: PagedDataRepository<Int, ChannelFeedView, ChannelFeedView>,
    private val hasNewPostsOrStoriesRepository: HasNewPostsOrStoriesRepository,
    private val channelFeedMapper: GenericMapper<ChannelFeedView, ChannelFeedModel>,
    private val hashtagsMapper: GenericMapper<String, ChannelFeedModel>,
    channelsActionMonitor: ChannelsActionMonitor,
    channelsFilterMonitor: ChannelsFilterMonitor
) : ChannelsInteractor, BaseInteractorImpl() {

    //cache for the current screen
    private var currentChannelItemsInfo: ChannelItemsInfo? = null

    /**
     * Drives every query, request and placeholder choice below; it starts at ALL and changes only
     * through setChannelFilter.
     */
    private var channelFilter: ChannelsFilter = ChannelsFilter.ALL

    /**
     * Being a BehaviorSubject, a new subscriber immediately receives the last published result or
     * error.
     */
    private val channelItemsBus = BehaviorSubject.create<ChannelResult>()

    /**
     * Integer parameter passed unchanged to every request, cache read, paging check and
     * invalidation on the location repository, so all those calls address the same entry.
     */
    private val suggestedLocationChannelsQuery = 30

    /**
     * Same role as suggestedLocationChannelsQuery, for the hashtag repository.
     */
    private val suggestedHashtagsQuery = 10

    /**
     * Has no initial value, so subscribers get nothing until the first updatePostsAndStoriesState
     * request succeeds.
     */
    private val hasNewPostsOrStoriesSubject = BehaviorSubject.create<Boolean>()

    /**
     * Both subscriptions live in the inherited container; after dispose() no broadcast or filter
     * change reaches this interactor.
     */
    init {
        channelsActionMonitor.observeChannelsAction()
            .execute(
                subscriptionContainer = disposables,
                onNext = ::onChannelAction
            )
        channelsFilterMonitor.observeChannelTypeFilter()
            .execute(subscriptionContainer = disposables, onNext = { setChannelFilter(it) })
    }

    /**
     * Repeated emissions of the same filter are ignored, so only a real change triggers a reload,
     * and that reload asks the view to scroll to the default channel.
     */
    private fun setChannelFilter(value: ChannelsFilter) {
        if (channelFilter != value) {
            channelFilter = value
            refresh(true)
        }
    }

    /**
     * Does nothing while no snapshot exists, for example right after refresh() clears it and
     * before the reload finishes. Otherwise both lists are rewritten and republished with an
     * UpdatedChannel action for that key.
     */
    override fun updateChannelFavoriteStatus(channelKey: ChannelKey, favorite: Boolean) {
        currentChannelItemsInfo?.let { current ->
            publishChannelItemsInfo(
                ChannelItemsInfo(
                    channelTypeFilter = channelFilter,
                    updateAction = UpdateAction.UpdatedChannel(channelKey.value),
                    regularChannelItems = setChannelFavorite(
                        channelKey = channelKey,
                        list = current.regularChannelItems,
                        newState = favorite
                    ),
                    suggestedChannelItems = setChannelFavorite(
                        channelKey = channelKey,
                        list = current.suggestedChannelItems,
                        newState = favorite
                    )
                )
            )
        }
    }

    /**
     * Same flow as updateChannelFavoriteStatus, rewriting the name of the matching channel
     * instead.
     */
    override fun updateChannelName(channelKey: ChannelKey, name: String) {
        currentChannelItemsInfo?.let { current ->
            publishChannelItemsInfo(
                ChannelItemsInfo(
                    channelTypeFilter = channelFilter,
                    updateAction = UpdateAction.UpdatedChannel(channelKey.value),
                    regularChannelItems = setChannelName(
                        channelKey = channelKey,
                        list = current.regularChannelItems,
                        newName = name
                    ),
                    suggestedChannelItems = setChannelName(
                        channelKey = channelKey,
                        list = current.suggestedChannelItems,
                        newName = name
                    )
                )
            )
        }
    }

    override fun observeHasNewPostsOrStories(): BehaviorSubject<Boolean> = hasNewPostsOrStoriesSubject

    /**
     * Only re-requests the new-posts-or-stories flag; the channel lists are left unchanged.
     */
    override fun notifyPostSeen() {
        updatePostsAndStoriesState()
    }

    /**
     * Removes the channel from both lists of the current snapshot and republishes with a
     * DeleteChannel action. The regular list goes through addFakeChannel again, so with the GROUPS
     * filter, removing the only group from [group] leaves [] and a group placeholder is inserted.
     * The flag request still runs when there is no snapshot.
     */
    override fun removeChannel(channelKeyValue: String) {
        currentChannelItemsInfo?.let { current ->
            val updatedRegularChannels = current.regularChannelItems.removeIf { it.channelKey.value == channelKeyValue }
            val updatedSuggestedChannels = current.suggestedChannelItems.removeIf { it.channelKey.value == channelKeyValue }
            publishChannelItemsInfo(
                ChannelItemsInfo(
                    channelTypeFilter = channelFilter,
                    updateAction = UpdateAction.DeleteChannel(channelKeyValue),
                    regularChannelItems = addFakeChannel(updatedRegularChannels),
                    suggestedChannelItems = updatedSuggestedChannels
                )
            )
        }
        updatePostsAndStoriesState()
    }

    override fun observeChannelItems(): Observable<ChannelResult> = channelItemsBus

    /**
     * Pages the followed channels first; the suggested list is only paged once the followed
     * repository reports no further page. If neither repository has another page, nothing is
     * loaded.
     */
    override fun loadMore() {
        when {
            feedRegularRepository.nextPageAvailable(feedRegularQuery()) -> {
                loadChannels(feedFollowedRequest())
            }
            feedSuggestedRepository.nextPageAvailable(feedSuggestedQuery(channelFilter)) -> {
                loadChannels(feedSuggestedRequest())
            }
        }
    }

    /**
     * Followed channels take priority. If they are exhausted, the answer depends on the filter:
     * COLLECTIONS never has more suggested items, LOCATIONS asks the location repository with key
     * 30, HASHTAGS asks the hashtag repository with key 10, and any other filter asks the
     * suggested-feed repository.
     */
    override fun hasMore(): Boolean =
        if (feedRegularRepository.nextPageAvailable(feedRegularQuery())) {
            true
        } else
            when (channelFilter) {
                ChannelsFilter.COLLECTIONS -> {
                    false
                }
                ChannelsFilter.LOCATIONS -> {
                    suggestedLocationChannelsRepository.nextPageAvailable(suggestedLocationChannelsQuery)
                }
                ChannelsFilter.HASHTAGS -> {
                    suggestedHashtagsRepository.nextPageAvailable(suggestedHashtagsQuery)
                }
                else -> {
                    feedSuggestedRepository.nextPageAvailable(feedSuggestedQuery(channelFilter))
                }
            }

    /**
     * The cache must be cleared before loading: it nulls currentChannelItemsInfo, which makes
     * buildChannelsInfo report Refresh instead of Append, and it drops stale cached pages so the
     * followed list starts again from its first page.
     */
    override fun refresh(scrollToDefaultChannel: Boolean) {
        invalidateFeedCache()
        loadChannels(
            channelsRequest = feedFollowedRequest(),
            scrollToDefaultChannel = scrollToDefaultChannel
        )
        updatePostsAndStoriesState()
    }

    /**
     * Clears the new-moments mark of the matching channel in both lists, then refreshes the
     * new-posts-or-stories flag even when there is no snapshot.
     */
    private fun onStoryViewedAction(channelKey: ChannelKey) {
        currentChannelItemsInfo?.let { current ->
            publishChannelItemsInfo(
                ChannelItemsInfo(
                    channelTypeFilter = channelFilter,
                    updateAction = UpdateAction.UpdatedChannel(channelKey.value),
                    regularChannelItems = setChannelNewMoments(
                        channelKey = channelKey,
                        list = current.regularChannelItems,
                        newState = false
                    ),
                    suggestedChannelItems = setChannelNewMoments(
                        channelKey = channelKey,
                        list = current.suggestedChannelItems,
                        newState = false
                    )
                )
            )
        }
        updatePostsAndStoriesState()
    }

    /**
     * Mirror of onStoryViewedAction that sets the mark back to true; unlike it, this does not
     * refresh the flag.
     */
    private fun onStoryNotViewedAction(channelKey: ChannelKey) {
        currentChannelItemsInfo?.let { current ->
            publishChannelItemsInfo(
                ChannelItemsInfo(
                    channelTypeFilter = channelFilter,
                    updateAction = UpdateAction.UpdatedChannel(channelKey.value),
                    regularChannelItems = setChannelNewMoments(
                        channelKey = channelKey,
                        list = current.regularChannelItems,
                        newState = true
                    ),
                    suggestedChannelItems = setChannelNewMoments(
                        channelKey = channelKey,
                        list = current.suggestedChannelItems,
                        newState = true
                    )
                )
            )
        }
    }

    /**
     * Only the first channel with an equal key is changed. When there is no match the same list is
     * returned. A match that is not a ChannelFeedModelImpl is passed through as is, because copy
     * exists only on that data class.
     */
    private fun setChannelNewMoments(
        channelKey: ChannelKey,
        list: List<ChannelFeedModel>,
        newState: Boolean
    ): List<ChannelFeedModel> {
        val channel = list.firstOrNull { channel -> channel.channelKey == channelKey } ?: return list
        return list.substitute(
            old = channel,
            new = if (channel is ChannelFeedModelImpl) channel.copy(hasNewMoments = newState) else channel
        )
    }

    /**
     * Same rules as setChannelNewMoments, changing the favorite state.
     */
    private fun setChannelFavorite(
        channelKey: ChannelKey,
        list: List<ChannelFeedModel>,
        newState: Boolean
    ): List<ChannelFeedModel> {
        val channel = list.firstOrNull { channel -> channel.channelKey == channelKey } ?: return list
        return list.substitute(
            old = channel,
            new = if (channel is ChannelFeedModelImpl) channel.copy(isFavorite = newState) else channel
        )
    }

    /**
     * Same rules as setChannelNewMoments, changing the name.
     */
    private fun setChannelName(
        channelKey: ChannelKey,
        list: List<ChannelFeedModel>,
        newName: String
    ): List<ChannelFeedModel> {
        val channel = list.firstOrNull { channel -> channel.channelKey == channelKey } ?: return list
        return list.substitute(
            old = channel,
            new = if (channel is ChannelFeedModelImpl) channel.copy(name = newName) else channel
        )
    }


    /**
     * Maps the filter to a channel type for the followed feed, for example GROUPS to
     * ChannelKey.Type.GROUP; ALL has no type and yields null.
     */
    private fun feedRegularQuery(): GetFeedRegularParams {
        return GetFeedRegularParams(
            userKey = userInfoSharedPreferences.userKey ?: "",
            limit = FOLLOWED_CHANNEL_SEARCH_LIMIT,
            channelType = when (channelFilter) {
                    ChannelsFilter.COLLECTIONS -> ChannelKey.Type.COLLECTION
                    ChannelsFilter.HASHTAGS -> ChannelKey.Type.HASHTAG
                    ChannelsFilter.SINGLE -> ChannelKey.Type.USER
                    ChannelsFilter.GROUPS -> ChannelKey.Type.GROUP
                    ChannelsFilter.LOCATIONS -> ChannelKey.Type.LOCATION
                    else -> null
                }
        )
    }

    /**
     * Only GROUPS and SINGLE restrict suggestions by type. The when has no else branch, so adding
     * a ChannelsFilter value will not compile until it is handled here.
     */
    private fun feedSuggestedQueryChannelType(selectedFilter: ChannelsFilter): ChannelKey.Type? =
        when (selectedFilter) {
            ChannelsFilter.GROUPS -> ChannelKey.Type.GROUP
            ChannelsFilter.SINGLE -> ChannelKey.Type.USER
            ChannelsFilter.COLLECTIONS -> null
            ChannelsFilter.LOCATIONS -> null
            ChannelsFilter.HASHTAGS -> null
            ChannelsFilter.ALL -> null
        }

    private fun feedSuggestedQuery(selectedFilter: ChannelsFilter): GetSuggestedChannelsParams {
        return GetSuggestedChannelsParams(
            limit = SUGGESTED_CHANNEL_SEARCH_LIMIT,
            channelType = feedSuggestedQueryChannelType(selectedFilter = selectedFilter)
        )
    }



    /**
     * forceApiRequest makes each call go to the network instead of being answered from the
     * repository cache.
     */
    private fun feedFollowedRequest() = feedRegularRepository.request(feedRegularQuery(), forceApiRequest = true)
        .map { item -> item.map { channelFeedMapper.map(it) } }

    /**
     * COLLECTIONS gets an empty list with no request; LOCATIONS and HASHTAGS use their own
     * repositories and mappers; all other filters use the suggested-feed repository.
     */
    private fun feedSuggestedRequest(): Single<List<ChannelFeedModel>> {
        return when (channelFilter) {
            ChannelsFilter.COLLECTIONS -> {
                Single.just(listOf())
            }
            ChannelsFilter.LOCATIONS -> {
                suggestedLocationChannelsRepository.request(suggestedLocationChannelsQuery, forceApiRequest = true)
                    .map { list -> list.map { channelFeedMapper.map(it) } }
            }
            ChannelsFilter.HASHTAGS -> {
                suggestedHashtagsRepository.request(suggestedHashtagsQuery, forceApiRequest = true).map { list ->
                    list.map { hashtagsMapper.map(it) }
                }
            }
            else -> {
                feedSuggestedRepository.request(feedSuggestedQuery(channelFilter), forceApiRequest = true)
                    .map { item -> item.map { channelFeedMapper.map(it) } }
            }
        }
    }

    /**
     * The payload is cast to the type expected for each action; a payload of another type throws
     * ClassCastException inside the subscriber. Actions without a branch are ignored.
     */
    private fun onChannelAction(broadcastAction: BroadcastAction<*>) {
        when (broadcastAction.actionId) {
            BroadcastIntentActions.STORY_VIEWED_EVENT -> {
                onStoryViewedAction(broadcastAction.data as ChannelKey)
            }
            BroadcastIntentActions.COLLECTION_STORIES_VIEWED_EVENT -> {
                onStoryViewedAction(broadcastAction.data as ChannelKey)
            }
            // Each refresh here uses the default scrollToDefaultChannel of false.
            BroadcastIntentActions.CREATE_COLLECTION_EVENT -> {
                refresh()
            }
            BroadcastIntentActions.CHANNEL_COLLECTED_EVENT -> {
                refresh()
            }
            BroadcastIntentActions.CHANNEL_CREATED_EVENT -> {
                refresh()
            }
            BroadcastIntentActions.GROUP_CREATED_EVENT -> {
                refresh()
            }
            BroadcastIntentActions.CHANNEL_BLOCKED_EVENT -> {
                removeChannel(broadcastAction.data as String)
            }
            // The removal is published at once with a DeleteChannel action, and then the full
            // reload replaces it.
            BroadcastIntentActions.GROUP_DELETED_EVENT -> {
                removeChannel(broadcastAction.data as String)
                refresh()
            }
            BroadcastIntentActions.LEFT_FROM_GROUP -> {
                removeChannel(broadcastAction.data as String)
            }
            BroadcastIntentActions.CHANNEL_HAS_STORIES_TO_VIEW_EVENT -> {
                onStoryNotViewedAction(broadcastAction.data as ChannelKey)
            }
            else -> {}
        }
    }

    /**
     * Besides the fixed hashtag and location keys, this invalidates the regular and suggested
     * queries built from the filter as it is at the time of the call.
     */
    private fun invalidateFeedCache() {
        currentChannelItemsInfo = null
        suggestedHashtagsRepository.invalidateCache(suggestedHashtagsQuery)
        suggestedLocationChannelsRepository.invalidateCache(suggestedLocationChannelsQuery)
        feedRegularRepository.invalidateCache(feedRegularQuery())
        feedSuggestedRepository.invalidateCache(feedSuggestedQuery(channelFilter))
    }

    /**
     * The list emitted by the request is not used: once the request succeeds, both lists are read
     * back from the repositories' cached values and combined. A success goes through
     * publishChannelItemsInfo; a failure pushes ChannelResultError straight onto the bus and
     * leaves currentChannelItemsInfo unchanged, so after a failed refresh it stays null.
     */
    private fun loadChannels(
        channelsRequest: Single<List<ChannelFeedModel>>,
        scrollToDefaultChannel: Boolean = false
    ) {

        channelsRequest
            .flatMap {
                // The cache reads and buildChannelsInfo are created inside flatMap, so they run
                // only after the request completes and see the filter and snapshot as they are at
                // that point.
                Single.zip(
                    getCachedValuesForTheFollowedChannels(),
                    getCachedValuesForTheSuggestedChannels(),
                    buildChannelsInfo(scrollToDefaultChannel)
                )
            }
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { publishChannelItemsInfo(it) },
                onError = { channelItemsBus.onNext(ChannelResultError(it)) }
            )
    }

    /**
     * Every published snapshot passes through here, so the user's own channel is removed from the
     * regular list and the stored snapshot always matches what was last emitted.
     */
    private fun publishChannelItemsInfo(channelItemsInfo: ChannelItemsInfo) {
        val info = channelItemsInfo.copy(regularChannelItems = removeUserChannel(channelItemsInfo.regularChannelItems))
        currentChannelItemsInfo = info
        channelItemsBus.onNext(ChannelResultSuccess(info))
    }


    /**
     * Deferred with fromCallable, so the cache is read when the zip subscribes rather than when
     * the Single is built. A missing entry gives an empty list.
     */
    private fun getCachedValuesForTheFollowedChannels(): Single<List<ChannelFeedModel>> = Single.fromCallable {
                feedRegularRepository.getCachedValue(feedRegularQuery())?.map {
                    channelFeedMapper.map(it)
                }?.toMutableList() ?: mutableListOf()
            }


    /**
     * Picks the cached suggestions that match the current filter, with an empty list for
     * COLLECTIONS or a missing entry. The when has no else branch, so every ChannelsFilter value
     * must be listed.
     */
    private fun getCachedValuesForTheSuggestedChannels(): Single<List<ChannelFeedModel>> {
        return Single.create { emitter ->
            val suggestedChannels = when (channelFilter) {
                ChannelsFilter.COLLECTIONS -> {
                    listOf()
                }
                ChannelsFilter.SINGLE,
                ChannelsFilter.GROUPS,
                ChannelsFilter.ALL -> {
                    feedSuggestedRepository.getCachedValue(feedSuggestedQuery(channelFilter))
                        ?.map { channelFeedMapper.map(it) } ?: listOf()
                }
                ChannelsFilter.LOCATIONS -> {
                    suggestedLocationChannelsRepository.getCachedValue(suggestedLocationChannelsQuery)
                        ?.map { channelFeedMapper.map(it) } ?: listOf()
                }
                ChannelsFilter.HASHTAGS -> {
                    suggestedHashtagsRepository.getCachedValue(suggestedHashtagsQuery)
                        ?.map { hashtagsMapper.map(it) } ?: listOf()
                }
            }
            emitter.onSuccess(suggestedChannels)
        }
    }

    /**
     * Decides the update action by checking currentChannelItemsInfo when the zip completes: null
     * right after refresh gives Refresh carrying scrollToDefaultChannel; a snapshot left from an
     * earlier load gives Append, as happens with loadMore.
     */
    private fun buildChannelsInfo(scrollToDefaultChannel: Boolean): BiFunction<List<ChannelFeedModel>, List<ChannelFeedModel>, ChannelItemsInfo> {
        return BiFunction { followedChannels, suggestedChannels ->
            return@BiFunction ChannelItemsInfo(
                channelTypeFilter = channelFilter,
                updateAction = if (currentChannelItemsInfo == null) {
                    UpdateAction.Refresh(scrollToDefaultChannel)
                } else {
                    UpdateAction.Append
                },
                regularChannelItems = removeUserChannel(addFakeChannel(followedChannels)),
                suggestedChannelItems = suggestedChannels
            )
        }
    }

    /**
     * Inside takeIf, isEmpty() refers to the list being built, so a placeholder is added only when
     * that list is empty. With COLLECTIONS and no followed channels the result is [collection
     * placeholder]; with three channels it stays as it was. ALL and SINGLE never get one.
     */
    private fun addFakeChannel(items: List<ChannelFeedModel>): MutableList<ChannelFeedModel> =
        items.toMutableList().apply {
            val optionalFakeChannel = when (channelFilter) {
                ChannelsFilter.COLLECTIONS -> {
                    collectionFakeChannelFeedModel().takeIf { isEmpty() }
                }
                ChannelsFilter.LOCATIONS -> {
                    locationFakeChannelFeedModel().takeIf { isEmpty() }
                }
                ChannelsFilter.HASHTAGS -> {
                    hashtagFakeChannelFeedModel().takeIf { isEmpty() }
                }
                ChannelsFilter.GROUPS -> {
                    groupFakeChannelFeedModel().takeIf { isEmpty() }
                }
                else -> null
            }

            // Inserted at index 0 so the placeholder leads the list.
            optionalFakeChannel?.let { add(0, it) }
        }

    /**
     * Returns a new mutable list and leaves the input untouched; entries whose key value equals
     * the stored user key are dropped.
     */
    private fun removeUserChannel(items: List<ChannelFeedModel>): MutableList<ChannelFeedModel> {
        return items.toMutableList().apply { removeAll { it.channelKey.value == userInfoSharedPreferences.userKey } }
    }

    /**
     * Always forces a network request; each success is pushed to hasNewPostsOrStoriesSubject, and
     * no error handler is passed here.
     */
    private fun updatePostsAndStoriesState() {
        hasNewPostsOrStoriesRepository.request(forceApiRequest = true)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    hasNewPostsOrStoriesSubject.onNext(it)
                }
            )
    }

}
