/*
 * Event ChannelStoryFragment passes to its host to move to the next story.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel

import com.gartatro.android.app.common.ViewEventContext

object NextStoryEvent : ViewEventContext
