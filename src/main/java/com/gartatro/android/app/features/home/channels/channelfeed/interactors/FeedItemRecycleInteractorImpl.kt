/*
 * Tracks the view and presenter bound to each feed item id: binding records the pair and attaches
 * them, and recycling reverses this and drops the entry.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.interactors

import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedPresenter
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedView

class FeedItemRecycleInteractorImpl : FeedItemRecycleInteractor {

    private val viewPresenterMap = HashMap<String, FeedItemViewPresenter>()

    override fun onBindView(itemId: String, view: ChannelFeedView, presenter: ChannelFeedPresenter) {
        viewPresenterMap[itemId] = FeedItemViewPresenter(view, presenter)
        view.presenter = presenter
        presenter.attach(view)
    }

    override fun onRecycleView(itemId: String, view: ChannelFeedView) {
        // Nothing happens unless the recorded view equals the one passed, so a late recycle cannot
        // undo a newer binding.
        viewPresenterMap[itemId]?.takeIf { it.view == view }?.let {
            view.presenter = null
            view.reset()
            it.presenter.detach()
            viewPresenterMap.remove(itemId)
        }
    }
}
