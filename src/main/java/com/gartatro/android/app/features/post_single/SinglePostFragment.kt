/*
 * Hosts a screen for one post, identified by a post key and an opening source passed in the
 * fragment arguments and handed to a presenter created from them on first use. The presenter
 * pushes a flat list of grid items into a recycler adapter through showContent, and user taps come
 * back through viewClickDelegate, which routes each event by its type either to the shared
 * post-item delegate or to the presenter. Video playback rests on a player built in onCreate,
 * wrapped with a download helper into a media connector that both the adapter and the visibility
 * delegate use. The order is fixed: onCreate builds the player, onViewCreated builds the adapter
 * and connector, attaches the presenter and initialises both delegates, and onDestroyView tears
 * them down again. Every post-item view callback is passed straight through to the shared
 * post-item delegate.
 */
package com.gartatro.android.app.features.post_single

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.databinding.SinglePostFragmentBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegateImpl
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.post_single.post_carousel.MoreFromPostKeyWithPreviewData
import com.gartatro.android.app.features.post_single.post_carousel.MoreFromSeeAllClickContext
import com.gartatro.android.app.features.post_single.post_carousel.MoreFromUserNameClickContext
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.storyplayer.base.StoryTransitionDataImpl
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewEventContext
import com.gartatro.android.common_views.post_feed_item.adapter.createGartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView

/**
 * The primary constructor is private and takes the two delegates; the public no-argument
 * constructor below supplies the default implementations, and it is the one used both by
 * newInstance and by the platform when it re-creates the fragment.
 */
class SinglePostFragment private constructor(
    private val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate,
    private val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate
) : GartatroViewBindingFragment<SinglePostFragmentBinding>(),
    SinglePostView,
    GartatroPostFeedItemView {

    companion object {

        /**
         * The two request codes differ so the post-item delegate can tell an edit result from a
         * share result when onActivityResult forwards them.
         */
        private const val EDIT_POST_REQUEST_CODE = 1
        private const val SHARE_POST_REQUEST_CODE = 2
        private const val POST_KEY_ARGUMENT_KEY = "POST_KEY_KEY"
        private const val POST_OPENING_SOURCE_ARGUMENT_KEY = "POST_OPENING_SOURCE_ARGUMENT_KEY"

        /**
         * Builds the fragment through the no-argument constructor and stores both values in its
         * arguments, where the lazy presenter later reads them.
         */
        fun newInstance(
            postKey: String,
            postOpeningSource: SinglePostOpeningSource
        ): SinglePostFragment {
            return SinglePostFragment().apply {
                // A freshly built fragment has no arguments, so a new Bundle is created here and
                // the two safe calls below always reach it.
                if (arguments == null) {
                    arguments = Bundle()
                }
                arguments?.putString(POST_KEY_ARGUMENT_KEY, postKey)
                arguments?.putSerializable(POST_OPENING_SOURCE_ARGUMENT_KEY, postOpeningSource)
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle is null or has no string under the key.
         */
        private fun readPostKey(bundle: Bundle?): String {
            return bundle?.getString(POST_KEY_ARGUMENT_KEY) ?: throw IllegalArgumentException("postKey is not set")
        }

        private fun readPostOpeningSource(bundle: Bundle?): SinglePostOpeningSource {
            // The safe cast means a value of the wrong type fails the same way as a missing one,
            // with IllegalArgumentException.
            return (bundle?.getSerializable(POST_OPENING_SOURCE_ARGUMENT_KEY) as? SinglePostOpeningSource)
                ?: throw IllegalArgumentException("postOpeningSource is not set")
        }
    }

    /**
     * Gives the base class the generated inflate function, which is how the binding used
     * throughout this fragment gets created.
     */
    override val bindingInflater: (LayoutInflater) -> SinglePostFragmentBinding = SinglePostFragmentBinding::inflate

    override fun showNoConnectionError() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.showNoConnectionAlert()
    }

    constructor() : this(
        GartatroPostFeedItemViewDelegateImpl(),
        GartatroPostFeedItemVisibilityViewDelegateImpl()
    )

    private val appApi by lazy { AppComponentHolder.get() }
    /**
     * Created once per fragment instance on first access, which is the attach call in
     * onViewCreated; a missing or malformed argument therefore surfaces there as
     * IllegalArgumentException.
     */
    private val presenter by lazy {
        appApi.singlePostPresenterFactory
            .create(readPostKey(arguments), readPostOpeningSource(arguments))
    }
    private val storyPlayerApi by lazy { StoryPlayerUiComponentHolder.get() }

    /**
     * The player must exist before onViewCreated, because building the adapter there forces the
     * media connector, which requires it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initVideoPlayer()
    }

    /**
     * Stays null until initVideoPlayer runs in onCreate.
     */
    private var videoPlayer: VideoPlayer<AutoFitTextureView>? = null

    private fun initVideoPlayer() {
        val videoPlayer = videoPlayerApi.getTextureViewSimpleExoPlayerWrapper()
        // Registering the player as a lifecycle observer lets it follow the fragment's lifecycle
        // events without explicit calls here.
        lifecycle.addObserver(videoPlayer)
        this.videoPlayer = videoPlayer
    }

    /**
     * Routes each view event by its runtime type: post-item events go to the shared delegate,
     * story and carousel events to the presenter; an event of any other type matches no branch and
     * is ignored.
     */
    private val viewClickDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            when (eventContext) {
                is GartatroPostFeedItemViewEventContext -> postFeedItemViewDelegate.onViewEvent(eventContext)
                is ChannelStoryViewData -> presenter.onStoryClicked(eventContext)
                is MoreFromPostKeyWithPreviewData -> presenter.onPostClicked(eventContext.postKey)
                is MoreFromUserNameClickContext -> presenter.onUserNameClicked()
                is MoreFromSeeAllClickContext -> presenter.onSeeAllClicked()
            }
        }
    }

    private val videoPlayerApi by lazy { VideoPlayerComponentHolder.get() }

    /**
     * Obtained from the video player component on first use, which happens when the media
     * connector is built.
     */
    private val networkDownloadHelper: NetworkDownloadHelper by lazy {
        videoPlayerApi.getNetworkDownloadHelper()
    }

    // The video player is created in onCreate, so this must not be touched before then
    private val mediaConnector: GartatroPostFeedItemMediaConnector by lazy {
        createGartatroPostFeedItemMediaConnector(
            requireNotNull(videoPlayer),
            networkDownloadHelper
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // First access to the lazy adapter, which in turn builds the media connector, so this must
        // run after onCreate.
        binding.singlePostRecycler.adapter = adapter

        // The presenter is attached before the delegate is given it and before the refresh
        // listener can call it.
        presenter.attach(this)

        // The delegate receives the presenter, this fragment as the view, and the request codes it
        // uses when starting edit and share screens.
        postFeedItemViewDelegate.init(presenter, this, requestCodeProvider)

        binding.singlePostSwipeRefreshLayout.setOnRefreshListener {
            presenter.onRefreshContent()
            // The pull-to-refresh spinner is cleared as soon as the request is handed to the
            // presenter, not when new content arrives.
            binding.singlePostSwipeRefreshLayout.isRefreshing = false
        }

        // The visibility delegate gets the same adapter and media connector the rows use, so it
        // works on the same player the items are bound to.
        postFeedItemVisibilityViewDelegate.init(
            presenter,
            binding.singlePostRecycler,
            adapter,
            mediaConnector,
        )

        // Observes the fragment's lifecycle, not the view's.
        lifecycle.addObserver(postFeedItemVisibilityViewDelegate)

        binding.singlePostToolbar.setCloseCallback {
            // Closing finishes the whole host activity rather than removing only this fragment.
            activity?.finish()
        }
    }

    /**
     * Both delegates are destroyed and the presenter detached before super, while the binding and
     * views still exist.
     */
    override fun onDestroyView() {
        postFeedItemViewDelegate.destroy()
        postFeedItemVisibilityViewDelegate.destroy()
        presenter.detach()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so the delegate can match the share and edit request codes it was
        // given in onViewCreated.
        postFeedItemViewDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun showLoadingProgress() {
        binding.singlePostLoadingProgress.visible()
    }

    override fun hideLoadingProgress() {
        binding.singlePostLoadingProgress.gone()
    }

    /**
     * Opens the posts list for one channel, positioned by the given post key; requireContext
     * throws if the fragment is not attached.
     */
    override fun openPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest.PostsForChannel,
        ownerName: String
    ) {
        requireContext().startActivity(
            PostsActivity.createSingleChannelIntent(
                requireContext(),
                postsSourceFactoryRequest,
                postKey,
                ownerName
            )
        )
    }

    /**
     * Lazy, so the same adapter instance is reused and re-attached to the new recycler whenever
     * the view is re-created.
     */
    private val adapter: SinglePostAdapter by lazy {
        SinglePostAdapter(viewClickDelegate, mediaConnector)
    }

    /**
     * The adapter receives the whole list, while the visibility delegate only gets the keys of
     * post items; for a list of a header, a post with key "a" and a carousel, it receives ["a"].
     */
    override fun showContent(content: List<FlexGridItem>) {
        adapter.items = content
        postFeedItemVisibilityViewDelegate.onItemsUpdated(
            content.filterIsInstance<GartatroPostItem>().map { it.gartatroPost.postKey }
        )
    }

    override fun setToolbarSubtitle(subtitle: String) {
        binding.singlePostToolbar.setSubtitle(subtitle)
    }

    override fun openStoryPlayerScreen(data: ChannelStoryViewData) {
        // The channel key's value becomes the transition name, and a missing corner radius falls
        // back to 0f.
        val storyTransitionData = StoryTransitionDataImpl(
            transitionName = data.contextData.channelKey.value,
            imageEntity = data.viewData.imagePreview,
            cornerRadius = data.viewData.cornerRadius ?: 0f
        )
        // The preview image gets the same transition name before the player launches.
        data.viewData.imageView.transitionName = storyTransitionData.transitionName
        // When the fragment is no longer attached to an activity, no player is launched.
        activity?.let { activity ->
            storyPlayerApi.storyPlayerLauncher.launchStoryPlayer(
                activity = activity,
                request = StoriesRequest.Channel(data.contextData.channelKey)
            )
        }
    }

    /**
     * Exposes the companion constants to the post-item delegate: 2 for sharing and 1 for editing.
     */
    private val requestCodeProvider =
        object : GartatroPostFeedItemViewDelegate.RequestCodeProvider {
            override val sharePostRequestCode: Int
                get() = SHARE_POST_REQUEST_CODE
            override val editPostRequestCode: Int
                get() = EDIT_POST_REQUEST_CODE
        }

    /**
     * The remaining GartatroPostFeedItemView callbacks are forwarded unchanged to the shared
     * post-item delegate.
     */
    override fun dismissComplaintPostCommands() {
        postFeedItemViewDelegate.dismissComplaintPostCommands()
    }

    override fun dismissComplaintUserCommands() {
        postFeedItemViewDelegate.dismissComplaintUserCommands()
    }

    override fun dismissOptionsCommands() {
        postFeedItemViewDelegate.dismissOptionsCommands()
    }

    override fun dismissShareCommands() {
        postFeedItemViewDelegate.dismissShareCommands()
    }

    override fun hideProgressDialog() {
        postFeedItemViewDelegate.hideProgressDialog()
    }

    override fun openEditPost(editPostData: EditPostData) {
        postFeedItemViewDelegate.openEditPost(editPostData)
    }

    override fun openFullscreenVideo(url: String) {
        postFeedItemViewDelegate.openFullscreenVideo(url)
    }

    override fun openGroupProfile(groupKey: String) {
        postFeedItemViewDelegate.openGroupProfile(groupKey)
    }

    override fun openHashTag(tag: String) {
        postFeedItemViewDelegate.openHashTag(tag)
    }

    override fun openLikedByList(postKey: String) {
        postFeedItemViewDelegate.openLikedByList(postKey)
    }

    override fun openMap(coordinates: Coordinates) {
        postFeedItemViewDelegate.openMap(coordinates)
    }

    override fun openProfile(channelInfoFacade: ChannelInfoFacade) {
        postFeedItemViewDelegate.openProfile(channelInfoFacade)
    }

    override fun openSharePost(originPostData: OriginPostData) {
        postFeedItemViewDelegate.openSharePost(originPostData)
    }

    override fun openSharedList(postKey: String) {
        postFeedItemViewDelegate.openSharedList(postKey)
    }

    override fun openUserProfile(userKey: String) {
        postFeedItemViewDelegate.openUserProfile(userKey)
    }

    override fun showBlockUserConfirmation(userKey: String) {
        postFeedItemViewDelegate.showBlockUserConfirmation(userKey)
    }

    override fun showComplaintPostCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) {
        postFeedItemViewDelegate.showComplaintPostCommands(commands, avatarUrl, channelName)
    }

    override fun showComplaintUserCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) {
        postFeedItemViewDelegate.showComplaintUserCommands(commands, avatarUrl, channelName)
    }

    override fun showDeletPostConformation(postKey: String) {
        postFeedItemViewDelegate.showDeletPostConformation(postKey)
    }

    override fun showGeneralError() {
        postFeedItemViewDelegate.showGeneralError()
    }

    override fun showGroupFollowedMessage(channelName: String, groupKey: String) {
        postFeedItemViewDelegate.showGroupFollowedMessage(channelName, groupKey)
    }

    override fun showLinkCopiedMessage() {
        postFeedItemViewDelegate.showLinkCopiedMessage()
    }

    override fun showOptionsCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) {
        postFeedItemViewDelegate.showOptionsCommands(commands, avatarUrl, channelName)
    }

    override fun showPostSavedMessage() {
        postFeedItemViewDelegate.showPostSavedMessage()
    }

    override fun showPostUnSavedMessage() {
        postFeedItemViewDelegate.showPostUnSavedMessage()
    }

    override fun showProgressDialog() {
        postFeedItemViewDelegate.showProgressDialog()
    }

    /**
     * Unlike the option and complaint sheets, which take a CharSequence, the share sheet takes the
     * channel name as a plain String.
     */
    override fun showShareCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract.Share>>,
        avatarUrl: String,
        channelName: String
    ) {
        postFeedItemViewDelegate.showShareCommands(commands, avatarUrl, channelName)
    }

    override fun showThankYouForComplaintMessage() {
        postFeedItemViewDelegate.showThankYouForComplaintMessage()
    }

    override fun showUserFollowRequestSentMessage(channelName: String, userKey: String) {
        postFeedItemViewDelegate.showUserFollowRequestSentMessage(channelName, userKey)
    }

    override fun showUserFollowedMessage(channelName: String, userKey: String) {
        postFeedItemViewDelegate.showUserFollowedMessage(channelName, userKey)
    }
}
