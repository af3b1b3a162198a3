/*
 * Callable that, when invoked, asks the presenter to hide its loading indicators.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

private class HideLoadingIndicatorsAction(private val presenter: ChannelFeedPresenterImpl) : (() -> Unit) {

    override operator fun invoke() = presenter.hideLoadingIndicators()
}
