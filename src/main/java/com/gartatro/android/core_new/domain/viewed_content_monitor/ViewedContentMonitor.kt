/*
 * Publishes view events: callers report a viewed post, a channel's posts, a moment in a story, or
 * a story, and subscribers receive these events as an Observable or a Flow.
 */
package com.gartatro.android.core_new.domain.viewed_content_monitor

import com.gartatro.android.app.common_models.ChannelKey
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface ViewedContentMonitor {
    fun observeViewedContent(): Observable<ViewedContent>
    fun observeViewedContentFlow(): Flow<ViewedContent>
    fun postViewed(postId: String, channelKey: ChannelKey)
    fun channelPostsViewed(channelKey: ChannelKey)
    fun momentViewed(momentId: String, storyId: String, channelKey: ChannelKey)
    fun storyViewed(storyId: String, channelKey: ChannelKey)
}
