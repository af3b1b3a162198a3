package com.gartatro.android.app.features.home

/**
 * Both methods only request a change to the new posts or stories indicator.
 */
interface HasNewPostsOrStoriesIndicatorView {

    /**
     * Requests has new posts or stories indicator.
     */
    fun requestHasNewPostsOrChannelsIndicator()

    /**
     * Hides has new posts indicator.
     */
    fun requestHideHasNewPostsOrChannelsIndicator()
}
