/*
 * Parameters for fetching a channel's moment timeline. Unless overridden, it asks for active
 * moments with a limit of 30 in ascending order.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.server

import com.gartatro.android.app.common_models.ChannelKey

data class MomentTimelineRequest(
    val channelKey: ChannelKey,
    val active: Boolean = true,
    val limit: Int = 30,
    val ordering: Ordering = Ordering.ASC
) {

    enum class Ordering {
        ASC,
        DESC
    }
}
