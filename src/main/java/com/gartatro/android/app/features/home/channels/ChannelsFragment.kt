/*
 * Hosts the channels home tab: a channel bar above a ViewPager2 of per-channel feeds, with the
 * bar's height following feed scrolling. The fragment is the ChannelsView for a
 * ChannelsPresenterImpl that it assembles lazily from many repositories and component holders. Bar
 * and feed events reach it through onViewEvent and go on to the presenter or to the post feed item
 * delegate, and the presenter calls back to show content, select channels and open other screens.
 * Videos in feed items share one player through mediaConnector, whose handler maps are keyed by
 * the string "ChannelsFragmentId". initView fixes the setup order: the video player comes before
 * any use of mediaConnector or feedsAdapter, and injection comes before the presenter is first
 * built.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.R
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartatro.android.adapter_delegates.EmptyFakeCollectionEventContext
import com.gartatro.android.adapter_delegates.EmptyFakeGroupEventContext
import com.gartatro.android.adapter_delegates.EmptyFakeLocationEventContext
import com.gartatro.android.adapter_delegates.EmptyMyChannelEventContext
import com.gartatro.android.adapter_delegates.EmptyMyGroupEventContext
import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepositoryImpl
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepositoryImpl
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryData
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryData
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryViewData
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.databinding.ChannelsFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.features.actionbuilders.ChannelActionFactoryImpl
import com.gartatro.android.app.features.actionbuilders.CollectionFeedActionBuilder
import com.gartatro.android.app.features.actionbuilders.DefaultGroupActionsBuilder
import com.gartatro.android.app.features.actionbuilders.ForeignChannelActionsBuilder
import com.gartatro.android.app.features.actionbuilders.HashtagFeedActionsBuilder
import com.gartatro.android.app.features.actionbuilders.LocationFeedActionBuilder
import com.gartatro.android.app.features.actionbuilders.MemberGroupActionsBuilder
import com.gartatro.android.app.features.actionbuilders.OwnerGroupActionsBuilder
import com.gartatro.android.app.features.actionbuilders.PersonalUserFeedActionsBuilder
import com.gartatro.android.app.features.collections.UpdateMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity
import com.gartatro.android.app.features.collections.editcollection.DeleteMultichannelRepository
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsActivity
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl
import com.gartatro.android.app.features.groups.editor.EditGroupActivity
import com.gartatro.android.app.features.groups.editor.GroupEditorAPI
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.groups.repository.AddJoinRequestRepository
import com.gartatro.android.app.features.groups.repository.CancelJoinRequestRepository
import com.gartatro.android.app.features.hashtag.api.HashtagsRPCAPI
import com.gartatro.android.app.features.hashtag.data.GetSuggestedHashtagsRepository
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.home.HasNewPostsOrStoriesIndicatorView
import com.gartatro.android.app.features.home.HomeTabMenuCommandContract
import com.gartatro.android.app.features.home.HomeTabMenuDelegate
import com.gartatro.android.app.features.home.HomeTabProvider
import com.gartatro.android.app.features.home.HomeTabTheme
import com.gartatro.android.app.features.home.HomeTabView
import com.gartatro.android.app.features.home.channels.add.AddCommand
import com.gartatro.android.app.features.home.channels.add.AddCommandsBuilderImpl
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionRepositoryFactoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.GroupActionRepositoryFactoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.HashtagChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.AddFavoriteGroupRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.RemoveFavoriteGroupRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.AddToFavoritesLocationChannelRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.FollowLocationChannelRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.RemoveFromFavoritesLocationChannelRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.AddFavoriteUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.RemoveFavoriteUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelbar.ChannelBar
import com.gartatro.android.app.features.home.channels.channelbar.ChannelBarContentBuilder
import com.gartatro.android.app.features.home.channels.channelbar.HashTagsFeedMapper
import com.gartatro.android.app.features.home.channels.channelbar.RegularFeedMapper
import com.gartatro.android.app.features.home.channels.channelbar.SelectChannel
import com.gartatro.android.app.features.home.channels.channelbar.ViewChannelProfile
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedContentManagerImpl
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedsAdapter
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelsPresenter
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelsView
import com.gartatro.android.app.features.home.channels.channelfeed.delegates.ChannelDetailsViewHolder
import com.gartatro.android.app.features.home.channels.channelfeed.delegates.ChannelFeed
import com.gartatro.android.app.features.home.channels.channelfeed.interactors.FeedItemRecycleInteractorImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.channelfeed.view.ChannelFeedOverScrollEventData
import com.gartatro.android.app.features.home.channels.channelfeed.view.ChannelFeedRefreshEventData
import com.gartatro.android.app.features.home.channels.channelfeed.view.ChannelFeedScrollEventData
import com.gartatro.android.app.features.home.channels.channelfeed.view.CollectionStoriesBuilder
import com.gartatro.android.app.features.home.channels.channelfeed.view.EditCollectionChannelsData
import com.gartatro.android.app.features.home.channels.channelfeed.view.ShowBottomTabEventData
import com.gartatro.android.app.features.home.channels.channelfeed.view.ShowFollowMessageEventData
import com.gartatro.android.app.features.home.channels.domain.impl.ChannelsInteractorImpl
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractor
import com.gartatro.android.app.features.home.channels.filter.ChannelFilterCommand
import com.gartatro.android.app.features.home.channels.filter.ChannelsFilterCommandsBuilderImpl
import com.gartatro.android.app.features.home.channels.repository.FeedRegularRepository
import com.gartatro.android.app.features.home.channels.repository.SuggestedChannelsRepository
import com.gartatro.android.app.features.location_channels.data.GetLocationChannelByKeyRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.GetSuggestedLocationChannelsRepositoryImpl
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewEventObserver
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewScrollEventListener
import com.gartatro.android.app.features.map_domain.MapDomainComponentHolder
import com.gartatro.android.app.features.map_ui.HotspotEditorLauncher
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.posting.toEditPostData
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceApi
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.profile.domain.impl.ChannelDetailsRouterImpl
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher
import com.gartatro.android.app.features.storyplayer.base.StoryTransitionDataImpl
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.repositories.HasNewPostsOrStoriesRepositoryImpl
import com.gartatro.android.commands.base.Command
import com.gartatro.android.comments.PostCommentsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setMargins
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.ViewPosition
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.recyclerview.RecyclerViewPagerItemPositionHandler
import com.gartatro.android.common.recyclerview.RecyclerViewPagerItemPositionHandlerImpl
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.extensions.getStatusBarHeight
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_ui.transitions.RoundedImageViewData
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapperImpl
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapperImpl
import com.gartatro.android.common_views.post_feed_item.adapter.createGartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewEventContext
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import com.gartatro.android.location_channel.LocationChannelApi
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoItemVisibilityHandler
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoItemVisibilityHandlerImpl
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.abs

/**
 * Its value is the same string that initPositionHandler and onChannelFragmentVisible use as the
 * key into mediaConnector's postsState and videoItemVisibilityHandlers maps.
 */
const val CHANNELS_FRAGMENT_ID = "ChannelsFragmentId"

/**
 * The request codes below are offsets from this base, giving 16002 to 16008, and onActivityResult
 * matches on those numeric values.
 */
private const val REQUEST_BASE = 16000

/**
 * 16002 is passed to EditCollectionChannelsActivity by showEditCollectionChannelsScreen; an OK
 * result refreshes the channel list and then the current feed.
 */
private const val COLLECTION_EDIT_CHANNELS_REQUEST = REQUEST_BASE + 2

/**
 * 16003 is the request code for CreateCollectionActivity; an OK result refreshes the channels and
 * reselects the default (first) channel.
 */
private const val COLLECTION_CREATE_REQUEST = REQUEST_BASE + 3

/**
 * For 16004, onActivityResult treats an OK result like 16005 and refreshes only the current
 * channel feed.
 */
private const val VIEW_STORY_REQUEST_CODE = REQUEST_BASE + 4

/**
 * 16005 is the code that showCollectionMembersScreen starts EditCollectionChannelsActivity with.
 */
private const val VIEW_COLLECTION_MEMBERS_REQUEST_CODE = REQUEST_BASE + 5

/**
 * 16006 is the request code for EditGroupActivity; an OK result refreshes the current channel
 * feed.
 */
private const val EDIT_GROUP_REQUEST_CODE = REQUEST_BASE + 6

/**
 * 16007 is the same number as editPostRequestCode in ChannelsFragmentRequestCodeProvider and the
 * code that openEditPostScreen passes to launchEditPost.
 */
private const val EDIT_POST_REQUEST_CODE = REQUEST_BASE + 7

/**
 * 16008 is the same number as sharePostRequestCode in ChannelsFragmentRequestCodeProvider; on an
 * OK result postingLauncher reads the shared channel key and the current feed is refreshed.
 */
private const val SHARE_POST_REQUEST_CODE = REQUEST_BASE + 8

/**
 * This is set as offscreenPageLimit, so ViewPager2 keeps up to 3 channel feed pages on each side
 * of the current one created and bound, instead of recreating them on every swipe.
 */
private const val FEED_ADAPTER_PAGE_OFFSET = 3

private val CHANNEL_BAR_MIN_HEIGHT_RES_ID: Int = R.dimen.channel_bar_size_collapsed

private val CHANNEL_BAR_MAX_HEIGHT_RES_ID: Int = R.dimen.channel_bar_size_expanded

/**
 * Milliseconds for the bar's expand or collapse animation. While it runs, scroll-driven height
 * updates and new animations are skipped.
 */
private const val CHANNEL_BAR_ANIMATION_DURATION: Long = 250

/**
 * The no-argument constructor below is the one Android uses to recreate the fragment. The private
 * constructor lets GartatroPostFeedItemView be implemented by delegation to the given delegate.
 */
class ChannelsFragment private constructor(
    private val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate
) : GartatroViewBindingFragment<ChannelsFragmentBinding>(),
    ChannelsView, OnBottomTabRecyclerViewEventObserver, HomeTabProvider, HomeTabMenuDelegate,
    ViewEventDelegate, GartatroPostFeedItemView by postFeedItemViewDelegate {

    /**
     * Android recreates fragments through this constructor. It creates one
     * GartatroPostFeedItemViewDelegateImpl that both implements GartatroPostFeedItemView for this
     * class and receives the init, onViewEvent, onActivityResult and destroy calls, so those calls
     * configure the same object the interface methods run on.
     */
    constructor() : this(GartatroPostFeedItemViewDelegateImpl())

    /**
     * Collapsed and expanded bar heights in pixels, filled by initChannelBar. They stay 0 if it
     * hasn't run or there is no context; then every computed height is 0 and the animation
     * threshold is 0.
     */
    private var channelBarMinHeight: Int = 0
    private var channelBarMaxHeight: Int = 0
    /**
     * Set by the host. It receives feed scroll deltas and requests to force the bottom tab
     * visible; while it is null those calls are dropped.
     */
    override var onBottomTabRecyclerViewScrollEventListener:
            OnBottomTabRecyclerViewScrollEventListener? = null
    /**
     * Filled by appComponentApi.inject in initView. The presenter builder reads it, so the
     * presenter must not be created before injection or the lateinit access throws.
     */
    @Inject
    lateinit var selectedChannelInteractor: SelectedChannelInteractor
    /**
     * Injected together with selectedChannelInteractor and handed to the presenter, which
     * subscribes to its viewed-content stream.
     */
    @Inject
    lateinit var viewedContentMonitor: ViewedContentMonitor
    /**
     * Created by initVideoPlayer. mediaConnector's initializer calls requireNotNull on it, so
     * touching mediaConnector or feedsAdapter before initVideoPlayer throws
     * IllegalArgumentException.
     */
    private var videoPlayer: VideoPlayer<AutoFitTextureView>? = null
    /**
     * Taken from mediaConnector's map if one is already stored under the fragment key, otherwise
     * created by initPositionHandler. The page callback tells its position handler each selected
     * page.
     */
    private var videoItemVisibilityHandler: RecyclerViewVideoItemVisibilityHandler? = null
    /**
     * The share and edit request codes this screen's results come back with.
     */
    private val requestCodeProvider = ChannelsFragmentRequestCodeProvider()

    /**
     * Menu host given by setHomeTabMenuView; every menu and icon call below does nothing while it
     * is null.
     */
    private var homeTabview: HomeTabView? = null
    /**
     * True from the animator's onAnimationStart to its onAnimationEnd. setChannelBarState and
     * setChannelBarHeightImmediately return early while it is set, so scroll events cannot
     * overwrite heights mid-animation.
     */
    private var isChannelBarAnimationRunning: Boolean = false

    override val bindingInflater: (LayoutInflater) -> ChannelsFragmentBinding =
        ChannelsFragmentBinding::inflate

    /**
     * This fragment serves as its own bottom-tab observer, tab fragment and tab menu delegate for
     * the home host.
     */
    override val onBottomTabEventObserver: OnBottomTabRecyclerViewEventObserver
        get() = this

    override val tabFragment: Fragment
        get() = this

    /**
     * The theme the home host reads for this tab: a transparent colour with dark status bar icons,
     * plus two dark colour resources passed in HomeTabTheme's parameter order.
     */
    override val tabTheme: HomeTabTheme
        get() = HomeTabTheme(
                android.R.color.transparent,
                StatusBarIconTintMode.DARK,
                R.color.dark_850,
                R.color.dark_1000
        )

    /**
     * Null unless the fragment is visible, so the host is never given the root view of a hidden
     * fragment and binding is only read while visible.
     */
    override val tabBackground: View?
        get() = if (isVisible) binding.channelsFragment else null

    override val tabMenuDelegate: ChannelsFragment
        get() = this

    /**
     * Cleared in onDestroyView before the presenter is detached.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each component API is fetched on first use from its holder through a provider object, so
     * nothing is resolved until a method needs it. postingLauncher is taken from the same posting
     * UI component.
     */
    private val postingUiApi: PostingUiApi by lazy { ChannelsFragmentPostingUiApiProvider() }
    private val postingLauncher: PostingLauncher by lazy { postingUiApi.launcher }
    private val storyPlayerApi: StoryPlayerUiApi by lazy { ChannelsFragmentStoryPlayerApiProvider() }
    private val coreApi: CoreApi by lazy { ChannelsFragmentCoreApiProvider() }
    /**
     * Internal rather than private because ChannelsFragmentUserInfoSharedPreferencesProvider reads
     * userInfoSharedPreferences through it.
     */
    internal val appComponentApi: AppComponentApi by lazy { ChannelsFragmentAppComponentApiProvider() }
    private val analyticsApi: AnalyticsApi by lazy { ChannelsFragmentAnalyticsApiProvider() }
    private val locationChannelApi: LocationChannelApi by lazy {
        ChannelsFragmentLocationChannelApiProvider()
    }
    private val postCommentsApi: PostCommentsApi by lazy { ChannelsFragmentPostCommentsApiProvider() }

    private val postingServiceApi: PostingServiceApi by lazy { ChannelsFragmentPostingServiceApiProvider() }
    private val hotspotEditorLauncher: HotspotEditorLauncher by lazy {
        ChannelsFragmentHotspotEditorLauncherProvider()
    }
    private val videoPlayerApi: VideoPlayerApi by lazy { ChannelsFragmentVideoPlayerApiProvider() }

    private val networkDownloadHelper: NetworkDownloadHelper by lazy { videoPlayerApi.getNetworkDownloadHelper() }

    /**
     * Connects the shared video player and download helper to feed items, and holds the position
     * and visibility handler maps keyed by string. It is built on first access, which must come
     * after initVideoPlayer.
     */
    private val mediaConnector: GartatroPostFeedItemMediaConnector by lazy {
        createGartatroPostFeedItemMediaConnector(requireNotNull(videoPlayer), networkDownloadHelper)
    }

    /**
     * Pager adapter for the channel feeds. Its first access builds mediaConnector, so it too must
     * follow initVideoPlayer.
     */
    private val feedsAdapter: ChannelFeedsAdapter by lazy {
        ChannelFeedsAdapter(this@ChannelsFragment, FeedItemRecycleInteractorImpl(), mediaConnector)
    }

    /**
     * Called by the presenter just before a new channel is selected. The shared player is paused
     * so the previous feed's video stops, and the bottom tab is forced visible.
     */
    override fun onChannelChanged() {
        videoPlayer?.pause()
        onBottomTabRecyclerViewScrollEventListener?.onForceTabShow()
    }

    /**
     * The presenter decides what happens: it scrolls the current feed to its top, or selects the
     * first channel if the feed reports it cannot scroll.
     */
    override fun scrollToTop() {
        channelsPresenter.onScrollToTopClicked()
    }

    /**
     * Order matters here. The player must exist before mediaConnector is built. Injection must
     * come before the first use of channelsPresenter, whose builder reads the injected fields and
     * viewLifecycleOwner. The presenter is attached before loadChannels so its emissions find a
     * view. updateMenuView runs last in case setHomeTabMenuView arrived before the view was ready.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initVideoPlayer()
        appComponentApi.inject(this@ChannelsFragment)
        channelsPresenter.attach(this@ChannelsFragment)
        postFeedItemViewDelegate.init(channelsPresenter, this,
                requestCodeProvider = requestCodeProvider)
        channelsPresenter.loadChannels()
        initStatusBar()
        initChannelBar()
        initChannelFeedsViewPager()
        initPositionHandler()
        updateMenuView()
    }

    /**
     * Reuses the visibility handler already stored in mediaConnector under the fragment key, for
     * example when the view is recreated while the fragment keeps its connector. Otherwise it
     * builds a position handler and a visibility handler over the shared player and stores both
     * under that key, so onChannelFragmentVisible and the page callback can reach them.
     */
    private fun initPositionHandler() {

        videoItemVisibilityHandler =
                mediaConnector.videoItemVisibilityHandlers["ChannelsFragmentId"]


        if (videoItemVisibilityHandler == null) {
            val postsState: RecyclerViewPagerItemPositionHandler =
                    RecyclerViewPagerItemPositionHandlerImpl().apply {
                        handlerId = "ChannelsFragmentId"
                    }
            mediaConnector.postsState["ChannelsFragmentId"] = postsState
            val videoItemVisibilityHandler = RecyclerViewVideoItemVisibilityHandlerImpl(
                    mediaConnector.videoPlayer, postsState)
            mediaConnector.videoItemVisibilityHandlers["ChannelsFragmentId"] =
                    videoItemVisibilityHandler
            this.videoItemVisibilityHandler = videoItemVisibilityHandler
        }
    }

    /**
     * The presenter calls this with false on pause and with true on resume while the home tab is
     * visible. Nothing happens if no handler is stored under the key.
     */
    override fun onChannelFragmentVisible(isVisible: Boolean) {
        mediaConnector.videoItemVisibilityHandlers["ChannelsFragmentId"]?.onStateChanged(isVisible)
    }

    /**
     * Adds the status bar height to the placeholder's current height so feed content starts below
     * the status bar; for example, a 56 px placeholder and a 24 px status bar give 80 px. Nothing
     * runs without an activity. An IllegalStateException thrown while updating is printed and
     * recorded in Crashlytics instead of crashing.
     */
    private fun initStatusBar() {
        activity?.run {
            getStatusBarHeight { height ->
                try {
                    binding.homeTabPlaceholder.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        this.height += height
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Reads the collapsed and expanded bar sizes in pixels (0 without a context). It routes
     * channel bar events to onViewEvent and gives the nested scrollable host a child-scroll lambda
     * that always returns true.
     */
    private fun initChannelBar() {
        channelBarMinHeight =
                context?.resources?.getDimensionPixelSize(R.dimen.channel_bar_size_collapsed) ?: 0
        channelBarMaxHeight =
                context?.resources?.getDimensionPixelSize(R.dimen.channel_bar_size_expanded) ?: 0
        binding.channelBarView.viewEventDelegate = this
        binding.channelBarNestedScrollableHost
                .setChildScrollBehavior { true }
    }

    /**
     * Registers the player wrapper as an observer of the fragment's lifecycle, not the view's,
     * before storing it, so it receives the fragment's lifecycle events.
     */
    private fun initVideoPlayer() {
        val textureViewSimpleExoPlayerWrapper: VideoPlayer<AutoFitTextureView> = videoPlayerApi
                .getTextureViewSimpleExoPlayerWrapper()
        lifecycle.addObserver(textureViewSimpleExoPlayerWrapper)
        videoPlayer = textureViewSimpleExoPlayerWrapper
    }

    /**
     * A single dispatcher for bar, feed and item events. Post item events go to the delegate,
     * story thumbnails open the player here, follow messages show a snackbar, and the rest go to
     * the presenter. ChannelFeedRefreshEventData refreshes with scrollToDefaultChannel true, which
     * clears the selection. Both the empty-channel and empty-group placeholders open post
     * creation. Event types not listed are ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is GartatroPostFeedItemViewEventContext -> postFeedItemViewDelegate
                    .onViewEvent(eventContext)
            is SelectChannel -> channelsPresenter.onChannelBarItemClick(eventContext.channel)
            is ViewChannelProfile -> channelsPresenter.onShowChannelProfile(eventContext.channelKey)
            is MomentsStoryViewData -> openCollectionStories(eventContext)
            is ChannelStoryViewData -> openStoryPlayerScreen(eventContext)
            is ChannelFeedScrollEventData -> channelsPresenter.onChannelFeedScrolled(
                    eventContext.channelKey, eventContext.dx, eventContext.dy,
                    eventContext.scrollAnchorPosition)
            is ChannelFeedOverScrollEventData -> channelsPresenter
                    .onChannelFeedOverScrolled(eventContext.overScrollX, eventContext.overScrollY)
            is ShowBottomTabEventData -> onBottomTabRecyclerViewScrollEventListener?.onForceTabShow()
            is ChannelDetailsViewHolder.ShowGroupMembersData -> channelsPresenter
                    .onGroupMembersClicked(eventContext.groupView)
            is ChannelDetailsViewHolder.ShowCollectionMembersData -> channelsPresenter
                    .onCollectionMembersClicked(eventContext.multiChannelKey,
                            eventContext.multiChannelName)
            is PostCommentsViewData -> channelsPresenter.onShowPostComments(eventContext)
            is ChannelDetailsViewHolder.ShowCreateStoryScreenData -> channelsPresenter.onAddToStoryClicked()
            is ChannelFeedRefreshEventData -> channelsPresenter.refreshChannels(true)
            is EmptyFakeGroupEventContext -> channelsPresenter.createGroup()
            is EmptyFakeCollectionEventContext -> channelsPresenter.createCollection()
            is EmptyFakeLocationEventContext -> channelsPresenter.createLocation()
            is EmptyMyChannelEventContext -> channelsPresenter.onCreatePostClicked()
            is EmptyMyGroupEventContext -> channelsPresenter.onCreatePostClicked()
            is EditCollectionChannelsData -> channelsPresenter.onEditCollectionChannelsClick(
                    eventContext.key,
                    eventContext.name
            )
            is ShowFollowMessageEventData -> showFollowMessage(eventContext)
        }
    }

    /**
     * May be called before or after the view exists. updateMenuView only acts once both the menu
     * view and the fragment are ready, and initView calls it again for the other order.
     */
    override fun setHomeTabMenuView(view: HomeTabView?) {
        homeTabview = view
        updateMenuView()
    }

    /**
     * When it runs, the presenter shows the add icon and the filter icon that matches the current
     * filter.
     */
    private fun updateMenuView() {
        if (homeTabview != null && isAdded) channelsPresenter.onChannelsMenuViewAvailable()
    }

    override fun onMenuIconClicked() {
        channelsPresenter.onChannelsMenuIconClicked()
    }

    override fun onAddIconClicked() {
        channelsPresenter.onChannelsAddIconClicked()
    }

    /**
     * The presenter acts only on ChannelFilterCommand items. A filter different from the current
     * one is published and tracked, and the menu is hidden either way.
     */
    override fun onMenuItemClicked(item: Command<out HomeTabMenuCommandContract>) {
        channelsPresenter.onChannelsMenuItemSelected(item)
    }

    /**
     * Only AddCommand items are handled: GROUP and COLLECTION open creation screens, and any other
     * type just hides the menu.
     */
    override fun onAddItemClicked(item: Command<out HomeTabMenuCommandContract>) {
        channelsPresenter.onChannelsAddItemSelected(item)
    }

    override fun showChannelsFilterMenu(menu: List<ChannelFilterCommand>) {
        homeTabview?.showMenu(menu)
    }

    override fun showAddMenu(menu: List<AddCommand>) {
        homeTabview?.showAddMenu(menu)
    }

    override fun hideChannelsFilterMenu() {
        homeTabview?.hideMenu()
    }

    override fun hideAddMenu() {
        homeTabview?.hideAddMenu()
    }

    /**
     * The presenter chooses this icon whenever the filter is not ALL;
     * showDefaultFilterSelectedMenuIcon covers ALL.
     */
    override fun showCustomFilterSelectedMenuIcon() {
        homeTabview?.showMenuIcon(R.drawable.ic_channels_menu_selected_40)
    }

    override fun showDefaultFilterSelectedMenuIcon() {
        homeTabview?.showMenuIcon(R.drawable.ic_channels_menu_regular_40)
    }

    /**
     * Does nothing when the fragment has no fragmentManager. Otherwise it opens the hotspot editor
     * dialog for the location channel's key.
     */
    override fun showEditLocationChannelDialog(locationChannelView: LocationChannelView) {
        fragmentManager?.let { fragmentManager ->
            hotspotEditorLauncher.startHotspotEditorDialog(fragmentManager, locationChannelView.key)
        }
    }

    override fun showAddIcon() {
        homeTabview?.showAddIcon(R.drawable.ic_plus_24)
    }

    /**
     * The result returns to onActivityResult as 16003.
     */
    override fun openCreateCollectionScreen() {
        CreateCollectionActivity.startForResult(this, COLLECTION_CREATE_REQUEST)
    }

    override fun openCreateGroupScreen() {
        CreateGroupActivity.startForResult(this)
    }

    /**
     * The channel key comes from the presenter's selected channel and may be null. requireActivity
     * throws if the fragment is detached.
     */
    override fun openCreatePostScreen(postToChannel: ChannelKey?) {
        postingUiApi.launcher.launchPosting(requireActivity(), postToChannel, PostRoleType.POST)
    }

    /**
     * Sets the adapter and page limit and listens for page changes. Only selections that arrive
     * while the scroll state is not idle, that is during a drag or the settle after it, are
     * reported to the presenter as a pager swipe. Selections that arrive while idle only update
     * the position handler.
     */
    private fun initChannelFeedsViewPager() {
        binding.feedViewPager.run {
            adapter = feedsAdapter
            offscreenPageLimit = FEED_ADAPTER_PAGE_OFFSET
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var isUserDraggingThePage = false
                override fun onPageScrollStateChanged(state: Int) {
                    isUserDraggingThePage = state != ViewPager2.SCROLL_STATE_IDLE
                }

                override fun onPageSelected(position: Int) {
                    if (isUserDraggingThePage) {
                        // A position outside the list, or an item that is not a ChannelFeed,
                        // reports nothing.
                        feedsAdapter.items?.getOrNull(position).let { (it as? ChannelFeed) }
                                ?.channel?.let(channelsPresenter::onChannelPagerScrolled)
                    }
                    // The position handler is updated for every selection, whether dragged or not.
                    videoItemVisibilityHandler?.positionHandler?.apply {
                        onPositionChanged(position)
                    }
                }
            })
        }
    }

    /**
     * Clears both loading indicators before showing the alert. requireContext throws if the
     * fragment is detached.
     */
    override fun showConnectionError() {
        hideLoadingProgress()
        hideProgress()
        requireContext().showNoConnectionAlert()
    }

    /**
     * Reached only for non-zero vertical scroll, because the presenter drops dy == 0. The deltas
     * go to the bottom tab listener, and the anchor position drives the bar height.
     */
    override fun onChannelFeedScroll(
            dx: Float,
            dy: Float,
            scrollAnchorPosition: ViewPosition?
    ) {
        onBottomTabRecyclerViewScrollEventListener?.onScroll(dx, dy)
        updateChannelBarHeight(scrollAnchorPosition)
    }

    /**
     * Only a negative vertical overscroll expands the bar. The presenter already drops events
     * where both values are 0, and positive or horizontal-only values do nothing here.
     */
    override fun onChannelFeedOverScroll(overScrollX: Int, overScrollY: Int) {
        if (overScrollY < 0) {
            expandChannelBar()
        }
    }

    private fun updateChannelBarHeight(scrollAnchorPosition: ViewPosition?) {
        updateChannelBarHeight(computeChannelBarHeight(scrollAnchorPosition))
    }

    /**
     * The target height is the anchor's distance from the top, clamped to the bar's range; a
     * missing anchor or a top of 0 or less counts as 0. With 48 px collapsed and 120 px expanded,
     * a top of 200 gives 120, a top of 80 gives 80, and a top of -30 or null gives 48.
     */
    private fun computeChannelBarHeight(scrollAnchorPosition: ViewPosition?): Int {
        val offsetFromTop = scrollAnchorPosition?.top?.takeIf { it > 0 } ?: 0
        return offsetFromTop.coerceAtMost(channelBarMaxHeight).coerceAtLeast(channelBarMinHeight)
    }

    /**
     * Small changes are applied directly; large ones animate to a fully collapsed or expanded bar.
     * The threshold is a third of the range, so with 48 and 120 px it is 24. A bar at 100 px asked
     * for 90 (diff -10) is set to 90. Asked for 48 (diff -52) it collapses with animation. A bar
     * at 60 asked for 120 (diff 60) expands. A diff equal to the threshold animates, and a zero
     * diff with a zero range does nothing.
     */
    private fun updateChannelBarHeight(channelBarHeightNew: Int) {
        val heightDiff = channelBarHeightNew - binding.channelBarView.height
        val threshold = (channelBarMaxHeight - channelBarMinHeight) / 3

        when {
            abs(heightDiff) < threshold -> {
                setChannelBarHeightImmediately(channelBarHeightNew)
            }
            heightDiff < 0 -> {
                collapseChannelBar()
            }
            heightDiff > 0 -> {
                expandChannelBar()
            }
        }
    }

    /**
     * Skipped while an expand or collapse animation runs, so scroll updates don't fight the
     * animator.
     */
    private fun setChannelBarHeightImmediately(newChannelBarHeight: Int) {
        if (isChannelBarAnimationRunning) {
            return
        }

        setChannelBarHeight(newChannelBarHeight)
    }

    /**
     * The pager host's top margin always equals the bar height so feeds start right below the bar.
     * Both must change together, including on every animation frame.
     */
    private fun setChannelBarHeight(channelBarHeight: Int) {
        binding.channelBarView.updateLayoutParams {
            height = channelBarHeight
        }
        binding.feedViewPagerHost.setMargins(topPx = channelBarHeight)
    }

    private fun expandChannelBar() {
        setChannelBarState(ChannelBar.State.EXPANDED)
    }

    private fun collapseChannelBar() {
        setChannelBarState(ChannelBar.State.COLLAPSED)
    }

    /**
     * Animates from the bar's current measured height to the collapsed or expanded size over 250
     * ms with deceleration. A request made while an animation runs is dropped, not queued.
     */
    private fun setChannelBarState(newState: ChannelBar.State) {
        if (isChannelBarAnimationRunning) {
            return
        }

        val targetHeight = when (newState) {
            ChannelBar.State.COLLAPSED -> channelBarMinHeight
            ChannelBar.State.EXPANDED -> channelBarMaxHeight
        }

        // The flag is set in onAnimationStart and cleared in onAnimationEnd. ValueAnimator also
        // calls onAnimationEnd after a cancel, so a cancelled animation does not leave it set.
        ValueAnimator.ofInt(binding.channelBarView.height, targetHeight).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    isChannelBarAnimationRunning = false
                }

                override fun onAnimationStart(animation: Animator) {
                    isChannelBarAnimationRunning = true
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Each animated frame sets both the bar height and the feed margin through
            // setChannelBarHeight.
            addUpdateListener { setChannelBarHeight(it.animatedValue as Int) }
            interpolator = DecelerateInterpolator()
            duration = CHANNEL_BAR_ANIMATION_DURATION
        }.apply(ValueAnimator::start)
    }

    override fun showChannelBarContent(channelBarContent: List<FlexGridItem>) {
        binding.channelBarView.channels = channelBarContent
    }

    override fun showChannelFeedContent(channelFeedContent: List<ChannelFeed>) {
        feedsAdapter.setItems(channelFeedContent)
    }

    /**
     * Nothing happens if the key has no item in the bar.
     */
    override fun setSelectedChannelBarItem(channelKey: ChannelKey) {
        binding.channelBarView.findItem(channelKey)?.let(binding.channelBarView::setSelected)
    }

    override fun scrollChannelBarTo(channelKey: ChannelKey) {
        binding.channelBarView.findItem(channelKey)?.let(binding.channelBarView::scrollToChannel)
    }

    /**
     * Looks up the feed page for the key; a missing key (-1) does nothing. The jump happens when
     * forced or when the pager shows another page, and it uses no smooth scrolling. It is posted
     * to the pager's queue so it runs after the current call chain, such as a setItems just before
     * it.
     */
    override fun setSelectedChannelFeed(channelKey: ChannelKey, force: Boolean) {
        val index = feedsAdapter.indexOfFirst(channelKey)
        if (index >= 0 && (force || binding.feedViewPager.currentItem != index)) {
            binding.feedViewPager.post {
                binding.feedViewPager.setCurrentItem(index, false)
            }
        }
    }

    /**
     * Hides the bar and pager while loading. The presenter calls hideLoadingProgress after each
     * bar or feed content update.
     */
    override fun showLoadingProgress() {
        binding.channelBarView.gone()
        binding.feedViewPager.gone()
    }

    override fun hideLoadingProgress() {
        binding.channelBarView.visible()
        binding.feedViewPager.visible()
    }

    /**
     * Started from the activity rather than the fragment. The user's own membership type is
     * converted with the nullable variant, and the invite setting with the non-null one.
     */
    override fun showGroupMembersScreen(groupView: UserGroupView) {
        GroupMembersActivity.startForResult(requireActivity(),
                GroupMembersData(
                        groupView.key,
                        groupView.name,
                        MemberType.convertToMemberTypeNullable(groupView.relation.memberType),
                        MemberType.convertToMemberType(groupView.settings.whoCanInvite)
                ))
    }

    /**
     * 16005 has the same value as VIEW_COLLECTION_MEMBERS_REQUEST_CODE; an OK result refreshes the
     * current feed.
     */
    override fun showCollectionMembersScreen(key: String, multichannelName: String) {
        EditCollectionChannelsActivity.startForResult(this, EditCollectionChannelsActivity
                .EditCollectionData(multichannelKey = key, name = multichannelName),
                16005)
    }

    /**
     * The post feed item delegate sees every result first, including its own share and edit codes;
     * this method then handles only RESULT_OK. 731 and 16006 both refresh the current feed. 16008
     * passes the shared channel key to the presenter. 16002 refreshes the channels and then the
     * feed, and 16003 refreshes the channels back to the default one. 16004 and 16005 refresh the
     * current feed. Every result still reaches super afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        postFeedItemViewDelegate.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                731 -> handleEditGroupResult()

                16008 -> handleSharePostResult(data = data)

                16002 -> handleCollectionChannelsModifiedResult()
                16003 -> handleCollectionCreateResult()

                16004, 16005 -> {
                    channelsPresenter.refreshCurrentChannelFeed()
                }

                16006 -> handleEditGroupResult()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleEditGroupResult() {
        channelsPresenter.refreshCurrentChannelFeed()
    }

    /**
     * Refreshes the channel list with refreshChannels' default argument, then the current feed.
     */
    private fun handleCollectionChannelsModifiedResult() {
        channelsPresenter.onCollectionModified(true)
    }

    /**
     * scrollToDefaultChannel true clears the selection first, and the refreshed list selects its
     * first channel.
     */
    private fun handleCollectionCreateResult() {
        channelsPresenter.refreshChannels(true)
    }

    /**
     * The key read from the result is passed on, but the presenter refreshes the current feed
     * whatever the key is.
     */
    private fun handleSharePostResult(data: Intent?) {
        channelsPresenter.onPostSharedToChannel(postingLauncher.readSharedPostChannelKey(data))
    }

    /**
     * Returns the index of the first ChannelFeed page whose channel key equals channelKey. It
     * returns -1 when the adapter has no items, an empty list or no match, and it skips items that
     * are not ChannelFeed. The return inside forEachIndexed leaves the whole function because the
     * lambda is inlined.
     */
    private fun ChannelFeedsAdapter.indexOfFirst(channelKey: ChannelKey): Int {
        items?.takeIf(List<*>::isNotEmpty)?.forEachIndexed { index, item ->
            if ((item as? ChannelFeed)?.channel?.channelKey == channelKey) {
                return index
            }
        }
        return -1
    }

    /**
     * Everything is torn down before super.onDestroyView: the local subscriptions, then the item
     * delegate, then the presenter's view reference.
     */
    override fun onDestroyView() {
        disposables.clear()
        postFeedItemViewDelegate.destroy()
        channelsPresenter.detach()
        super.onDestroyView()
    }

    /**
     * Does nothing without a story channel key. The thumbnail's transitionName is set from
     * StoryTransitionDataImpl (corner radius 0 when absent) before launching. If the fragment has
     * no activity, the name is still set but no player opens. The request carries the story
     * channel key and contextData.storyId.
     */
    private fun openCollectionStories(data: MomentsStoryViewData) {
        val viewData: RoundedImageViewData = data.viewData
        val contextData: MomentsStoryData = data.contextData
        val storyChannelKeyValue = contextData.storyChannelKey?.value ?: return
        val transitionData = StoryTransitionDataImpl(
                storyChannelKeyValue,
                imageEntity = viewData.imagePreview,
                cornerRadius = viewData.cornerRadius ?: 0f
        )
        viewData.imageView.transitionName = transitionData.transitionName
        val storyPlayerLauncher: StoryPlayerLauncher = storyPlayerApi.storyPlayerLauncher
        val activity = activity ?: return
        val storyChannelKey = contextData.storyChannelKey ?: return
        storyPlayerLauncher.launchStoryPlayer(activity,
                StoriesRequest.Collection(storyChannelKey, contextData.storyId))
    }

    /**
     * Works like openCollectionStories, but the channel key is always present and the request
     * names a channel rather than a collection.
     */
    private fun openStoryPlayerScreen(data: ChannelStoryViewData) {
        val viewData: RoundedImageViewData = data.viewData
        val contextData: ChannelStoryData = data.contextData
        val transitionData = StoryTransitionDataImpl(
                contextData.channelKey.value,
                imageEntity = viewData.imagePreview,
                cornerRadius = viewData.cornerRadius ?: 0f
        )
        viewData.imageView.transitionName = transitionData.transitionName
        val storyPlayerLauncher: StoryPlayerLauncher = storyPlayerApi.storyPlayerLauncher
        val activity = activity ?: return
        storyPlayerLauncher.launchStoryPlayer(activity,
                StoriesRequest.Channel(contextData.channelKey))
    }

    /**
     * Converts the platform Location to Coordinates and asks the map launcher to show it on its
     * tab when it can.
     */
    override fun openMap(location: Location) {
        MapUiComponentHolder.get().mapActivityLauncher
                .showMapOnTabIfPossible(Coordinates(location.latitude, location.longitude))
    }

    /**
     * These three start methods use requireContext, which throws if the fragment is detached.
     */
    override fun openUsersRelatedToPost(postKey: String, type: UserToPostRelation) {
        UsersRelatedToPostListActivity.start(requireContext(), type, postKey)
    }

    override fun onProfileClicked(channelInfoFacade: ChannelInfoFacade) {
        ProfileActivity.start(requireContext(), channelInfoFacade)
    }

    override fun onHashtagClicked(tag: String) {
        HashtagPostsActivity.start(requireContext(), tag)
    }

    /**
     * 16002 equals COLLECTION_EDIT_CHANNELS_REQUEST; an OK result leads to
     * handleCollectionChannelsModifiedResult.
     */
    override fun showEditCollectionChannelsScreen(key: String, name: String) {
        EditCollectionChannelsActivity.startForResult(this, EditCollectionChannelsActivity
                .EditCollectionData(multichannelKey = key, name = name),
                16002)
    }

    /**
     * 16007 matches the delegate's editPostRequestCode. onActivityResult here has no branch of its
     * own for it.
     */
    override fun openEditPostScreen(postView: PostView) {
        postingLauncher.launchEditPost(this, postView.toEditPostData(), 16007)
    }

    /**
     * onActivityResult maps 16006 to handleEditGroupResult.
     */
    override fun openEditGroupScreen(userGroupView: UserGroupView) {
        EditGroupActivity.startForResult(this, userGroupView, 16006)
    }

    /**
     * Sends the same data as showGroupMembersScreen, but is started from the fragment instead of
     * the activity.
     */
    override fun openEditGroupMembersScreen(userGroupView: UserGroupView) {
        GroupMembersActivity.startForResult(this,
                GroupMembersData(
                        userGroupView.key,
                        userGroupView.name,
                        MemberType.convertToMemberTypeNullable(userGroupView.relation.memberType),
                        MemberType.convertToMemberType(userGroupView.settings.whoCanInvite)
                ))
    }

    /**
     * Shows the new-content indicator on the parent fragment or activity. Nothing happens when
     * neither implements HasNewPostsOrStoriesIndicatorView.
     */
    override fun notifyHasNewPostsOrStories() {
        getParentIndicatorView()?.requestHasNewPostsOrChannelsIndicator()
    }

    /**
     * Hides that same indicator, found the same way.
     */
    override fun notifyDoesHasNewPostsOrStories() {
        getParentIndicatorView()?.requestHideHasNewPostsOrChannelsIndicator()
    }

    // The parent fragment takes precedence over the hosting activity
    private fun getParentIndicatorView(): HasNewPostsOrStoriesIndicatorView? =
            when {
                parentFragment != null && parentFragment is HasNewPostsOrStoriesIndicatorView ->
                    parentFragment as HasNewPostsOrStoriesIndicatorView
                activity != null && activity is HasNewPostsOrStoriesIndicatorView ->
                    activity as HasNewPostsOrStoriesIndicatorView
                else -> null
            }

    /**
     * Shown only while the fragment has both a view and an activity. The snackbar button runs the
     * event's own action.
     */
    private fun showFollowMessage(eventContext: ShowFollowMessageEventData) {
        view?.let { view ->
            val activity = activity ?: return
            view.showSnackBar(
                    activity,
                    eventContext.message,
                    buttonAction = { eventContext.action() },
                    gravity = eventContext.gravity
            )
        }
    }

    /**
     * The presenter marks itself paused and reports the feed hidden before the superclass pauses.
     */
    override fun onPause() {
        channelsPresenter.onPause()
        super.onPause()
    }

    /**
     * The presenter runs after the superclass resumes. It reports visibility only if the home tab
     * is visible, and it replays any channel selection deferred during the pause.
     */
    override fun onResume() {
        super.onResume()
        channelsPresenter.onResume()
    }

    /**
     * Hiding the tab pauses the presenter and showing it resumes it, the same as the lifecycle
     * callbacks.
     */
    override fun onHomeTabVisible(isVisible: Boolean) {
        channelsPresenter.onHomeTabVisibilityChanged(isVisible)
    }

    /**
     * Builds the presenter graph once, on first access: network API instances, one repository per
     * action, action factories for channels and groups, and the feed content manager and
     * interactor. First access must come after injection, because selectedChannelInteractor and
     * viewedContentMonitor are read here. It also needs a view, because viewLifecycleOwner is
     * read. The user preferences local is lazy, but it is resolved when it is first passed into
     * ChannelActionFactoryImpl.
     */
    private val channelsPresenter: ChannelsPresenter by lazy {
        val userInfoSharedPreferences by lazy { ChannelsFragmentUserInfoSharedPreferencesProvider(this@ChannelsFragment)() }
        val feedsApi = FeedsAPI.Factory.instance()
        val userChannelActionsApi = UserChannelActionsAPI.Factory.instance()
        val groupChannelActionsApi = GroupChannelActionsAPI.Factory.instance()
        val hashtagChannelActionsApi = HashtagChannelActionsAPI.Factory.instance()
        val feedbackComplaintsApi = FeedbackComplaintsAPI.Factory.instance()
        val multichannelRpcApi = MultichannelRPCAPI.Factory.instance()
        val locationChannelRpcApi = LocationChannelRPCAPI.Factory.instance()
        // complaintRepository, blockUserRepository and deleteChannelsFromMultichannelRepository
        // are single instances shared by the channel and group action factories.
        val complaintRepository = ComplaintRepositoryImpl(feedbackComplaintsApi)
        val blockUserRepository = BlockUserRepositoryImpl(userChannelActionsApi)
        val deleteChannelsFromMultichannelRepository =
            DeleteChannelsFromMultichannelRepositoryImpl(multichannelRpcApi)
        val followUserRepository = FollowUserRepositoryImpl(userChannelActionsApi)
        val unfollowUserRepository = UnfollowUserRepositoryImpl(userChannelActionsApi)
        val cancelFollowRequestRepository =
            CancelFollowRequestRepositoryImpl(userChannelActionsApi)
        val addFavoriteUserRepository = AddFavoriteUserRepository(userChannelActionsApi)
        val removeFavoriteUserRepository = RemoveFavoriteUserRepository(userChannelActionsApi)
        val followHashtagRepository = FollowHashtagRepositoryImpl(hashtagChannelActionsApi)
        val unfollowHashtagRepository = UnfollowHashtagRepositoryImpl(hashtagChannelActionsApi)
        val updateMultichannelRepository = UpdateMultichannelRepositoryImpl(multichannelRpcApi)
        val followLocationChannelRepository =
            FollowLocationChannelRepository(locationChannelRpcApi)
        val unfollowLocationChannelRepository =
            UnfollowLocationChannelRepositoryImpl(locationChannelRpcApi)
        val addToFavoritesLocationChannelRepository =
            AddToFavoritesLocationChannelRepository(locationChannelRpcApi)
        val removeFromFavoritesLocationChannelRepository =
            RemoveFromFavoritesLocationChannelRepository(locationChannelRpcApi)
        val deleteMultichannelRepository = DeleteMultichannelRepository(multichannelRpcApi)

        // Action repositories for user, hashtag, collection and location channels, passed by name.
        val channelActionRepositoryFactory = ChannelActionRepositoryFactoryImpl(
            followUserRepository = followUserRepository,
            unfollowUserRepository = unfollowUserRepository,
            cancelFollowUserRepository = cancelFollowRequestRepository,
            addFavoriteUserRepository = addFavoriteUserRepository,
            removeFavoriteUserRepository = removeFavoriteUserRepository,
            blockUserRepository = blockUserRepository,
            complainRepository = complaintRepository,
            followHashtagRepository = followHashtagRepository,
            unfollowHashtagRepository = unfollowHashtagRepository,
            updateMultichannelRepository = updateMultichannelRepository,
            deleteChannelsFromMultichannel =
            deleteChannelsFromMultichannelRepository,
            followLocationChannelRepository = followLocationChannelRepository,
            unfollowLocationChannelRepository = unfollowLocationChannelRepository,
            addToFavoriteLocationChannelRepository =
            addToFavoritesLocationChannelRepository,
            removeFromFavoriteLocationChannelRepository =
            removeFromFavoritesLocationChannelRepository,
            deleteCollectionRepository = deleteMultichannelRepository
        )

        val followGroupRepository = FollowGroupRepositoryImpl(groupChannelActionsApi)
        val unfollowGroupRepository = UnfollowGroupRepositoryImpl(groupChannelActionsApi)
        val addFavoriteGroupRepository = AddFavoriteGroupRepository(groupChannelActionsApi)
        val removeFavoriteGroupRepository = RemoveFavoriteGroupRepository(groupChannelActionsApi)
        val leaveGroupRepository = LeaveGroupRepositoryImpl(groupChannelActionsApi)
        val groupEditorApi = GroupEditorAPI.Factory.instance()
        val deleteGroupRepository = DeleteGroupRepositoryImpl(groupEditorApi)
        // The join request repositories come from the app component rather than being built here.
        val addJoinRequestRepository: AddJoinRequestRepository =
            appComponentApi.addJoinRequestRepository
        val cancelJoinRequestRepository: CancelJoinRequestRepository =
            appComponentApi.cancelJoinRequestRepository

        val groupActionRepositoryFactory = GroupActionRepositoryFactoryImpl(
            followGroupRepository = followGroupRepository,
            unfollowGroupRepository = unfollowGroupRepository,
            addFavoriteGroupRepository = addFavoriteGroupRepository,
            removeFavoriteGroupRepository = removeFavoriteGroupRepository,
            leaveGroupRepository = leaveGroupRepository,
            complainRepository = complaintRepository,
            deleteChannelsFromMultichannel =
            deleteChannelsFromMultichannelRepository,
            blockUserRepository = blockUserRepository,
            deleteGroupRepository = deleteGroupRepository,
            addJoinRequestRepository = addJoinRequestRepository,
            cancelJoinRequestRepository = cancelJoinRequestRepository
        )

        val channelActionFactory = ChannelActionFactoryImpl(
            hashtagFeedActionsBuilder = HashtagFeedActionsBuilder(),
            collectionFeedActionsBuilder = CollectionFeedActionBuilder(),
            personalUserFeedActionsBuilder = PersonalUserFeedActionsBuilder(),
            foreignUserFeedActionsBuilder = ForeignChannelActionsBuilder(),
            defaultGroupFeedActionsBuilder = DefaultGroupActionsBuilder(),
            memberGroupFeedActionsBuilder = MemberGroupActionsBuilder(),
            ownerGroupFeedActionsBuilder = OwnerGroupActionsBuilder(),
            userInfoSharedPreferences = userInfoSharedPreferences,
            locationFeedActionsBuilder = LocationFeedActionBuilder()
        )

        // The feed content manager and the action factory share the same user preferences
        // instance.
        val channelFeedContentManager = ChannelFeedContentManagerImpl(
            channelActionFactory = channelActionFactory,
            collectionStoriesBuilder = CollectionStoriesBuilder(),
            postFeedContentBuilder = appComponentApi.postFeedContentBuilder,
            userInfoSharedPreferences = userInfoSharedPreferences
        )

        val channelsActionMonitor = appComponentApi.channelsActionMonitor
        val channelsUpdateBus = coreApi.channelsUpdateBus
        val channelsFilterInteractor = coreApi.channelsFilterInteractor
        val channelsFilterCommandsBuilder = ChannelsFilterCommandsBuilderImpl()
        val tagClickUseCase = appComponentApi.tagClickUseCase
        val schedulersProvider = appComponentApi.schedulersProvider
        val channelFeedDataSourceRefreshManager = appComponentApi.channelFeedDataSourceRefreshManager
        // The refresh manager is added as an observer of the view lifecycle that exists when the
        // presenter is first built.
        viewLifecycleOwner.lifecycle.addObserver(channelFeedDataSourceRefreshManager)
        val channelResourceManager = appComponentApi.channelResourceManager
        val channelBarContentBuilder = ChannelBarContentBuilder(ChannelAvatarItemMapperImpl())
        val addCommandsBuilder = AddCommandsBuilderImpl()

        val channelsInteractor = ChannelsInteractorImpl(
            userInfoSharedPreferences,
            FeedRegularRepository(feedsApi),
            SuggestedChannelsRepository(feedsApi),
            GetSuggestedHashtagsRepository(HashtagsRPCAPI.Factory.instance()),
            GetSuggestedLocationChannelsRepositoryImpl(locationChannelRpcApi),
            HasNewPostsOrStoriesRepositoryImpl(feedsApi),
            RegularFeedMapper(userInfoSharedPreferences),
            HashTagsFeedMapper(),
            channelsActionMonitor,
            channelsFilterInteractor
        )

        // Arguments are positional and must follow ChannelsPresenterImpl's parameter order.
        // channelsUpdateBus is passed twice, as update monitor and as publisher, so updates the
        // presenter publishes reach the feed presenters that monitor the same bus. The post feed
        // item presenter delegate is cast to GartatroPostFeedItemDataHolderPresenterDelegate,
        // which throws ClassCastException if the app component supplies another type.
        ChannelsPresenterImpl(
            userInfoSharedPreferences,
            channelActionRepositoryFactory,
            channelResourceManager,
            channelFeedContentManager,
            groupActionRepositoryFactory,
            channelBarContentBuilder,
            channelsFilterCommandsBuilder,
            addCommandsBuilder,
            channelsInteractor,
            channelsFilterInteractor,
            selectedChannelInteractor,
            channelsActionMonitor,
            appComponentApi.broadcastPublisher,
            GetLocationChannelByKeyRepositoryImpl(LocationChannelRPCAPI.Factory.instance()),
            locationChannelApi.locationChannelProcessor.createLocationChannelCreateController(),
            ListBottomSheetDialogMapperImpl(
                ChannelHeaderBottomSheetItemMapperImpl(ChannelAvatarItemMapperImpl())
            ),
            ChannelDetailsRouterImpl(
                appComponentApi.channelDetailsNavigator,
                coreApi.channelInfoInteractor
            ),
            coreApi.refreshManager,
            channelsUpdateBus,
            channelsUpdateBus,
            postCommentsApi.getPostCommentsProcessor(),
            appComponentApi.storiesPostingStarter,
            tagClickUseCase,
            postingServiceApi.postingServiceInteractor.draftController,
            appComponentApi.postViewedAnalyticsManager,
            schedulersProvider,
            ChannelsFeedAnalyticsManagerImpl(
                    analyticsApi.getAnalyticsManager(),
                    appComponentApi.profileLinkShareAnalyticsManager),
            appComponentApi.homeFragmentsMediator,
            appComponentApi.gartatroPostFeedItemPresenterDelegate
                    as GartatroPostFeedItemDataHolderPresenterDelegate,
            appComponentApi.postsSourceFactory,
            appComponentApi.channelFeedDataSourceRefreshManager,
            MapDomainComponentHolder.get().mapInteractor,
            CommonUtilsComponentHolder.get().dispatchersProvider,
            viewedContentMonitor
        )
    }
}
