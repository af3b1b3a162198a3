/*
 * Sends a PostsViewedEvent and returns the send as a Completable, so the caller picks schedulers
 * and handles completion or error.
 */
package com.gartatro.android.analytics.data

import com.gartatro.android.analytics.model.gartatro_event.PostsViewedEvent

import io.reactivex.Completable

interface GartatroAnalyticsSenderRepository {
    fun sendPostsViewedEvent(postsViewedEvent: PostsViewedEvent): Completable
}
