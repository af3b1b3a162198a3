/*
 * Contract for binding a feed item's view to its presenter by item id, and for releasing that
 * binding on recycle.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.interactors

import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedPresenter
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedView

interface FeedItemRecycleInteractor {

    fun onBindView(itemId: String, view: ChannelFeedView, presenter: ChannelFeedPresenter)

    fun onRecycleView(itemId: String, view: ChannelFeedView)
}
