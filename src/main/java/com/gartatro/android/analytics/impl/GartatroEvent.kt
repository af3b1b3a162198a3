/*
 * Fixed set of post-viewed event identifiers, one constant per source such as a feed, the map or
 * search.
 */
package com.gartatro.android.analytics.impl

internal enum class GartatroEvent {
    SPOTLIGHT_FEED_POST_VIEWED,
    CHANNEL_FEED_POST_VIEWED,
    EXPLORE_POST_VIEWED,
    PROFILE_POST_VIEWED,
    MAP_POST_VIEWED,
    SEARCH_POST_VIEWED,
    HASHTAG_POST_VIEWED,
    POST_DETAILS_POST_VIEWED,
    POPULAR_VIDEO_POST_VIEWED
}
