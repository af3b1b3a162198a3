package com.gartatro.android.analytics.model.gartatro_event

/**
 * Models the User's 'Post Viewed' event. Viewed Posts are grouped by the location in the app
 * they were shown in:
 * - Spotlight
 * - Channels Feed
 * - Explore
 * - Profile Feed
 * - Visibility Map
 * - Search Results
 * - Hashtag Results
 * - Individual Post Details
 * - Individual Channel's Popular Videos
 *
 * Each location keeps a set of Post keys, so a Post is counted only once per location.
 */
data class PostsViewedEvent constructor(
  val spotlightPostKeys: Set<String>,
  val channelFeedPostKeys: Set<String>,
  val explorePostKeys: Set<String>,
  val profilePostKeys: Set<String>,
  val mapPostKeys: Set<String>,
  val searchPostKeys: Set<String>,
  val hashtagPostKeys: Set<String>,
  val postDetailsPostKeys: Set<String>,
  val popularVideoPostKeys: Set<String>
) : GartatroCumulativeEvent
