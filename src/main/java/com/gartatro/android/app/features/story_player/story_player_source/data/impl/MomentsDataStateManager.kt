/*
 * Combines the moments publisher and monitor roles so one object can serve both.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

interface MomentsDataStateManager : MomentsDataStatePublisher, MomentsDataStateMonitor
