/*
 * Pushes every reported view into one BehaviorSubject and hands that subject to both Rx and Flow
 * subscribers, so each new subscriber first receives the latest event and then later ones.
 */
package com.gartatro.android.core_new.domain.viewed_content_monitor

import com.gartatro.android.app.common_models.ChannelKey
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class ViewedContentMonitorImpl @Inject constructor() : ViewedContentMonitor {

    /**
     * Starts empty, so a subscriber that arrives before any report waits for the first one.
     */
    private val contentMonitor: BehaviorSubject<ViewedContent> =
        BehaviorSubject.create()

    override fun observeViewedContent(): Observable<ViewedContent> = contentMonitor

    /**
     * Collecting subscribes anew, so each collector also receives the cached latest event.
     */
    override fun observeViewedContentFlow(): Flow<ViewedContent> = contentMonitor.asFlow()

    override fun postViewed(postId: String, channelKey: ChannelKey) {
        contentMonitor.onNext(ViewedContent(ViewedContent.ContentType.POST, postId = postId, channelKey = channelKey))
    }

    override fun channelPostsViewed(channelKey: ChannelKey) {
        // Channel-wide post event: postId stays null, which lets observers tell it apart from a
        // single-post view.
        contentMonitor.onNext(ViewedContent(ViewedContent.ContentType.POST, channelKey = channelKey))
    }

    override fun momentViewed(momentId: String, storyId: String, channelKey: ChannelKey) {
        contentMonitor.onNext(
            ViewedContent(
                ViewedContent.ContentType.MOMENT,
                momentId = momentId,
                storyId = storyId,
                channelKey = channelKey
            )
        )
    }

    override fun storyViewed(storyId: String, channelKey: ChannelKey) {
        contentMonitor.onNext(ViewedContent(ViewedContent.ContentType.STORY, storyId = storyId, channelKey = channelKey))
    }
}
