/*
 * Turns a moment view into a UserActionEvents moment-viewed event built from the post, owner and
 * group keys, in that order, and passes it to the injected analytics manager for tracking.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.UserActionEvents

import javax.inject.Inject

class StoryPlayerAnalyticsManagerImpl @Inject constructor(
  private val analyticsManager: AnalyticsManager
) : StoryPlayerAnalyticsManager {
  override fun trackMomentViewedEvent(
    postKey: String,
    ownerKey: String,
    groupKey: String
  ) {
    val momentViewedEvent = UserActionEvents.momentViewedEvent(postKey, ownerKey, groupKey)

    analyticsManager.track(momentViewedEvent)
  }
}
