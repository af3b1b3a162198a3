/*
 * Hosts the explore tab: a RecyclerView of FlexGridItem rows that an injected
 * ExploreContentPresenter fills through the ExploreContentView callbacks, while clicks come back
 * through onViewEvent and are mostly forwarded to the presenter or turned into activity launches.
 * Lifecycle order matters: onCreate injects the presenter, builds the video player and attaches
 * the presenter, and the view setup later needs both. Post feed item behaviour and item visibility
 * tracking are handed to two delegate objects, which are set up on view creation and destroyed in
 * onDestroy. A single categories filter view is inflated once and moved between the categories
 * placeholder row and the sticky header container as the list scrolls.
 */
package com.gartatro.android.app.features.explore

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gartatro.android.adapter_delegates.categories.CategorySelectedData
import com.gartatro.android.adapter_delegates.posts.PostViewGridPreviewData
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.app.R
import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.ZoomViewEventListener
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryViewData
import com.gartatro.android.app.common.vieweventdelegates.PostViewData
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.databinding.ExploreFragmentBinding
import com.gartatro.android.app.databinding.ExploreSectionCategoriesFilterBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.explore.data.CategoryItems
import com.gartatro.android.app.features.explore.delegates.CategoriesPlaceholderItem
import com.gartatro.android.app.features.explore.delegates.CategoriesPlaceholderViewHolder
import com.gartatro.android.app.features.explore.delegates.HashTagEventData
import com.gartatro.android.app.features.explore.filtercategories.CategoriesSectionAdapter
import com.gartatro.android.app.features.explore.popularvideos.PopularVideoClickContext
import com.gartatro.android.app.features.explore.storiespage.StoriesActivity
import com.gartatro.android.app.features.explore.suggestedchannels.SuggestedChannelClickContext
import com.gartatro.android.app.features.explore.suggestedchannels.SuggestedChannels
import com.gartatro.android.app.features.explore.suggestedchannels.SuggestedChannelsViewHolder
import com.gartatro.android.app.features.explore.suggestedgroups.SuggestedGroupViewHolder
import com.gartatro.android.app.features.explore.suggestedgroups.SuggestedGroups
import com.gartatro.android.app.features.explore.suggestedgroups.SuggestedGroupsViewHolder
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.groups.suggestedgroups.SuggestedGroupsActivity
import com.gartatro.android.app.features.hashtag.TrendingHashtagsActivity
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegateImpl
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewEventObserver
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewScrollEventListener
import com.gartatro.android.app.features.moment.MomentSeeAllAdapterDelegate
import com.gartatro.android.app.features.moment.MomentThumbnails
import com.gartatro.android.app.features.moment.MomentThumbnailsViewHolder
import com.gartatro.android.app.features.popularvideos.PopularVideosActivity
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.search.SuggestionsActivity
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.storyplayer.base.StoryTransitionDataImpl
import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.common.recyclerview.ItemVisibilityListener
import com.gartatro.android.common.recyclerview.stickyheaders.StickyHeadersGridLayoutManager
import com.gartatro.android.common_ui.extensions.setPaddingTopStatusBarHeight
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewEventContext
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.adapter.createGartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.android.common_views.time_refine_filter.TimeRefineFilterView
import com.gartatro.android.core.utils.startActivity
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.post_carousel.CarouselPostKeyWithPreviewData
import com.gartatro.android.posts.PostFeedItemTheme
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView
import javax.inject.Inject

/**
 * The two delegates are constructor parameters so that ItemVisibilityListener and
 * GartatroPostFeedItemView can be implemented by Kotlin class delegation, while the same instances
 * are also initialised, observed and destroyed explicitly by this fragment.
 */
class ExploreFragment(
    private val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate,
    private val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate,
) : GartatroViewBindingFragment<ExploreFragmentBinding>(),
    OnPageSelectionChangedListener,
    SwipeRefreshLayout.OnRefreshListener,
    ExploreContentView,
    OnBottomTabRecyclerViewEventObserver,
    ItemVisibilityListener by postFeedItemVisibilityViewDelegate,
    GartatroPostFeedItemView by postFeedItemViewDelegate,
    ZoomViewEventListener,
    StickyHeadersGridLayoutManager.StickyContainerListener,
    ViewEventDelegate {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; this one
     * supplies fresh default delegate implementations.
     */
    constructor() : this(
        GartatroPostFeedItemViewDelegateImpl(),
        GartatroPostFeedItemVisibilityViewDelegateImpl()
    )

    /**
     * Gives postFeedItemViewDelegate the request codes for its share and edit flows; the two
     * companion constants differ (2 and 1), so results for each flow carry distinct codes when
     * they arrive in onActivityResult.
     */
    private val requestCodeProvider = object : GartatroPostFeedItemViewDelegate.RequestCodeProvider {
        override val sharePostRequestCode: Int = SHARE_POST_REQUEST_CODE
        override val editPostRequestCode: Int = EDIT_POST_REQUEST_CODE
    }

    /**
     * Set by appComponentApi.inject in onCreate; reading it before then throws
     * UninitializedPropertyAccessException, so every use must come after onCreate.
     */
    @Inject
    lateinit var presenter: ExploreContentPresenter

    /**
     * Resolved on first access; initVideoPlayer in onCreate is the first use, and
     * networkDownloadHelper below is derived from it.
     */
    private val videoPlayerApi: VideoPlayerApi by lazy { VideoPlayerComponentHolder.get() }
    private val networkDownloadHelper: NetworkDownloadHelper by lazy { videoPlayerApi.getNetworkDownloadHelper() }

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }
    private val storyPlayerApi: StoryPlayerUiApi by lazy(StoryPlayerUiComponentHolder::get)
    /**
     * Null until the first categories placeholder row is bound; afterwards the same binding is
     * reused and only re-parented, so its carousel adapter and filter state survive rebinds.
     * showCategoriesContent does nothing while it is null.
     */
    private var categoriesBinding: ExploreSectionCategoriesFilterBinding? = null
    /**
     * Created in onCreate and released in onDestroy; initExploreContent requires it to be
     * non-null.
     */
    private var videoPlayer: VideoPlayer<AutoFitTextureView>? = null
    /**
     * Assigned from outside this class; each RecyclerView scroll delta is forwarded to it when
     * present.
     */
    override var onBottomTabRecyclerViewScrollEventListener: OnBottomTabRecyclerViewScrollEventListener? =
        null
    /**
     * Kept so clearDataPagerScrollListener can reach the paging listener after it has been added
     * to the list.
     */
    private var dataPagerRecyclerScrollListener: DataPagerRecyclerScrollListener? = null
    override val bindingInflater: (LayoutInflater) -> ExploreFragmentBinding =
        ExploreFragmentBinding::inflate

    override fun themeId() = PostFeedItemTheme.LIGHT.styleId

    override fun openSuggestedGroupsScreen() {
        SuggestedGroupsActivity.start(requireContext())
    }

    /**
     * Runs status bar padding first, then the list and its adapter, then the search button; the
     * content setup depends on the video player already built in onCreate.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initStatusBar()
        initExploreContent()
        initSearchButton()
    }

    private fun initSearchButton() {
        binding.exploreItemSearchButton.setOnClickListener { presenter.onSearchClicked() }
    }

    private fun initVideoPlayer() {
        videoPlayer = videoPlayerApi.getTextureViewSimpleExoPlayerWrapper()
    }

    /**
     * The delegate is initialised after super so the view exists, and it relies on presenter
     * having been injected in onCreate.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postFeedItemViewDelegate.init(presenter, this, requestCodeProvider)
    }

    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST", "NestedBlockDepth")
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is CategoriesPlaceholderViewHolder.CategoriesPlaceholderViewHolderBoundData -> {
                // Inflates only once; attachToRoot is false because the root is added to the
                // container by hand just below.
                if (categoriesBinding == null) {
                    val binding = ExploreSectionCategoriesFilterBinding.inflate(
                        LayoutInflater.from(eventContext.container.context),
                        eventContext.container,
                        false
                    ).also {
                        it.categoriesFilterCarousel.adapter = CategoriesSectionAdapter(this)
                    }
                    this.categoriesBinding = binding
                }

                // A view can only have one parent, so the shared root is detached from wherever it
                // is (placeholder row or sticky container) before being added here; adding it
                // while still attached would throw IllegalStateException.
                this.categoriesBinding?.let {
                    (it.root.parent as? ViewGroup)?.removeView(it.root)
                    eventContext.container.addView(it.root)
                }
                // Called on every bind, including when an existing binding is reused, so the
                // presenter can push categories content again.
                presenter.onCategoryLayoutCreated()
            }
            is MomentsStoryViewData -> {
                openStories(eventContext)
            }
            is GartatroPostFeedItemViewEventContext -> {
                postFeedItemViewDelegate.onViewEvent(eventContext)
            }
            is PostViewData -> {
            }
            is PostViewGridPreviewData -> {
                // Grid preview taps open post details via the presenter, using the key from the
                // event's context data.
                presenter.onOpenPostDetailsTrendingClicked(eventContext.contextData.postKey)
            }
            is CarouselPostKeyWithPreviewData -> {
                presenter.onOpenPostDetailsHashtagClicked(
                    eventContext.postKey,
                    eventContext.postSourceHashTag
                )
            }
            is HashTagEventData -> HashtagPostsActivity.start(
                requireContext(),
                eventContext.hashTag
            )
            is CategorySelectedData -> {
                presenter.onCategorySelected(eventContext.key)
            }
            is SuggestedChannelClickContext -> {
                presenter.onSuggestedChannelClicked(eventContext.userWithPostDatesMetaViewV1)
            }
            is SuggestedGroupViewHolder.ClickContext -> {
                presenter.onSuggestedGroupClicked(eventContext.suggestedUserGroupWithLastMedia)
            }
            is SuggestedGroupViewHolder.MembersClickContext -> {
                presenter.onGroupMembersClicked(eventContext.suggestedUserGroupWithLastMedia)
            }
            is PopularVideoClickContext -> {
                presenter.onOpenPostDetailsPopularVideoClicked(eventContext.postKey)
            }
            is MomentSeeAllAdapterDelegate.OnSeeAllMomentsClickEvent -> {
                presenter.openStoriesScreen()
            }
            else -> {
                // unhandled view event
            }
        }
    }

    private fun initExploreContent() {
        // requireNotNull throws IllegalArgumentException if initVideoPlayer has not run, so this
        // setup must follow onCreate.
        val mediaConnector = createGartatroPostFeedItemMediaConnector(
            videoPlayer = requireNotNull(videoPlayer),
            networkDownloadHelper = networkDownloadHelper
        )
        val adapter = ExploreContentAdapter(
            viewEventDelegate = this,
            mediaConnector = mediaConnector
        )
        binding.exploreContent.let {
            it.adapter = adapter
            // The layout manager reads items straight from the adapter by position; the !! means
            // items must already be set whenever it asks, or a NullPointerException is thrown.
            it.layoutManager = FlexGridLayoutManager(requireContext(), stickyContainerListener = this) { position ->
                adapter.items!![position]
            }
            it.isNestedScrollingEnabled = false
            // Preloads images for up to 30 items ahead of the visible range.
            it.attachImagePreloader(maxPreload = 30)

            // The visibility delegate gets the list, adapter and media connector here; it is also
            // added as a lifecycle observer of the fragment just below.
            postFeedItemVisibilityViewDelegate.init(
                presenter = presenter,
                recyclerView = it,
                adapter = adapter,
                mediaConnector = mediaConnector
            )
            lifecycle.addObserver(postFeedItemVisibilityViewDelegate)
        }
        // Forwards raw scroll deltas as floats, e.g. a scroll of dy = 12 reaches the listener as
        // onScroll(0f, 12f).
        binding.exploreContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onBottomTabRecyclerViewScrollEventListener?.onScroll(dx.toFloat(), dy.toFloat())
            }
        })

        // A second scroll listener drives paging through the presenter; the reference is kept so
        // it can be cleared later.
        dataPagerRecyclerScrollListener =
            DataPagerRecyclerScrollListener(presenter).also { binding.exploreContent.addOnScrollListener(it) }
    }

    override fun openUserGroupScreen(userGroupView: UserGroupView, markAllPostsAsViewed: Boolean) {
        // The cast requires that userGroupView actually be a ChannelProfile; any other
        // implementation throws ClassCastException.
        ProfileActivity.start(requireContext(), userGroupView as ChannelProfile, markAllPostsAsViewed)
    }

    override fun openHashTagsScreen(trendingHashTagsSeed: Long?) {
        TrendingHashtagsActivity.start(requireContext(), trendingHashTagsSeed)
    }

    override fun openHashtagPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest.PopularByHashtag
    ) {
        // The hashtag is taken from the request itself, so the intent's request and hashtag always
        // agree.
        requireContext().startActivity(
            PostsActivity.createHashtagChannelIntent(
                requireContext(),
                postsSourceFactoryRequest,
                postKey,
                postsSourceFactoryRequest.hashtag
            )
        )
    }

    @Suppress("LongParameterList")
    override fun openPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest,
        owner: String,
        analyticsOrigin: PostAnalyticsOrigin,
        theme: PostFeedItemTheme,
        isSnappable: Boolean,
        darkenInactivePost: Boolean,
        showToolBar: Boolean
    ) {
        PostsActivity.start(
            requireContext(), postsSourceFactoryRequest, postKey, owner, analyticsOrigin,
            theme, isSnappable, darkenInactivePost, showToolBar
        )
    }

    override fun openGroupMembersScreen(userGroupData: UserGroupWithPostDatesMetaViewV1) {
        // Started for a result with this fragment as the caller; the caller's own membership type
        // may be absent (nullable conversion), while the whoCanInvite setting is always converted
        // to a non-null MemberType.
        GroupMembersActivity.startForResult(
            this,
            GroupMembersData(
                userGroupData.key,
                userGroupData.name,
                MemberType.convertToMemberTypeNullable(userGroupData.relation.memberType),
                MemberType.convertToMemberType(userGroupData.settings.whoCanInvite)
            )
        )
    }

    override fun openProfileScreen(userView: UserView, markAllPostsAsViewed: Boolean) {
        // Same ChannelProfile cast precondition as openUserGroupScreen.
        ProfileActivity.start(requireContext(), userView as ChannelProfile, markAllPostsAsViewed)
    }

    private fun initStatusBar() {
        binding.root.setPaddingTopStatusBarHeight(
            activity = this.requireActivity()
        )
    }

    override fun onResume() {
        super.onResume()
        // Clears the presenter's post-details-opening flag each time the fragment returns to the
        // foreground.
        presenter.setPostDetailsOpening(false)
        // The refresh listener is attached in onResume, so swipe-to-refresh only reaches onRefresh
        // from the first resume onward.
        binding.swipeLayout.setOnRefreshListener(this)
    }

    /**
     * Does nothing when the story id is null; the transition name from StoryTransitionDataImpl is
     * put on the thumbnail image so the launched player can use it as a shared element. A missing
     * corner radius is treated as 0f.
     */
    private fun openStories(data: MomentsStoryViewData) {
        val viewData = data.viewData
        val contextData = data.contextData
        val storyTransitionData = StoryTransitionDataImpl(
            contextData.storyId ?: return,
            imageEntity = viewData.imagePreview,
            cornerRadius = viewData.cornerRadius ?: 0f
        )
        viewData.imageView.transitionName = storyTransitionData.transitionName

        // Skips the launch when the fragment is no longer attached to an activity.
        contextData.storyId?.let { storyId ->
            storyPlayerApi.storyPlayerLauncher.launchStoryPlayer(
                activity = activity ?: return,
                request = StoriesRequest.Trending(userKey = storyId),
            )
        }
    }

    /**
     * Only applies content once the categories binding exists; until the placeholder row has been
     * bound, the call is dropped.
     */
    override fun showCategoriesContent(content: CategoryItems) {
        this.categoriesBinding?.let { binding ->
            binding.refineFilterButton.onItemSelectedListener = null
            binding.refineFilterButton.populate(content.finePostFilter)
            binding.refineFilterButton.onItemSelectedListener = object :
                TimeRefineFilterView.SelectionListener {
                override fun onItemSelected(filterItem: FinePostFilter) {
                    content.onRefinePostFilterItemClicked(filterItem)
                }
            }
            (binding.categoriesFilterCarousel.adapter as? CategoriesSectionAdapter)?.setItems(
                content.categories
            )
        }
    }

    /**
     * After replacing the items, the visibility delegate receives only the post keys of
     * GartatroPostItem entries, e.g. a list of a header, two posts and a carousel yields two keys.
     */
    override fun showContent(exploreContent: List<FlexGridItem>) {
        (binding.exploreContent.adapter as? ExploreContentAdapter)?.setItems(exploreContent)
        postFeedItemVisibilityViewDelegate.onItemsUpdated(
            exploreContent.filterIsInstance<GartatroPostItem>().map { it.gartatroPost.postKey }
        )
        // Shows the swipe layout once content exists.
        binding.swipeLayout.visible()
    }

    override fun showNoConnectionError() {
        activity?.showNoConnectionAlert()
    }

    override fun hideSwipeRefreshLayout() {
        binding.swipeLayout.isRefreshing = false
    }

    /**
     * Also jumps to the top so the refresh indicator and the newest content are in view.
     */
    override fun showRefreshing() {
        binding.swipeLayout.isRefreshing = true
        binding.exploreContent.scrollToPosition(0)
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    override fun clearDataPagerScrollListener() {
        dataPagerRecyclerScrollListener?.clear()
    }

    /**
     * Looks up the first CategoriesPlaceholderItem; for items [header, stories, placeholder, ...]
     * it scrolls to position 2. If items is null, nothing happens.
     */
    override fun scrollToTrendingCategoryPosition() {
        (binding.exploreContent.adapter as? ExploreContentAdapter)?.let { adapter ->
            val position = adapter.items?.indexOfFirst { it is CategoriesPlaceholderItem } ?: return@let
            binding.exploreContent.layoutManager?.scrollToPosition(position)
        }
    }

    /**
     * The four update methods below only reach rows currently laid out in the list; when the
     * matching view holder is not found, the update is not applied.
     */
    override fun updateSuggestedUserHasNewPostsState(channelKey: String, hasNewPosts: Boolean) {
        findSuggestedUsersViewHolder()?.updateHasNewPosts(channelKey, hasNewPosts)
    }

    override fun updateSuggestedUserHasNewStoriesState(channelKey: String, hasNewStories: Boolean) {
        findSuggestedUsersViewHolder()?.updateHasNewStories(channelKey, hasNewStories)
    }

    override fun updateSuggestedGroupHasNewPostsState(groupKey: String, hasNewPosts: Boolean) {
        findSuggestedGroupsViewHolder()?.updateHasNewPosts(groupKey, hasNewPosts)
    }

    override fun updateSuggestedGroupHasNewStoriesState(groupKey: String, hasNewStories: Boolean) {
        findSuggestedGroupsViewHolder()?.updateHasNewStories(groupKey, hasNewStories)
    }

    /**
     * Opens search with at most 5 suggestions, the keyboard forced open, and the search button
     * passed as the shared view for the transition.
     */
    override fun openSearch() {
        SuggestionsActivity.start(
            requireContext(),
            queryLimit = 5,
            sharedView = view?.findViewById(R.id.explore_item_search_button),
            forceKeyboard = true
        )
    }

    override fun openStoriesScreen() {
        startActivity(StoriesActivity::class.java)
    }

    override fun openPopularVideosScreen() {
        PopularVideosActivity.start(requireContext())
    }

    /**
     * Animates to the first item, unlike showRefreshing, which jumps there.
     */
    override fun scrollToTop() {
        binding.exploreContent.smoothScrollToPosition(0)
    }

    /**
     * Order is required: injection provides presenter and the component, the video player must
     * exist before the view's initExploreContent, and the presenter is attached last, once the
     * fragment can receive its callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponentApi.inject(this)
        initVideoPlayer()
        presenter.attach(this)
    }

    /**
     * The presenter is detached first so it stops calling into the view before the player and
     * delegates are released.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
        videoPlayer?.release()
        postFeedItemViewDelegate.destroy()
        postFeedItemVisibilityViewDelegate.destroy()
    }

    /**
     * Shows the spinner immediately, then asks the presenter to reload; the presenter later calls
     * hideSwipeRefreshLayout.
     */
    override fun onRefresh() {
        binding.swipeLayout.isRefreshing = true
        presenter.refreshContent()
    }

    /**
     * Every result is passed on to the post feed delegate, which owns the share and edit request
     * codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        postFeedItemViewDelegate.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A snackbar appears only if the suggested channels row is on screen and holds that key; its
     * action opens the user's profile through the presenter.
     */
    override fun showUserFollowedMessage(userKey: String) {
        findSuggestedUsersViewHolder()?.getItemWithKey(userKey)?.let {
            binding.root.showSnackBar(
                activity = activity ?: return@let,
                message = getString(
                    R.string.toast_followed_user,
                    it.userWithPostDatesMetaViewV1.name
                ),
                buttonAction = { presenter.onOpenUserProfile(userKey) },
                gravity = Gravity.TOP
            )
        }
    }

    /**
     * Uses the same string resource as the user message, filled with the group name; its action
     * opens the group profile.
     */
    override fun showGroupFollowedMessage(groupKey: String) {
        findSuggestedGroupsViewHolder()?.getGroupmWithKey(groupKey)?.let {
            binding.root.showSnackBar(
                activity = activity ?: return@let,
                message = getString(
                    R.string.toast_followed_user,
                    it.suggestedUserGroupWithLastMedia.userGroup.name
                ),
                buttonAction = { presenter.onOpenGroupProfile(groupKey) },
                gravity = Gravity.TOP
            )
        }
    }

    override fun updateSuggestedUserLoadingState(key: String, isLoading: Boolean) {
        findSuggestedUsersViewHolder()?.updateSuggestedUserLoadingState(key, isLoading)
    }

    override fun updateSuggestedGroupLoadingState(key: String, isLoading: Boolean) {
        findSuggestedGroupsViewHolder()?.updateSuggestedGroupLoadingState(key, isLoading)
    }

    override fun updateMomentThumbnailViewedState(channelKey: String, isViewed: Boolean) {
        findMomentThumbnailsViewHolder()?.updateMomentThumbnailViewedState(channelKey, isViewed)
    }

    /**
     * Finds the adapter position of the first SuggestedChannels item, then the holder laid out at
     * that position; for example, if the item sits at position 4 but row 4 is off screen, the
     * result is null.
     */
    private fun findSuggestedUsersViewHolder(): SuggestedChannelsViewHolder? =
        (binding.exploreContent.adapter as? ExploreContentAdapter)
            ?.positionOfFirstBy { it is SuggestedChannels }
            ?.let { binding.exploreContent.findViewHolderForAdapterPosition(it) } as? SuggestedChannelsViewHolder

    private fun findSuggestedGroupsViewHolder(): SuggestedGroupsViewHolder? =
        (binding.exploreContent.adapter as? ExploreContentAdapter)
            ?.positionOfFirstBy { it is SuggestedGroups }
            ?.let { binding.exploreContent.findViewHolderForAdapterPosition(it) } as? SuggestedGroupsViewHolder

    private fun findMomentThumbnailsViewHolder(): MomentThumbnailsViewHolder? =
        (binding.exploreContent.adapter as? ExploreContentAdapter)
            ?.positionOfFirstBy { it is MomentThumbnails }
            ?.let { binding.exploreContent.findViewHolderForAdapterPosition(it) } as? MomentThumbnailsViewHolder

    /**
     * Keeps the base behaviour and tells the presenter whether this page is now the visible one.
     */
    override fun onPageSelectionChanged(isPageNowSelected: Boolean) {
        super.onPageSelectionChanged(isPageNowSelected)
        presenter.onParentVisibilityChanged(isVisible = isPageNowSelected)
    }

    /**
     * When the sticky header container is recycled, moves the shared categories view back into the
     * placeholder row's item view, clearing that row's children first so only this view remains.
     * If no placeholder item exists or its row is not laid out, the view stays detached.
     */
    override fun onStickyContainerScrapped(container: ViewGroup?) {
        categoriesBinding?.let { binding ->
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            (this.binding.exploreContent.adapter as? ExploreContentAdapter)?.let { adapter ->
                val position = adapter.positionOfFirstBy {
                    it is CategoriesPlaceholderItem
                }
                (this.binding.exploreContent.findViewHolderForAdapterPosition(position ?: return@let)?.itemView as? ViewGroup)?.let {
                    it.removeAllViews()
                    it.addView(binding.root)
                }
            }
        }
    }

    /**
     * No action is needed on creation; the categories view is placed when the placeholder row
     * binds.
     */
    override fun onStickyContainerCreated(container: ViewGroup?) = Unit

    /**
     * The zoom processor's result is returned.
     */
    override fun dispatchEvent(event: MotionEvent) =
        appComponentApi.viewZoomEventProcessor.dispatchZoomMotionEvent(event, this)

    /**
     * Request codes handed to postFeedItemViewDelegate through requestCodeProvider.
     */
    companion object {
        private const val EDIT_POST_REQUEST_CODE = 1
        private const val SHARE_POST_REQUEST_CODE = 2
    }
}
