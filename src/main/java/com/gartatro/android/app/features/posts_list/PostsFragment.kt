/*
 * Shows a paged, refreshable grid of posts whose source, focus post and owner name come from the
 * arguments bundle that newInstance writes and the companion read helpers parse. A presenter built
 * lazily from those arguments drives the view through the PostsView callbacks, while post actions
 * and item visibility go to two delegates that also implement this fragment's interfaces by Kotlin
 * delegation. The video player is created in onCreate and must exist before the media connector
 * and adapter are first touched in onViewCreated. onViewCreated attaches the presenter and
 * delegates, and onDestroyView undoes that before the view is released.
 */
package com.gartatro.android.app.features.posts_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.HashtagPostsFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegateImpl
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.serializeToString
import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.app.widgets.follow.ChannelType
import com.gartatro.android.app.widgets.follow.FollowStatus
import com.gartatro.android.app.widgets.follow.FollowToggleData
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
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
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.widgets.rounded_view.Corner
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView

/**
 * The private constructor lets both delegates serve as the interface implementations and as fields
 * that the fragment calls directly, such as init, destroy and onViewEvent.
 */
class PostsFragment private constructor(
    private val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate,
    private val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate
) : GartatroViewBindingFragment<HashtagPostsFragmentBinding>(), PostsView,
    ItemVisibilityListener by postFeedItemVisibilityViewDelegate,
    GartatroPostFeedItemView by postFeedItemViewDelegate {

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment; it
     * builds the default delegate implementations.
     */
    constructor() : this(
        GartatroPostFeedItemViewDelegateImpl(),
        GartatroPostFeedItemVisibilityViewDelegateImpl()
    )

    override val bindingInflater: (LayoutInflater) -> HashtagPostsFragmentBinding =
        HashtagPostsFragmentBinding::inflate

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }
    private val videoPlayerApi: VideoPlayerApi by lazy { VideoPlayerComponentHolder.get() }
    private val networkDownloadHelper: NetworkDownloadHelper by lazy {
        videoPlayerApi.getNetworkDownloadHelper()
    }
    /**
     * Read on first access, which happens in setupFlexGridLayout, so arguments must already be set
     * by then.
     */
    private val darkenInactivePost: Boolean by lazy { readDarkenInactivePost(arguments) }
    private val showToolBar: Boolean by lazy { readShowToolBar(arguments) }
    /**
     * Lazy, so the arguments bundle is parsed only when onViewCreated first attaches the
     * presenter. Any missing required argument then throws IllegalArgumentException from the read
     * helpers.
     */
    private val presenter: PostsPresenter by lazy {
        appComponentApi.postsPresenterFactory.create(
            PostsPresenterFactoryConfig(
                readRequest(arguments),
                readPostKey(arguments),
                readOwnerName(arguments),
                readAnalyticsOrigin(arguments),
                readFollowingStatusInfo(arguments)
            ),
            readIsSnappable(arguments)
        )
    }
    /**
     * Nullable because it is assigned in onCreate, after the fragment is constructed;
     * mediaConnector calls requireNotNull on it and fails if onCreate has not run.
     */
    private var videoPlayer: VideoPlayer<AutoFitTextureView>? = null

    /**
     * Set only when darkenInactivePost is true, so showContent reaches it through a safe call.
     */
    private var darkenInactivePostScrollListener: DarkenInactivePostScrollListener? = null
    private var dataPagerRecyclerScrollListener: DataPagerRecyclerScrollListener? = null

    /**
     * Forwards only GartatroPostFeedItemViewEventContext events to the item delegate; the
     * adapter's other event types are dropped here.
     */
    private val viewClickDelegate: ViewEventDelegate = object : ViewEventDelegate {

        override fun onViewEvent(eventContext: ViewEventContext) {
            if (eventContext is GartatroPostFeedItemViewEventContext) {
                postFeedItemViewDelegate.onViewEvent(eventContext)
            }
        }
    }

    /**
     * Gives the delegate the request codes for its share and edit launches; onActivityResult later
     * hands results back so the delegate can match them against these codes.
     */
    private val requestCodeProvider: GartatroPostFeedItemViewDelegate.RequestCodeProvider =
        object : GartatroPostFeedItemViewDelegate.RequestCodeProvider {
            override val sharePostRequestCode = SHARE_POST_REQUEST_CODE
            override val editPostRequestCode = EDIT_POST_REQUEST_CODE
        }

    /**
     * Lazy and shared by the adapter and the visibility delegate, so both use the one video player
     * and download helper.
     */
    private val mediaConnector: GartatroPostFeedItemMediaConnector by lazy {
        createGartatroPostFeedItemMediaConnector(
            requireNotNull(videoPlayer),
            networkDownloadHelper
        )
    }

    private val postsAdapter: PostsAdapter by lazy {
        PostsAdapter(
            viewClickDelegate,
            mediaConnector
        )
    }

    /**
     * Picks the title from the enum and the subtitle by a separate rule. For example, EXPLORE with
     * ownerName "" gives the explore title and the "all" filter text as subtitle, while OWNER
     * shows ownerName as title with an empty subtitle; every other value uses ownerName as
     * subtitle.
     */
    public override fun setToolbarTitle(title: ToolbarTitle, ownerName: String) =
        with(binding.hashtagsToolbar) {
            setTitle(
                when (title) {
                    ToolbarTitle.POSTS -> resources.getString(R.string.general_title_posts)
                    ToolbarTitle.SAVED -> resources.getString(R.string.main_profile_section_saved_title)
                    ToolbarTitle.LIKED -> resources.getString(R.string.main_profile_section_liked_title)
                    ToolbarTitle.EMPTY -> ""
                    ToolbarTitle.OWNER -> ownerName
                    ToolbarTitle.EXPLORE -> {
                        resources.getString(R.string.post_list_explore_title)
                    }
                }
            )

            setSubtitle(
                when (title) {
                    ToolbarTitle.OWNER -> ""
                    ToolbarTitle.EXPLORE -> ownerName.ifEmpty {
                        resources.getString(R.string.general_filter_option_all)
                    }
                    else -> ownerName
                }
            )

            // Closing the toolbar finishes the whole hosting activity, not just this fragment; it
            // does nothing if the fragment is detached.
            setCloseCallback {
                activity?.finish()
            }
        }

    /**
     * Only ever turns snapping on; the presenter decides when to call this, based on the
     * isSnappable flag it was created with.
     */
    public override fun attachSpanHelper() {
        binding.flexGridLayout.snappable = true
    }

    public override fun showNoConnectionError() {
        activity?.showNoConnectionAlert()
    }

    /**
     * The player is created here rather than in onViewCreated so it exists before mediaConnector
     * is first built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVideoPlayer()
    }

    private fun initVideoPlayer() {
        videoPlayer = videoPlayerApi.getTextureViewSimpleExoPlayerWrapper().apply {
            // Observes the fragment lifecycle, not the view lifecycle, so the player outlives
            // individual view instances.
            lifecycle.addObserver(this)
        }
    }

    /**
     * Order matters: the presenter is attached before the delegate gets it, and
     * setupFlexGridLayout then builds the adapter and scroll listeners, which rely on both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        postFeedItemViewDelegate.init(presenter, this, requestCodeProvider)
        setupFlexGridLayout()
    }

    /**
     * Teardown runs in reverse of setup and before super, while binding is still valid for
     * removing the scroll listeners.
     */
    override fun onDestroyView() {
        postFeedItemViewDelegate.destroy()
        postFeedItemVisibilityViewDelegate.destroy()
        presenter.detach()
        binding.flexGridLayout.clearOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * Passes every result to the item delegate, which handles the share and edit codes from
     * requestCodeProvider.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        postFeedItemViewDelegate.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Always shows the toggle with status NONE; the last constructor argument is fixed at false.
     */
    override fun showFollowButton(key: String, type: ChannelType) =
        with(binding.followToggle) {
            populate(FollowToggleData(key, FollowStatus.NONE, type, false))
            visible()
        }

    override fun hideFollowButton() {
        binding.followToggle.gone()
    }

    /**
     * Without a toolbar, the grid's top is tied to the root's top, padding and margins are zeroed,
     * and the top corners are rounded so the grid fills the freed space.
     */
    private fun setupFlexGridLayout() {
        if (!showToolBar) {
            ConstraintSet().apply {
                clone(binding.root)
                connect(
                    R.id.flex_grid_layout,
                    ConstraintSet.TOP,
                    R.id.root,
                    ConstraintSet.TOP,
                    0
                )
                applyTo(binding.root)
            }
            binding.root.setPadding(0, 0, 0, 0)
            binding.flexGridLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, 0, 0, 0)
            }
            binding.flexGridLayout.setCornerRadius(
                resources.getDimensionPixelSize(R.dimen.posts_feed_top_corner_radius).toFloat(),
                Corner.topCorners
            )
        }
        with(binding.flexGridLayout) {
            gridItemAdapter = postsAdapter
            onRefreshAction = { presenter.onRefreshContent() }
            attachImagePreloader()

            // Registered with the presenter so that scrolling can trigger paging; the reference is
            // kept so hideProgress can call clear on it.
            DataPagerRecyclerScrollListener(presenter).also {
                addOnScrollListener(it)
                dataPagerRecyclerScrollListener = it
            }

            if (darkenInactivePost) {
                DarkenInactivePostScrollListener().also {
                    addOnScrollListener(it)
                    darkenInactivePostScrollListener = it
                }
            }

            // The visibility delegate is set up only once the inner RecyclerView is available. It
            // is also added as a lifecycle observer so it can react to the fragment's lifecycle.
            updateRecyclerView {
                postFeedItemVisibilityViewDelegate
                    .init(presenter, it, postsAdapter, mediaConnector)
                lifecycle.addObserver(postFeedItemVisibilityViewDelegate)
            }
        }
    }

    /**
     * After the grid gets the new list, only post items are passed on, as their keys. For example,
     * a list of a header and two posts yields two keys for the visibility delegate.
     */
    public override fun showContent(hashtagPostsContent: List<FlexGridItem>) {
        binding.flexGridLayout.showContent(hashtagPostsContent)

        postFeedItemVisibilityViewDelegate.onItemsUpdated(
            hashtagPostsContent
                .filterIsInstance<GartatroPostItem>()
                .map { it.gartatroPost.postKey }
        )

        // Deferred with post so that dimming is recomputed after the RecyclerView has laid out the
        // new items.
        binding.flexGridLayout.post {
            darkenInactivePostScrollListener?.invalidate(binding.flexGridLayout.recyclerView)
        }
    }

    /**
     * Matches only GartatroPostItem entries by postKey; other grid items are never matched.
     */
    public override fun scrollToPost(postKey: String) {
        binding.flexGridLayout.scrollToItem { flexGridItem ->
            flexGridItem is GartatroPostItem && flexGridItem.gartatroPost.postKey == postKey
        }
    }

    /**
     * Ends both the initial-load spinner and the pull-to-refresh indicator, then calls clear on
     * the paging listener once a load has finished.
     */
    public override fun hideProgress() {
        binding.flexGridLayout.hideProgress()
        binding.flexGridLayout.hideRefresh()

        dataPagerRecyclerScrollListener?.clear()
    }

    companion object {
        /**
         * These values must stay distinct so onActivityResult can tell share results from edit
         * results.
         */
        private const val SHARE_POST_REQUEST_CODE = 2
        private const val EDIT_POST_REQUEST_CODE = 1

        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val POST_KEY_KEY = "POST_KEY_KEY"
        private const val OWNER_NAME_KEY = "OWNER_NAME_KEY"
        private const val IS_SNAPPABLE_KEY = "IS_SNAPPABLE_KEY"
        private const val DARKEN_INACTIVE_POST_KEY = "DARKEN_INACTIVE_POST_KEY"
        private const val SHOW_TOOL_BAR_KEY = "SHOW_TOOL_BAR_KEY"
        private const val FOLLOWING_INFO_KEY = "FOLLOWING_INFO_KEY"
        private const val ANALYTICS_ORIGIN_KEY = "ANALYTICS_ORIGIN_KEY"

        @Suppress("LongParameterList")
        fun newInstance(
            postsSourceFactoryRequest: PostsSourceFactoryRequest,
            postKey: String,
            ownerName: String,
            isSnappable: Boolean,
            darkenInactivePost: Boolean,
            showToolBar: Boolean,
            launchMode: LaunchMode?,
            analyticsOrigin: PostAnalyticsOrigin
        ): PostsFragment {
            // Arguments are written onto a fresh Bundle, with the request stored as its serialized
            // string form. A null launchMode stores a null string, which readFollowingStatusInfo
            // reads back as null.
            return PostsFragment().apply {
                if (arguments == null) arguments = Bundle()
                arguments?.apply {
                    putString(REQUEST_KEY, postsSourceFactoryRequest.serializeToString())
                    putString(POST_KEY_KEY, postKey)
                    putString(OWNER_NAME_KEY, ownerName)
                    putBoolean(IS_SNAPPABLE_KEY, isSnappable)
                    putBoolean(DARKEN_INACTIVE_POST_KEY, darkenInactivePost)
                    putBoolean(SHOW_TOOL_BAR_KEY, showToolBar)
                    putParcelable(ANALYTICS_ORIGIN_KEY, analyticsOrigin)
                    putString(FOLLOWING_INFO_KEY, launchMode?.serialize())
                }
            }
        }

        /**
         * Throws when the bundle or the request string is missing; otherwise it rebuilds the
         * request with the same codec newInstance used.
         */
        private fun readRequest(bundle: Bundle?): PostsSourceFactoryRequest {
            val serialized = bundle
                ?.getString(REQUEST_KEY)
                ?: throw IllegalArgumentException("postsSourceFactoryRequest is not set")
            return PostsSourceFactoryRequest.deSerializeFromString(serialized)
        }

        private fun readPostKey(bundle: Bundle?): String = bundle
            ?.getString(POST_KEY_KEY)
            ?: throw IllegalArgumentException("postKey is not set")

        private fun readOwnerName(bundle: Bundle?): String = bundle
            ?.getString(OWNER_NAME_KEY)
            ?: throw IllegalArgumentException("ownerName is not set")

        /**
         * Optional: any absent value yields null instead of an exception.
         */
        private fun readFollowingStatusInfo(bundle: Bundle?): LaunchMode? =
            bundle?.getString(FOLLOWING_INFO_KEY)?.let(LaunchMode.Companion::deSerializeFromString)

        /**
         * Bundle.getBoolean returns false for an absent key, so the exception fires only when the
         * whole bundle is null; the next two Boolean readers behave the same way.
         */
        private fun readIsSnappable(bundle: Bundle?): Boolean = bundle
            ?.getBoolean(IS_SNAPPABLE_KEY)
            ?: throw IllegalArgumentException("isSnappable is not set")

        private fun readDarkenInactivePost(bundle: Bundle?): Boolean = bundle
            ?.getBoolean(DARKEN_INACTIVE_POST_KEY)
            ?: throw IllegalArgumentException("darkenInactivePost is not set")

        /**
         * Defaults to true only when the bundle is null; an absent key still reads as false.
         */
        private fun readShowToolBar(bundle: Bundle?): Boolean = bundle
            ?.getBoolean(SHOW_TOOL_BAR_KEY)
            ?: true

        private fun readAnalyticsOrigin(bundle: Bundle?): PostAnalyticsOrigin = bundle
            ?.getParcelable(ANALYTICS_ORIGIN_KEY)
            ?: throw IllegalArgumentException("analytics origin is not set")
    }
}
