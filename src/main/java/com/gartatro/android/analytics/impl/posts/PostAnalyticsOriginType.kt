/*
 * Screens a post can be reached from; stored in parcels by constant name.
 */
package com.gartatro.android.analytics.impl.posts

enum class PostAnalyticsOriginType {
    SPOTLIGHT, FEED, EXPLORE, PROFILE, MAP, SEARCH, HASHTAG, POPULAR_VIDEO, POST_DETAILS
}
