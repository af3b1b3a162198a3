/*
 * Presenter for the popular-videos screen. It creates a posts source for popular video media, then
 * merges that source's post list with its pager state into grid content for the view. The pager
 * state also switches the progress indicator. Both subscriptions start in onAttached, while the
 * view's paging, refresh and click callbacks call into the same source.
 */
package com.gartatro.android.app.features.popularvideos

import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.data_pager.DataPagerState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class PopularVideosPresenterImpl(
    private val popularVideosContentBuilder: PopularVideosContentBuilder,
    schedulersProvider: SchedulersProvider,
    postsSourceFactory: PostsSourceFactory
) : GenericPresenterImpl<PopularVideosView>(), PopularVideosPresenter, RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    /**
     * Points RxContext at the CompositeDisposable the base presenter already holds, so
     * subscriptions launched here go into that same container.
     */
    override val rxDisposables: CompositeDisposable = disposables

    /**
     * Kept as a field because onOpenDetailsFeed passes this same request on, so the details feed
     * is built for the same popular-video source.
     */
    private val sourceFactoryRequest = PostsSourceFactoryRequest.PopularByMedia(MediaTypeV1.VIDEO)

    private val postsSource: PostsSource = postsSourceFactory.create(sourceFactoryRequest)

    override fun onLoadNextPage() {
        postsSource.dataPager.loadNextPage().launch()
    }

    override fun onAttached() {
        super.onAttached()

        // combineLatest emits nothing until both the list and the pager have emitted once, and
        // after that it emits on every change of either. loadMore is true only for LoadingPage, so
        // Refreshing gives false.
        Observable.combineLatest(
                postsSource.dataHolder.observe(),
                postsSource.dataPager.observe(),
                BiFunction { postViewList, pagerState ->
                    popularVideosContentBuilder.create(
                        PopularVideosContentData(
                            popularVideos = postViewList,
                            loadMore = pagerState == DataPagerState.LoadingPage
                        )
                    )
                }
            ).launch(
            onNext = {
                view?.showContent(it)
            }
        )

        // Refreshing shows the full-screen progress and every other state hides it. A next-page
        // load is therefore shown only through the loadMore flag above.
        postsSource.dataPager.observe().launch(
            onNext = {
                if (it == DataPagerState.Refreshing) {
                    view?.showProgress()
                } else {
                    view?.hideProgress()
                }
            }
        )
    }

    override fun onOpenDetailsFeed(data: PopularVideoStaggeredClickContext) {
        view?.openPostDetailsFeed(data.postKey, sourceFactoryRequest, data)
    }

    override fun onRefreshed() {
        postsSource.dataPager.refresh().launch()
    }

}
