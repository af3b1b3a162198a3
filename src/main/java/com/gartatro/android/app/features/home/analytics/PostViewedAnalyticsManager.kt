/*
 * Declares requests to record that a post was viewed, and cancellations of those requests, each
 * keyed by post key and analytics origin.
 */
package com.gartatro.android.app.features.home.analytics

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin

interface PostViewedAnalyticsManager {
    fun requestTrackPostViewed(postKey: String, origin: PostAnalyticsOrigin)
    fun selectOrigin(origin: PostAnalyticsOrigin)
    fun cancelTrackPostViewed(postKey: String, origin: PostAnalyticsOrigin)
    fun cancelAllForOrigin(origin: PostAnalyticsOrigin)
}
