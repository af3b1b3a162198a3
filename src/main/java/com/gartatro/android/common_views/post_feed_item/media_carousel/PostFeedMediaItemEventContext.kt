/*
 * Events a post media item emits: a like change with post key and new state, a fullscreen click,
 * and a long press.
 */
package com.gartatro.android.common_views.post_feed_item.media_carousel

import com.gartatro.android.app.common.ViewEventContext

sealed class PostFeedMediaItemEventContext : ViewEventContext {
    data class OnLikeStateChanged(val postKey: String, val isLiked: Boolean) : PostFeedMediaItemEventContext()

    object FullscreenClicked : PostFeedMediaItemEventContext()

    object MediaLongClickContext : PostFeedMediaItemEventContext()
}
