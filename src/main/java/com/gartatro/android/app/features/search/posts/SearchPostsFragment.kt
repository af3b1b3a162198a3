/*
 * A fragment that shows post search results in a grid and reloads them as the user edits the query
 * or picks a related-tag filter. The presenter is built lazily from app-level dependencies.
 * initView attaches it, loads results for the query passed in the arguments, and then wires up the
 * search box and the grid. The presenter reports back through the SearchPostsView callbacks
 * (showContent, setSearchText, openPostFeedView, close). The video player is created in onCreate,
 * and setupFlexGridLayout needs it to be non-null. onDestroy detaches the presenter and tears down
 * both delegates.
 */
package com.gartatro.android.app.features.search.posts

import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleObserver
import com.gartatro.android.adapter_delegates.posts.PostViewGridPreviewData
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.SearchPostsFragmentBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegateImpl
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.common.extensions.onTextChangedDelayed
import com.gartatro.android.common.extensions.setupClearButton
import com.gartatro.android.common.extensions.showClearButtonIfNeeded
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.utils.simulateClick
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.post_feed_item.adapter.createGartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewEventContext
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.posts.PostFeedItemTheme
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView

/**
 * The two delegates can be injected. The no-argument constructor below supplies the default
 * implementations.
 */
class SearchPostsFragment(
    private val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate,
    private val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate
) : GartatroViewBindingFragment<SearchPostsFragmentBinding>(), SearchPostsView {

    companion object {
        private const val SEARCH_POSTS_QUERY_KEY = "searchPostsQueryKey"
        private const val FORCE_KEYBOARD_KEY = "forceKeyboardKey"
        /**
         * These request codes reach postFeedItemViewDelegate through requestCodeProvider, and its
         * results come back through onActivityResult.
         */
        private const val EDIT_POST_REQUEST_CODE = 1
        private const val SHARE_POST_REQUEST_CODE = 2

        /**
         * The query and keyboard flag go into the arguments bundle rather than the constructor, so
         * postTitle and forceKeyboard can read them later. With the defaults, newInstance("cats")
         * stores "cats" and false.
         */
        fun newInstance(post: String, forceKeyboard: Boolean = false): SearchPostsFragment {
            return SearchPostsFragment().also {
                val bundle = Bundle()
                bundle.putString(SEARCH_POSTS_QUERY_KEY, post)
                bundle.putBoolean(FORCE_KEYBOARD_KEY, forceKeyboard)
                it.arguments = bundle
            }
        }
    }

    /**
     * Uses the default delegate implementations so the fragment can be created without arguments.
     */
    constructor() : this(
        GartatroPostFeedItemViewDelegateImpl(),
        GartatroPostFeedItemVisibilityViewDelegateImpl()
    )

    /**
     * These component lookups are lazy, so each holder is resolved only on first use.
     */
    private val videoPlayerApi by lazy { VideoPlayerComponentHolder.get() }
    private val appComponentApi by lazy { AppComponentHolder.get() }
    private val networkDownloadHelper: NetworkDownloadHelper by lazy { videoPlayerApi.getNetworkDownloadHelper() }
    private val postGridContentBuilder: PostGridContentBuilder by lazy { appComponentApi.postGridContentBuilder }
    /**
     * Stays null until onCreate runs initVideoPlayer.
     */
    private var videoPlayer: VideoPlayer<AutoFitTextureView>? = null

    override val bindingInflater: (LayoutInflater) -> SearchPostsFragmentBinding
        get() = SearchPostsFragmentBinding::inflate

    /**
     * Built on first access, which happens when initView calls attach. The related-tags source
     * uses its own SearchAPI instance, while the other dependencies come from the app component.
     */
    private val presenter: SearchPostsPresenter by lazy {
        SearchPostsPresenterImpl(
            relatedTagsSource = RelatedTagsSourceImpl(
                RelatedTagsSingleDataRepository(
                    api = SearchAPI.Factory.instance()
                )
            ),
            schedulersProvider = appComponentApi.schedulersProvider,
            gartatroPostFeedItemPresenterDelegate = appComponentApi.gartatroPostFeedItemPresenterDelegate,
            searchPostsContentManager = SearchPostsContentManager(postGridContentBuilder),
            postsSourceFactory = appComponentApi.postsSourceFactory,
            postViewedAnalyticsManager = appComponentApi.postViewedAnalyticsManager
        )
    }

    /**
     * Holds the image view of the last clicked grid preview until openPostFeedView clears it.
     */
    private var postFeedTransitionImageView: AppCompatImageView? = null

    private val viewClickDelegate: ViewEventDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            // Each event is routed by its type: grid previews and tag filters go to the presenter,
            // and feed item events go to postFeedItemViewDelegate. Any other event type is
            // ignored.
            when (eventContext) {
                is PostViewGridPreviewData -> {
                    postFeedTransitionImageView = eventContext.viewData
                    presenter.onPostInGridClicked(eventContext.contextData)
                }
                is GartatroPostFeedItemViewEventContext -> postFeedItemViewDelegate.onViewEvent(eventContext)
                is RelatedTagsViewHolder.OnFilterSelectedData -> {
                    presenter.updateFineFilter(eventContext.filterItem)
                }
            }
        }
    }

    /**
     * Throws on first read if the fragment was not created through newInstance, because the query
     * key is then missing.
     */
    private val postTitle: String by lazy {
        arguments?.getString(SEARCH_POSTS_QUERY_KEY)
            ?: throw IllegalStateException("$SEARCH_POSTS_QUERY_KEY does not set!")
    }

    private val forceKeyboard: Boolean by lazy {
        // Falls back to false when there are no arguments or the key is absent.
        arguments?.getBoolean(FORCE_KEYBOARD_KEY, false) ?: false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so edits and shares started with the codes above reach the delegate.
        postFeedItemViewDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is created, so setupFlexGridLayout finds a non-null player.
        initVideoPlayer()
    }

    private fun initVideoPlayer() {
        videoPlayer = videoPlayerApi.getTextureViewSimpleExoPlayerWrapper()
    }

    override fun themeId(): Int? = PostFeedItemTheme.LIGHT.styleId

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // attach must come before loadContent so the presenter has a view to report results to.
        presenter.attach(this)
        presenter.loadContent(postTitle)
        // Although requestCodeProvider is declared further down, it is already set by this point
        // because property initializers run at construction.
        postFeedItemViewDelegate.init(presenter, this, requestCodeProvider)
        // setupSearch fills the field before it attaches a watcher, so the initial query is loaded
        // only once, by the loadContent call above.
        setupSearch(postTitle)
        setupFlexGridLayout()
        binding.backButton.setOnClickListener {
            presenter.onBackButtonClicked()
        }
    }

    override fun close() {
        // Finishes the whole host activity, with its exit transition.
        this.requireActivity().finishAfterTransition()
    }

    /**
     * Kept so setSearchText can remove the previous watcher before it replaces the text.
     */
    private var searchTextWatcher: TextWatcher? = null

    private fun setupSearch(post: String) {
        val searchEditText = binding.greySearchEditText
        setSearchText(post)
        searchEditText.showClearButtonIfNeeded(
            clearButtonRes = R.drawable.ic_close_dark,
            editable = searchEditText.text
        )
        searchEditText.setupClearButton {
            showKeyboard()
        }
        // Dropping focus keeps the keyboard down unless forceKeyboard asks for it.
        searchEditText.clearFocus()
        if (forceKeyboard) {
            showKeyboard()
        }
    }

    private fun showKeyboard() {
        // Relies on a click on the field rather than calling the input method directly.
        binding.greySearchEditText.simulateClick()
    }

    private fun setupFlexGridLayout() {

        val gartatroPostFeedItemMediaConnector: GartatroPostFeedItemMediaConnector = createGartatroPostFeedItemMediaConnector(
            videoPlayer = requireNotNull(videoPlayer),
            networkDownloadHelper = networkDownloadHelper
        )

        // The unchecked cast lets the same adapter be typed as a FlexGridItem adapter for both the
        // grid and the visibility delegate.
        val adapter = SearchPostsAdapter(
            viewEventDelegate = viewClickDelegate,
            mediaConnector = gartatroPostFeedItemMediaConnector
        ) as GenericDelegateAdapter<FlexGridItem>


        // The visibility delegate shares the grid's recycler view, adapter and media connector, so
        // it can track the same items.
        postFeedItemVisibilityViewDelegate.init(
            presenter = presenter,
            recyclerView = binding.postsFlexGridLayout.recyclerView,
            adapter = adapter,
            mediaConnector = gartatroPostFeedItemMediaConnector
        )

        // Throws ClassCastException if the visibility delegate implementation is not a
        // LifecycleObserver.
        lifecycle.addObserver(postFeedItemVisibilityViewDelegate as LifecycleObserver)

        binding.postsFlexGridLayout.gridItemAdapter = adapter
        binding.postsFlexGridLayout.disableSwipeRefresh()
        binding.postsFlexGridLayout.attachImagePreloader()
        // Scroll events reach the presenter through the listener, so it can request further pages.
        binding.postsFlexGridLayout.addOnScrollListener(DataPagerRecyclerScrollListener(presenter))

    }

    override fun openPostFeedView(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest
    ) {
        // When the fragment has no context, no activity is started, but the transition view below
        // is still cleared.
        context?.let {
            PostsActivity.start(
                context = it,
                postsSourceFactoryRequest = postsSourceFactoryRequest,
                postKey = postKey,
                ownerName = "",
                analyticsOrigin = PostAnalyticsOrigin(PostAnalyticsOriginType.SEARCH, "")
            )
        }
        postFeedTransitionImageView = null
    }

    override fun showNoConnectionError() {
        // requireActivity throws if the fragment is detached.
        val activity = requireActivity()
        // The alert is shown only when the host is a GartatroViewBindingActivity. Otherwise nothing
        // is shown.
        activity.let {
            if (it is GartatroViewBindingActivity<*>) {
                it.showNoConnectionAlert()
            }
        }
    }

    override fun showContent(postsContent: List<FlexGridItem>) {
        binding.postsFlexGridLayout.showContent(postsContent)
        // Only GartatroPostItem entries carry post keys. Any other grid items are left out of the
        // visibility update.
        val postKeys = postsContent.filterIsInstance<GartatroPostItem>()
            .map { it.gartatroPost.postKey }

        postFeedItemVisibilityViewDelegate.onItemsUpdated(postKeys)
    }

    override fun hideProgress() {
        binding.postsFlexGridLayout.hideProgress()
    }

    override fun setSearchText(post: String) {
        // The old watcher is removed so that setting the text programmatically does not trigger a
        // delayed search. A null text is sent to the presenter as an empty query.
        searchTextWatcher?.let { binding.greySearchEditText.removeTextChangedListener(it) }
        binding.greySearchEditText.setText(post)
        searchTextWatcher = binding.greySearchEditText.onTextChangedDelayed {
            presenter.loadContent(it ?: "")
        }
        // Puts the cursor after the last character. For "cats", the selection is 4.
        binding.greySearchEditText.setSelection(binding.greySearchEditText.text.toString().length)
    }

    private val requestCodeProvider = object : GartatroPostFeedItemViewDelegate.RequestCodeProvider {
        override val editPostRequestCode = EDIT_POST_REQUEST_CODE
        override val sharePostRequestCode = SHARE_POST_REQUEST_CODE
    }

    override fun onDestroy() {
        // The presenter is detached first, so it stops calling back into the view before the
        // delegates are destroyed.
        presenter.detach()
        postFeedItemViewDelegate.destroy()
        postFeedItemVisibilityViewDelegate.destroy()
        super.onDestroy()
    }
}
