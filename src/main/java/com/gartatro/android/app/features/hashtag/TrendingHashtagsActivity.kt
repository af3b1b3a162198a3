/*
 * Hosts the trending-hashtags list screen on a shared list-activity base and gives it its views,
 * adapter, title and back icon. A lazily built presenter gets a repository, the content builder
 * and an optional seed from the launch intent. It is attached in onCreate and detached in
 * onDestroy. Taps inside list items reach the presenter through a view-event delegate, and
 * refreshes go to onRefreshed. The presenter calls back to open search, hashtag posts or a post
 * feed.
 */
package com.gartatro.android.app.features.hashtag

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.TrendingHashtagsActivityBinding
import com.gartatro.android.app.features.explore.delegates.HashTagEventData
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.search.SuggestionsActivity
import com.gartatro.android.app.features.search.SuggestionsType
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRepositoryImpl
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_ui.generic.GartatroListActivity
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.post_carousel.CarouselPostKeyWithPreviewData
import com.gartatro.android.post_details.PostDetailsTheme
import com.gartatro.android.posts.PostFeedItemTheme

class TrendingHashtagsActivity : GartatroListActivity<TrendingHashtagsActivityBinding>(),
    TrendingHashtagsView {

    override val bindingInflater: (LayoutInflater) -> TrendingHashtagsActivityBinding =
        { inflater -> TrendingHashtagsActivityBinding.inflate(inflater) }

    override fun getProgressStub(): ViewStub = binding.listLayout.progressViewStub
    override fun getToolbar(): View = binding.toolbar

    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.listLayout.swipeRefreshView

    override fun getRecyclerView(): RecyclerView = binding.listLayout.recyclerView
    override fun getBackToTopView(): View = binding.gartatroBackToTopView

    /**
     * Holds the view tapped in a post carousel. It is set before the presenter hears of the click
     * and cleared once the post feed has been started.
     */
    private var transitionSharedView: View? = null

    private val suggestionsAPI: SuggestionsAPI by lazy {
        SuggestionsAPI.instance()
    }

    /**
     * Null when the launch intent carries no seed extra, so a missing seed stays distinct from a
     * seed of zero.
     */
    private val trendingHashTagsSeed: Long? by lazy {
        if (intent.hasExtra(TRENDING_HASHTAGS_SEED_EXTRA_KEY)) intent.getLongExtra(
            TRENDING_HASHTAGS_SEED_EXTRA_KEY,
            0L
        ) else null
    }

    /**
     * Built on first use, which is the attach call in onCreate, so the seed is read from the
     * intent at that point.
     */
    private val presenter: TrendingHashtagsPresenter by lazy {
        TrendingHashtagsPresenterImpl(
            TrendingHashtagsWithPostsRepositoryImpl(suggestionsAPI),
            TrendingHashTagsContentBuilderImpl(),
            trendingHashTagsSeed
        )
    }

    override fun showNoConnectionError() {
        showNoConnectionAlert()
    }

    override fun openHashTagDetailsScreen(hashTag: String) {
        HashtagPostsActivity.start(this, hashTag)
    }

    private val viewEventDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            when (eventContext) {
                is CarouselPostKeyWithPreviewData -> {
                    // viewData is cast straight to View, so events of this type must carry a View
                    // there. It is stored before the presenter runs, so it is already set if the
                    // presenter opens the feed right away.
                    transitionSharedView = eventContext.viewData as View
                    presenter.onPostClicked(
                        eventContext.postKey,
                        eventContext.postSourceHashTag,
                        null
                    )
                }
                is HashTagEventData -> {
                    presenter.onHasTagClicked(eventContext.hashTag)
                }

            }
        }
    }

    /**
     * The JvmName keeps this property's generated getter from clashing with the getAdapter
     * override below, which returns this same lazy adapter.
     */
    @get:JvmName("lazyAdapter")
    private val adapter: GenericDelegateAdapter<FlexGridItem> by lazy {
        TrendingHashtagsAdapter(viewEventDelegate)
    }

    override fun getAdapter(): GenericDelegateAdapter<FlexGridItem> = adapter

    override fun titleResId(): Int? =
        R.string.main_explore_section_popular_topics_title

    override fun navigationIconResId(): Int? = R.drawable.ic_arrow_back_24

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here builds the presenter and gives it this view. The search button listener
        // is set only afterwards, so any tap reaches a presenter that already has a view.
        presenter.attach(this)
        binding.suggestedGroupsSearchButton.setOnClickListener {
            presenter.onSearchClicked()
        }
    }

    override fun openSearch() {
        // Search is limited to hashtags, animates from the search button, and opens in quick-search
        // mode.
        SuggestionsActivity.start(
            this,
            arrayListOf(SuggestionsType.HASHTAGS),
            5,
            forceKeyboard = true,
            sharedView = binding.suggestedGroupsSearchButton,
            quickSearching = true
        )
    }

    override fun openPostFeedView(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest,
        ownerName: String,
        theme: PostDetailsTheme
    ) {
        // The post-details theme maps one-to-one onto the feed item theme. The owner name is also
        // used as the label of the hashtag analytics origin.
        PostsActivity.start(
            this,
            postsSourceFactoryRequest,
            postKey = postKey,
            analyticsOrigin = PostAnalyticsOrigin(PostAnalyticsOriginType.HASHTAG, ownerName),
            ownerName = ownerName,
            theme = when (theme) {
                PostDetailsTheme.DARK -> PostFeedItemTheme.DARK
                PostDetailsTheme.LIGHT -> PostFeedItemTheme.LIGHT
            }
        )
        // Cleared after launch so the tapped view is not kept once the feed has been started.
        transitionSharedView = null
    }

    override fun onDestroy() {
        // Detached before the base class tears down, so the presenter lets go of this view first.
        presenter.detach()
        super.onDestroy()
    }

    override fun refreshContent() {
        // Refresh requests from the base list screen are forwarded to the presenter.
        presenter.onRefreshed()
    }

    companion object {

        private const val TRENDING_HASHTAGS_SEED_EXTRA_KEY =
            "TRENDING_HASHTAGS_SEED_EXTRA_KEY"

        /**
         * The seed defaults to 0L, and passing null leaves the extra out. For example, start(ctx)
         * stores 0 and the screen reads seed 0, while start(ctx, null) stores nothing and the
         * screen reads a null seed.
         */
        fun start(context: Context, seed: Long? = 0L) {
            val intent =
                createIntent(TrendingHashtagsActivity::class.java).apply {
                    if (seed != null) {
                        putExtra(TRENDING_HASHTAGS_SEED_EXTRA_KEY, seed)
                    }
                }
            context.startActivity(intent)
        }

    }
}
