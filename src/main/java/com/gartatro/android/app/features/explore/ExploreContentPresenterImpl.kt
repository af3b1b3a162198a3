/*
 * Drives the explore screen: it merges trending posts, their pager state, the explore content info
 * (suggested channels and groups, hashtags, popular videos, categories), the fine filter, the
 * selected category and trending stories into one grid list, which ExploreContentBuilder builds
 * and the view shows. The trending category and fine filter live in observables, and each distinct
 * change of either creates a new PostsSource. The feed item delegate receives that source's data
 * holder only after its pager has refreshed. onAttached must run first, because the config result
 * assigns trendingStoriesSource and only then starts the combined stream. refreshContent and
 * onLoadNextPage read that lateinit property, so calling them before the config result arrives
 * throws. Follow and unfollow remote actions set a loading state on the matching card, and on
 * success they remove that card from the content info data source.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.LegacyGroupImage
import com.gartatro.android.app.common_models.LegacyProfileImage
import com.gartatro.android.app.common_models.LegacyProfileMediaFile
import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.common_models.ProfileImage
import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.categories.LocalizedCategoriesNode
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.toGartatroImages
import com.gartatro.android.app.features.explore.data.CategoryItems
import com.gartatro.android.app.features.explore.data.ExploreContentInfo
import com.gartatro.android.app.features.explore.data.ExploreContentInfoDataSource
import com.gartatro.android.app.features.explore.suggestedchannels.SuggestedChannelViewItem
import com.gartatro.android.app.features.explore.suggestedgroups.SuggestedUserGroupViewItem
import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.features.story_player.story_player_source.impl.EmptyStoriesSource
import com.gartatro.android.app.story_player_new.mappers.toMomentThumbnailData
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemContentData
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapper
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import com.gartatro.android.data_pager.DataPagerState
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder
import com.gartatro.android.posts.PostFeedItemTheme
import com.gartatro.android.utils.LegacyGroupMediaFileUtils
import com.gartatro.android.utils.PostMediaFileUtils
import com.gartatro.gartatro_config.provider.GartatroConfigProvider
import io.reactivex.Observable
import io.reactivex.Observable.combineLatest
import javax.inject.Inject
import timber.log.Timber

/**
 * Minimum height passed to findMinimumFitImage when picking the avatar image for a suggested user
 * card.
 */
private const val SUGGESTED_USER_PROFILE_IMAGE_MIN_HEIGHT = 300

/**
 * Post feed item and visibility presenter calls are delegated to
 * gartatroPostFeedItemPresenterDelegate. This class also feeds that delegate its data holder and
 * analytics origin.
 */
class ExploreContentPresenterImpl @Inject constructor(
    private val storiesSourceFactory: StoriesSourceFactory,
    private val exploreContentInfoDataSource: ExploreContentInfoDataSource,
    private val exploreContentBuilder: ExploreContentBuilder,
    private val channelAvatarItemMapper: ChannelAvatarItemMapper,
    private val refreshEventMonitor: RefreshEventMonitor,
    private val exploreActionRepositoryFactory: ExploreActionRepositoryFactory,
    private val channelsActionMonitor: ChannelsActionMonitor,
    private val memberThumbnailPanelContentBuilder: MemberThumbnailPanelContentBuilder,
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate,
    private val postsSourceFactory: PostsSourceFactory,
    private val configProvider: GartatroConfigProvider,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<ExploreContentView>(),
    ExploreContentPresenter,
    GenericActionPresenter,
    GartatroPostFeedItemPresenter by gartatroPostFeedItemPresenterDelegate,
    GartatroPostFeedItemVisibilityPresenter by gartatroPostFeedItemPresenterDelegate,
    RxContext {

    /**
     * RxContext shares the presenter's own disposables container, so detach clearing disposables
     * also ends every subscription started with launch.
     */
    override val rxDisposables = disposables
    override val rxSchedulersProvider = schedulersProvider

    /**
     * Reused list that buildContent clears and refills on every emission.
     * onOpenPostDetailsTrendingClicked looks up the selected category's title in it.
     */
    private val categories = ArrayList<LocalizedCategoriesNode>()

    /**
     * One request instance is reused for every popular video post details opening.
     */
    private val popularVideoFactoryRequest = PostsSourceFactoryRequest.PopularByMedia(MediaTypeV1.VIDEO)

    /**
     * Holds the last category row so onCategoryLayoutCreated can replay it to a layout created
     * after the content arrived.
     */
    private var lastCategoryItems: CategoryItems? = null

    /**
     * Optional.None means no category. A key is parsed with toLongOrNull for the trending request,
     * so a non-numeric key is sent as a null category id.
     */
    private val trendingCategory = ObservableAny<Optional<String>>(Optional.None)
    private val trendingFineFilter = ObservableAny(DEFAULT_FINE_FILTER)
    /**
     * Copied from the latest content info in buildContent and stays null until the first build. It
     * is passed to the hashtags screen.
     */
    private var trendingHashtagsRequestSeed: Long? = null
    /**
     * Set when a post details opening starts and cleared only through setPostDetailsOpening, so it
     * blocks double taps from opening two screens.
     */
    private var postDetailsOpening = false

    /**
     * Each distinct category or filter value produces a freshly created PostsSource. The analytics
     * origin is updated as a side effect before the source is created.
     */
    private val postsSource: Observable<PostsSource> = combineLatest(
        trendingCategory.observe().distinctUntilChanged(),
        trendingFineFilter.observe().distinctUntilChanged()
    ) { category, fineFilter ->
        updateTrendingPostsAnalyticsOrigin()
        // Example: filter LAST_30_DAYS with category Some("12") creates Trending(LAST_30_DAYS,
        // 12L). With Optional.None, or a key like "abc", it creates Trending(LAST_30_DAYS, null).
        postsSourceFactory.create(
            PostsSourceFactoryRequest.Trending(
                fineFilter,
                category.getOrNull()?.toLongOrNull()
            )
        )
    }

    /**
     * switchMap unsubscribes from the previous source's data holder, so posts of an old filter or
     * category never reach the content after a change.
     */
    private val postsData: Observable<List<GartatroPost>> =
        postsSource.switchMap { it.dataHolder.observe() }

    /**
     * Pager state also follows only the latest source; buildContent derives isLoading from it.
     */
    private val postsState: Observable<DataPagerState> =
        postsSource.switchMap { it.dataPager.observe() }

    /**
     * Assigned in the config success callback of onAttached. It is an EmptyStoriesSource when the
     * stories section is enabled, and a Trending stories source otherwise.
     */
    lateinit var trendingStoriesSource: StoriesSource

    /**
     * Subscriptions are started in this order: channel actions, refresh events, posts source
     * handoff, category scroll, then config. The content stream starts only after the config
     * succeeds.
     */
    override fun onAttached() {
        super.onAttached()
        // Only story viewed events are acted on; see onChannelAction.
        channelsActionMonitor.observeChannelsAction()
            .execute(subscriptionContainer = disposables, onNext = this::onChannelAction)
        // External refresh events show the refreshing indicator and reload all sections.
        refreshEventMonitor.observeRefreshEvents()
            .execute(subscriptionContainer = disposables, onNext = { onRefreshRequired() })
        // switchMap drops the previous source when the filter or category changes. The new pager
        // is refreshed first, and only after that does the delegate receive its data holder.
        postsSource.switchMap { it.dataPager.refresh().andThen(Observable.just(it)) }.launch(
            onNext = {
                gartatroPostFeedItemPresenterDelegate.setDataHolder(it.dataHolder)
            }
        )
        // Scrolls on the current category value and on every distinct change. Selecting the same
        // category again does not scroll, because of distinctUntilChanged.
        trendingCategory.observe()
            .distinctUntilChanged()
            .launch(
            onNext = {
                view?.scrollToTrendingCategoryPosition()
            }
        )

        configProvider.loadConfig()
            .map { it.isStoriesSectionEnabled }
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { isStoriesSectionEnabled ->
                    // With the stories section enabled, no trending stories are loaded here
                    trendingStoriesSource = if (isStoriesSectionEnabled) {
                        EmptyStoriesSource()
                    } else {
                        // Without the stories section, a trending stories source is built and
                        // later refreshed and paged together with the posts.
                        val storiesRequest = StoriesRequest.Trending()
                        storiesSourceFactory.create(storiesRequest)
                    }
                    refreshAfterConfigCheck()
                }
            )
    }

    /**
     * Must run after trendingStoriesSource is assigned, because it subscribes to that source's
     * data holder and then calls refreshContent.
     */
    private fun refreshAfterConfigCheck() {
        // combineLatest emits only once all six inputs have produced a value, then on every change
        // of any of them. The filter and category are combined here as well, so the selected chips
        // and the posts are built from the same values.
        combineLatest(
                postsData,
                postsState,
                exploreContentInfoDataSource.observe(),
                trendingFineFilter.observe().distinctUntilChanged(),
                trendingCategory.observe().distinctUntilChanged(),
                trendingStoriesSource.dataHolder.observe().distinctUntilChanged()
            ) { posts, state, exploreContentInfo, fineFilter, category, trendingStories ->
                buildContent(posts, state, exploreContentInfo, fineFilter, category, trendingStories)
            }.launch(
            onNext = {
                view?.showContent(it.first)
                it.second?.let { view?.showCategoriesContent(it) }
                lastCategoryItems = it.second
                view?.hideSwipeRefreshLayout()
                view?.hideProgress()
            },
            onError = this::onError
        )
        // Starts the loads that feed postsData, the content info and the stories above.
        refreshContent()
    }

    /**
     * Called when a new posts source is created and when the parent becomes visible, so the
     * delegate reports the current filter and category.
     */
    private fun updateTrendingPostsAnalyticsOrigin() {
        val postAnalyticsOrigin = createTrendingPostsAnalyticsOrigin()
        gartatroPostFeedItemPresenterDelegate.analyticsOrigin = postAnalyticsOrigin
    }

    /**
     * The origin detail is the filter's enum name, a colon, then the string form of the Optional
     * category. For example, LAST_30_DAYS gives "LAST_30_DAYS:" followed by that string.
     */
    private fun createTrendingPostsAnalyticsOrigin() =
        PostAnalyticsOrigin(
            PostAnalyticsOriginType.EXPLORE,
            trendingFineFilter.value().name + ":" + trendingCategory.value()
        )

    /**
     * Besides mapping data, this stores the hashtag seed, refills categories and may clear the
     * view's pager scroll listener. It returns the grid items paired with the optional category
     * row.
     */
    private fun buildContent(
        posts: List<GartatroPost>,
        state: DataPagerState,
        exploreContentInfo: ExploreContentInfo,
        trendingFineFilter: FinePostFilter,
        trendingCategory: Optional<String>,
        trendingStories: List<StoryItem>
    ): Pair<List<FlexGridItem>, CategoryItems?> {
        // Overwritten on every emission, so the hashtags screen always gets the seed of the latest
        // content info.
        trendingHashtagsRequestSeed = exploreContentInfo.hashTagsSeed
        val channels = exploreContentInfo.users.map { createSuggestedChannelViewItem(it) }
        val groups = exploreContentInfo.suggestedGroups.map { createSuggestedUserGroupViewItem(it) }
        // Clear and refill keeps the same list instance that ExploreContentData and the category
        // title lookup share.
        with(categories) {
            clear()
            addAll(exploreContentInfo.categories)
        }
        // isLoading is true only for the LoadingPage and Refreshing states; every other pager
        // state shows no loading item.
        val exploreContentData = ExploreContentData(
            trendingStories = trendingStories.map { it.toMomentThumbnailData() },
            channels = channels,
            suggestedGroups = groups,
            trendingHashtags = exploreContentInfo.trendingHashtags,
            popularVideos = exploreContentInfo.popularVideos,
            categories = categories,
            posts = posts,
            fineFilter = trendingFineFilter,
            showMoreStories = this::openStoriesScreen,
            showMoreTrendingHashTags = this::openHashTagsScreen,
            showMoreSuggestedGroups = this::openSuggestedGroupsScreen,
            showMorePopularVideos = this::openPopularVideosScreen,
            onRefinePostFilterItemClicked = this::updateFineFilter,
            selectedCategoryKey = trendingCategory.getOrNull(),
            isLoading = state == DataPagerState.LoadingPage || state == DataPagerState.Refreshing,
            loadMoreSuggestedChannels = null,
            ignoreCarouselMinItemCount = exploreContentInfo.ignoreCarouselMinItemCount
        )
        // The scroll listener is kept while refreshing or while there are no posts. Otherwise it
        // is cleared on each build.
        if (state !is DataPagerState.Refreshing && posts.isNotEmpty()) {
            view?.clearDataPagerScrollListener()
        }
        return exploreContentBuilder.createContent(exploreContentData)
    }

    /**
     * Only STORY_VIEWED_EVENT actions whose data is a ChannelKey are handled; other actions or
     * payload types are ignored.
     */
    private fun onChannelAction(broadcastAction: BroadcastAction<*>) {
        when (broadcastAction.actionId) {
            BroadcastIntentActions.STORY_VIEWED_EVENT ->
                (broadcastAction.data as? ChannelKey)?.let { onStoryViewed(it) }
            else -> Unit
        }
    }

    /**
     * Clears the new-stories badge on the user or group card, depending on the key type. It also
     * marks the moment thumbnail as viewed for every key type.
     */
    private fun onStoryViewed(channelKey: ChannelKey) {
        when (channelKey.type) {
            ChannelKey.Type.USER ->
                view?.updateSuggestedUserHasNewStoriesState(channelKey.value, false)
            ChannelKey.Type.GROUP ->
                view?.updateSuggestedGroupHasNewStoriesState(channelKey.value, false)
            else -> Unit
        }
        updateMomentThumbnailViewedState(channelKey.value, true)
    }

    /**
     * Clearing the disposables before the super call stops all streams. A later attach rebuilds
     * them in onAttached.
     */
    override fun detach() {
        disposables.clear()
        super.detach()
    }

    /**
     * Fires three independent refreshes: content info, the current posts pager and the stories
     * pager. It needs trendingStoriesSource to be assigned already.
     */
    override fun refreshContent() {
        exploreContentInfoDataSource.refresh(Unit).launch()
        // take(1) takes one posts source, refreshes its pager and completes, so no subscription
        // keeps following later sources.
        postsSource.take(1).flatMapCompletable { it.dataPager.refresh() }
            .also { it.launch() }
        trendingStoriesSource.dataPager.refresh().launch()
    }

    /**
     * Loads the next page of both posts and trending stories on every call.
     */
    override fun onLoadNextPage() {
        postsSource.take(1).flatMapCompletable { it.dataPager.loadNextPage() }
            .also { it.launch() }
        trendingStoriesSource.dataPager.loadNextPage().launch()
    }

    /**
     * Shows the refreshing indicator first, so the later hideSwipeRefreshLayout in the content
     * callback has something to hide.
     */
    private fun onRefreshRequired() {
        view?.showRefreshing()
        refreshContent()
    }

    /**
     * Setting the filter that is already selected has no effect downstream, because the observers
     * apply distinctUntilChanged.
     */
    private fun updateFineFilter(fineFilter: FinePostFilter) {
        this.trendingFineFilter.update { fineFilter }
    }

    /**
     * Handles failures of the combined content stream by logging and replacing the grid with error
     * content.
     */
    private fun onError(error: Throwable) {
        Timber.e(error)
        showErrorContent(error)
    }

    /**
     * Logs the error and only shows the no-connection message for a no-connection exception,
     * leaving the current content in place.
     */
    private fun onMoreContentError(error: Throwable) {
        Timber.e(error)
        if (error is GartatroException.NoConnectionException) view?.showNoConnectionError()
    }

    /**
     * Replaces the whole grid with the builder's error items and hides both loading indicators, as
     * a normal emission would.
     */
    private fun showErrorContent(error: Throwable) {
        view?.showContent(exploreContentBuilder.errorContent(error))
        view?.hideSwipeRefreshLayout()
        view?.hideProgress()
        if (error is GartatroException.NoConnectionException) view?.showNoConnectionError()
    }

    override fun onGroupMembersClicked(suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia) {
        view?.openGroupMembersScreen(suggestedUserGroupWithLastMedia.userGroup)
    }

    /**
     * The origin is re-applied before forwarding, so posts viewed after becoming visible are
     * attributed to the current filter and category.
     */
    override fun onParentVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            updateTrendingPostsAnalyticsOrigin()
        }
        gartatroPostFeedItemPresenterDelegate.onParentVisibilityChanged(isVisible)
    }

    /**
     * Builds a suggested user card. Badges compare created and viewed timestamps, the avatar comes
     * from the profile image, and actions come from the following info and privacy. Cards start
     * not loading; loading is toggled on the view by key.
     */
    private fun createSuggestedChannelViewItem(
        userWithPostDatesMetaViewV1: UserWithPostDatesMetaViewV1
    ): SuggestedChannelViewItem {
        val hasNewPosts = hasNewPosts(
            lastCreatedAt = userWithPostDatesMetaViewV1.lastPostCreatedAt,
            lastViewedAt = userWithPostDatesMetaViewV1.lastViewedPostCreatedAt
        )
        val hasNewStories = hasNewStories(
            lastCreatedAt = userWithPostDatesMetaViewV1.lastMomentCreatedAt,
            lastViewedAt = userWithPostDatesMetaViewV1.lastViewedMomentCreatedAt
        )
        // The avatar link is null when there is no profile image or no image fits.
        val channelAvatarItem = channelAvatarItemMapper.map(
            contentData = ChannelAvatarItemContentData(
                channelKey = UserChannelKey(userWithPostDatesMetaViewV1.key),
                channelName = userWithPostDatesMetaViewV1.userName,
                channelAvatarLink = userWithPostDatesMetaViewV1.profileImage
                    ?.let { it.getProfileImageUrl() }
            )
        )
        return SuggestedChannelViewItem(
            userWithPostDatesMetaViewV1 = userWithPostDatesMetaViewV1,
            channelAvatarItem = channelAvatarItem,
            hasNewPosts = hasNewPosts,
            hasNewMoments = hasNewStories,
            primaryActions = ExploreSuggestedChannelActionBuilder().buildPrimaryActions(
                item = ExploreSuggestedChannelActionBuilderData(
                    followingInfo = userWithPostDatesMetaViewV1.following,
                    isPrivate = userWithPostDatesMetaViewV1.isPrivate
                )
            ),
            actionPresenter = this,
            isLoading = false
        )
    }

    /**
     * Builds a suggested group card in the same way as a user card. It adds a members panel built
     * from the last members, the member count and the stored user key, which falls back to an
     * empty string when absent.
     */
    private fun createSuggestedUserGroupViewItem(
        suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia
    ): SuggestedUserGroupViewItem {
        val hasNewPosts = hasNewPosts(
            lastCreatedAt = suggestedUserGroupWithLastMedia.userGroup.lastPostCreatedAt,
            lastViewedAt = suggestedUserGroupWithLastMedia.userGroup.lastViewedPostCreatedAt
        )
        val hasNewStories = hasNewStories(
            lastCreatedAt = suggestedUserGroupWithLastMedia.userGroup.lastMomentCreatedAt,
            lastViewedAt = suggestedUserGroupWithLastMedia.userGroup.lastViewedMomentCreatedAt
        )
        val channelAvatarItem = channelAvatarItemMapper.map(
            contentData = ChannelAvatarItemContentData(
                channelKey = GroupChannelKey(suggestedUserGroupWithLastMedia.userGroup.key),
                channelName = suggestedUserGroupWithLastMedia.userGroup.name,
                channelAvatarLink = suggestedUserGroupWithLastMedia.userGroup.groupImage
                    ?.getGroupImageUrl()
            )
        )
        return SuggestedUserGroupViewItem(
            suggestedUserGroupWithLastMedia = suggestedUserGroupWithLastMedia,
            groupAvatarItem = channelAvatarItem,
            hasNewPosts = hasNewPosts,
            hasNewMoments = hasNewStories,
            primaryActions = ExploreSuggestedGroupActionBuilder().buildPrimaryActions(
                item = ExploreSuggestedGroupActionBuilderData(
                    groupKey = suggestedUserGroupWithLastMedia.userGroup.key,
                    relationType = suggestedUserGroupWithLastMedia.userGroup.relation.type
                )
            ),
            groupMembers = memberThumbnailPanelContentBuilder.buildMembersPanelContent(
                data = MemberThumbnailPanelContentBuilder.BuilderData(
                    lastMembers = suggestedUserGroupWithLastMedia.userGroup.members.lastMembers,
                    totalMemberCount = suggestedUserGroupWithLastMedia.userGroup.members.size,
                    personalUserKey = userInfoSharedPreferences.userKey ?: ""
                )
            ),
            actionPresenter = this,
            isLoading = false
        )
    }

    /**
     * Returns null when the location is null. Otherwise it converts the profile image and returns
     * the URL that findMinimumFitImage picks for the minimum height, or null when nothing is
     * picked.
     */
    private fun ProfileImage.getProfileImageUrl(): String? =
        takeIf { location != null }
            ?.let { profileImage ->
                PostMediaFileUtils.findMinimumFitImage(profileImage.toGartatroImages(), minHeight = SUGGESTED_USER_PROFILE_IMAGE_MIN_HEIGHT)
            }
            ?.url

    /**
     * Returns null when pathPrefix is null. Otherwise it searches the files under that prefix with
     * a minimum height of 300 and returns the chosen file's URL.
     */
    private fun LegacyGroupImage.getGroupImageUrl(): String? = pathPrefix
        ?.let {
            LegacyGroupMediaFileUtils.findMinimumFitMedia(
                mediaFiles = files,
                location = it,
                minHeight = 300
            )
        }
        ?.url

    private fun openPopularVideosScreen() {
        view?.openPopularVideosScreen()
    }

    private fun openSuggestedGroupsScreen() {
        view?.openSuggestedGroupsScreen()
    }

    /**
     * Passes the seed from the latest content info; it is null if no content has been built yet.
     */
    private fun openHashTagsScreen() {
        view?.openHashTagsScreen(trendingHashtagsRequestSeed)
    }

    override fun onSearchClicked() {
        view?.openSearch()
    }

    /**
     * The new-posts flag is computed before navigation and passed as markAllPostsAsViewed. The
     * card badge is cleared only when there were new posts.
     */
    override fun onSuggestedChannelClicked(userWithPostDatesMetaViewV1: UserWithPostDatesMetaViewV1) {
        val hasNewPosts = hasNewPosts(
            lastCreatedAt = userWithPostDatesMetaViewV1.lastPostCreatedAt,
            lastViewedAt = userWithPostDatesMetaViewV1.lastViewedPostCreatedAt
        )
        view?.openProfileScreen(userWithPostDatesMetaViewV1.toUserView(), hasNewPosts)
        if (hasNewPosts) {
            view?.updateSuggestedUserHasNewPostsState(userWithPostDatesMetaViewV1.key, false)
        }
    }

    /**
     * Mirrors onSuggestedChannelClicked for groups: it opens the group screen with the flag and
     * then clears the group's new-posts badge.
     */
    override fun onSuggestedGroupClicked(suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia) {
        val hasNewPosts = hasNewPosts(
            lastCreatedAt = suggestedUserGroupWithLastMedia.userGroup.lastPostCreatedAt,
            lastViewedAt = suggestedUserGroupWithLastMedia.userGroup.lastViewedPostCreatedAt
        )
        view?.openUserGroupScreen(
            userGroupView = createUserViewFromUserGroupWithPostDatesMetaViewV1(
                userGroup = suggestedUserGroupWithLastMedia.userGroup
            ),
            markAllPostsAsViewed = hasNewPosts
        )
        if (hasNewPosts) {
            view?.updateSuggestedGroupHasNewPostsState(
                groupKey = suggestedUserGroupWithLastMedia.userGroup.key,
                hasNewPosts = false
            )
        }
    }

    /**
     * Copies the group fields into a UserGroupView. The image files keep only name and dimensions,
     * the follower count becomes Int stats, and multichannelKey is always null.
     */
    private fun createUserViewFromUserGroupWithPostDatesMetaViewV1(
        userGroup: UserGroupWithPostDatesMetaViewV1
    ): UserGroupView =
        UserGroupView(
            key = userGroup.key,
            ownerKey = userGroup.owner,
            isPrivate = userGroup.isPrivate,
            name = userGroup.name,
            description = userGroup.description,
            locationName = userGroup.location,
            website = userGroup.website,
            settings = userGroup.settings,
            groupImage = userGroup.groupImage?.let {
                // A null group image stays null; otherwise every file is mapped one to one.
                LegacyProfileImage(
                    link = it.link,
                    mini = it.mini,
                    pathPrefix = it.pathPrefix,
                    files = it.files.map { file ->
                        LegacyProfileMediaFile(
                            name = file.name,
                            dimensions = file.dimensions
                        )
                    },
                    colorInfo = it.colorInfo
                )
            },
            members = userGroup.members,
            stats = UserGroupView.Stats(userGroup.followers.count.toInt()),
            relation = userGroup.relation,
            multichannelKey = null,
            lastMomentCreatedAt = userGroup.lastMomentCreatedAt,
            lastViewedMomentCreatedAt = userGroup.lastViewedMomentCreatedAt,
            lastPostCreatedAt = userGroup.lastPostCreatedAt,
            lastViewedPostCreatedAt = userGroup.lastViewedPostCreatedAt,
            joinAction = userGroup.joinAction
        )

    override fun openStoriesScreen() {
        view?.openStoriesScreen()
    }

    /**
     * Replays the cached category row to a newly created category layout; it does nothing before
     * the first content build.
     */
    override fun onCategoryLayoutCreated() {
        lastCategoryItems?.let { view?.showCategoriesContent(it) }
    }

    /**
     * A null key clears the selection. Any change triggers a new posts source, a rebuild and a
     * scroll to the category position.
     */
    override fun onCategorySelected(categoryKey: String?) {
        trendingCategory.update {
            if (categoryKey == null) Optional.None else Optional.Some(categoryKey)
        }
    }

    /**
     * Only RemoteAction instances are executed; every other action type is ignored.
     */
    override fun executeAction(action: GenericAction<*>) {
        when (action) {
            is RemoteAction<*> -> executeRemoteAction(action)
            else -> Unit
        }
    }

    /**
     * The view resets the flag, for example after the details screen closes, so that the next
     * opening is allowed.
     */
    override fun setPostDetailsOpening(isOpening: Boolean) {
        postDetailsOpening = isOpening
    }

    /**
     * Shares the opening guard with openPostDetailsIfNeeded. The hashtag may be null and is passed
     * through unchanged.
     */
    override fun onOpenPostDetailsHashtagClicked(postKey: String, hashtag: String?) {
        if (postDetailsOpening) return
        postDetailsOpening = true
        view?.openHashtagPostDetailsScreen(
            postKey,
            PostsSourceFactoryRequest.PopularByHashtag(hashtag)
        )
    }

    /**
     * Popular videos open in a dark, snappable feed that darkens inactive posts and hides the
     * toolbar, with an empty owner.
     */
    override fun onOpenPostDetailsPopularVideoClicked(postKey: String) {
        openPostDetailsIfNeeded(
            postKey = postKey,
            postsSourceFactoryRequest = popularVideoFactoryRequest,
            owner = "",
            analyticsOrigin = PostAnalyticsOrigin(
                PostAnalyticsOriginType.POPULAR_VIDEO,
                "Explore"
            ),
            theme = PostFeedItemTheme.DARK,
            isSnappable = true,
            darkenInactivePost = true,
            showToolBar = false
        )
    }

    /**
     * The local trendingCategory shadows the field and holds the selected key or null. The same
     * key is parsed for the request and used to find the owner title.
     */
    override fun onOpenPostDetailsTrendingClicked(postKey: String) {
        val trendingFilter = trendingFineFilter.value()
        val trendingCategory = trendingCategory.value()
            .getOrNull()
        // The owner is the matching category title, or an empty string when no category is
        // selected or no category has that key.
        openPostDetailsIfNeeded(
            postKey,
            PostsSourceFactoryRequest.Trending(
                trendingFilter,
                trendingCategory?.toLongOrNull()
            ),
            categories.firstOrNull { it.key == trendingCategory }?.title
                ?: "",
            analyticsOrigin = createTrendingPostsAnalyticsOrigin()
        )
    }

    /**
     * The first call sets the guard and opens the screen; further calls return early until
     * setPostDetailsOpening(false) is called.
     */
    private fun openPostDetailsIfNeeded(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest,
        owner: String,
        analyticsOrigin: PostAnalyticsOrigin,
        theme: PostFeedItemTheme = PostFeedItemTheme.LIGHT,
        isSnappable: Boolean = false,
        darkenInactivePost: Boolean = false,
        showToolBar: Boolean = true
    ) {
        if (postDetailsOpening) return
        postDetailsOpening = true
        view?.openPostDetailsScreen(
            postKey,
            postsSourceFactoryRequest,
            owner,
            analyticsOrigin,
            theme,
            isSnappable,
            darkenInactivePost,
            showToolBar
        )
    }

    /**
     * The lifecycle callbacks map onto the loading state: subscription marks the card loading,
     * success removes it, and error clears the loading state.
     */
    private fun <PARAM> executeRemoteAction(remoteAction: RemoteAction<PARAM>) {
        exploreActionRepositoryFactory.repositoryFor(remoteAction)
            .request(remoteAction.actionParam, true)
            .execute(
                subscriptionContainer = disposables,
                onSubscribe = { onActionStart(remoteAction) },
                onSuccess = { onActionSuccess(remoteAction) },
                onError = { onActionError(remoteAction) }
            )
    }

    /**
     * Only actions in the two follow sets touch card state. Their actionParam must be the String
     * key, otherwise the cast throws.
     */
    private fun <PARAM> onActionStart(remoteAction: RemoteAction<PARAM>) {
        when (remoteAction.actionId) {
            in SUGGESTED_CHANNEL_FOLLOW_ACTIONS -> {
                val keyParam = remoteAction.actionParam as String
                updateSuggestedUserLoadingState(keyParam, true)
            }
            in SUGGESTED_GROUP_FOLLOW_ACTIONS -> {
                val keyParam = remoteAction.actionParam as String
                updateSuggestedGroupLoadingState(keyParam, true)
            }
        }
    }

    /**
     * On failure the card stays in place and only its loading indicator is turned off.
     */
    private fun <PARAM> onActionError(remoteAction: RemoteAction<PARAM>) {
        when (remoteAction.actionId) {
            in SUGGESTED_CHANNEL_FOLLOW_ACTIONS -> {
                val keyParam = remoteAction.actionParam as String
                updateSuggestedUserLoadingState(keyParam, false)
            }
            in SUGGESTED_GROUP_FOLLOW_ACTIONS -> {
                val keyParam = remoteAction.actionParam as String
                updateSuggestedGroupLoadingState(keyParam, false)
            }
        }
    }

    /**
     * On success the card is removed instead of having its loading state reset. Example:
     * UNFOLLOW_USER with key "k" removes user "k" without a message, while FOLLOW_USER also shows
     * the followed message.
     */
    private fun <PARAM> onActionSuccess(remoteAction: RemoteAction<PARAM>) {
        when (remoteAction.actionId) {
            in SUGGESTED_CHANNEL_FOLLOW_ACTIONS -> {
                val keyParam = remoteAction.actionParam as String
                if (remoteAction.actionId == ChannelActionId.FOLLOW_USER) {
                    view?.showUserFollowedMessage(keyParam)
                }
                removeChannelWithKey(keyParam)
            }
            in SUGGESTED_GROUP_FOLLOW_ACTIONS -> {
                val keyParam = remoteAction.actionParam as String
                if (remoteAction.actionId == GroupActionId.FOLLOW_GROUP) {
                    view?.showGroupFollowedMessage(keyParam)
                }
                removeGroupWithKey(keyParam)
            }

        }
    }

    /**
     * Rewrites the data source's content info without the user whose key matches; all other fields
     * are kept.
     */
    private fun removeChannelWithKey(key: String) {
        exploreContentInfoDataSource.modify { info ->
            info.copy(users = info.users.filterNot { it.key == key })
        }.launch()
    }

    private fun updateSuggestedUserLoadingState(channelKey: String, isLoading: Boolean) {
        view?.updateSuggestedUserLoadingState(channelKey, isLoading)
    }

    /**
     * Rewrites the data source's content info without the group whose nested userGroup key
     * matches.
     */
    private fun removeGroupWithKey(key: String) {
        exploreContentInfoDataSource.modify { info ->
            info.copy(suggestedGroups = info.suggestedGroups.filterNot { it.userGroup.key == key })
        }.launch()
    }

    private fun updateSuggestedGroupLoadingState(channelKey: String, isLoading: Boolean) {
        view?.updateSuggestedGroupLoadingState(channelKey, isLoading)
    }

    private fun updateMomentThumbnailViewedState(channelKey: String, isViewed: Boolean) {
        view?.updateMomentThumbnailViewedState(channelKey, isViewed)
    }

    /**
     * The action sets decide which remote actions change card state; actions outside both sets
     * only run their request.
     */
    companion object {
        private val DEFAULT_FINE_FILTER = FinePostFilter.LAST_30_DAYS
        private val SUGGESTED_CHANNEL_FOLLOW_ACTIONS = listOf(
            ChannelActionId.FOLLOW_USER,
            ChannelActionId.UNFOLLOW_USER,
            ChannelActionId.CANCEL_FOLLOW_USER_REQUEST
        )
        private val SUGGESTED_GROUP_FOLLOW_ACTIONS = listOf(
            GroupActionId.FOLLOW_GROUP,
            GroupActionId.UNFOLLOW_GROUP
        )
    }
}
