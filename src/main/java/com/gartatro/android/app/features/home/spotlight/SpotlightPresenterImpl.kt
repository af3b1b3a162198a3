/*
 * Drives the spotlight feed screen by combining the spotlight posts source's list and pager state
 * into grid items for the view, and by sending load, refresh and next-page requests to that
 * source. Feed item handling and visibility tracking are delegated to the feed item presenter
 * delegate, which reads the same data holder. attach wires tag clicks, sharing and the home page
 * monitor, and detach unwires them and cancels view tracking for the spotlight origin. onAttached
 * starts two subscriptions: one rebuilds content on any change, and one toggles progress
 * indicators.
 */
package com.gartatro.android.app.features.home.spotlight

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.common.posts.SharePostPresenterDelegate
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.home.HomePage
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager
import com.gartatro.android.app.features.home.common.HomeFragmentsMonitor
import com.gartatro.android.app.features.home.spotlight.adapter.SpotlightContentBuilder
import com.gartatro.android.app.features.home.spotlight.adapter.SpotlightContentData
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.tags.TagClickUseCase
import com.gartatro.android.comments.PostCommentsProcessorProvider
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.utils.ScreenParamsProvider
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.content_managers.createDefaultErrorContent
import com.gartatro.android.data_pager.DataPagerState
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Feed item and visibility methods not overridden here are forwarded to the delegate;
 * onParentVisibilityChanged is overridden so the analytics origin is set before forwarding.
 */
class SpotlightPresenterImpl @Inject constructor(
    private val tagClickUseCase: TagClickUseCase,
    private val spotlightContentBuilder: SpotlightContentBuilder,
    private val commentsProcessor: PostCommentsProcessorProvider,
    private val postViewedAnalyticsManager: PostViewedAnalyticsManager,
    private val spotlightAnalyticsManager: SpotlightAnalyticsManager,
    private val sharePostPresenterDelegate: SharePostPresenterDelegate,
    private val homeFragmentsMonitor: HomeFragmentsMonitor,
    private val screenParamsProvider: ScreenParamsProvider,
    private val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate,
    postsSourceFactory: PostsSourceFactory,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<SpotlightView>(), SpotlightPresenter,
    RxContext,
    GartatroPostFeedItemPresenter by gartatroPostFeedItemPresenterDelegate,
    GartatroPostFeedItemVisibilityPresenter by gartatroPostFeedItemPresenterDelegate {

    /**
     * Last grid list built from posts and pager state; stays empty until the combined stream first
     * emits, and an error does not clear it.
     */
    private var postsContentData = emptyList<FlexGridItem>()

    /**
     * Created once per presenter; init hands its data holder to the delegate so both work on the
     * same post list.
     */
    private val postsSource = postsSourceFactory.create(PostsSourceFactoryRequest.Spotlight())

    /**
     * Subscriptions started with launch are added to the presenter's disposables.
     */
    override val rxDisposables = disposables
    override val rxSchedulersProvider = schedulersProvider

    init {
        gartatroPostFeedItemPresenterDelegate.setDataHolder(postsSource.dataHolder)
    }

    override fun onAttached() {
        // The threshold is 0.5625, so a ratio of 0.5 attaches the span helper, while 0.5625 or
        // above does not.
        if (screenParamsProvider.screenAspectRatio < MIN_SPAN_SCREEN_RATIO) {
            view?.attachSpanHelper()
        }

        // combineLatest waits until both streams have emitted once, then rebuilds the whole list
        // whenever either changes; an error from either stream ends this subscription and shows
        // error content.
        Observable.combineLatest(
                postsSource.dataHolder.observe(),
                postsSource.dataPager.observe(),
                BiFunction { dataHolder: List<GartatroPost>, state: DataPagerState ->
                    return@BiFunction buildFeedContent(dataHolder, state)
                }
            ).launch(
            onNext = {
                view?.hideProgress()
                postsContentData = it
                showFeedContent()
            },
            onError = this::showErrorContent
        )

        // Refreshing shows the pull-to-refresh indicator, LoadingPage leaves both indicators as
        // they are, and every other state hides both.
        postsSource.dataPager.observe().launch(
            onNext = {
                if (it == DataPagerState.Refreshing) {
                    view?.showRefreshProgress()
                } else if (it != DataPagerState.LoadingPage) {
                    view?.hideProgress()
                    view?.hideRefreshProgress()
                }
            }
        )
    }

    override fun attach(view: SpotlightView) {
        // The base attach runs first so the view is set before the use case and share delegate
        // attach to it.
        super.attach(view)

        tagClickUseCase.attach(view)
        sharePostPresenterDelegate.attach(view)
        // Each attach adds a new subscription to the selected home page.
        subscribeToHomeFragmentsMonitor()
    }

    override fun detach() {
        tagClickUseCase.detach()
        sharePostPresenterDelegate.detach()
        // Pending view events for the spotlight origin are cancelled before the view is released.
        stopTrackingPostVisibility()

        super.detach()
    }

    override fun onLoadNextPage() {
        // Only starts the request; new posts and state arrive through the observed streams.
        postsSource.dataPager.loadNextPage().launch()
    }

    private fun subscribeToHomeFragmentsMonitor() {
        homeFragmentsMonitor.observeSelectedPage().launch(
            onNext = this::onHomePageSelected
        )
    }

    override fun onLoadSpotlightFeed() {
        postsSource.dataPager.refresh().launch()
    }

    override fun onRefreshSpotlightFeed() {
        // Pending view events for posts about to be replaced are cancelled before the refresh
        // starts.
        stopTrackingPostVisibility()
        spotlightAnalyticsManager.trackRefreshSpotlightEvent()
        postsSource.dataPager.refresh().launch()
    }

    private fun stopTrackingPostVisibility() {
        postViewedAnalyticsManager.cancelAllForOrigin(
            PostAnalyticsOrigin(
                PostAnalyticsOriginType.SPOTLIGHT,
                ""
            )
        )
    }

    override fun onShowPostComments(eventContext: PostCommentsViewData) {
        commentsProcessor.get().showCommentsView(eventContext.postKey)
    }

    private fun buildFeedContent(
        posts: List<GartatroPost>,
        pagerState: DataPagerState
    ): List<FlexGridItem> {
        return spotlightContentBuilder.create(
            SpotlightContentData(
                posts = posts,
                loadMore = {}.takeIf { pagerState == DataPagerState.LoadingPage },
                onTabsAnchorItemBindAction = { view?.showBottomTab() }
            )
        )
    }

    private fun showFeedContent() {
        view?.setPostsContentData(postsContentData)
        view?.updatePostFeedItemVisibleDetector()
    }

    private fun showErrorContent(error: Throwable) {
        // Replaces the whole grid with error content; a no-connection error also shows its own
        // message.
        view?.setPostsContentData(createDefaultErrorContent(error))

        if (error is GartatroException.NoConnectionException) {
            view?.showNoConnectionError()
        }
    }

    private fun onHomePageSelected(selectedPage: HomePage) {
        // Other pages are ignored; selecting spotlight resets the analytics origin and rechecks
        // visible items so tracking resumes.
        if (selectedPage != HomePage.SPOTLIGHT) return
        gartatroPostFeedItemPresenterDelegate.analyticsOrigin =
            PostAnalyticsOrigin(
                PostAnalyticsOriginType.SPOTLIGHT,
                ""
            )
        view?.updatePostFeedItemVisibleDetector()
    }

    override fun onParentVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            // The origin is set before forwarding so tracking started by the delegate is tagged as
            // spotlight.
            gartatroPostFeedItemPresenterDelegate.analyticsOrigin =
                PostAnalyticsOrigin(
                    PostAnalyticsOriginType.SPOTLIGHT,
                    ""
                )
        }
        gartatroPostFeedItemPresenterDelegate.onParentVisibilityChanged(isVisible)
    }

    companion object {
        const val MIN_SPAN_SCREEN_RATIO = 9.0f / 16.0f
    }
}
