/*
 * Factories for post-viewed events, one for each post-viewed GartatroEvent constant. Each one
 * delegates to createPostViewedEvent, which names the Trackable after the constant. When that
 * Trackable is tracked, it sends its name through trackEventInGartatro with the post key as the
 * only parameter. These events reach no other destination.
 */
package com.gartatro.android.analytics.events

import com.gartatro.android.analytics.impl.AnalyticsFacade
import com.gartatro.android.analytics.impl.GartatroEvent

object PostEvents {

    /**
     * Every factory here differs only in the constant it passes. A new source needs a new
     * GartatroEvent constant and a matching function.
     */
    fun spotlightFeedPostViewed(postKey: String): Trackable =
        createPostViewedEvent(GartatroEvent.SPOTLIGHT_FEED_POST_VIEWED.name, postKey)

    fun channelFeedPostViewed(postKey: String): Trackable =
        createPostViewedEvent(GartatroEvent.CHANNEL_FEED_POST_VIEWED.name, postKey)

    fun explorePostViewed(postKey: String): Trackable =
        createPostViewedEvent(GartatroEvent.EXPLORE_POST_VIEWED.name, postKey)

    fun hashtagPostViewed(postKey: String): Trackable =
        createPostViewedEvent(GartatroEvent.HASHTAG_POST_VIEWED.name, postKey)

    fun mapPostViewed(postKey: String): Trackable =
        createPostViewedEvent(GartatroEvent.MAP_POST_VIEWED.name, postKey)

    fun popularVideoPostViewed(postKey: String): Trackable =
        createPostViewedEvent(GartatroEvent.POPULAR_VIDEO_POST_VIEWED.name, postKey)

    fun profilePostViewed(postKey: String): Trackable =
        createPostViewedEvent(GartatroEvent.PROFILE_POST_VIEWED.name, postKey)

    fun postDetailsPostViewed(postKey: String): Trackable =
        createPostViewedEvent(GartatroEvent.POST_DETAILS_POST_VIEWED.name, postKey)

    fun searchPostViewed(postKey: String): Trackable =
        createPostViewedEvent(GartatroEvent.SEARCH_POST_VIEWED.name, postKey)

    /**
     * The enum constant's name, e.g. "MAP_POST_VIEWED", becomes the tracking name, so renaming a
     * GartatroEvent constant changes what is sent.
     */
    private fun createPostViewedEvent(gartatroEventName: String, postKey: String): Trackable =
        object : Trackable(gartatroEventName) {
            // The anonymous object captures postKey, so each Trackable keeps its own key from
            // creation until it is tracked.
            override fun trackSelf(analyticsFacade: AnalyticsFacade) {
                // The key is sent under the parameter name "PostKey". For example,
                // mapPostViewed("abc") sends "MAP_POST_VIEWED" with {PostKey=abc}.
                analyticsFacade.trackEventInGartatro(trackingName, mapOf("PostKey" to postKey))
            }
        }
}
