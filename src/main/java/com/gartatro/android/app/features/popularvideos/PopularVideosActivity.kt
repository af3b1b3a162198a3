/*
 * Shows popular videos in a two-column staggered grid and hands user actions to a presenter. Card
 * clicks reach the presenter through viewEventDelegate, scroll events reach it through
 * DataPagerRecyclerScrollListener, and refreshContent forwards refreshes. attach(this) in onCreate
 * gives the presenter this activity as its PopularVideosView, and onDestroy detaches it. Injection
 * must happen first in onCreate, because every touch goes through viewZoomEventProcessor before
 * normal dispatch.
 */
package com.gartatro.android.app.features.popularvideos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.databinding.PopularVideosActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.BackToTopScrollListener
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.StaggeredGridItemDecoration
import com.gartatro.android.common.utils.ViewZoomEventProcessor
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.extensions.setStatusBarColorRes
import com.gartatro.android.common_ui.generic.GartatroListActivity
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.posts.PostFeedItemTheme
import javax.inject.Inject

class PopularVideosActivity : GartatroListActivity<PopularVideosActivityBinding>(), PopularVideosView {

    /**
     * Must stay above bindingInflater. Kotlin runs property initializers in declaration order, so
     * placing it below would leave bindingInflater holding null.
     */
    private val inflateBinding: (LayoutInflater) -> PopularVideosActivityBinding =
        PopularVideosActivityBinding::inflate

    /**
     * Resolved on first access, which is the inject call at the start of onCreate.
     */
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Built lazily on first access. It wires a fresh content builder to the app-wide schedulers
     * provider and posts source factory.
     */
    private val presenter: PopularVideosPresenter by lazy {
        val contentBuilder: PopularVideosContentBuilder = PopularVideosContentBuilderImpl()
        PopularVideosPresenterImpl(
            contentBuilder,
            appComponentApi.schedulersProvider,
            appComponentApi.postsSourceFactory
        )
    }

    /**
     * Routes events from the adapter's cards to the presenter. Only
     * PopularVideoStaggeredClickContext is handled; any other context is silently ignored.
     */
    private val viewEventDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            when (eventContext) {
                is PopularVideoStaggeredClickContext ->
                    presenter.onOpenDetailsFeed(eventContext)
            }
        }
    }

    /**
     * Lazy and cached, so every getAdapter call returns the same instance that initListView sets
     * on the recycler.
     */
    private val adapterDelegate by lazy { PopularVideosAdapter(viewEventDelegate) }

    /**
     * Stays null until initListView creates it. It is kept so that hideProgress can call clear on
     * it later.
     */
    private var dataPagerRecyclerScrollListener: DataPagerRecyclerScrollListener? = null

    /**
     * Set by appComponentApi.inject in onCreate, which must run before the first
     * dispatchTouchEvent, since reading a lateinit before assignment throws.
     */
    @Inject
    lateinit var viewZoomEventProcessor: ViewZoomEventProcessor

    override val bindingInflater: (LayoutInflater) -> PopularVideosActivityBinding =
        inflateBinding

    override fun getAdapter(): GenericDelegateAdapter<FlexGridItem> {
        return adapterDelegate
    }

    override fun titleResId(): Int = R.string.main_explore_section_popular_videos_title

    override fun navigationIconResId(): Int = R.drawable.ic_arrow_back_white_24

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit field is set before the base setup runs.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        setStatusBarColorRes(
            R.color.black,
            StatusBarIconTintMode.DEFAULT
        )
        // Attached only after the base onCreate, so the presenter receives a view whose base setup
        // has already run.
        presenter.attach(this)
    }

    override fun initListView() {
        recycler?.apply {
            // Two vertical columns. GAP_HANDLING_NONE tells the manager not to move items between
            // spans to fill gaps.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            // Adds spacing between cards and a top inset, both read from dimension resources in
            // pixels.
            addItemDecoration(
                StaggeredGridItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.popular_video_btw_margin),
                    resources.getDimensionPixelSize(R.dimen.popular_video_list_top_margin)
                )
            )
            adapter = getAdapter()
            addOnScrollListener(BackToTopScrollListener(backToTop))
            // The presenter is a DataPagerCallback, so this listener feeds the grid's scroll
            // position into its paging.
            dataPagerRecyclerScrollListener = DataPagerRecyclerScrollListener(presenter).also {
                addOnScrollListener(it)
            }
        }
    }

    /**
     * Opens PostsActivity at postKey with a fixed popular-by-video filter, the dark theme and no
     * toolbar. Analytics are tagged with the popular-video origin type and the label Staggered.
     */
    override fun openPostDetailsFeed(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest,
        clickContext: PopularVideoStaggeredClickContext
    ) {
        val filter = PostsSourceFactoryRequest.PopularByMedia(MediaTypeV1.VIDEO)
        val theme = PostFeedItemTheme.DARK
        val analyticsOrigin = PostAnalyticsOrigin(
            PostAnalyticsOriginType.POPULAR_VIDEO,
            "Staggered"
        )
        PostsActivity.start(
            this,
            filter,
            postKey,
            "",
            analyticsOrigin,
            theme,
            showToolBar = false,
        )
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, so the presenter drops this view before the activity is
        // torn down.
        presenter.detach()
        super.onDestroy()
    }

    override fun refreshContent() {
        presenter.onRefreshed()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The zoom processor takes a non-null event, so a null event goes straight to the default
        // dispatch.
        if (ev == null) {
            return super.dispatchTouchEvent(ev)
        }

        // Short-circuits: when the zoom processor returns true, normal dispatch is skipped.
        // Otherwise the event continues to the view hierarchy.
        return viewZoomEventProcessor.dispatchZoomMotionEvent(ev, this)
                || super.dispatchTouchEvent(ev)
    }

    override fun hideProgress() {
        // Runs the base hide first, then clears the paging scroll listener if initListView has
        // created it.
        super<GartatroListActivity>.hideProgress()
        dataPagerRecyclerScrollListener?.clear()
    }

    override fun showNoConnectionError() {
        showNoConnectionAlert()
    }

    override fun getProgressStub(): ViewStub = binding.listLayout.progressViewStub

    override fun getToolbar(): View = binding.toolbar

    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.listLayout.swipeRefreshView

    override fun getRecyclerView(): RecyclerView = binding.listLayout.recyclerView

    override fun getBackToTopView(): View = binding.gartatroBackToTopView

    companion object {
        /**
         * Launches the screen with no extras, because the feed it shows is fixed.
         */
        fun start(context: Context) {
            context.startActivity(createIntent(PopularVideosActivity::class.java))
        }
    }
}
