/*
 * Event that makes ChannelStoryFragment pause both the progress bar and the player.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel

import com.gartatro.android.app.common.ViewEventContext

object PauseMomentEvent : ViewEventContext
