/*
 * Carries a follow toggle's channel key, channel type, optional name, follow status and toggle
 * parameters.
 */
package com.gartatro.android.app.widgets.follow

data class FollowToggleViewData(
    val toggleParams: Pair<String, Int>,
    val channelKey: String,
    val followStatus: FollowStatus,
    val channelType: ChannelType,
    val channelName: String?
)
