/*
 * Runs a keyword search over posts and turns the results into grid content for the view.
 * loadContent normalises the typed text, stores it in post and pushes a search request into
 * simplePostSearchRequest. Each new request becomes a posts source whose data holder and pager
 * state the presenter follows. onAttached subscribes to those streams, refreshes each new source
 * and combines posts, pager state and related tags into content. Fine filter changes and
 * related-tag clicks call loadContent again. Visibility callbacks go to the feed item delegate and
 * to view-tracking analytics.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.common_models.searchposts.SortType
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.data_pager.DataPagerState
import com.gartatro.android.post_details.PostViewContextData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import timber.log.Timber

/**
 * Feed item and visibility presenter calls not overridden here go straight to the delegate, which
 * is also handed each new data holder in onAttached.
 */
class SearchPostsPresenterImpl(
        private val relatedTagsSource: RelatedTagsSource,
        private val searchPostsContentManager: GenericContentBuilder<SearchPostsData, FlexGridItem>,
        private val postsSourceFactory: PostsSourceFactory,
        val schedulersProvider: SchedulersProvider,
        private val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate,
        private val postViewedAnalyticsManager: PostViewedAnalyticsManager
) : GenericPresenterImpl<SearchPostsView>(), SearchPostsPresenter,
        GartatroPostFeedItemPresenter by gartatroPostFeedItemPresenterDelegate,
        GartatroPostFeedItemVisibilityPresenter by gartatroPostFeedItemPresenterDelegate,
        RxContext {

    /**
     * Holds the comma-joined keywords of the latest search; reading it before the first
     * loadContent throws, for example when updateFineFilter is called first.
     */
    lateinit var post: String

    override val rxDisposables: CompositeDisposable = disposables
    override val rxSchedulersProvider = schedulersProvider

    /**
     * Starts as None so postsSource emits nothing until the first loadContent.
     */
    private val simplePostSearchRequest = ObservableAny<Optional<PostsSourceFactoryRequest.Search>>(Optional.None)

    /**
     * A source that compares equal to the previous one is dropped, so it is neither refreshed
     * again nor handed to the delegate twice.
     */
    private val postsSource = simplePostSearchRequest.observe()
            .filter { it is Optional.Some }
            .map { it.get() }
            .map { postsSourceFactory.create(it) }
            .distinctUntilChanged()

    /**
     * switchMap drops the previous source's streams when a new source arrives, so results of an
     * older search cannot reach the combined content.
     */
    private val posts = postsSource.switchMap { it.dataHolder.observe() }
    private val state = postsSource.switchMap { it.dataPager.observe() }

    private var fineFilter: FinePostFilter = DEFAULT_FILTER_VALUE

    override fun loadContent(post: String) {
        // Each space becomes a comma after trimming, so " red car " becomes "red,car", while "red
        // car" becomes "red,,car".
        this.post = post.trim().replace(" ", ",")
        // The query is the regular post type and the current fine filter's string form, joined by
        // a comma.
        val postSearchQuery = "${PostType.REGULAR},$fineFilter"
        simplePostSearchRequest.update {
            Optional.Some(
                PostsSourceFactoryRequest.Search(
                    query = postSearchQuery,
                    keywords = this@SearchPostsPresenterImpl.post,
                    sort = SortType.POPULAR
                )
            )
        }
        // Related tags are refreshed for the same keywords, separately from the posts request.
        relatedTagsSource.refresh(this.post).launch()
    }

    override fun onAttached() {
        super.onAttached()

        // Every new source has its pager refreshed before its data holder reaches the delegate.
        postsSource
            .launch(onNext = {
                it.dataPager.refresh()
                gartatroPostFeedItemPresenterDelegate.setDataHolder(it.dataHolder)
            })

        state
            .launch(onNext = {
                when (it) {
                    // A full refresh shows the blocking progress, but a next-page load hides it
                    // because the content shows that case through loadMorePosts.
                    DataPagerState.Refreshing -> view?.showProgress()
                    DataPagerState.LoadingPage -> view?.hideProgress()
                    else -> view?.hideProgress()
                }
            })

        // Emits only after posts, state and tags have each emitted once, then again whenever any
        // of them changes.
        Observable.combineLatest(
            posts,
            state,
            relatedTagsSource.observe(),
            Function3 { posts, state, tags ->
                searchPostsContentManager
                    .create(
                        SearchPostsData(
                            relatedPosts = tags,
                            posts = posts,
                            finePostFilter = fineFilter,
                            onRelatedPostClicked = {
                                val filter = "$post,$it"
                                view?.setSearchText(filter.replace(",", " "))
                                loadContent(filter)
                            },
                            loadMorePosts = state == DataPagerState.LoadingPage
                        )
                    )
            })
            .launch(onNext = {
                view?.showContent(it)
            }, onError = ::onError)
    }

    override fun onBackButtonClicked() {
        view?.close()
    }

    /**
     * The grid is replaced by error content in every case, and a missing connection also shows its
     * own message.
     */
    private fun onError(throwable: Throwable) {
        Timber.w(throwable)

        view?.showContent(searchPostsContentManager.errorContent(throwable))

        if (throwable is GartatroException.NoConnectionException) {
            view?.showNoConnectionError()
        }
    }

    override fun updateFineFilter(fineFilter: FinePostFilter) {
        this.fineFilter = fineFilter
        loadContent(post)
    }

    override fun onPostInGridClicked(contextData: PostViewContextData) {
        // Takes only the first emitted request; if it is still None, no feed opens.
        simplePostSearchRequest.observe()
            .take(1)
            .launch(onNext = { optionalSearchRequest ->
                optionalSearchRequest.getOrNull()
                    ?.let { view?.openPostFeedView(contextData.postKey, it) }
            })
    }

    override fun onLoadNextPage() {
        // Pages whichever source postsSource emits first to this new subscription.
        postsSource
            .take(1)
            .flatMapCompletable { it.dataPager.loadNextPage() }
            .launch()
    }

    override fun onFeedItemVisible(postFeedItem: GartatroPostItem) {
        val postKey = postFeedItem.gartatroPost.postKey
        val originalPostKey = postFeedItem.gartatroPost.originalPostKey

        // For a repost the key differs from the original key, so both posts are tracked: the
        // original first, then the shown one after the delegate call.
        if (postKey != originalPostKey) {
            postViewedAnalyticsManager.requestTrackPostViewed(
                originalPostKey,
                PostAnalyticsOrigin(PostAnalyticsOriginType.SEARCH, "")
            )
        }

        gartatroPostFeedItemPresenterDelegate.onFeedItemVisible(postFeedItem)

        postViewedAnalyticsManager.requestTrackPostViewed(
            postKey,
            PostAnalyticsOrigin(PostAnalyticsOriginType.SEARCH, "")
        )
    }

    override fun onFeedItemGone(postFeedItem: GartatroPostItem) {
        val postKey = postFeedItem.gartatroPost.postKey
        val originalPostKey = postFeedItem.gartatroPost.originalPostKey

        // Tracking is cancelled for the shown key and, for a repost, also for the original key,
        // before the delegate hears that the item is gone.
        postViewedAnalyticsManager.cancelTrackPostViewed(
            postKey,
            PostAnalyticsOrigin(PostAnalyticsOriginType.SEARCH, "")
        )

        if (postKey != originalPostKey) {
            postViewedAnalyticsManager.cancelTrackPostViewed(
                originalPostKey,
                PostAnalyticsOrigin(PostAnalyticsOriginType.SEARCH, "")
            )
        }

        gartatroPostFeedItemPresenterDelegate.onFeedItemGone(postFeedItem)
    }
}
