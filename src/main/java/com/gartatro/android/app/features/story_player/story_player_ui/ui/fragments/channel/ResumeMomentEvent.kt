/*
 * Event that makes ChannelStoryFragment resume the progress bar and the player.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel

import com.gartatro.android.app.common.ViewEventContext

object ResumeMomentEvent : ViewEventContext
