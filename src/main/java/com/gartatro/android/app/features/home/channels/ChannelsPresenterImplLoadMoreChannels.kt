/*
 * A function object that asks the channels interactor for the next page of channels, the same call
 * the bar's load-more callback makes.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.features.home.channels.domain.ChannelsInteractor

internal class ChannelsPresenterImplLoadMoreChannels(private val interactor: ChannelsInteractor) : () -> Unit {

    override fun invoke() {
        interactor.loadMore()
    }
}
