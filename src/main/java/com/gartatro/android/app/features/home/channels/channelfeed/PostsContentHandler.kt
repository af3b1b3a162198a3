/*
 * Takes a list of feed items: an empty list only shows loading progress, while a non-empty one is
 * stored on the presenter and then shown on the main thread.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.common.flexgrid.FlexGridItem

private class PostsContentHandler(
    private val view: ChannelFeedView,
    private val presenter: ChannelFeedPresenterImpl
) : (List<FlexGridItem>) -> Unit {

    override operator fun invoke(posts: List<FlexGridItem>) {
        if (posts.isEmpty()) {
            view.showLoadingProgress()
        } else {
            presenter.postsContentData = posts
            // The list is stored before the launch, so showFeedContent sees it when it runs.
            presenter.launchOnMainThread {
                presenter.run {
                    showFeedContent()
                }
            }
        }
    }
}
