/*
 * Shows a feed of popular posts for one hashtag. A posts source built for that hashtag supplies a
 * data holder and a pager. Their streams are combined into screen content, and the pager state
 * also drives the progress indicator. Feed item actions go to a shared delegate, which gets the
 * same data holder when the presenter is built. Loading starts on attach: old subscriptions are
 * cleared, the follow status is fetched again, and a refresh runs only if nothing is loaded yet.
 */
package com.gartatro.android.app.features.hashtagposts

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.features.hashtag.api.models.HashtagView
import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepository
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.isNone
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.core.utils.removeHashtagIfNeeded
import com.gartatro.android.data_pager.DataPagerState
import com.gartatro.android.post_details.PostViewContextData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class HashtagPostsPresenterImpl @AssistedInject constructor(
    @Assisted private val hashtag: String,
    postsSourceFactory: PostsSourceFactory,
    private val hashtagRepository: HashtagRepository,
    private val contentBuilder: HashtagPostsContentBuilder,
    private val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<HashtagPostsView>(),
    HashtagPostsPresenter,
    GartatroPostFeedItemPresenter by gartatroPostFeedItemPresenterDelegate,
    GartatroPostFeedItemVisibilityPresenter by gartatroPostFeedItemPresenterDelegate,
    RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    /**
     * The Rx launches and the follow-status request share the presenter's disposables, so clearing
     * them in loadContent cancels all of them together.
     */
    override val rxDisposables: CompositeDisposable = disposables

    private val request = PostsSourceFactoryRequest.PopularByHashtag(hashtag)
    /**
     * The delegate receives the data holder while the source is created, so it can resolve feed
     * items before any item callback reaches it.
     */
    private val postsSource: PostsSource = postsSourceFactory.create(request).also {
        gartatroPostFeedItemPresenterDelegate.setDataHolder(it.dataHolder)
    }

    private fun loadContent() {
        // Clearing first keeps a repeated attach from adding duplicate subscriptions to the same
        // streams.
        disposables.clear()

        determineFollowingButtonStatus()

        // This is assigned before the streams start, so item analytics report the HASHTAG origin
        // with the hashtag string as passed in.
        gartatroPostFeedItemPresenterDelegate.analyticsOrigin =
            PostAnalyticsOrigin(
                PostAnalyticsOriginType.HASHTAG,
                hashtag
            )
        // combineLatest emits only after both streams have emitted once, and then on every change
        // of either. The loading flag is true only for LoadingPage, not for Refreshing, so it
        // marks next-page loads only.
        Observable.combineLatest(
                postsSource.dataHolder.observe(),
                postsSource.dataPager.observe()
            ) { posts, pagerState ->
                contentBuilder.create(
                    HashtagPostsContentData(
                        posts,
                        pagerState == DataPagerState.LoadingPage
                    )
                )
            }.launch(
            onNext = { view?.showContent(it) },
            onError = ::onError
        )

        // Refreshing shows the progress indicator, and every other pager state hides it.
        postsSource.dataPager.observe().launch(
            onNext = { state ->
                if (state == DataPagerState.Refreshing) {
                    view?.showProgress()
                } else {
                    view?.hideProgress()
                }
            }
        )

        // Trigger an initial refresh when nothing has been loaded yet
        postsSource
                .dataHolder
                .observeOptional()
                .take(1)
                .map { posts -> posts.isNone() || posts.getOrNull()?.isEmpty() == true }
                .launch(
            onNext = { isEmpty ->
                if (isEmpty) {
                    // Only the first emission is checked. An empty Optional or an empty list both
                    // count as nothing loaded, while a list holding even one post skips this
                    // refresh.
                    postsSource.dataPager.refresh().launch()
                }
            }
        )
    }

    /**
     * The title is set before loading so it appears even if the content streams fail.
     */
    override fun onAttached() {
        super.onAttached()

        view?.setToolbarTitle(hashtag)
        loadContent()
    }

    override fun onRefreshContent() {
        postsSource.dataPager.refresh().launch()
    }

    override fun onOpenPostDetailsClick(contextData: PostViewContextData) {
        view?.openPostDetailsScreen(contextData.postKey, request)
    }

    override fun onLoadNextPage() {
        postsSource.dataPager.loadNextPage().launch()
    }

    /**
     * Errors from the combined stream replace the content with error content. A no-connection
     * error also shows a separate notice.
     */
    private fun onError(error: Throwable) {
        Timber.w(error)

        view?.showContent(contentBuilder.errorContent(error))

        if (error is GartatroException.NoConnectionException) {
            view?.showNoConnectionError()
        }
    }

    private fun determineFollowingButtonStatus() {
        // Failures here are only logged, so the feed still loads when the follow status can't be
        // fetched.
        getHashtagStatusRequest()
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { view?.updateIsFollowingStatus(it) },
                onError = { Timber.e(it) }
            )
    }

    private fun getHashtagStatusRequest(): Single<HashtagView> {
        return hashtagRepository.request(hashtag.removeHashtagIfNeeded(), true)
    }

    /**
     * Dagger builds this factory, so callers pass only the hashtag and every other dependency is
     * injected.
     */
    @AssistedFactory
    interface Factory : HashtagPostsPresenterFactory {
        override fun create(hashtag: String): HashtagPostsPresenterImpl
    }
}
