/*
 * Callable that, when invoked, asks the presenter to show the feed content.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

private class ShowFeedContentAction(private val presenter: ChannelFeedPresenterImpl) : (() -> Unit) {

    override operator fun invoke() = presenter.showFeedContent()
}
