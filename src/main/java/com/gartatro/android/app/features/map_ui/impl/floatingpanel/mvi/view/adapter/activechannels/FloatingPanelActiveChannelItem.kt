/*
 * Holds one channel or group entry for the active-channels carousel, with its avatar, follower
 * count, follow status and optional highlight state.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class FloatingPanelActiveChannelItem constructor(
    val channelKey: String,
    val type: ChannelType,
    val channelName: String,
    val avatarUrl: String,
    val followersCount: Long,
    val isFollowing: Boolean,
    val state: ChannelItemState?,
) : FlexGridItem() {
    /**
     * Identity rests on channelKey alone, so an entry whose count or follow status changes is
     * still the same item, while data class equality compares every property.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is FloatingPanelActiveChannelItem && other.channelKey == channelKey

    enum class ChannelType {
        CHANNEL,
        GROUP,
    }

    enum class ChannelItemState {
        HAS_STORIES,
        HAS_POSTS,
    }
}
