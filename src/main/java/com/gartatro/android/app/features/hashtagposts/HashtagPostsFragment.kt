/*
 * Shows a grid of posts for one hashtag, read from the fragment's arguments, and acts as the view
 * for a presenter built from that hashtag. Post-item events from the grid go to a shared post-feed
 * view delegate, while preview-tile clicks go to the presenter, which later calls
 * openPostDetailsScreen. The video player is created in onCreate and must exist before
 * onViewCreated builds the grid, because the lazy media connector reads it and is passed to both
 * the adapter and the visibility delegate. Most view-interface methods only forward to the
 * post-feed delegate, and onDestroyView tears down both delegates before detaching the presenter.
 */
package com.gartatro.android.app.features.hashtagposts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.gartatro.android.adapter_delegates.posts.PostViewGridPreviewData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.databinding.HashtagPostsFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.hashtag.api.models.HashtagView
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegateImpl
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.app.widgets.follow.FollowToggleData
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.recyclerview.ItemVisibilityListener
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewEventContext
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.adapter.createGartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract
import com.gartatro.android.core.utils.addHashtagIfNeeded
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView

/**
 * The primary constructor is private and only the no-arg constructor below calls it, so every
 * instance runs with the default delegate implementations.
 */
class HashtagPostsFragment private constructor(
    private val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate,
    private val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate
) : GartatroViewBindingFragment<HashtagPostsFragmentBinding>(),
    HashtagPostsView, ItemVisibilityListener, GartatroPostFeedItemView {

    /**
     * The framework recreates fragments through a public no-arg constructor, so any per-instance
     * input has to travel in arguments rather than in constructor parameters.
     */
    constructor() : this(
        postFeedItemViewDelegate = GartatroPostFeedItemViewDelegateImpl(),
        postFeedItemVisibilityViewDelegate = GartatroPostFeedItemVisibilityViewDelegateImpl()
    )

    companion object {
        fun newInstance(hashtag: String): HashtagPostsFragment {
            return HashtagPostsFragment().apply {
                // A freshly built fragment has no arguments yet, so a Bundle is created here and
                // the safe call below always finds one.
                if (arguments == null) {
                    arguments = Bundle()
                }

                arguments?.putString(HASHTAG_POSTS_HASHTAG_ARGUMENT_KEY, hashtag)
            }
        }

        // Throws IllegalArgumentException when either the bundle or the key is missing. Because
        // the only caller is the lazy presenter, the failure surfaces on first presenter use in
        // onViewCreated, not when the fragment is constructed.
        private fun readHashtag(bundle: Bundle?): String {
            return bundle
                ?.getString(HASHTAG_POSTS_HASHTAG_ARGUMENT_KEY)
                ?: throw IllegalArgumentException("Hashtag argument is not set")
        }

        private const val HASHTAG_POSTS_HASHTAG_ARGUMENT_KEY = "HASHTAG_POSTS_HASHTAG_ARGUMENT_KEY"
        // These codes reach the delegate through requestCodeProvider; they differ (2 versus 1) so
        // share and edit results can be told apart by request code.
        private const val SHARE_POST_REQUEST_CODE = 2
        private const val EDIT_POST_REQUEST_CODE = 1
    }

    override val bindingInflater: (LayoutInflater) -> HashtagPostsFragmentBinding = {
        HashtagPostsFragmentBinding.inflate(it)
    }

    private val appComponentApi: AppComponentApi by lazy {
        AppComponentHolder.get()
    }

    /**
     * Built once per fragment instance on first access, so it outlives view recreation and is only
     * attached and detached around each view.
     */
    private val presenter: HashtagPostsPresenter by lazy {
        appComponentApi.hashtagPostsPresenterFactory.create(readHashtag(arguments))
    }

    /**
     * Recreated on every setupFlexGridLayout and kept here so hideProgress can clear it.
     */
    private var dataPagerRecyclerScrollListener: DataPagerRecyclerScrollListener? = null

    private var postDetailsTransitionImageView: AppCompatImageView? = null

    private val viewClickDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            // Only two event context types are handled; any other ViewEventContext is silently
            // ignored.
            when (eventContext) {
                is GartatroPostFeedItemViewEventContext -> {
                    postFeedItemViewDelegate.onViewEvent(eventContext)
                }
                is PostViewGridPreviewData -> {
                    // Stored before the presenter is told, so this already holds the clicked
                    // preview's image view when the presenter reacts.
                    postDetailsTransitionImageView = eventContext.viewData
                    presenter.onOpenPostDetailsClick(eventContext.contextData)
                }
            }
        }
    }

    private val requestCodeProvider = object : GartatroPostFeedItemViewDelegate.RequestCodeProvider {
        override val sharePostRequestCode: Int = SHARE_POST_REQUEST_CODE
        override val editPostRequestCode: Int = EDIT_POST_REQUEST_CODE
    }

    private val videoPlayerApi: VideoPlayerApi by lazy {
        VideoPlayerComponentHolder.get()
    }

    private val networkDownloadHelper: NetworkDownloadHelper by lazy {
        videoPlayerApi.getNetworkDownloadHelper()
    }

    /**
     * Null until onCreate runs initVideoPlayer; the media connector depends on it being set by
     * then.
     */
    private var videoPlayer: VideoPlayer<AutoFitTextureView>? = null

    // The video player is created in onCreate, before the connector is first needed.
    private val mediaConnector: GartatroPostFeedItemMediaConnector by lazy {
        createGartatroPostFeedItemMediaConnector(
            requireNotNull(videoPlayer),
            networkDownloadHelper
        )
    }

    override fun showNoConnectionError() {
        // If the fragment is no longer attached to an activity, no alert is shown.
        activity?.showNoConnectionAlert()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, because requireNotNull in mediaConnector throws
        // IllegalArgumentException if the player is still null when the connector is first read.
        initVideoPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached before the delegate is initialised with it and before the
        // grid's scroll listener and visibility delegate start calling into it.
        presenter.attach(this)
        postFeedItemViewDelegate.init(
            presenter,
            this,
            requestCodeProvider
        )

        setupFlexGridLayout()
    }

    override fun setToolbarTitle(title: String) {
        setupToolbar(title)
    }

    /**
     * Both delegates are torn down before the presenter is detached; the presenter itself stays
     * alive and is attached again on the next onViewCreated.
     */
    override fun onDestroyView() {
        postFeedItemViewDelegate.destroy()
        postFeedItemVisibilityViewDelegate.destroy()
        presenter.detach()
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded whatever its request code; the delegate learnt the share and
        // edit codes from requestCodeProvider during init.
        postFeedItemViewDelegate.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupToolbar(hashtag: String) {
        // addHashtagIfNeeded normalises the title so the tag is shown with its hash prefix. The
        // close button finishes the host activity, not just this fragment.
        binding.hashtagsToolbar.setTitle(hashtag.addHashtagIfNeeded())
        binding.hashtagsToolbar.setCloseCallback { activity?.finish() }
    }

    private fun setupFlexGridLayout() {
        with(binding.flexGridLayout) {
            // The adapter and the visibility delegate share the same mediaConnector instance, and
            // click events from the grid return through viewClickDelegate.
            gridItemAdapter =
                HashtagPostsAdapter(
                    viewEventDelegate = viewClickDelegate,
                    mediaConnector = mediaConnector
                )

            onRefreshAction = {
                presenter.onRefreshContent()
            }

            attachImagePreloader()

            // Created with the presenter so scrolling near the end can ask it for more data; it is
            // stored so hideProgress can reset it.
            dataPagerRecyclerScrollListener = DataPagerRecyclerScrollListener(presenter)
            addOnScrollListener(dataPagerRecyclerScrollListener!!)

            // The callback receives the grid's recycler view, which the visibility delegate needs
            // along with the adapter to map positions to posts.
            updateRecyclerView {
                postFeedItemVisibilityViewDelegate.init(
                    presenter,
                    it,
                    binding.flexGridLayout.gridItemAdapter,
                    mediaConnector
                ).also {
                    // Registered with the fragment lifecycle, not the view lifecycle, after the
                    // delegate has been initialised.
                    lifecycle.addObserver(postFeedItemVisibilityViewDelegate)
                }
            }
        }
    }

    private fun initVideoPlayer() {
        videoPlayer = videoPlayerApi.getTextureViewSimpleExoPlayerWrapper()

        // The player observes the fragment lifecycle so it follows the fragment's lifecycle events
        // without extra calls here.
        lifecycle.addObserver(videoPlayer!!)
    }

    override fun openPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest.PopularByHashtag
    ) {
        // The post key picks the opened post, and the hashtag comes from the same request, so the
        // opened screen pages the same hashtag source.
        requireContext().startActivity(
            PostsActivity.createHashtagChannelIntent(
                requireContext(),
                postsSourceFactoryRequest,
                postKey,
                postsSourceFactoryRequest.hashtag
            )
        )
    }

    override fun showContent(hashtagPostsContent: List<FlexGridItem>) {
        // The grid is updated first, so the visibility delegate's item list matches what the
        // adapter now shows.
        binding.flexGridLayout.showContent(hashtagPostsContent)

        // Only GartatroPostItem entries contribute keys; for example, content [headerItem, post
        // "a1", post "b2"] yields ["a1", "b2"], and other FlexGridItems are skipped.
        postFeedItemVisibilityViewDelegate.onItemsUpdated(
            hashtagPostsContent
                .filterIsInstance<GartatroPostItem>()
                .map { it.gartatroPost.postKey }
        )
    }

    override fun hideProgress() {
        // Ends both the initial loading indicator and a pull-to-refresh, then resets the paging
        // listener.
        binding.flexGridLayout.hideProgress()
        binding.flexGridLayout.hideRefresh()
        // Safe call, since the listener is null until the grid has been set up.
        dataPagerRecyclerScrollListener?.clear()
    }

    override fun updateIsFollowingStatus(hashtagData: HashtagView) {
        // The follow toggle only becomes visible once the presenter has delivered hashtag follow
        // data.
        binding.followToggle.visible()
        binding.followToggle.populate(FollowToggleData.from(hashtagData))
    }

    /**
     * From here on, view-interface methods only forward to the post-feed delegate, which the
     * presenter reaches through this fragment as its GartatroPostFeedItemView.
     */
    override fun dismissComplaintPostCommands() =
        postFeedItemViewDelegate.dismissComplaintPostCommands()

    override fun dismissComplaintUserCommands() =
        postFeedItemViewDelegate.dismissComplaintUserCommands()

    override fun dismissOptionsCommands() = postFeedItemViewDelegate.dismissOptionsCommands()

    override fun dismissShareCommands() = postFeedItemViewDelegate.dismissShareCommands()

    override fun hideProgressDialog() = postFeedItemViewDelegate.hideProgressDialog()

    /**
     * Visibility callbacks report adapter positions; the visibility delegate resolves them against
     * the adapter it received in setupFlexGridLayout.
     */
    override fun onItemGoneAt(itemPosition: Int) =
        postFeedItemVisibilityViewDelegate.onItemGoneAt(itemPosition)

    override fun onItemVisibleAt(itemPosition: Int) =
        postFeedItemVisibilityViewDelegate.onItemVisibleAt(itemPosition)

    override fun openEditPost(editPostData: EditPostData) =
        postFeedItemViewDelegate.openEditPost(editPostData)

    /**
     * Fullscreen playback is opened by the delegate; the grid's own player stays owned by this
     * fragment.
     */
    override fun openFullscreenVideo(url: String) = postFeedItemViewDelegate.openFullscreenVideo(url)

    override fun openGroupProfile(groupKey: String) =
        postFeedItemViewDelegate.openGroupProfile(groupKey)

    override fun openHashTag(tag: String) = postFeedItemViewDelegate.openHashTag(tag)

    override fun openLikedByList(postKey: String) = postFeedItemViewDelegate.openLikedByList(postKey)

    override fun openMap(coordinates: Coordinates) = postFeedItemViewDelegate.openMap(coordinates)

    override fun openProfile(channelInfoFacade: ChannelInfoFacade) =
        postFeedItemViewDelegate.openProfile(channelInfoFacade)

    override fun openSharePost(originPostData: OriginPostData) =
        postFeedItemViewDelegate.openSharePost(originPostData)

    override fun openSharedList(postKey: String) = postFeedItemViewDelegate.openSharedList(postKey)

    override fun openUserProfile(userKey: String) = postFeedItemViewDelegate.openUserProfile(userKey)

    override fun showBlockUserConfirmation(userKey: String) =
        postFeedItemViewDelegate.showBlockUserConfirmation(userKey)

    /**
     * Complaint commands for a post carry the avatar and channel name shown alongside them.
     */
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

    override fun showDeletPostConformation(postKey: String) =
        postFeedItemViewDelegate.showDeletPostConformation(postKey)

    override fun showGeneralError() = postFeedItemViewDelegate.showGeneralError()

    override fun showGroupFollowedMessage(channelName: String, groupKey: String) =
        postFeedItemViewDelegate.showGroupFollowedMessage(channelName, groupKey)

    override fun showLinkCopiedMessage() = postFeedItemViewDelegate.showLinkCopiedMessage()

    override fun showOptionsCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) = postFeedItemViewDelegate.showOptionsCommands(commands, avatarUrl, channelName)

    override fun showPostSavedMessage() = postFeedItemViewDelegate.showPostSavedMessage()

    override fun showPostUnSavedMessage() = postFeedItemViewDelegate.showPostUnSavedMessage()

    override fun showProgressDialog() = postFeedItemViewDelegate.showProgressDialog()

    /**
     * Unlike the other command sheets, the channel name here is typed as String rather than
     * CharSequence.
     */
    override fun showShareCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract.Share>>,
        avatarUrl: String,
        channelName: String
    ) = postFeedItemViewDelegate.showShareCommands(commands, avatarUrl, channelName)

    override fun showThankYouForComplaintMessage() =
        postFeedItemViewDelegate.showThankYouForComplaintMessage()

    /**
     * Follow outcomes differ by target: a user follow may only send a request, while a group
     * follow reports the group key.
     */
    override fun showUserFollowRequestSentMessage(channelName: String, userKey: String) =
        postFeedItemViewDelegate.showUserFollowRequestSentMessage(channelName, userKey)

    override fun showUserFollowedMessage(channelName: String, userKey: String) =
        postFeedItemViewDelegate.showUserFollowedMessage(channelName, userKey)

}
