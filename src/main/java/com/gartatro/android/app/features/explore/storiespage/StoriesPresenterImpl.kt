/*
 * Builds the stories page from one trending stories source. On attach it listens for channel
 * broadcasts and combines the source's story list with its pager state into grid items for the
 * view. A story-viewed broadcast that carries a ChannelKey marks that thumbnail as viewed. Refresh
 * and next-page calls go to the same pager, and their results come back through the combined
 * stream.
 */
package com.gartatro.android.app.features.explore.storiespage

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.data_pager.DataPagerState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class StoriesPresenterImpl(
    storiesSourceFactory: StoriesSourceFactory,
    schedulersProvider: SchedulersProvider,
    private val channelsActionMonitor : ChannelsActionMonitor
) : GenericPresenterImpl<StoriesView>(), StoriesPresenter, RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    /**
     * Shares the presenter's own container, so RxContext work and the channel subscription use one
     * set of disposables.
     */
    override val rxDisposables: CompositeDisposable = disposables

    /**
     * Created once per presenter, so refresh and paging act on the same source that attach
     * observes.
     */
    private val trendingStoriesSource: StoriesSource =
        storiesSourceFactory.create(StoriesRequest.Trending())


    override fun attach(view: StoriesView) {
        super.attach(view)

        channelsActionMonitor.observeChannelsAction()
            .execute(
                subscriptionContainer = disposables,
                onNext = ::onChannelAction
            )

        // combineLatest first emits once both streams have emitted, then rebuilds the whole grid
        // when either changes, for example on a new page of items or a switch into LoadingPage.
        val buildStoriesContent = Observable.combineLatest(
            trendingStoriesSource.dataHolder
                .observe(),
            trendingStoriesSource.dataPager
                .observe(),
            (::buildStoriesContent)
        )

        buildStoriesContent.launch(onNext = ::showContent, onError = ::onError)
    }

    /**
     * Any other action, or a viewed event whose data is not a ChannelKey, is ignored.
     */
    private fun onChannelAction(action: BroadcastAction<*>) {
        when(action.actionId) {
            BroadcastIntentActions.STORY_VIEWED_EVENT -> {
                val channelKey = action.data as? ChannelKey ?: return
                onStoryViewed(channelKey)
            }

            else -> {}
        }
    }

    private fun onStoryViewed(channelKey: ChannelKey) {
        updateMomentThumbnailViewedState(channelKey.value, true)
    }

    private fun updateMomentThumbnailViewedState(
        channelKey: String,
        isViewed: Boolean
    ) {
        // With no view attached, the update is dropped rather than queued.
        view?.updateMomentViewedState(channelKey, isViewed)
    }

    override fun onRefreshContent() {
        trendingStoriesSource.dataPager.refresh().launch()
    }

    private fun showContent(content: List<FlexGridItem>) {
        view?.showStoriesContent(content)
    }

    private fun onError(error: Throwable) {
        Timber.e(error)
        // An Rx error ends the combined stream, so later pager emissions stop updating the grid.
        showContent(StoriesContentManager.errorContent)
    }

    /**
     * Called by combineLatest with the latest values of both streams.
     */
    private fun buildStoriesContent(
        trendingStories: List<StoryItem>,
        dataPagerState: DataPagerState
    ): List<FlexGridItem> {
        // An empty callback is passed only while a page is loading
        return StoriesContentManager.buildStoriesContent(
            trendingStories = trendingStories,
            loadMoreAllStories = { }.takeIf { dataPagerState == DataPagerState.LoadingPage }
        )
    }

    override fun onLoadNextPage() {
        trendingStoriesSource.dataPager.loadNextPage().launch()
    }
}
