/*
 * Shows a vertically snapping, paged feed of posts with inline video as one tab of the home
 * screen, and acts as the view for SpotlightPresenter. onCreate injects the presenter and dialog
 * factory and creates the video player. initView then wires the RecyclerView, scroll listeners and
 * swipe refresh, attaches the presenter, initialises both post delegates and finally asks for the
 * first feed load. The presenter pushes results back through the view methods below, and most
 * post-item callbacks are forwarded unchanged to postFeedItemViewDelegate or
 * postFeedItemVisibilityViewDelegate. onDestroyView removes these view-bound hookups before
 * calling super, while the adapter, media connector and video player live as long as the fragment.
 */
package com.gartatro.android.app.features.home.spotlight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.databinding.SpotlightFragmentBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.home.HomeTabMenuCommandContract
import com.gartatro.android.app.features.home.HomeTabMenuDelegate
import com.gartatro.android.app.features.home.HomeTabProvider
import com.gartatro.android.app.features.home.HomeTabTheme
import com.gartatro.android.app.features.home.HomeTabView
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegateImpl
import com.gartatro.android.app.features.home.spotlight.adapter.SpotlightFeedAdapter
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewEventObserver
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewScrollEventListener
import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.posting.toOriginPostData
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher
import com.gartatro.android.app.features.posts_list.DarkenInactivePostScrollListener
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.smartSmoothScrollToPosition
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.recyclerview.ItemVisibilityDetector
import com.gartatro.android.common.recyclerview.ItemVisibilityDetectorImpl
import com.gartatro.android.common.recyclerview.ItemVisibilityListener
import com.gartatro.android.common.recyclerview.layoutmanagers.SnappingLinearLayoutManager
import com.gartatro.android.common.recyclerview.spanhelper.ScrollToTopPagerSpanHelper
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.extensions.getStatusBarHeight
import com.gartatro.android.common_ui.extensions.setMarginTopStatusBarHeight
import com.gartatro.android.common_ui.extensions.setPaddingTopStatusBarHeight
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewEventContext
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.adapter.createGartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView
import javax.inject.Inject

/**
 * The primary constructor is private, so the only way to build this fragment is the public
 * no-argument constructor that the framework also uses when it re-creates fragments.
 */
class SpotlightFragment private constructor(
    private val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate,
    private val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate
) : GartatroViewBindingFragment<SpotlightFragmentBinding>(),
    SpotlightView,
    OnBottomTabRecyclerViewEventObserver,
    HomeTabMenuDelegate,
    HomeTabProvider,
    ViewEventDelegate,
    ItemVisibilityListener,
    GartatroPostFeedItemView {

    /**
     * Supplies the default delegate implementations; each fragment instance gets its own pair.
     */
    constructor() : this(
        GartatroPostFeedItemViewDelegateImpl(),
        GartatroPostFeedItemVisibilityViewDelegateImpl()
    )

    /**
     * Filled by appComponentApi.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SpotlightPresenter

    /**
     * Set from outside; stays null until then, and every use below goes through a safe call, so
     * scroll and force-show events are dropped while it is unset.
     */
    override var onBottomTabRecyclerViewScrollEventListener: OnBottomTabRecyclerViewScrollEventListener? = null

    /**
     * Replaced with a new instance on each initView and invalidated after every layout pass by
     * onLayoutCompletedListener.
     */
    var darkenInactivePostScrollListener: DarkenInactivePostScrollListener? = null

    override val bindingInflater: (LayoutInflater) -> SpotlightFragmentBinding = SpotlightFragmentBinding::inflate

    /**
     * Created in initView with the presenter; hideRefreshProgress clears it after each
     * pull-to-refresh.
     */
    private var dataPagerRecyclerScrollListener: DataPagerRecyclerScrollListener? = null

    /**
     * Assigned once in onCreate; mediaConnector requires it to be non-null when first read.
     */
    private var videoPlayer: VideoPlayer<AutoFitTextureView>? = null

    /**
     * One detector for the fragment's whole life; initView adds it as a lifecycle observer and
     * onDestroyView removes it, while the presenter decides when it is attached to the list.
     */
    private val postFeedItemVisibilityDetector: ItemVisibilityDetector by lazy {
        ItemVisibilityDetectorImpl()
    }

    override val tabFragment: Fragment get() = this

    override val onBottomTabEventObserver: OnBottomTabRecyclerViewEventObserver?
        get() = this

    override val tabTheme: HomeTabTheme
        get() = HomeTabTheme(
            statusBarColorRes = R.color.dark_1000,
            statusBarIconsTintMode = StatusBarIconTintMode.DEFAULT,
            tabLayoutTextRegularColorRes = R.color.light_600,
            tabLayoutTextSelectedColorRes = R.color.light_1000
        )

    /**
     * Fragment.isVisible is false when no view is attached, so the binding is only read while a
     * view exists; otherwise callers get null.
     */
    override val tabBackground: View?
        get() = if (isVisible) binding.spotlightFragment else null

    override val tabMenuDelegate: SpotlightFragment
        get() = this

    /**
     * Re-applies the darkening after each completed layout, so rows that appear without a scroll
     * (first load, item changes) are shaded too; the layout state itself is not used.
     */
    private val onLayoutCompletedListener: (RecyclerView.State) -> Unit = { state: RecyclerView.State ->
        darkenInactivePostScrollListener?.invalidate(binding.feedRecyclerView)
    }

    private val postingUiApi: PostingUiApi by lazy { PostingUiComponentHolder.get() }
    private val postingLauncher: PostingLauncher by lazy { postingUiApi.launcher }

    /**
     * Cache for createLayoutManager; onDestroyView clears it so each new view gets a fresh
     * manager.
     */
    private var layoutManager: SnappingLinearLayoutManager? = null
    private val videoPlayerApi: VideoPlayerApi by lazy { VideoPlayerComponentHolder.get() }
    private val appComponentApi by lazy { AppComponentHolder.get() }
    private val networkDownloadHelper: NetworkDownloadHelper by lazy { videoPlayerApi.getNetworkDownloadHelper() }
    /**
     * requireNotNull throws IllegalArgumentException if this is read before initVideoPlayer has
     * run in onCreate. Because it is lazy, the same connector and player are reused by every view
     * the fragment builds.
     */
    private val mediaConnector: GartatroPostFeedItemMediaConnector by lazy {
        createGartatroPostFeedItemMediaConnector(requireNotNull(videoPlayer), networkDownloadHelper)
    }
    /**
     * Lazy and fragment-scoped, so the adapter and its items survive view destruction and are
     * reattached by the next initView.
     */
    private val feedAdapter: SpotlightFeedAdapter by lazy {
        SpotlightFeedAdapter(
            viewEventDelegate = this,
            mediaConnector = mediaConnector
        )
    }

    /**
     * Built in onCreate from the injected factory with the fragment's context.
     */
    private lateinit var dialog: GenericActionDialogFactory

    @Inject
    lateinit var dialogFactory: GenericActionDialogFactory.Factory

    /**
     * Both icons get null here, and the menu and add click handlers further down do nothing, so
     * this tab adds no actions of its own.
     */
    override fun setHomeTabMenuView(view: HomeTabView?) {
        view?.apply {
            showMenuIcon(null)
            showAddIcon(null)
        }
    }

    /**
     * Post-item events go to the item delegate and comment events to the presenter; any other
     * event type is ignored without error.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is GartatroPostFeedItemViewEventContext ->
                postFeedItemViewDelegate.onViewEvent(eventContext)
            is PostCommentsViewData -> presenter.onShowPostComments(eventContext)
        }
    }

    /**
     * Order matters: injection must come before dialogFactory is read, and the player must exist
     * before initView first touches mediaConnector.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponentApi.inject(this)
        initVideoPlayer()
        dialog = dialogFactory.create(requireContext())
    }

    /**
     * Gives the item delegate the same request codes this fragment uses, so results arriving in
     * onActivityResult can be matched to share or edit.
     */
    private val requestCodeProvider = object : GartatroPostFeedItemViewDelegate.RequestCodeProvider {
        override val sharePostRequestCode: Int = SHARE_POST_REQUEST_CODE
        override val editPostRequestCode: Int = EDIT_POST_REQUEST_CODE
    }

    /**
     * The player observes the fragment lifecycle rather than the view lifecycle, so it is
     * registered once and outlives view recreation.
     */
    private fun initVideoPlayer() {
        videoPlayerApi.getTextureViewSimpleExoPlayerWrapper().also {
            lifecycle.addObserver(it)
            videoPlayer = it
        }
    }

    /**
     * The elvis applies to the whole chain: a cached manager is returned untouched, while a new
     * one (vertical, not reversed, last argument 1.0f) gets the layout listener and is cached
     * before being returned.
     */
    private fun createLayoutManager(context: Context) =
        layoutManager ?: SnappingLinearLayoutManager(context, RecyclerView.VERTICAL, false, 1.0f)
            .apply {
                addOnLayoutCompletedListener(onLayoutCompletedListener)
            }
            .also {
                layoutManager = it
            }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.feedRecyclerView.apply {
            adapter = feedAdapter
            // Inside apply this assigns the RecyclerView's own layoutManager property; the
            // fragment's field is set inside createLayoutManager.
            layoutManager = createLayoutManager(context)
            attachImagePreloader()

            // Passes raw scroll deltas as floats to the outer listener on every scroll callback.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onBottomTabRecyclerViewScrollEventListener?.onScroll(dx.toFloat(), dy.toFloat())
                }
            })

            darkenInactivePostScrollListener = DarkenInactivePostScrollListener().also {
                addOnScrollListener(it)
            }

            // The presenter is passed as the paging listener's callback; the listener is kept in a
            // field so hideRefreshProgress can clear it.
            dataPagerRecyclerScrollListener = DataPagerRecyclerScrollListener(presenter).also {
                addOnScrollListener(it)
            }
        }

        // setupFeedSwipeRefresh calls requireActivity, so this must run while the fragment is
        // attached.
        setupFeedSwipeRefresh()

        binding.statusBarDecorator.setMarginTopStatusBarHeight(requireActivity())
        binding.progressView.setPaddingTopStatusBarHeight(requireActivity())

        // Attached only after the list is wired, so anything the presenter pushes back lands on a
        // ready adapter and views.
        presenter.attach(this)

        // Both delegates get the attached presenter and the live RecyclerView, adapter and
        // connector before any data is requested.
        postFeedItemViewDelegate.init(presenter, this, requestCodeProvider)

        postFeedItemVisibilityViewDelegate.init(
            presenter = presenter,
            recyclerView = binding.feedRecyclerView,
            adapter = feedAdapter,
            mediaConnector = mediaConnector
        )
        // The visibility delegate follows the fragment lifecycle; onDestroyView calls destroy on
        // it but does not remove this observer.
        lifecycle.addObserver(postFeedItemVisibilityViewDelegate)

        // Triggered last, after every listener and delegate is in place.
        presenter.onLoadSpotlightFeed()

        // start detect video visible when start lifecycle
        lifecycle.addObserver(postFeedItemVisibilityDetector)
    }

    /**
     * Teardown runs before super.onDestroyView, while binding.feedRecyclerView is still read here.
     */
    override fun onDestroyView() {

        // Removing the listener stops the old manager from calling a lambda that reads the
        // binding; nulling the cache makes the next initView build a new manager.
        layoutManager?.removeOnLayoutCompletedListener(onLayoutCompletedListener)
        layoutManager = null

        postFeedItemViewDelegate.destroy()

        postFeedItemVisibilityViewDelegate.destroy()

        // Removes all three scroll listeners added in initView at once; the darkening and paging
        // fields still point to the old instances until initView replaces them.
        binding.feedRecyclerView.clearOnScrollListeners()

        presenter.detach()

        // stop the detector from following the lifecycle
        lifecycle.removeObserver(postFeedItemVisibilityDetector)

        super.onDestroyView()
    }

    /**
     * Moves the refresh spinner down by status bar height plus home tab layout height, added to
     * both start and end offsets. For example, a 24 px status bar and a 48 px tab layout add 72 px
     * to each offset. If the fragment has no activity the offset step is skipped, but the padding
     * call still uses requireActivity.
     */
    private fun setupFeedSwipeRefresh() {
        binding.feedSwipeRefreshLayout.apply {
            activity?.getStatusBarHeight {
                val homeTabLayoutHeight = resources.getDimensionPixelSize(R.dimen.home_tab_layout_height)

                val top = it + homeTabLayoutHeight
                setProgressViewOffset(true, progressViewStartOffset + top, progressViewEndOffset + top)
            }

            setPaddingTopStatusBarHeight(requireActivity())

            setOnRefreshListener { presenter.onRefreshSpotlightFeed() }
        }
    }

    /**
     * Replaces the adapter's whole item list with the presenter's content.
     */
    override fun setPostsContentData(feedContent: List<FlexGridItem>) {
        feedAdapter.items = feedContent
    }

    /**
     * context is null once detached, in which case the alert is skipped.
     */
    override fun showNoConnectionError() {
        context?.showNoConnectionAlert()
    }

    override fun showActionOptionsDialog(bottomSheetItems: List<BottomSheetItem>) {
        dialog.buildChannelBottomSheet(bottomSheetItems).show()
    }

    override fun openUsersRelatedToPost(postKey: String, type: UserToPostRelation) {
        UsersRelatedToPostListActivity.start(requireContext(), type, postKey)
    }

    override fun showAlert(alertMessage: String, alertTitle: String?) {
        dialog.showInfoDialog(alertTitle, alertMessage)
    }

    override fun onProfileClicked(channelInfoFacade: ChannelInfoFacade) {
        // The cast throws ClassCastException if the facade is not a ChannelProfile.
        ProfileActivity.start(requireContext(), channelInfoFacade as ChannelProfile)
    }

    override fun onHashtagClicked(tag: String) {
        HashtagPostsActivity.start(requireContext(), tag)
    }

    /**
     * Uses SHARE_POST_REQUEST_CODE, the same value handed to the item delegate, so the share
     * result reaches it through onActivityResult.
     */
    override fun openSharePostScreen(postView: PostView) {
        postingLauncher.launchSharePost(
            fragment = this,
            originPostData = postView.toOriginPostData(),
            requestCode = SHARE_POST_REQUEST_CODE
        )
    }

    /**
     * The item delegate sees every result first, with both request codes it was given, before the
     * base fragment handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        postFeedItemViewDelegate.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showMessage(message: String) {
        context?.toast(message)
    }

    /**
     * Scrolls smoothly back to the first item.
     */
    override fun scrollToTop() {
        binding.feedRecyclerView.smartSmoothScrollToPosition(0)
    }

    override fun showBottomTab() {
        onBottomTabRecyclerViewScrollEventListener?.onForceTabShow()
    }

    /**
     * super<SpotlightView> names the interface explicitly because several supertypes declare
     * showProgress; the default runs before the overlay is shown.
     */
    override fun showProgress() {
        super<SpotlightView>.showProgress()
        binding.progressView.visible()
    }

    /**
     * Mirrors showProgress: interface default first, then the overlay is hidden.
     */
    override fun hideProgress() {
        super<SpotlightView>.hideProgress()
        binding.progressView.gone()
    }

    override fun showRefreshProgress() {
        binding.feedSwipeRefreshLayout.isRefreshing = true
    }

    /**
     * Ends the swipe spinner and then clears the paging listener, if initView created one, each
     * time a refresh finishes.
     */
    override fun hideRefreshProgress() {
        binding.feedSwipeRefreshLayout.isRefreshing = false
        dataPagerRecyclerScrollListener?.clear()
    }

    /**
     * The presenter decides when detection starts; visibility changes come back through
     * onItemVisibleAt and onItemGoneAt.
     */
    override fun attachPostFeedItemVisibleDetector() {
        postFeedItemVisibilityDetector.attachTo(binding.feedRecyclerView, this)
    }

    override fun detachPostFeedItemVisibleDetector() {
        postFeedItemVisibilityDetector.detach()
    }

    /**
     * Only GartatroPostItem entries contribute; a list of three items of which two are posts
     * yields two post keys. If the adapter has no item list, the method returns without notifying
     * the delegate.
     */
    override fun updatePostFeedItemVisibleDetector() {
        val items = feedAdapter.items
            ?.filterIsInstance<GartatroPostItem>()
            ?.map { it.gartatroPost.postKey }
            ?: return

        postFeedItemVisibilityViewDelegate.onItemsUpdated(items)
    }

    /**
     * Created with the fragment and attached to the current list only when the presenter calls
     * attachSpanHelper.
     */
    private val snapHelper = ScrollToTopPagerSpanHelper()
    override fun attachSpanHelper() = snapHelper.attachToRecyclerView(binding.feedRecyclerView)

    /**
     * Forwards the home tab's visibility to the presenter.
     */
    override fun onHomeTabVisible(isVisible: Boolean) {
        presenter.onParentVisibilityChanged(isVisible)
    }

    /**
     * These overrides pass straight through to the item delegate, which owns the dialogs and
     * navigation for post items.
     */
    override fun dismissComplaintPostCommands() = postFeedItemViewDelegate.dismissComplaintPostCommands()
    override fun dismissComplaintUserCommands() = postFeedItemViewDelegate.dismissComplaintUserCommands()
    override fun dismissOptionsCommands() = postFeedItemViewDelegate.dismissOptionsCommands()
    override fun dismissShareCommands() = postFeedItemViewDelegate.dismissShareCommands()
    override fun hideProgressDialog() = postFeedItemViewDelegate.hideProgressDialog()
    /**
     * The menu and add callbacks either use the interface defaults or do nothing, matching the
     * null icons set in setHomeTabMenuView.
     */
    override fun onAddClosed() = super.onAddClosed()
    override fun onAddIconClicked() {
        // no-op
    }

    override fun onAddItemClicked(item: Command<out HomeTabMenuCommandContract>) {
        // no-op
    }

    override fun onBackToTopClick() = super.onBackToTopClick()
    /**
     * Adapter positions from the detector are handed to the visibility delegate unchanged.
     */
    override fun onItemGoneAt(itemPosition: Int) = postFeedItemVisibilityViewDelegate.onItemGoneAt(itemPosition)
    override fun onItemVisibleAt(itemPosition: Int) = postFeedItemVisibilityViewDelegate.onItemVisibleAt(itemPosition)
    override fun onMenuClosed() = super.onMenuClosed()
    override fun onMenuIconClicked() {
        // no-op
    }
    override fun onMenuItemClicked(item: Command<out HomeTabMenuCommandContract>) {
        // no-op
    }
    override fun openEditPost(editPostData: EditPostData) = postFeedItemViewDelegate.openEditPost(editPostData)
    override fun openFullscreenVideo(url: String) = postFeedItemViewDelegate.openFullscreenVideo(url)
    override fun openGroupProfile(groupKey: String) = postFeedItemViewDelegate.openGroupProfile(groupKey)
    override fun openHashTag(tag: String) = postFeedItemViewDelegate.openHashTag(tag)
    override fun openLikedByList(postKey: String) = postFeedItemViewDelegate.openLikedByList(postKey)
    override fun openMap(coordinates: Coordinates) = postFeedItemViewDelegate.openMap(coordinates)
    override fun openProfile(channelInfoFacade: ChannelInfoFacade) = postFeedItemViewDelegate.openProfile(channelInfoFacade)
    override fun openSharePost(originPostData: OriginPostData) = postFeedItemViewDelegate.openSharePost(originPostData)
    override fun openSharedList(postKey: String) = postFeedItemViewDelegate.openSharedList(postKey)
    override fun openUserProfile(userKey: String) = postFeedItemViewDelegate.openUserProfile(userKey)
    /**
     * Margins and snackbars use the inherited default implementations rather than the item
     * delegate.
     */
    override fun setDefaultMargins() = super.setDefaultMargins()
    override fun showBlockUserConfirmation(userKey: String) = postFeedItemViewDelegate.showBlockUserConfirmation(userKey)
    override fun showComplaintPostCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) = postFeedItemViewDelegate.showComplaintPostCommands(commands, avatarUrl, channelName)
    override fun showComplaintUserCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) = postFeedItemViewDelegate.showComplaintUserCommands(commands, avatarUrl, channelName)
    override fun showDeletPostConformation(postKey: String) = postFeedItemViewDelegate.showDeletPostConformation(postKey)
    override fun showGeneralError() = postFeedItemViewDelegate.showGeneralError()
    override fun showGroupFollowedMessage(
        channelName: String,
        groupKey: String
    ) = postFeedItemViewDelegate.showGroupFollowedMessage(channelName, groupKey)
    override fun showLinkCopiedMessage() = postFeedItemViewDelegate.showLinkCopiedMessage()
    override fun showOptionsCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) = postFeedItemViewDelegate.showOptionsCommands(commands, avatarUrl, channelName)
    override fun showPostSavedMessage() = postFeedItemViewDelegate.showPostSavedMessage()
    override fun showPostUnSavedMessage() = postFeedItemViewDelegate.showPostUnSavedMessage()
    override fun showProgressDialog() = postFeedItemViewDelegate.showProgressDialog()
    override fun showShareCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract.Share>>,
        avatarUrl: String,
        channelName: String
    ) = postFeedItemViewDelegate.showShareCommands(commands, avatarUrl, channelName)
    /**
     * The snackbar is shown through the inherited implementation with the given message, action
     * label and optional duration.
     */
    override fun showSnackbar(message: String, actionLabel: String, duration: Int?) =
        super.showSnackbar(message, actionLabel, duration)
    override fun showThankYouForComplaintMessage() = postFeedItemViewDelegate.showThankYouForComplaintMessage()
    override fun showUserFollowRequestSentMessage(
        channelName: String,
        userKey: String
    ) = postFeedItemViewDelegate.showUserFollowRequestSentMessage(channelName, userKey)
    override fun showUserFollowedMessage(
        channelName: String,
        userKey: String
    ) = postFeedItemViewDelegate.showUserFollowedMessage(channelName, userKey)

    companion object {
        // The two codes must differ so that onActivityResult can tell a share result from an edit
        // result.
        private const val SHARE_POST_REQUEST_CODE = 1212
        private const val EDIT_POST_REQUEST_CODE = 1213
    }
}
