/*
 * Pairs a feed view with its presenter, stored per item id while bound.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.interactors

import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedPresenter
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedView

data class FeedItemViewPresenter(val view: ChannelFeedView, val presenter: ChannelFeedPresenter)
