/*
 * Holds the currently selected channel for the channel screens and performs the side effects of
 * selecting one. Selections and clears are pushed into a BehaviorSubject, so any new observer
 * immediately receives the latest state. After emitting a selection it starts fire-and-forget
 * requests: marking the feed viewed when it has new posts, and unpinning it when it is pinned.
 * These subscriptions sit in the inherited container and end when the interactor is disposed.
 */
package com.gartatro.android.app.features.home.channels.domain.impl

import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository
import com.gartatro.android.app.network.repositories.UnpinChannelRepository
import com.gartatro.android.app.network.repositories.UnpinChannelRequest
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SelectedChannelInteractorImpl @Inject constructor(
    private val markFeedAsViewedRepository: MarkFeedAsViewedRepository,
    private val unpinChannelRepository: UnpinChannelRepository,
    private val viewedContentMonitor: ViewedContentMonitor,
) : BaseInteractorImpl(), SelectedChannelInteractor {

    /**
     * Created with no initial value, so observers receive nothing until the first selection or
     * clear.
     */
    private val selectedChannelItemBus: BehaviorSubject<SelectedChannelModel>

    init {
        selectedChannelItemBus = BehaviorSubject.create()
    }

    override fun observeSelectedChannel(): Observable<SelectedChannelModel> = selectedChannelItemBus

    override fun clearSelection() {
        selectedChannelItemBus.onNext(SelectedChannelModel.NotSelected)
    }

    override fun setSelectedChannel(channelFeedModel: ChannelFeedModel) {
        val newSelectedChannel = SelectedChannelModel.Selected(channelFeedModel)
        // The new selection is emitted before the network side effects start, so observers never
        // wait on those requests.
        selectedChannelItemBus.onNext(newSelectedChannel)

        markChannelFeedAsViewed(channelFeedModel)
        unpinChannel(channelFeedModel)
    }

    /**
     * The request is sent only when the channel has new posts, but the viewed-content monitor is
     * notified on every selection.
     */
    private fun markChannelFeedAsViewed(channel: ChannelFeedModel) {
        if (channel.hasNewPosts) {
            markFeedAsViewedRepository.request(channel.channelKey)
                .execute(subscriptionContainer = disposables)
        }
        viewedContentMonitor.channelPostsViewed(channel.channelKey)
    }

    private fun unpinChannel(channel: ChannelFeedModel) {
        // Compared with true because isPinned() is nullable here; both null and false skip the
        // request.
        if (channel.isPinned() == true) {
            val unpinChannelRequest = UnpinChannelRequest(channelKey = channel.channelKey)

            unpinChannelRepository.request(unpinChannelRequest)
                .execute(subscriptionContainer = disposables)
        }
    }
}
