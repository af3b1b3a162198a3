/*
 * Reports that a moment was viewed, identified by post, owner and group keys.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

interface StoryPlayerAnalyticsManager {
  fun trackMomentViewedEvent(
    postKey: String,
    ownerKey: String,
    groupKey: String
  )
}
